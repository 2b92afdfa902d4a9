/*
 * Holds the Application given to init and keeps a list of live activities. It does this with
 * lifecycle callbacks that add an activity on creation and remove it on destruction. getApp and
 * getActivityList serve the other tool classes. init must run, normally in Application.onCreate,
 * before getApp is called, and only activities created after registration appear in the list.
 */
package com.star.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class Utils {

    /**
     * Stays null until init, and getApp throws while it is null.
     */
    private static Application sApplication;

    /**
     * Activities that are alive, oldest first. Filled by the lifecycle callbacks registered in
     * init, so only activities created after init are listed.
     */
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    /**
     * Only the created and destroyed callbacks act, which keeps the list in creation order and
     * free of finished activities.
     */
    private static final Application.ActivityLifecycleCallbacks LIFECYCLE_CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Appending to the end is what gives the oldest-first order.
                    ACTIVITY_LIST.add(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Removal compares by identity with Activity's default equals, so only the
                    // destroyed instance leaves the list.
                    ACTIVITY_LIST.remove(activity);
                }
            };

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类，在Application的onCreate中调用
     *
     * @param app 应用
     */
    public static void init(Application app) {
        // A second call with the same application changes nothing; a different one replaces it.
        if (sApplication == app) {
            return;
        }
        // Unregistering from the old application and clearing the list keeps its activities from
        // staying listed after the switch.
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(LIFECYCLE_CALLBACKS);
            ACTIVITY_LIST.clear();
        }
        sApplication = app;
        sApplication.registerActivityLifecycleCallbacks(LIFECYCLE_CALLBACKS);
    }

    /**
     * 获取Application
     *
     * @return 初始化时传入的Application
     */
    public static Application getApp() {
        // Failing loudly here points to a missing init instead of a later null dereference inside
        // a caller.
        if (sApplication == null) {
            throw new NullPointerException("Utils.init(Application) must be called first");
        }
        return sApplication;
    }

    /**
     * 获取存活的Activity列表，按创建顺序排列
     */
    public static LinkedList<Activity> getActivityList() {
        // The live list itself is returned, so a caller that finishes activities while iterating
        // should walk a copy.
        return ACTIVITY_LIST;
    }
}
