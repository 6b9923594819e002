// Part of the backend stand-in (see PlanetServer): the accounts, the session endpoints, and the user
// info that joins what the other parts hold of an account.
package planet.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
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
        public String workAddress;
        public String industry;
        public String profession;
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
    private PlanetServer server;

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
        this.server = server;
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
            server.star.joined(phone);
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

    /** The user's fields as GET /user/info sends them, with what the other areas hold of the user. */
    public Map<String, Object> info(User user) {
        int level = server.match.profile(user.userId).level;
        int star = MineApi.planetOf(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.userId);
        info.put("userName", user.userName);
        info.put("mobile", user.userName);
        info.put("name", user.name);
        info.put("sex", user.sex == null ? -1 : Integer.parseInt(user.sex));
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
        info.put("hxChatId", user.accid);
        info.put("idCard", idCard(user));
        info.put("articleCount", server.sky.articlesOf(user.userId, null).size());
        info.put("platformDays", ChronoUnit.DAYS.between(Instant.ofEpochMilli(user.createTime).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()) + 1);
        info.put("charmValue", server.match.charm(user.userId));
        info.put("starName", star == 0 ? null : MineApi.PLANETS[star - 1]);
        info.put("level", level);
        info.put("roleName", level == 1 ? "星座骑士" : level == 2 ? "星座女神" : "普通居民");
        info.put("hobbyList", MineApi.labelsOf(user.hobbyIds));
        info.put("interestingList", MineApi.labelsOf(user.interestingIds));
        info.put("workAddress", user.workAddress);
        info.put("industry", user.industry);
        info.put("industryName", name(MineApi.labelsOf(user.industry)));
        info.put("profession", user.profession);
        info.put("professionName", name(MineApi.labelsOf(user.profession)));
        return info;
    }

    /** The user's number as a resident of the planets (the star ID the screens show). */
    static String idCard(User user) {
        return String.valueOf(100000 + user.userId);
    }

    /** The name of the first label, or null when there is none. */
    private static Object name(List<Map<String, Object>> labels) {
        return labels.isEmpty() ? null : labels.get(0).get("labelName");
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
