package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.StubServer.i;
import static stubserver.StubServer.s;

/**
 * Part of the stand-in for the company's server: AddItemApi (customers and their family, pre-orders,
 * follow-ups, the grave picker, the eight kinds of application) and the approvals of WorkApi
 * (counts, my applications, my approvals, copies to me, detail, approve or reject, revoke).
 */
class AddItemHandlers {

    /** permissionType of each add path: 1 leave ... 8 common. */
    private static final String[] KINDS = {"", "leave", "travel", "goout", "expense", "payment", "contract", "vehicle", "general"};

    private final StubServer mS;

    AddItemHandlers(StubServer server) {
        mS = server;
    }

    void register() {
        // ---------------------------------------------------------------- customers
        mS.post("customer/detail/add", r -> {
            String name = r.need("customerName", "客户姓名不能为空");
            String mobile = r.need("mobile", "请输入正确的手机号码");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号码");
            }
            if (!mS.where("customers", c -> mobile.equals(s(c, "mobile"))).isEmpty()) {
                throw new Fail("该手机号的客户已存在");
            }
            int saler = r.num("salerId", r.uid());
            if (mS.account(saler) == null) {
                throw new Fail("请选择关联销售");
            }
            JsonObject c = newCustomer(mS, name, mobile, saler);
            c.addProperty("intention", r.str("intention", ""));
            c.addProperty("budget", r.str("budget", ""));
            c.addProperty("source", r.num("source", 0));
            return i(c, "customerId");
        });
        mS.post("customer/detail/edit", r -> {
            JsonObject c = needCustomer(r.num("customerId", 0));
            if (r.has("customerName") && r.str("customerName").trim().isEmpty()) {
                throw new Fail("客户姓名不能为空");
            }
            for (String f : new String[]{"customerName", "cardNo", "email", "company", "address"}) {
                if (r.p.containsKey(f) && r.p.get(f) != null && !"null".equals(r.p.get(f))) {
                    c.addProperty(f, r.p.get(f));
                }
            }
            for (String f : new String[]{"source", "relation", "gender", "cardType"}) {
                if (r.has(f)) {
                    c.addProperty(f, r.num(f, 0));
                }
            }
            return null;
        });
        mS.get("customer/app/get/details", r -> {
            JsonObject c = needCustomer(r.num("customerId", 0));
            JsonObject res = new JsonObject();
            res.add("customerInfo", customer(mS, c));
            JsonObject deal = c.has("dealInfo") ? c.getAsJsonObject("dealInfo").deepCopy() : new JsonObject();
            for (String f : new String[]{"grave", "orderNo", "contractNo", "feeBackOrderNo"}) {
                if (!deal.has(f)) {
                    deal.addProperty(f, "");
                }
            }
            res.add("dealInfo", deal);
            JsonArray visits = new JsonArray();
            List<JsonObject> docs = mS.where("documentaries", d -> i(d, "customerId") == i(c, "customerId") && i(d, "graveId") != 0);
            docs.sort(Comparator.comparing((JsonObject d) -> s(d, "documentaryTime")).reversed());
            for (JsonObject d : docs) {
                JsonObject g = mS.find("graves", "id", i(d, "graveId"));
                JsonObject o = new JsonObject();
                o.addProperty("graveId", i(d, "graveId"));
                o.addProperty("documentaryId", i(d, "documentaryId"));
                o.addProperty("acupointNumber", s(g, "acupointNumber"));
                o.addProperty("address", WorkHandlers.graveAddress(mS, g));
                List<String> images = StubServer.list(s(d, "imageAddr"));
                o.addProperty("imageAddr", images.isEmpty() ? WorkHandlers.url(mS, s(g, "picture"))
                        : WorkHandlers.url(mS, images.get(0)));
                visits.add(o);
            }
            res.add("documentaryList", visits);
            return res;
        });
        mS.get("customer/app/get/info", r -> {
            JsonObject c = needCustomer(r.num("customerId", 0));
            JsonObject res = new JsonObject();
            res.add("customerInfo", customer(mS, c));
            JsonArray family = new JsonArray();
            for (JsonObject f : mS.where("families", f -> i(f, "customerId") == i(c, "customerId"))) {
                family.add(StubServer.pick(f, "familyId", "familyName", "cardNo", "mobile", "relation"));
            }
            res.add("familyList", family);
            return res;
        });
        mS.post("customer/family/add", r -> {
            JsonObject c = needCustomer(r.num("customerId", 0));
            JsonObject f = new JsonObject();
            f.addProperty("customerId", i(c, "customerId"));
            f.addProperty("familyName", r.need("familyName", "家属姓名不能为空"));
            f.addProperty("mobile", r.str("mobile", ""));
            f.addProperty("cardNo", r.str("cardNo", ""));
            f.addProperty("relation", r.num("relation", 0));
            mS.insert("families", "familyId", f);
            return i(f, "familyId");
        });
        mS.post("customer/family/edit", r -> {
            JsonObject f = mS.need("families", "familyId", r.num("familyId", 0), "该家属不存在");
            f.addProperty("familyName", r.need("familyName", "家属姓名不能为空"));
            f.addProperty("mobile", r.str("mobile", ""));
            f.addProperty("cardNo", r.str("cardNo", ""));
            f.addProperty("relation", r.num("relation", 0));
            return null;
        });

        // ---------------------------------------------------------------- pre-orders and follow-ups
        mS.post("customer/appointment/add", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("makeDate", r.need("makeDate", "请选择预约日期"));
            a.addProperty("makeTime", r.need("makeTime", "请选择预约时间"));
            a.addProperty("customerName", r.need("customerName", "请输入客户姓名"));
            String tel = r.need("tel", "请输入正确的手机号码");
            a.addProperty("tel", tel);
            int receptionist = r.num("receptionistAccountId", r.uid());
            if (mS.account(receptionist) == null) {
                throw new Fail("请选择接待人");
            }
            a.addProperty("receptionistAccountId", receptionist);
            a.addProperty("customDemand", r.str("customDemand", ""));
            a.addProperty("state", 1);
            a.addProperty("creatorId", r.uid());
            a.addProperty("createTime", StubServer.now());
            for (JsonObject c : mS.where("customers", c -> tel.equals(s(c, "mobile")))) {
                a.addProperty("customerId", i(c, "customerId"));
            }
            mS.insert("appointments", "appointmentId", a);
            TaskHandlers.message(mS, r.uid(), receptionist, 3, i(a, "appointmentId"), 0,
                    "新的预约：" + s(a, "customerName") + " " + s(a, "makeDate") + " " + s(a, "makeTime"));
            return i(a, "appointmentId");
        });
        mS.post("customer/documentary/add", r -> {
            JsonObject c = needCustomer(r.num("customerId", 0));
            JsonObject d = new JsonObject();
            d.addProperty("customerId", i(c, "customerId"));
            int type = r.num("documentaryType", 0);
            if (type == 0) {
                throw new Fail("请选择跟进方式");
            }
            d.addProperty("documentaryType", type);
            d.addProperty("documentaryTime", r.str("documentaryTime", StubServer.now()));
            int graveId = r.num("graveId", 0);
            JsonObject g = graveId == 0 ? null : mS.need("graves", "id", graveId, "该墓位不存在");
            d.addProperty("graveId", graveId);
            d.addProperty("acupointNumber", g != null ? s(g, "acupointNumber") : r.str("acupointNumber", ""));
            d.addProperty("remark", r.str("remark", ""));
            d.addProperty("imageAddr", String.join(",", StubServer.list(r.str("imageAddr"))));
            d.addProperty("salesManId", r.num("salesManId", r.uid()));
            d.addProperty("creatorId", r.uid());
            mS.insert("documentaries", "documentaryId", d);
            return i(d, "documentaryId");
        });
        mS.get("customer/documentary/details", r -> {
            JsonObject d = mS.need("documentaries", "documentaryId", r.num("documentaryId", 0), "该跟进记录不存在");
            JsonObject o = StubServer.pick(d, "documentaryId", "documentaryType", "documentaryTime", "acupointNumber", "remark",
                    "customerId", "graveId");
            o.addProperty("customerName", s(mS.find("customers", "customerId", i(d, "customerId")), "customerName"));
            o.addProperty("salesName", mS.accountName(i(d, "salesManId")));
            o.addProperty("imageAddr", WorkHandlers.urls(mS, s(d, "imageAddr")));
            return o;
        });
        mS.get("business/grave/list/by/grave/no", r -> {
            String no = r.str("graveNo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mS.where("graves", g -> no == null || s(g, "acupointNumber").contains(no)
                    || s(g, "graveNo").contains(no))) {
                JsonObject o = new JsonObject();
                o.addProperty("graveId", i(g, "id"));
                o.addProperty("acupointNumber", s(g, "acupointNumber"));
                o.addProperty("address", WorkHandlers.graveAddress(mS, g));
                o.addProperty("graveType", i(g, "graveType"));
                o.addProperty("graveState", i(g, "graveState"));
                rows.add(o);
            }
            if (no != null && rows.isEmpty()) {
                throw new Fail("未找到该墓位号对应的墓位");
            }
            return StubServer.arr(rows);
        });

        // ---------------------------------------------------------------- applications
        for (int k = 1; k < KINDS.length; k++) {
            final int kind = k;
            mS.post("business/apply/" + KINDS[k] + "/add", r -> addApplication(r, kind));
        }
        mS.get("business/permission/initialization", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("myApplyCount", mS.where("applications", a -> i(a, "applicantId") == r.uid() && i(a, "state") == 2).size());
            res.addProperty("myApprovalCount", mS.where("permissionFlows", f -> i(f, "approvalId") == r.uid()
                    && i(f, "permissionState") == 2).size());
            res.addProperty("myCCCount", mS.where("applications", a -> ccOf(a).contains(r.uid())).size());
            return res;
        });
        mS.get("business/permission/my/apply", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : filtered(r, a -> i(a, "applicantId") == r.uid())) {
                rows.add(listItem(a, null));
            }
            JsonObject res = new JsonObject();
            res.addProperty("count", rows.size());
            res.add("permissionList", StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize())));
            return res;
        });
        mS.get("business/permission/my/cc", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : filtered(r, a -> ccOf(a).contains(r.uid()))) {
                rows.add(listItem(a, null));
            }
            JsonObject res = new JsonObject();
            res.addProperty("count", rows.size());
            JsonArray page = StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize()));
            res.add("permissionCCList", page);
            return res;
        });
        mS.get("business/permission/my/approval", r -> {
            int process = r.num("processState", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mS.where("permissionFlows", f -> i(f, "approvalId") == r.uid()
                    && (process == 2 ? i(f, "permissionState") == 2
                    : process == 3 ? i(f, "permissionState") >= 3 : i(f, "permissionState") >= 2))) {
                JsonObject a = mS.find("applications", "permissionId", i(f, "permissionId"));
                if (a != null && matches(r, a)) {
                    rows.add(0, listItem(a, f));
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("count", rows.size());
            res.add("approvalPermissionList", StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize())));
            return res;
        });
        mS.get("business/permission/detail", r -> {
            JsonObject a = mS.need("applications", "permissionId", r.num("permissionId", 0), "该审批不存在");
            if (i(a, "applicantId") != r.uid() && !ccOf(a).contains(r.uid()) && approverFlow(a, r.uid()) == null) {
                throw new Fail("您无权查看该审批");
            }
            return detail(a);
        });
        mS.get("business/permission/flow/detail", r -> {
            JsonObject f = mS.need("permissionFlows", "permissionFlowId", r.num("permissionFlowId", 0), "该审批不存在");
            if (i(f, "approvalId") != r.uid()) {
                throw new Fail("您无权查看该审批");
            }
            return detail(mS.need("applications", "permissionId", i(f, "permissionId"), "该审批不存在"));
        });
        mS.post("business/permission/flow/approval", r -> {
            JsonObject f = mS.need("permissionFlows", "permissionFlowId", r.num("permissionFlowId", 0), "该审批不存在");
            if (i(f, "approvalId") != r.uid()) {
                throw new Fail("您不是该步骤的审批人");
            }
            if (i(f, "permissionState") != 2) {
                throw new Fail("该审批已处理");
            }
            JsonObject a = mS.need("applications", "permissionId", i(f, "permissionId"), "该审批不存在");
            boolean pass = "1".equals(r.str("status"));
            f.addProperty("permissionState", pass ? 3 : 4);
            f.addProperty("permissionTime", StubServer.now());
            if (!pass) {
                a.addProperty("state", 4);
                for (JsonObject later : flows(a)) {
                    if (i(later, "permissionState") == 1) {
                        later.addProperty("permissionState", 4);
                    }
                }
                return null;
            }
            JsonObject next = null;
            for (JsonObject later : flows(a)) {
                if (next == null && i(later, "permissionState") == 1) {
                    next = later;
                }
            }
            if (next == null) {
                a.addProperty("state", 3);
            } else {
                next.addProperty("permissionState", 2);
            }
            return null;
        });
        mS.get("business/permission/flow/cancel", r -> {
            JsonObject a = mS.need("applications", "permissionId", r.num("permissionId", 0), "该审批不存在");
            if (i(a, "applicantId") != r.uid()) {
                throw new Fail("只能撤销自己的申请");
            }
            if (i(a, "state") != 2) {
                throw new Fail("该申请已结束，不能撤销");
            }
            a.addProperty("state", 5);
            for (JsonObject f : flows(a)) {
                if (i(f, "permissionState") <= 2) {
                    f.addProperty("permissionState", 5);
                    f.addProperty("permissionTime", StubServer.now());
                }
            }
            return null;
        });
    }

    // -------------------------------------------------------------------- customers

    static JsonObject newCustomer(StubServer s, String name, String mobile, int salerId) {
        JsonObject c = new JsonObject();
        c.addProperty("customerName", name);
        c.addProperty("mobile", mobile);
        c.addProperty("salerId", salerId);
        c.addProperty("state", salerId == 0 ? 3 : 1);
        c.addProperty("intention", "");
        c.addProperty("budget", "");
        c.addProperty("createTime", StubServer.now());
        s.insert("customers", "customerId", c);
        return c;
    }

    private JsonObject needCustomer(int id) {
        return mS.need("customers", "customerId", id, "该客户不存在");
    }

    /** The CustomerInfoBean of a customer. */
    static JsonObject customer(StubServer s, JsonObject c) {
        JsonObject o = StubServer.pick(c, "customerId", "customerName", "mobile", "intention", "budget", "state", "source",
                "gender", "cardType", "cardNo", "relation", "email", "company", "address");
        o.addProperty("salesName", s.accountName(i(c, "salerId")));
        return o;
    }

    // -------------------------------------------------------------------- applications

    private Object addApplication(Req r, int kind) {
        List<Integer> approvers = ids(r.str("approvalIds"));
        if (approvers.isEmpty()) {
            throw new Fail("请选择审批人");
        }
        for (int id : approvers) {
            if (mS.account(id) == null) {
                throw new Fail("审批人不存在");
            }
        }
        switch (kind) {
            case 1:
                r.need("leaveType", "请选择请假类型");
                r.need("startTime", "请选择开始时间");
                r.need("endTime", "请选择结束时间");
                break;
            case 2:
                r.need("address", "请输入出差地点");
                r.need("startTime", "请选择开始时间");
                r.need("endTime", "请选择结束时间");
                break;
            case 3:
                r.need("startTime", "请选择开始时间");
                r.need("endTime", "请选择结束时间");
                break;
            case 4:
                r.need("expenseAmount", "请输入报销金额");
                r.need("expenseType", "请选择报销类别");
                break;
            case 5:
                r.need("payAmount", "请输入付款金额");
                break;
            case 6:
                r.need("contractNo", "请输入合同编号");
                break;
            case 7:
                r.need("startTime", "请选择用车时间");
                break;
            default:
                r.need("title", "请输入申请事项");
                break;
        }
        JsonObject a = new JsonObject();
        a.addProperty("permissionType", kind);
        a.addProperty("applicantId", r.uid());
        a.addProperty("state", 2);
        a.addProperty("createTime", StubServer.now());
        JsonObject form = new JsonObject();
        for (String key : r.p.keySet()) {
            if (r.has(key)) {
                form.addProperty(key, r.p.get(key));
            }
        }
        a.add("form", form);
        a.add("pictureAddress", StubServer.strings(StubServer.list(r.str("pictureAddress", r.str("imageAddr")))));
        JsonArray cc = new JsonArray();
        for (int id : ids(r.str("ccAccountIds"))) {
            cc.add(id);
        }
        a.add("ccAccountIds", cc);
        mS.insert("applications", "permissionId", a);
        for (int n = 0; n < approvers.size(); n++) {
            JsonObject f = new JsonObject();
            f.addProperty("permissionId", i(a, "permissionId"));
            f.addProperty("approvalId", approvers.get(n));
            f.addProperty("step", n);
            f.addProperty("permissionState", n == 0 ? 2 : 1);
            mS.insert("permissionFlows", "permissionFlowId", f);
        }
        JsonObject res = new JsonObject();
        res.addProperty("permissionId", i(a, "permissionId"));
        return res;
    }

    private static List<Integer> ids(String text) {
        List<Integer> res = new ArrayList<>();
        for (String v : StubServer.list(text)) {
            try {
                int id = (int) Double.parseDouble(v);
                if (!res.contains(id)) {
                    res.add(id);
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return res;
    }

    private List<Integer> ccOf(JsonObject a) {
        List<Integer> res = new ArrayList<>();
        if (a.has("ccAccountIds")) {
            for (com.google.gson.JsonElement e : a.getAsJsonArray("ccAccountIds")) {
                res.add(e.getAsInt());
            }
        }
        return res;
    }

    private List<JsonObject> flows(JsonObject a) {
        List<JsonObject> res = mS.where("permissionFlows", f -> i(f, "permissionId") == i(a, "permissionId"));
        res.sort(Comparator.comparingInt(f -> i(f, "step")));
        return res;
    }

    private JsonObject approverFlow(JsonObject a, int uid) {
        for (JsonObject f : flows(a)) {
            if (i(f, "approvalId") == uid) {
                return f;
            }
        }
        return null;
    }

    private boolean matches(Req r, JsonObject a) {
        String state = r.str("state");
        String type = r.str("permissionType");
        return (state == null || "0".equals(state) || state.equals(s(a, "state")))
                && (type == null || "0".equals(type) || type.equals(s(a, "permissionType")));
    }

    private List<JsonObject> filtered(Req r, java.util.function.Predicate<JsonObject> who) {
        List<JsonObject> res = mS.where("applications", a -> who.test(a) && matches(r, a));
        res.sort(Comparator.comparing((JsonObject a) -> s(a, "createTime")).thenComparingInt(a -> i(a, "permissionId")).reversed());
        return res;
    }

    /** An ApproveListBean row; flow is the approver's step for the approval lists. */
    private JsonObject listItem(JsonObject a, JsonObject flow) {
        JsonObject applicant = mS.account(i(a, "applicantId"));
        JsonObject o = new JsonObject();
        o.addProperty("permissionId", i(a, "permissionId"));
        o.addProperty("permissionFlowId", flow == null ? 0 : i(flow, "permissionFlowId"));
        o.addProperty("permissionType", i(a, "permissionType"));
        o.addProperty("state", i(a, "state"));
        o.addProperty("realName", s(applicant, "realName"));
        o.addProperty("headImage", WorkHandlers.url(mS, s(applicant, "headImage")));
        o.addProperty("createTime", s(a, "createTime"));
        o.add("permissionBrief", StubServer.strings(brief(a)));
        return o;
    }

    private List<String> brief(JsonObject a) {
        JsonObject f = a.getAsJsonObject("form");
        switch (i(a, "permissionType")) {
            case 1:
                return Arrays.asList(new WorkHandlers(mS).dictValue(50, s(f, "leaveType")), s(f, "startTime"), s(f, "endTime"));
            case 2:
                return Arrays.asList(s(f, "address"), s(f, "startTime"), s(f, "endTime"));
            case 3:
                return Arrays.asList(s(f, "startTime"), s(f, "endTime"), s(f, "duration"));
            case 4:
                return Arrays.asList(s(f, "totalAmount"), first(s(f, "expenseType")), s(f, "expenseDetail").replace("&", "；"));
            case 5:
                return Arrays.asList(s(f, "payAmount"), s(f, "payType"), s(f, "reason"));
            case 6:
                return Arrays.asList(s(f, "contractNo"), s(f, "signDate"), s(f, "oppsiteUnit"));
            case 7:
                return Arrays.asList(s(f, "startTime"), s(f, "endTime"), s(f, "reason"));
            default:
                return Arrays.asList(s(f, "title"), s(f, "content"));
        }
    }

    private static String first(String ampList) {
        String[] parts = ampList.split("&");
        return parts.length == 0 ? "" : parts[0];
    }

    /** The ApproveDetailBean: the kind's map, pictures, progress and copies. */
    private JsonObject detail(JsonObject a) {
        JsonObject f = a.getAsJsonObject("form");
        JsonObject applicant = mS.account(i(a, "applicantId"));
        JsonObject o = new JsonObject();
        o.addProperty("permissionId", i(a, "permissionId"));
        o.addProperty("permissionType", i(a, "permissionType"));
        o.addProperty("state", i(a, "state"));
        o.addProperty("realName", s(applicant, "realName"));
        o.addProperty("headImage", WorkHandlers.url(mS, s(applicant, "headImage")));
        o.addProperty("createTime", s(a, "createTime"));
        JsonArray pictures = new JsonArray();
        for (com.google.gson.JsonElement p : a.getAsJsonArray("pictureAddress")) {
            pictures.add(WorkHandlers.url(mS, p.getAsString()));
        }
        o.add("pictureAddress", pictures);
        JsonArray files = new JsonArray();
        if (a.has("accessoryAddr")) {
            for (com.google.gson.JsonElement e : a.getAsJsonArray("accessoryAddr")) {
                JsonObject file = new JsonObject();
                file.addProperty("fileName", s(e.getAsJsonObject(), "fileName"));
                file.addProperty("filePath", WorkHandlers.url(mS, s(e.getAsJsonObject(), "filePath")));
                files.add(file);
            }
        }
        o.add("accessoryAddr", files);
        JsonObject m = new JsonObject();
        switch (i(a, "permissionType")) {
            case 1:
                m.addProperty("leaveType", s(f, "leaveType"));
                m.addProperty("leaveStartTime", s(f, "startTime"));
                m.addProperty("leaveEndTime", s(f, "endTime"));
                m.addProperty("leaveDays", s(f, "leaveDays"));
                m.addProperty("leaveReason", s(f, "reason"));
                o.add("leaveMap", m);
                break;
            case 2:
                m.addProperty("travelAddress", s(f, "address"));
                m.addProperty("travelStartTime", s(f, "startTime"));
                m.addProperty("travelEndTime", s(f, "endTime"));
                m.addProperty("travelDays", s(f, "days"));
                m.addProperty("travelReason", s(f, "reason"));
                o.add("travelMap", m);
                break;
            case 3:
                m.addProperty("goOutStartTime", s(f, "startTime"));
                m.addProperty("goOutEndTime", s(f, "endTime"));
                m.addProperty("goOutLong", s(f, "duration"));
                m.addProperty("goOutReason", s(f, "reason"));
                o.add("goOutMap", m);
                break;
            case 4: {
                m.addProperty("expenseTotalAmount", s(f, "totalAmount"));
                String[] amounts = s(f, "expenseAmount").split("&");
                String[] types = s(f, "expenseType").split("&");
                String[] details = s(f, "expenseDetail").split("&");
                JsonArray rows = new JsonArray();
                for (int n = 0; n < amounts.length; n++) {
                    JsonObject row = new JsonObject();
                    row.addProperty("expenseAmout", amounts[n]);
                    row.addProperty("expenseType", n < types.length ? types[n] : "");
                    row.addProperty("expenseDetail", n < details.length ? details[n] : "");
                    rows.add(row);
                }
                m.add("expenseDetailList", rows);
                o.add("expenseMap", m);
                break;
            }
            case 5:
                m.addProperty("payment_reason", s(f, "reason"));
                m.addProperty("paymentAmount", s(f, "payAmount"));
                m.addProperty("payType", s(f, "payType"));
                m.addProperty("payDate", s(f, "payDate"));
                m.addProperty("payObject", s(f, "payObject"));
                m.addProperty("openBank", s(f, "openBank"));
                m.addProperty("bankAccount", s(f, "bankAccount"));
                o.add("paymentMap", m);
                break;
            case 6:
                m.addProperty("contractNo", s(f, "contractNo"));
                m.addProperty("signDate", s(f, "signDate"));
                m.addProperty("ourUnit", s(f, "ourUnit"));
                m.addProperty("oppisteUnit", s(f, "oppsiteUnit"));
                m.addProperty("contactContent", s(f, "content"));
                o.add("contractMap", m);
                break;
            case 7: {
                m.addProperty("userCarReason", s(f, "reason"));
                m.addProperty("startAddress", s(f, "startAddress"));
                m.addProperty("returnAddress", s(f, "returnAddress"));
                m.addProperty("useCarStartTime", s(f, "startTime"));
                m.addProperty("useCarEndTime", s(f, "endTime"));
                List<String> types = StubServer.list(s(f, "vehicleType"));
                List<String> numbers = StubServer.list(s(f, "vehicleNumbers"));
                JsonArray rows = new JsonArray();
                for (int n = 0; n < Math.max(types.size(), numbers.size()); n++) {
                    JsonObject row = new JsonObject();
                    row.addProperty("vehicleType", n < types.size() ? types.get(n) : "");
                    row.addProperty("vehicleNumber", n < numbers.size() ? numbers.get(n) : "");
                    rows.add(row);
                }
                m.add("vehicleTypeList", rows);
                o.add("vehicleMap", m);
                break;
            }
            default:
                o.addProperty("permissionTitle", s(f, "title"));
                o.addProperty("permissionContent", s(f, "content"));
                break;
        }
        JsonArray progress = new JsonArray();
        JsonObject start = new JsonObject();
        start.addProperty("permissionFlowId", 0);
        start.addProperty("realName", s(applicant, "realName"));
        start.addProperty("headImage", WorkHandlers.url(mS, s(applicant, "headImage")));
        start.addProperty("permissionTime", s(a, "createTime"));
        start.addProperty("permissionState", 0);
        progress.add(start);
        for (JsonObject flow : flows(a)) {
            JsonObject approver = mS.account(i(flow, "approvalId"));
            JsonObject p = new JsonObject();
            p.addProperty("permissionFlowId", i(flow, "permissionFlowId"));
            p.addProperty("approvalId", i(flow, "approvalId"));
            p.addProperty("realName", s(approver, "realName"));
            p.addProperty("headImage", WorkHandlers.url(mS, s(approver, "headImage")));
            p.addProperty("permissionTime", s(flow, "permissionTime"));
            p.addProperty("permissionState", i(flow, "permissionState"));
            progress.add(p);
        }
        o.add("permissionFlowMapList", progress);
        JsonArray copies = new JsonArray();
        for (int id : ccOf(a)) {
            JsonObject acc = mS.account(id);
            JsonObject c = new JsonObject();
            c.addProperty("ccAccountId", id);
            c.addProperty("copierName", s(acc, "realName"));
            c.addProperty("realName", s(acc, "realName"));
            c.addProperty("headImage", WorkHandlers.url(mS, s(acc, "headImage")));
            copies.add(c);
        }
        o.add("permissionCCMapList", copies);
        return o;
    }
}
