/*
 * Covers the lists behind the approval centre: copies to me, the approver's waiting and handled
 * tabs with a kind filter, and paging plus state and kind filtering on both the sent and copied
 * lists. Each check signs in as the relevant user through openCentre and waits on the adapter
 * data, because rows load asynchronously.
 */
package com.calriria.bornforce.ui.work.approve;

import android.support.v7.widget.RecyclerView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.work.activity.ApproveListActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;
import com.calriria.bornforce.ui.work.activity.ApproveRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 21: my applications, copies to me, and the approver's waiting / handled tabs. */
public class ApproveListTest extends ApproveTestBase {

    @Test
    public void copiesToMeAndTheApproversWaitingTab() {
        // The seeded application copies account 3, so its copy count is 1.
        ApproveManageActivity centre = openCentre("13800000003", "staff123");
        waitFor(() -> "1".equals(text(centre, R.id.tv_my_copy)));
        click(centre, R.id.box_my_copy);
        ApproveListActivity copies = next(ApproveListActivity.class);
        RecyclerView rv = copies.findViewById(R.id.recyclerView);
        waitFor(() -> texts(rv).contains("李小红"));
        assertTrue(texts(rv).contains("事假"));

        ApproveManageActivity boss = openCentre(PHONE, PASSWORD);
        waitFor(() -> "1".equals(text(boss, R.id.tv_my_handle)));
        click(boss, R.id.box_my_handle);
        ApproveRecordActivity record = next(ApproveRecordActivity.class);
        RecyclerView waiting = record.findViewById(R.id.recyclerView);
        waitFor(() -> texts(waiting).contains("李小红"));
        // Filtering by payment empties the waiting tab, because its only row is a leave request.
        click(record, R.id.iv_right);
        clickRow(record.findViewById(R.id.rv_type), "付款");
        click(record, R.id.tv_sure);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) waiting.getAdapter()).getData().isEmpty());
        record.<android.support.v4.view.ViewPager>findViewById(R.id.viewPager).setCurrentItem(1);
        idleFor(100);
        RecyclerView handled = (RecyclerView) ((android.support.v4.view.ViewPager) record.findViewById(R.id.viewPager))
                .getChildAt(1).findViewById(R.id.recyclerView);
        // The filter also applies to the handled page, which must not show the application either.
        waitFor(() -> !texts(handled).contains("李小红"));
    }

    /** Eleven more applications from 李小红, copied to 张伟: three of them payments already approved. */
    private void seedApplications() {
        // All eleven copies start from the seeded leave. Ids run from 100 to 110. The first three
        // become approved payments with amounts 500, 501 and 502, pay type "1" and reasons 付款0 to
        // 付款2. Every copy has account 3 as its only copy recipient.
        List<JsonObject> apps = server.table("applications");
        JsonObject leave = apps.get(0);
        for (int n = 0; n < 11; n++) {
            JsonObject a = leave.deepCopy();
            a.addProperty("permissionId", 100 + n);
            if (n < 3) {
                a.addProperty("permissionType", 5);
                a.addProperty("state", 3);
                JsonObject form = new JsonObject();
                form.addProperty("payAmount", "50" + n);
                form.addProperty("payType", "1");
                form.addProperty("reason", "付款" + n);
                a.add("form", form);
            }
            JsonArray cc = new JsonArray();
            cc.add(3);
            a.add("ccAccountIds", cc);
            apps.add(a);
        }
    }

    @Test
    public void bothListsPageOnAndFilterByStateAndKind() {
        seedApplications();
        // Source 1 is the applicant's sent list and source 2 is the copy recipient's list. Both
        // hold the same 12 applications.
        for (int source : new int[]{1, 2}) {
            ApproveManageActivity centre = openCentre(source == 1 ? "13800000002" : "13800000003", source == 1 ? "sales123" : "staff123");
            click(centre, source == 1 ? R.id.box_my_send : R.id.box_my_copy);
            ApproveListActivity list = next(ApproveListActivity.class);
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            // ten rows, then the load-more row asks for page two
            waitFor(() -> {
                // Laying out the list brings the load-more row on screen. 12 is the seeded
                // application plus its eleven copies.
                layout(rv);
                return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 12;
            });

            click(list, R.id.iv_right);
            // Only the three seeded payments are both approved and of the payment kind. Their pay
            // type "1" must show as 现金.
            clickRow(list.findViewById(R.id.rv_state), "审核成功");
            clickRow(list.findViewById(R.id.rv_type), "付款");
            click(list, R.id.tv_sure);
            waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
            String shown = texts(rv);
            assertTrue(shown, shown.contains("付款2") && shown.contains("现金"));
            assertFalse(shown.contains("事假"));
        }
    }
}
