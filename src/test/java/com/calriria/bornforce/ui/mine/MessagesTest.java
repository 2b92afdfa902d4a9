/*
 * Covers the notification list and tapped push notifications. openMessages opens the list from the
 * main screen and keeps the activity in mList, so a later step can call its refresh. messagesTo
 * filters the server's messages table by receiver, giving the expected counts and the newest
 * message. Pushes are simulated by broadcasting the push library's notification-opened action,
 * with a JSON extra carrying a category link. In each case shown, the app opens the main screen
 * first, then a detail screen only when the link carries the ids that screen needs.
 */
package com.calriria.bornforce.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.NotificationBean;
import com.calriria.bornforce.ui.add.activity.PreOrderDetailActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.NotificationActivity;
import com.calriria.bornforce.ui.common.adapter.NotificationAdapter;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: the message list, its taps, and a tapped push notification. */
public class MessagesTest extends AppTestBase {

    /**
     * Set by openMessages and null before it runs.
     */
    private NotificationActivity mList;

    private RecyclerView openMessages(MainActivity main) {
        click(main, R.id.iv_message);
        mList = next(NotificationActivity.class);
        return mList.findViewById(R.id.recyclerView);
    }

    private List<JsonObject> messagesTo(int accountId) {
        return server.table("messages").stream()
                .filter(m -> m.get("receiverId").getAsInt() == accountId).collect(Collectors.toList());
    }

    @Test
    public void messageListOpensTheTask() {
        MainActivity main = signIn("13800000002", "sales123");
        RecyclerView rv = openMessages(main);
        NotificationAdapter adapter = (NotificationAdapter) rv.getAdapter();
        List<JsonObject> mine = messagesTo(2);
        // The size matching this account's messages shows that the load has completed.
        waitFor(() -> adapter.getData().size() == mine.size());
        // newest first
        JsonObject newest = mine.get(mine.size() - 1);
        NotificationBean first = adapter.getData().get(0);
        assertEquals(newest.get("messageContent").getAsString(), first.getMessageContent());

        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The tap passes contentId as taskId and contentNodeId as flowApprovalId, both as strings.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        assertEquals(newest.get("contentId").getAsString(), detail.getIntent().getStringExtra("taskId"));
        assertEquals(newest.get("contentNodeId").getAsString(), detail.getIntent().getStringExtra("flowApprovalId"));
        String taskName = server.table("tasks").stream()
                .filter(t -> t.get("taskId").getAsInt() == newest.get("contentId").getAsInt())
                .findFirst().get().get("taskName").getAsString();
        waitFor(() -> taskName.equals(text(detail, R.id.tv_taskName)));
    }

    @Test
    public void messagesPageByTen() {
        MainActivity main = signIn();
        DataManager data = app().getAppComponent().getDataManager();
        // Each task assigned to account 1 adds a message for it, eleven in all; total also counts
        // any earlier ones.
        for (int n = 1; n <= 11; n++) {
            Map<String, Object> task = new HashMap<>();
            task.put("taskName", "任务" + n);
            task.put("taskContent", "内容" + n);
            task.put("endTime", "2030-01-01 18:00");
            task.put("approverId", 1);
            data.addTask(task).blockingFirst();
        }
        int total = messagesTo(1).size();
        RecyclerView rv = openMessages(main);
        NotificationAdapter adapter = (NotificationAdapter) rv.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // Newest first: the first page starts with task 11.
        assertEquals("任务待处理：任务11", adapter.getData().get(0).getMessageContent());
        // Scrolling to the last row loads the next page.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == total);
        // Position 10, the eleventh row, holds task 1, the oldest of the eleven.
        assertEquals("任务待处理：任务1", adapter.getData().get(10).getMessageContent());

        // pulling down starts again from the first page
        mList.onRefresh();
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("任务待处理：任务11", adapter.getData().get(0).getMessageContent());
    }

    private void push(String category) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The package and the category are both set to the app's package so that its receiver gets
        // the broadcast.
        push.setPackage(app().getPackageName());
        push.addCategory(app().getPackageName());
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"category\":\"" + category + "\"}");
        app().sendBroadcast(push);
    }

    @Test
    public void tappedPushOpensAppointmentOrTask() {
        signIn();
        // contentType 3 with otherParam 3 opens appointment 3.
        push("bornforce://notice??contentType==3&&otherParam==3");
        next(MainActivity.class);
        PreOrderDetailActivity appointment = next(PreOrderDetailActivity.class);
        waitFor(() -> "吴海涛".equals(text(appointment, R.id.tv_customerName)));

        // a task needs both the task and the flow id: one id alone opens only the main screen
        push("bornforce://notice??contentType==4&&otherParam==1");
        next(MainActivity.class);
        idleFor(500);
        // Idling first gives the app time to start a detail screen, so the null result means none
        // was started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        JsonObject message = messagesTo(2).get(0);
        // A task push carries contentId and contentNodeId joined by a comma, as in the message
        // list.
        push("bornforce://notice??contentType==4&&otherParam==" + message.get("contentId").getAsInt()
                + "," + message.get("contentNodeId").getAsInt());
        next(MainActivity.class);
        TaskDetailActivity task = next(TaskDetailActivity.class);
        waitFor(() -> "客户回访".equals(text(task, R.id.tv_taskName)));
    }
}
