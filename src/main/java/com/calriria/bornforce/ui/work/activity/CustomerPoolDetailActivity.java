/*
 * Shows one customer pool entry and lets the user apply to take that customer. The entry arrives
 * as customerPoolBean through ARouter injection and is copied into five text views. apply shows a
 * blocking progress dialog and hands the request to the presenter, which reports back through
 * showApplyResult and stateMain.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.CustomerPoolDetailContract;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;
import com.calriria.bornforce.presenter.work.CustomerPoolDetailPresenter;

@Route(path = "/poolList/poolDetail")
public class CustomerPoolDetailActivity extends BaseActivity<CustomerPoolDetailPresenter>implements
                CustomerPoolDetailContract.View {

        @BindView(R.id.tv_entryMode)
        TextView tv_entryMode;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.tv_customerName)
        TextView tv_customerName;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_intention)
        TextView tv_intention;

        /**
         * Set by the ARouter inject call in initEventAndData, not at construction, so nothing may
         * read it before that call.
         */
        @Autowired
        CustomerPoolBean customerPoolBean;

        private ProgressDialog mProgressDialog;

        @Override
        protected int getLayout() {
                return R.layout.activity_customer_pool_detail;
        }

        @Override
        protected void initInject() {
                getActivityComponent().inject(this);
        }

        @Override
        protected void initEventAndData() {
                mProgressDialog = new ProgressDialog(this);
                // Not cancelable, so the user cannot close it while a request runs; stateMain is
                // where it is dismissed.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
                // Must run before the switch below, which reads customerPoolBean.
                ARouter.getInstance().inject(this);
                // Entry mode 1 shows system import, 2 booked but not arrived, and 3 released by
                // sales; any other value leaves tv_entryMode untouched.
                switch (customerPoolBean.getEntryMode()) {
                case 1:
                        tv_entryMode.setText("系统导入");
                        break;
                case 2:
                        tv_entryMode.setText("预约未至");
                        break;
                case 3:
                        tv_entryMode.setText("销售释放");
                        break;
                }

                tv_createTime.setText(customerPoolBean.getCreateTime());
                tv_customerName.setText(customerPoolBean.getCustomerName());
                tv_mobile.setText(customerPoolBean.getMobile());
                tv_intention.setText(customerPoolBean.getIntention());
        }

        /**
         * Shows the dialog first and then sends the customer id; the dialog stays up until
         * stateMain dismisses it.
         */
        public void apply(View v) {
                mProgressDialog.show();
                mPresenter.apply(customerPoolBean.getCustomerId());
        }

        @Override
        public void showApplyResult(String result) {
                // The result text is shown as a short toast, and then this screen closes.
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                finish();
        }

        @Override
        public void stateMain() {
                mProgressDialog.dismiss();
        }
}
