package com.calriria.bornforce.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reaching the mine tab as a user does. */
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

    /** Like next(type), but hands back the controller, so the test can resume the screen later. */
    protected <A extends Activity> ActivityController<A> nextController(Class<A> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}
