/*
 * Base fragment with a top bar of search, message and scan icons that open routes through ARouter.
 * menuClick, wired by the view binding, picks the route from the clicked view's id; the scan route
 * opens only after the camera permission is granted, and a denial goes to PermissionDeniedAction.
 * Two helpers switch all three icons between orange and white selector drawables.
 */
package com.calriria.bornforce.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public abstract class NavigationFragment<T extends BasePresenter> extends BaseFragment<T> {

    @BindView(R.id.iv_search)
    protected ImageView mSearchIv;
    @BindView(R.id.iv_message)
    protected ImageView mMessageIv;
    @BindView(R.id.iv_scan)
    protected ImageView mScanIv;

    @OnClick({R.id.iv_search, R.id.iv_message, R.id.iv_scan})
    public void menuClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                ARouter.getInstance().build("/common/search").navigation();
                break;
            case R.id.iv_message:
                ARouter.getInstance().build("/common/notification").navigation();
                break;
            case R.id.iv_scan:
                // The camera permission is requested when the icon is tapped, and the scan screen,
                // with an int extra named type set to 2, opens only from the grant callback.
                AndPermission.with(mActivity)
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ARouter.getInstance()
                                        .build("/common/scan")
                                        .withInt("type", 2)
                                        .navigation();
                            }
                        })
                        .onDenied(new PermissionDeniedAction(mActivity))
                        .start();
                break;
            default:
                break;
        }
    }

    /**
     * Call only after the views are bound, since the three icon fields are used directly.
     */
    protected void setOrangeColorBtn() {
        mSearchIv.setImageResource(R.drawable.navigation_menu_search_orange_selector);
        mMessageIv.setImageResource(R.drawable.navigation_menu_notice_orange_selector);
        mScanIv.setImageResource(R.drawable.navigation_menu_scan_orange_selector);
    }

    /**
     * Same precondition as setOrangeColorBtn: all three icons must be bound.
     */
    protected void setWhiteColorBtn() {
        mSearchIv.setImageResource(R.drawable.navigation_menu_search_white_selector);
        mMessageIv.setImageResource(R.drawable.navigation_menu_notice_white_selector);
        mScanIv.setImageResource(R.drawable.navigation_menu_scan_white_selector);
    }
}
