/*
 * Covers the mine tab, the profile screens and the password change, all reached through mineTab.
 * Each test acts on screens the way a user would, then checks both the UI and the server's account
 * row through account(1), so a change must reach the server and not only the screen. The avatar
 * test writes a real JPEG into the app's pictures folder so the image picker lists it, then
 * replays the picker's result. The email test keeps the profile's ActivityController so it can
 * pause and resume the screen and see the new value reload.
 */
package com.calriria.bornforce.ui.mine;

import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.mine.activity.AccountSafetyActivity;
import com.calriria.bornforce.ui.mine.activity.ChangePwdActivity;
import com.calriria.bornforce.ui.mine.activity.SingleEditActivity;
import com.calriria.bornforce.ui.mine.activity.UserInfoActivity;
import com.calriria.bornforce.view.ClearEditText;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: the mine tab, the profile (avatar, email) and the password change. */
public class MineTest extends MineTestBase {

    @Test
    public void mineTabCountsTheUsersTasks() {
        MainActivity main = mineTab();
        assertEquals("V1.0", text(main, R.id.tv_version_num));
        // The counts are read first, so the test depends only on the rise and not on the seeded
        // numbers.
        int process = Integer.parseInt(text(main, R.id.tv_process_count));
        int urgent = Integer.parseInt(text(main, R.id.tv_urgent_count));

        Map<String, Object> task = new HashMap<>();
        task.put("taskName", "核对墓位资料");
        task.put("taskContent", "核对福园B区资料");
        task.put("endTime", "2030-01-01 18:00");
        // A task with alertState 2 assigned to account 1 is expected to raise both counts by one.
        task.put("alertState", 2);
        task.put("approverId", 1);
        app().getAppComponent().getDataManager().addTask(task).blockingFirst();

        // each visit asks again: the answer to an earlier visit may arrive after a later one
        waitFor(() -> {
            // Leaving the tab and coming back makes the mine tab query the counts again.
            tab(main, 0);
            tab(main, 4);
            return text(main, R.id.tv_process_count).equals(String.valueOf(process + 1))
                    && text(main, R.id.tv_urgent_count).equals(String.valueOf(urgent + 1));
        });
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        File pictures = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Created in case the folder does not exist yet, since ImageIO.write fails on a missing
        // directory.
        pictures.mkdirs();
        BufferedImage photo = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        // One coloured pixel on a 120 by 90 picture gives the file content to compare after
        // upload.
        photo.setRGB(10, 10, 0xF95738);
        ImageIO.write(photo, "jpg", new File(pictures, "me.jpg"));

        MainActivity main = mineTab();
        click(main, R.id.head_layout);
        UserInfoActivity info = next(UserInfoActivity.class);
        assertEquals("王建国", text(info, R.id.tv_name));
        // The old head image path, kept to show that the upload replaced it.
        String before = account(1).get("headImage").getAsString();

        click(info, R.id.iv_head);
        // Robolectric records the start instead of launching the picker, so the test builds the
        // picker from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, request.intent).setup().get();
        GridView grid = first(picker.getWindow().getDecorView(), GridView.class, null);
        // cell 0 is the camera, cell 1 the picture
        grid.getAdapter().getView(1, null, grid).performClick();
        // The picker returns file paths; the first is the picture tapped.
        List<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra(ISListActivity.INTENT_RESULT);
        shadowOf(info).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitForToast("用户头像修改成功");
        String head = account(1).get("headImage").getAsString();
        assertNotEquals(before, head);
        assertTrue(head, head.startsWith("/img/"));
        // The stored object equals the chosen file byte for byte, so the file is uploaded
        // unchanged.
        assertArrayEquals(Files.readAllBytes(new File(chosen.get(0)).toPath()), server.object(head));
    }

    @Test
    public void emailIsCheckedThenSaved() {
        MainActivity main = mineTab();
        click(main, R.id.head_layout);
        ActivityController<UserInfoActivity> info = nextController(UserInfoActivity.class);
        assertEquals("wangjg@yongan.example", text(info.get(), R.id.tv_mail));
        click(info.get(), R.id.layout_mail);
        SingleEditActivity edit = next(SingleEditActivity.class);
        assertEquals("邮箱", text(edit, R.id.tv_label));
        EditText field = ((ClearEditText) edit.findViewById(R.id.et_edit)).getEditText();

        // An address with nothing after the @ is refused with a toast, and the server keeps the
        // old email.
        field.setText("wang.jg@");
        click(edit, R.id.tv_right);
        waitForToast("请输入有效的邮箱地址");
        assertEquals("wangjg@yongan.example", account(1).get("email").getAsString());

        field.setText("wang.jg@yongan-park.example");
        click(edit, R.id.tv_right);
        waitForToast("邮箱修改成功");
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
        assertEquals("wang.jg@yongan-park.example", account(1).get("email").getAsString());
        // Pausing and resuming the profile is enough for it to show the new email.
        info.pause().resume();
        assertEquals("wang.jg@yongan-park.example", text(info.get(), R.id.tv_mail));
    }

    @Test
    public void passwordIsValidatedThenChanged() {
        MainActivity main = mineTab();
        click(main, R.id.mine_safe_ll);
        AccountSafetyActivity safety = next(AccountSafetyActivity.class);
        assertEquals(PHONE, text(safety, R.id.tv_phone));
        click(safety, R.id.sv_change_pwd);
        ChangePwdActivity change = next(ChangePwdActivity.class);
        EditText field = ((ClearEditText) change.findViewById(R.id.et_pwd)).getEditText();
        // Every format failure shows this one string.
        String invalid = change.getString(R.string.password_check_fail);

        for (String bad : new String[]{"", "12ab", "admin-123"}) {
            // Reset so that each round waits for its own toast and not one left over from the
            // round before.
            ShadowToast.reset();
            field.setText(bad);
            click(change, R.id.btn_submit);
            waitForToast(invalid);
        }
        // A well-formed but wrong current password passes the format check and is refused as
        // incorrect.
        field.setText("wrong123");
        click(change, R.id.btn_submit);
        waitForToast("原密码不正确");
        String firstLabel = text(change, R.id.tv_label);

        field.setText(PASSWORD);
        click(change, R.id.btn_submit);
        // After the right current password, the same screen switches to asking for the new one:
        // the label changes and the field is cleared.
        waitFor(() -> text(change, R.id.tv_label).equals(change.getString(R.string.mine_account_change_pwd)));
        assertNotEquals(firstLabel, text(change, R.id.tv_label));
        assertEquals("", field.getText().toString());

        field.setText("newpass88");
        click(change, R.id.btn_submit);
        waitForToast("密码修改成功");
        assertTrue(change.isFinishing());
        assertEquals("newpass88", account(1).get("password").getAsString());
        // The saved login password is updated too, not only the server's copy.
        assertEquals("newpass88", app().getAppComponent().getDataManager().getLoginPassword());

        // Signing in with the new password has to succeed.
        signIn(PHONE, "newpass88");
    }
}
