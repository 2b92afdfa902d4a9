/*
 * Shows the details of one deposit and links to its customer. initEventAndData fills id from the
 * route extra and asks the presenter for that deposit. showDepositDetail writes each field of the
 * result into its text view and keeps the customer id. onClick later uses that id to open the
 * customer detail route, so the click depends on showDepositDetail having run first.
 */
package com.calriria.bornforce.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.DepositDetailContract;
import com.calriria.bornforce.model.bean.work.DepositDetailBean;
import com.calriria.bornforce.presenter.work.DepositDetailPresenter;

@Route(path = "/depositList/depositDetail")
public class DepositDetailActivity extends BaseActivity<DepositDetailPresenter> implements DepositDetailContract.View {

    /**
     * Set only by showDepositDetail; it stays 0 until a result arrives, so a click before then
     * passes 0.
     */
    private int customerId;
    /**
     * 寄存id
     */
    @Autowired(name = "id")
    int id;
    @BindView(R.id.tv_depositNo)
    TextView tv_depositNo;
    @BindView(R.id.tv_roomName)
    TextView tv_roomName;
    @BindView(R.id.tv_ashesRackNo)
    TextView tv_ashesRackNo;
    @BindView(R.id.tv_ashesRackPositio)
    TextView tv_ashesRackPositio;
    @BindView(R.id.tv_layer_column)
    TextView tv_layer_column;
    @BindView(R.id.tv_tombOwnersName)
    TextView tv_tombOwnersName;
    @BindView(R.id.tv_depositStartTime)
    TextView tv_depositStartTime;
    @BindView(R.id.tv_renewDuration)
    TextView tv_renewDuration;
    @BindView(R.id.tv_depositEndTime)
    TextView tv_depositEndTime;
    @BindView(R.id.tv_customerNmae)
    TextView tv_customerNmae;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit_detail;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must come before the request so that id holds the extra instead of 0.
        ARouter.getInstance().inject(this);
        mPresenter.getDepositDetail(id);
    }

    @Override
    public void showDepositDetail(DepositDetailBean result) {
        tv_depositNo.setText(result.getDepositNo());
        tv_roomName.setText(result.getRoomName());
        tv_ashesRackNo.setText(result.getAshesRackNo());
        tv_ashesRackPositio.setText(result.getAshesRackPositio());
        // Shows rack layer and column as one string; for example, layer 3 and column 5 become
        // "3层/5列".
        tv_layer_column.setText(result.getStorageLayer()+"层/"+result.getStorageColumn()+"列");/*骨灰存放架中的层与列位置*/
        tv_tombOwnersName.setText(result.getTombOwnersName());
        tv_depositStartTime.setText(result.getDepositStartTime());
        tv_renewDuration.setText(result.getRenewDuration());
        tv_depositEndTime.setText(result.getDepositEndTime());/*到期时间（续费）*/
        tv_customerNmae.setText(result.getCustomerNmae());
        tv_orderNo.setText(result.getOrderNo());
        customerId = result.getCustomerId();
    }

    @OnClick(R.id.box_customer)
    public void onClick(View v) {
        // Only box_customer is bound to this method, so the check always passes for the clicks it
        // receives.
        if (v.getId() == R.id.box_customer) {
            // Opens the customer detail route with the stored id as the int extra "customerId".
            ARouter.getInstance().build("/customer/detail").withInt("customerId", customerId).navigation();
        }
    }
}
