package com.calriria.bornforce.ui.work.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.ui.work.activity.CustomerActivity;

import com.calriria.bornforce.view.DateTimePicker;
import com.contrarywind.view.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** What a salesperson does on the customer screens: the work tab's entries, list rows, forms. */
abstract class CustomerTestBase extends AppTestBase {

    static final String SALES = "13800000002";
    static final String SALES_PWD = "sales123";

    /**
     * Starts the app from its launcher (which loads the dictionary), signs in on the login page it
     * leads to and taps the work tab's entry with this name.
     */
    MainActivity openWorkEntry(String phone, String password, String entry) {
        new PreferencesHelper(app()).setFirstOpenApp(false);
        start(SplashActivity.class);
        waitFor(() -> {
            idleFor(200);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = signIn(phone, password);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(1).performClick();
        idleFor(100);
        if (entry != null) {
            clickRow(main.findViewById(R.id.rv_work_module), entry);
        }
        return main;
    }

    /** Signs in (from the launcher), taps the main screen's "+" and the offered entry with this name. */
    void openPlusEntry(String phone, String password, String entry) {
        new PreferencesHelper(app()).setFirstOpenApp(false);
        MainActivity main = openWorkEntry(phone, password, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(2).performClick();
        idleFor(100);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_module), entry);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** All text shown under a view, joined by "|" (a list is laid out tall enough to show every row). */
    static String texts(View view) {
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

    /** The row at this adapter position, laid out. */
    static View row(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the first row showing the text. */
    void clickRow(RecyclerView rv, String text) {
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

    /** The list of the view pager's page at this index. */
    static RecyclerView page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** Signs in as the salesperson and opens a customer's detail from the list tab showing it. */
    CustomerDetailActivity openCustomer(int tab, String name) {
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        RecyclerView list = page(customers, tab);
        waitFor(() -> texts(list).contains(name));
        clickRow(list, name);
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_customer_name)).getText().toString()));
        return detail;
    }

    /** Taps a select view and picks the entry with this text in the popup list it opens. */
    void pick(Activity activity, int selectId, String value) {
        click(activity, selectId);
        idleFor(10);
        clickRow(activity.findViewById(R.id.rv_picker), value);
        idleFor(400);
    }

    /** Taps the shown view with exactly this text. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the top bar's right-hand action (save, submit). */
    static void save(Activity activity) {
        click(activity, R.id.tv_right);
    }

    /** Opens a date/time picker and taps its wheel, taking the value the wheel shows. */
    void pickWheel(Activity activity, int pickerId) {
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

    /** Writes a real picture into the app's files and hands the form the picker's answer for it. */
    void addPhoto(Activity form) throws IOException {
        RecyclerView rv = form.findViewById(R.id.rv_photo);
        row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult request = forResult(form);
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
    }

    /** Opens the activity a form started for a result, lets the user act in it, and hands its result back. */
    <A extends Activity> A openForResult(Activity form, Class<A> type) {
        mRequest = forResult(form).intent;
        assertEquals(type.getName(), mRequest.getComponent().getClassName());
        return open(type, mRequest);
    }

    private Intent mRequest;

    void returnResult(Activity form, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(form).receiveResult(mRequest, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(10);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the activity the form started for a result and returns the request. */
    ShadowActivity.IntentForResult forResult(Activity form) {
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(request);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same start, also queued on the application
        }
        return request;
    }

    <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
