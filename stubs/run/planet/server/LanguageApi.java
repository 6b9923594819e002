// Part of the backend stand-in (see PlanetServer): the language area's endpoints. Focus relations
// (who follows whom; the one record of follows, which the square's and the match screens' follow
// change too) give each user's attention (followed), fans (followers) and friends (both ways);
// groups have an owner and members, each group also a team of the IM stand-in; red envelopes
// grabbed by whom; the chat's gift list. Every call reads and changes this state.
package planet.server;

import com.netease.nimlib.sdk.NimCloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LanguageApi {

    /** A group chat: owner, members (user ids, owner included) and its card. */
    public static class Group {
        public long id;
        public int owner;
        public String tname;
        public String intro;
        public String announcement;
        public String icon;
        public String location;
        public final Set<Integer> members = new LinkedHashSet<>();
    }

    private final Users users;
    private PlanetServer server;
    private final Map<Integer, Set<Integer>> following = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    /** Red envelope id to the users who grabbed it. */
    private final Map<String, Set<Integer>> grabbed = new LinkedHashMap<>();
    /** The chat's gifts: name and price. */
    public final Map<String, Integer> gifts = new LinkedHashMap<>();
    private long nextGroupId = 1;

    LanguageApi(Users users) {
        this.users = users;
        gifts.put("玫瑰", 10);
        gifts.put("跑车", 2000);
    }

    public synchronized Group group(long id) {
        return groups.get(id);
    }

    public synchronized Set<Integer> grabbedBy(String envelopeId) {
        return grabbed.getOrDefault(envelopeId, new LinkedHashSet<>());
    }

    /** The user named by an id, an IM account, a phone or a nickname, or null. */
    private Users.User find(String key) {
        for (Users.User user : users.byId.values()) {
            if (key.equals(String.valueOf(user.userId)) || key.equals(user.accid) || key.equals(user.userName) || key.equals(user.name)) {
                return user;
            }
        }
        return null;
    }

    /** The IM accounts of a group's members: its team. */
    private List<String> accounts(Group group) {
        List<String> accounts = new ArrayList<>();
        for (int member : group.members) {
            accounts.add(users.byId(String.valueOf(member)).accid);
        }
        return accounts;
    }

    /** A new follow steps the fan's task 关注别人; returns whether that step finished the task. */
    public synchronized boolean follow(int fan, int star) {
        return following.computeIfAbsent(fan, k -> new LinkedHashSet<>()).add(star)
                && server.force.step(String.valueOf(fan), "关注别人");
    }

    /** Ends the follow; false when there was none. */
    public synchronized boolean unfollow(int fan, int star) {
        return following.getOrDefault(fan, new LinkedHashSet<>()).remove(star);
    }

    public synchronized boolean follows(int fan, int star) {
        return following.getOrDefault(fan, new LinkedHashSet<>()).contains(star);
    }

    public synchronized Group group(int owner, String tname, String intro, String location, int... members) {
        Group group = new Group();
        group.id = nextGroupId++;
        group.owner = owner;
        group.tname = tname;
        group.intro = intro;
        group.announcement = intro;
        group.location = location;
        group.members.add(owner);
        for (int member : members) {
            group.members.add(member);
        }
        groups.put(group.id, group);
        NimCloud.get().createTeam(String.valueOf(group.id), tname, null, intro, accounts(group));
        return group;
    }

    void install(PlanetServer server) {
        this.server = server;
        server.on("GET", "/communion/userFocus/list", call -> {
            int me = Integer.parseInt(call.user());
            // type 1: the users I follow; type 0: the users who follow me
            boolean attention = "1".equals(call.param("type"));
            List<Object> records = new ArrayList<>();
            for (Users.User user : users.byId.values()) {
                if (user.userId != me && (attention ? follows(me, user.userId) : follows(user.userId, me))) {
                    records.add(contact(user));
                }
            }
            return page(records, call);
        });
        server.on("GET", "/communion/chatFriends/list", call -> {
            int me = Integer.parseInt(call.user());
            String nickName = call.param("nickName");
            List<Object> records = new ArrayList<>();
            for (Users.User user : users.byId.values()) {
                if (user.userId != me && follows(me, user.userId) && follows(user.userId, me)
                        && (nickName == null || String.valueOf(user.name).contains(nickName))) {
                    records.add(contact(user));
                }
            }
            return page(records, call);
        });
        server.on("POST", "/communion/userFocus/focus", call -> {
            int me = Integer.parseInt(call.user());
            Users.User star = users.byId(call.param("userId"));
            if (star == null || star.userId == me) {
                throw new PlanetServer.Failure(400, "不能关注该用户");
            }
            follow(me, star.userId);
            return "关注成功";
        });
        server.on("POST", "/communion/userFocus/cancelFocus", call -> {
            int me = Integer.parseInt(call.user());
            if (!unfollow(me, Integer.parseInt(call.param("userId")))) {
                throw new PlanetServer.Failure(400, "尚未关注该用户");
            }
            return "取消关注成功";
        });
        server.on("GET", "/communion/groupMembers/hot/info", call -> {
            int me = Integer.parseInt(call.user());
            List<Object> persons = new ArrayList<>();
            for (Users.User user : users.byId.values()) {
                if (user.userId != me && !follows(me, user.userId)) {
                    persons.add(person(user));
                }
            }
            List<Group> byMembers = new ArrayList<>(groups.values());
            byMembers.sort(Comparator.comparingInt((Group g) -> g.members.size()).reversed());
            List<Object> nearby = new ArrayList<>();
            List<Object> popular = new ArrayList<>();
            for (Group group : byMembers) {
                if (!group.members.contains(me)) {
                    nearby.add(groupCard(group, "icon"));
                }
                popular.add(groupCard(group, "icon"));
            }
            Map<String, Object> hot = new LinkedHashMap<>();
            hot.put("userData", persons);
            hot.put("nearbyGroups", nearby);
            hot.put("groupMembersList", popular);
            return hot;
        });
        server.on("GET", "/communion/groupMembers/group/list", call -> {
            int me = Integer.parseInt(call.user());
            String param = call.param("param") == null ? "" : call.param("param").trim();
            List<Object> records = new ArrayList<>();
            if ("0".equals(call.param("type"))) {
                // persons whose name or phone contains the text
                for (Users.User user : users.byId.values()) {
                    if (!param.isEmpty() && (String.valueOf(user.name).contains(param) || user.userName.contains(param))) {
                        records.add(person(user));
                    }
                }
            } else {
                // groups whose name contains the text; no text: the groups I am in
                for (Group group : groups.values()) {
                    if (param.isEmpty() ? group.members.contains(me) : group.tname.contains(param)) {
                        records.add(groupCard(group, "headUrl"));
                    }
                }
            }
            return page(records, call);
        });
        server.on("GET", "/communion/groupMembers/group/info", call -> {
            call.user();
            Group group = call.param("id") == null || !call.param("id").matches("\\d+") ? null : groups.get(Long.valueOf(call.param("id")));
            if (group == null) {
                throw new PlanetServer.Failure(404, "群不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("tname", group.tname);
            info.put("ownerName", users.byId(String.valueOf(group.owner)).name);
            info.put("announcement", group.announcement);
            info.put("location", group.location);
            info.put("membersCount", group.members.size());
            return info;
        });
        server.on("GET", "/communion/groupMembers/create", call -> {
            int me = Integer.parseInt(call.user());
            if (call.param("tname") == null || call.param("tname").trim().isEmpty()) {
                throw new PlanetServer.Failure(400, "群名称不能为空");
            }
            Group group = group(me, call.param("tname"), call.param("intro"), call.param("location"));
            group.announcement = call.param("announcement");
            group.icon = call.param("icon");
            for (String member : String.valueOf(call.param("members")).split(",")) {
                Users.User user = find(member.trim());
                if (user != null) {
                    group.members.add(user.userId);
                }
            }
            NimCloud.get().createTeam(String.valueOf(group.id), group.tname, group.icon, group.announcement, accounts(group));
            return group.id;
        });
        server.on("GET", "/communion/groupMembers/removeMembers", call -> {
            int me = Integer.parseInt(call.user());
            Group group = call.param("id") == null || !call.param("id").matches("\\d+") ? null : group(Long.parseLong(call.param("id")));
            if (group == null) {
                throw new PlanetServer.Failure(404, "群不存在");
            }
            if (group.owner != me) {
                throw new PlanetServer.Failure(403, "只有群主可以删除成员");
            }
            List<String> removed = new ArrayList<>();
            for (String member : String.valueOf(call.param("members")).split(",")) {
                Users.User user = member.trim().isEmpty() ? null : find(member.trim());
                if (user != null && user.userId != me && group.members.remove(user.userId)) {
                    removed.add(user.accid);
                }
            }
            NimCloud.get().removeTeamMembers(String.valueOf(group.id), removed);
            return removed.size();
        });
        server.on("POST", "/communion/chatGifts/list", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> gift : gifts.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", gift.getKey());
                item.put("price", gift.getValue());
                item.put("imgUrl", "http://uploads.example/gift.png");
                list.add(item);
            }
            return list;
        });
        server.on("POST", "/app/package/receive", call -> {
            int me = Integer.parseInt(call.user());
            String id = call.param("Id");
            if (id == null || id.isEmpty()) {
                throw new PlanetServer.Failure(400, "红包不存在");
            }
            synchronized (this) {
                if (!grabbed.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(me)) {
                    throw new PlanetServer.Failure(400, "红包已领取");
                }
            }
            return "领取成功";
        });
    }

    private static Map<String, Object> contact(Users.User user) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("starId", user.userId);
        record.put("hxChatId", user.accid);
        record.put("name", user.name);
        record.put("headUrl", user.headUrl);
        record.put("userName", user.userName);
        return record;
    }

    private static Map<String, Object> person(Users.User user) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", user.userId);
        record.put("userName", user.userName);
        record.put("hxChatId", user.accid);
        record.put("name", user.name);
        record.put("sex", "1".equals(user.sex) || "女".equals(user.sex) ? 1 : "0".equals(user.sex) || "男".equals(user.sex) ? 0 : -1);
        record.put("age", 0);
        record.put("level", 0);
        record.put("headUrl", user.headUrl);
        return record;
    }

    private static Map<String, Object> groupCard(Group group, String pictureName) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", group.id);
        record.put("tname", group.tname);
        record.put("intro", group.intro);
        record.put(pictureName, group.icon);
        return record;
    }

    /** The page currentPage (from 1) of pageSize records, with the paging counts. */
    private static Map<String, Object> page(List<Object> all, PlanetServer.Call call) {
        int current = call.param("currentPage") == null ? 1 : Math.max(1, Integer.parseInt(call.param("currentPage")));
        int size = call.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(call.param("pageSize")));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("size", size);
        page.put("total", all.size());
        page.put("pages", (all.size() + size - 1) / size);
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return page;
    }
}
