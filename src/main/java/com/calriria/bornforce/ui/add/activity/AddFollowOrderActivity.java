/*
 * Records a follow-up for a customer: the user picks a follow type, date, time, customer, grave,
 * salesman, photos and remark, and submit builds an AddFollowOrderReq for the presenter. The
 * customer id and name may arrive with the route, and the customer chooser can replace them. Each
 * chooser is launched for a result under its own request code, and onActivityResult sorts the
 * replies back into fields: 5 for the customer, 2 and 3 for the grave (list or QR scan), and 4 for
 * the salesman. The presenter answers through addFollowOrderResult, which on success opens the new
 * record's detail page and closes this screen.
 */
package com.calriria.bornforce.ui.add.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddFollowOrderContract;
import com.calriria.bornforce.model.bean.add.AddFollowOrderReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.add.AddFollowOrderPresenter;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加跟单记录
 * */
@Route(path = "/add/followOrder")
public class AddFollowOrderActivity extends BaseActivity<AddFollowOrderPresenter> implements AddFollowOrderContract.View {


    /**
     * Filled by ARouter.inject from the route's extras; it stays 0 when no customerId is passed,
     * and it is overwritten when a customer is picked.
     */
    @Autowired(name = "customerId") int mCustomerId;
    @Autowired(name = "customerName") String mCustomerName;

    @BindView(R.id.sv_type) SelectView mFollowTypeSv;
    @BindView(R.id.dtp_follow_date) DateTimePicker mFollowDateDtp;
    @BindView(R.id.dtp_follow_time) DateTimePicker mFollowTimeDtp;
    @BindView(R.id.select_customer) SelectView mSelectCustomer;
    @BindView(R.id.tv_relative_grave) TextView mRelativeGaveTv;
    @BindView(R.id.rv_photo) RecyclerView mPhotoRv;
    @BindView(R.id.sv_pre_order_salesman) SelectView mRelativeSalesman;
    @BindView(R.id.et_remark) EditText mRemarkEt;

    /**
     * Id of the linked grave; 0 means none has been chosen, which submit rejects only for follow
     * type 1.
     */
    private int mGraveId;

    private SinglePopPicker mFollowTypePicker;
    private List<CodeValuePair> mFollowType;
    private MultiImageModifyAdapter mMultiImageModifyAdapter;
    /**
     * The same list object is handed to the photo adapter and later set on the request as its
     * image addresses; onActivityResult appends to it and then notifies the adapter.
     */
    private List<String> mSelectPhotos;

    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before the customer name check at the end of setup, because this call fills
        // mCustomerId and mCustomerName from the intent.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        mFollowType = mPresenter.getDataDict();
        mFollowTypePicker=new SinglePopPicker(this,mFollowType);
        mFollowTypePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair picker) {
                mFollowTypeSv.setCodeValue(picker.getDataCode(),picker.getDataValue());
            }
        });
        /*多图选择框*/
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid uses four columns, so six photos lay out as a row of four and a row of two; the
        // selection starts empty.
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter(mContext, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        UserInfoBean userInfo = mPresenter.getUserInfo();
        // The salesman defaults to the current user, with the account id as the code, so submit
        // passes without a visit to the chooser.
        mRelativeSalesman.setCodeValue(String.valueOf(userInfo.getAccountId()),userInfo.getRealName());

        if(!StringUtils.isEmpty(mCustomerName)){
            mSelectCustomer.setResult(mCustomerName);
        }
    }

    @OnClick({R.id.tv_relative_grave, R.id.sv_pre_order_salesman, R.id.btn_submit, R.id.iv_scan,R.id.select_customer,R.id.sv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv_type:
                mFollowTypePicker.showPopupWindow();
            break;
            case R.id.select_customer:
                ARouter.getInstance().build("/common/relationCustomer")
                        .navigation(this,5);
                break;
            case R.id.tv_relative_grave:
                /*选择关联墓穴*/
                ARouter.getInstance().build("/select/grave").navigation(this, 2);
                break;
            case R.id.iv_scan:
                /*二维码*/
                AndPermission.with(this).
                        permission(Manifest.permission.CAMERA).
                        onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Reached only after the camera permission is granted; the
                                // scanner's reply is handled under request code 3, the same way as
                                // a grave picked from the list.
                                Intent intent = new Intent(mContext,ScanQrActivity.class);
                                startActivityForResult(intent,3);
                            }
                        }).
                        onDenied(new PermissionDeniedAction(this)).
                        start();
                break;
            case R.id.sv_pre_order_salesman:
                /*选择销售人员*/
                ARouter.getInstance().build("/common/select/person")
                        .withString("title", "跟单销售")
                        .navigation(this, 4);
                break;
            case R.id.btn_submit:
                // Checks stop at the first failure with one toast; type, date, time and salesman
                // are always required.
                if (StringUtils.isEmpty(mFollowTypeSv.getCode())) {
                    ToastUtils.showShort("请选择跟单类型");
                    return;
                }
                // Date and time are checked through the pickers' visible text, while the request
                // itself is built from getResult.
                String foolowDate = mFollowDateDtp.getResultView().getText().toString();
                if (StringUtils.isEmpty(foolowDate)) {
                    ToastUtils.showShort("请选择跟单日期");
                    return;
                }
                String followTime = mFollowTimeDtp.getResultView().getText().toString();
                if (StringUtils.isEmpty(followTime)) {
                    ToastUtils.showShort("请选择跟单时间");
                    return;
                }
                /*跟单类型为1时才校验墓穴*/
                if ("1".equals(mFollowTypeSv.getCode())&&mGraveId==0) {
                    ToastUtils.showShort("请选择关联墓穴");
                    return;
                }
                if (StringUtils.isEmpty(mRelativeSalesman.getCode())) {
                    ToastUtils.showShort("请选择跟单销售");
                    return;
                }
                AddFollowOrderReq addFollowOrderReq = new AddFollowOrderReq();
                addFollowOrderReq.setCustomerId(mCustomerId);
                addFollowOrderReq.setDocumentaryType(Integer.parseInt(mFollowTypeSv.getCode()));
                // Joins the two picker results with a single space, date first and then time.
                addFollowOrderReq.setDocumentaryTime(mFollowDateDtp.getResult() + " " + mFollowTimeDtp.getResult());
                addFollowOrderReq.setGraveId(mGraveId);
                // The grave's display code is read back from the text view that onActivityResult
                // sets.
                addFollowOrderReq.setAcupointNumber(mRelativeGaveTv.getText().toString());
                addFollowOrderReq.setImageAddr(mSelectPhotos);
                addFollowOrderReq.setRemark(mRemarkEt.getText().toString());
                addFollowOrderReq.setSalesManId(Integer.parseInt(mRelativeSalesman.getCode()));
                // The dialog is shown here directly, and addFollowOrderResult dismisses it on both
                // outcomes.
                mProgressDialog.show();
                mPresenter.addFollowOrder(addFollowOrderReq);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so cancelling any chooser leaves the earlier choice in
        // place.
        if(resultCode== RESULT_OK&& requestCode ==5){
            if(data!=null){
                mCustomerId=data.getIntExtra("customer_id",0);
                String customer_name=data.getStringExtra("customer_name");
                mSelectCustomer.setResult(customer_name);
            }
        }else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Image paths from result_images are appended to the existing selection rather than
            // replacing it, then the grid is refreshed.
            ArrayList<String> selectedFileResult = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(selectedFileResult);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if ((requestCode == 2||requestCode == 3) && resultCode == RESULT_OK && data != null) {
            // Both the grave list (2) and the QR scan (3) reply with grave_id and grave_code; a
            // missing id reads as 0, which counts as no grave.
            mGraveId = data.getIntExtra("grave_id", 0);
            String graveName = data.getStringExtra("grave_code");
            mRelativeGaveTv.setText(graveName);
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            /*选择销售人员返回*/
            String customerId = data.getStringExtra("person_id");
            String customerName = data.getStringExtra("person_name");
            mRelativeSalesman.setCodeValue(customerId, customerName);
        }
    }

    @Override
    public void addFollowOrderResult(boolean isSuccess, String followOrderId) {
        mProgressDialog.dismiss();
        if (isSuccess) {
            ToastUtils.showShort("新增跟单记录成功");
            ARouter.getInstance().build("/followOrder/detail").withInt("documentaryId",Integer.parseInt(followOrderId)).navigation();
            finish();
        } else {
            ToastUtils.showShort(followOrderId);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_follow_order;
    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

}
