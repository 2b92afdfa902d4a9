/*
 * Binds the notification screen's top bar, swipe-refresh layout and list view to fields of a
 * NotificationActivity. These bindings come on top of the ones made by
 * BaseListActivity_ViewBinding, and unbind sets the fields back to null. Unbind may run only once,
 * because it drops its own target reference.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;
import com.calriria.bornforce.view.TopBar;

public class NotificationActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private NotificationActivity target;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        // The window's decor view is the search root, so each required id may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        // The base binding runs first and binds the shared list views before this class assigns
        // its own three fields.
        super(target, source);
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mNotificationRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mNotificationRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second unbind throws here, because the first call already set the stored target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSwipeRefreshLayout = null;
        target.mNotificationRv = null;

        // This class clears its own fields before the base class clears its own, the reverse of
        // the order used when binding.
        super.unbind();
    }
}
