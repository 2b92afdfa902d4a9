/*
 * Shows a grouped list in which header items (type 1 or 3) are followed by plain items (type 2),
 * with a suspension bar pinned over the top of the RecyclerView. A scroll listener pushes the bar
 * up when the next header reaches it and resets the bar whenever the first visible position
 * changes. updateSuspensionBar then finds the nearest header above that position and sets the
 * bar's label. The list is filled locally in initEventAndData with 32 built items, and rows only
 * navigate when isPreOrder is true.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.CustomerManagerType1Contract;
import com.calriria.bornforce.presenter.work.CustomerManagerType1Presenter;
import com.calriria.bornforce.ui.work.adapter.CusManageType1Adapter;
import com.calriria.bornforce.ui.work.adapter.multi.CusManageType1MultipleItem;

import java.util.ArrayList;
import java.util.List;

/*
 * 分组
 */
@Deprecated
@Route(path = "/customer/managerList/type1")
public class CustomerManagerType1Fragment extends BaseListFragment<CustomerManagerType1Presenter>
                                    implements CustomerManagerType1Contract.View {

    private CusManageType1Adapter mAdapter;
    /**
     * These are the grouped items; initEventAndData replaces the list and the scroll code reads
     * item types from it by adapter position.
     */
    private List<CusManageType1MultipleItem> list = new ArrayList<>();
    /**
     * This is the first visible position last seen by the scroll listener and the starting point
     * for updateSuspensionBar's search.
     */
    private int mCurrentPosition = 0;

    @BindView(R.id.suspension_bar)
    RelativeLayout mSuspensionBar;
    @BindView(R.id.tv_time)
    TextView mSuspensionTv;


    /**
     * The bar height, measured on each scroll-state change; it holds 0 until the first change
     * happens.
     */
    private int mSuspensionHeight;


    @Autowired(name = "isPreOrder")
    boolean isPreOrder;//判断是不是远程预开单列表

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // ARouter fills isPreOrder here, before any click can read it.
        ARouter.getInstance().inject(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(linearLayoutManager);

        mAdapter = new CusManageType1Adapter(list);

        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row clicks open the pre-order detail route only when isPreOrder is set, and no
                // row data is passed to it.
                if (isPreOrder){
                    ARouter.getInstance().build("/preOrder/detail")
                            .withBoolean("isFromCusManage", true)
                            .navigation();
                }
            }
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The height is read here because the bar has been laid out by the time scrolling
                // starts.
                mSuspensionHeight = mSuspensionBar.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                    // 1 = "this week" header, 3 = "earlier" header
                    if (list.get(mCurrentPosition + 1).getItemType() == 1
                            ||mAdapter.getItemViewType(mCurrentPosition + 1 )== 3) {

                        // The view is null when the next position is not laid out, and the bar is
                        // then left where it is.
                        View itemView = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                        if (itemView != null) {
                            if (itemView.getTop() <= mSuspensionHeight) {
                                // The bar is shifted up by the overlap. For example, with a height
                                // of 60 and the next header's top at 20, it moves to Y -40, so the
                                // header appears to push it off.
                                mSuspensionBar.setY(-(mSuspensionHeight - itemView.getTop()));
                            } else {
                                mSuspensionBar.setY(0);
                            }
                        }


                    }


                //获取头部栏的位置
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {

                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // A new first visible item resets the offset before the label is updated.
                    mSuspensionBar.setY(0);

                    updateSuspensionBar();
                }
            }
        });


        // The list is rebuilt as: index 0 is a type 1 header, 1 to 10 are items, 11 is a type 3
        // header, and 12 to 31 are items.
        list = new ArrayList<>();

        list.add(new CusManageType1MultipleItem(1));

        for (int i =0;i<10;i++){
            list.add(new CusManageType1MultipleItem(2));
        }

        list.add(new CusManageType1MultipleItem(3));

        for (int i =0;i<20;i++){
            list.add(new CusManageType1MultipleItem(2));
        }

        // replaceData shows the rebuilt list, since the adapter was built with the earlier list
        // instance.
        mAdapter.replaceData(list);


    }

    private void updateSuspensionBar() {
        //当前要显示的头部栏对应的数据
        int headerPosition = mCurrentPosition;
        // This walks back over type 2 items to the nearest header. For example, position 15 stops
        // at 11, which is type 3, and position 5 stops at 0, which is type 1.
        while (headerPosition > 0 && list.get(headerPosition).getItemType() == 2) {
            headerPosition--;
        }
        CusManageType1MultipleItem multipleItem = list.get(headerPosition);
        // The nearest header at or above the first visible item (type 1 or 3) sets the label.
        switch (multipleItem.getItemType()){
            case 1:
                mSuspensionTv.setText("本周");
                break;

            case 3:
                mSuspensionTv.setText("更早");
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * The empty view is attached only on the first stateMain call, because it is set only while
     * getEmptyView() returns null.
     */
    @Override
    public void stateMain() {
        super.stateMain();

        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(getDefaultView());
            configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cus_manager_type1;
    }
}
