/*
 * Shows one customer's details and family members, reached through "/customer/info" with a
 * customerId. Setup injects the id, takes four code/label dictionaries from the presenter and
 * attaches a family adapter. The customer is requested in onResume, so the data reloads each time
 * the screen returns to the front, such as after the edit screens it opens are closed. The
 * presenter answers through showCustomerInfo, which maps coded fields to labels via the
 * dictionaries, keeps the bean for the edit route and refills the family list.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.CustomerInfoContract;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.add.CustomerInfoSummary;
import com.calriria.bornforce.model.bean.add.FamilyInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.add.CustomerInfoPresenter;
import com.calriria.bornforce.ui.work.adapter.FamilyInfoAdapter;

import java.util.List;

@Route(path = "/customer/info")
public class CustomerInfoActivity extends BaseActivity<CustomerInfoPresenter> implements CustomerInfoContract.View {

    @BindView(R.id.tv_customer_source)
    TextView mCustomerSourceTv;
    @BindView(R.id.tv_customer_name)
    TextView mCustomerNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_id_type)
    TextView mIdTypeTv;
    @BindView(R.id.tv_id_num)
    TextView mIdNumTv;
    @BindView(R.id.tv_gender)
    TextView mGenderTv;
    @BindView(R.id.tv_relation)
    TextView mRelationTv;
    @BindView(R.id.tv_email)
    TextView mEmailTv;
    @BindView(R.id.tv_work_place)
    TextView mWorkPlaceTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.layout_family_title)
    LinearLayout mFamilyTitleLl;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    @BindView(R.id.tv_salesman)
    TextView mSalesmanTv;
    @Autowired(name = "customerId") int mCustomerId;

    FamilyInfoAdapter mAdapter;
    List<CodeValuePair> mCustomerSourceDict;
    List<CodeValuePair> mRelationDict;
    List<CodeValuePair> mIdTypeDict;
    List<CodeValuePair> mGenderDict;

    /**
     * Set only by showCustomerInfo, so it is null until the first response arrives, and a tap on
     * the modify row before then sends null.
     */
    private CustomerInfoBean mCustomerInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_info;
    }

    @Override
    protected void initEventAndData() {
        ARouter.getInstance().inject(this);
        mCustomerSourceDict = mPresenter.getCustomerSourceDict();
        mRelationDict = mPresenter.getRelationDict();
        mIdTypeDict = mPresenter.getIdTypeDict();
        mGenderDict = mPresenter.getGenderDict();
        // With nested scrolling off, the list does not take part in a scrolling parent's nested
        // scroll.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FamilyInfoAdapter(mRelationDict);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the modify control inside a row reacts. Edit mode is launched with the
                // row's bean and type 2, and without a customerId.
                if (view.getId() == R.id.layout_modify_family) {
                    FamilyInfoBean family = (FamilyInfoBean) mAdapter.getData().get(position);
                    ARouter.getInstance()
                           .build("/customer/family/modify")
                           .withInt("type", 2)
                           .withObject("family", family)
                           .navigation();
                }
            }
        });
    }

    /**
     * Fetching here rather than in initEventAndData refreshes the page after returning from the
     * add or edit screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCustomerInfo(mCustomerId);
    }

    /**
     * Modify-customer passes the last loaded bean. Add-family passes type 1 and this customer's
     * id, which is the only route that gives CustomerFamilyActivity a customerId.
     */
    @OnClick({R.id.layout_modify_customer, R.id.btn_add_family})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_modify_customer:
                ARouter.getInstance()
                       .build("/customer/info/modify")
                       .withObject("customerInfo", mCustomerInfo)
                       .navigation();
                break;

            case R.id.btn_add_family:
                ARouter.getInstance()
                       .build("/customer/family/modify")
                       .withInt("type", 1)
                       .withInt("customerId", mCustomerId)
                       .navigation();
                break;
        }
    }

    /**
     * Each label lookup compares codes parsed as ints with the bean's int fields, e.g. source 2
     * shows the label whose code is "2". Source and relation are cleared first, so an unmatched
     * code shows empty text. ID type and gender are not cleared, so an unmatched code leaves the
     * previous text.
     */
    @Override
    public void showCustomerInfo(CustomerInfoSummary bean) {
        mCustomerInfo = bean.getCustomerInfo();
        mCustomerSourceTv.setText("");
        for (CodeValuePair pair : mCustomerSourceDict) {
            if (Integer.parseInt(pair.getDataCode()) == mCustomerInfo.getSource()) {
                mCustomerSourceTv.setText(pair.getDataValue());
                break;
            }
        }
        mCustomerNameTv.setText(mCustomerInfo.getCustomerName());
        mPhoneTv.setText(mCustomerInfo.getMobile());
        for (CodeValuePair pair : mIdTypeDict) {
            if (Integer.parseInt(pair.getDataCode()) == mCustomerInfo.getCardType()) {
                // A full-width colon is appended, so the label reads as a caption before the ID
                // number.
                mIdTypeTv.setText(pair.getDataValue() + "：");
                break;
            }
        }
        mIdNumTv.setText(mCustomerInfo.getCardNo());
        for (CodeValuePair pair : mGenderDict) {
            if (Integer.parseInt(pair.getDataCode()) == mCustomerInfo.getGender()) {
                mGenderTv.setText(pair.getDataValue());
                break;
            }
        }
        mRelationTv.setText("");
        for (CodeValuePair pair : mRelationDict) {
            if (Integer.parseInt(pair.getDataCode()) == mCustomerInfo.getRelation()) {
                mRelationTv.setText(pair.getDataValue());
                break;
            }
        }
        mEmailTv.setText(mCustomerInfo.getEmail());
        mWorkPlaceTv.setText(mCustomerInfo.getCompany());
        mAddressTv.setText(mCustomerInfo.getAddress());
        mSalesmanTv.setText(mCustomerInfo.getSalesName());

        // The family header is hidden for a null or empty list. The adapter's data is replaced
        // with the list either way.
        if (bean.getFamilyList() == null || bean.getFamilyList().size() == 0) {
            mFamilyTitleLl.setVisibility(View.GONE);
        }
        else {
            mFamilyTitleLl.setVisibility(View.VISIBLE);
        }
        mAdapter.replaceData(bean.getFamilyList());
    }
}
