package com.calriria.bornforce.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reaching the mine tab as a user does, and the server's account records. */
public abstract class MineTestBase extends AppTestBase {

    /** Signs in and taps the bottom tab 我的 (the fifth item), waiting for the user's header. */
    protected MainActivity mineTab(String phone, String password, String realName) {
        MainActivity main = signIn(phone, password);
        tab(main, 4);
        waitFor(() -> text(main, R.id.tv_dept_name).endsWith("-" + realName));
        return main;
    }

    protected MainActivity mineTab() {
        return mineTab(PHONE, PASSWORD, "王建国");
    }

    protected static void tab(MainActivity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(index).performClick();
    }

    /** Like next(type), but hands back the controller, so the test can resume the screen later. */
    protected <A extends Activity> ActivityController<A> nextController(Class<A> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected JsonObject account(int accountId) {
        return server.table("accounts").stream()
                .filter(a -> a.get("accountId").getAsInt() == accountId).findFirst().get();
    }
}
