/*
 * Checks the approval centre's three counters for the seeded applicant: one sent, nothing to
 * handle and nothing copied. It also checks that the add menu on the main screen's third tab opens
 * a picker listing all eight application kinds, and that choosing leave opens the leave form.
 */
package com.calriria.bornforce.ui.work.approve;

import android.support.v7.widget.RecyclerView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddApproveActivity;
import com.calriria.bornforce.ui.add.activity.AddLeaveActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 19: the approval centre's counts, and "+" → the picker of the eight kinds. */
public class ApproveCentreTest extends ApproveTestBase {

    @Test
    public void centreShowsCountsAndPlusOffersTheEightKinds() {
        ApproveManageActivity centre = openCentre("13800000002", "sales123");
        // The counts arrive asynchronously, so the test waits until the sent count shows before
        // reading the other two.
        waitFor(() -> "1".equals(text(centre, R.id.tv_my_send)));
        assertEquals("0", text(centre, R.id.tv_my_handle));
        assertEquals("0", text(centre, R.id.tv_my_copy));

        MainActivity main = signIn(PHONE, PASSWORD);
        tab(main, 2);
        // Idling gives the add dialog time to show before getLatestDialog reads it.
        idleFor(100);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_module), "新建审批");
        AddApproveActivity kinds = next(AddApproveActivity.class);
        RecyclerView grid = kinds.findViewById(R.id.rv_approve);
        String shown = texts(grid);
        for (String kind : new String[]{"报销", "付款", "合同", "外出", "出差", "请假", "用车", "通用审批"}) {
            assertTrue(kind, shown.contains(kind));
        }
        clickRow(grid, "请假");
        next(AddLeaveActivity.class);
    }
}
