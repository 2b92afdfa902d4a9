/*
 * Checks the task tab's boards and the mine tab's task lists against the test server's fixture
 * tasks. Each list's contents are read as the task ids held in its adapter. Filters are changed by
 * tapping the urgency icon, by using the state popup reached through a private field, and by
 * switching the ViewPager's date pages. Paging is driven by scrollToEnd, which requests the next
 * page. The mine tab's counters each open MyTaskActivity on their own tab.
 */
package com.calriria.bornforce.ui.task;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.mine.activity.MyTaskActivity;
import com.calriria.bornforce.ui.mine.fragment.MineFragment;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.calriria.bornforce.ui.task.fragment.TaskFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 23: the task tab's boards and the mine tab's task lists. */
public class TaskBoardTest extends TaskTestBase {

    @Test
    public void taskTabFiltersByUrgencyStateAndDayAndOpensATask() throws Exception {
        MainActivity main = signIn();
        TaskFragment board = fragment(main, TaskFragment.class);
        Fragment all = page(board.getView(), 0);
        // 王建国 created tasks 1, 2 and 4; 1 and 2 are in progress (the default filter)
        waitFor(() -> ids(all).equals(Arrays.asList(1, 2)));

        // The urgency icon toggles: the first tap narrows the list to urgent tasks and the second
        // restores it.
        click(board.getView(), R.id.img_urgent1);
        waitFor(() -> ids(all).equals(Arrays.asList(2)));
        click(board.getView(), R.id.img_urgent1);
        waitFor(() -> ids(all).equals(Arrays.asList(1, 2)));

        // state filter: 全部
        click(board.getView(), R.id.box_filter);
        // The filter popup is read by reflection from the fragment's private PopFilter field, so
        // renaming that field breaks this test.
        Field f = TaskFragment.class.getDeclaredField("PopFilter");
        f.setAccessible(true);
        android.view.View pop = ((com.calriria.bornforce.ui.task.dialog.TaskFilterPop) f.get(board)).getContentView();
        // Row 4 of the state list is the all-states choice; tv_sure applies it to the board.
        clickRow((RecyclerView) pop.findViewById(R.id.rv_state), 4);
        click(pop, R.id.tv_sure);
        waitFor(() -> ids(all).equals(Arrays.asList(1, 2, 4)));

        // 明天: only task 1 is due tomorrow
        ((ViewPager) board.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        Fragment tomorrow = page(board.getView(), 2);
        waitFor(() -> ids(tomorrow).equals(Arrays.asList(1)));

        clickRow(list(tomorrow.getView()), 0);
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        // The detail fills in its title after loading, so the title is polled.
        waitFor(() -> "客户回访".equals(text(detail, R.id.tv_taskName)));
    }

    @Test
    public void boardsPageByTenAndMyTasksDoNotRepeatAPageAfterATabChange() {
        // 24 more tasks handled by 王建国
        for (int n = 0; n < 24; n++) {
            JsonObject t = new JsonObject();
            t.addProperty("taskId", 100 + n);
            t.addProperty("taskName", "巡查" + n);
            t.addProperty("creatorId", 2);
            t.addProperty("approverId", 1);
            t.addProperty("state", 2);
            // Gives each added task its own createTime, from 08:00 to 08:23, and an end time far
            // in the future.
            t.addProperty("createTime", String.format("2026-01-01 08:%02d:00", n));
            t.addProperty("endTime", "2099-01-01 18:00");
            server.table("tasks").add(t);
        }
        MainActivity main = signIn();
        Fragment all = page(fragment(main, TaskFragment.class).getView(), 0);
        // The list grows by pages of ten. With the 2 in-progress fixture tasks plus 24 added, the
        // counts go 10, 20, then 26 on a short last page.
        waitFor(() -> ids(all).size() == 10);
        scrollToEnd(list(all.getView()));
        waitFor(() -> ids(all).size() == 20);
        scrollToEnd(list(all.getView()));
        waitFor(() -> ids(all).size() == 26);
        // The HashSet has the same size as the list only if no task was added twice across pages.
        assertEquals(26, new HashSet<>(ids(all)).size());

        // 我的 → 全部 task counter → /mine/my/task: the tasks 王建国 handles
        tab(main, 4);
        click(fragment(main, MineFragment.class).getView(), R.id.my_task_ll);
        MyTaskActivity mine = next(MyTaskActivity.class);
        Fragment first = page(mine.getWindow().getDecorView(), 0);
        waitFor(() -> ids(first).size() == 10);
        scrollToEnd(list(first.getView()));
        waitFor(() -> ids(first).size() == 20);
        // to another tab and back, then to the end again: nothing is added twice
        ViewPager pager = mine.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        // Switching to another tab and back must not restart or repeat the paging.
        pager.setCurrentItem(0);
        scrollToEnd(list(first.getView()));
        // Polls until at least 24 tasks are present, then idles 500 ms before the exact checks, so
        // a duplicate page arriving after the poll ends would still fail the test.
        waitFor(() -> ids(first).size() >= 24);
        idleFor(500);
        assertEquals(24, ids(first).size());
        assertEquals(24, new HashSet<>(ids(first)).size());
    }

    @Test
    public void mineCountersOpenTheirTabs() {
        // 李小红 handles task 1 (in progress) and task 3 (past its end: delayed, urgent)
        MainActivity main = signIn("13800000002", "sales123");
        tab(main, 4);
        MineFragment mineTab = fragment(main, MineFragment.class);
        int[] counters = {R.id.task_left_ll, R.id.task_middle_ll, R.id.task_right_ll};
        // Holds the expected ids for each counter, in the same order as the counters array;
        // counter i opens pager tab i + 1.
        List<List<Integer>> expected = Arrays.asList(Arrays.asList(3), Arrays.asList(1), Arrays.asList(3));
        for (int i = 0; i < 3; i++) {
            click(mineTab.getView(), counters[i]);
            MyTaskActivity mine = next(MyTaskActivity.class);
            ViewPager pager = mine.findViewById(R.id.viewPager);
            assertEquals(i + 1, pager.getCurrentItem());
            Fragment page = page(mine.getWindow().getDecorView(), i + 1);
            List<Integer> want = expected.get(i);
            waitFor(() -> ids(page).equals(want));
            // Only the first counter's row is opened. It checks the delayed label and that finish
            // and cancel are still shown.
            if (i == 0) {
                // a delayed task opens with its label and still takes actions
                clickRow(list(page.getView()), 0);
                TaskDetailActivity detail = next(TaskDetailActivity.class);
                waitFor(() -> "延期".equals(text(detail, R.id.tv_state)));
                assertTrue(shown(detail, R.id.tv_finish) && shown(detail, R.id.box_cancel));
            }
        }
    }
}
