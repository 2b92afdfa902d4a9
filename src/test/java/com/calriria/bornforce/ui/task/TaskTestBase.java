package com.calriria.bornforce.ui.task;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

    /** Taps a tab of the main screen's bottom bar (0 任务, 1 工作, 2 "+", 3 通讯录, 4 我的). */
    static void tab(MainActivity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The pages of a ViewPager, in tab order. */
    static List<Fragment> pages(android.support.v4.app.FragmentManager fm, Class<?> type) {
        List<Fragment> res = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                res.add(f);
            }
        }
        return res;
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

    /** Scrolls a list to its end, which asks for the next page when there is one. */
    static void scrollToEnd(RecyclerView rv) {
        layOut(rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layOut(rv);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
