/*
 * Opens a grave's detail through its router route, the same way the list and the scanner do, then
 * drives the detail's actions. These are lock and unlock, the renewal reminder, tending records, a
 * visit record, and burial progress with a photo and a voice note that is then deleted. grave()
 * reads a graves row by id so each action's stored state can be checked. Confirm buttons of the
 * detail's dialogs are found with find on the activity.
 */
package com.calriria.bornforce.ui.work.grave;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.FollowOrderDetailActivity;
import com.calriria.bornforce.ui.work.activity.AddBuryProgressActivity;
import com.calriria.bornforce.ui.work.activity.BuryProgressActivity;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveRemindActivity;
import com.calriria.bornforce.ui.work.activity.GraveVisitActivity;
import com.calriria.bornforce.ui.work.activity.TendingRecordActivity;
import com.calriria.bornforce.view.RecordPlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the actions of a grave's detail screen. */
public class GraveDetailTest extends GraveTestBase {

    /** Signs in and opens a grave's detail as the list and the scanner do. */
    private GraveDetailActivity detail(int id) {
        // Signs in first, since the route is used only after login.
        launch();
        ARouter.getInstance().build("/graveList/graveDetail").withInt("id", id).navigation();
        GraveDetailActivity detail = next(GraveDetailActivity.class);
        // A non-empty grave number means the detail's data has loaded.
        waitFor(() -> text(detail, R.id.tv_graveNo).length() > 0);
        return detail;
    }

    /**
     * Scans the graves table for the id and fails the test with an AssertionError when none
     * matches.
     */
    private JsonObject grave(int id) {
        for (JsonObject g : server.table("graves")) {
            if (g.get("id").getAsInt() == id) {
                return g;
            }
        }
        throw new AssertionError("no grave " + id);
    }

    @Test
    public void lockNeedsReasonThenLocksAndUnlocks() {
        // Grave 6 starts unlocked, so only the lock box shows.
        GraveDetailActivity detail = detail(6);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.box_lock).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.box_unlock).getVisibility());
        click(detail, R.id.tv_lock);
        // Confirming with no reason is refused and the grave stays in state 1.
        find(detail, R.id.tv_sure).performClick();
        waitForToast("请输入锁定原因");
        assertEquals(1, grave(6).get("graveState").getAsInt());

        ((EditText) find(detail, R.id.ed_lock)).setText("客户口头预留");
        find(detail, R.id.tv_sure).performClick();
        // Locking stores state 3 with the reason, and the lock and unlock boxes swap.
        waitFor(() -> detail.findViewById(R.id.box_unlock).getVisibility() == View.VISIBLE);
        assertEquals(3, grave(6).get("graveState").getAsInt());
        assertEquals("客户口头预留", grave(6).get("lockCause").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.box_lock).getVisibility());

        click(detail, R.id.box_unlock);
        waitFor(() -> detail.findViewById(R.id.box_lock).getVisibility() == View.VISIBLE);
        // Unlocking needs no reason and returns the grave to state 1.
        assertEquals(1, grave(6).get("graveState").getAsInt());
    }

    @Test
    public void expiredGraveRemindTendingAndVisitRecord() {
        // Grave 5 is the expired grave whose customer the reminder screen shows.
        GraveDetailActivity detail = detail(5);
        click(detail, R.id.box_remind_user);
        GraveRemindActivity remind = next(GraveRemindActivity.class);
        waitFor(() -> "郑秀英".equals(text(remind, R.id.tv_customer_name)));
        assertEquals("13900000006", text(remind, R.id.tv_customer_tel));

        // The detail is still alive under the reminder, so its tending box can be tapped.
        click(detail, R.id.box_tending_record);
        TendingRecordActivity tending = next(TendingRecordActivity.class);
        RecyclerView records = tending.findViewById(R.id.recyclerView);
        waitFor(() -> rows(records) == 1);
        // Skips the adapter's header views to reach the first data row.
        View first = row(records, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) records.getAdapter()).getHeaderLayoutCount());
        assertEquals("碑面清洗，补描金字", ((TextView) first.findViewById(R.id.tv_bewrite)).getText().toString());

        // the visit form gets the grave and its customer from the detail
        int before = server.table("documentaries").size();
        click(detail, R.id.tv_add_look);
        GraveVisitActivity visit = next(GraveVisitActivity.class);
        // The visit form shows the position passed from the detail.
        assertEquals(text(detail, R.id.tv_address), text(visit, R.id.tv_pos));
        ((EditText) visit.findViewById(R.id.ed_remark)).setText("家属来访，商议续费");
        click(visit, R.id.tv_submit);
        next(FollowOrderDetailActivity.class);
        List<JsonObject> docs = server.table("documentaries");
        assertEquals(before + 1, docs.size());
        JsonObject doc = docs.get(docs.size() - 1);
        // The record takes grave 5 and its customer 6 from the detail, not from any input.
        assertEquals(5, doc.get("graveId").getAsInt());
        assertEquals(6, doc.get("customerId").getAsInt());
        assertEquals("家属来访，商议续费", doc.get("remark").getAsString());
    }

    @Test
    public void burialProgressAddWithVoiceAndPhotoThenDelete() throws Exception {
        // Grave 2 starts with one progress row.
        GraveDetailActivity detail = detail(2);
        click(detail, R.id.box_bury_progress);
        BuryProgressActivity progress = next(BuryProgressActivity.class);
        RecyclerView list = progress.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);

        click(progress, R.id.tv_add);
        AddBuryProgressActivity add = next(AddBuryProgressActivity.class);
        // Submitting without a progress note is refused.
        click(add, R.id.tv_sure);
        waitForToast("请输入当前进度说明");

        ((EditText) add.findViewById(R.id.ed_introduce)).setText("墓碑已安装");
        pickPhoto(add, add.findViewById(R.id.rv_img_add));
        // a voice note: hold the speak button for more than three seconds (the player gets a 3 s clip)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(add, R.id.btn_record);
        View speak = add.findViewById(R.id.speak_button);
        long t = SystemClock.uptimeMillis();
        // Presses the speak button, then holds it for 3.2 s of real time before releasing. This
        // keeps the press longer than three seconds, and the up event also carries a time 3600 ms
        // after the down.
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idleFor(400);
        Thread.sleep(3200);
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t + 3600, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_sure).getVisibility());
        // the host has no microphone: put in the sound the recorder would have written
        String audio = ((RecordPlayerView) add.findViewById(R.id.pv_audio)).getAudioUri();
        // The audio file name ends in -3.amr, carrying the 3-second length.
        assertTrue(audio, audio.endsWith("-3.amr"));
        // Writes bytes into the file so the upload has non-empty content.
        Files.write(Paths.get(audio), "#!AMR\n voice".getBytes());

        int objects = server.table("burialProgress").size();
        click(add, R.id.tv_sure);
        waitFor(add::isFinishing);
        List<JsonObject> rows = server.table("burialProgress");
        assertEquals(objects + 1, rows.size());
        JsonObject b = rows.get(rows.size() - 1);
        assertEquals("墓碑已安装", b.get("introduce").getAsString());
        // both files went to the object store first; the record names their keys
        String image = b.get("imageAddr").getAsString();
        String voice = b.get("voiceFilePath").getAsString();
        // Both stored paths start with a slash; the object store's keys are the same paths without
        // it.
        assertTrue(image, image.startsWith("/img/") && server.object(image.substring(1)) != null);
        assertTrue(voice, voice.endsWith("-3.amr") && server.object(voice.substring(1)).length > 0);

        // Hands the add screen's result to the progress screen by hand, which makes the list
        // reload with the new row.
        shadowOf(progress).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> rows(list) == 2);
        // New rows show right after the header views, so the first data row is the new entry.
        int header = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        assertEquals("墓碑已安装", ((TextView) row(list, header).findViewById(R.id.tv_bewrite)).getText().toString());

        // Deleting needs the confirm dialog's sure button; the row then leaves both the list and
        // the table.
        row(list, header).findViewById(R.id.tv_del).performClick();
        find(progress, R.id.tv_sure).performClick();
        waitForToast("删除成功");
        waitFor(() -> rows(list) == 1);
        assertFalse(server.table("burialProgress").contains(b));
    }
}
