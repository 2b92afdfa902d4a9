/*
 * Runs a payment-approval form that collects a reason, amount, payment method, pay date, payee,
 * bank details, photos, required approvers and optional copy recipients, then sends one
 * AddPaymentReq to the presenter. On start, the router injects addApproveReq, and fillData copies
 * its values, people and photos into the form. Photos are downloaded on worker threads. Approvers
 * and copy recipients live in two lists whose last entry is fixed: people are inserted before it,
 * and every loop stops short of it. People picked on other screens arrive in onActivityResult. On
 * success, the form closes and opens the detail route for the new record.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddPaymentContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddPaymentReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddPaymentPresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.add.dialog.PaymentTypePopPicker;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@Route(path = "/approveManage/addPayment")
public class AddPaymentActivity extends BaseActivity<AddPaymentPresenter> implements AddPaymentContract.View {
    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.sv_payment)
    SelectView mPaymentSelectView;
    @BindView(R.id.dtp_date)
    DateTimePicker mDateDtp;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.ed_explain)
    EditText mEdExplain;
    @BindView(R.id.ed_amount)
    EditText mEdAmount;
    @BindView(R.id.ed_payObject)
    EditText mEdPayObject;
    @BindView(R.id.ed_openBank)
    EditText mEdopenBank;
    @BindView(R.id.ed_bankAccount)
    EditText mEdbankAccount;

    /**
     * Both lists start with one entry built with 2 that always stays last, so the number of chosen
     * people is size() - 1 and new people go in at index size() - 1.
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();

    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    private AddApproverAdapter mAddApproverAdapter;
    private AddCopyAdapter mAddCopyAdapter;
    /**
     * The photo adapter shows this same list, so adding paths here and notifying is enough to show
     * them. The submit request also sends this list as its picture addresses.
     */
    private List<String> mSelectPhotos;
    private List<CodeValuePair> mPayMethodPair;
    private PaymentTypePopPicker mPaymentPicker;
    private ProgressDialog mProgressDialog;
    /**
     * This is filled only by the router injection in initEventAndData. It is read only by fillData
     * to prefill the form, and a null value leaves the form empty.
     */
    @Autowired
    AddPaymentReq addApproveReq;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_payment;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Injection must come before fillData, which reads addApproveReq.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // The pay method pairs are loaded before fillData runs, because codeToValue needs them to
        // turn the stored pay type code into its display value.
        mPayMethodPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod);
        mPaymentPicker = new PaymentTypePopPicker(this, mPayMethodPair);
        mPaymentPicker.setOnPickerListener(new PaymentTypePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair pair) {
                mPaymentSelectView.setCodeValue(pair.getDataCode(),pair.getDataValue());
            }
        });

        // Photos show in a four-column grid. The approver and copy grids use five columns and have
        // nested scrolling turned off, so they move with the page.
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        approverMultipleList.add(new LastAddMultipleItem(2));
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);

        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this, 5));
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);

        // Prefilling runs last, after the adapters and their fixed trailing entries exist, so that
        // inserts at size() - 1 land before those entries.
        fillData();
    }

    /**
     * Copies a previous request into the form. People are inserted, in list order, ahead of the
     * trailing entry of each list. Each picture address gets its own download thread, so photos
     * join mSelectPhotos in the order they finish, which may differ from the stored order.
     */
    private void fillData() {
        if (addApproveReq == null) return;
        List<String> pictureAddress = addApproveReq.getPictureAddress();
        if (pictureAddress != null && pictureAddress.size() > 0) {
            for (int i = 0; i < pictureAddress.size(); i++) {
                String address = pictureAddress.get(i);
                // downloadOnly fetches the file into Glide's cache without decoding it for
                // display. future.get() then blocks until the file is ready, which is why it runs
                // on a new thread rather than the main thread.
                final FutureTarget<File> future = Glide.with(mContext)
                        .load(address)
                        .downloadOnly(500, 500);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File cacheFile = future.get();
                            final String absolutePath = cacheFile.getAbsolutePath();
                            // The list is only changed, and the adapter only notified, on the main
                            // thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mSelectPhotos.add(absolutePath);
                                    mMultiImageModifyAdapter.notifyDataSetChanged();
                                }
                            });
                        } catch (InterruptedException e) {
                            // A failed or interrupted download is logged and reported. That photo
                            // is simply missing from the form.
                            e.printStackTrace();
                            ToastUtils.showShort("图片加载失败");
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片加载失败");
                        }
                    }
                }).start();
            }
        }
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        if (permissionMapList != null && permissionMapList.size()>0) {
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                // For example, with the list holding only the trailing entry (size 1), the first
                // approver goes in at index 0 and the second at index 1. Both stay ahead of the
                // trailing entry.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }

        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList = addApproveReq.getPermissionCCMapList();
        if (permissionCCMapList != null && permissionCCMapList.size()>0) {
            for (int i = 0; i < permissionCCMapList.size(); i++) {
                ApproveDetailBean.PermissionCCMapListBean permissionCCMapListBean = permissionCCMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionCCMapListBean.getCopierName());
                employeeBean.setHeadImage(permissionCCMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionCCMapListBean.getCcAccountId());
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, employeeBean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }

        mEdExplain.setText(addApproveReq.getReason());
        mEdAmount.setText(addApproveReq.getPayAmount());
        // The selector stores the code and shows the matching label. If the code is unknown, the
        // label is empty.
        mPaymentSelectView.setCodeValue(addApproveReq.getPayType(),codeToValue(mPayMethodPair,addApproveReq.getPayType()));
        String payDate = addApproveReq.getPayDate();
        // the result shows only the date part, the wheel gets the full value
        String dateResult = payDate;
        // With no space in payDate, the whole string is shown as the result. Otherwise only the
        // part before the first space is shown.
        if(payDate.contains(" ")){
            dateResult = payDate.substring(0, payDate.indexOf(" "));
        }
        mDateDtp.setResult(dateResult);
        mDateDtp.setWheel(payDate);
        mEdPayObject.setText(addApproveReq.getPayObject());
        mEdopenBank.setText(addApproveReq.getOpenBank());
        mEdbankAccount.setText(addApproveReq.getBankAccount());
    }

    /**
     * Scans the pairs in order and returns the value of the first one whose code equals the given
     * code. It returns an empty string for a null list or when nothing matches.
     */
    private String codeToValue(List<CodeValuePair> list,String code){
        if(list == null){return "";}
        for (int i = 0; i < list.size(); i++) {
            CodeValuePair codeValuePair = list.get(i);
            if(codeValuePair.getDataCode().equals(code)){
                return codeValuePair.getDataValue();
            }
        }
        return "";
    }
    /**
     * This is rebuilt by getApprovalParam before each submit. It holds the approver ids joined by
     * commas.
     */
    private String approvalStr;
    /**
     * Returns false, after a toast, when no approver is chosen, and submit then stops. Otherwise
     * it appends each id followed by a comma and cuts off the last comma. For example, ids 12 and
     * 34 give "12,34," and then "12,34".
     */
    private boolean getApprovalParam() {
        approvalStr = null;
        // The fixed trailing entry is left out of the count.
        int size = approverMultipleList.size() - 1;
        if (size <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            if(approverMultipleList.get(i).getName().equals("employeeBean")) {
                sb.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            }else if(approverMultipleList.get(i).getName().equals("adminInfo")) {
                sb.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            sb.append(",");
        }

        approvalStr = sb.toString().substring(0, sb.toString().length() - 1);
        return true;
    }

    /**
     * This is rebuilt by getCopyParam before each submit. It stays null when no copy recipient is
     * chosen, so the request then carries a null ccAccountIds.
     */
    private String copyStr;
    private void getCopyParam() {
        copyStr = null;
        int size = copyMultipleList.size() - 1;
        if (size > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                if(copyMultipleList.get(i).getName().equals("employeeBean")) {
                    sb.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                }else if(copyMultipleList.get(i).getName().equals("adminInfo")) {
                    sb.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                sb.append(",");
            }

            copyStr = sb.toString().substring(0, sb.toString().length() - 1);
        }
    }

    /**
     * On submit, the fields are checked in the order they appear. The first empty one shows a
     * toast and stops. Approvers are checked last, and copy recipients are optional.
     */
    @OnClick({R.id.btn_submit, R.id.sv_payment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String explain = mEdExplain.getText().toString();
                if (TextUtils.isEmpty(explain)) {
                    ToastUtils.showShort("请输入付款事由描述");
                    return;
                }
                String amount = mEdAmount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort("请输入付款总额");
                    return;
                }
                String paymentCode = mPaymentSelectView.getCode();
                if (StringUtils.isEmpty(paymentCode)) {
                    ToastUtils.showShort("请选择付款方式");
                    return;
                }
                String date = mDateDtp.getResult();
                if (StringUtils.isEmpty(date)) {
                    ToastUtils.showShort("请选择支付日期");
                    return;
                }

                String payObject = mEdPayObject.getText().toString();
                if (StringUtils.isEmpty(payObject)) {
                    ToastUtils.showShort("请输入支付对象");
                    return;
                }
                String openBank = mEdopenBank.getText().toString();
                if (StringUtils.isEmpty(openBank)) {
                    ToastUtils.showShort("请输入开户行");
                    return;
                }
                String bankAccount = mEdbankAccount.getText().toString();
                if (StringUtils.isEmpty(bankAccount)) {
                    ToastUtils.showShort("请输入银行账户");
                    return;
                }

                if (!getApprovalParam()) {return;}
                getCopyParam();

                // A new request is built here, so the injected addApproveReq field is only a
                // source for prefilling and is never sent.
                AddPaymentReq addApproveReq = new AddPaymentReq();
                addApproveReq.setReason(explain);
                addApproveReq.setPayAmount(amount);
                addApproveReq.setPayType(paymentCode);
                addApproveReq.setPayDate(date);
                addApproveReq.setPayObject(payObject);
                addApproveReq.setOpenBank(openBank);
                addApproveReq.setBankAccount(bankAccount);
                addApproveReq.setPictureAddress(mSelectPhotos);
                addApproveReq.setApprovalIds(approvalStr);
                addApproveReq.setCcAccountIds(copyStr);

                // The dialog cannot be cancelled and stays up until stateMain dismisses it.
                mProgressDialog.show();
                mPresenter.addPayment(addApproveReq);
                break;
            case R.id.sv_payment:
                mPaymentPicker.showPopupWindow();
                InputMethodUtils.close(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns image paths under "result_images", which are appended after any
        // photos already shown.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(stringArrayListExtra);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            // The "KEY" extra tells whether the pick is an EmployeeBean or an AdminInfo, and the
            // object is read from the extra of that same name.
            if(data.getStringExtra("KEY").equals("employeeBean")){
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                // A duplicate is checked only against entries of the same kind. A match on
                // employeeId returns at once, so the list is unchanged and the adapter is not
                // notified.
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if(approverMultipleList.get(i).getName().equals("employeeBean")) {
                        if (approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                            return;
                        }
                    }
                }
                // The new person goes just before the fixed trailing entry.
                approverMultipleList.add(approverMultipleList.size() - 1,
                        new LastAddMultipleItem(1,"employeeBean",employeeBean));
            }else if(data.getStringExtra("KEY").equals("adminInfo")){
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if(approverMultipleList.get(i).getName().equals("adminInfo")) {
                        if (approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                            return;
                        }
                    }
                }
                approverMultipleList.add(approverMultipleList.size() - 1,
                        new LastAddMultipleItem(1,"adminInfo",adminInfo));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }else if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            if(data.getStringExtra("KEY").equals("employeeBean")){
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if(copyMultipleList.get(i).getName().equals("employeeBean")) {
                        if (copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                            return;
                        }
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1,
                        new LastAddMultipleItem(1,"employeeBean",employeeBean));
            }else if(data.getStringExtra("KEY").equals("adminInfo")){
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if(copyMultipleList.get(i).getName().equals("adminInfo")) {
                        if (copyMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                            return;
                        }
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1,
                        new LastAddMultipleItem(1,"adminInfo",adminInfo));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This closes the progress dialog opened on submit.
     */
    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * 点击EditText以外区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event is always passed on to the normal
        // dispatch, so the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判定是否隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean flag = true;
        // When nothing has focus, or the focused view is not an EditText, the method returns false
        // and the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // with left 100 and width 200, a touch at x 300 hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                flag = false;
            }
            return flag;
        }
        return false;
    }

    @Override
    public void addPaymentResult(AddApproveResultBean resultBean) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        finish();
        ARouter.getInstance().build("/approve/approveDetail")
                .withInt("permissionType",5)
                .withInt("permissionId",resultBean.getPermissionId())
                .withInt("source",1)
                .navigation();
    }
}
