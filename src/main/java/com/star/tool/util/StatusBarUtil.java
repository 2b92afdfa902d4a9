/*
 * Changes the Activity window's status bar in one of three ways: a solid colour darkened toward
 * black, a see-through bar with the content laid out beneath it, or light or dark icons set
 * through the decor view's system UI flags. Each public method checks the platform level first and
 * does nothing on older versions. setTranslucentForImageView can push one view down by the status
 * bar height through addOffset. addOffset tags that view so repeated calls leave its margin alone,
 * and getStatusBarHeight supplies the height.
 */
package com.star.tool.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、透明、状态栏图标深浅
 */
public class StatusBarUtil {

    /**
     * Tag key set on a view that already got its status-bar offset, so repeated calls do not add
     * the margin twice.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    private StatusBarUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity       需要设置的activity
     * @param color          状态栏颜色值
     * @param statusBarAlpha 状态栏上叠加的黑色透明度(0-255)，0为原色
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // Below Android 5.0 the window has no status bar colour, so the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A colour shows only when the translucent flag is cleared and the window draws the bar
        // backgrounds; otherwise setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /**
     * 透明状态栏，内容延伸到状态栏下方，用于头部为图片的界面
     *
     * @param activity       需要设置的activity
     * @param statusBarAlpha 状态栏黑色透明度(0-255)，0为全透明
     * @param needOffsetView 需要下移一个状态栏高度的View，可为null
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        // Before 4.4 there is no translucent status bar, so neither the flags nor the offset are
        // applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // Existing flags (such as the light status bar) are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The bar is black with the clamped alpha. For example, 64 gives roughly a
            // quarter-opaque black over the content.
            window.setStatusBarColor(Color.argb(clampAlpha(statusBarAlpha), 0, 0, 0));
        } else {
            // On 4.4 only the translucent flag is available, so statusBarAlpha has no effect
            // there.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        addOffset(activity, needOffsetView);
    }

    /**
     * 在Fragment中使用的透明状态栏，各Fragment自行处理顶部偏移
     *
     * @param activity       fragment所在的activity
     * @param statusBarAlpha 状态栏黑色透明度(0-255)
     * @param needOffsetView 需要下移一个状态栏高度的View，可为null
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
        // The content root must not pad itself for the status bar, or every fragment would start
        // one bar lower than it expects.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of the content frame, the Activity's layout root, is changed.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(false);
        }
    }

    /**
     * 浅色模式：状态栏深色图标和文字(6.0及以上)
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The OR keeps the other system UI flags, such as the layout flags set for a translucent
        // bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 深色模式：状态栏白色图标和文字(6.0及以上)
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 获取状态栏高度
     *
     * @return 系统定义的状态栏高度(px)，取不到时按24dp计算
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension; an id of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // Falls back to 24dp, rounded. For example, density 3 gives 24 * 3 + 0.5 = 72.5, which
        // casts to 72 px.
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void addOffset(Activity activity, View needOffsetView) {
        if (needOffsetView == null) {
            return;
        }
        Object haveSetOffset = needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET);
        // A view that already got its offset is skipped, so calling this again adds no second
        // margin.
        if (haveSetOffset != null && (Boolean) haveSetOffset) {
            return;
        }
        ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
        // Only margin-capable params get the offset. Other views are left unchanged and stay
        // untagged, so they are checked again on each call.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            needOffsetView.setLayoutParams(layoutParams);
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /**
     * Darkens color by alpha/255 toward black; 0 keeps it, 255 gives black. The result is opaque.
     */
    private static int calculateStatusColor(int color, int alpha) {
        // An alpha of 0 or below returns the input unchanged, including its own alpha byte.
        if (alpha <= 0) {
            return color;
        }
        // a is the share of each channel that is kept. For example, 0xFF808080 with alpha 64 gives
        // a of about 0.749, so each channel is 128 * 0.749 + 0.5 = 96.4, which casts to 96, giving
        // 0xFF606060.
        float a = 1 - clampAlpha(alpha) / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    private static int clampAlpha(int alpha) {
        // For example, -5 becomes 0 and 300 becomes 255.
        return alpha < 0 ? 0 : (alpha > 255 ? 255 : alpha);
    }
}
