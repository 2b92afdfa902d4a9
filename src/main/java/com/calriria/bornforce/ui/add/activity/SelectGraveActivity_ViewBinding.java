/*
 * Binds the search field and grave list of SelectGraveActivity into its fields, and unbind sets
 * both to null so the activity no longer holds them.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class SelectGraveActivity_ViewBinding implements Unbinder {
  private SelectGraveActivity target;

  @UiThread
  public SelectGraveActivity_ViewBinding(SelectGraveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGraveActivity_ViewBinding(SelectGraveActivity target, View source) {
    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    target.mGraveRv = Utils.findRequiredViewAsType(source, R.id.rv_grave, "field 'mGraveRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGraveActivity target = this.target;
    // Guards against a second unbind: target is null once the bindings are cleared, and that case
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mGraveRv = null;
  }
}
