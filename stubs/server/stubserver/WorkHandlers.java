/*
 * Registers GET and POST routes on the shared server through register(), and no route here exists
 * until that call runs. Each handler reads parameters from its Req, queries the server's in-memory
 * tables with where, find and need, and builds a Gson JSON response, paging lists through page or
 * pageBody. Some handlers change those shared rows in place: a grave lock moves graveState from 1
 * to 3 and back, an open appointment (state 1) moves to 2 on a visit or 3 on a no-show, and a
 * customer goes to the pool (state 3) or is claimed back (state 1). A failed check throws Fail
 * with a message instead of returning a body. Small helpers such as inScope, dictValue and url
 * turn dates, dictionary codes and stored paths into the values the handlers return.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.StubServer.i;
import static stubserver.StubServer.s;

/**
 * Part of the stand-in for the company's server: WorkApi without its approvals (those are in
 * {@link AddItemHandlers}): parks, areas and graves, grave locks, burial progress, tending records,
 * inscriptions, deposits, statistics, customers, the customer pool, follow-ups and appointments.
 */
class WorkHandlers {

    private final StubServer mS;

    WorkHandlers(StubServer server) {
        mS = server;
    }

    void register() {
        // ---------------------------------------------------------------- parks and graves
        mS.get("business/chart/park/grave/list/query", r -> {
            JsonObject res = counts(mS.where("graves", g -> true));
            JsonObject company = mS.find("companies", "companyId", i(r.user, "companyId"));
            res.addProperty("cemeteryName", company == null ? "" : s(company, "companyName"));
            JsonArray parks = new JsonArray();
            for (JsonObject p : mS.t("parks")) {
                JsonObject o = StubServer.pick(p, "parkId", "parkName");
                o.addProperty("parkImage", url(mS, s(p, "parkImage")));
                o.addProperty("subPark", mS.where("subParks", sp -> i(sp, "parkId") == i(p, "parkId")).size());
                parks.add(o);
            }
            res.add("parkList", parks);
            return res;
        });
        mS.get("business/chart/sub/park/grave/list/query", r -> {
            int parkId = r.num("parkId", 0);
            mS.need("parks", "parkId", parkId, "园区不存在");
            JsonObject res = counts(mS.where("graves", g -> i(g, "parkId") == parkId));
            JsonArray subs = new JsonArray();
            for (JsonObject sp : mS.where("subParks", sp -> i(sp, "parkId") == parkId)) {
                subs.add(StubServer.pick(sp, "subParkId", "subParkName"));
            }
            res.add("subParkList", subs);
            return res;
        });
        mS.get("business/chart/sub/park/grave/detail", r -> counts(gravesOf(r)));
        mS.get("business/chart/grave/list/query", r -> {
            List<JsonObject> graves = gravesOf(r);
            JsonObject box = new JsonObject();
            int maxRow = 0;
            int maxColumn = 0;
            int minRow = Integer.MAX_VALUE;
            int minColumn = Integer.MAX_VALUE;
            int canBuy = 0;
            JsonArray seats = new JsonArray();
            for (JsonObject g : graves) {
                JsonObject seat = new JsonObject();
                seat.addProperty("extId", i(g, "id"));
                seat.addProperty("row", i(g, "row"));
                seat.addProperty("column", i(g, "column"));
                seat.addProperty("status", i(g, "graveState"));
                seat.addProperty("showNumber", s(g, "showNumber"));
                seats.add(seat);
                maxRow = Math.max(maxRow, i(g, "row"));
                maxColumn = Math.max(maxColumn, i(g, "column"));
                minRow = Math.min(minRow, i(g, "row"));
                minColumn = Math.min(minColumn, i(g, "column"));
                if (i(g, "graveState") == 1) {
                    canBuy++;
                }
            }
            box.addProperty("maxRow", maxRow);
            box.addProperty("minRow", String.valueOf(graves.isEmpty() ? 0 : minRow));
            box.addProperty("maxColumn", String.valueOf(maxColumn));
            box.addProperty("minColumn", String.valueOf(graves.isEmpty() ? 0 : minColumn));
            box.addProperty("seatCount", String.valueOf(graves.size()));
            box.addProperty("maxCanBuy", String.valueOf(canBuy));
            box.addProperty("regular", "1");
            box.addProperty("minLeftPx", "0");
            box.addProperty("minTopPx", "0");
            box.addProperty("maxLeftPx", String.valueOf(maxColumn * 60));
            box.addProperty("maxTopPx", String.valueOf(maxRow * 60));
            box.add("seats", seats);
            JsonObject res = new JsonObject();
            res.add("resultList", box);
            return res;
        });
        mS.get("business/grave/home/page/list/query", r -> {
            int parkId = r.num("parkId", 0);
            String status = r.str("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mS.where("graves", g -> (parkId == 0 || i(g, "parkId") == parkId)
                    && (status == null || "0".equals(status) || StubServer.list(status).contains(s(g, "graveState"))))) {
                rows.add(grave(mS, g));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("business/app/grave/detail", r -> graveDetail(needGrave(r.num("id", 0))));
        mS.post("business/app/grave/lock", r -> {
            JsonObject g = needGrave(r.num("id", 0));
            int state = r.num("state", 0);
            if (state == 1) {
                String cause = r.need("cause", "请输入锁定原因");
                if (i(g, "graveState") != 1) {
                    throw new Fail("该墓位不是可销售状态，不能锁定");
                }
                g.addProperty("graveState", 3);
                g.addProperty("lockCause", cause);
                g.addProperty("lockAccountId", r.uid());
                g.addProperty("lockTime", StubServer.now());
            } else if (state == 2) {
                if (i(g, "graveState") != 3) {
                    throw new Fail("该墓位未锁定");
                }
                g.addProperty("graveState", 1);
                g.remove("lockCause");
            } else {
                throw new Fail("参数错误");
            }
            return "1";
        });
        mS.get("business/grave/customer/detail/by/grave/id", r -> {
            JsonObject g = needGrave(r.num("graveId", 0));
            JsonObject c = mS.find("customers", "customerId", i(g, "customerId"));
            if (c == null) {
                throw new Fail("该墓位没有关联客户");
            }
            JsonObject res = new JsonObject();
            res.addProperty("customerId", i(c, "customerId"));
            res.addProperty("customerName", s(c, "customerName"));
            res.addProperty("mobile", s(c, "mobile"));
            res.addProperty("expireDate", s(g, "expireDate"));
            res.addProperty("acupointNumber", s(g, "acupointNumber"));
            res.addProperty("address", graveAddress(mS, g));
            JsonArray family = new JsonArray();
            for (JsonObject f : mS.where("families", f -> i(f, "customerId") == i(c, "customerId"))) {
                JsonObject o = StubServer.pick(f, "familyId", "familyName", "mobile", "relation", "cardNo");
                o.addProperty("customerName", s(c, "customerName"));
                family.add(o);
            }
            res.add("familyList", family);
            return res;
        });
        mS.get("business/tomb/owners/burial/progress/by/burial/id", r -> {
            JsonObject g = needGrave(r.num("graveId", 0));
            JsonObject res = graveHead(g);
            List<JsonObject> records = mS.where("burialProgress", b -> i(b, "graveId") == i(g, "id"));
            records.sort(Comparator.comparing((JsonObject b) -> s(b, "createTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject b : StubServer.page(records, r.pageNum(), r.pageSize())) {
                JsonObject o = new JsonObject();
                o.addProperty("burialId", i(b, "burialId"));
                o.addProperty("bewrite", s(b, "introduce"));
                o.addProperty("createTime", s(b, "createTime"));
                o.addProperty("imageURL", urls(mS, s(b, "imageAddr")));
                o.addProperty("voiceFilePath", url(mS, s(b, "voiceFilePath")));
                o.addProperty("creatorName", mS.accountName(i(b, "creatorId")));
                list.add(o);
            }
            res.add("recordList", list);
            res.add("burialList", burials(g));
            JsonObject task = null;
            for (JsonObject t : mS.where("tasks", t -> i(t, "graveId") == i(g, "id"))) {
                task = t;
            }
            res.addProperty("taskId", task == null ? 0 : i(task, "taskId"));
            res.addProperty("taskNo", task == null ? "" : TaskHandlers.taskNo(task));
            return res;
        });
        mS.post("business/tomb/owners/burial/progress/add", r -> {
            JsonObject g = needGrave(r.num("graveId", 0));
            String introduce = r.need("introduce", "请输入进度描述");
            JsonObject b = new JsonObject();
            b.addProperty("graveId", i(g, "id"));
            b.addProperty("introduce", introduce);
            b.addProperty("imageAddr", String.join(",", StubServer.list(r.str("imageAddr"))));
            b.addProperty("voiceFilePath", r.str("voiceFilePath", ""));
            b.addProperty("creatorId", r.uid());
            b.addProperty("createTime", StubServer.now());
            mS.insert("burialProgress", "burialId", b);
            return i(b, "burialId");
        });
        mS.post("business/tomb/owners/burial/progress/delete", r -> {
            JsonObject b = mS.need("burialProgress", "burialId", r.num("id", 0), "该记录不存在");
            mS.t("burialProgress").remove(b);
            return null;
        });
        mS.get("business/app/grave/repair/detail", r -> {
            JsonObject g = needGrave(r.num("graveId", 0));
            JsonObject res = graveHead(g);
            List<JsonObject> repairs = mS.where("repairs", x -> i(x, "graveId") == i(g, "id"));
            repairs.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject x : StubServer.page(repairs, r.pageNum(), r.pageSize())) {
                JsonObject o = StubServer.pick(x, "taskNo", "bewrite", "createTime");
                o.addProperty("imageURL", urls(mS, s(x, "imageAddr")));
                list.add(o);
            }
            res.add("maintenanceList", list);
            return res;
        });

        // ---------------------------------------------------------------- inscriptions
        mS.get("business/app/inscription/home/page/list/query", r -> {
            int state = r.num("state", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : mS.where("inscriptions", x -> state == 0 || i(x, "inscriptionState") == state)) {
                JsonObject g = mS.find("graves", "id", i(x, "graveId"));
                JsonObject c = mS.find("customers", "customerId", i(x, "customerId"));
                JsonObject o = StubServer.pick(x, "inscriptionId", "inscriptionState", "constructionNo");
                o.addProperty("graveId", i(x, "graveId"));
                o.addProperty("acupointNumber", s(g, "acupointNumber"));
                o.addProperty("address", graveAddress(mS, g));
                o.addProperty("parkName", parkName(g));
                o.addProperty("graveState", i(g, "graveState"));
                o.addProperty("customerName", s(c, "customerName"));
                o.addProperty("customerId", i(c, "customerId"));
                o.addProperty("htmlUrl", mS.base + "/pages/inscription.html?id=" + i(x, "inscriptionId"));
                rows.add(o);
            }
            return StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize()));
        });

        // ---------------------------------------------------------------- deposits
        mS.get("business/app/deposit/list/query", r -> {
            String roomId = r.str("roomId");
            String search = r.str("search");
            JsonObject res = new JsonObject();
            JsonArray rooms = new JsonArray();
            for (JsonObject room : mS.t("rooms")) {
                rooms.add(StubServer.pick(room, "roomId", "roomName"));
            }
            res.add("roomList", rooms);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : mS.where("deposits", d -> (roomId == null || s(d, "roomId").equals(roomId))
                    && (search == null || StubServer.contains(s(d, "tombOwnersName"), search)
                    || StubServer.contains(s(d, "depositNo"), search) || StubServer.contains(s(d, "ashesRackNo"), search)))) {
                rows.add(deposit(d));
            }
            res.add("depositList", StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize())));
            res.addProperty("count", rows.size());
            return res;
        });
        mS.get("business/app/deposit/detail", r -> deposit(mS.need("deposits", "id", r.num("id", 0), "该寄存记录不存在")));

        // ---------------------------------------------------------------- statistics
        mS.get("business/statistics/get/url", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("url", s(mS.t("settings").get(0), "statisticsUrl") + "?token=" + r.accessToken);
            return res;
        });

        // ---------------------------------------------------------------- customers
        mS.get("customer/app/list", r -> {
            int state = r.num("state", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mS.where("customers", c -> i(c, "salerId") == r.uid() && i(c, "state") == state)) {
                rows.add(0, AddItemHandlers.customer(mS, c));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("customer/pool/statistics/list", r -> {
            String entryMode = r.str("entryMode");
            int scope = r.num("timeScope", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mS.where("customers", c -> i(c, "state") == 3
                    && (entryMode == null || "-1".equals(entryMode) || entryMode.equals(s(c, "entryMode")))
                    && inScope(s(c, "poolTime"), scope))) {
                JsonObject o = StubServer.pick(c, "customerId", "customerName", "mobile", "entryMode", "intention", "budget");
                o.addProperty("createTime", s(c, "poolTime"));
                o.addProperty("entryModeName", dictValue(13, s(c, "entryMode")));
                rows.add(0, o);
            }
            return StubServer.pageBody(rows, r);
        });
        mS.post("customer/apply/for", r -> {
            JsonObject c = mS.need("customers", "customerId", r.num("customerId", 0), "该客户不存在");
            if (i(c, "state") != 3) {
                throw new Fail("该客户已被认领");
            }
            c.addProperty("state", 1);
            c.addProperty("salerId", r.uid());
            c.addProperty("claimTime", StubServer.now());
            r.okMsg = "认领成功";
            return null;
        });
        mS.get("customer/app/documentary/statistics", r -> {
            // customers of mine followed up within the last month, latest follow-up first
            Map<Integer, String> latest = new LinkedHashMap<>();
            for (JsonObject d : mS.where("documentaries", d -> i(d, "salesManId") == r.uid()
                    && inScope(s(d, "documentaryTime"), 3))) {
                int cid = i(d, "customerId");
                if (!latest.containsKey(cid) || latest.get(cid).compareTo(s(d, "documentaryTime")) < 0) {
                    latest.put(cid, s(d, "documentaryTime"));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, String> e : latest.entrySet()) {
                JsonObject c = mS.find("customers", "customerId", e.getKey());
                if (c == null) {
                    continue;
                }
                JsonObject o = StubServer.pick(c, "customerId", "customerName", "mobile", "intention", "budget");
                o.addProperty("documentaryTime", e.getValue());
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "documentaryTime")).reversed());
            JsonObject res = new JsonObject();
            res.add("thisMonth", StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize())));
            res.addProperty("count", rows.size());
            return res;
        });
        mS.get("customer/app/appointment/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : mS.where("appointments", a -> i(a, "receptionistAccountId") == r.uid() && i(a, "state") == 1)) {
                JsonObject o = StubServer.pick(a, "appointmentId", "customerName", "makeDate", "makeTime", "state");
                o.addProperty("mobile", s(a, "tel"));
                o.addProperty("customerId", i(a, "customerId"));
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "makeDate") + s(o, "makeTime")));
            return StubServer.pageBody(rows, r);
        });
        mS.get("customer/app/documentary/list", r -> {
            int cid = r.num("customerId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : sortedDocumentaries(d -> i(d, "customerId") == cid)) {
                rows.add(documentary(d));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("customer/app/documentary/list/statistics", r -> {
            int scope = r.num("timeScope", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : sortedDocumentaries(d -> i(d, "salesManId") == r.uid()
                    && inScope(s(d, "documentaryTime"), scope))) {
                rows.add(documentary(d));
            }
            return StubServer.pageBody(rows, r);
        });
        mS.get("/business/app/tomb/owners/with/customer", r -> {
            int cid = r.num("customerId", 0);
            String owner = r.str("tombOwnersId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mS.where("tombOwners", o -> owner != null ? s(o, "tombOwnersId").equals(owner)
                    : i(o, "customerId") == cid)) {
                rows.add(deceased(mS, o));
            }
            return StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize()));
        });

        // ---------------------------------------------------------------- appointments
        mS.get("customer/appointment/details", r -> appointment(mS.need("appointments", "appointmentId",
                r.num("appointmentId", 0), "该预约不存在")));
        mS.get("customer/appointment/list/by/make/date", r -> {
            String month = r.str("yearsMonth", StubServer.today().substring(0, 7));
            String date = r.str("makeDate");
            Set<String> days = new LinkedHashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : mS.where("appointments", a -> i(a, "receptionistAccountId") == r.uid()
                    || i(a, "creatorId") == r.uid())) {
                String day = effectiveDate(a);
                if (day.startsWith(month)) {
                    days.add(day);
                }
                if (date == null ? day.startsWith(month) : day.equals(date)) {
                    JsonObject o = StubServer.pick(a, "appointmentId", "customerName", "tel", "state", "customDemand");
                    o.addProperty("makeDate", day);
                    o.addProperty("makeTime", a.has("changeTime") && !s(a, "changeTime").isEmpty()
                            ? s(a, "changeTime") : s(a, "makeTime"));
                    o.addProperty("receptionistAccountName", mS.accountName(i(a, "receptionistAccountId")));
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "makeDate") + s(o, "makeTime")));
            JsonObject res = new JsonObject();
            res.addProperty("makeDateList", String.join(",", days));
            res.add("appointmentList", StubServer.arr(StubServer.page(rows, r.pageNum(), r.pageSize())));
            return res;
        });
        mS.post("customer/appointment/change", r -> {
            JsonObject a = openAppointment(r.num("appointmentId", 0));
            String date = r.need("changeDate", "请选择改约日期");
            String time = r.need("changeTime", "请选择改约时间");
            a.addProperty("changeDate", date);
            a.addProperty("changeTime", time);
            a.addProperty("changeExplain", r.str("changeExplain", ""));
            r.okMsg = "改约成功";
            return null;
        });
        mS.post("customer/appointment/confirm/come/over", r -> {
            JsonObject a = openAppointment(r.num("appointmentId", 0));
            String name = r.str("customerName", s(a, "customerName"));
            String mobile = r.str("mobile", s(a, "tel"));
            JsonObject c = i(a, "customerId") != 0 ? mS.find("customers", "customerId", i(a, "customerId")) : null;
            if (c == null) {
                for (JsonObject x : mS.where("customers", x -> mobile.equals(s(x, "mobile")))) {
                    c = x;
                }
            }
            if (c == null) {
                c = AddItemHandlers.newCustomer(mS, name, mobile, r.uid());
                c.addProperty("source", 1);
            }
            if (r.has("budget")) {
                c.addProperty("budget", r.str("budget"));
            }
            if (r.has("intention")) {
                c.addProperty("intention", r.str("intention"));
            }
            if (i(c, "state") == 3) {
                c.addProperty("state", 1);
                c.addProperty("salerId", r.uid());
            }
            JsonObject d = new JsonObject();
            d.addProperty("customerId", i(c, "customerId"));
            d.addProperty("documentaryType", 1);
            // the visit form sends the time of day only (HH:mm): the visit is today
            String time = r.str("documentaryTime", StubServer.now());
            d.addProperty("documentaryTime", time.length() <= 5 ? StubServer.today() + " " + time : time);
            d.addProperty("acupointNumber", r.str("acupointNumber", ""));
            JsonObject g = r.has("acupointNumber") ? mS.find("graves", "acupointNumber", r.str("acupointNumber")) : null;
            d.addProperty("graveId", g == null ? 0 : i(g, "id"));
            d.addProperty("remark", r.str("remark", r.str("comeOverRemark", "")));
            d.addProperty("imageAddr", String.join(",", StubServer.list(r.str("imageAddr"))));
            d.addProperty("salesManId", r.uid());
            d.addProperty("appointmentId", i(a, "appointmentId"));
            mS.insert("documentaries", "documentaryId", d);
            a.addProperty("state", 2);
            a.addProperty("customerId", i(c, "customerId"));
            a.addProperty("comeOverTime", StubServer.now());
            return i(c, "customerId");
        });
        mS.post("customer/appointment/no/come/over", r -> {
            JsonObject a = openAppointment(r.num("appointmentId", 0));
            a.addProperty("state", 3);
            String mobile = s(a, "tel");
            JsonObject c = i(a, "customerId") != 0 ? mS.find("customers", "customerId", i(a, "customerId")) : null;
            if (c == null) {
                for (JsonObject x : mS.where("customers", x -> mobile.equals(s(x, "mobile")))) {
                    c = x;
                }
            }
            if (c == null) {
                c = AddItemHandlers.newCustomer(mS, s(a, "customerName"), mobile, 0);
                c.addProperty("source", 1);
            }
            // released to the pool: entry mode 2 (预约未到访)
            c.addProperty("state", 3);
            c.addProperty("salerId", 0);
            c.addProperty("entryMode", "2");
            c.addProperty("poolTime", StubServer.now());
            a.addProperty("customerId", i(c, "customerId"));
            r.okMsg = "释放成功";
            return null;
        });
    }

    // -------------------------------------------------------------------- views

    private JsonObject needGrave(int id) {
        return mS.need("graves", "id", id, "该墓位不存在");
    }

    /** Graves of a park, or of one of its sub-parks when subParkId is given. */
    private List<JsonObject> gravesOf(Req r) {
        int parkId = r.num("parkId", 0);
        String sub = r.str("subParkId");
        return mS.where("graves", g -> (sub != null ? s(g, "subParkId").equals(sub) : i(g, "parkId") == parkId));
    }

    /** count, vendibility (for sale), due (expired), lock (locked) of some graves. */
    private static JsonObject counts(List<JsonObject> graves) {
        int sale = 0;
        int due = 0;
        int lock = 0;
        for (JsonObject g : graves) {
            int st = i(g, "graveState");
            sale += st == 1 ? 1 : 0;
            lock += st == 3 ? 1 : 0;
            due += st == 7 ? 1 : 0;
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", graves.size());
        res.addProperty("vendibility", sale);
        res.addProperty("due", due);
        res.addProperty("lock", lock);
        return res;
    }

    private String parkName(JsonObject g) {
        JsonObject p = g == null ? null : mS.find("parks", "parkId", i(g, "parkId"));
        return p == null ? "" : s(p, "parkName");
    }

    static String graveAddress(StubServer s, JsonObject g) {
        if (g == null) {
            return "";
        }
        JsonObject p = s.find("parks", "parkId", i(g, "parkId"));
        JsonObject sp = s.find("subParks", "subParkId", i(g, "subParkId"));
        return (p == null ? "" : s(p, "parkName")) + (sp == null ? "" : s(sp, "subParkName")) + s(g, "acupointNumber");
    }

    /** The GraveBean of a grave (list rows). */
    static JsonObject grave(StubServer s, JsonObject g) {
        JsonObject o = StubServer.pick(g, "id", "acupointNumber", "graveNo", "orientation", "material", "graveState", "areaSize",
                "totalAmount", "graveType", "graveStyle", "parkId", "subParkId");
        o.addProperty("address", graveAddress(s, g));
        o.addProperty("picture", url(s, s(g, "picture")));
        return o;
    }

    private JsonObject graveHead(JsonObject g) {
        JsonObject res = new JsonObject();
        res.addProperty("graveId", i(g, "id"));
        res.addProperty("parkName", parkName(g));
        res.addProperty("graveNo", s(g, "graveNo"));
        res.addProperty("graveType", i(g, "graveType"));
        res.addProperty("address", graveAddress(mS, g));
        return res;
    }

    private JsonArray burials(JsonObject g) {
        JsonArray res = new JsonArray();
        for (JsonObject o : mS.where("tombOwners", o -> i(o, "graveId") == i(g, "id"))) {
            JsonObject b = new JsonObject();
            b.addProperty("tombOccupantName", s(o, "tombOccupantName"));
            b.addProperty("burialTime", s(o, "burialDay"));
            b.addProperty("state", i(o, "burialState"));
            res.add(b);
        }
        return res;
    }

    private JsonObject graveDetail(JsonObject g) {
        JsonObject d = StubServer.pick(g, "id", "graveNo", "graveTitle", "graveState", "graveType", "graveStyle", "material",
                "orientation", "areaSize", "price", "totalAmount", "offorestedArea", "graveQrCode", "tombsQrCode", "lockCause");
        if (!d.has("totalAmount")) {
            d.addProperty("totalAmount", "0");
        }
        d.addProperty("customerId", i(g, "customerId"));
        d.addProperty("parkName", parkName(g));
        JsonObject sp = mS.find("subParks", "subParkId", i(g, "subParkId"));
        d.addProperty("subParkName", sp == null ? "" : s(sp, "subParkName"));
        d.addProperty("address", graveAddress(mS, g));
        d.addProperty("acupointNumber", s(g, "acupointNumber"));
        d.addProperty("picture", url(mS, s(g, "picture")));
        JsonObject sales = new JsonObject();
        Set<Integer> customers = new LinkedHashSet<>();
        String recently = "";
        int recent = 0;
        for (JsonObject doc : mS.where("documentaries", doc -> i(doc, "graveId") == i(g, "id"))) {
            customers.add(i(doc, "customerId"));
            if (inScope(s(doc, "documentaryTime"), 3)) {
                recent++;
            }
            if (s(doc, "documentaryTime").compareTo(recently) > 0) {
                recently = s(doc, "documentaryTime");
            }
        }
        sales.addProperty("latent", customers.size());
        sales.addProperty("recent", recent);
        sales.addProperty("recently", recently);
        JsonObject res = new JsonObject();
        res.add("graveDetail", d);
        res.add("salesDetail", sales);
        res.add("burialList", burials(g));
        res.addProperty("htmlUrl", mS.base + "/pages/grave.html?id=" + i(g, "id"));
        return res;
    }

    private JsonObject deposit(JsonObject d) {
        JsonObject o = StubServer.copy(d);
        JsonObject room = mS.find("rooms", "roomId", s(d, "roomId"));
        o.addProperty("roomName", room == null ? "" : s(room, "roomName"));
        JsonObject c = mS.find("customers", "customerId", i(d, "customerId"));
        o.addProperty("customerNmae", c == null ? "" : s(c, "customerName"));
        o.addProperty("customerName", c == null ? "" : s(c, "customerName"));
        return o;
    }

    /** The DeceasedBean / DepartInfoBean of a tomb owner. */
    static JsonObject deceased(StubServer s, JsonObject o) {
        JsonObject res = StubServer.copy(o);
        JsonObject g = s.find("graves", "id", i(o, "graveId"));
        res.addProperty("address", graveAddress(s, g));
        res.addProperty("acupointNumber", s(g, "acupointNumber"));
        res.addProperty("voucherImage", url(s, s(o, "voucherImage")));
        return res;
    }

    private List<JsonObject> sortedDocumentaries(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> docs = mS.where("documentaries", test);
        docs.sort(Comparator.comparing((JsonObject d) -> s(d, "documentaryTime")).reversed());
        return docs;
    }

    /** A follow-up as the lists show it (CusFollowRecordBean, FollowRecordBean). */
    JsonObject documentary(JsonObject d) {
        JsonObject o = StubServer.pick(d, "documentaryId", "customerId", "documentaryTime", "acupointNumber", "remark", "graveId");
        o.addProperty("documentaryType", dictValue(15, s(d, "documentaryType")));
        JsonObject c = mS.find("customers", "customerId", i(d, "customerId"));
        o.addProperty("customerName", s(c, "customerName"));
        o.addProperty("salesName", mS.accountName(i(d, "salesManId")));
        o.addProperty("imageAddr", urls(mS, s(d, "imageAddr")));
        return o;
    }

    private JsonObject appointment(JsonObject a) {
        JsonObject o = StubServer.pick(a, "appointmentId", "customerName", "tel", "makeDate", "makeTime", "customDemand",
                "state", "changeDate", "changeTime", "changeExplain", "receptionistAccountId", "customerId");
        o.addProperty("receptionistAccountName", mS.accountName(i(a, "receptionistAccountId")));
        return o;
    }

    private JsonObject openAppointment(int id) {
        JsonObject a = mS.need("appointments", "appointmentId", id, "该预约不存在");
        if (i(a, "state") != 1) {
            throw new Fail("该预约已处理");
        }
        return a;
    }

    private static String effectiveDate(JsonObject a) {
        String change = s(a, "changeDate");
        return change.isEmpty() ? s(a, "makeDate") : change;
    }

    String dictValue(int type, String code) {
        JsonObject dict = mS.find("dict", "dataType", type);
        if (dict != null) {
            for (com.google.gson.JsonElement e : dict.getAsJsonArray("dataObj")) {
                if (s(e.getAsJsonObject(), "dataCode").equals(code)) {
                    return s(e.getAsJsonObject(), "dataValue");
                }
            }
        }
        return code;
    }

    /** Whether a "yyyy-MM-dd[ HH:mm:ss]" time lies in a scope: 1 today, 2 this week, 3 this month, 4 three months. */
    static boolean inScope(String time, int scope) {
        if (scope <= 0) {
            return true;
        }
        if (time == null || time.length() < 10) {
            return false;
        }
        Date when;
        try {
            when = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time.substring(0, 10));
        } catch (ParseException e) {
            return false;
        }
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (scope == 2) {
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (scope == 3) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        } else if (scope >= 4) {
            from.add(Calendar.MONTH, -3);
        }
        return !when.before(from.getTime()) && !when.after(new Date());
    }

    /** A full URL for a stored path ("/img/..." from the OSS uploader) or an address as it is. */
    static String url(StubServer s, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return s.base + (path.startsWith("/") ? "" : "/") + path;
    }

    /** Full URLs of a comma list of stored paths. */
    static String urls(StubServer s, String paths) {
        List<String> res = new ArrayList<>();
        for (String p : StubServer.list(paths)) {
            res.add(url(s, p));
        }
        return String.join(",", res);
    }
}
