/*
 * Binds SelectGroupActivity's list view. Construction looks up rv_group in the window's decor
 * view, or in a given view, and stores it in mGroupRv; unbind clears the field and drops the
 * target reference.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
    private SelectGroupActivity target;

    @UiThread
    public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
        this.target = target;

        target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mGroupRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGroupActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupRv = null;
    }
}
