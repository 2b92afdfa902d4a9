/* Stand-in for the ImageSelector library (com.yuyh.library.imgsel): opens the picture picker; the chosen paths come back to onActivityResult under "result_images". */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.util.ArrayList;
import java.util.List;

public class ISNav {

    private static ISNav sInstance;

    private ImageLoader mImageLoader;
    private final List<String> mLastSelected = new ArrayList<>();

    private ISNav() {
    }

    public static synchronized ISNav getInstance() {
        if (sInstance == null) {
            sInstance = new ISNav();
        }
        return sInstance;
    }

    /**
     * The loader the picker shows its pictures with.
     */
    public void init(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Opens the picker for a result with reqCode. source is the Activity or support Fragment that
     * receives the result; any other Context starts the picker without a result.
     */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(ISListActivity.newIntent(activity, config), reqCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(ISListActivity.newIntent(fragment.getContext(), config), reqCode);
        } else if (source instanceof Context) {
            Intent intent = ISListActivity.newIntent((Context) source, config);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) source).startActivity(intent);
        }
    }

    /**
     * The paths the picker returned last, for rememberSelected.
     */
    public List<String> getLastSelected() {
        return mLastSelected;
    }
}
