// Part of the backend stand-in (see PlanetServer): the square (sky) — articles with their likes and
// comments; follows are the language area's (LanguageApi). Seeded with a few articles of two authors,
// accounts of Users; articles posted through communion/article/save join the feed.
package planet.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SkyApi {

    /** One article of an author (an account of Users), as the feed and the detail send it. */
    static class Article {
        int id;
        int creator;
        int type;
        String content;
        String imgUrls;
        String location;
        String createTime;
        final Set<String> likes = new HashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    private final Users users;
    private PlanetServer server;
    private final Map<Integer, Article> articles = new LinkedHashMap<>();
    private int nextArticle = 1;
    private int nextComment = 1;

    public SkyApi(Users users) {
        this.users = users;
    }

    /** The seeded authors (with their match profile) and their articles. */
    private void seed() {
        Users.User river = users.add("16600020001", UUID.randomUUID().toString(), "星河");
        Users.User dipper = users.add("16600020002", UUID.randomUUID().toString(), "北斗");
        server.match.place(river, 1, 24, 2, null, null, false);
        server.match.place(dipper, 0, 24, 1, null, null, false);
        Article text = seed(river.userId, 0, "今晚的星星很亮", null, "杭州");
        seed(dipper.userId, 1, "海边的日落", "http://oss-bucket.example/sky/sunset.jpg", "厦门");
        seed(river.userId, 2, "周末去爬山", "http://oss-bucket.example/sky/a.jpg,http://oss-bucket.example/sky/b.jpg,http://oss-bucket.example/sky/c.jpg", "");
        seed(dipper.userId, 3, "一段小视频", "http://oss-bucket.example/sky/clip.mp4", "");
        text.comments.add(comment(dipper.userId, dipper.name, 0, "真美"));
    }

    private Article seed(int creator, int type, String content, String imgUrls, String location) {
        Article article = new Article();
        article.creator = creator;
        article.type = type;
        article.content = content;
        article.imgUrls = imgUrls;
        article.location = location;
        return add(article);
    }

    private Article add(Article article) {
        article.id = nextArticle++;
        article.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        articles.put(article.id, article);
        return article;
    }

    private Map<String, Object> comment(int userId, String nickName, int sex, String content) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", nextComment++);
        comment.put("userId", userId);
        comment.put("nickName", nickName);
        comment.put("userSex", sex);
        comment.put("content", content);
        comment.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        comment.put("children", new ArrayList<Map<String, Object>>());
        return comment;
    }

    /** The session's user, or null for a request without one. */
    private static String viewer(PlanetServer.Call call) {
        try {
            return call.user();
        } catch (PlanetServer.Failure noSession) {
            return null;
        }
    }

    private Article article(String id) {
        Article article = id == null || !id.matches("\\d+") ? null : articles.get(Integer.valueOf(id));
        if (article == null) {
            throw new PlanetServer.Failure(40004, "文章不存在");
        }
        return article;
    }

    private static int sexOf(String sex) {
        return "1".equals(sex) || "女".equals(sex) ? 1 : "0".equals(sex) || "男".equals(sex) ? 0 : 2;
    }

    private Map<String, Object> card(Article a, String viewer) {
        Users.User author = users.byId(String.valueOf(a.creator));
        MatchApi.Profile profile = server.match.profile(a.creator);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", a.id);
        card.put("creator", a.creator);
        card.put("hxChatId", author.accid);
        card.put("name", author.name);
        card.put("headUrl", author.headUrl);
        card.put("sex", sexOf(author.sex));
        card.put("age", profile.age);
        card.put("level", profile.level);
        card.put("type", a.type);
        card.put("content", a.content);
        card.put("imgUrls", a.imgUrls);
        card.put("location", a.location);
        card.put("createTime", a.createTime);
        card.put("likeCount", a.likes.size());
        int count = 0;
        for (Map<String, Object> c : a.comments) {
            count += 1 + ((List<?>) c.get("children")).size();
        }
        card.put("commentCount", count);
        card.put("likeStatus", viewer != null && a.likes.contains(viewer) ? 1 : 0);
        card.put("focus", viewer != null && server.language.follows(Integer.parseInt(viewer), a.creator));
        return card;
    }

    /** The articles of one user, newest first (the timeline's my/articles). */
    public synchronized List<Map<String, Object>> articlesOf(int creator, String viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Article a : articles.values()) {
            if (a.creator == creator) {
                list.add(0, card(a, viewer));
            }
        }
        return list;
    }

    /** Deletes an article of the user (the timeline's my/delete); false when it is not theirs. */
    public synchronized boolean delete(int articleId, int user) {
        Article a = articles.get(articleId);
        return a != null && a.creator == user && articles.remove(articleId) != null;
    }

    /** How many articles the user posted today. */
    public synchronized int postedToday(int creator) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int count = 0;
        for (Article a : articles.values()) {
            count += a.creator == creator && a.createTime.startsWith(today) ? 1 : 0;
        }
        return count;
    }

    private static int number(String value, int fallback) {
        return value == null || !value.matches("-?\\d+") ? fallback : Integer.parseInt(value);
    }

    void install(PlanetServer server) {
        this.server = server;
        seed();
        server.on("GET", "/communion/article/articles", call -> {
            String viewer = viewer(call);
            String dynamicType = call.param("dynamicType");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Article a : articles.values()) {
                boolean shown = true;
                if ("ATTENTION".equals(dynamicType)) {
                    shown &= viewer != null && server.language.follows(Integer.parseInt(viewer), a.creator);
                } else if ("NEARBY".equals(dynamicType)) {
                    shown &= a.location != null && !a.location.isEmpty();
                }
                if (shown) {
                    all.add(0, card(a, viewer));
                }
            }
            int size = Math.max(1, number(call.param("pageSize"), 10));
            int from = Math.min(all.size(), (Math.max(1, number(call.param("currentPage"), 1)) - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", all.subList(from, Math.min(all.size(), from + size)));
            page.put("total", all.size());
            return page;
        });
        server.on("GET", "/communion/article/info", call -> {
            String viewer = viewer(call);
            Map<String, Object> card = card(article(call.param("articleId")), viewer);
            card.put("hasFinishedTask", viewer != null && server.force.step(viewer, "阅读文章"));
            return card;
        });
        server.on("GET", "/communion/articleComment/list", call -> article(call.param("articleId")).comments);
        server.on("POST", "/communion/articleLike/save", call -> {
            String user = call.user();
            Article a = article(call.param("articleId"));
            boolean finished = false;
            if ("1".equals(call.param("status"))) {
                a.likes.add(user);
                finished = server.force.step(user, "点赞");
            } else {
                a.likes.remove(user);
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasFinishedTask", finished);
            return status;
        });
        server.on("POST", "/communion/articleComment/save", call -> {
            Users.User user = users.byId(call.user());
            Article a = article(call.param("articleId"));
            Map<String, Object> comment = comment(user.userId, user.name, sexOf(user.sex), call.param("content"));
            comment.put("userHeadUrl", user.headUrl);
            int first = number(call.param("firstComment"), 0);
            Map<String, Object> parent = null;
            for (Map<String, Object> c : a.comments) {
                if (first != 0 && c.get("id").equals(first)) {
                    parent = c;
                }
            }
            if (parent == null) {
                a.comments.add(comment);
            } else {
                comment.remove("children");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) parent.get("children");
                children.add(comment);
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasFinishedTask", server.force.step(call.user(), "评论与回复"));
            return status;
        });
        server.on("GET", "/communion/userFocus/focus", call -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasFinishedTask", server.language.follow(Integer.parseInt(call.user()), Integer.parseInt(call.param("userId"))));
            return status;
        });
        server.on("GET", "/communion/userFocus/cancelFocus", call -> {
            server.language.unfollow(Integer.parseInt(call.user()), Integer.parseInt(call.param("userId")));
            return null;
        });
        server.on("POST", "/communion/article/save", call -> {
            Users.User user = users.byId(call.user());
            Article a = new Article();
            a.creator = user.userId;
            a.type = number(call.param("type"), 0);
            a.content = call.param("content");
            a.imgUrls = call.param("imgUrls");
            a.location = call.param("location");
            add(a);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasFinishedTask", server.force.step(call.user(), "发动态"));
            return status;
        });
    }
}
