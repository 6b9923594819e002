// Part of the backend stand-in (see PlanetServer): the user's own area — labels, planets, the
// citizen exam's profile update, the Mine tab's counts, profile edits, real name and goddess
// requests, complaints, privacy filters and black list, gifts, invitations, the planet and the
// timeline — and the object storage the upload hosts (*.example) stand for: a PUT stores the file
// under its path, a GET of that path serves it back.
package planet.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineApi {

    /** The labels by type: 0 hobbies, 1 interests, 2 industries. */
    private static final String[][] LABELS = {
            {"读书", "旅行", "摄影", "健身", "美食", "音乐"},
            {"天文", "科幻", "电影", "游戏", "动漫", "编程"},
            {"互联网", "金融", "教育", "医疗", "文化传媒"},
    };
    /** The professions (type 3), by the index of their industry in LABELS[2]. */
    private static final String[][] PROFESSIONS = {
            {"程序员", "产品经理", "设计师"},
            {"银行职员", "证券分析师", "会计"},
            {"教师", "教研员"},
            {"医生", "护士", "药剂师"},
            {"编辑", "记者", "主持人"},
    };
    static final String[] PLANETS = {"水星", "金星", "火星", "木星", "土星"};

    /** Uploaded files by path. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Complaints and feedback as sent (type, idCard, imgUrls, complaintContent, from). */
    public final List<Map<String, String>> complaints = new ArrayList<>();
    /** Real-name requests by user id: name, idCard, imgUrls, reviewStatus (0 waiting, 1 passed, 2 refused). */
    public final Map<Integer, Map<String, Object>> realNames = new HashMap<>();
    /** Goddess requests by user id, as sent. */
    public final Map<Integer, Map<String, String>> goddesses = new HashMap<>();
    /** Black lists: user id to the phone numbers they blocked. */
    public final Map<Integer, List<String>> blackLists = new HashMap<>();

    MineApi(PlanetServer server) {
        server.on("GET", "/label/list", call -> {
            String parentId = call.param("parentId");
            return labels(Integer.parseInt(Users.required(call, "type")), parentId == null || !parentId.matches("\\d+") ? 0 : Integer.parseInt(parentId));
        });
        server.on("GET", "/communion/boxStar/list", call -> {
            int page = Integer.parseInt(Users.required(call, "currentPage"));
            int size = Integer.parseInt(Users.required(call, "pageSize"));
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < PLANETS.length && records.size() < size; i++) {
                Map<String, Object> planet = new LinkedHashMap<>();
                planet.put("id", i + 1);
                planet.put("name", PLANETS[i]);
                server.star.describe(planet);
                records.add(planet);
            }
            Map<String, Object> pageBean = new LinkedHashMap<>();
            pageBean.put("records", records);
            pageBean.put("total", PLANETS.length);
            return pageBean;
        });
        server.on("POST", "/sys/updateInfo", call -> {
            Users.User user = server.users.byId(call.user());
            user.headUrl = Users.required(call, "headUrl");
            user.address = Users.required(call, "address");
            user.birthday = Users.required(call, "birthday");
            user.sex = call.param("sex");
            user.starId = call.param("starId");
            user.hobbyIds = call.param("hobbyIds");
            user.interestingIds = call.param("interestingIds");
            user.hasFinishedExam = true;
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasFinishedTask", server.force.step(call.user(), "公民考试"));
            return status;
        });
        server.on("GET", "/communion/count/user/info", call -> {
            Users.User user = server.users.byId(call.user());
            int attention = 0, fans = 0, friends = 0;
            for (Users.User other : server.users.byId.values()) {
                boolean follows = server.language.follows(user.userId, other.userId);
                boolean followed = server.language.follows(other.userId, user.userId);
                attention += follows ? 1 : 0;
                fans += followed ? 1 : 0;
                friends += follows && followed ? 1 : 0;
            }
            Map<String, Object> info = server.users.info(user);
            info.put("realAuth", realAuth(user.userId));
            info.put("todayArticleCount", server.sky.postedToday(user.userId));
            info.put("myFocusCount", attention);
            info.put("fansCount", fans);
            info.put("friendCount", friends);
            return info;
        });
        server.on("POST", "/user/update", call -> {
            Users.User user = server.users.byId(call.user());
            if (call.param("name") != null) {
                user.name = call.param("name");
            }
            if (call.param("introduce") != null) {
                user.introduce = call.param("introduce");
            }
            if (call.param("headUrl") != null) {
                user.headUrl = call.param("headUrl");
            }
            if (call.param("sex") != null) {
                user.sex = call.param("sex");
            }
            if (call.param("starId") != null) {
                user.starId = call.param("starId");
            }
            if (call.param("address") != null) {
                user.address = call.param("address");
            }
            if (call.param("birthday") != null) {
                user.birthday = call.param("birthday");
            }
            if (call.param("hobbyIds") != null) {
                user.hobbyIds = call.param("hobbyIds");
            }
            if (call.param("interestingIds") != null) {
                user.interestingIds = call.param("interestingIds");
            }
            if (call.param("workAddress") != null) {
                user.workAddress = call.param("workAddress");
            }
            if (call.param("industry") != null) {
                user.industry = call.param("industry");
            }
            if (call.param("profession") != null) {
                user.profession = call.param("profession");
            }
            return null;
        });
        server.on("POST", "/user/update/filter", call -> {
            Users.User user = server.users.byId(call.user());
            if (call.param("enableMaching") != null) {
                user.enableMaching = Integer.parseInt(call.param("enableMaching"));
            }
            if (call.param("enableNearby") != null) {
                user.enableNearby = Integer.parseInt(call.param("enableNearby"));
            }
            if (call.param("filterPhones") != null) {
                user.filterPhones = call.param("filterPhones");
            }
            return "设置成功";
        });
        server.on("GET", "/user/blackList/list", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (String phone : blackLists.getOrDefault(Integer.valueOf(call.user()), new ArrayList<>())) {
                Users.User blocked = server.users.byName(phone);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userName", phone);
                item.put("name", blocked == null ? phone : blocked.name);
                item.put("headUrl", blocked == null ? null : blocked.headUrl);
                records.add(item);
            }
            return records;
        });
        server.on("POST", "/user/blackList/save", call -> {
            List<String> phones = new ArrayList<>();
            for (com.google.gson.JsonElement item : call.json().getAsJsonArray()) {
                phones.add(item.getAsJsonObject().get("userName").getAsString());
            }
            blackLists.put(Integer.valueOf(call.user()), phones);
            return "保存成功";
        });
        server.on("POST", "/communion/complaintRecord/add", call -> {
            Map<String, String> complaint = new LinkedHashMap<>();
            complaint.put("from", call.user());
            complaint.put("type", Users.required(call, "type"));
            complaint.put("idCard", call.param("idCard"));
            complaint.put("imgUrls", call.param("imgUrls"));
            complaint.put("complaintContent", Users.required(call, "complaintContent"));
            complaints.add(complaint);
            return null;
        });
        server.on("POST", "/user/userRealAuthentication/add", call -> {
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("name", Users.required(call, "name"));
            request.put("idCard", Users.required(call, "idCard"));
            request.put("imgUrls", Users.required(call, "imgUrls"));
            request.put("reviewStatus", 0);
            realNames.put(Integer.valueOf(call.user()), request);
            return null;
        });
        server.on("GET", "/user/userRealAuthentication/getMyRealAuthenticationInfo", call -> {
            Map<String, Object> request = realNames.get(Integer.valueOf(call.user()));
            if (request == null) {
                throw new PlanetServer.Failure(40004, "尚未提交实名认证");
            }
            return request;
        });
        server.on("POST", "/user/userPromotionAuthentication/save", call -> {
            int user = Integer.parseInt(call.user());
            if (realAuth(user) != 1) {
                throw new PlanetServer.Failure(40006, "请先完成实名认证");
            }
            Map<String, String> request = new LinkedHashMap<>();
            for (String key : new String[]{"imgUrls", "age", "industry", "profession", "costCoin"}) {
                request.put(key, Users.required(call, key));
            }
            goddesses.put(user, request);
            server.match.profile(user).level = "1".equals(server.users.byId(call.user()).sex) ? 2 : 1;
            return null;
        });
        server.on("GET", "/communion/groupMembers/starInfo", call -> {
            Users.User user = server.users.byId(call.user());
            int star = planetOf(user);
            if (star == 0) {
                throw new PlanetServer.Failure(236, "尚未加入星球");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", PLANETS[star - 1]);
            info.put("roleName", "星民");
            info.put("idCard", Users.idCard(user));
            info.put("type", "1");
            info.put("todayStarCoin", server.star.powerToday(star));
            info.put("residentCount", server.star.residents(star));
            info.put("powerValue", server.star.power(star));
            return info;
        });
        server.on("GET", "/communion/article/my/articles", call -> {
            String userId = call.param("userId") == null ? call.user() : call.param("userId");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", server.sky.articlesOf(Integer.parseInt(userId), call.user()));
            return page;
        });
        server.on("GET", "/communion/article/my/delete", call -> {
            if (!server.sky.delete(Integer.parseInt(Users.required(call, "articleId")), Integer.parseInt(call.user()))) {
                throw new PlanetServer.Failure(40004, "文章不存在");
            }
            return null;
        });
        server.on("GET", "/communion/giftHistory/list", call -> {
            String userId = call.param("userId") == null || call.param("userId").isEmpty() ? call.user() : call.param("userId");
            return server.match.profile(Integer.parseInt(userId)).gifts;
        });
        server.on("GET", "/communion/about/stranger", call -> {
            int me = Integer.parseInt(call.user());
            Users.User other = null;
            for (Users.User user : server.users.byId.values()) {
                other = user.accid.equals(call.param("accid")) ? user : other;
            }
            if (other == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("userId", String.valueOf(other.userId));
            about.put("isFriend", server.language.follows(me, other.userId) && server.language.follows(other.userId, me));
            about.put("isFocus", server.language.follows(me, other.userId));
            return about;
        });
        server.on("GET", "/userCountCoin/count/coinvalue", call -> {
            int me = Integer.parseInt(call.user());
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("recommendCode", "P" + (100000 + me));
            invite.put("recommendCount", 0);
            invite.put("recommendCoinValue", 0);
            return invite;
        });
        server.on("GET", "/version/queryVersion", call -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("newVersion", "1");
            version.put("apkFileUrl", "http://203.0.113.10/server/app/app-release.apk");
            version.put("updateLog", "修复已知问题");
            return version;
        });
        server.on("PUT", "/*", call -> {
            files.put(call.path, call.body);
            return null;
        });
        server.on("GET", "/*", call -> {
            byte[] file = files.get(call.path);
            if (file == null) {
                throw new PlanetServer.Failure(404, "not found: GET " + call.path);
            }
            return file;
        });
    }

    /** The number of the user's planet (1 to PLANETS.length), or 0 when none is chosen. */
    static int planetOf(Users.User user) {
        int star = user.starId == null || !user.starId.matches("\\d+") ? 0 : Integer.parseInt(user.starId);
        return star <= PLANETS.length ? star : 0;
    }

    /** The labels of a type (professions: of the industry parentId), as GET /label/list sends them. */
    static List<Map<String, Object>> labels(int type, int parentId) {
        String[] names = type == 3 ? (parentId > 200 && parentId <= 200 + PROFESSIONS.length ? PROFESSIONS[parentId - 201] : new String[0])
                : type >= 0 && type < LABELS.length ? LABELS[type] : new String[0];
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("id", type == 3 ? parentId * 10 + i + 1 : type * 100 + i + 1);
            label.put("labelName", names[i]);
            label.put("type", type);
            list.add(label);
        }
        return list;
    }

    /** The labels of the ids in the text as the app sends them ("1,2" or "[1, 2]"), in that order. */
    static List<Map<String, Object>> labelsOf(String ids) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int type = 0; type < LABELS.length; type++) {
            all.addAll(labels(type, 0));
        }
        for (int industry = 201; industry <= 200 + PROFESSIONS.length; industry++) {
            all.addAll(labels(3, industry));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\\d+").matcher(ids == null ? "" : ids);
        while (id.find()) {
            for (Map<String, Object> label : all) {
                if (label.get("id").equals(Integer.valueOf(id.group()))) {
                    found.add(label);
                }
            }
        }
        return found;
    }

    /** The Mine tab's real-name state: -1 none sent, 0 waiting, 1 passed, 2 refused. */
    int realAuth(int user) {
        Map<String, Object> request = realNames.get(user);
        if (request == null) {
            return -1;
        }
        int review = (Integer) request.get("reviewStatus");
        return review == 0 ? 0 : review == 1 ? 1 : 2;
    }
}
