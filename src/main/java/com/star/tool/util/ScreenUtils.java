/*
 * Draws an activity's decor view into a new bitmap of the view's size, or of the screen size when
 * the view has not been laid out yet.
 */
package com.star.tool.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

public class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 截屏，包含状态栏区域
     *
     * @param activity 当前Activity
     * @return 窗口内容的位图，窗口尚未布局时按屏幕大小绘制
     */
    public static Bitmap screenShot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        // Before the first layout the decor view measures 0, so the display metrics supply a size
        // instead.
        if (width <= 0 || height <= 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // The floor of 1 avoids the exception createBitmap throws for a zero width or height.
            width = Math.max(1, dm.widthPixels);
            height = Math.max(1, dm.heightPixels);
        }
        // ARGB_8888 keeps any transparency in the drawn window content.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing from the decor view captures the whole window hierarchy rather than only the
        // content area.
        decorView.draw(canvas);
        return bitmap;
    }
}
