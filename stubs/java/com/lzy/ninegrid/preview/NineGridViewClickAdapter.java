/* Stand-in for the NineGridView library (com.lzy.ninegrid): the pictures of a NineGridView; a tap on one opens the preview screen at that picture. */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The preview activity receives the whole list as a Serializable under IMAGE_INFO and the tapped
 * picture's index under CURRENT_ITEM.
 */
public class NineGridViewClickAdapter {

    private static final String IMAGE_INFO = "IMAGE_INFO";
    private static final String CURRENT_ITEM = "CURRENT_ITEM";

    private final Context mContext;
    private final List<ImageInfo> mImageInfo;
    private final Class<? extends Activity> mPreviewActivity;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, Class<? extends Activity> previewActivity) {
        mContext = context;
        mImageInfo = imageInfo;
        mPreviewActivity = previewActivity;
    }

    public List<ImageInfo> getImageInfo() {
        return mImageInfo;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Context from = context != null ? context : mContext;
        Intent intent = new Intent(from, mPreviewActivity);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IMAGE_INFO, new ArrayList<>(imageInfo));
        bundle.putInt(CURRENT_ITEM, index);
        intent.putExtras(bundle);
        if (from instanceof Activity) {
            from.startActivity(intent);
            ((Activity) from).overridePendingTransition(0, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }
}
