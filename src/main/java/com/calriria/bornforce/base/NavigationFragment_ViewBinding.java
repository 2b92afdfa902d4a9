/*
 * Binds the three icons of a NavigationFragment and routes their clicks to menuClick, then undoes
 * both on unbind. Each view is kept in its own field so that unbind can remove its listener as
 * well as clear the target's field.
 */
package com.calriria.bornforce.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  private View searchView;
  private View messageView;
  private View scanView;

  @UiThread
  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mSearchIv' and method 'menuClick'");
    target.mSearchIv = Utils.castView(view, R.id.iv_search, "field 'mSearchIv'", ImageView.class);
    searchView = view;
    // Butter Knife's debouncing listener drops a second click that comes right after the first, so
    // a double tap does not open a route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.menuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mMessageIv' and method 'menuClick'");
    target.mMessageIv = Utils.castView(view, R.id.iv_message, "field 'mMessageIv'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.menuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanIv' and method 'menuClick'");
    target.mScanIv = Utils.castView(view, R.id.iv_scan, "field 'mScanIv'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.menuClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchIv = null;
    target.mMessageIv = null;
    target.mScanIv = null;

    // The listeners are removed so the views no longer reach the fragment through their click
    // callbacks.
    searchView.setOnClickListener(null);
    searchView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
