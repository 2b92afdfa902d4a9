/*
 * Shows grave counts either for every park or for the sub-parks of one park, in a two-column grid
 * whose taps go to a registered listener. Route arguments are injected in initEventAndData, and
 * isAll then decides whether the presenter is asked for getParkWrapper or for
 * getSubParkWrapper(parkId), both on refresh and each time the fragment becomes visible. The
 * presenter answers through showParkWrapper or showSubParkWrapper, which fill the four count
 * labels and replace the adapter's list. Sub-park rows are converted into park rows, so one
 * adapter and one listener type serve both modes.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.GraveAreaContract;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.model.bean.work.SubParkWrapperBean;
import com.calriria.bornforce.presenter.work.GraveAreaPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveAreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:园区和分区统计列表
 */
@Route(path = "/grave/graveArea")
public class GraveAreaFragment extends BaseListFragment<GraveAreaPresenter> implements GraveAreaContract.View {

    @BindView(R.id.tv_grave_num)
    TextView mTvGraveNum;
    @BindView(R.id.tv_salable_num)
    TextView mTvSalableNum;
    @BindView(R.id.tv_expire_num)
    TextView mTvExpireNum;
    @BindView(R.id.tv_lock_num)
    TextView mTvLockNum;

    /**
     * True selects the all-parks query and false the sub-parks of parkId; it stays false until
     * ARouter.inject fills it.
     */
    @Autowired(name = "isAll")
    boolean isAll;//是否展示全部
    /**
     * Read only in sub-park mode for the query, but always handed back to the listener.
     */
    @Autowired(name = "parkId")
    int parkId;

    private GraveAreaAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grave_area;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // isAll and parkId hold their defaults until this line, so any request built before it
        // would use false and 0.
        ARouter.getInstance().inject(this);

        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new GraveAreaAdapter();
        mRv.setAdapter(mAdapter);
        //禁止自动加载
        mAdapter.setOnLoadMoreListener(this, mRv);
        // The listener is registered but paging is switched off, because each show method replaces
        // the whole list from one response.
        mAdapter.setEnableLoadMore(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps are ignored until setOnChoiceListener is called. The listener gets the
                // adapter's current list, so position indexes straight into mData.
                if (mOnChoiceListener != null) {
                    List<ParkWrapperBean.ParkListBean> mData = mAdapter.getData();
                    mOnChoiceListener.onAreaChoice(isAll, position, parkId, mData);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh uses the same mode choice as onSupportVisible, so both paths always hit the same
        // query.
        if (isAll) {
            mPresenter.getParkWrapper();
        } else {
            mPresenter.getSubParkWrapper(parkId);
        }
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // The empty view is installed only once, so later stateMain calls keep the existing view
        // instead of reconfiguring its image and text. configDefaultView runs after setEmptyView
        // so it configures the view that was just attached.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(getDefaultView());
            configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
        }


    }

    /**
     * In sub-park mode, each item's parkId field holds a sub-park id, and the separate parkId
     * argument holds the parent park.
     */
    public interface OnChoiceListener {
        void onAreaChoice(boolean isAll, int position, int parkId, List<ParkWrapperBean.ParkListBean> mData);
    }

    OnChoiceListener mOnChoiceListener;

    public void setOnChoiceListener(OnChoiceListener onChoiceListener) {
        mOnChoiceListener = onChoiceListener;
    }


    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showParkWrapper(ParkWrapperBean parkWrapper) {
        mTvGraveNum.setText(String.valueOf(parkWrapper.getCount()));
        mTvSalableNum.setText(String.valueOf(parkWrapper.getVendibility()));
        mTvExpireNum.setText(String.valueOf(parkWrapper.getDue()));
        mTvLockNum.setText(String.valueOf(parkWrapper.getLock()));

        List<ParkWrapperBean.ParkListBean> mData = parkWrapper.getParkList();
        // A null list becomes empty so that replaceData still clears the rows of the previous
        // answer.
        if (mData == null) {
            mData = new ArrayList<>();
        }

        mAdapter.replaceData(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubParkWrapper(SubParkWrapperBean subParkWrapper) {
        mTvGraveNum.setText(String.valueOf(subParkWrapper.getCount()));
        mTvSalableNum.setText(String.valueOf(subParkWrapper.getVendibility()));
        mTvExpireNum.setText(String.valueOf(subParkWrapper.getDue()));
        mTvLockNum.setText(String.valueOf(subParkWrapper.getLock()));

        List<SubParkWrapperBean.SubParkListBean> subParkList = subParkWrapper.getSubParkList();
        List<ParkWrapperBean.ParkListBean> mData = new ArrayList<>();

        // A null or empty sub-park list still reaches replaceData with an empty list, which clears
        // the old rows.
        if (subParkList != null && subParkList.size() != 0) {

            //分区数据转换为园区列表数据
            for (int i = 0; i < subParkList.size(); i++) {
                SubParkWrapperBean.SubParkListBean subParkListBean = subParkList.get(i);
                ParkWrapperBean.ParkListBean parkListBean = new ParkWrapperBean.ParkListBean();
                // Only the id and name are copied into the park fields, and the other ParkListBean
                // fields keep their defaults. For example, a sub-park with id 12 and name "A"
                // becomes a row with parkId 12 and parkName "A".
                parkListBean.setParkId(subParkListBean.getSubParkId());
                parkListBean.setParkName(subParkListBean.getSubParkName());
                mData.add(parkListBean);
            }
        }

        mAdapter.replaceData(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads every time the fragment becomes visible again, so the counts are current after
        // returning from another page.
        if (isAll) {
            mPresenter.getParkWrapper();
        } else {
            mPresenter.getSubParkWrapper(parkId);
        }
    }
}
