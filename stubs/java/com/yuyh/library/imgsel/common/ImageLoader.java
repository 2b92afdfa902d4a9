/* Stand-in for the ImageSelector library (com.yuyh.library.imgsel): how the picker shows a picture file; the app supplies it through ISNav.init. */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
