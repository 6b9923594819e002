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
    }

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
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userId", user.userId);
            bean.put("name", user.name);
            bean.put("accid", user.accid);
            bean.put("token", user.token);
            bean.put("hasFinishedExam", user.hasFinishedExam);
            return bean;
        });
        server.on("*", "/sys/logout", call -> {
            call.endSession();
            return null;
        });
    }
}
