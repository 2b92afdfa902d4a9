/*
 * Registers task routes on the shared StubServer and keeps each task as a JSON row in "tasks",
 * with its steps in "taskFlows", its history in "taskRecords" and notices to accounts in
 * "messages". When register runs, each task that is already present and has no steps gets its
 * steps laid out, so it should be called once the seeded tables are loaded. Create, approve,
 * cancel, urgency, finish and hand-over handlers each load the task with needTask, and most of
 * them check it with ongoing or handling before changing it. They then rewrite the step states and
 * the task's approverId together and append a record, sending a message to whoever must act next.
 * List and detail handlers only read these tables; a task's state is reported as 4 once it is
 * still in progress (2) past its end time.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.StubServer.i;
import static stubserver.StubServer.s;

/**
 * Part of the stand-in for the company's server: TaskApi (task boards, detail, cancel, urgency,
 * finish with feedback, template steps, handing over), the task list of MineApi and the task
 * creation of AddItemApi. A task has steps (taskFlows): the step in state 1 is the current one
 * and its approver the task's handler; template tasks (taskTemplateType 2) have their steps laid
 * out in advance (state 0 until reached).
 */
class TaskHandlers {

    /** Task flow states: 0 not reached yet, 1 current, 2 done, 3 handed over. */
    private static final int FLOW_WAITING = 0;
    private static final int FLOW_CURRENT = 1;
    private static final int FLOW_DONE = 2;
    private static final int FLOW_HANDED_OVER = 3;

    private final StubServer mS;

    TaskHandlers(StubServer server) {
        mS = server;
    }

    void register() {
        // Seeded tasks get their steps from "steps" (template tasks) or their handler.
        for (JsonObject t : new ArrayList<>(mS.t("tasks"))) {
            if (mS.where("taskFlows", f -> i(f, "taskId") == i(t, "taskId")).isEmpty()) {
                layOutSteps(t);
            }
        }

        mS.post("business/task/define/add", r -> {
            String name = r.need("taskName", "请输入任务标题");
            String content = r.need("taskContent", "请输入任务内容");
            String end = r.need("endTime", "请选择截止时间");
            JsonObject t = new JsonObject();
            t.addProperty("taskName", name);
            t.addProperty("taskContent", content);
            t.addProperty("endTime", end);
            t.addProperty("alertState", Math.max(0, Math.min(3, r.num("alertState", 0))));
            t.addProperty("taskTemplateType", 1);
            t.addProperty("state", 2);
            t.addProperty("creatorId", r.uid());
            t.addProperty("createTime", StubServer.now());
            int graveId = r.num("graveId", 0);
            if (graveId != 0) {
                mS.need("graves", "id", graveId, "该墓位不存在");
            }
            t.addProperty("graveId", graveId);
            int customerId = r.num("customerId", 0);
            if (customerId != 0) {
                mS.need("customers", "customerId", customerId, "该客户不存在");
            }
            t.addProperty("customerId", customerId);
            t.addProperty("imageAddr", String.join(",", StubServer.list(r.str("imageAddr"))));
            t.addProperty("taskVoice", r.str("audioFileAddr", ""));
            int handler = r.num("approverId", r.uid());
            if (mS.account(handler) == null) {
                throw new Fail("处理人不存在");
            }
            t.addProperty("approverId", handler);
            mS.insert("tasks", "taskId", t);
            layOutSteps(t);
            record(t, r.uid(), "创建了任务");
            return i(t, "taskId");
        });
        mS.get("business/task/list", r -> {
            int time = r.num("taskTime", 0);
            int alert = r.num("alertState", 0);
            int state = r.num("taskState", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : sorted(mS.where("tasks", t -> involves(t, r.uid())
                    && (alert == 0 || i(t, "alertState") == alert)
                    && (state <= 1 || state(t) == state)
                    && dueOn(t, time)))) {
                rows.add(listItem(t, r.uid()));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/task/list/with/myself", r -> {
            boolean urgent = r.num("alertState", 0) > 0;
            int state = r.num("taskState", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : sorted(mS.where("tasks", t -> i(t, "approverId") == r.uid()
                    && (!urgent || i(t, "alertState") > 0)
                    && (state <= 1 || state(t) == state)))) {
                rows.add(listItem(t, r.uid()));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/task/detail/query", r -> detail(needTask(r.num("taskId", 0)), r.uid()));
        mS.get("business/task/template/next", r -> {
            JsonObject flow = mS.need("taskFlows", "flowApprovalId", r.num("flowApprovalId", 0), "该任务步骤不存在");
            JsonObject next = nextStep(needTask(i(flow, "taskId")));
            if (next == null) {
                throw new Fail("该任务没有下一步");
            }
            JsonObject approver = mS.account(i(next, "approverId"));
            JsonObject res = new JsonObject();
            res.addProperty("nextFlowApprovalId", i(next, "flowApprovalId"));
            res.addProperty("approverName", s(approver, "realName"));
            res.addProperty("approverDeptName", deptName(approver));
            res.addProperty("stepName", s(next, "stepName"));
            return res;
        });
        mS.post("business/task/template/approval", r -> {
            JsonObject t = needTask(r.num("taskId", 0));
            JsonObject flow = handling(t, r);
            JsonObject next = nextStep(t);
            if (next == null) {
                throw new Fail("该任务没有下一步");
            }
            flow.addProperty("state", FLOW_DONE);
            flow.addProperty("remark", r.str("remark", ""));
            flow.addProperty("finishTime", StubServer.now());
            next.addProperty("state", FLOW_CURRENT);
            next.addProperty("createTime", StubServer.now());
            t.addProperty("approverId", i(next, "approverId"));
            record(t, r.uid(), "提交至下一步：" + mS.accountName(i(next, "approverId")));
            message(mS, r.uid(), i(next, "approverId"), 4, i(t, "taskId"), i(next, "flowApprovalId"),
                    "任务待处理：" + s(t, "taskName"));
            return null;
        });
        mS.post("business/task/approval/cancel", r -> {
            JsonObject t = needTask(r.num("taskId", 0));
            if (i(t, "approverId") != r.uid() && i(t, "creatorId") != r.uid()) {
                throw new Fail("您暂无权限处理此任务");
            }
            ongoing(t);
            t.addProperty("state", 5);
            for (JsonObject f : flows(t)) {
                if (i(f, "state") == FLOW_CURRENT) {
                    f.addProperty("finishTime", StubServer.now());
                }
            }
            record(t, r.uid(), "取消了任务");
            return null;
        });
        mS.post("business/task/approval/express", r -> {
            JsonObject t = needTask(r.num("taskId", 0));
            ongoing(t);
            int level = r.num("alertState", 0);
            if (level < 1 || level > 3) {
                throw new Fail("请选择紧急程度");
            }
            t.addProperty("alertState", level);
            record(t, r.uid(), "将任务加急为" + level + "级");
            if (i(t, "approverId") != r.uid()) {
                message(mS, r.uid(), i(t, "approverId"), 4, i(t, "taskId"), currentFlowId(t), "任务已加急：" + s(t, "taskName"));
            }
            return null;
        });
        mS.post("business/task/approval/finish", r -> {
            JsonObject t = needTask(r.num("taskId", 0));
            JsonObject flow = handling(t, r);
            flow.addProperty("state", FLOW_DONE);
            flow.addProperty("finishTime", StubServer.now());
            if (r.has("feedBack")) {
                flow.addProperty("remark", r.str("feedBack"));
                flow.addProperty("feedBack", r.str("feedBack"));
            }
            if (r.has("feedBackImage")) {
                flow.addProperty("feedBackImage", String.join(",", StubServer.list(r.str("feedBackImage"))));
            }
            t.addProperty("state", 3);
            t.addProperty("finishTime", StubServer.now());
            record(t, r.uid(), r.has("feedBack") ? "完结了任务：" + r.str("feedBack") : "完结了任务");
            if (i(t, "creatorId") != r.uid()) {
                message(mS, r.uid(), i(t, "creatorId"), 4, i(t, "taskId"), i(flow, "flowApprovalId"), "任务已完结：" + s(t, "taskName"));
            }
            return null;
        });
        mS.post("business/task/define/assign", r -> {
            JsonObject t = needTask(r.num("taskId", 0));
            JsonObject flow = handling(t, r);
            int to = r.num("approverId", 0);
            if (mS.account(to) == null) {
                throw new Fail("请选择处理人");
            }
            if (to == r.uid()) {
                throw new Fail("不能转交给自己");
            }
            flow.addProperty("state", FLOW_HANDED_OVER);
            flow.addProperty("remark", r.str("remark", ""));
            flow.addProperty("finishTime", StubServer.now());
            JsonObject f = new JsonObject();
            f.addProperty("taskId", i(t, "taskId"));
            f.addProperty("approverId", to);
            f.addProperty("state", FLOW_CURRENT);
            f.addProperty("step", i(flow, "step"));
            f.addProperty("stepName", s(flow, "stepName"));
            f.addProperty("createTime", StubServer.now());
            mS.insert("taskFlows", "flowApprovalId", f);
            if (!t.has("handlers")) {
                t.add("handlers", new JsonArray());
            }
            t.getAsJsonArray("handlers").add(r.uid());
            t.addProperty("approverId", to);
            record(t, r.uid(), "转交给" + mS.accountName(to) + (r.has("remark") ? "：" + r.str("remark") : ""));
            message(mS, r.uid(), to, 4, i(t, "taskId"), i(f, "flowApprovalId"), "任务待处理：" + s(t, "taskName"));
            return null;
        });
    }

    // -------------------------------------------------------------------- steps

    /** Lays out a task's steps: template steps in order, or one step for the handler. */
    private void layOutSteps(JsonObject t) {
        List<Integer> approvers = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (t.has("steps")) {
            for (JsonElement e : t.getAsJsonArray("steps")) {
                JsonObject step = e.getAsJsonObject();
                approvers.add(i(step, "approverId"));
                names.add(s(step, "stepName"));
            }
        }
        if (approvers.isEmpty()) {
            approvers.add(i(t, "approverId") != 0 ? i(t, "approverId") : i(t, "creatorId"));
            names.add("");
        }
        int current = Math.min(i(t, "currentStep"), approvers.size() - 1);
        for (int n = 0; n < approvers.size(); n++) {
            JsonObject f = new JsonObject();
            f.addProperty("taskId", i(t, "taskId"));
            f.addProperty("approverId", approvers.get(n));
            f.addProperty("step", n);
            f.addProperty("stepName", names.get(n));
            f.addProperty("state", n < current ? FLOW_DONE : n == current ? FLOW_CURRENT : FLOW_WAITING);
            f.addProperty("createTime", n <= current ? s(t, "createTime") : "");
            mS.insert("taskFlows", "flowApprovalId", f);
            if (n == current) {
                t.addProperty("approverId", approvers.get(n));
                if (i(t, "state") == 2) {
                    message(mS, i(t, "creatorId"), approvers.get(n), 4, i(t, "taskId"), i(f, "flowApprovalId"),
                            "任务待处理：" + s(t, "taskName"));
                }
            }
        }
    }

    private List<JsonObject> flows(JsonObject t) {
        List<JsonObject> res = mS.where("taskFlows", f -> i(f, "taskId") == i(t, "taskId"));
        res.sort(Comparator.comparingInt((JsonObject f) -> i(f, "step")).thenComparingInt(f -> i(f, "flowApprovalId")));
        return res;
    }

    /** The current step's id, or the last step reached when none is current. */
    private int currentFlowId(JsonObject t) {
        int id = 0;
        for (JsonObject f : flows(t)) {
            if (i(f, "state") == FLOW_CURRENT) {
                return i(f, "flowApprovalId");
            }
            if (i(f, "state") != FLOW_WAITING) {
                id = i(f, "flowApprovalId");
            }
        }
        return id;
    }

    private JsonObject nextStep(JsonObject t) {
        for (JsonObject f : flows(t)) {
            if (i(f, "state") == FLOW_WAITING) {
                return f;
            }
        }
        return null;
    }

    /** The current step of an ongoing task, which the signed-in user must be handling. */
    private JsonObject handling(JsonObject t, Req r) {
        ongoing(t);
        if (i(t, "approverId") != r.uid()) {
            throw new Fail("您暂无权限处理此任务");
        }
        for (JsonObject f : flows(t)) {
            if (i(f, "state") == FLOW_CURRENT) {
                return f;
            }
        }
        throw new Fail("该任务没有待处理的步骤");
    }

    private static void ongoing(JsonObject t) {
        int st = i(t, "state");
        if (st == 3) {
            throw new Fail("该任务已完结");
        }
        if (st == 5) {
            throw new Fail("该任务已取消");
        }
    }

    private JsonObject needTask(int id) {
        return mS.need("tasks", "taskId", id, "该任务不存在");
    }

    private void record(JsonObject t, int uid, String comment) {
        JsonObject rec = new JsonObject();
        rec.addProperty("taskId", i(t, "taskId"));
        rec.addProperty("creatorId", uid);
        rec.addProperty("createTime", StubServer.now());
        rec.addProperty("recordComment", comment);
        mS.insert("taskRecords", "recordId", rec);
    }

    /** Stores a message for an account (contentType 3 appointment, 4 task). */
    static void message(StubServer s, int from, int to, int contentType, int contentId, int nodeId, String text) {
        if (to == 0) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("senderId", from);
        m.addProperty("receiverId", to);
        m.addProperty("contentType", contentType);
        m.addProperty("contentId", contentId);
        m.addProperty("contentNodeId", nodeId);
        m.addProperty("messageContent", text);
        m.addProperty("messageCreateTime", StubServer.now());
        s.insert("messages", "messageId", m);
    }

    // -------------------------------------------------------------------- state

    /** Whether an account takes part in a task: creator or the approver of any step. */
    static boolean involves(JsonObject t, int uid) {
        if (i(t, "creatorId") == uid || i(t, "approverId") == uid) {
            return true;
        }
        if (t.has("steps")) {
            for (JsonElement e : t.getAsJsonArray("steps")) {
                if (i(e.getAsJsonObject(), "approverId") == uid) {
                    return true;
                }
            }
        }
        if (t.has("handlers")) {
            for (JsonElement e : t.getAsJsonArray("handlers")) {
                if (e.getAsInt() == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 2 in progress, 3 finished, 4 delayed (in progress past its end time), 5 cancelled. */
    static int state(JsonObject t) {
        int st = i(t, "state");
        if (st == 2) {
            Date end = parse(s(t, "endTime"));
            if (end != null && end.before(new Date())) {
                return 4;
            }
        }
        return st;
    }

    static String taskNo(JsonObject t) {
        String created = s(t, "createTime").replace("-", "");
        return "RW" + (created.length() >= 8 ? created.substring(0, 8) : "") + String.format("%04d", i(t, "taskId"));
    }

    private static Date parse(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                Date d = new SimpleDateFormat(p, Locale.CHINA).parse(time);
                if ("yyyy-MM-dd".equals(p)) {
                    // a date alone ends at the end of that day
                    return new Date(d.getTime() + 24L * 3600 * 1000 - 1000);
                }
                return d;
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** taskTime: 0 any day, 1 due today, 2 tomorrow, 3 the day after tomorrow. */
    private static boolean dueOn(JsonObject t, int taskTime) {
        if (taskTime <= 0) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, taskTime - 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        return s(t, "endTime").startsWith(day);
    }

    private static List<JsonObject> sorted(List<JsonObject> tasks) {
        tasks.sort(Comparator.comparing((JsonObject t) -> s(t, "createTime")).thenComparingInt(t -> i(t, "taskId")).reversed());
        return tasks;
    }

    private static String remaining(JsonObject t) {
        Date end = parse(s(t, "endTime"));
        if (end == null) {
            return "";
        }
        long hours = Math.max(0, (end.getTime() - System.currentTimeMillis()) / 3600000L);
        return hours >= 24 ? hours / 24 + "天" + hours % 24 + "小时" : hours + "小时";
    }

    private String deptName(JsonObject account) {
        JsonObject d = account == null ? null : mS.find("departments", "deptId", i(account, "deptId"));
        return d == null ? "" : s(d, "deptName");
    }

    /** A TaskBean row. flowApprovalId is the viewer's own step when there is one, else the current one. */
    private JsonObject listItem(JsonObject t, int uid) {
        JsonObject creator = mS.account(i(t, "creatorId"));
        JsonObject o = new JsonObject();
        o.addProperty("taskId", i(t, "taskId"));
        int flowId = currentFlowId(t);
        for (JsonObject f : flows(t)) {
            if (i(f, "approverId") == uid && i(f, "state") == FLOW_CURRENT) {
                flowId = i(f, "flowApprovalId");
            }
        }
        o.addProperty("flowApprovalId", flowId);
        o.addProperty("taskType", i(t, "taskTemplateType"));
        o.addProperty("taskName", s(t, "taskName"));
        o.addProperty("taskContent", s(t, "taskContent"));
        o.addProperty("headImage", WorkHandlers.url(mS, s(creator, "headImage")));
        o.addProperty("operatorName", s(creator, "realName"));
        o.addProperty("deptName", deptName(creator));
        o.addProperty("remainingTime", remaining(t));
        o.addProperty("alertState", i(t, "alertState"));
        o.addProperty("state", state(t));
        o.addProperty("endTime", s(t, "endTime"));
        return o;
    }

    private JsonObject detail(JsonObject t, int uid) {
        JsonObject o = new JsonObject();
        o.addProperty("taskId", i(t, "taskId"));
        o.addProperty("taskNo", taskNo(t));
        o.addProperty("taskName", s(t, "taskName"));
        o.addProperty("taskContent", s(t, "taskContent"));
        o.addProperty("taskTemplateType", i(t, "taskTemplateType"));
        o.addProperty("state", state(t));
        JsonObject next = nextStep(t);
        // processState 2 while the task runs; a template task's last step is finished by its handler
        o.addProperty("processState", i(t, "state") == 2 ? 2 : 3);
        o.addProperty("nextApproval", next != null && i(t, "state") == 2 ? 1 : 0);
        o.addProperty("alertState", i(t, "alertState"));
        o.addProperty("taskVoice", WorkHandlers.url(mS, s(t, "taskVoice")));
        JsonObject approver = mS.account(i(t, "approverId"));
        o.addProperty("approverId", i(t, "approverId"));
        o.addProperty("approverName", s(approver, "realName"));
        o.addProperty("approverHeadImage", WorkHandlers.url(mS, s(approver, "headImage")));
        o.addProperty("approverGender", i(approver, "gender"));
        o.addProperty("approverDeptName", deptName(approver));
        o.addProperty("headImage", WorkHandlers.url(mS, s(mS.account(i(t, "creatorId")), "headImage")));
        o.addProperty("createTime", s(t, "createTime"));
        o.addProperty("endTime", s(t, "endTime"));
        JsonObject c = mS.find("customers", "customerId", i(t, "customerId"));
        o.addProperty("customerName", s(c, "customerName"));
        o.addProperty("customerContactTel", s(c, "mobile"));
        JsonObject g = mS.find("graves", "id", i(t, "graveId"));
        o.addProperty("graveAddress", WorkHandlers.graveAddress(mS, g));
        o.addProperty("acupointNumber", s(g, "acupointNumber"));
        o.addProperty("graveType", i(g, "graveType"));
        o.addProperty("imageAddr", WorkHandlers.urls(mS, s(t, "imageAddr")));
        JsonArray files = new JsonArray();
        if (t.has("accessoryAddr")) {
            for (JsonElement e : t.getAsJsonArray("accessoryAddr")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject file = new JsonObject();
                file.addProperty("fileName", s(f, "fileName"));
                file.addProperty("filePath", WorkHandlers.url(mS, s(f, "filePath")));
                files.add(file);
            }
        }
        o.add("accessoryAddr", files);
        JsonArray records = new JsonArray();
        for (JsonObject rec : mS.where("taskRecords", x -> i(x, "taskId") == i(t, "taskId"))) {
            JsonObject x = StubServer.pick(rec, "createTime", "recordComment");
            x.addProperty("creatorName", mS.accountName(i(rec, "creatorId")));
            records.add(x);
        }
        o.add("approvalRecordList", records);
        JsonArray people = new JsonArray();
        for (JsonObject f : flows(t)) {
            if (i(f, "state") == FLOW_WAITING) {
                continue;
            }
            JsonObject a = mS.account(i(f, "approverId"));
            JsonObject p = new JsonObject();
            p.addProperty("approverId", i(f, "approverId"));
            p.addProperty("approverName", s(a, "realName"));
            p.addProperty("headImage", WorkHandlers.url(mS, s(a, "headImage")));
            p.addProperty("remark", s(f, "remark"));
            p.addProperty("state", i(f, "state"));
            people.add(p);
        }
        o.add("taskParticipantsList", people);
        return o;
    }
}
