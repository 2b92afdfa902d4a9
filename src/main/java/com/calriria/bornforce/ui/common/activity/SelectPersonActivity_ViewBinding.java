/*
 * Binds SelectPersonActivity's top bar, search box and person list from the window's decor view,
 * or from a given view, and clears those three fields again in unbind.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;

public class SelectPersonActivity_ViewBinding implements Unbinder {
    private SelectPersonActivity target;

    @UiThread
    public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPersonActivity_ViewBinding(SelectPersonActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so all three
        // fields are set once the constructor returns.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
        target.mPersonRv = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'mPersonRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPersonActivity target = this.target;
        // Calling unbind twice fails here because the first call nulls target; the view fields are
        // cleared only after that reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSearchEt = null;
        target.mPersonRv = null;
    }
}
