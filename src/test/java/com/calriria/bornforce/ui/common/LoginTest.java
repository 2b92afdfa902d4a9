package com.calriria.bornforce.ui.common;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.ui.common.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 2: signing in with a seeded account opens the main screen with the user's data. */
public class LoginTest extends AppTestBase {

    @Test
    public void signInOpensMain() {
        MainActivity main = signIn();
        assertNotNull(main);
        assertEquals("王建国", app().getUserInfoBean().getRealName());
    }
}
