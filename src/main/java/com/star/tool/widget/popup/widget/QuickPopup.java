/*
 * Popup window whose content, animations, gravity and clicks all come from a QuickPopupConfig and
 * a layout id. The constructor stores both and runs initPopup, then applyConfig wires the gravity
 * and click entries onto the content's views. The animation hooks return the config's animations,
 * which may be null.
 */
package com.star.tool.widget.popup.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.star.tool.widget.popup.basepopup.BasePopupWindow;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;

/**
 * 由QuickPopupBuilder创建的弹窗，内容、动画和点击都来自QuickPopupConfig
 */
public class QuickPopup extends BasePopupWindow {

    private final QuickPopupConfig mConfig;
    private final int mContentViewLayoutId;

    public QuickPopup(Context context, QuickPopupConfig config, int contentViewLayoutId) {
        // The content is created only after the layout id is stored, hence the delayed init.
        super(context, 0, 0, true);
        mConfig = config == null ? new QuickPopupConfig() : config;
        mContentViewLayoutId = contentViewLayoutId;
        initPopup();
        // applyConfig runs only after initPopup, as it searches the content for the click entries'
        // views.
        applyConfig();
    }

    private void applyConfig() {
        if (mConfig.getGravity() != Gravity.NO_GRAVITY) {
            setPopupGravity(mConfig.getGravity());
        }
        for (final QuickPopupConfig.ClickEntry entry : mConfig.getClickEntries()) {
            View view = findViewById(entry.viewId);
            // An id with no matching view in this layout is skipped silently rather than failing.
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry's listener, if any, runs before dismiss. A null listener with
                    // dismissWhenClick set makes the view a plain close button.
                    if (entry.listener != null) {
                        entry.listener.onClick(v);
                    }
                    if (entry.dismissWhenClick) {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(mContentViewLayoutId);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return mConfig.getShowAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return mConfig.getDismissAnimation();
    }
}
