package com.calriria.bornforce.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有已打开的 Activity
 */
public class ActivityManagerUtils {

    private static final List<Activity> mActivities = new ArrayList<>();

    public static void add(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity. A copy is walked, since a finishing activity removes itself
     * from the list in onDestroy.
     */
    public static void removeAll() {
        List<Activity> activities = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
