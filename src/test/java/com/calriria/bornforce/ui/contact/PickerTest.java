/*
 * Drives the person picker and the customer picker as a user would, opening them from the add-task
 * and task-detail screens and checking the value that comes back. Each test starts a screen, taps
 * a select field, and takes the activity it started with next. It then waits on list contents with
 * waitFor, because every list fills asynchronously from the test server. returnTo replays a
 * picker's result into its caller; nested pickers must be unwound innermost first. The paging test
 * seeds the server's customers table before launch, so the first query already sees the extra
 * rows.
 */
package com.calriria.bornforce.ui.contact;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddTaskActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.RelationCustomerActivity;
import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.calriria.bornforce.ui.task.fragment.TaskFragment;
import com.calriria.bornforce.view.SelectView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: the person picker (departments, people, result to the caller) and the customer picker. */
public class PickerTest extends ContactTestBase {

    /** Hands the picker's result back to the screen that opened it, as the system does. */
    static void returnTo(Activity caller, Activity picker) {
        // Checked first because the system delivers a result only once the picker finishes, while
        // receiveResult would deliver it regardless.
        assertTrue(picker.isFinishing());
        // Robolectric finds the request code by matching this intent against the caller's
        // started-for-result intents, so it must be the picker's launch intent unchanged.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /**
     * A picker's result ends up as the text a SelectView shows as its chosen value.
     */
    private static String shown(Activity activity, int selectView) {
        return ((SelectView) activity.findViewById(selectView)).getResultView().getText().toString();
    }

    @Test
    public void handlerPickedThroughDepartments() {
        launch();
        AddTaskActivity add = start(AddTaskActivity.class);
        click(add, R.id.sv_handler);
        SelectPersonActivity top = next(SelectPersonActivity.class);
        assertEquals("选择处理人", text(top, R.id.tv_title));
        RecyclerView rv = top.findViewById(R.id.rv_person);
        waitFor(() -> shows(rv, "销售部"));
        // top level: the departments and the head of enterprise
        assertEquals(4, rows(rv).size());
        assertTrue(shows(rv, "王建国 13800000001"));

        // Tapping a department opens a second SelectPersonActivity for that department rather than
        // expanding the row in place.
        clickRow(rv, "销售部");
        SelectPersonActivity sub = next(SelectPersonActivity.class);
        RecyclerView subRv = sub.findViewById(R.id.rv_person);
        waitFor(() -> shows(subRv, "赵敏"));
        // The department level lists its sub-groups and its own people, but not people from other
        // departments.
        assertTrue(shows(subRv, "销售一组"));
        assertFalse(shows(subRv, "李小红"));
        clickRow(subRv, "赵敏");
        // The inner picker returns to the top picker first; only then does the top picker finish
        // and return to the add-task screen.
        returnTo(top, sub);
        returnTo(add, top);
        assertEquals("赵敏", shown(add, R.id.sv_handler));
    }

    @Test
    public void customerSearchedAndPicked() {
        launch();
        AddTaskActivity add = start(AddTaskActivity.class);
        click(add, R.id.sv_relative_customer);
        RelationCustomerActivity picker = next(RelationCustomerActivity.class);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        waitFor(() -> shows(rv, "陈国平"));
        assertTrue(shows(rv, "刘美华"));

        search(picker.findViewById(R.id.et_search), "刘");
        // The old rows stay until the search answer arrives, so the test waits for the unmatched
        // row to leave before checking the match.
        waitFor(() -> !shows(rv, "陈国平"));
        waitFor(() -> shows(rv, "刘美华"));
        clickRow(rv, "刘美华");
        returnTo(add, picker);
        assertEquals("刘美华", shown(add, R.id.sv_relative_customer));
    }

    @Test
    public void customerPickerPagesByTenAndKeepsTheKeyword() {
        // Seeds ids 101 to 112; for n = 1 the mobile is "1370000" + "1001", giving 13700001001.
        for (int n = 1; n <= 12; n++) {
            JsonObject c = new JsonObject();
            c.addProperty("customerId", 100 + n);
            c.addProperty("customerName", "测试客户" + n);
            c.addProperty("mobile", "1370000" + (1000 + n));
            c.addProperty("state", 1);
            server.table("customers").add(c);
        }
        launch();
        AddTaskActivity add = start(AddTaskActivity.class);
        click(add, R.id.sv_relative_customer);
        RelationCustomerActivity picker = next(RelationCustomerActivity.class);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 10);
        // rows is called only to lay the rows out, after which the next page is expected to
        // arrive.
        rows(rv);
        // Eighteen is the whole table, the twelve seeded rows plus those already on the server, so
        // the second page brings eight.
        waitFor(() -> count(rv) == 18);

        search(picker.findViewById(R.id.et_search), "测试");
        // Only the twelve seeded names match, giving a page of ten and then two; a second page
        // without the keyword would bring other customers instead.
        waitFor(() -> count(rv) == 10);
        rows(rv);
        waitFor(() -> count(rv) == 12);
        // Idling and checking again shows that no further page or repeated rows are appended after
        // the last one.
        idleFor(500);
        assertEquals(12, count(rv));
        assertFalse(shows(rv, "陈国平"));
    }

    @Test
    public void remarkModeAsksForARemark() {
        // Signs in as a second account, so the picked person is someone other than the signed-in
        // user.
        MainActivity main = launch("13800000002", "sales123");
        TaskFragment board = fragment(main, TaskFragment.class);
        ViewPager pager = board.getView().findViewById(R.id.viewPager);
        // The task list lives in the first page of the board's ViewPager.
        RecyclerView tasks = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> shows(tasks, "回访陈国平"));
        clickRow(tasks, "回访陈国平");
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        RecyclerView participants = detail.findViewById(R.id.rv_participant);
        waitFor(() -> participants.getAdapter().getItemCount() > 1);
        rows(participants);
        // The last participant row holds the add button, and the wait above makes sure the
        // participants have loaded before it is found.
        participants.getChildAt(participants.getChildCount() - 1).findViewById(R.id.img_add).performClick();

        SelectPersonActivity picker = next(SelectPersonActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv_person);
        waitFor(() -> shows(rv, "销售部"));
        // a name search spans the company; the head of enterprise is always offered
        search(picker.findViewById(R.id.et_search), "张");
        waitFor(() -> !shows(rv, "销售部"));
        // One row for the name match plus the head of enterprise's row.
        assertEquals(2, rows(rv).size());
        assertTrue(shows(rv, "王建国"));

        // the head of enterprise's row, picked in remark mode
        clickRow(rv, "王建国");
        click(picker, R.id.tv_sure);
        waitForToast("请输入备注");
        // A confirm with an empty remark only shows a toast; the picker stays open.
        assertFalse(picker.isFinishing());
        ((EditText) picker.findViewById(R.id.ed_remark)).setText("请协助联系家属");
        click(picker, R.id.tv_sure);
        returnTo(detail, picker);
        // Polled because the picked person reaches task 1's approverId on the server
        // asynchronously.
        waitFor(() -> task1Approver() == 1);
    }

    private int task1Approver() {
        for (JsonObject t : server.table("tasks")) {
            if (t.get("taskId").getAsInt() == 1) {
                return t.get("approverId").getAsInt();
            }
        }
        // Returns 0 when no task has id 1, a value the wait condition never accepts.
        return 0;
    }

    /**
     * Counts the adapter's data rather than the laid-out children, so rows not on screen are
     * counted too.
     */
    private static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
