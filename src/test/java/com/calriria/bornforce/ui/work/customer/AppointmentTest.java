/*
 * Drives the salesperson's appointment screens against the test server. The calendar is filtered
 * by tapping a day or paging months, and its rows are read back as text. The add and change forms
 * are submitted once per missing field, so each validation toast shows in turn before that field
 * is filled. The second test confirms one booked visit into a follow-up record tied to a picked
 * grave, and releases another booking to the customer pool. Both tests check the screens and the
 * rows the server stored.
 */
package com.calriria.bornforce.ui.work.customer;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddPreOrderActivity;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.add.activity.PreOrderDetailActivity;
import com.calriria.bornforce.ui.add.activity.SelectGraveActivity;
import com.calriria.bornforce.ui.work.activity.CustomerActivity;
import com.calriria.bornforce.ui.work.activity.CustomerVisitRecordActivity;
import com.calriria.bornforce.ui.work.activity.PreorderActivity;
import com.calriria.bornforce.ui.work.activity.PreorderChangeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 12: the appointment calendar, adding, changing, confirming a visit and releasing to the pool. */
public class AppointmentTest extends CustomerTestBase {

    /**
     * Relies on the seed holding one of this salesperson's appointments dated today and another
     * dated tomorrow, since the asserts expect each day to list exactly one of them.
     */
    @Test
    public void calendarAddAndChange() {
        openWorkEntry(SALES, SALES_PWD, "预约管理");
        PreorderActivity calendar = next(PreorderActivity.class);
        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        // today is selected at the start: only today's appointment of this salesperson
        waitFor(() -> texts(list).contains("冯先生"));
        assertFalse(texts(list).contains("陈国平"));

        // If tomorrow falls in the next month, the grid must page forward first, or tapDay would
        // hit a cell of the wrong month. For example, with today on 31 January, tomorrow is 1
        // February.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        if (tomorrow.getMonthValue() != LocalDate.now().getMonthValue()) {
            click(calendar, R.id.box_next);
        }
        // tapDay fires a real touch at the cell's centre, so the calendar's own hit-testing
        // chooses the day.
        tapDay(calendar.findViewById(R.id.calendarView), tomorrow);
        waitFor(() -> texts(list).contains("陈国平") && !texts(list).contains("冯先生"));

        // another month lists that whole month in place of the day's rows
        click(calendar, R.id.box_next);
        // Two months ahead of today, neither seeded appointment falls in the listed month.
        waitFor(() -> !texts(list).contains("陈国平"));
        click(calendar, R.id.box_pre);
        // Back on tomorrow's month, the whole month is listed, so today's row shows too. The
        // exception is when tomorrow is the 1st: today then lies in the previous month, as with
        // tomorrow on 1 March and today in February.
        waitFor(() -> texts(list).contains("陈国平") && (texts(list).contains("冯先生") || tomorrow.getDayOfMonth() == 1));

        click(calendar, R.id.iv_right);
        AddPreOrderActivity add = next(AddPreOrderActivity.class);
        // Each submit stops at the first empty field, in the order date, time, name, mobile;
        // filling one field per round proves that order.
        click(add, R.id.btn_submit);
        waitForToast("请选择预约日期");
        pickWheel(add, R.id.dtp_date);
        click(add, R.id.btn_submit);
        waitForToast("请选择预约时间");
        pickWheel(add, R.id.dtp_time);
        click(add, R.id.btn_submit);
        waitForToast("请输入预约人姓名");
        type(add, R.id.et_name, "蒋先生");
        click(add, R.id.btn_submit);
        // An empty mobile field gets the same toast as a malformed number.
        waitForToast("请输入正确的手机号");
        type(add, R.id.et_mobile, "13900000077");
        type(add, R.id.et_demand, "看家族墓");
        click(add, R.id.btn_submit);
        waitForToast("新增预约成功");
        PreOrderDetailActivity detail = next(PreOrderDetailActivity.class);
        waitFor(() -> "蒋先生".equals(text(detail, R.id.tv_customerName)));
        assertEquals("李小红", text(detail, R.id.tv_receptionistAccountName));
        assertEquals("看家族墓", text(detail, R.id.tv_customDemand));
        // Takes the new appointment as the last row, which expects the server to append it.
        List<JsonObject> all = server.table("appointments");
        JsonObject added = all.get(all.size() - 1);
        // The stored date is yyyy-MM-dd and the time HH:mm, whatever values the wheels landed on.
        assertTrue(added.get("makeDate").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(added.get("makeTime").getAsString().matches("\\d{2}:\\d{2}"));
        // The detail shows the date exactly as the server stored it.
        assertEquals(text(detail, R.id.tv_makeDate), added.get("makeDate").getAsString());

        click(detail, R.id.layout_change);
        PreorderChangeActivity change = next(PreorderChangeActivity.class);
        // The change form checks date, then time, then the explanation, one refusal per submit.
        click(change, R.id.btn_submit);
        waitForToast("请选择日期");
        pickWheel(change, R.id.picker_date);
        click(change, R.id.btn_submit);
        waitForToast("请选择时间");
        pickWheel(change, R.id.picker_time);
        click(change, R.id.btn_submit);
        waitForToast("请输入变更说明");
        type(change, R.id.ed_explain, "客户临时有事");
        click(change, R.id.btn_submit);
        waitForToast("改约成功");
        // A successful change closes the change screen.
        assertTrue(change.isFinishing());
        // Reads the row fetched before the change, so this expects the server to update that same
        // row object in place.
        assertEquals("客户临时有事", added.get("changeExplain").getAsString());
        assertTrue(added.get("changeTime").getAsString().matches("\\d{2}:\\d{2}"));
    }

    /**
     * Uses the booked-appointments tab, page 1, of the customer screen, where both seeded
     * appointments are listed.
     */
    @Test
    public void confirmVisitOpensTheCustomerAndNoVisitReleasesToThePool() {
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        RecyclerView booked = page(customers, 1);
        waitFor(() -> texts(booked).contains("陈国平") && texts(booked).contains("冯先生"));
        clickRow(booked, "陈国平");
        PreOrderDetailActivity detail = next(PreOrderDetailActivity.class);
        // The 10:00 time shows that this appointment's detail has loaded; the date check further
        // down reuses that time.
        waitFor(() -> "10:00".equals(text(detail, R.id.tv_makeTime)));
        click(detail, R.id.layout_confirm);
        CustomerVisitRecordActivity visit = next(CustomerVisitRecordActivity.class);
        assertEquals("陈国平", text(visit, R.id.tv_name));
        // Submitting the visit without a grave is refused first.
        click(visit, R.id.btn_submit);
        waitForToast("请关联墓穴号");
        click(visit, R.id.tv_relative_grave);
        // openForResult asserts that the form started the grave picker for a result and opens it
        // with that intent.
        SelectGraveActivity graves = openForResult(visit, SelectGraveActivity.class);
        type(graves, R.id.et_search, "FB-01-02");
        ((EditText) graves.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = graves.findViewById(R.id.rv_grave);
        waitFor(() -> texts(found).contains("FB-01-02"));
        clickRow(found, "FB-01-02");
        // Waits for the picker to finish, then hands its result back to the visit form.
        returnResult(visit, graves);
        type(visit, R.id.ed_budget, "7万");
        type(visit, R.id.ed_remark, "现场看了B区");
        click(visit, R.id.btn_submit);
        CustomerDetailActivity customer = next(CustomerDetailActivity.class);
        waitFor(() -> "陈国平".equals(text(customer, R.id.tv_customer_name)));
        assertEquals("7万", text(customer, R.id.tv_budget));
        // The confirmed appointment is the first row of the appointments table, and its state
        // becomes 2.
        assertEquals(2, server.table("appointments").get(0).get("state").getAsInt());
        List<JsonObject> docs = server.table("documentaries");
        assertEquals("现场看了B区", docs.get(docs.size() - 1).get("remark").getAsString());
        // The follow-up links the picked grave by id, 14 in the seed, rather than by its number.
        assertEquals(14, docs.get(docs.size() - 1).get("graveId").getAsInt());
        // The follow-up time comes from the appointment: today's date joined with its 10:00 slot,
        // such as 2025-05-06 10:00.
        assertEquals(LocalDate.now() + " 10:00", docs.get(docs.size() - 1).get("documentaryTime").getAsString());

        // 不接待: the walk-in who never came goes to the customer pool
        RecyclerView again = page(customers, 1);
        clickRow(again, "冯先生");
        PreOrderDetailActivity other = next(PreOrderDetailActivity.class);
        waitFor(() -> "冯先生".equals(text(other, R.id.tv_customerName)));
        click(other, R.id.layout_no_visit);
        // Lets the confirm dialog appear before its sure button is looked up in the activity's
        // window.
        idleFor(400);
        other.getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        waitForToast("释放成功");
        assertTrue(other.isFinishing());
        // The release appends a new customer row carrying the name, with state 3 and an entry mode
        // stored as the string "2".
        JsonObject released = server.table("customers").get(server.table("customers").size() - 1);
        assertEquals("冯先生", released.get("customerName").getAsString());
        assertEquals(3, released.get("state").getAsInt());
        assertEquals("2", released.get("entryMode").getAsString());
        // The released appointment, the table's second row, moves to state 3.
        assertEquals(3, server.table("appointments").get(1).get("state").getAsInt());
    }

    /** Taps the day's cell of the month grid (the stand-in's geometry: week row 32dp, rows 46dp). */
    private void tapDay(View calendar, LocalDate day) {
        float density = calendar.getResources().getDisplayMetrics().density;
        // The grid starts weeks on Sunday. getDayOfWeek gives Monday 1 to Sunday 7, so % 7 puts
        // Sunday in column 0. For a month starting on Wednesday, offset is 3 and the 10th is cell
        // 3+10-1=12: row 1, column 5.
        int offset = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int cell = offset + day.getDayOfMonth() - 1;
        // Seven equal columns share the width left after padding.
        float cellWidth = (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) / 7f;
        // Adds half a cell so the tap lands on the column's centre.
        float x = calendar.getPaddingLeft() + cellWidth * (cell % 7) + cellWidth / 2;
        // Skips the 32dp weekday row, then whole 46dp day rows, then half a row, 23dp. Cell 12 in
        // row 1 lands at 32+46+23=101dp below the top padding.
        float y = calendar.getPaddingTop() + 32 * density + 46 * density * (cell / 7) + 23 * density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the calendar's selection callbacks and the list reload run.
        idleFor(10);
    }
}
