// Part of the backend stand-in (see PlanetServer): the wallet service on :8081 (WalletServiceApi).
// Each user opens one wallet with an address and its coins; transfers move value between
// addresses and become records of both; trade and gesture passwords are kept per user.
package planet.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps all wallet state in in-memory maps, keyed by user id (wallets and passwords) or by address
 * (records), and serves it through the handlers that install registers on the PlanetServer.
 * Because install sets the server, it must run before addressOf or deposit, which lock on that
 * server. Payments and deposits both go through move, which changes balances only for addresses
 * found among opened wallets. The first record for an address registers that address's GET route.
 */
public class WalletApi {

    /** One coin of a wallet, in the form the app reads (Currency2). */
    public static class Coin {
        public long id;
        public String coinName;
        public String address;
        public String contract;
        public BigDecimal total = BigDecimal.ZERO;
        public BigDecimal freeze = BigDecimal.ZERO;
    }

    /** One transfer, in the form the app reads (Recording); createTime is milliseconds. */
    public static class Record {
        public String hash;
        public String from;
        public String to;
        public BigDecimal value;
        public String createTime;
    }

    private static final String[][] COINS = {{"1", "ETH", ""}, {"2", "STO", "0x5a0b54d5dc17e0aadc383d2db43b0a0d3e029c4c"}};
    static final String NO_GESTURE = "00000000";

    final Map<String, List<Coin>> wallets = new LinkedHashMap<>();
    final Map<String, List<Record>> records = new HashMap<>();
    final Map<String, String> tradePasswords = new HashMap<>();
    final Map<String, String> gesturePasswords = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private PlanetServer server;
    private long clock = System.currentTimeMillis();

    /** The wallet address of the user, or null before the wallet is opened. */
    public String addressOf(String userId) {
        synchronized (server) {
            List<Coin> coins = wallets.get(userId);
            return coins == null ? null : coins.get(0).address;
        }
    }

    /** Value arriving at an address from outside (a chain deposit), recorded like a transfer. */
    public void deposit(String address, long coinId, BigDecimal value) {
        synchronized (server) {
            move("0x" + hex(40), address, coinId, value);
        }
    }

    void install(PlanetServer server) {
        this.server = server;
        server.on("POST", "/app/security/status/trade", call -> {
            if (!tradePasswords.containsKey(call.user())) {
                throw new PlanetServer.Failure(40011, "未设置交易密码");
            }
            return null;
        });
        server.on("POST", "/app/security/status/touch", call -> {
            if (!gesturePasswords.containsKey(call.user())) {
                throw new PlanetServer.Failure(40011, "未开启手势密码");
            }
            return null;
        });
        server.on("POST", "/app/security/reset/trade", call -> {
            String tradePass = call.param("tradePass");
            if (tradePass == null || tradePass.isEmpty()) {
                throw new PlanetServer.Failure(40001, "交易密码不能为空");
            }
            tradePasswords.put(call.user(), tradePass);
            return null;
        });
        server.on("POST", "/app/security/reset/touch", call -> {
            String touchPass = call.param("touchPass");
            if (touchPass == null || touchPass.isEmpty()) {
                throw new PlanetServer.Failure(40001, "手势密码不能为空");
            }
            if (NO_GESTURE.equals(touchPass)) {
                gesturePasswords.remove(call.user());
            } else {
                gesturePasswords.put(call.user(), touchPass);
            }
            return null;
        });
        server.on("POST", "/app/security/verification/trade", call -> check(tradePasswords.get(call.user()), call.param("tradePass"), "交易密码错误"));
        server.on("POST", "/app/security/verification/touch", call -> check(gesturePasswords.get(call.user()), call.param("touchPass"), "手势密码错误"));
        server.on("POST", "/app/SecurityCenter/sendMsg", call -> {
            smsCodes.put(call.param("phone"), String.valueOf(100000 + random.nextInt(900000)));
            return null;
        });
        server.on("POST", "/app/wallet/register/eth", call -> {
            String user = call.user();
            if (wallets.containsKey(user)) {
                throw new PlanetServer.Failure(40012, "钱包已开通");
            }
            String address = "0x" + hex(40);
            List<Coin> coins = new ArrayList<>();
            for (String[] kind : COINS) {
                Coin coin = new Coin();
                coin.id = Long.parseLong(kind[0]);
                coin.coinName = kind[1];
                coin.contract = kind[2];
                coin.address = address;
                coins.add(coin);
            }
            wallets.put(user, coins);
            recordsOf(address);
            return address;
        });
        server.on("POST", "/app/wallet/core/index", call -> coinsOf(call.user()));
        server.on("POST", "/app/wallet/payment/pay", call -> {
            String user = call.user();
            List<Coin> coins = coinsOf(user);
            if (!coins.get(0).address.equals(call.param("from"))) {
                throw new PlanetServer.Failure(40023, "转出地址不属于该钱包");
            }
            String tradePass = tradePasswords.get(user);
            if (tradePass == null) {
                throw new PlanetServer.Failure(40011, "未设置交易密码");
            }
            if (!tradePass.equals(call.param("sign"))) {
                throw new PlanetServer.Failure(40021, "交易密码错误");
            }
            BigDecimal value = new BigDecimal(call.param("value"));
            Coin coin = coin(coins, Long.parseLong(call.param("coinId")));
            if (value.signum() <= 0 || coin.total.subtract(coin.freeze).compareTo(value) < 0) {
                throw new PlanetServer.Failure(40020, "余额不足");
            }
            move(coin.address, call.param("to"), coin.id, value);
            return coins;
        });
    }

    private Object check(String stored, String given, String wrong) {
        if (stored == null || !stored.equals(given)) {
            throw new PlanetServer.Failure(40021, wrong);
        }
        return null;
    }

    private List<Coin> coinsOf(String user) {
        List<Coin> coins = wallets.get(user);
        if (coins == null) {
            throw new PlanetServer.Failure(40013, "钱包未开通");
        }
        return coins;
    }

    private static Coin coin(List<Coin> coins, long id) {
        for (Coin coin : coins) {
            if (coin.id == id) {
                return coin;
            }
        }
        throw new PlanetServer.Failure(40024, "币种不存在");
    }

    /**
     * Takes the value off the sender's coin and adds it to the receiver's, when they are wallets
     * here; the record is filed under each wallet's stored address (once when both are the same).
     */
    private void move(String from, String to, long coinId, BigDecimal value) {
        Coin sender = coinAt(from, coinId);
        if (sender != null) {
            sender.total = sender.total.subtract(value);
        }
        Coin receiver = coinAt(to, coinId);
        if (receiver != null) {
            receiver.total = receiver.total.add(value);
        }
        Record record = new Record();
        record.hash = "0x" + hex(64);
        record.from = from;
        record.to = to;
        record.value = value;
        record.createTime = String.valueOf(clock += 1000);
        String fromKey = sender == null ? from : sender.address;
        String toKey = receiver == null ? to : receiver.address;
        recordsOf(fromKey).add(record);
        if (!toKey.equals(fromKey)) {
            recordsOf(toKey).add(record);
        }
    }

    private Coin coinAt(String address, long coinId) {
        for (List<Coin> coins : wallets.values()) {
            if (coins.get(0).address.equalsIgnoreCase(address)) {
                return coin(coins, coinId);
            }
        }
        return null;
    }

    /** The records of an address; the first one opens GET /app/wallet/tx/{address}. */
    private List<Record> recordsOf(String address) {
        List<Record> list = records.get(address);
        if (list == null) {
            List<Record> created = new ArrayList<>();
            records.put(address, created);
            server.on("GET", "/app/wallet/tx/" + address, call -> created);
            list = created;
        }
        return list;
    }

    private String hex(int length) {
        StringBuilder builder = new StringBuilder();
        while (builder.length() < length) {
            builder.append(Integer.toHexString(random.nextInt(16)));
        }
        return builder.toString();
    }
}
