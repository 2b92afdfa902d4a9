/*
 * Drives the application forms from opening to stored record: each test signs in, opens a form
 * from the approval centre or the kind picker, fills it with the shared helpers and submits. It
 * then checks the detail screen that opens next and the row the test server kept in its
 * applications table. Validation is checked by tapping submit and comparing the latest toast.
 * submitExpecting clears toasts first so an older toast cannot pass for the new one. The
 * table-driven test relies on each submit naming only the first empty field, so every kind's steps
 * must follow the order in which its form checks.
 */
package com.calriria.bornforce.ui.work.approve;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddApproveActivity;
import com.calriria.bornforce.ui.add.activity.AddLeaveActivity;
import com.calriria.bornforce.ui.add.activity.AddReimbursementActivity;
import com.calriria.bornforce.ui.work.activity.ApproveDetailActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the eight application forms. */
public class ApplicationFormsTest extends ApproveTestBase {

    @Test
    public void leaveWithPhotoApproverAndCopyOpensItsDetail() throws Exception {
        // openCentre runs the splash screen before signing in, so the dictionary the leave-type
        // popup and the detail labels read is loaded.
        ApproveManageActivity centre = openCentre("13800000002", "sales123");
        clickRow(centre.findViewById(R.id.rv_approve), "请假");
        AddLeaveActivity form = next(AddLeaveActivity.class);
        pickFromPopup(form, form.findViewById(R.id.sv_leave_type), "病假");
        pickWheel(form, R.id.dtp_date_start);
        pickWheel(form, R.id.dtp_date_end);
        type(form, R.id.ed_leaveDays, "2");
        type(form, R.id.ed_reason, "看病复查");
        addPhoto(form);
        pickPerson(form, R.id.rv_approver, "王建国");
        pickPerson(form, R.id.rv_copy, "张伟");
        click(form, R.id.btn_submit);

        // A success toast is followed by the app opening the new application's detail, which
        // next() then picks up.
        waitForToast("新增成功");
        ApproveDetailActivity detail = next(ApproveDetailActivity.class);
        // The detail fills in asynchronously, so the test waits on one field before asserting the
        // rest.
        waitFor(() -> "看病复查".equals(text(detail, R.id.leaveReason)));
        assertEquals("病假", text(detail, R.id.leaveType));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.box_img_describe).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.rv_copy)).contains("张伟"));
        String progress = texts(detail.findViewById(R.id.rv_progress));
        // The pattern fixes the order of the progress rows: the applicant's start entry must come
        // before the chosen approver's pending entry.
        assertTrue(progress, progress.matches(".*李小红.*发起申请.*王建国.*审批中.*"));

        List<JsonObject> apps = server.table("applications");
        // The last row is taken as the application this test just submitted.
        JsonObject stored = apps.get(apps.size() - 1);
        // The stored form keeps the leave type as the dictionary value "2", while the detail shows
        // its label.
        assertEquals("2", stored.getAsJsonObject("form").get("leaveType").getAsString());
        // The copy person picked above is stored only by account id, here 3.
        assertEquals("[3]", stored.get("ccAccountIds").toString());
        String picture = stored.getAsJsonArray("pictureAddress").get(0).getAsString();
        // The uploaded photo is stored as a server path under /img/, and server.object must find
        // the file behind it.
        assertTrue(picture, picture.startsWith("/img/"));
        assertNotNull(server.object(picture));
    }

    @Test
    public void reimbursementWithTwoLinesStoresAndShowsEveryLine() throws Exception {
        AddReimbursementActivity form = openReimbursement();
        RecyclerView lines = form.findViewById(R.id.rv_reimbursement);
        // The form starts with one empty line at position 0, so the first line needs no add tap.
        fillLine(form, shown(lines, 0), "86.4", "交通费", "打车");
        // Before the second line exists, position 1 is the row holding tv_add. After the tap, a
        // new line takes position 1 and is filled next.
        click(shown(lines, 1), R.id.tv_add);
        fillLine(form, shown(lines, 1), "120", "餐费", "招待");
        pickPerson(form, R.id.rv_approver, "王建国");
        click(form, R.id.btn_submit);

        waitForToast("新增成功");
        ApproveDetailActivity detail = next(ApproveDetailActivity.class);
        // The detail total is the sum of the lines: 86.4 + 120 = 206.4.
        waitFor(() -> "206.4".equals(text(detail, R.id.expenseTotalAmount)));
        RecyclerView detailLines = detail.findViewById(R.id.rv_reimbursement);
        String shownLines = texts(shown(detailLines, 0)) + texts(shown(detailLines, 1));
        assertTrue(shownLines, shownLines.matches(".*86.4.*交通费.*打车.*120.*餐费.*招待.*"));
        List<JsonObject> apps = server.table("applications");
        // The lines' amounts are stored as one string, joined with & in line order.
        assertEquals("86.4&120", apps.get(apps.size() - 1).getAsJsonObject("form").get("expenseAmount").getAsString());
    }

    @Test
    public void reimbursementAsksForARightAmountAndForALine() throws Exception {
        AddReimbursementActivity form = openReimbursement();
        RecyclerView lines = form.findViewById(R.id.rv_reimbursement);
        // A lone "." is not a valid amount, so the first submit complains about the amount.
        // Deleting the only line then leaves no line, which is a different message.
        fillLine(form, shown(lines, 0), ".", "交通费", "打车");
        submitExpecting(form, "请输入正确的报销金额");
        click(shown(lines, 0), R.id.img_del);
        submitExpecting(form, "请添加报销明细");
    }

    private AddReimbursementActivity openReimbursement() {
        ApproveManageActivity centre = openCentre("13800000002", "sales123");
        clickRow(centre.findViewById(R.id.rv_approve), "报销");
        return next(AddReimbursementActivity.class);
    }

    /** The row at this position as the screen lays it out; fails when the screen left it out. */
    private static View shown(RecyclerView rv, int position) {
        // Idling the main looper lets pending layout passes run. findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /**
     * Fills one reimbursement line inside the given row: amount and explanation are set straight
     * on the row's EditTexts, and the category is chosen from its popup.
     */
    private void fillLine(Activity form, View line, String amount, String type, String detail) {
        ((EditText) line.findViewById(R.id.ed_amount)).setText(amount);
        pickFromPopup(form, line.findViewById(R.id.sv_type), type);
        ((EditText) line.findViewById(R.id.ed_explain)).setText(detail);
    }

    /** A step: submitting shows the message, then the user fills that field. */
    private static Object[] step(String message, Consumer<Activity> fill) {
        // Steps are kept as plain Object[] so one table can mix messages and actions; the loop
        // casts them back when it runs them.
        return new Object[]{message, fill};
    }

    /**
     * Each builder defers its action until the loop hands it the open form.
     */
    private Consumer<Activity> typing(int id, String text) {
        return f -> type(f, id, text);
    }

    private Consumer<Activity> date(int id) {
        return f -> pickWheel(f, id);
    }

    /**
     * Always edits row 0, the single line a fresh reimbursement or car form starts with.
     */
    private Consumer<Activity> inRow(int rvId, int viewId, String text) {
        return f -> ((android.widget.EditText) row(f.findViewById(rvId), 0).findViewById(viewId)).setText(text);
    }

    @Test
    public void eachFormNamesItsFirstEmptyFieldThenSubmits() throws Exception {
        signInFromStart("13800000002", "sales123");
        // Each entry holds the kind's label in the picker, a detail view id, the text that view
        // must show after submitting, and the steps in validation order.
        Object[][] kinds = {
                {"请假", R.id.leaveReason, "事由一", new Object[][]{
                        step("请选择请假类型", f -> pickFromPopup(f, f.findViewById(R.id.sv_leave_type), "事假")),
                        step("请选择开始时间", date(R.id.dtp_date_start)), step("请选择结束时间", date(R.id.dtp_date_end)),
                        step("请输入请假天数", typing(R.id.ed_leaveDays, "1")), step("请输入请假事由", typing(R.id.ed_reason, "事由一"))}},
                {"出差", R.id.travelAddress, "上海", new Object[][]{
                        step("请输入出差地点", typing(R.id.ed_address, "上海")), step("请选择开始时间", date(R.id.dtp_date_start)),
                        step("请选择结束时间", date(R.id.dtp_date_end)), step("请输入出差天数", typing(R.id.ed_days, "3")),
                        step("请输入出差事由", typing(R.id.ed_reason, "参展"))}},
                {"外出", R.id.goOutLong, "4小时", new Object[][]{
                        step("请选择开始时间", date(R.id.dtp_date_start)), step("请选择结束时间", date(R.id.dtp_date_end)),
                        step("请输入外出时长", typing(R.id.ed_duration, "4小时")), step("请输入外出事由", typing(R.id.ed_reason, "办事"))}},
                {"报销", R.id.expenseTotalAmount, "12.5", new Object[][]{
                        step("请输入报销金额", inRow(R.id.rv_reimbursement, R.id.ed_amount, "12.5")),
                        step("请选择报销类别", f -> pickFromPopup(f, row(f.findViewById(R.id.rv_reimbursement), 0).findViewById(R.id.sv_type), "交通费")),
                        step("请输入报销明细", inRow(R.id.rv_reimbursement, R.id.ed_explain, "打车"))}},
                {"付款", R.id.payType, "银行转账", new Object[][]{
                        step("请输入付款事由描述", typing(R.id.ed_explain, "货款")), step("请输入付款总额", typing(R.id.ed_amount, "800")),
                        step("请选择付款方式", f -> pickFromPopup(f, f.findViewById(R.id.sv_payment), "银行转账")),
                        step("请选择支付日期", date(R.id.dtp_date)), step("请输入支付对象", typing(R.id.ed_payObject, "石材厂")),
                        step("请输入开户行", typing(R.id.ed_openBank, "农行")), step("请输入银行账户", typing(R.id.ed_bankAccount, "6228"))}},
                {"合同", R.id.oppisteUnit, "石材厂", new Object[][]{
                        step("请输入合同编号", typing(R.id.ed_contractNo, "HT-01")), step("请选择签约日期", date(R.id.dtp_date)),
                        step("请输入我方单位名称", typing(R.id.ed_ourUnit, "永安")), step("请输入对方单位名称", typing(R.id.ed_oppsiteUnit, "石材厂")),
                        step("请输入合同内容描述", typing(R.id.ed_content, "采购"))}},
                {"用车", R.id.startAddress, "园区", new Object[][]{
                        step("请输入用车事由", typing(R.id.ed_reason, "接送")), step("请输入始发地点", typing(R.id.ed_startAddress, "园区")),
                        step("请输入返回地点", typing(R.id.ed_returnAddress, "车站")), step("请选择用车时间", date(R.id.dtp_date_start)),
                        step("请选择结束时间", date(R.id.dtp_date_end)), step("请输入车辆类型", inRow(R.id.rv_use_car, R.id.ed_type, "商务车")),
                        step("请输入车辆数量", inRow(R.id.rv_use_car, R.id.ed_amount, "1"))}},
                {"通用审批", R.id.permissionContent, "购买办公桌", new Object[][]{
                        step("请输入申请事项", typing(R.id.ed_title, "采购")), step("请输入申请事由", typing(R.id.ed_content, "购买办公桌"))}},
        };
        // One picker activity serves all eight kinds, and every round starts by clicking its row
        // again.
        AddApproveActivity picker = start(AddApproveActivity.class);
        for (Object[] kind : kinds) {
            clickRow(picker.findViewById(R.id.rv_approve), (String) kind[0]);
            // The form's class is read from the pending start intent, so one loop can serve eight
            // different activity types.
            Activity form = next(nextFormClass());
            for (Object[] s : (Object[][]) kind[3]) {
                // Each submit must name the current first empty field before the step fills it, so
                // a skipped or reordered check fails here.
                submitExpecting(form, (String) s[0]);
                @SuppressWarnings("unchecked") Consumer<Activity> fill = (Consumer<Activity>) s[1];
                fill.accept(form);
            }
            // With every field filled, the approver is the last missing input.
            submitExpecting(form, "请选择审批人");
            pickPerson(form, R.id.rv_approver, "王建国");
            // A photo is added to every kind so that each detail must show the image box.
            addPhoto(form);
            click(form, R.id.btn_submit);
            waitForToast("新增成功");
            ApproveDetailActivity detail = next(ApproveDetailActivity.class);
            waitFor(() -> kind[2].equals(text(detail, (Integer) kind[1])));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.box_img_describe).getVisibility());
        }
        // Nine rows: the one seeded application plus the eight submitted in this loop.
        assertEquals(9, server.table("applications").size());
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> nextFormClass() {
        try {
            // peekNextStartedActivity leaves the intent in place, so the following next() call can
            // still consume it.
            String name = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity().getComponent().getClassName();
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion error rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private void submitExpecting(Activity form, String message) {
        // Without the reset, a toast from an earlier step could match getTextOfLatestToast.
        ShadowToast.reset();
        click(form, R.id.btn_submit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
