/*
 * Builds show and dismiss animations for popups: vertical or horizontal slides measured in
 * multiples of the view's own size, and a scale-plus-fade around the view's centre. Every method
 * returns a new Animation, since an Animation carries its own start time and progress.
 */
package com.star.tool.widget.popup.util;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 弹窗常用动画，每次调用都返回新的实例
 */
public class SimpleAnimationUtils {

    /**
     * 默认动画时长(毫秒)
     */
    private static final int DEFAULT_DURATION = 300;

    private SimpleAnimationUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 竖直平移动画
     *
     * @param start    起点，相对自身高度的比例，例如1为下方一个自身高度处
     * @param end      终点，相对自身高度的比例
     * @param duration 时长(毫秒)
     */
    public static Animation getTranslateVerticalAnimation(float start, float end, int duration) {
        // Only Y moves. Start 1, end 0 slides the view up from one own height below into place,
        // and 0 to 1 slides it back down out of place.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end);
        animation.setDuration(duration);
        animation.setFillEnabled(true);
        // fillAfter keeps the end position once the animation ends, so the view stays at its end
        // point instead of jumping back to where it started.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 水平平移动画
     *
     * @param start    起点，相对自身宽度的比例，例如1为右侧一个自身宽度处
     * @param end      终点，相对自身宽度的比例
     * @param duration 时长(毫秒)
     */
    public static Animation getTranslateHorizontalAnimation(float start, float end, int duration) {
        // Mirror of the vertical slide on X: start 1, end 0 enters from one own width to the
        // right.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 默认的缩放加渐变动画，以自身中心为轴
     *
     * @param in true为显示(由小变大、由透明变不透明)，false为消失
     */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float fromScale = in ? 0f : 1f;
        float toScale = in ? 1f : 0f;
        // Passing true makes the set's interpolator drive both children. It is decelerate when
        // showing, so the view eases into full size, and accelerate when hiding.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f));
        set.setInterpolator(in ? new DecelerateInterpolator() : new AccelerateInterpolator());
        set.setDuration(DEFAULT_DURATION);
        set.setFillEnabled(true);
        set.setFillAfter(true);
        return set;
    }
}
