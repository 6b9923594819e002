// Part of the backend stand-in (see PlanetServer): the force area. Daily tasks with each user's
// progress (the other areas step them as users like, comment, follow, read and post), the citizen
// exam's task, sign-in days, and the power records that a sign-in or a finished task adds; the
// counts and record pages read those records.
package planet.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class ForceApi {

    /** A daily task: waliNum steps a day finish it, which adds power. */
    static class Task {
        final int taskId;
        final String taskName;
        final int taskWaliNum;
        final int power;

        Task(int taskId, String taskName, int taskWaliNum, int power) {
            this.taskId = taskId;
            this.taskName = taskName;
            this.taskWaliNum = taskWaliNum;
            this.power = power;
        }
    }

    /** One power record, as TaskRecordListBean reads it. */
    static class Record {
        long id;
        long createTime;
        String operateContent;
        int powerValue;
    }

    /** The state of one user: steps per "day/taskId", sign-in days, records (oldest first). */
    static class Account {
        final Map<String, Integer> steps = new HashMap<>();
        final TreeSet<LocalDate> signins = new TreeSet<>();
        final List<Record> records = new ArrayList<>();
    }

    static final List<Task> TASKS = List.of(
            new Task(1, "签到", 1, 5),
            new Task(2, "阅读文章", 3, 2),
            new Task(3, "点赞", 3, 1),
            new Task(4, "评论与回复", 2, 3),
            new Task(5, "关注别人", 1, 2),
            new Task(6, "发动态", 1, 3));
    /**
     * The citizen exam's task, done by POST /sys/updateInfo; not a daily one. Its power equals its
     * one step, as the force popup shows taskWaliNum as the power added.
     */
    static final Task EXAM = new Task(7, "公民考试", 1, 1);

    private final Map<String, Account> accounts = new HashMap<>();
    private long nextRecordId = 1;

    ForceApi(PlanetServer server) {
        server.on("GET", "/taskInfo/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Task task : TASKS) {
                list.add(bean(call.user(), task));
            }
            return list;
        });
        server.on("GET", "/taskInfo/info", call -> new PlanetServer.Bare(bean(call.user(), task(call.param("taskName")))));
        server.on("POST", "/user/userSignin/addUserSignin", call -> {
            String user = call.param("userId");
            if (server.users.byId(user) == null) {
                throw new PlanetServer.Failure(40004, "用户不存在");
            }
            if (!account(user).signins.add(today())) {
                throw new PlanetServer.Failure(40010, "今天已经签到过了");
            }
            step(user, "签到");
            return null;
        });
        server.on("POST", "/user/userSignin/queryUserSigninList", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("continueTime", continueTime(account(call.user()).signins));
            return bean;
        });
        server.on("GET", "/communion/TaskRecord/count/powers", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("todayCount", powerToday(call.user()));
            bean.put("totalCount", power(call.user()));
            return bean;
        });
        server.on("GET", "/communion/TaskRecord/records", call -> {
            List<Record> all = new ArrayList<>(account(call.user()).records);
            Collections.reverse(all);
            int page = Math.max(1, Integer.parseInt(call.param("currentPage")));
            int size = Math.max(1, Integer.parseInt(call.param("pageSize")));
            int from = Math.min(all.size(), (page - 1) * size);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("records", all.subList(from, Math.min(all.size(), from + size)));
            bean.put("total", all.size());
            bean.put("current", page);
            bean.put("size", size);
            return bean;
        });
    }

    /**
     * One step of the user's task of that name today; the step that finishes it adds its power.
     * Returns whether this step finished the task (other areas' endpoints report it to the app).
     */
    public synchronized boolean step(String user, String taskName) {
        Task task = task(taskName);
        Account account = account(user);
        String key = today() + "/" + task.taskId;
        int done = account.steps.getOrDefault(key, 0);
        if (done >= task.taskWaliNum) {
            return false;
        }
        account.steps.put(key, ++done);
        if (done < task.taskWaliNum) {
            return false;
        }
        Record record = new Record();
        record.id = nextRecordId++;
        record.createTime = System.currentTimeMillis();
        record.operateContent = task.taskName;
        record.powerValue = task.power;
        account.records.add(record);
        return true;
    }

    /** The user's power in total, as the force counts give it (the star-war ranking reads it). */
    public synchronized int power(String user) {
        int total = 0;
        for (Record record : account(user).records) {
            total += record.powerValue;
        }
        return total;
    }

    /** The power the user gained today. */
    public synchronized int powerToday(String user) {
        int today = 0;
        for (Record record : account(user).records) {
            today += day(record.createTime).equals(today()) ? record.powerValue : 0;
        }
        return today;
    }

    private Map<String, Object> bean(String user, Task task) {
        int done = account(user).steps.getOrDefault(today() + "/" + task.taskId, 0);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sort", task.taskId);
        bean.put("taskFinishNum", done);
        bean.put("taskIconUrl", "");
        bean.put("taskId", task.taskId);
        bean.put("taskName", task.taskName);
        bean.put("taskResource", "");
        bean.put("taskType", task.taskId);
        bean.put("taskWaliNum", task.taskWaliNum);
        bean.put("finished", done >= task.taskWaliNum);
        return bean;
    }

    /** The task of that name; an unknown one is refused with HTTP 404 (GET /taskInfo/info answers bare). */
    private static Task task(String name) {
        for (Task task : TASKS) {
            if (task.taskName.equals(name)) {
                return task;
            }
        }
        if (EXAM.taskName.equals(name)) {
            return EXAM;
        }
        throw new PlanetServer.Failure(404, "没有这个任务: " + name, 404);
    }

    private synchronized Account account(String user) {
        return accounts.computeIfAbsent(user, k -> new Account());
    }

    /** Days signed in without a gap, up to today (or yesterday, when today has no sign-in yet). */
    static int continueTime(TreeSet<LocalDate> days) {
        LocalDate day = days.contains(today()) ? today() : today().minusDays(1);
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
