/*
 * Binds CompanyEnterActivity's WaveView and sends taps on the back icon to its onClick; unbind
 * undoes both. The back icon is kept in a private field only so that unbind can remove its
 * listener.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.WaveView;

public class CompanyEnterActivity_ViewBinding implements Unbinder {
  private CompanyEnterActivity target;

  private View view2131296602;

  @UiThread
  public CompanyEnterActivity_ViewBinding(CompanyEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEnterActivity_ViewBinding(final CompanyEnterActivity target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'mWaveView'", WaveView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296602 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has reset
    // it after the first, so one quick burst of taps calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEnterActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveView = null;

    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
