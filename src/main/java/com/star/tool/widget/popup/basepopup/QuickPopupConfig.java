/*
 * Holds what a QuickPopup reads when it is built: optional show and dismiss animations, a gravity,
 * and an ordered list of click entries with at most one per view id. Each setter returns this so
 * calls chain, and QuickPopup reads everything back through the getters.
 */
package com.star.tool.widget.popup.basepopup;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速弹窗的配置：动画、位置和内容中View的点击事件
 */
public class QuickPopupConfig {

    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    /**
     * NO_GRAVITY marks "not set", and QuickPopup then skips setPopupGravity and leaves placement
     * to the base window.
     */
    private int mGravity = Gravity.NO_GRAVITY;
    private final List<ClickEntry> mClickEntries = new ArrayList<>();

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        mShowAnimation = showAnimation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        mDismissAnimation = dismissAnimation;
        return this;
    }

    /**
     * 弹窗位置，Gravity常量，不设置时居中
     */
    public QuickPopupConfig gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * 设置点击事件，点击后不关闭弹窗
     *
     * @param viewId   内容中View的id
     * @param listener 点击监听，可为null
     */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        return withClick(viewId, listener, false);
    }

    /**
     * 设置点击事件
     *
     * @param viewId           内容中View的id
     * @param listener         点击监听，可为null
     * @param dismissWhenClick 点击后(监听执行完)是否关闭弹窗
     */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        // A later entry for the same id replaces the earlier one, as setOnClickListener would.
        for (int i = 0; i < mClickEntries.size(); i++) {
            if (mClickEntries.get(i).viewId == viewId) {
                mClickEntries.remove(i);
                // A single break is enough because this method never lets two entries share an id.
                break;
            }
        }
        // Appending after the removal moves a re-registered id to the end, so withClick(5, a),
        // withClick(7, b), withClick(5, c, true) leaves [7→b, 5→c with dismiss].
        mClickEntries.add(new ClickEntry(viewId, listener, dismissWhenClick));
        return this;
    }

    public Animation getShowAnimation() {
        return mShowAnimation;
    }

    public Animation getDismissAnimation() {
        return mDismissAnimation;
    }

    public int getGravity() {
        return mGravity;
    }

    public List<ClickEntry> getClickEntries() {
        // Returns the live list, so entries added or removed through it change this config and any
        // popup built from it later.
        return mClickEntries;
    }

    /**
     * 一个View的点击设置
     */
    public static class ClickEntry {
        public final int viewId;
        public final View.OnClickListener listener;
        public final boolean dismissWhenClick;

        ClickEntry(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
            this.viewId = viewId;
            this.listener = listener;
            this.dismissWhenClick = dismissWhenClick;
        }
    }
}
