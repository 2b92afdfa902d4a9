/*
 * Adds the search box to the list bindings supplied by BaseListActivity_ViewBinding. It assigns
 * the EditText found under et_search to the activity's mEdSearch and sets that field back to null
 * on unbind. The constructor calls super before binding its own field. Unbind clears its own field
 * before the base class clears its own, and a second unbind throws.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;

public class RelationCustomerActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private RelationCustomerActivity target;

    @UiThread
    public RelationCustomerActivity_ViewBinding(RelationCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationCustomerActivity_ViewBinding(RelationCustomerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEdSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        RelationCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdSearch = null;

        super.unbind();
    }
}
