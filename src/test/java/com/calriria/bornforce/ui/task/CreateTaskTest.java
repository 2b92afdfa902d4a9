/*
 * Creates tasks through the new-task entry in the "+" dialog and checks what the server stores.
 * The first test fills every field the form takes: title, details, urgency, the deadline wheel, a
 * held-down voice note, a photo, a grave found by its number, a customer, and a handler chosen
 * through two levels of SelectPersonActivity. It then signs in as that handler and plays the note
 * back. The second test fills only the required fields, picks the grave by decoding a QR code, and
 * checks the defaults the server records. Each screen started for a result is built by hand from
 * its recorded intent, and its result is fed back with returnResult, innermost screen first.
 */
package com.calriria.bornforce.ui.task;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddTaskActivity;
import com.calriria.bornforce.ui.add.activity.SelectGraveActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.RelationCustomerActivity;
import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import android.media.audiofx.Visualizer;

import com.calriria.bornforce.ui.common.activity.ScanQrActivity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: a new task from "+", with everything the form takes. */
@Config(shadows = CreateTaskTest.DeviceVisualizer.class)
public class CreateTaskTest extends TaskTestBase {

    /** The device's audio visualizer reports its capture sizes (a native call Robolectric leaves empty). */
    @Implements(Visualizer.class)
    public static class DeviceVisualizer extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }
    }

    @Test
    public void newTaskFromPlusIsStoredWithItsVoicePhotoGraveCustomerAndHandler() throws Exception {
        MainActivity main = signIn();
        tab(main, 2);
        Dialog plus = ShadowDialog.getLatestDialog();
        rowWithText(plus.findViewById(R.id.rv_add_module), "新建任务").performClick();
        AddTaskActivity form = next(AddTaskActivity.class);

        // the empty-field messages, in the order the form checks them
        click(form, R.id.btn_submit);
        // Each submit shows a toast for the first empty field. The fields are filled one at a time
        // and submitted again, which steps through the checks in order.
        waitForToast("请输入任务标题");
        ((EditText) form.findViewById(R.id.et_task_title)).setText("墓区清扫");
        click(form, R.id.btn_submit);
        waitForToast("请输入任务详情");
        ((EditText) form.findViewById(R.id.et_task_content)).setText("清扫福园B区并拍照反馈");
        click(form, R.id.btn_submit);
        waitForToast("请选择截止时间");

        // urgency: the second box
        ((ViewGroup) form.findViewById(R.id.crb_urgent_state)).getChildAt(1).performClick();
        // deadline: open the picker and turn its day wheel two days on
        click(form.findViewById(R.id.dtp_limit_date), R.id.layout_title);
        // idleFor lets the deadline picker open before its wheel is looked up; the wheel is found
        // in the form's own view tree.
        idleFor(400);
        WheelView days = form.findViewById(R.id.wv_yyyymmdd);
        days.setCurrentItem(days.getCurrentItem() + 2);
        // setCurrentItem only moves the wheel. onItemSelected is called by hand so the picker
        // writes its result text.
        days.onItemSelected();
        // Computes the expected day the same way, as today plus two calendar days. Calendar rolls
        // over month ends, so a run on the 30th of a 30-day month expects the 2nd of the next
        // month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        // Only the date prefix is compared; the stored endTime is later checked against the same
        // prefix.
        assertTrue(text(form.findViewById(R.id.dtp_limit_date), R.id.tv_result).startsWith(day));

        // voice note: hold the speak button for three seconds and a half (the view times it by the
        // wall clock)
        shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.btn_record);
        View speak = form.findViewById(R.id.speak_button);
        long down = SystemClock.uptimeMillis();
        // ACTION_DOWN starts the recording. The ACTION_UP sent later reuses the same down time, so
        // the two events form one gesture.
        speak.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // idleFor gives the recorder time to create its output file under bornforce/cache before
        // the loop below writes into it.
        idleFor(400);
        // what the microphone records lands in the file the recorder was given
        for (java.io.File f : new java.io.File(android.os.Environment.getExternalStorageDirectory(), "bornforce/cache").listFiles()) {
            // Every file in that folder gets a small AMR-headed payload, so the upload carries
            // non-empty bytes.
            java.nio.file.Files.write(f.toPath(), "#!AMR\n voice".getBytes("UTF-8"));
        }
        // Uses a real sleep instead of idleFor because the view times the hold by the wall clock.
        // A 3.5 second hold is what later makes the stored name end in -3.amr.
        Thread.sleep(3500);
        speak.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idleFor(10);
        // The audio view becomes visible once the recording is accepted.
        assertTrue(shown(form, R.id.pv_audio));

        addPhoto(form, form.findViewById(R.id.rv_photo));

        // grave by its number
        click(form, R.id.tv_relative_grave);
        // startedForResult returns the intent the form launched. The grave picker is built from
        // that intent, so it receives the same extras.
        ShadowActivity.IntentForResult toGrave = startedForResult(form);
        SelectGraveActivity graves = Robolectric.buildActivity(SelectGraveActivity.class, toGrave.intent).setup().get();
        EditText no = graves.findViewById(R.id.et_search);
        no.setText("FB0102");
        // The search runs on the keyboard's search action, not on a text change.
        no.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView graveRows = graves.findViewById(R.id.rv_grave);
        waitFor(() -> graveRows.getAdapter().getItemCount() == 1);
        clickRow(graveRows, 0);
        returnResult(form, toGrave, graves);
        // The form shows the grave's dashed display name, not the number that was typed.
        assertEquals("FB-01-02", text(form, R.id.tv_relative_grave));

        // customer
        click(form, R.id.sv_relative_customer);
        ShadowActivity.IntentForResult toCustomer = startedForResult(form);
        RelationCustomerActivity customers = Robolectric.buildActivity(RelationCustomerActivity.class, toCustomer.intent).setup().get();
        RecyclerView customerRows = list(customers.getWindow().getDecorView());
        // Waits until more than one customer row is present before looking for the customer by
        // name.
        waitFor(() -> customerRows.getAdapter().getItemCount() > 1);
        rowWithText(customerRows, "陈国平").performClick();
        returnResult(form, toCustomer, customers);

        // handler: 张伟 of 客服部
        click(form, R.id.sv_handler);
        ShadowActivity.IntentForResult toPicker = startedForResult(form);
        SelectPersonActivity picker = Robolectric.buildActivity(SelectPersonActivity.class, toPicker.intent).setup().get();
        RecyclerView depts = picker.findViewById(R.id.rv_person);
        waitFor(() -> depts.getAdapter().getItemCount() > 0);
        rowWithText(depts, "客服部").performClick();
        ShadowActivity.IntentForResult toDept = startedForResult(picker);
        // The department row opens a second SelectPersonActivity listing that department's staff.
        // Results go back innermost first: the staff picker to the department picker, then the
        // department picker to the form.
        SelectPersonActivity dept = Robolectric.buildActivity(SelectPersonActivity.class, toDept.intent).setup().get();
        RecyclerView staff = dept.findViewById(R.id.rv_person);
        waitFor(() -> staff.getAdapter().getItemCount() > 0);
        rowWithText(staff, "张伟").performClick();
        returnResult(picker, toDept, dept);
        returnResult(form, toPicker, picker);

        // Clears the toasts from the earlier steps, so the success toast from this submit is not
        // confused with them.
        ShadowToast.reset();
        click(form, R.id.btn_submit);
        waitForToast("任务新增成功");
        assertTrue(form.isFinishing());

        JsonObject t = task(5);
        assertEquals("墓区清扫", t.get("taskName").getAsString());
        assertEquals("清扫福园B区并拍照反馈", t.get("taskContent").getAsString());
        // The second urgency box is stored as alertState 2.
        assertEquals(2, t.get("alertState").getAsInt());
        assertTrue(t.get("endTime").getAsString().startsWith(day));
        assertEquals(14, t.get("graveId").getAsInt());
        assertEquals(1, t.get("customerId").getAsInt());
        assertEquals(3, t.get("approverId").getAsInt());
        assertNotNull(server.object(t.get("imageAddr").getAsString()));
        String voice = t.get("taskVoice").getAsString();
        // The name is passed as the assertion message, so a failure shows the actual file name.
        assertTrue(voice, voice.endsWith("-3.amr"));
        assertNotNull(server.object(voice));

        // 张伟, its handler, plays the voice note on its detail
        TaskDetailActivity detail = openTask("13800000003", "staff123", 5);
        assertTrue(shown(detail, R.id.pv_audio));
        // The base class makes the shadowed media player report 3000 ms for every source, so the
        // time label reads 00:03.
        assertEquals("00:03", text(detail, R.id.tv_audio_time));
        // Tapping the audio view's content starts playback, which shows the play-status layout.
        click(detail.findViewById(R.id.pv_audio), R.id.ll_content);
        assertTrue(shown(detail, R.id.rl_play_status));
    }

    @Test
    public void graveByQrCodeAndTheUserAsDefaultHandler() throws Exception {
        MainActivity main = signIn();
        tab(main, 2);
        rowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_module), "新建任务").performClick();
        AddTaskActivity form = next(AddTaskActivity.class);
        ((EditText) form.findViewById(R.id.et_task_title)).setText("碑文核对");
        ((EditText) form.findViewById(R.id.et_task_content)).setText("核对康字2号碑文");
        click(form.findViewById(R.id.dtp_limit_date), R.id.layout_title);
        idleFor(400);
        WheelView days = form.findViewById(R.id.wv_yyyymmdd);
        // The wheel is not moved. onItemSelected alone commits the default day, which is enough
        // for the deadline check to pass.
        days.onItemSelected();

        // the grave's QR code, held to the camera (which the user lets the app use)
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        // With CAMERA granted, the scan button starts ScanQrActivity for a result.
        click(form, R.id.iv_scan);
        ShadowActivity.IntentForResult toScan = startedForResult(form);
        ScanQrActivity scan = Robolectric.buildActivity(ScanQrActivity.class, toScan.intent).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://yongan.example/grave?hid=YA-G0002"));
        waitFor(scan::isFinishing);
        returnResult(form, toScan, scan);
        // The scanned code resolves to the grave's display name on the form.
        assertEquals("FA-01-02", text(form, R.id.tv_relative_grave));

        click(form, R.id.btn_submit);
        waitForToast("任务新增成功");
        JsonObject t = task(5);
        assertEquals(2, t.get("graveId").getAsInt());
        // no urgency chosen, no handler chosen: the user handles it
        assertEquals(0, t.get("alertState").getAsInt());
        assertEquals(1, t.get("approverId").getAsInt());
        // A customerId of 0 means no customer was linked.
        assertEquals(0, t.get("customerId").getAsInt());
    }
}
