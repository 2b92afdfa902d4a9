/*
 * Registers request handlers on the shared StubServer for start-up data, accounts and sign-in,
 * searches, messages, the personal centre and the contact directory, all reading and changing the
 * server's in-memory JSON tables. A handler reports a refusal by throwing Fail with a message.
 * sendCode stores a six-digit code under a new authId, and registering or retrieving a password
 * then consumes it through checkCode, which also checks the phone, the code kind and a ten-minute
 * age. Signing in issues tokens, while signing out, password changes by retrieval or reset,
 * forbidding sign-in and deleting an account drop tokens. Directory views go through employee and
 * the staff, head and countIn helpers, which group accounts by their enterpriseCode.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.StubServer.i;
import static stubserver.StubServer.s;

/**
 * Part of the stand-in for the company's server: CommonApi (start-up, dictionary, sign-in,
 * register, captcha, password retrieval, searches, messages, QR sign-in), MineApi (personal centre)
 * and ContactApi (company directory).
 */
class CommonHandlers {

    private final StubServer mS;
    private final Random mRandom = new Random();

    CommonHandlers(StubServer server) {
        mS = server;
    }

    void register() {
        // ---------------------------------------------------------------- start-up
        mS.openGet("system/unsecured/start/loading/data", this::appInfo);
        mS.openGet("system/unsecured/basis/data/all", r -> {
            JsonObject res = new JsonObject();
            res.add("resultList", StubServer.arr(mS.t("dict")));
            return res;
        });

        // ---------------------------------------------------------------- account
        mS.openGet("message/send/auth/code", this::sendCode);
        mS.openGet("business/unsecured/company/list/by/code", r -> {
            String code = r.need("enterpriseCode", "请输入企业码");
            List<JsonObject> companies = mS.where("companies", c -> code.equalsIgnoreCase(s(c, "enterpriseCode")));
            if (companies.isEmpty()) {
                throw new Fail("企业码不存在");
            }
            JsonObject res = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : companies) {
                list.add(StubServer.pick(c, "companyId", "companyName"));
            }
            res.add("companyList", list);
            return res;
        });
        mS.openPost("business/enterprise/account/register", this::registerAccount);
        mS.openPost("business/unsecured/company/edit", r -> {
            JsonObject a = mS.need("accounts", "accountId", r.num("accountId", 0), "账号不存在");
            JsonObject c = mS.need("companies", "companyId", r.num("companyId", 0), "公司不存在");
            a.addProperty("companyId", i(c, "companyId"));
            return null;
        });
        mS.openGet("business/unsecured/account/mobile/check", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (findByMobile(mobile) == null) {
                throw new Fail("该手机号未注册");
            }
            return null;
        });
        mS.openPost("auth/login/check", this::login);
        mS.post("business/logout", r -> {
            mS.dropTokens(r.accessToken, r.refreshToken);
            return null;
        });
        mS.openPost("business/unsecured/account/password/retrieve", r -> {
            String mobile = r.need("loginName", "请输入手机号");
            String password = r.need("password", "请输入新密码");
            JsonObject a = findByMobile(mobile);
            if (a == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(mobile, r.str("authCodeId"), r.str("authCode"), 2);
            a.addProperty("password", password);
            mS.dropTokens(i(a, "accountId"));
            return null;
        });
        mS.openGet("auth/unsecured/app/confirm/login", r -> {
            String qr = r.need("qrCodeId", "二维码已失效");
            if (r.user == null) {
                throw new Fail("请先登录");
            }
            JsonObject code = mS.find("qrCodes", "qrCodeId", qr);
            if (code == null || i(code, "accountId") != 0) {
                throw new Fail("二维码已失效");
            }
            code.addProperty("accountId", r.uid());
            code.addProperty("source", r.num("source", 0));
            code.addProperty("confirmTime", StubServer.now());
            mS.qrLogins.put(qr, r.uid());
            return null;
        });

        // ---------------------------------------------------------------- searches
        mS.get("business/tomb/owners/search/with/key", r -> {
            String key = r.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mS.where("tombOwners", o -> StubServer.contains(s(o, "tombOccupantName"), key)
                    || StubServer.contains(s(o, "cardNo"), key))) {
                rows.add(WorkHandlers.deceased(mS, o));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/app/search/contact/list", r -> {
            String key = r.str("searchKeyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : mS.where("accounts", a -> i(a, "isDeleted") == 0
                    && (StubServer.contains(s(a, "realName"), key) || StubServer.contains(s(a, "mobile"), key)))) {
                rows.add(employee(a, r.user));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/app/grave/list/vague", r -> {
            String key = r.str("graveNo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mS.where("graves", g -> StubServer.contains(s(g, "acupointNumber"), key)
                    || StubServer.contains(s(g, "graveNo"), key))) {
                rows.add(WorkHandlers.grave(mS, g));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("customer/app/search/list", r -> {
            String key = r.str("searchKeyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mS.where("customers", c -> StubServer.contains(s(c, "customerName"), key)
                    || StubServer.contains(s(c, "mobile"), key))) {
                rows.add(AddItemHandlers.customer(mS, c));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/app/grave/by/tombQrCode", r -> {
            String code = r.need("tombQrCode", "未获取到与之对应的墓穴信息");
            JsonObject g = mS.find("graves", "tombQrCode", code);
            if (g == null) {
                throw new Fail("未获取到与之对应的墓穴信息");
            }
            JsonObject res = new JsonObject();
            res.addProperty("graveId", i(g, "id"));
            res.addProperty("acupointNumber", s(g, "acupointNumber"));
            res.addProperty("address", WorkHandlers.graveAddress(mS, g));
            return res;
        });

        // ---------------------------------------------------------------- messages
        mS.get("message/app/my/message/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mS.where("messages", m -> i(m, "receiverId") == r.uid())) {
                JsonObject o = StubServer.copy(m);
                JsonObject sender = mS.account(i(m, "senderId"));
                o.addProperty("senderHeadImage", sender == null ? "" : url(s(sender, "headImage")));
                o.addProperty("senderName", sender == null ? "" : s(sender, "realName"));
                rows.add(0, o);
            }
            return StubServer.pageBody(rows, r);
        });

        // ---------------------------------------------------------------- mine
        mS.get("business/person/center/query", r -> userInfo(r.user));
        mS.post("business/account/email/edit", r -> {
            String email = r.need("email", "请输入邮箱");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new Fail("邮箱格式不正确");
            }
            r.user.addProperty("email", email);
            return null;
        });
        mS.post("business/account/head/image/edit", r -> {
            String head = r.need("headImage", "请选择头像");
            r.user.addProperty("headImage", head);
            return url(head);
        });
        mS.get("business/account/password/validate", r -> {
            if (!s(r.user, "password").equals(r.str("password", ""))) {
                throw new Fail("原密码不正确");
            }
            return null;
        });
        mS.post("business/account/password/modify", r -> {
            String pwd = r.need("password", "请输入新密码");
            if (pwd.length() < 6) {
                throw new Fail("密码至少6位");
            }
            r.user.addProperty("password", pwd);
            return null;
        });

        // ---------------------------------------------------------------- contacts
        mS.get("business/get/contact", r -> {
            String name = r.str("employeeName");
            JsonObject res = new JsonObject();
            res.add("adminInfo", employee(head(r.user), r.user));
            JsonArray depts = new JsonArray();
            for (JsonObject d : mS.where("departments", d -> i(d, "parentId") == 0 && sameCompany(d, r.user))) {
                if (name == null || countIn(i(d, "deptId"), name) > 0) {
                    depts.add(dept(d, name));
                }
            }
            res.add("resultList", depts);
            return res;
        });
        mS.get("business/contact/department/employee/list", r -> {
            Integer deptId = r.has("deptId") ? r.num("deptId", 0) : null;
            String name = r.str("employeeName");
            JsonObject res = new JsonObject();
            JsonArray depts = new JsonArray();
            JsonArray people = new JsonArray();
            if (name != null) {
                // a name search runs over the whole company, departments left out
                for (JsonObject a : staff(r.user)) {
                    if (StubServer.contains(s(a, "realName"), name) || StubServer.contains(s(a, "mobile"), name)) {
                        people.add(employee(a, r.user));
                    }
                }
            } else {
                int parent = deptId == null ? 0 : deptId;
                for (JsonObject d : mS.where("departments", d -> i(d, "parentId") == parent && sameCompany(d, r.user))) {
                    depts.add(dept(d, null));
                }
                for (JsonObject a : staff(r.user)) {
                    if (deptId != null && i(a, "deptId") == deptId) {
                        people.add(employee(a, r.user));
                    }
                }
            }
            res.add("deptList", depts);
            res.add("employeeList", people);
            if (r.num("isShowAdmin", 1) == 1) {
                res.add("adminInfo", employee(head(r.user), r.user));
            }
            return res;
        });
        mS.get("business/contact/department/employee/details", r -> {
            JsonObject a = mS.find("accounts", "accountId", r.num("employeeId", 0));
            if (a == null || i(a, "isDeleted") == 1) {
                throw new Fail("该员工不存在");
            }
            return employee(a, r.user);
        });
        mS.post("business/enterprise/account/forbid/login", r -> {
            JsonObject a = managed(r, r.num("accountId", 0));
            int forbid = r.num("isForbidLogin", 0) == 1 ? 1 : 0;
            a.addProperty("isForbidLogin", forbid);
            if (forbid == 1) {
                mS.dropTokens(i(a, "accountId"));
            }
            return null;
        });
        mS.post("business/enterprise/account/pwd/reset", r -> {
            JsonObject a = managed(r, r.num("accountId", 0));
            // the reset password is the last six digits of the mobile
            String mobile = s(a, "mobile");
            a.addProperty("password", mobile.length() >= 6 ? mobile.substring(mobile.length() - 6) : "123456");
            mS.dropTokens(i(a, "accountId"));
            return null;
        });
        mS.get("business/enterprise/account/delete", r -> {
            JsonObject a = managed(r, r.num("accountId", 0));
            a.addProperty("isDeleted", 1);
            mS.dropTokens(i(a, "accountId"));
            return null;
        });
    }

    // -------------------------------------------------------------------- handlers

    private Object appInfo(Req r) {
        JsonObject info = mS.t("appInfo").get(0);
        JsonObject res = StubServer.pick(info, "apkURL", "updateContent", "userprotocol", "privacyProtocol", "explainURL",
                "tel", "versionNumber", "versionType");
        String client = r.str("versionNumber", "0");
        boolean older = compareVersions(client, s(info, "versionNumber")) < 0;
        boolean belowMin = compareVersions(client, s(info, "minVersionNumber")) < 0;
        res.addProperty("updated", older ? 1 : 0);
        res.addProperty("forceUpdate", belowMin ? 1 : 0);
        return res;
    }

    /** Compares dotted version names part by part ("1.0" < "1.2" < "1.10"). */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0;
            int q = k < y.length ? parse(y[k]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object sendCode(Req r) {
        String mobile = r.need("mobile", "请输入正确的手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        int type = r.num("authCodeType", 1);
        JsonObject a = findByMobile(mobile);
        if (type == 1 && a != null) {
            throw new Fail("该手机号已注册");
        }
        if (type == 2 && a == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        String authId = UUID.randomUUID().toString().replace("-", "");
        mS.authCodes.put(authId, new String[]{mobile, code, String.valueOf(type), String.valueOf(System.currentTimeMillis())});
        mS.lastCodes.put(mobile, code);
        return authId;
    }

    /** A code is good for its phone and kind, for ten minutes and one use. */
    private void checkCode(String mobile, String authId, String code, int type) {
        if (code == null || code.isEmpty()) {
            throw new Fail("请输入验证码");
        }
        String[] sent = authId == null ? null : mS.authCodes.get(authId);
        if (sent == null) {
            // the app may have lost its authId; the code sent last to this phone still counts
            for (String key : mS.authCodes.keySet()) {
                String[] v = mS.authCodes.get(key);
                if (v[0].equals(mobile) && v[1].equals(code)) {
                    sent = v;
                    authId = key;
                }
            }
        }
        if (sent == null || !sent[0].equals(mobile) || !sent[1].equals(code) || Integer.parseInt(sent[2]) != type) {
            throw new Fail("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[3]) > 10 * 60 * 1000L) {
            throw new Fail("验证码已过期");
        }
        mS.authCodes.remove(authId);
    }

    private Object registerAccount(Req r) {
        String mobile = r.need("mobile", "请输入正确的手机号码");
        String password = r.need("password", "请输入密码");
        String realName = r.need("realName", "请输入姓名");
        String code = r.need("enterpriseCode", "请输入企业码");
        if (findByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(mobile, r.str("authId"), r.str("authCode"), 1);
        List<JsonObject> companies = mS.where("companies", c -> code.equalsIgnoreCase(s(c, "enterpriseCode")));
        if (companies.isEmpty()) {
            throw new Fail("企业码不存在");
        }
        JsonObject company = companies.get(0);
        if (r.has("companyId")) {
            company = null;
            for (JsonObject c : companies) {
                if (i(c, "companyId") == r.num("companyId", -1)) {
                    company = c;
                }
            }
            if (company == null) {
                throw new Fail("请选择公司");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("userName", mobile);
        a.addProperty("mobile", mobile);
        a.addProperty("password", password);
        a.addProperty("realName", realName);
        a.addProperty("gender", "1");
        a.addProperty("email", "");
        a.addProperty("headImage", "");
        a.addProperty("deptId", 0);
        a.addProperty("companyId", i(company, "companyId"));
        a.addProperty("enterpriseCode", s(company, "enterpriseCode"));
        a.addProperty("enterpriseHead", 0);
        a.addProperty("isForbidLogin", 0);
        // a new member of staff gets the default menus of the seed
        JsonObject defaults = mS.find("roles", "role", "staff");
        a.add("menuWork", defaults == null ? new JsonArray() : defaults.get("menuWork").deepCopy());
        a.add("menuPlus", defaults == null ? new JsonArray() : defaults.get("menuPlus").deepCopy());
        mS.insert("accounts", "accountId", a);
        JsonObject res = new JsonObject();
        res.addProperty("accountId", i(a, "accountId"));
        res.addProperty("companyId", i(company, "companyId"));
        res.addProperty("companyName", s(company, "companyName"));
        JsonArray list = new JsonArray();
        for (JsonObject c : companies) {
            list.add(StubServer.pick(c, "companyId", "companyName"));
        }
        res.add("companyList", list);
        return res;
    }

    private Object login(Req r) {
        String name = r.need("username", "请输入正确的手机号码");
        String pwd = r.need("password", "请输入正确密码");
        JsonObject a = findByMobile(name);
        if (a == null || !pwd.equals(s(a, "password"))) {
            throw new Fail("账号或密码错误");
        }
        if (i(a, "isForbidLogin") == 1) {
            throw new Fail("该账号已被禁止登录");
        }
        if (r.has("alias")) {
            a.addProperty("alias", r.str("alias"));
        }
        String[] tokens = mS.issueTokens(i(a, "accountId"));
        JsonObject res = new JsonObject();
        res.addProperty("accessToken", tokens[0]);
        res.addProperty("refreshToken", tokens[1]);
        res.addProperty("accountId", i(a, "accountId"));
        res.addProperty("realName", s(a, "realName"));
        return res;
    }

    // -------------------------------------------------------------------- views of the state

    JsonObject findByMobile(String mobile) {
        for (JsonObject a : mS.where("accounts", a -> i(a, "isDeleted") == 0 && mobile.equals(s(a, "mobile")))) {
            return a;
        }
        return null;
    }

    private String url(String path) {
        return WorkHandlers.url(mS, path);
    }

    private JsonObject userInfo(JsonObject a) {
        JsonObject res = StubServer.pick(a, "accountId", "userName", "realName", "mobile", "gender", "email", "companyId",
                "deptId", "enterpriseHead");
        res.addProperty("headImage", url(s(a, "headImage")));
        JsonObject d = mS.find("departments", "deptId", i(a, "deptId"));
        res.addProperty("deptName", d == null ? "" : s(d, "deptName"));
        int uid = i(a, "accountId");
        int delay = 0;
        int process = 0;
        int urgent = 0;
        for (JsonObject t : mS.where("tasks", t -> TaskHandlers.involves(t, uid))) {
            int state = TaskHandlers.state(t);
            if (state == 4) {
                delay++;
            }
            if (state == 2) {
                process++;
            }
            if ((state == 2 || state == 4) && i(t, "alertState") > 0) {
                urgent++;
            }
        }
        res.addProperty("delayTaskTotal", delay);
        res.addProperty("processTaskTotal", process);
        res.addProperty("urgentTaskTotal", urgent);
        JsonObject menus = new JsonObject();
        menus.add("menuWork", menus(a.getAsJsonArray("menuWork")));
        menus.add("menuPlus", menus(a.getAsJsonArray("menuPlus")));
        res.add("menuList", menus);
        return res;
    }

    private JsonArray menus(JsonArray codes) {
        JsonArray res = new JsonArray();
        if (codes == null) {
            return res;
        }
        for (JsonElement code : codes) {
            JsonObject m = mS.find("menus", "menuCode", code.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("menuCode", code.getAsString());
            item.addProperty("menuName", m == null ? code.getAsString() : s(m, "menuName"));
            res.add(item);
        }
        return res;
    }

    /** The EmployeeBean of an account as the viewer sees it (enterpriseHead: may the viewer manage it). */
    JsonObject employee(JsonObject a, JsonObject viewer) {
        JsonObject res = new JsonObject();
        if (a == null) {
            return res;
        }
        res.addProperty("employeeId", i(a, "accountId"));
        res.addProperty("accountId", i(a, "accountId"));
        res.addProperty("employeeName", s(a, "realName"));
        res.addProperty("mobile", s(a, "mobile"));
        res.addProperty("headImage", url(s(a, "headImage")));
        res.addProperty("email", s(a, "email"));
        res.addProperty("gender", i(a, "gender"));
        res.addProperty("isForbidLogin", i(a, "isForbidLogin"));
        JsonObject d = mS.find("departments", "deptId", i(a, "deptId"));
        res.addProperty("deptId", i(a, "deptId"));
        res.addProperty("deptName", d == null ? "" : s(d, "deptName"));
        res.addProperty("enterpriseHead", viewer != null && i(viewer, "enterpriseHead") == 1
                && i(viewer, "accountId") != i(a, "accountId") ? 1 : 0);
        res.addProperty("isAdmin", i(a, "enterpriseHead") == 1);
        return res;
    }

    private JsonObject head(JsonObject user) {
        for (JsonObject a : staff(user)) {
            if (i(a, "enterpriseHead") == 1) {
                return a;
            }
        }
        return null;
    }

    private List<JsonObject> staff(JsonObject user) {
        String code = s(user, "enterpriseCode");
        return mS.where("accounts", a -> i(a, "isDeleted") == 0 && code.equals(s(a, "enterpriseCode")));
    }

    private boolean sameCompany(JsonObject dept, JsonObject user) {
        return s(dept, "enterpriseCode").equals(s(user, "enterpriseCode"));
    }

    private JsonObject dept(JsonObject d, String name) {
        JsonObject res = StubServer.pick(d, "deptId", "deptName");
        res.addProperty("parentId", i(d, "parentId"));
        res.addProperty("numbers", countIn(i(d, "deptId"), name));
        return res;
    }

    /** Staff in a department and its sub-departments (matching a name when given). */
    private int countIn(int deptId, String name) {
        int n = 0;
        for (JsonObject a : mS.where("accounts", a -> i(a, "isDeleted") == 0 && i(a, "deptId") == deptId)) {
            if (name == null || StubServer.contains(s(a, "realName"), name)) {
                n++;
            }
        }
        for (JsonObject sub : mS.where("departments", d -> i(d, "parentId") == deptId)) {
            n += countIn(i(sub, "deptId"), name);
        }
        return n;
    }

    /** An account the signed-in head of enterprise may manage. */
    private JsonObject managed(Req r, int accountId) {
        if (i(r.user, "enterpriseHead") != 1) {
            throw new Fail("您暂无权限进行此操作");
        }
        JsonObject a = mS.find("accounts", "accountId", accountId);
        if (a == null || i(a, "isDeleted") == 1 || !s(a, "enterpriseCode").equals(s(r.user, "enterpriseCode"))) {
            throw new Fail("该员工不存在");
        }
        if (i(a, "accountId") == r.uid()) {
            throw new Fail("不能操作自己的账号");
        }
        return a;
    }
}
