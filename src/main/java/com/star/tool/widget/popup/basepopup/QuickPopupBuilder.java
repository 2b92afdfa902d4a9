/*
 * Collects a context, a layout id and a QuickPopupConfig through chained calls, then passes all
 * three to a new QuickPopup. show() is build() followed by showPopupWindow(). Each build() makes a
 * separate popup, but every popup built from one builder shares the same config object.
 */
package com.star.tool.widget.popup.basepopup;

import android.content.Context;

import com.star.tool.widget.popup.widget.QuickPopup;

/**
 * 不写子类即可创建弹窗：
 * QuickPopupBuilder.with(context).contentView(布局).config(配置).show();
 */
public class QuickPopupBuilder {

    private final Context mContext;
    private int mContentViewLayoutId;
    /**
     * Starts as an empty config so build() never passes null, and config(null) puts a fresh one
     * back.
     */
    private QuickPopupConfig mConfig = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        mContext = context;
    }

    /**
     * @param context Activity或包装了Activity的Context
     */
    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        mContentViewLayoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        mConfig = config == null ? new QuickPopupConfig() : config;
        return this;
    }

    /**
     * 创建弹窗但不显示
     */
    public QuickPopup build() {
        return new QuickPopup(mContext, mConfig, mContentViewLayoutId);
    }

    /**
     * 创建并显示弹窗
     */
    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }
}
