/*
 * Finds the top bar and search field of a ContactListActivity in its view tree and assigns them to
 * the activity's fields, after the superclass constructor binds the base list views. unbind clears
 * them again.
 */
package com.calriria.bornforce.ui.contact.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;
import com.calriria.bornforce.view.TopBar;

public class ContactListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ContactListActivity target;

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSearchEt = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
