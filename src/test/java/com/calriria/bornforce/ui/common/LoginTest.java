/*
 * Signs in through the login tab and checks what the sign-in leaves behind: the saved tokens, the
 * login name, the auto-login flag, the main screen's tab labels, and the plus menu built from the
 * account's menu codes. It also walks the login form's client checks and a refusal from the
 * server, then restarts the app to see the saved session sign in without the form.
 */
package com.calriria.bornforce.ui.common;

import android.app.Dialog;
import android.view.ViewGroup;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.fragment.LoginFragment;
import com.calriria.bornforce.view.NewItemDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: signing in from the login tab, the main screen it opens, and auto-login on the next start. */
public class LoginTest extends AccountTestBase {

    @Test
    public void signInOpensMainWithTabsAndPlusMenu() {
        MainActivity main = signIn();
        assertEquals("王建国", app().getUserInfoBean().getRealName());
        assertFalse(prefs().getToken().isEmpty());
        assertFalse(prefs().getRefreshToken().isEmpty());
        assertEquals(PHONE, prefs().getLoginName());
        assertTrue(prefs().isAutoLogin());

        // shownTexts skips views with empty text, so the plus button at child 2 adds no label, and
        // the four labels sit at children 0, 1, 3 and 4.
        assertEquals(Arrays.asList("任务", "工作", "通讯录", "我的"), shownTexts(tabBar(main)));
        tabBar(main).getChildAt(2).performClick();
        idleFor(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewItemDialog && dialog.isShowing());
        List<String> shown = shownTexts(dialog.getWindow().getDecorView());
        // Expected names come from matching each of the account's menuPlus codes against the menus
        // table, in code order; a code shared by several menus adds each of their names.
        JsonObject account = server.table("accounts").get(0);
        assertEquals(PHONE, account.get("mobile").getAsString());
        List<String> expected = new ArrayList<>();
        for (JsonElement code : account.getAsJsonArray("menuPlus")) {
            for (JsonObject menu : server.table("menus")) {
                if (menu.get("menuCode").getAsString().equals(code.getAsString())) {
                    expected.add(menu.get("menuName").getAsString());
                }
            }
        }
        // This guards the containsAll check below, which would pass on an empty list.
        assertFalse(expected.isEmpty());
        // containsAll rather than equals, because the dialog may show other texts besides the menu
        // names.
        assertTrue(shown + " lacks " + expected, shown.containsAll(expected));
    }

    @Test
    public void formChecksAndServerRefusal() {
        LoginRegisterActivity login = startAgain();
        ViewGroup form = (ViewGroup) page(login, LoginFragment.class);
        type(form, R.id.cet_phone, PHONE);
        type(form, R.id.et_password, PASSWORD);
        click(form, R.id.cv_submit);
        // With a valid phone and password but the policy switch off, the submit stops at the
        // policy hint.
        waitForToast(login.getString(R.string.register_policy_read_hint));

        click(form, R.id.switch_policy);
        type(form, R.id.cet_phone, "");
        click(form, R.id.cv_submit);
        waitForToast("请输入正确的手机号码");
        type(form, R.id.cet_phone, PHONE);
        type(form, R.id.et_password, "12ab");
        click(form, R.id.cv_submit);
        waitForToast("请输入正确密码");

        // A well-formed but wrong password reaches the server, whose refusal leaves no token or
        // auto-login flag and starts no activity.
        type(form, R.id.et_password, "wrong123");
        click(form, R.id.cv_submit);
        waitForToast("账号或密码错误");
        assertEquals("", prefs().getToken());
        assertFalse(prefs().isAutoLogin());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void nextStartSignsInByItself() {
        // Finishing main and clearing the in-memory user means the next start must fetch the user
        // again by itself.
        signIn().finish();
        app().setUserInfoBean(null);
        startAgain();
        assertEquals(PHONE, prefs().getLoginName());
        MainActivity main = next(MainActivity.class);
        assertEquals("王建国", app().getUserInfoBean().getRealName());
        assertFalse(main.isFinishing());
    }
}
