package com.calriria.bornforce.ui.work.grave;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the grave screens: the work tab's module grid, list rows and taps. */
public abstract class GraveTestBase extends AppTestBase {

    /** Starts the app, signs in and taps the work tab's module of this name. */
    protected MainActivity openWork(String menuName) {
        MainActivity main = launch();
        RecyclerView rv = main.findViewById(R.id.rv_work_module);
        List<?> items = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (menuName.equals(((UiCategoryBean) items.get(i)).getCategoryName())) {
                clickItem(rv, i);
                return main;
            }
        }
        fail("no module " + menuName);
        return null;
    }

    /** Lays the list out and taps its row at this position. */
    protected void clickItem(RecyclerView rv, int position) {
        row(rv, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Taps a view at (x, y) as a finger would. */
    protected void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(500);
    }

    /** Puts a picture in the device's Pictures folder and picks it through the form's add cell. */
    protected void pickPhoto(Activity form, RecyclerView images) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "grave.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(new File(dir, "grave.png").length() > 0);
        row(images, 0).findViewById(R.id.iv_add).performClick();
        ISListActivity picker = next(ISListActivity.class);
        GridView grid = first(picker.getWindow().getDecorView(), GridView.class, null);
        // cell 0 is the camera
        grid.getAdapter().getView(1, null, grid).performClick();
        first(picker.getWindow().getDecorView(), TextView.class, "确定(1/9)").performClick();
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected static View find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
