/*
 * A FrameLayout that, before Android API 21, walks its child views on the first measure and pulls
 * each CardView's margins inward by amounts derived from its elevation. onMeasure triggers the
 * walk once, guarded by isFix, and fixCardView recurses through nested ViewGroups.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 使用根布局FrameLayout处理CardView
 * 兼容android5.0以下版本的阴影问题
 * onMeasure()是调用多次的。
 */
public class FixCardViewRoot extends FrameLayout {
    /**
     * Set after the first adjustment, so margins shrink only once however often measuring runs.
     */
    private boolean isFix = false;
    public FixCardViewRoot(@NonNull Context context) {
        super(context);
    }

    public FixCardViewRoot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCardViewRoot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Adjusting before super.onMeasure makes the changed margins count in the pass that sees
        // them first.
        if (Build.VERSION.SDK_INT < 21&&!isFix) {
            fixCardView(this);
            isFix=true;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Recursion skips a CardView's own children, since the CardView branch is checked first.
     */
    private void fixCardView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof CardView) {
                CardView cardView = (CardView) childAt;
                // Cast requires margin-capable layout params on every CardView found.
                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.leftMargin -= cardView.getCardElevation();
                // Top and bottom lose one and a half times the elevation; the int margin truncates
                // the result, so elevation 3 on a top margin of 10 gives 5.
                layoutParams.topMargin -= cardView.getCardElevation() + cardView.getCardElevation() / 2;
                layoutParams.rightMargin -= cardView.getCardElevation();
                layoutParams.bottomMargin -= cardView.getCardElevation() + cardView.getCardElevation() / 2;
            } else if (childAt instanceof ViewGroup) {
                fixCardView((ViewGroup) childAt);
            }
        }
    }
}
