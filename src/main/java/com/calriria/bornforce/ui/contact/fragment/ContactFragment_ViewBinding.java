/*
 * Connects ContactFragment's two view fields to the inflated layout, on top of the bindings made
 * by NavigationFragment_ViewBinding, and clears them again on unbind.
 */
package com.calriria.bornforce.ui.contact.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment_ViewBinding;

public class ContactFragment_ViewBinding extends NavigationFragment_ViewBinding {
    private ContactFragment target;

    @UiThread
    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mContractRv = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'mContractRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactFragment target = this.target;
        // A second unbind fails at once instead of clearing twice; this class's fields are nulled
        // before the parent's unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mContractRv = null;

        super.unbind();
    }
}
