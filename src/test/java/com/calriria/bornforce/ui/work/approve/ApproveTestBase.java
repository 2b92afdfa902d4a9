package com.calriria.bornforce.ui.work.approve;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.ui.common.activity.IntroActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;
import com.calriria.bornforce.view.DateTimePicker;
import com.contrarywind.view.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the approval screens: tabs, list rows, the person picker, dates, photos. */
abstract class ApproveTestBase extends AppTestBase {

    /** Signs in and opens the approval centre from the work tab's 审批管理 entry. */
    ApproveManageActivity openCentre(String phone, String password) {
        MainActivity main = signInFromStart(phone, password);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(1).performClick();
        idleFor(100);
        RecyclerView modules = main.findViewById(R.id.rv_work_module);
        clickRow(modules, "审批管理");
        return next(ApproveManageActivity.class);
    }

    /**
     * Runs the launcher first (it loads the dictionary the forms and details read), then signs in
     * on the login tab.
     */
    MainActivity signInFromStart(String phone, String password) {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens an earlier step opened and the user has left
        }
        start(SplashActivity.class);
        waitFor(() -> {
            idleFor(100);
            Intent opened = shadowOf(app()).getNextStartedActivity();
            return opened != null && opened.getComponent().getClassName().equals(IntroActivity.class.getName());
        });
        assertNotNull(SystemEnum.EnumType.getEnum(SystemEnum.EnumType.LeaveType.getValue()));
        return signIn(phone, password);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** All text shown under a view, joined by "|". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** The text of a list's rows, once laid out as on the screen. */
    static String listed(RecyclerView rv) {
        layout(rv);
        return texts(rv);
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

    /** Rows of a list as shown (header and load-more rows included). */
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

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a date picker and taps its wheel, taking the date the wheel shows. */
    void pickDate(Activity activity, int pickerId) {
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

    /** Taps a select view and picks the entry with this text in the popup list it opens. */
    void pickFromPopup(Activity activity, View selectView, String value) {
        selectView.performClick();
        idleFor(10);
        clickRow(activity.findViewById(R.id.rv_picker), value);
        idleFor(400);
    }

    /**
     * Taps the "+" of the approver or copy row, chooses the person in /common/select/person (the
     * head of the enterprise on its first page, anybody else by a name search) and hands the
     * picker's result back to the form.
     */
    void pickPerson(Activity form, int rvId, String name) {
        RecyclerView rv = form.findViewById(rvId);
        View add = row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.img_add);
        add.performClick();
        idleFor(10);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(request);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same start, also queued on the application
        }
        SelectPersonActivity picker = Robolectric.buildActivity(SelectPersonActivity.class, request.intent).setup().get();
        RecyclerView people = picker.findViewById(R.id.rv_person);
        waitFor(() -> people.getAdapter().getItemCount() > 0);
        if (!texts(people).contains(name)) {
            EditText search = picker.findViewById(R.id.et_search);
            search.setText(name);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> texts(people).contains(name) && people.getAdapter().getItemCount() <= 3);
        }
        clickRow(people, name);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(10);
        assertTrue(texts(rv).contains(name));
    }

    /** Writes a real picture into the app's files and hands the form the picker's answer for it. */
    String addPhoto(Activity form) throws IOException {
        RecyclerView rv = form.findViewById(R.id.rv_photo);
        row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the same start, also queued on the application
        }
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
}
