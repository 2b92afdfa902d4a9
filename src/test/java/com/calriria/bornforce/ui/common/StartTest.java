package com.calriria.bornforce.ui.common;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.ui.common.activity.IntroActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

/** Job 1: the launcher activity loads the start-up data and opens the intro on the first run. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunOpensIntro() {
        start(SplashActivity.class);
        waitFor(() -> app().getAppInfo() != null);
        idleFor(1600);
        assertNotNull(next(IntroActivity.class));
    }
}
