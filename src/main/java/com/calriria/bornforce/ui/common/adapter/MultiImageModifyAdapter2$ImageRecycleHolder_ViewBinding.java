package com.calriria.bornforce.ui.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

/**
 * Binds the four holder views. findRequiredViewAsType throws if an id is missing or has another
 * view type.
 */
public class MultiImageModifyAdapter2$ImageRecycleHolder_ViewBinding implements Unbinder {
  private MultiImageModifyAdapter2.ImageRecycleHolder target;

  @UiThread
  public MultiImageModifyAdapter2$ImageRecycleHolder_ViewBinding(MultiImageModifyAdapter2.ImageRecycleHolder target,
      View source) {
    this.target = target;

    target.showLayout = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'showLayout'", RelativeLayout.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'addIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiImageModifyAdapter2.ImageRecycleHolder target = this.target;
    // Unbinding is one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, then each view field, so the holder no longer points
    // at the item views.
    this.target = null;

    target.showLayout = null;
    target.imageIv = null;
    target.deleteIv = null;
    target.addIv = null;
  }
}
