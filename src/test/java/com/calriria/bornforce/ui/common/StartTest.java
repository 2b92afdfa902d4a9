/*
 * Starts the app at the splash screen and checks where it routes: to the intro pages on the first
 * run, to login afterwards, or to an update dialog when the server names a newer version. It also
 * checks that the data dictionary is saved in preferences with its version and loaded into
 * SystemEnum. The dictionary is downloaded again only when appInfo's versionType differs from the
 * saved version.
 */
package com.calriria.bornforce.ui.common;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.ui.common.activity.IntroActivity;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher activity checks the version, keeps the dictionary and routes to intro or login. */
public class StartTest extends AccountTestBase {

    @Test
    public void firstRunShowsIntroThenLogin() {
        start(SplashActivity.class);
        IntroActivity intro = leaveSplash(IntroActivity.class);
        // the dictionary was downloaded, kept in preferences with its version and in memory
        assertEquals(3, prefs().getDataDictVersion());
        assertTrue(prefs().getDataDict().contains("身份证"));
        assertEquals("男", SystemEnum.EnumType.getEnum(SystemEnum.EnumType.Gender.getValue()).get(0).getDataValue());

        ViewPager pager = intro.findViewById(R.id.intro_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Paging one step at a time with idles lets the pager create the last page's view before
        // its children are inspected.
        pager.setCurrentItem(1);
        idleFor(500);
        pager.setCurrentItem(2);
        idleFor(500);
        // only the last page takes a tap
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                // assertNull fails if a second child also has a click listener, so the loop proves
                // exactly one does.
                assertNull(last);
                last = pager.getChildAt(i);
            }
        }
        assertNotNull(last);
        last.performClick();
        assertNotNull(next(LoginRegisterActivity.class));
        assertTrue(intro.isFinishing());
        // Tapping the last page clears the first-run flag, so the next start goes to login.
        assertFalse(prefs().isFirstOpenApp());
    }

    @Test
    public void dictionaryIsFetchedAgainOnlyWhenItsVersionChanges() {
        startAgain();
        // The first entry of the first dict row is the one gender() reads, so editing it shows
        // whether the next start reloads the dictionary.
        JsonObject male = server.table("dict").get(0).getAsJsonArray("dataObj").get(0).getAsJsonObject();
        male.addProperty("dataValue", "男性");

        startAgain();
        // Same versionType: the saved dictionary is kept and the server's edit is not picked up.
        assertEquals("男", gender());
        assertFalse(prefs().getDataDict().contains("男性"));

        // Raising versionType from 3 to 4 makes the next start download the dictionary again and
        // save 4 as its version.
        server.table("appInfo").get(0).addProperty("versionType", 4);
        startAgain();
        assertEquals("男性", gender());
        assertEquals(4, prefs().getDataDictVersion());
        assertTrue(prefs().getDataDict().contains("男性"));
    }

    @Test
    public void optionalUpdateCanBeDeclinedForcedUpdateCannot() {
        prefs().setFirstOpenApp(false);
        // A versionNumber of 1.1 is enough to make the splash offer an update, as the dialog below
        // shows.
        server.table("appInfo").get(0).addProperty("versionNumber", "1.1");
        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog optional = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(optional.isShowing());
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Declining the optional update lets the splash go on to login.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(leaveSplash(LoginRegisterActivity.class));
        assertTrue(splash.isFinishing());

        // Setting minVersionNumber to 1.1 as well makes the update forced: no negative button, not
        // cancelable, and the splash never moves on.
        server.table("appInfo").get(0).addProperty("minVersionNumber", "1.1");
        // The reset keeps getLatestDialog from returning the first dialog while the test waits for
        // the second.
        ShadowDialog.reset();
        SplashActivity forced = start(SplashActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
        assertFalse(shadowOf(dialog).isCancelable());
        idleFor(3000);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(forced.isFinishing());
    }

    /**
     * Reads the first gender entry from the in-memory dictionary.
     */
    private static String gender() {
        return SystemEnum.EnumType.getEnum(SystemEnum.EnumType.Gender.getValue()).get(0).getDataValue();
    }
}
