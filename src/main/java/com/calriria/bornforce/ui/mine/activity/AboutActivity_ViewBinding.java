/*
 * Binds AboutActivity's wave view and back button, searching the window's decor view when no
 * source view is given. The back click reaches onClick through a debouncing listener. unbind drops
 * the field and the listener so the views no longer reach the activity.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.WaveView;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View backView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the whole decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'mWaveView'", WaveView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Unbinding twice throws; the listener is removed before the view reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaveView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
