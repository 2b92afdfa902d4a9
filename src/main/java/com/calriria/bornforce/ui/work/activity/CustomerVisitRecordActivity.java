/*
 * Records a customer's visit for an appointment and submits the visit confirmation. The
 * appointment id, name, phone and time arrive through ARouter injection. The user then picks a
 * visit time, links a grave either from a selection screen or by scanning a QR code, adds photos,
 * and fills in budget, intention and remark. Results from those child screens come back through
 * onActivityResult. Submit checks the time and grave code before building a ComeSureReq for the
 * presenter, and on success both this screen and the preorder detail screen close and the customer
 * detail opens.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.CustomerVisitRecordContract;
import com.calriria.bornforce.model.bean.work.ComeSureReq;
import com.calriria.bornforce.presenter.work.CustomerVisitRecordPresenter;
import com.calriria.bornforce.ui.add.activity.PreOrderDetailActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.calriria.bornforce.view.DateTimePicker;
import com.star.tool.util.ActivityUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户来访记录,来访确认
 */
@Route(path = "/preOrder/detail/customerVisit")
public class CustomerVisitRecordActivity extends BaseActivity<CustomerVisitRecordPresenter>
        implements CustomerVisitRecordContract.View {

    @Autowired(name = "appointmentId")
    int appointmentId;
    @Autowired(name = "customerName")
    String customerName;
    @Autowired(name = "tel")
    String tel;
    @Autowired(name = "time")
    String time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.picker_time)
    DateTimePicker picker_time;
    @BindView(R.id.tv_relative_grave)
    TextView mRelativeGraveTv;

    @BindView(R.id.ed_budget)
    EditText ed_budget;
    /**
     * budget, intention and remark are read from their edit texts only at submit time.
     */
    String budget;
    @BindView(R.id.ed_intention)
    EditText ed_intention;
    String intention;
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    String remark;

    @BindView(R.id.rv_img_add)
    RecyclerView mRvImgAdd;
	private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
	/**
	 * The same list is handed to the image adapter; picked photos are appended here and the
	 * adapter is told to redraw.
	 */
	private List<String> mSelectPhotos = new ArrayList<>();

    /**
     * mGraveId and graveCode are filled from the grave selection or QR scan result; graveCode
     * stays null until then, which submit checks.
     */
    private int mGraveId;
    private String graveCode;
    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_visit_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // Must run before the injected fields below are used to fill the views.
        ARouter.getInstance().inject(this);
        tv_name.setText(customerName);
        tv_tel.setText(tel);
        // The routed time is given to the picker as both its result and its wheel setting.
        picker_time.setResult(time);
        picker_time.setWheel(time);
        
        mRvImgAdd.setNestedScrollingEnabled(false);
		// Four photo columns per row; with nested scrolling off, the grid scrolls together with
		// its parent.
		mRvImgAdd.setLayoutManager(new GridLayoutManager(this, 4));
		mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2,
				mSelectPhotos);
		mRvImgAdd.setAdapter(mMultiImageModifyAdapter);
        
        ed_remark.setSelection(0);
    }
    
    // request codes: 1 = image pick, 2 = grave select, 3 = QR scan
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked image paths are appended, not replaced, so repeated picks add up; this branch
        // needs an OK result and non-null data.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> resultList = data.getStringArrayListExtra("result_images");
			mSelectPhotos.addAll(resultList);
			mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if ((requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK && data != null) {
            mGraveId = data.getIntExtra("grave_id", 0);
            graveCode = data.getStringExtra("grave_code");
            mRelativeGraveTv.setText(graveCode);
        }
    }

    @OnClick({
            R.id.tv_relative_grave,
            R.id.iv_scan,
            R.id.btn_submit
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relative_grave:
                // Request code 2 sends the result to the grave branch of onActivityResult.
                ARouter.getInstance().build("/select/grave")
                        .navigation(this, 2);
                break;
            case R.id.iv_scan:
                // The scanner opens only after the camera permission is granted; a denial goes to
                // PermissionDeniedAction.
                AndPermission.with(this)
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent intent = new Intent(mContext, ScanQrActivity.class);
                                startActivityForResult(intent, 3);
                            }
                        })
                        .onDenied(new PermissionDeniedAction(this))
                        .start();
                break;

            case R.id.btn_submit:
                // Either check stops submit with a toast: first an empty visit time, then a
                // missing grave code, for example when no grave has been chosen yet.
                String comeTime = picker_time.getResult();
                if (TextUtils.isEmpty(comeTime)) {
                    Toast.makeText(mContext, "请输入来访时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(graveCode)) {
                    Toast.makeText(mContext, "请关联墓穴号", Toast.LENGTH_SHORT).show();
                    return;
                }
                budget = ed_budget.getText().toString();
                intention = ed_intention.getText().toString();
                remark = ed_remark.getText().toString();

                // The request carries the routed appointment id, name and phone, the picked time,
                // the grave code as acupoint number, the photo list and the three free-text
                // fields.
                ComeSureReq comeSureReq = new ComeSureReq();
                comeSureReq.setAppointmentId(appointmentId);
                comeSureReq.setCustomerName(customerName);
                comeSureReq.setMobile(tel);
                comeSureReq.setDocumentaryTime(comeTime);
                comeSureReq.setAcupointNumber(graveCode);
                comeSureReq.setImageAddr(mSelectPhotos);
                comeSureReq.setBudget(budget);
                comeSureReq.setIntention(intention);
                comeSureReq.setRemark(remark);
                // The dialog blocks input until stateMain dismisses it.
                mProgressDialog.show();
                mPresenter.comeSure(comeSureReq);
                break;
        }
    }

    @Override
    public void showComeSureResult(int customerId) {
        finish();
        ActivityUtils.finishActivity(PreOrderDetailActivity.class);
        ARouter.getInstance().build("/customer/detail")
                .withInt("customerId", customerId).navigation();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }
}
