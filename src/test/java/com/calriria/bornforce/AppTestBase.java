package com.calriria.bornforce;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.DateTimePicker;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real App under Robolectric against the server stand-in, started fresh for each test on
 * the port the app's server_url setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "admin123";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        server.stop();
        // ARouter keeps the first Application it was given in static fields; let the next test's
        // App initialise it afresh.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, letting io threads answer, until the condition holds (10 s at most). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    /** Lets delayed main-looper work (e.g. the splash screen's pause) run. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <A extends Activity> A start(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits for the next activity the app starts and opens it as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Class<A> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " but the app opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Signs in as a user does on the login tab (phone, password, policy switch, submit) and returns
     * the main screen it opens.
     */
    protected MainActivity signIn(String phone, String password) {
        // A user switching accounts has signed out first, so the login page does not sign the
        // previous account in by itself.
        app().getAppComponent().getDataManager().clearLoginInfo();
        return signIn(start(LoginRegisterActivity.class), phone, password);
    }

    /** Signs in on this login page as a user does and returns the main screen it opens. */
    protected MainActivity signIn(LoginRegisterActivity login, String phone, String password) {
        waitFor(() -> login.findViewById(R.id.cv_submit) != null);
        ((ClearEditText) login.findViewById(R.id.cet_phone)).getEditText().setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.switch_policy);
        click(login, R.id.cv_submit);
        return next(MainActivity.class);
    }

    protected MainActivity signIn() {
        return signIn(PHONE, PASSWORD);
    }

    /**
     * Starts the app from its launcher (a later start: the intro was seen), which loads the
     * dictionary, and signs in on the login page it leads to.
     */
    protected MainActivity launch(String phone, String password) {
        new PreferencesHelper(app()).setFirstOpenApp(false);
        start(SplashActivity.class);
        return signIn(leaveSplash(LoginRegisterActivity.class), phone, password);
    }

    protected MainActivity launch() {
        return launch(PHONE, PASSWORD);
    }

    /** Lets the splash screen's requests answer and its pause pass, then opens the screen it leads to. */
    protected <A extends Activity> A leaveSplash(Class<A> type) {
        waitFor(() -> {
            idleFor(200);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        return next(type);
    }

    /** The item views of the main screen's bottom tab bar. */
    protected static ViewGroup tabBar(Activity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
    }

    /** Taps a tab of the main screen's bottom bar (0 任务, 1 工作, 2 "+", 3 通讯录, 4 我的). */
    protected static void tab(MainActivity main, int index) {
        tabBar(main).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** The server's stored account. */
    protected JsonObject account(int accountId) {
        for (JsonObject a : server.table("accounts")) {
            if (a.get("accountId").getAsInt() == accountId) {
                return a;
            }
        }
        throw new AssertionError("no account " + accountId);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // ButterKnife takes no second click until the main looper has run once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field (a ClearEditText's inner field too). */
    protected static void type(View root, int id, String text) {
        View view = root.findViewById(id);
        assertNotNull(view);
        if (view instanceof ClearEditText) {
            ((ClearEditText) view).getEditText().setText(text);
        } else {
            ((EditText) view).setText(text);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Lays a view out on a phone-wide, tall area, so a list shows every row. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** All text shown under a view, joined by "|" (a list is laid out tall enough to show every row). */
    protected static String texts(View view) {
        if (view instanceof RecyclerView) {
            layout(view);
        }
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The row at this adapter position (header and load-more rows included), laid out. */
    protected static View row(RecyclerView rv, int position) {
        layout(rv);
        rv.scrollToPosition(position);
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the first row showing the text. */
    protected void clickRow(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                idleFor(10);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    /** The first view of this type (with this text, unless null) under a view. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V first(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a select view and picks the entry with this text in the popup list it opens. */
    protected void pickFromPopup(Activity activity, View selectView, String value) {
        assertNotNull(selectView);
        selectView.performClick();
        idleFor(10);
        clickRow(activity.findViewById(R.id.rv_picker), value);
        idleFor(400);
    }

    protected void pickFromPopup(Activity activity, int selectId, String value) {
        pickFromPopup(activity, activity.findViewById(selectId), value);
    }

    /** Opens a date/time picker and taps its wheel, taking the value the wheel shows. */
    protected void pickWheel(Activity activity, int pickerId) {
        DateTimePicker picker = activity.findViewById(pickerId);
        picker.findViewById(R.id.layout_title).performClick();
        idleFor(400);
        WheelView wheel = lastShownWheel(picker);
        assertNotNull(wheel);
        long now = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        assertTrue(picker.getResult().length() > 0);
    }

    private static WheelView lastShownWheel(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        WheelView found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView w = lastShownWheel(((ViewGroup) view).getChildAt(i));
                found = w == null ? found : w;
            }
        }
        return found;
    }

    /** The activity an activity started for a result (dropping the same start from the app's queue). */
    protected ShadowActivity.IntentForResult startedForResult(Activity from) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", request);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same start, also queued on the application
        }
        return request;
    }

    /** Hands a finished activity's result back to the one that started it. */
    protected void returnResult(Activity to, ShadowActivity.IntentForResult request, Activity from) {
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idleFor(10);
    }

    /** Writes a real picture into the app's files and hands the screen the picker's answer for it. */
    protected String addPhoto(Activity form, RecyclerView photos) throws IOException {
        row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult request = startedForResult(form);
        assertEquals(1, request.requestCode);
        File file = new File(app().getFilesDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result_images", paths));
        idleFor(10);
        return file.getAbsolutePath();
    }

    protected String addPhoto(Activity form) throws IOException {
        return addPhoto(form, form.findViewById(R.id.rv_photo));
    }

    /** A QR code picture of the text, as a camera frame would hold it. */
    protected static Bitmap qr(String text) throws WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                pixels[y * 200 + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        b.setPixels(pixels, 0, 200, 0, 0, 200, 200);
        return b;
    }

    /**
     * The user lets the app write to storage; Robolectric starts no services, so FileDownloader's
     * download service is bound as the system would. Unbind with FileDownloader.getImpl().unBindService().
     */
    protected void bindDownloadService() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
    }

    /** FileDownloader hands its results over with delayed main-looper messages: lets time pass until done (15 s at most). */
    protected void waitForDownload(BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 100 && !done.getAsBoolean(); k++) {
            idleFor(100);
            Thread.sleep(50);
        }
    }
}
