/*
 * Exercises the task detail screen both as its handler and as another user. It covers raising
 * urgency, finishing with feedback and a photo, cancelling, handing over through the person
 * picker, moving a template task to its next step, and opening photos and attachments. Each test
 * opens its task with openTask, which signs in and taps the task's row on the task tab's first
 * board. Popups are found as the newest layer on the decor view, so counting the decor's children
 * shows whether a tap opened one. Results are checked on screen and in the server's tasks and
 * taskFlows tables.
 */
package com.calriria.bornforce.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.calriria.bornforce.ui.task.activity.TaskDetailFeedBackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.common.activity.AccessoryDetailActivity;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;

import android.content.Intent;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 24: a task's detail and what its handler does with it. */
public class TaskDetailTest extends TaskTestBase {

    @Test
    public void handlerRaisesUrgencyThenFinishesWithFeedbackAndPhoto() throws Exception {
        // 李小红 handles task 1
        TaskDetailActivity detail = openTask("13800000002", "sales123", 1);
        assertEquals("客户回访", text(detail, R.id.tv_taskName));
        assertEquals("陈国平", text(detail, R.id.tv_customerName));
        assertTrue(shown(detail, R.id.box_appendix));

        click(detail, R.id.box_add_urgent);
        click(popup(detail), R.id.box_urgent2);
        // Choosing the second urgency box stores alertState 2, after which the raise-urgency
        // control is hidden.
        waitFor(() -> task(1).get("alertState").getAsInt() == 2);
        waitFor(() -> !shown(detail, R.id.box_add_urgent));

        click(detail, R.id.tv_finish);
        // Finish opens a popup whose add-remark option starts the feedback screen for a result.
        click(popup(detail), R.id.tv_add_remark);
        ShadowActivity.IntentForResult request = startedForResult(detail);
        TaskDetailFeedBackActivity feedback = Robolectric.buildActivity(TaskDetailFeedBackActivity.class, request.intent).setup().get();
        assertEquals("客户回访", text(feedback, R.id.tv_taskName));
        click(feedback, R.id.tv_submit);
        // Submitting without feedback text only shows a toast; the screen stays open.
        waitForToast("请输入反馈信息");

        ((EditText) feedback.findViewById(R.id.ed_feedback)).setText("已回访，客户下周六到访");
        addPhoto(feedback, feedback.findViewById(R.id.rv_img_add));
        click(feedback, R.id.tv_submit);
        waitFor(feedback::isFinishing);
        // Feeding the feedback result back makes the detail refresh to its finished state.
        returnResult(detail, request, feedback);
        waitFor(() -> "完结".equals(text(detail, R.id.tv_state)) && shown(detail, R.id.tv_state));
        assertFalse(shown(detail, R.id.tv_finish));

        // State 3 is stored, and the task's taskFlows row keeps the feedback text and an image
        // path the server can serve.
        assertEquals(3, task(1).get("state").getAsInt());
        JsonObject flow = server.table("taskFlows").stream().filter(f -> f.get("taskId").getAsInt() == 1).findFirst().get();
        assertEquals("已回访，客户下周六到访", flow.get("feedBack").getAsString());
        assertNotNull(server.object(flow.get("feedBackImage").getAsString()));
    }

    @Test
    public void onlyTheHandlerMayActAndTheHandlerMayCancel() {
        // 王建国 created task 1 but 李小红 handles it
        TaskDetailActivity notMine = openTask(PHONE, PASSWORD, 1);
        // Counts the layers before the taps. An unchanged count afterwards means no popup opened
        // for a user who does not handle the task.
        int layers = ((android.view.ViewGroup) notMine.getWindow().getDecorView()).getChildCount();
        for (int id : new int[]{R.id.tv_finish, R.id.box_cancel, R.id.box_add_urgent}) {
            // Toasts are reset before each tap, so each control's refusal is checked on its own.
            ShadowToast.reset();
            click(notMine, id);
            waitForToast("您暂无权限处理此任务");
        }
        assertEquals(layers, ((android.view.ViewGroup) notMine.getWindow().getDecorView()).getChildCount());
        // The state stays at 2 after all three refused taps.
        assertEquals(2, task(1).get("state").getAsInt());

        TaskDetailActivity mine = openTask("13800000002", "sales123", 1);
        click(mine, R.id.box_cancel);
        click(popup(mine), R.id.tv_sure);
        waitFor(() -> "取消".equals(text(mine, R.id.tv_state)));
        // Confirming the cancel stores state 5, relabels the state, and hides the cancel control.
        assertEquals(5, task(1).get("state").getAsInt());
        assertFalse(shown(mine, R.id.box_cancel));
    }

    @Test
    public void handlerHandsTheTaskOverThroughThePersonPicker() {
        TaskDetailActivity detail = openTask("13800000002", "sales123", 1);
        RecyclerView people = detail.findViewById(R.id.rv_participant);
        // The list is laid out first so the row holders exist; the add button sits in the last
        // participant row.
        layOut(people);
        people.findViewHolderForAdapterPosition(people.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.img_add).performClick();
        ShadowActivity.IntentForResult toPicker = startedForResult(detail);
        SelectPersonActivity picker = Robolectric.buildActivity(SelectPersonActivity.class, toPicker.intent).setup().get();
        RecyclerView depts = picker.findViewById(R.id.rv_person);
        waitFor(() -> depts.getAdapter().getItemCount() > 0);
        rowWithText(depts, "客服部").performClick();
        ShadowActivity.IntentForResult toDept = startedForResult(picker);
        SelectPersonActivity dept = Robolectric.buildActivity(SelectPersonActivity.class, toDept.intent).setup().get();
        RecyclerView staff = dept.findViewById(R.id.rv_person);
        waitFor(() -> staff.getAdapter().getItemCount() > 0);
        rowWithText(staff, "张伟").performClick();
        // idleFor lets the remark popup open over the staff picker before its field is filled.
        idleFor(400);
        // remark mode: the picker asks for a remark before it answers
        ((EditText) popup(dept).findViewById(R.id.ed_remark)).setText("请协助联系家属");
        click(popup(dept), R.id.tv_sure);
        // Confirming finishes the staff picker. Its result, delivered by hand, finishes the
        // department picker, and that result is then delivered to the detail.
        assertTrue(dept.isFinishing());
        returnResult(picker, toDept, dept);
        assertTrue(picker.isFinishing());
        returnResult(detail, toPicker, picker);

        // approverId 3 is the staff member who was picked, and the detail then shows the new
        // handler.
        waitFor(() -> task(1).get("approverId").getAsInt() == 3);
        waitFor(() -> "张伟".equals(text(detail, R.id.tv_approverName)));
        // 李小红 no longer handles it
        click(detail, R.id.tv_finish);
        // The former handler is now refused, like any other user.
        waitForToast("您暂无权限处理此任务");
    }

    @Test
    public void templateTaskGoesToItsNextStep() {
        // 落葬安排: 张伟 first, then 李小红
        TaskDetailActivity detail = openTask("13800000003", "staff123", 2);
        waitFor(() -> shown(detail, R.id.tv_next));
        // steps are laid out in advance: no handler can be added to a template task
        RecyclerView people = detail.findViewById(R.id.rv_participant);
        layOut(people);
        // Every participant row is laid out and checked; none of them may hold an add button.
        for (int k = 0; k < people.getAdapter().getItemCount(); k++) {
            assertEquals(null, people.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.img_add));
        }
        int layers = ((android.view.ViewGroup) detail.getWindow().getDecorView()).getChildCount();
        // the next step's handler is asked for when the detail arrives; until then the tap does nothing
        waitFor(() -> {
            click(detail, R.id.tv_next);
            return ((android.view.ViewGroup) detail.getWindow().getDecorView()).getChildCount() > layers;
        });
        View pop = popup(detail);
        assertEquals("李小红", text(pop, R.id.tv_approverName));
        ((EditText) pop.findViewById(R.id.ed_remark)).setText("时间已与家属确认");
        click(pop, R.id.tv_sure);
        // Confirming moves the task to approverId 2, after which the next-step button is hidden.
        waitFor(() -> task(2).get("approverId").getAsInt() == 2);
        waitFor(() -> "李小红".equals(text(detail, R.id.tv_approverName)));
        assertFalse(shown(detail, R.id.tv_next));
    }

    @Test
    public void attachmentDownloadsAndOpensAndPhotosOpen() throws Exception {
        TaskDetailActivity detail = openTask("13800000002", "sales123", 1);
        // the task's photo opens full size
        ((android.view.ViewGroup) detail.findViewById(R.id.nineGrid)).getChildAt(0).performClick();
        ImageDetailActivity photo = next(ImageDetailActivity.class);
        assertEquals("1/1", text(photo, R.id.tv_pager));

        rowWithText(detail.findViewById(R.id.rv_appendix), "回访须知").performClick();
        AccessoryDetailActivity accessory = next(AccessoryDetailActivity.class);
        assertEquals("回访须知", text(accessory, R.id.tv_name));
        bindDownloadService();
        try {
            // The button starts the download, and its label changes to the open text once the file
            // is saved.
            click(accessory, R.id.tv_button);
            waitForDownload(() -> "打开".equals(text(accessory, R.id.tv_button)));
            assertEquals("打开", text(accessory, R.id.tv_button));
        } finally {
            FileDownloader.getImpl().unBindService();
        }
        // Tapping again after the service is unbound opens the saved file through an ACTION_VIEW
        // intent.
        click(accessory, R.id.tv_button);
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // shared through the FileProvider's "external" root: the storage card's root
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), open.getData().getPath().substring("/external/".length()));
        // The saved bytes must equal the server's copy exactly.
        assertArrayEquals(server.object("/files/task/huifang.txt"), Files.readAllBytes(saved.toPath()));
    }
}
