// Part of the backend stand-in (see PlanetServer): the star screens. The planets' owners, residents
// and power (the planet list and the own planet of MineApi read them), the exploded planets, the
// star-war rankings (force from ForceApi, charm from the gifts of MatchApi, the other values kept
// here), the chain's blocks (one per smart match), and the perpetual-motion round: its records (one
// per registration) with the sums and bonus pool they make, each user's bonus record and the
// countdown that the WebSocket on ws://…:8099 sends. The WebSocket is answered at the proxy's door
// (front), which hands every other connection on to the HTTP server unchanged.
package planet.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StarApi {

    /** A planet of MineApi's list (by id): its owner, residents before the app's users, base power. */
    static class Planet {
        final String owner;
        final int residents;
        final int power;

        Planet(String owner, int residents, int power) {
            this.owner = owner;
            this.residents = residents;
            this.power = power;
        }
    }

    /** One block of the chain: its number and the user whose match made it. */
    static class Block {
        long blockNumber;
        String mobile;
        String userId;
    }

    /** One line of a bonus record. */
    static class Entry {
        String remark;
        String value;
        String createtime;
    }

    /** A user's perpetual-motion account: sto, eth and the bonus record (newest first). */
    static class Purse {
        long sto;
        long eth;
        final List<Entry> entries = new ArrayList<>();
    }

    /** Seconds a perpetual-motion round lasts. */
    static final int ROUND = 2 * 60 * 60;
    /** The sto a new resident gets on registering. */
    public static final long NEW_RESIDENT_BONUS = 100;
    static final String[] RANKERS = {"星际旅人", "银河骑士", "月光女神", "星云领主"};

    private final PlanetServer server;
    final Map<Integer, Planet> planets = new HashMap<>();
    /** Exploded planets, oldest first: {name, starOwnerName}. */
    final List<Map<String, Object>> exploded = new ArrayList<>();
    /**
     * Wealth, charm and star stones (ranking types 2, 3, 4) of the seeded rankers (ids "r…"), and
     * the users' wealth and star stones by user id.
     */
    final Map<String, long[]> values = new LinkedHashMap<>();
    final List<Block> chain = new ArrayList<>();
    /** The round's records, newest first: id, phone, remark, createtime, and the sto and eth each brought. */
    public final List<Map<String, Object>> records = new ArrayList<>();
    final Map<String, Purse> purses = new HashMap<>();
    long roundEnd = System.currentTimeMillis() + ROUND * 1000L;
    private int nextRecordId = 1;

    StarApi(PlanetServer server) {
        this.server = server;
        int[][] seeds = {{120, 52000}, {96, 41000}, {80, 30500}, {45, 21000}, {12, 9800}};
        for (int i = 0; i < seeds.length; i++) {
            planets.put(i + 1, new Planet("星主" + (i + 1), seeds[i][0], seeds[i][1]));
        }
        explode("冥王星", "阿瑞斯");
        explode("谷神星", "赫拉");
        for (int i = 0; i < RANKERS.length; i++) {
            values.put("r" + i, new long[]{900 - i * 150, 700 - i * 100, 500 - i * 90});
        }
    }

    void install(PlanetServer server) {
        server.on("GET", "/communion/boxStar/last/star/two", call -> {
            List<Map<String, Object>> two = new ArrayList<>();
            for (int i = exploded.size() - 1; i >= 0 && two.size() < 2; i--) {
                two.add(exploded.get(i));
            }
            return two;
        });
        server.on("GET", "/communion/boxStar/my/starInfo", call -> {
            Users.User user = server.users.byId(call.user());
            Integer id = user.starId == null ? null : Integer.valueOf(user.starId);
            if (id == null || !planets.containsKey(id)) {
                throw new PlanetServer.Failure(40020, "还没有加入星球");
            }
            int ranking = 1;
            for (int other : planets.keySet()) {
                ranking += power(other) > power(id) ? 1 : 0;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", MineApi.PLANETS[id - 1]);
            info.put("ranking", ranking);
            return info;
        });
        server.on("POST", "/ranking/list", call -> {
            int type = Integer.parseInt(Users.required(call, "type"));
            Users.required(call, "userId");
            if (type < 1 || type > 4) {
                throw new PlanetServer.Failure(40021, "没有这个排行");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < RANKERS.length; i++) {
                rows.add(row(RANKERS[i], null, type == 1 ? 400 - i * 120 : values.get("r" + i)[type - 2]));
            }
            for (Users.User user : server.users.byId.values()) {
                long[] own = values.getOrDefault(String.valueOf(user.userId), new long[3]);
                rows.add(row(user.name, user.headUrl, type == 1 ? server.force.power(String.valueOf(user.userId))
                        : type == 3 ? server.match.charm(user.userId) : own[type - 2]));
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("value"), (Long) a.get("value")));
            return rows;
        });
        server.on("POST", "/app/bomb/chain/data", call -> {
            String userId = Users.required(call, "userId");
            int page = Math.max(1, Integer.parseInt(Users.required(call, "page")));
            int limit = Math.max(1, Integer.parseInt(Users.required(call, "limit")));
            List<Block> own = new ArrayList<>();
            for (Block block : chain) {
                if (block.userId.equals(userId)) {
                    own.add(block);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", own.subList(Math.min(own.size(), (page - 1) * limit), Math.min(own.size(), page * limit)));
            bean.put("total", own.size());
            return bean;
        });
        server.on("GET", "/app/bomb/index", call -> {
            // the round's figures are the sums of what its records brought; the pool holds their sto
            long sto = 0;
            long eth = 0;
            for (Map<String, Object> record : records) {
                sto += (Long) record.get("sto");
                eth += (Long) record.get("eth");
            }
            Map<String, Object> bomb = new LinkedHashMap<>();
            bomb.put("stcSum", String.valueOf(sto));
            bomb.put("ethSum", String.valueOf(eth));
            Map<String, Object> pool = new LinkedHashMap<>();
            pool.put("totalValue", String.valueOf(sto));
            Map<String, Object> index = new LinkedHashMap<>();
            index.put("list", new ArrayList<>(records));
            index.put("bomb", bomb);
            index.put("bonuspool", pool);
            return index;
        });
        server.on("POST", "/app/bomb/bonupool/pushRecord", call -> {
            Users.User user = server.users.byId(Users.required(call, "userId"));
            if (user == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            Purse purse = purse(String.valueOf(user.userId));
            int page = Math.max(1, Integer.parseInt(Users.required(call, "page")));
            int limit = Math.max(1, Integer.parseInt(Users.required(call, "limit")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userName", user.name);
            data.put("userId", String.valueOf(user.userId));
            data.put("sto", String.valueOf(purse.sto));
            data.put("eth", String.valueOf(purse.eth));
            Map<String, Object> show = new LinkedHashMap<>();
            List<Entry> all = purse.entries;
            show.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
            show.put("data", data);
            return show;
        });
    }

    /** Adds the planet's owner, residents and power. */
    void describe(Map<String, Object> planet) {
        int id = (Integer) planet.get("id");
        Planet seed = planets.get(id);
        if (seed == null) {
            return;
        }
        planet.put("starOwnerName", seed.owner);
        planet.put("residentCount", residents(id));
        planet.put("powerValue", power(id));
    }

    /** A planet's residents: the seed's and the app's users who chose it. */
    public synchronized int residents(int id) {
        int residents = planets.get(id).residents;
        for (Users.User user : server.users.byId.values()) {
            residents += String.valueOf(id).equals(user.starId) ? 1 : 0;
        }
        return residents;
    }

    /** A planet's power: its base and its residents' force. */
    int power(int id) {
        int power = planets.get(id).power;
        for (Users.User user : server.users.byId.values()) {
            power += String.valueOf(id).equals(user.starId) ? server.force.power(String.valueOf(user.userId)) : 0;
        }
        return power;
    }

    /** The part of a planet's power its residents gained today. */
    int powerToday(int id) {
        int power = 0;
        for (Users.User user : server.users.byId.values()) {
            power += String.valueOf(id).equals(user.starId) ? server.force.powerToday(String.valueOf(user.userId)) : 0;
        }
        return power;
    }

    /** A planet explodes: it becomes the latest of the exploded ones. */
    public synchronized void explode(String name, String owner) {
        Map<String, Object> star = new LinkedHashMap<>();
        star.put("name", name);
        star.put("starOwnerName", owner);
        exploded.add(star);
    }

    /** The user's match adds the next block to the chain; returns its number. */
    public synchronized long block(String userId) {
        Block block = new Block();
        block.blockNumber = chain.size() + 1;
        Users.User user = server.users.byId(userId);
        block.mobile = user == null ? null : user.userName;
        block.userId = userId;
        chain.add(block);
        return block.blockNumber;
    }

    /** Sets the user's wealth or star stones (ranking types 2, 4; a user's charm is the gifts'). */
    public synchronized void value(String userId, int type, long value) {
        values.computeIfAbsent(userId, k -> new long[3])[type - 2] = value;
    }

    /** Seconds left in the current round; a round that has run out is followed by the next. */
    public synchronized int secondsLeft() {
        long now = System.currentTimeMillis();
        while (roundEnd <= now) {
            roundEnd += ROUND * 1000L;
        }
        return (int) ((roundEnd - now) / 1000);
    }

    private Map<String, Object> row(String name, String headUrl, long value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("headUrl", headUrl);
        row.put("value", value);
        return row;
    }

    /** A new resident registered: the round's record of it, bringing the new-resident bonus. */
    public synchronized void joined(String phone) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextRecordId++);
        record.put("phone", phone);
        record.put("remark", "新居民加入");
        record.put("createtime", now());
        record.put("sto", NEW_RESIDENT_BONUS);
        record.put("eth", 0L);
        records.add(0, record);
    }

    /** The user's purse; a new one starts with the new-user bonus. */
    private Purse purse(String userId) {
        Purse purse = purses.get(userId);
        if (purse == null) {
            purse = new Purse();
            purse.sto = NEW_RESIDENT_BONUS;
            Entry entry = new Entry();
            entry.remark = "新用户注册";
            entry.value = String.valueOf(NEW_RESIDENT_BONUS);
            entry.createtime = now();
            purse.entries.add(entry);
            purses.put(userId, purse);
        }
        return purse;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---- the proxy's door: WebSocket upgrades answered here, everything else handed on ----

    /** Opens the door in front of the HTTP server on {@code httpPort}; returns the door's port. */
    int front(int httpPort) throws IOException {
        ServerSocket door = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket client = door.accept();
                daemon(() -> serve(client, httpPort));
            }
        });
        return door.getLocalPort();
    }

    private void serve(Socket client, int httpPort) throws Exception {
        InputStream in = new BufferedInputStream(client.getInputStream());
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; !head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
            head.write(b);
        }
        String text = head.toString(StandardCharsets.ISO_8859_1);
        String key = header(text, "Sec-WebSocket-Key");
        if (key != null && "websocket".equalsIgnoreCase(header(text, "Upgrade"))) {
            countdown(client, in, key);
            return;
        }
        Socket http = new Socket(InetAddress.getLoopbackAddress(), httpPort);
        http.getOutputStream().write(head.toByteArray());
        daemon(() -> {
            try {
                pipe(http.getInputStream(), client.getOutputStream(), client);
            } finally {
                client.close();
                http.close();
            }
        });
        pipe(in, http.getOutputStream(), http);
    }

    /** Answers the handshake, then sends {timestemp: seconds left} now and every second. */
    private void countdown(Socket client, InputStream in, String key) throws Exception {
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        OutputStream out = client.getOutputStream();
        synchronized (out) {
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        daemon(() -> {
            while (!client.isClosed()) {
                frame(out, 0x1, ("{\"timestemp\":" + secondsLeft() + "}").getBytes(StandardCharsets.UTF_8));
                Thread.sleep(1000);
            }
        });
        // Reads the client's frames (masked) until it closes; a close frame is answered and ends it.
        while (true) {
            int first = in.read();
            int second = in.read();
            if (first < 0 || second < 0) {
                break;
            }
            long length = second & 0x7f;
            if (length == 126) {
                length = (in.read() << 8) | in.read();
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | in.read();
                }
            }
            in.skip(((second & 0x80) != 0 ? 4 : 0) + length);
            if ((first & 0x0f) == 0x8) {
                frame(out, 0x8, new byte[0]);
                break;
            }
        }
        client.close();
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static void pipe(InputStream from, OutputStream to, Socket toSocket) throws IOException {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = from.read(buffer)) >= 0; ) {
                to.write(buffer, 0, n);
                to.flush();
            }
        } finally {
            toSocket.shutdownOutput();
        }
    }

    /** Work that may fail on a closed socket: run on a daemon thread, a failure ends it quietly. */
    interface Work {
        void run() throws Exception;
    }

    private static void daemon(Work work) {
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Exception ignored) {
                // the peer went away
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
