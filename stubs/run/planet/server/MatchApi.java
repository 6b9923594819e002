// Part of the backend stand-in (see PlanetServer): the match endpoints. Each account (Users) gets
// a match profile here: age, level (1 knight, 2 goddess), last position and whether it is online
// (set here, or signed in); sex is the account's own. Follows are the language area's. The gifts an
// account received are the one record of gifts: its charm is theirs, the charm tab and the charm
// ranking read them.
package planet.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MatchApi {

    /** The match side of one account. */
    public static class Profile {
        public int age;
        public int level;
        public Double latitude;
        public Double longitude;
        public long positionTime;
        public boolean online;
        /** The gifts received: from, giftId, content, type, charmValue. */
        public final List<Map<String, Object>> gifts = new ArrayList<>();
    }

    private final Users users;
    private final LanguageApi language;
    final Map<Integer, Profile> profiles = new LinkedHashMap<>();

    MatchApi(Users users, LanguageApi language) {
        this.users = users;
        this.language = language;
    }

    public synchronized Profile profile(int userId) {
        return profiles.computeIfAbsent(userId, k -> new Profile());
    }

    /** The account's charm: the charm values of the gifts it received. */
    public synchronized int charm(int userId) {
        int charm = 0;
        for (Map<String, Object> gift : profile(userId).gifts) {
            charm += (Integer) gift.get("charmValue");
        }
        return charm;
    }

    /** Gives an account its match profile: sex (0 male, 1 female), age, level and place. */
    public synchronized Profile place(Users.User user, int sex, int age, int level, Double latitude, Double longitude, boolean online) {
        user.sex = String.valueOf(sex);
        Profile p = profile(user.userId);
        p.age = age;
        p.level = level;
        p.latitude = latitude;
        p.longitude = longitude;
        p.positionTime = System.currentTimeMillis();
        p.online = online;
        return p;
    }

    void install(PlanetServer server) {
        server.on("POST", "/communion/queryHomePageUser", call -> {
            Users.User me = users.byId(call.user());
            List<Object> userList = new ArrayList<>();
            int online = 0;
            for (Users.User u : others(me)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", u.userId);
                row.put("hxChatId", u.accid);
                row.put("headUrl", u.headUrl);
                row.put("nickName", u.name);
                Integer d = distance(me, u);
                row.put("distance", d == null ? "未知" : String.format("%.1fkm", d / 1000f));
                userList.add(row);
                online += isOnline(u) ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userList", userList);
            data.put("intelligentNum", online);
            data.put("faceSwipingNum", userList.size());
            return data;
        });
        server.on("GET", "/communion/online/count", call -> {
            Users.User me = users.byId(call.user());
            int online = 0;
            for (Users.User u : others(me)) {
                online += isOnline(u) ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("onlineCount", online);
            return data;
        });
        server.on("GET", "/communion/online/matching", call -> {
            Users.User me = users.byId(call.user());
            int sex = number(call.param("sex"), -1);
            int min = number(call.param("minAge"), 0);
            int max = number(call.param("maxAge"), 200);
            Map<String, Object> best = null;
            for (Users.User u : others(me)) {
                int age = profile(u.userId).age;
                if (isOnline(u) && (sex == -1 || sex == sexOf(u)) && age >= min && age <= max
                        && u.enableMaching != 0 && !filters(u, me)) {
                    Map<String, Object> person = person(me, u);
                    // the closer the age to the middle of the range asked, the better the match
                    float degree = Math.max(60, 100 - 4 * Math.abs(age - (min + max) / 2f));
                    person.put("matchingDegree", degree);
                    if (best == null || degree > (float) best.get("matchingDegree")) {
                        best = person;
                    }
                }
            }
            if (best != null) {
                server.star.block(call.user());
            }
            return best;
        });
        server.on("GET", "/user/list", call -> {
            Users.User me = users.byId(call.user());
            int level = number(call.param("level"), 0);
            int page = number(call.param("currentPage"), 0);
            int size = number(call.param("pageSize"), 20);
            List<Object> list = new ArrayList<>();
            for (Users.User u : others(me)) {
                if (level <= 0 || profile(u.userId).level == level) {
                    list.add(person(me, u));
                }
            }
            int from = Math.min(list.size(), page * size);
            return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
        });
        server.on("GET", "/communion/userFocus/user/info", call -> {
            Users.User me = users.byId(call.user());
            Users.User u = users.byId(Users.required(call, "userId"));
            if (u == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            return person(me, u);
        });
        server.on("POST", "/communion/update/position", call -> {
            Profile p = profile(Integer.parseInt(call.user()));
            p.latitude = Double.valueOf(Users.required(call, "latitude"));
            p.longitude = Double.valueOf(Users.required(call, "longitude"));
            p.positionTime = System.currentTimeMillis();
            return "定位成功";
        });
        server.on("GET", "/communion/nearby/people", call -> {
            Users.User me = users.byId(call.user());
            if (profile(me.userId).latitude == null) {
                throw new PlanetServer.Failure(400, "请先更新位置");
            }
            // "00" boys, "01" girls (sex), "1" knights, "2" goddesses (level); none: everyone
            String type = call.param("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Users.User u : others(me)) {
                Profile p = profile(u.userId);
                boolean fits = type == null
                        || type.equals("0" + sexOf(u))
                        || (type.length() == 1 && type.equals(String.valueOf(p.level)));
                if (p.latitude != null && fits && u.enableNearby != 0 && !filters(u, me)) {
                    list.add(person(me, u));
                }
            }
            list.sort(Comparator.comparingInt(m -> (Integer) m.get("distance")));
            return list;
        });
        server.on("POST", "/communion/giftHistory/add", call -> {
            Users.User to = users.byId(Users.required(call, "userId"));
            if (to == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("from", Integer.parseInt(call.user()));
            gift.put("giftId", call.param("giftId"));
            gift.put("content", call.param("content"));
            gift.put("type", number(call.param("type"), 0));
            gift.put("charmValue", number(call.param("charmValue"), 0));
            profile(to.userId).gifts.add(gift);
            return null;
        });
    }

    private List<Users.User> others(Users.User me) {
        List<Users.User> list = new ArrayList<>();
        for (Users.User u : users.byId.values()) {
            if (u.userId != me.userId) {
                list.add(u);
            }
        }
        return list;
    }

    /** Whether u's privacy filter holds me's phone (the phones that Mine's privacy screen saves). */
    private static boolean filters(Users.User u, Users.User me) {
        return u.filterPhones != null && java.util.Arrays.asList(u.filterPhones.split("\\D+")).contains(me.userName);
    }

    private boolean isOnline(Users.User u) {
        return profile(u.userId).online || PlanetServer.SESSIONS.containsValue(String.valueOf(u.userId));
    }

    private static int sexOf(Users.User u) {
        return u.sex == null ? 0 : Integer.parseInt(u.sex);
    }

    /** Metres between the two last positions, or null when one is unknown. */
    private Integer distance(Users.User a, Users.User b) {
        Profile p = profile(a.userId), q = profile(b.userId);
        if (p.latitude == null || q.latitude == null) {
            return null;
        }
        double dLat = Math.toRadians(q.latitude - p.latitude), dLon = Math.toRadians(q.longitude - p.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(p.latitude)) * Math.cos(Math.toRadians(q.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** The user as PeopleBean, seen by me. */
    private Map<String, Object> person(Users.User me, Users.User u) {
        Profile p = profile(u.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.userId);
        m.put("hxChatId", u.accid);
        m.put("headUrl", u.headUrl);
        m.put("name", u.name);
        m.put("userName", u.userName);
        m.put("sex", sexOf(u));
        m.put("age", p.age);
        m.put("level", p.level);
        m.put("nearHours", String.valueOf((System.currentTimeMillis() - p.positionTime) / 3600000));
        Integer d = distance(me, u);
        m.put("distance", d == null ? 0 : d);
        m.put("isFocus", language.follows(me.userId, u.userId));
        return m;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
