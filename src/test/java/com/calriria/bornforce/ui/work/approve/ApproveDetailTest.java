/*
 * Exercises the approval detail from three sides: an approver agreeing, a two-step flow where the
 * second approver can act only after the first, and the applicant revoking. After each action the
 * test checks the buttons the screen shows and the test server's rows. In those rows an
 * application's state is 3 once approved, 4 once rejected and 5 once revoked, as the assertions
 * require. Flow rows live in permissionFlows, keyed by permissionFlowId, with one permissionState
 * per approval step.
 */
package com.calriria.bornforce.ui.work.approve;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.AccessoryDetailActivity;
import com.calriria.bornforce.ui.work.activity.ApproveDetailActivity;
import com.calriria.bornforce.ui.work.activity.ApproveListActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;
import com.calriria.bornforce.ui.work.activity.ApproveRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 22: the approval detail, approve / reject and revoke. */
public class ApproveDetailTest extends ApproveTestBase {

    /**
     * Switches the record pager and reads that page's list from the pager child at the same index.
     * It relies on the child order matching the page order.
     */
    private RecyclerView tab(ApproveRecordActivity record, int index) {
        ViewPager pager = record.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        idleFor(100);
        return pager.getChildAt(index).findViewById(R.id.recyclerView);
    }

    /**
     * Signs in as an approver, opens the waiting tab, and waits for the applicant's row before
     * clicking it. The returned detail has already shown the applicant's name, so its fields can
     * be read at once.
     */
    private ApproveDetailActivity openWaiting(String phone, String password, String applicant) {
        ApproveManageActivity centre = openCentre(phone, password);
        click(centre, R.id.box_my_handle);
        ApproveRecordActivity record = next(ApproveRecordActivity.class);
        RecyclerView waiting = tab(record, 0);
        waitFor(() -> texts(waiting).contains(applicant));
        clickRow(waiting, applicant);
        ApproveDetailActivity detail = next(ApproveDetailActivity.class);
        waitFor(() -> applicant.equals(text(detail, R.id.tv_realName)));
        return detail;
    }

    /**
     * A linear search of the flow rows; a missing id fails the test instead of returning null.
     */
    private JsonObject flow(int id) {
        for (JsonObject f : server.table("permissionFlows")) {
            if (f.get("permissionFlowId").getAsInt() == id) {
                return f;
            }
        }
        throw new AssertionError("no flow " + id);
    }

    @Test
    public void approverAgreesFromTheWaitingTab() {
        ApproveDetailActivity detail = openWaiting(PHONE, PASSWORD, "李小红");
        assertEquals("事假", text(detail, R.id.leaveType));
        assertEquals("家中有事", text(detail, R.id.leaveReason));
        // An approver sees the agree and refuse box but not the revoke button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.box_approve_btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_revoke).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.rv_copy)).contains("张伟"));
        // Tapping the attachment row opens the accessory screen named after the file.
        clickRow(detail.findViewById(R.id.rv_appendix), "请假说明.txt");
        assertEquals("请假说明.txt", text(next(AccessoryDetailActivity.class), R.id.tv_name));
        click(detail, R.id.img_agree);
        waitForToast("审批成功");
        waitFor(() -> detail.findViewById(R.id.img_approve_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.box_approve_btn).getVisibility());
        // Agreeing sets both the application and its flow step to 3.
        assertEquals(3, server.table("applications").get(0).get("state").getAsInt());
        assertEquals(3, flow(1).get("permissionState").getAsInt());
        assertTrue(texts(detail.findViewById(R.id.rv_progress)).contains("审核成功"));

        // A fresh centre must show nothing left to handle, and the row must have moved from the
        // waiting tab to the handled tab.
        ApproveManageActivity centre = openCentre(PHONE, PASSWORD);
        waitFor(() -> "0".equals(text(centre, R.id.tv_my_handle)));
        click(centre, R.id.box_my_handle);
        ApproveRecordActivity record = next(ApproveRecordActivity.class);
        RecyclerView handled = tab(record, 1);
        waitFor(() -> texts(handled).contains("李小红"));
        assertFalse(texts(tab(record, 0)).contains("李小红"));
    }

    @Test
    public void secondApproverDecidesOnlyAfterTheFirstAndRejects() {
        // 李小红's general application goes to 张伟 first, then 王建国
        JsonObject app = server.table("applications").get(0).deepCopy();
        // A copy of the seeded application with its own id and type 8, which the detail shows as
        // title and content.
        app.addProperty("permissionId", 50);
        app.addProperty("permissionType", 8);
        JsonObject form = new JsonObject();
        form.addProperty("title", "采购电脑");
        form.addProperty("content", "两台办公电脑");
        app.add("form", form);
        server.table("applications").add(app);
        // Two flow rows, 60 and 61. Step 0 goes to account 3 with state 2, the step awaiting a
        // decision. Step 1 goes to account 1 with state 1, not yet reached, as the later check on
        // flow 61 shows.
        for (int step = 0; step < 2; step++) {
            JsonObject f = new JsonObject();
            f.addProperty("permissionFlowId", 60 + step);
            f.addProperty("permissionId", 50);
            f.addProperty("approvalId", step == 0 ? 3 : 1);
            f.addProperty("step", step);
            f.addProperty("permissionState", step == 0 ? 2 : 1);
            server.table("permissionFlows").add(f);
        }

        ApproveManageActivity boss = openCentre(PHONE, PASSWORD);
        click(boss, R.id.box_my_handle);
        RecyclerView waiting = tab(next(ApproveRecordActivity.class), 0);
        // Before the first step is decided, the second approver's waiting tab holds only the
        // original application.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) waiting.getAdapter()).getData().size() == 1);
        assertFalse(texts(waiting).contains("采购电脑"));

        // The first-step approver, account 3, signs in with its own login and opens the new
        // application.
        ApproveDetailActivity first = openWaiting("13800000003", "staff123", "李小红");
        assertEquals("两台办公电脑", text(first, R.id.permissionContent));
        click(first, R.id.img_agree);
        waitForToast("审批成功");
        // Agreeing on step 0 moves flow 61 to state 2, so it now awaits the second approver.
        assertEquals(2, flow(61).get("permissionState").getAsInt());

        ApproveManageActivity centre = openCentre(PHONE, PASSWORD);
        click(centre, R.id.box_my_handle);
        ApproveRecordActivity record = next(ApproveRecordActivity.class);
        RecyclerView waitingNow = tab(record, 0);
        waitFor(() -> texts(waitingNow).contains("采购电脑"));
        clickRow(waitingNow, "采购电脑");
        ApproveDetailActivity second = next(ApproveDetailActivity.class);
        waitFor(() -> second.findViewById(R.id.box_approve_btn).getVisibility() == View.VISIBLE);
        click(second, R.id.img_refuse);
        waitForToast("审批成功");
        // Refusing rejects the whole application (state 4) and its second flow step.
        waitFor(() -> server.table("applications").get(1).get("state").getAsInt() == 4);
        assertEquals(4, flow(61).get("permissionState").getAsInt());
    }

    @Test
    public void applicantRevokesAndTheApproverCanNoLongerDecide() {
        // The applicant reaches the application through the sent list, not the handling tabs.
        ApproveManageActivity centre = openCentre("13800000002", "sales123");
        click(centre, R.id.box_my_send);
        ApproveListActivity list = next(ApproveListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> texts(rv).contains("事假"));
        clickRow(rv, "事假");
        ApproveDetailActivity detail = next(ApproveDetailActivity.class);
        // For the applicant, the revoke button shows and the approve box stays hidden.
        waitFor(() -> detail.findViewById(R.id.btn_revoke).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.box_approve_btn).getVisibility());
        click(detail, R.id.btn_revoke);
        waitForToast("撤销成功");
        waitFor(() -> detail.findViewById(R.id.btn_revoke).getVisibility() == View.GONE);
        assertEquals(5, server.table("applications").get(0).get("state").getAsInt());
        // A manual refresh must reload the same single row, now carrying state 5.
        list.onRefresh();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1
                && ((com.calriria.bornforce.model.bean.work.ApproveListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getState() == 5);

        // After the revoke the approver finds the application under handled, with a result badge
        // and no decision buttons.
        ApproveManageActivity boss = openCentre(PHONE, PASSWORD);
        click(boss, R.id.box_my_handle);
        RecyclerView handled = tab(next(ApproveRecordActivity.class), 1);
        waitFor(() -> texts(handled).contains("李小红"));
        clickRow(handled, "李小红");
        ApproveDetailActivity seen = next(ApproveDetailActivity.class);
        waitFor(() -> seen.findViewById(R.id.img_approve_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, seen.findViewById(R.id.box_approve_btn).getVisibility());
    }
}
