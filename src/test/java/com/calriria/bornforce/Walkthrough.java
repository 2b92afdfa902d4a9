package com.calriria.bornforce;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.ui.common.activity.IntroActivity;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.view.ClearEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by hand (not part of the test run, as its name ends in no "Test"):
 * <pre>mvn -B -q test -Dtest=Walkthrough -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * Starts the server stand-in, launches the launcher activity (SplashActivity) under Robolectric and
 * goes on as a user does on a first run: the intro's three pages, a tap on the last, the login
 * tab, the seeded account's phone and password, the policy switch, 登录, then the main screen and
 * its tabs. Prints the texts each screen shows and writes a PNG of each into target/walkthrough/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Walkthrough extends AppTestBase {

    /** Kept so the quieter level of OkHttp's request log holds for the run. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    private final File mDir = new File(System.getProperty("walkthrough.dir", "target/walkthrough"));
    private int mScreen;

    @Test
    public void signInAsAUser() {
        HTTP_LOG.setLevel(Level.WARNING);
        mDir.mkdirs();
        System.out.println("\n=== Walkthrough: server stand-in on port " + server.getPort() + ", seeded account "
                + PHONE + " / " + PASSWORD + " ===");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("启动页 SplashActivity", splash);
        waitFor(() -> {
            idleFor(200);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });

        IntroActivity intro = next(IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.intro_viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idleFor(300);
            show("引导页 IntroActivity, page " + (i + 1) + " of " + pager.getAdapter().getCount(), intro);
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }

        LoginRegisterActivity login = next(LoginRegisterActivity.class);
        idleFor(300);
        show("登录/注册 LoginRegisterActivity, login tab", login);
        ((ClearEditText) login.findViewById(R.id.cet_phone)).getEditText().setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        click(login, R.id.switch_policy);
        show("登录 tab, filled in, policy switch on", login);
        click(login, R.id.cv_submit);

        MainActivity main = next(MainActivity.class);
        idleFor(1000);
        waitFor(() -> app().getUserInfoBean() != null);
        idleFor(500);
        show("主界面 MainActivity, tab 任务 (signed in as " + app().getUserInfoBean().getRealName() + ")", main);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        String[] names = {"任务", "工作", "+", "通讯录", "我的"};
        for (int tab : new int[]{1, 3, 4}) {
            tabs.getChildAt(tab).performClick();
            idleFor(1500);
            show("主界面 MainActivity, tab " + names[tab], main);
        }
        assertEquals("王建国", app().getUserInfoBean().getRealName());
        System.out.println("=== Walkthrough done: screenshots in " + mDir.getAbsolutePath() + " ===\n");
    }

    /** Prints the texts shown on the activity's window and saves a picture of it. */
    private void show(String title, Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        mScreen++;
        System.out.println("\n--- Screen " + mScreen + ": " + title + " ---");
        for (String t : texts) {
            System.out.println("  " + t);
        }
        File png = new File(mDir, String.format("%02d-%s.png", mScreen, activity.getClass().getSimpleName()));
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  [screenshot " + png.getPath() + "]");
        } catch (Exception | LinkageError e) {
            System.out.println("  [no screenshot: " + e + "]");
        }
    }

    /** Shown TextViews in layout order; fields as [hint: value]. */
    private static void collect(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            boolean secret = (e.getInputType() & 0x80) != 0;
            into.add("[" + (e.getHint() == null ? "" : e.getHint()) + ": "
                    + (secret ? e.getText().toString().replaceAll(".", "•") : e.getText()) + "]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            into.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // a pager's pages beside the current one are off the screen
                if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) {
                    collect(child, into);
                }
            }
        }
    }
}
