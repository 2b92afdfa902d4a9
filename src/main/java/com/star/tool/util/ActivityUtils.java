package com.star.tool.util;

import android.app.Activity;

import com.star.tool.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    private ActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 结束指定类的所有Activity
     *
     * @param clz Activity类，只结束类完全相同的实例，子类不受影响
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        // A copy is walked, because finishing may remove entries from the live list.
        List<Activity> activities = new ArrayList<>(Utils.getActivityList());
        for (Activity activity : activities) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
