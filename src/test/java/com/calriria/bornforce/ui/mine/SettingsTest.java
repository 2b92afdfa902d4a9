/*
 * Drives the mine tab's settings screens and the version check through the UI, the way a user
 * would. It checks the screens and their side effects: the app's cache directory, the stored push
 * choice, JPush's stopped state, and the install intent for a downloaded update. Each test starts
 * from the mine tab and moves forward with next(), which returns the activity that the last tap
 * started. The update test binds the download service before its taps and unbinds it in a finally
 * block, so a failing assertion does not leave the service bound.
 */
package com.calriria.bornforce.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;

import com.calriria.bornforce.R;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.mine.activity.AboutActivity;
import com.calriria.bornforce.ui.mine.activity.SettingActivity;
import com.calriria.bornforce.ui.mine.activity.SettingNotificationActivity;
import com.calriria.bornforce.util.CacheClear;
import com.liulishuo.filedownloader.FileDownloader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: settings (cache, push switch, about) and the version check with its update. */
public class SettingsTest extends MineTestBase {

    /**
     * Taps the settings row on the main screen and returns the SettingActivity that the tap
     * started. Every settings test reaches the screen this way instead of building the activity
     * directly.
     */
    private SettingActivity settings(MainActivity main) {
        click(main, R.id.setting_ll);
        return next(SettingActivity.class);
    }

    @Test
    public void cacheIsMeasuredAndCleared() throws Exception {
        // Writes 4096 zero bytes into a subfolder of the cache directory, so the measured size is
        // not empty. Because of this, the cache label must differ from the no-cache text before
        // anything is cleared.
        File cached = new File(app().getCacheDir(), "pictures/old.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);

        SettingActivity setting = settings(mineTab());
        assertEquals("V1.0", text(setting, R.id.tv_version));
        assertNotEquals("暂无缓存", text(setting, R.id.tv_cache));

        // Clearing must remove the file on disk and also reset the label. The last check asks
        // CacheClear directly, so the screen text and the measured size must agree.
        click(setting, R.id.layout_clear);
        waitForToast("缓存清理成功");
        assertEquals("暂无缓存", text(setting, R.id.tv_cache));
        assertFalse(cached.exists());
        assertEquals("暂无缓存", CacheClear.getInstance().getCacheSize(app()));

        click(setting, R.id.layout_about);
        AboutActivity about = next(AboutActivity.class);
        // The About page only has to close: its back arrow finishes the activity.
        click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void pushSwitchStopsAndResumesPush() {
        // The push flag is read from the app's DataManager, so the stored choice is checked
        // separately from what the switch shows.
        DataManager data = app().getAppComponent().getDataManager();
        SettingActivity setting = settings(mineTab());
        click(setting, R.id.layout_notification);
        SettingNotificationActivity page = next(SettingNotificationActivity.class);
        SwitchCompat push = page.findViewById(R.id.switch_push_new);
        SwitchCompat detail = page.findViewById(R.id.switch_push_detail);
        assertTrue(push.isChecked());

        // The tap goes to the row, not the switch. Three effects are checked together: the
        // switch's state, the stored flag, and JPush reporting push as stopped.
        click(page, R.id.btn_push_new);
        assertFalse(push.isChecked());
        assertFalse(data.isAcceptPush());
        assertTrue(JPushInterface.isPushStopped(app()));

        // the detail switch only toggles itself
        boolean detailBefore = detail.isChecked();
        click(page, R.id.btn_push_detail);
        assertEquals(!detailBefore, detail.isChecked());
        assertTrue(JPushInterface.isPushStopped(app()));

        // reopened, the page shows the stored choice and turns push back on
        click(setting, R.id.layout_notification);
        // A new page is started from the same settings activity. Its unchecked switch can only
        // come from the stored flag, not from the earlier page's views.
        SettingNotificationActivity again = next(SettingNotificationActivity.class);
        SwitchCompat pushAgain = again.findViewById(R.id.switch_push_new);
        assertFalse(pushAgain.isChecked());
        click(again, R.id.btn_push_new);
        assertTrue(pushAgain.isChecked());
        assertTrue(data.isAcceptPush());
        assertFalse(JPushInterface.isPushStopped(app()));
    }

    /**
     * The server publishes 1.0.1 while the app shows V1.0. The test passes only if the update
     * dialog appears, so the third part of the version has to count as newer.
     */
    @Test
    public void aThreePartVersionIsComparedPartByPart() {
        MainActivity main = mineTab();
        server.table("appInfo").get(0).addProperty("versionNumber", "1.0.1");
        click(main, R.id.mine_version_ll);
        // The test's only check is this poll: it waits until the latest dialog is an AlertDialog
        // that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void versionCheckDownloadsAndInstallsTheUpdate() throws Exception {
        MainActivity main = mineTab();
        // Before the server table changes, the published version equals the app's version. The
        // check therefore answers with the up-to-date toast and shows no dialog.
        click(main, R.id.mine_version_ll);
        waitForToast("当前版本为系统最新版本");

        // the back office publishes 1.1; the user has let the app write to storage
        server.table("appInfo").get(0).addProperty("versionNumber", "1.1");
        // Binds the download service before the tap, so the download started by the dialog's
        // positive button can run.
        bindDownloadService();
        try {
            click(main, R.id.mine_version_ll);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // waitForDownload polls until the installing toast appears; the assertions that follow
            // check the intent the app started at that point.
            waitForDownload(() -> "正在安装程序".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
            Intent install = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The file named in the intent's data must match, byte for byte, the APK the server
            // holds at that path. This shows the download wrote the whole object where the install
            // intent points.
            assertArrayEquals(server.object("files/apk/bornforce-1.1.apk"),
                    Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        } finally {
            FileDownloader.getImpl().unBindService();
        }
    }
}
