// Part of the backend stand-in (see PlanetServer): the user's own area — labels, planets, the
// citizen exam's profile update — and the object storage the upload hosts (*.example) stand for:
// a PUT stores the file under its path, a GET of that path serves it back.
package planet.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineApi {

    private static final String[][] LABELS = {
            {"读书", "旅行", "摄影", "健身", "美食", "音乐"},
            {"天文", "科幻", "电影", "游戏", "动漫", "编程"},
    };
    static final String[] PLANETS = {"水星", "金星", "火星", "木星", "土星"};

    /** Uploaded files by path. */
    final Map<String, byte[]> files = new HashMap<>();

    MineApi(PlanetServer server) {
        server.on("GET", "/label/list", call -> {
            int type = Integer.parseInt(Users.required(call, "type"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (type >= 0 && type < LABELS.length) {
                for (int i = 0; i < LABELS[type].length; i++) {
                    Map<String, Object> label = new LinkedHashMap<>();
                    label.put("id", type * 100 + i + 1);
                    label.put("labelName", LABELS[type][i]);
                    label.put("type", type);
                    list.add(label);
                }
            }
            return list;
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
            status.put("hasFinishedTask", true);
            return status;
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
}
