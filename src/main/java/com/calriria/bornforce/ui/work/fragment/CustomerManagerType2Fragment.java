/*
 * Shows an alphabetically indexed customer list in an IndexableLayout, filled from a fixed
 * in-memory list rather than from the presenter. initEventAndData first lets ARouter fill
 * mCusType, then builds the adapter, attaches it with a vertical LinearLayoutManager and registers
 * a listener, and only then loads the list. Tapping a row opens the customer detail route with
 * mCusType. Tapping the follow action shows a toast and opens the grave visit route with fromCus
 * set.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseFragment;
import com.calriria.bornforce.base.contract.work.CustomerManagerType2Contract;
import com.calriria.bornforce.model.bean.work.CustomerBean;
import com.calriria.bornforce.presenter.work.CustomerManagerType2Presenter;
import com.calriria.bornforce.ui.work.adapter.CusManageType2Adapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 客户管理Fragment
 */
@Deprecated
@Route(path = "/customer/managerList/type2")
public class CustomerManagerType2Fragment extends BaseFragment<CustomerManagerType2Presenter> implements CustomerManagerType2Contract.View {

    /**
     * Set by the view binding from R.id.index_layout and set to null again by unbind.
     */
    @BindView(R.id.index_layout)
    IndexableLayout mIndexableLayout;

    CusManageType2Adapter cusManageType2Adapter;

    /**
     * Filled from the "cusType" argument by ARouter.inject in initEventAndData; it stays 0 until
     * then and is passed unchanged to the detail route.
     */
    @Autowired(name = "cusType")
    int mCusType;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cus_manager_type2;
    }

    @Override
    protected void initEventAndData() {
        // Must run before the listener below can fire, because onItemSelect reads mCusType.
        ARouter.getInstance().inject(this);
        cusManageType2Adapter = new CusManageType2Adapter(getActivity());
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mIndexableLayout.setAdapter(cusManageType2Adapter);
        mIndexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        cusManageType2Adapter.setSelectListener(new CusManageType2Adapter.OnSelectListener() {
            @Override
            public void onItemSelect(String customerId) {
                ARouter.getInstance().build("/customer/detail").withInt("cusType", mCusType).navigation();
            }

            @Override
            public void onFollowSelect(String customerId) {
                Toast.makeText(mActivity, "带看墓穴", Toast.LENGTH_SHORT).show();
                ARouter.getInstance().build("/graveDetail/graveVisit").withBoolean("fromCus", true).navigation();
            }

        });
        // Called last so that the adapter, layout manager and listener are all in place before
        // data arrives.
        initData();
    }


    /**
     * Builds 21 entries: the same seven names, the last of them "!", repeated three times, then
     * hands them to the adapter through setDatas, so each duplicate reaches the adapter as its own
     * CustomerBean.
     */
    private void initData() {
        List<CustomerBean> itemJsonList = new ArrayList<CustomerBean>();
        itemJsonList.add(new CustomerBean("张三"));
        itemJsonList.add(new CustomerBean("李四"));
        itemJsonList.add(new CustomerBean("王五"));
        itemJsonList.add(new CustomerBean("赵六"));
        itemJsonList.add(new CustomerBean("孙七"));
        itemJsonList.add(new CustomerBean("周八"));
        itemJsonList.add(new CustomerBean("!"));
        itemJsonList.add(new CustomerBean("张三"));
        itemJsonList.add(new CustomerBean("李四"));
        itemJsonList.add(new CustomerBean("王五"));
        itemJsonList.add(new CustomerBean("赵六"));
        itemJsonList.add(new CustomerBean("孙七"));
        itemJsonList.add(new CustomerBean("周八"));
        itemJsonList.add(new CustomerBean("!"));
        itemJsonList.add(new CustomerBean("张三"));
        itemJsonList.add(new CustomerBean("李四"));
        itemJsonList.add(new CustomerBean("王五"));
        itemJsonList.add(new CustomerBean("赵六"));
        itemJsonList.add(new CustomerBean("孙七"));
        itemJsonList.add(new CustomerBean("周八"));
        itemJsonList.add(new CustomerBean("!"));
        cusManageType2Adapter.setDatas(itemJsonList);
    }

}
