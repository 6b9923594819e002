// Part of the backend stand-in (see PlanetServer): the accounts, and the session endpoints.
package planet.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Users {

    /** One account; userName is the phone number it signs in with. */
    public static class User {
        public int userId;
        public String userName;
        public String password;
        public String name;
        public String sex;
        public String headUrl;
        public String accid;
        public String token;
        public boolean hasFinishedExam;
        public String address;
        public String birthday;
        public String starId;
        public String hobbyIds;
        public String interestingIds;
        public String introduce;
        public int enableMaching = 1;
        public int enableNearby = 1;
        public String filterPhones;
        public long createTime = System.currentTimeMillis();
    }

    /** SMS codes handed out by /sys/getSMSKaptcha, by phone; /sys/register uses one up. */
    final Map<String, String> codes = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();

    final Map<Integer, User> byId = new LinkedHashMap<>();
    private int nextId = 10001;

    public synchronized User add(String userName, String password, String name) {
        User user = new User();
        user.userId = nextId++;
        user.userName = userName;
        user.password = password;
        user.name = name;
        user.accid = "im" + user.userId;
        user.token = UUID.randomUUID().toString();
        byId.put(user.userId, user);
        return user;
    }

    public synchronized User byName(String userName) {
        for (User user : byId.values()) {
            if (user.userName.equals(userName)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User byId(String userId) {
        return userId == null ? null : byId.get(Integer.valueOf(userId));
    }

    void install(PlanetServer server) {
        server.on("POST", "/sys/login", call -> {
            User user = byName(call.param("userName"));
            if (user == null || !user.password.equals(call.param("password"))) {
                throw new PlanetServer.Failure(40003, "账号或密码错误");
            }
            call.startSession(String.valueOf(user.userId));
            return loginBean(user);
        });
        server.on("GET", "/sys/getSMSKaptcha", call -> {
            String phone = required(call, "phone");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            Map<String, Object> kaptcha = new LinkedHashMap<>();
            kaptcha.put("kaptcha", code);
            kaptcha.put("timeout", 60);
            return kaptcha;
        });
        server.on("POST", "/sys/register", call -> {
            String phone = required(call, "userName");
            String password = required(call, "password");
            if (byName(phone) != null) {
                throw new PlanetServer.Failure(40001, "该手机号已注册");
            }
            if (!required(call, "validateCode").equals(codes.get(phone))) {
                throw new PlanetServer.Failure(40002, "验证码错误");
            }
            codes.remove(phone);
            User user = add(phone, password, call.param("name"));
            return loginBean(user);
        });
        server.on("POST", "/sys/update", call -> {
            String phone = call.param("mobile") != null ? call.param("mobile") : call.param("userName");
            User user = byName(phone);
            if (user == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            String password = required(call, "password");
            if (!password.equals(call.param("repassword"))) {
                throw new PlanetServer.Failure(40005, "两次密码不一致");
            }
            user.password = password;
            return null;
        });
        server.on("GET", "/user/info", call -> {
            String key = required(call, "userName");
            User user = key.matches("\\d{1,9}") ? byId(key) : byName(key);
            if (user == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            return info(user);
        });
        server.on("*", "/sys/logout", call -> {
            call.endSession();
            return null;
        });
    }

    private static Map<String, Object> loginBean(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userId);
        bean.put("name", user.name);
        bean.put("accid", user.accid);
        bean.put("token", user.token);
        bean.put("hasFinishedExam", user.hasFinishedExam);
        return bean;
    }

    /** The user's fields as GET /user/info sends them. */
    public static Map<String, Object> info(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.userId);
        info.put("userName", user.userName);
        info.put("mobile", user.userName);
        info.put("name", user.name);
        info.put("sex", user.sex == null ? 0 : Integer.parseInt(user.sex));
        info.put("headUrl", user.headUrl);
        info.put("address", user.address);
        info.put("birthday", user.birthday);
        info.put("starId", user.starId);
        info.put("createTime", user.createTime);
        info.put("hasFinishedExam", user.hasFinishedExam);
        info.put("introduce", user.introduce);
        info.put("enableMaching", user.enableMaching);
        info.put("enableNearby", user.enableNearby);
        info.put("filterPhones", user.filterPhones);
        return info;
    }

    /** The parameter, or a refusal when it is blank. */
    static String required(PlanetServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new PlanetServer.Failure(400, name + "不能为空");
        }
        return value;
    }
}
