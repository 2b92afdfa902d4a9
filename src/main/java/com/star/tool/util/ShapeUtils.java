package com.star.tool.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 用代码给View设置圆角矩形背景，代替shape文件
 */
public class ShapeUtils {

    private ShapeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 纯色圆角背景
     *
     * @param view   目标View
     * @param radius 圆角半径(px)
     * @param color  填充色
     */
    public static void setSolid(View view, float radius, int color) {
        GradientDrawable drawable = newRect();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * 纯色背景，四个角分别指定半径
     *
     * @param view  目标View
     * @param radii 8个值，依次为左上、右上、右下、左下每个角的x、y半径(px)
     * @param color 填充色
     */
    public static void setSolid(View view, float[] radii, int color) {
        GradientDrawable drawable = newRect();
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * 带描边的纯色圆角背景
     *
     * @param view        目标View
     * @param radius      圆角半径(px)
     * @param solidColor  填充色
     * @param strokeWidth 描边宽度(px)
     * @param strokeColor 描边颜色
     */
    public static void setSolidStroke(View view, float radius, int solidColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = newRect();
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /**
     * 只有描边的圆角背景，内部透明
     *
     * @param view        目标View
     * @param radius      圆角半径(px)
     * @param strokeWidth 描边宽度(px)
     * @param strokeColor 描边颜色
     */
    public static void setStroke(View view, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = newRect();
        drawable.setCornerRadius(radius);
        drawable.setColor(0x00000000);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /**
     * 渐变色圆角背景
     *
     * @param view        目标View
     * @param radius      圆角半径(px)
     * @param colors      渐变色，第一个在起点；只有一个时为纯色，为空时不填充
     * @param orientation 渐变方向
     */
    public static void setCornerGradient(View view, float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = newRect();
        drawable.setCornerRadius(radius);
        drawable.setOrientation(orientation);
        // A linear gradient needs at least two colours, so shorter arrays fall back to a plain
        // fill or none.
        if (colors == null || colors.length == 0) {
            drawable.setColor(0x00000000);
        } else if (colors.length == 1) {
            drawable.setColor(colors[0]);
        } else {
            drawable.setColors(colors);
        }
        view.setBackground(drawable);
    }

    private static GradientDrawable newRect() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }
}
