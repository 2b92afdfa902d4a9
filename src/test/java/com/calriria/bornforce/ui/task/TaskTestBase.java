package com.calriria.bornforce.ui.task;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the task tests share: reaching tabs, lists and rows as a user does. */
abstract class TaskTestBase extends AppTestBase {

    /** The device has its storage card in, and its media player plays any recording (three seconds). */
    @org.junit.Before
    public void device() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // as on a device, the public directories lie in the storage card's root
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The page of a ViewPager at a tab. */
    static Fragment page(View root, int index) {
        android.support.v4.view.ViewPager pager = root.findViewById(R.id.viewPager);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.recyclerView);
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    static List<Integer> ids(Fragment f) {
        List<Integer> res = new ArrayList<>();
        for (Object o : adapter(list(f.getView())).getData()) {
            res.add(((TaskBean) o).getTaskId());
        }
        return res;
    }

    /** Lays a list out on a phone-sized area so its rows exist, as on screen. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Taps a row of a list. */
    static void clickRow(RecyclerView rv, int position) {
        layOut(rv);
        rv.scrollToPosition(position);
        layOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows this text somewhere. */
    static View rowWithText(RecyclerView rv, String value) {
        layOut(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layOut(rv);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, value)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + value);
    }

    private static boolean hasText(View v, String value) {
        if (v instanceof android.widget.TextView && value.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls a list to its end, which asks for the next page when there is one. */
    static void scrollToEnd(RecyclerView rv) {
        layOut(rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layOut(rv);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup shown last over an activity (the popups add their layer to the decor view). */
    static View popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Signs in and opens a task from the first row it has on the task tab's first board. */
    com.calriria.bornforce.ui.task.activity.TaskDetailActivity openTask(String phone, String password, int taskId) {
        MainActivity main = signIn(phone, password);
        Fragment all = page(fragment(main, com.calriria.bornforce.ui.task.fragment.TaskFragment.class).getView(), 0);
        waitFor(() -> ids(all).contains(taskId));
        clickRow(list(all.getView()), ids(all).indexOf(taskId));
        com.calriria.bornforce.ui.task.activity.TaskDetailActivity detail = next(com.calriria.bornforce.ui.task.activity.TaskDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_taskName).isEmpty());
        return detail;
    }

    com.google.gson.JsonObject task(int id) {
        for (com.google.gson.JsonObject t : server.table("tasks")) {
            if (t.get("taskId").getAsInt() == id) {
                return t;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
