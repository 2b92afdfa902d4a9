/*
 * Shows a full-screen, title-less dialog with today's date and a three-column grid of "new item"
 * entries, one per authorised menu passed to the constructor. Tapping an entry opens a creation
 * screen through ARouter, picked by the entry's image resource. Calling show() first runs the
 * platform show, so onCreate has built the views. It then blurs a screenshot of the host Activity
 * on a worker thread, posts the result back as the root background, and rebuilds the grid.
 * dismiss() is overridden to fade the root out over 450 ms before the real dismiss runs, so the
 * context must be an Activity.
 */
package com.calriria.bornforce.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.Constants;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.ui.common.adapter.CategoryAddAdapter;
import com.star.tool.util.ImageUtils;
import com.star.tool.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewItemDialog extends Dialog {

    private ViewGroup mViewRoot;
    private Context mContext;
    private ViewGroup mMenuGroupView;

    private RecyclerView mAddModuleRv;
    private Bitmap mDialogBg;

    // 顶层添加列表
    private CategoryAddAdapter categoryRootAdapter;
    /**
     * Backing list handed to the adapter; init() clears and refills it on every show, so reopening
     * the dialog does not duplicate entries.
     */
    private List<UiCategoryBean> mCategoryBeanList = new ArrayList<>();

    private List<UserInfoBean.AuthedMenu> mMenuList;
    private List<View> mButtonViewList;

    /**
     * menuList may be null, which leaves the grid empty; context is later cast to Activity in
     * show().
     */
    public NewItemDialog(@NonNull Context context, List<UserInfoBean.AuthedMenu> menuList) {
        super(context);
        mContext = context;
        mMenuList = menuList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to come before setContentView, or the platform throws once content
        // has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_new_item, null));

        // A transparent window with zero dim lets only the root view's blurred-screenshot
        // background show behind the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setDimAmount(0.0f);

        setTranslucentStatus();

        mViewRoot = (ViewGroup) findViewById(R.id.root_view);
        mMenuGroupView = (ViewGroup) findViewById(R.id.ll_menu);

        // A tap anywhere on the root goes through the overridden dismiss(), so it fades out rather
        // than closing at once.
        mViewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The pattern joins day of month, localized weekday name and month/year with ':' so one
        // split yields the three strings for the three text views.
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd:EEEE:MM/yyyy");
        String date = timeFormat.format(new Date());
        String[] split = date.split(":");
        ((TextView) findViewById(R.id.tv_day)).setText(split[0]);
        ((TextView) findViewById(R.id.tv_week)).setText(split[1]);
        ((TextView) findViewById(R.id.tv_month)).setText(split[2]);
    }

    private void init() {
        // 适配器
        mAddModuleRv = (RecyclerView) findViewById(R.id.rv_add_module);
        // Three entries per row.
        mAddModuleRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mCategoryBeanList.clear();

        // 根据菜单权限生成列表
        if (mMenuList != null) {
            for (UserInfoBean.AuthedMenu menu : mMenuList) {
                UiCategoryBean categoryBean = new UiCategoryBean();
                categoryBean.setSpecialtyCode(menu.getMenuCode());
                // The image resource comes from Constants.ADD_PIC_MAP keyed by menu code, and the
                // click handler later uses this same value to pick the route.
                categoryBean.setImageResouce(Constants.ADD_PIC_MAP.get(menu.getMenuCode()));
                categoryBean.setCategoryName(menu.getMenuName());
                mCategoryBeanList.add(categoryBean);
            }
        }

        categoryRootAdapter = new CategoryAddAdapter(R.layout.item_add_category, mCategoryBeanList);
        categoryRootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UiCategoryBean categoryBean = (UiCategoryBean) adapter.getData().get(position);
                // The switch is keyed on the image resource, not the menu code; an entry whose
                // image matches none of the five cases does nothing when tapped.
                switch (categoryBean.getImageResouce()) {
                    // 客户
                    case R.mipmap.ic_new_customer:
                        ARouter.getInstance().build("/add/customer").navigation();
                        break;

                    // 任务
                    case R.mipmap.ic_new_task:
                        ARouter.getInstance().build("/add/task").navigation();
                        break;

                    // 订单
                    case R.mipmap.ic_new_order:
                        ARouter.getInstance().build("/add/followOrder").navigation();
                        break;

                    // 预订单
                    case R.mipmap.ic_new_pre_order:
                        ARouter.getInstance().build("/add/preOrder").navigation();
                        break;

                    // 审批
                    case R.mipmap.ic_new_approve:
                        ARouter.getInstance().build("/add/approve").navigation();
                        break;

                    default:
                }
            }
        });
        // The close flag is reset on every open; closeAnimation sets it back to true and refreshes
        // the adapter before fading.
        categoryRootAdapter.setClose(false);
        mAddModuleRv.setAdapter(categoryRootAdapter);
    }

    /**
     * On Lollipop and later, content is laid out behind a transparent status bar. Older releases
     * fall back to the translucent-status flag.
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first show, so mViewRoot exists before the screenshot
        // callback and showAnimation touch it.
        super.show();

        // 背景
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Capture and blur run off the UI thread. The bitmap is applied through
                // runOnUiThread because views may only be changed on the UI thread.
                Bitmap shotBitmap = ScreenUtils.screenShot((Activity) mContext);
                mDialogBg = ImageUtils.fastBlur(shotBitmap, 1.0f, 25);

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewRoot.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), mDialogBg));
                    }
                });
            }
        }).start();

        // Runs right away, so the grid appears before the blurred background arrives.
        showAnimation();
    }

    @Override
    public void dismiss() {
        // The real dismissal is deferred to the end of the fade started here.
        closeAnimation();
    }

    // 弹出时初始化列表
    private void showAnimation() {
        // Alpha is restored to 1 because the previous close left the root at 0 and the same dialog
        // can be shown again.
        mViewRoot.setAlpha(1f);
        init();
    }

    // 返回动画
    private void closeAnimation() {
        categoryRootAdapter.setClose(true);
        categoryRootAdapter.notifyDataSetChanged();
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mViewRoot, "alpha", 1f, 0f);
        fadeAnim.setDuration(450);
        fadeAnim.setInterpolator(new AccelerateInterpolator());
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Calls Dialog.dismiss directly; calling dismiss() here would re-enter the
                // override and start another fade.
                NewItemDialog.super.dismiss();
            }
        });
        fadeAnim.start();
    }
}
