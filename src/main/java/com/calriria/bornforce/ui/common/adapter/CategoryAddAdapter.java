/*
 * Binds category items into item_root_category rows, each with an icon, a title and a dot shown
 * only when the item has one. While the adapter is open (isClose false), every bind also slides
 * the row up from below. Each row's start is delayed by its position, so rows rise one after
 * another. setClose switches that state from outside. closeAnim is the reverse slide, with its own
 * position-based delay.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.animation.ObjectAnimator;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;

import java.util.List;

public class CategoryAddAdapter extends BaseQuickAdapter<UiCategoryBean, BaseViewHolder> {

    public CategoryAddAdapter() {
        super(R.layout.item_root_category);
    }

    public CategoryAddAdapter(@Nullable List<UiCategoryBean> data) {
        super(R.layout.item_root_category, data);
    }

    public CategoryAddAdapter(int layoutResId, @Nullable List<UiCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UiCategoryBean item) {
        // With recycling off, a row whose slide is still pending or running is not handed to
        // another item in the middle of its animation.
        helper.setIsRecyclable(false);
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(item.getImageResouce());
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getCategoryName());
        if (item.isHasDot()) {
            helper.getView(R.id.tv_dot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_dot).setVisibility(View.GONE);
        }

        // The layout position sets the stagger, so row 0 moves first and each later row waits 30
        // ms more.
        int pos = helper.getLayoutPosition();
        View child = helper.getView(R.id.box_item);
        // When closed, rows are bound with no animation and keep their current visibility and
        // translation.
        if (!isClose) {
            openAnim(child, pos);
        }
    }

    /**
     * Hides the row, then after 200 + pos * 30 ms shows it and animates translationY from 600 px
     * to 0 over 300 ms with an overshoot; for pos 3 the slide starts at 290 ms.
     */
    private void openAnim(View child, int pos) {
        // Hiding first keeps the row from flashing in its final place before its delayed slide
        // begins.
        child.setVisibility(View.INVISIBLE);
        child.postDelayed(new Runnable() {
            @Override
            public void run() {
                child.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(child, "translationY", 600, 0);
                animator.setDuration(300);
                animator.setInterpolator(new OvershootInterpolator());
                animator.start();
            }
        }, 200 + pos * 30);
    }

    /**
     * Slides the row from 0 down to 600 px over 450 ms after pos * 30 ms, with no 200 ms base, so
     * row 0 starts at once and row 4 after 120 ms.
     */
    private void closeAnim(View child, int pos) {
        child.postDelayed(new Runnable() {
            @Override
            public void run() {
                child.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(child, "translationY", 0, 600);
                animator.setDuration(450);
                animator.start();
            }
        }, pos * 30);
    }

    /**
     * Package-private and false by default, so a new adapter plays the opening slide on its first
     * binds.
     */
    boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
