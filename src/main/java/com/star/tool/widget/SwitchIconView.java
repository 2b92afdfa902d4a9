/*
 * An image view that flips between an on look and an off look by swapping a colour filter and the
 * view's alpha. The constructor reads the initial state and colours from XML and applies them.
 * setIconEnabled and switchState change the state and reapply it, and isIconEnabled reports it.
 */
package com.star.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.star.tool.R;

/**
 * 可切换开/关两种状态的图标
 * <p>
 * 开：图标原色(设置了si_tint_color时着该色)，不透明；
 * 关：设置了si_disabled_color时着该色，并按si_disabled_alpha变淡。
 * 初始状态由si_enabled决定，默认为关。
 * </p>
 */
public class SwitchIconView extends AppCompatImageView {

    /**
     * A colour of 0 means no tint, so fully transparent black cannot be used as a tint.
     */
    private static final int NO_COLOR = 0;

    private boolean mIconEnabled;
    private final int mTintColor;
    private final int mDisabledColor;
    private final float mDisabledAlpha;

    public SwitchIconView(Context context) {
        this(context, null);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.SwitchIconView);
        mIconEnabled = typed.getBoolean(R.styleable.SwitchIconView_si_enabled, false);
        mTintColor = typed.getColor(R.styleable.SwitchIconView_si_tint_color, NO_COLOR);
        mDisabledColor = typed.getColor(R.styleable.SwitchIconView_si_disabled_color, NO_COLOR);
        mDisabledAlpha = typed.getFloat(R.styleable.SwitchIconView_si_disabled_alpha, 0.5f);
        typed.recycle();
        applyState();
    }

    /**
     * 切换开/关状态
     */
    public void switchState() {
        setIconEnabled(!mIconEnabled);
    }

    /**
     * 设置开/关状态
     *
     * @param enabled true为开
     */
    public void setIconEnabled(boolean enabled) {
        // Setting the current state returns early, so nothing is reapplied.
        if (mIconEnabled == enabled) {
            return;
        }
        mIconEnabled = enabled;
        applyState();
    }

    /**
     * @return true为开
     */
    public boolean isIconEnabled() {
        return mIconEnabled;
    }

    private void applyState() {
        int color = mIconEnabled ? mTintColor : mDisabledColor;
        if (color == NO_COLOR) {
            clearColorFilter();
        } else {
            // SRC_IN keeps the icon's shape and alpha but replaces its colours with the tint.
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // Off uses si_disabled_alpha, whose default is 0.5; on always restores full opacity.
        setAlpha(mIconEnabled ? 1f : mDisabledAlpha);
    }
}
