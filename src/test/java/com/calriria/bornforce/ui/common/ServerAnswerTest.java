/*
 * Exercises the server answers other than plain success, as real screens meet them: a failed
 * start-up request, an expired access token, a session the server refuses, and an error shown from
 * a background thread. Each test changes the server's tables or settings before the app's request,
 * then checks the toast, the preferences, and which activities finish or start.
 */
package com.calriria.bornforce.ui.common;

import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.ui.common.activity.ForgetPasswordActivity;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.ui.common.fragment.LoginFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BaseObserver's branches, as every request of the app meets them (dataCode 0: see LoginTest). */
public class ServerAnswerTest extends AccountTestBase {

    @Test
    public void serverFailureStopsTheStart() {
        prefs().setFirstOpenApp(false);
        // With appInfo emptied, the splash's start-up request fails.
        server.table("appInfo").clear();
        SplashActivity splash = start(SplashActivity.class);
        waitForToast("服务器开小差了，请稍后再试");
        // The idle gives any delayed route out of the splash time to fire, so the null checks
        // below mean it never will.
        idleFor(2000);
        assertNull(app().getAppInfo());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void expiredAccessTokenIsReplaced() throws InterruptedException {
        MainActivity main = signIn();
        String access = prefs().getToken();
        String refresh = prefs().getRefreshToken();
        // Shortening the lifetime and then sleeping makes the token in hand stale by the time the
        // mine tab sends its next request.
        server.setAccessTokenLifetime(1);
        Thread.sleep(5);
        // the mine tab asks for the user's data again
        tabBar(main).getChildAt(4).performClick();
        // The refresh replaces both tokens and keeps auto-login, without the user leaving the main
        // screen.
        waitFor(() -> !access.equals(prefs().getToken()));
        assertFalse(prefs().getToken().isEmpty());
        assertNotEquals(refresh, prefs().getRefreshToken());
        assertFalse(prefs().getRefreshToken().isEmpty());
        assertTrue(prefs().isAutoLogin());
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusedSessionSignsOut() {
        MainActivity main = signIn();
        // the head of the enterprise blocks this account's sign-in
        server.table("accounts").get(0).addProperty("isForbidLogin", 1);
        // The next request is refused, and the app shows the session-timeout toast, closes main
        // and clears the saved login.
        tabBar(main).getChildAt(4).performClick();
        waitForToast("用户登录状态超时，请重新登录");
        assertTrue(main.isFinishing());
        assertFalse(prefs().isAutoLogin());
        assertEquals("", prefs().getLoginName());
        assertEquals("", prefs().getToken());
    }

    @Test
    public void anErrorShownOffTheMainThreadLeavesThatThreadFree() throws InterruptedException {
        LoginRegisterActivity login = start(LoginRegisterActivity.class);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        for (BaseView view : new BaseView[]{fragment(login, LoginFragment.class), forget}) {
            // The message includes the view's toString, so the toast awaited for each view is
            // distinct.
            Thread worker = new Thread(() -> view.showErrorMsg("网络不给力 " + view));
            worker.setDaemon(true);
            worker.start();
            // The join times out after 5 s; a worker still alive then would mean showErrorMsg
            // blocked, and being a daemon it cannot keep the JVM running.
            worker.join(5000);
            assertFalse(worker.isAlive());
            waitForToast("网络不给力 " + view);
        }
    }
}
