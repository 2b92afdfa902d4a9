/*
 * Builds the work home screen as a three-column grid of the menus the presenter reports. Each menu
 * becomes a UiCategoryBean holding its code, its name and an image looked up by that code in
 * Constants.MENU_PIC_MAP. A tap routes by that image, not by the code. The grid is built once in
 * initEventAndData and rebuilt in showUserInfo, while onResume and onSupportVisible both ask the
 * presenter for user info.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.Constants;
import com.calriria.bornforce.base.NavigationFragment;
import com.calriria.bornforce.base.contract.work.WorkContract;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.work.WorkPresenter;
import com.calriria.bornforce.ui.common.adapter.CategoryRootAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：工作模块，主页
 */
@Route(path = "/navigation/work")
public class WorkFragment extends NavigationFragment<WorkPresenter> implements WorkContract.View {

    @BindView(R.id.tv_wait_approve_count)
    TextView mWaitApproveCountTv;
    @BindView(R.id.tv_mine_approve_count)
    TextView mMineApproveCountTv;
    @BindView(R.id.rv_work_module)
    RecyclerView mWorkModuleRv;

    /**
     * One list object is filled here and handed both to the adapter's constructor and later to
     * replaceData; both builders clear it first so entries are not doubled.
     */
    private List<UiCategoryBean> mCategoryBeanList = new ArrayList<>();
    private CategoryRootAdapter categoryRootAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mWorkModuleRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<UserInfoBean.AuthedMenu> authedMenuList = mPresenter.getMenuList();
        mCategoryBeanList.clear();
        // A null menu list leaves the grid empty rather than failing.
        if (null != authedMenuList) {
            for (UserInfoBean.AuthedMenu authedMenu : authedMenuList) {
                UiCategoryBean categoryBean = new UiCategoryBean();
                categoryBean.setSpecialtyCode(authedMenu.getMenuCode());
                // This image resource is the only thing the tap handler checks, so a menu code
                // whose image is not one of the eight cases below shows a tile that does nothing
                // when tapped.
                categoryBean.setImageResouce(Constants.MENU_PIC_MAP.get(authedMenu.getMenuCode()));
                categoryBean.setCategoryName(authedMenu.getMenuName());
                mCategoryBeanList.add(categoryBean);
            }
        }
        categoryRootAdapter = new CategoryRootAdapter(mCategoryBeanList);
        categoryRootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data, so taps made after showUserInfo
                // match the rebuilt tiles.
                UiCategoryBean categoryBean = (UiCategoryBean) adapter.getData().get(position);
                int resouce = categoryBean.getImageResouce();
                // Codes that share an image open the same route; there is no default case, so
                // unmatched images are ignored.
                switch (resouce) {
                    case R.mipmap.ic_customer:
                        ARouter.getInstance().build("/work/customer").navigation();
                        break;
                    case R.mipmap.ic_approve:
                        ARouter.getInstance().build("/work/approveManage").navigation();
                        break;
                    case R.mipmap.ic_grave:
                        ARouter.getInstance().build("/work/grave").navigation();
                        break;
                    case R.mipmap.ic_preorder:
                        ARouter.getInstance().build("/work/preOrder").navigation();
                        break;
                    case R.mipmap.ic_inscription:
                        ARouter.getInstance().build("/work/graveStone").navigation();
                        break;
                    case R.mipmap.ic_data_statistics:
                        ARouter.getInstance().build("/work/data_statistics").navigation();
                        break;
                    case R.mipmap.ic_consign:
                        ARouter.getInstance().build("/work/deposit").navigation();
                        break;
                    case R.mipmap.ic_record_inorder:
                        ARouter.getInstance().build("/work/followRecord").navigation();
                        break;
                }
            }
        });
        mWorkModuleRv.setAdapter(categoryRootAdapter);

    }

    @OnClick({R.id.iv_wait_approve, R.id.iv_mine_approve, R.id.box_aaa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wait_approve:
                break;
            case R.id.iv_mine_approve:
                break;
            case R.id.box_aaa:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming and becoming visible can both happen for one return to the screen, so user info
        // may be requested twice; each reply rebuilds the grid the same way.
        mPresenter.getUserInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {

        // Rebuilds from mPresenter.getMenuList() with the same steps as initEventAndData, then
        // swaps the adapter's data in one call.
        mCategoryBeanList.clear();
        List<UserInfoBean.AuthedMenu> authedMenuList = mPresenter.getMenuList();
        if (null != authedMenuList) {
            for (UserInfoBean.AuthedMenu authedMenu : authedMenuList) {
                UiCategoryBean categoryBean = new UiCategoryBean();
                categoryBean.setSpecialtyCode(authedMenu.getMenuCode());
                categoryBean.setImageResouce(Constants.MENU_PIC_MAP.get(authedMenu.getMenuCode()));
                categoryBean.setCategoryName(authedMenu.getMenuName());
                mCategoryBeanList.add(categoryBean);
            }
        }
        categoryRootAdapter.replaceData(mCategoryBeanList);
    }
}
