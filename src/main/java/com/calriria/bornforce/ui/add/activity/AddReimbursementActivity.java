/*
 * Screen for creating a reimbursement request, built from three lists (expense details, approvers
 * and copy recipients), each ending in a trailing item, plus a photo grid. If an addApproveReq
 * extra was passed, fillData prefills photos, approvers, copy recipients and detail rows from it.
 * On submit, the detail rows are read back from their views, checked and joined with "&", and the
 * approver and copy ids are joined with ",". The request then goes to the presenter while a
 * progress dialog is shown. A successful result closes the screen and opens the approval detail
 * route, and onActivityResult appends photos and people picked on other screens.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddReimbursementContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddReimbursementReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.model.bean.work.ReimbursementDetailBean;
import com.calriria.bornforce.presenter.add.AddReimbursementPresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.add.adapter.AddReimbursementAdapter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@Route(path = "/approveManage/addReimbursement")
public class AddReimbursementActivity extends BaseActivity<AddReimbursementPresenter> implements AddReimbursementContract.View {

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    //审批
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    //抄送
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    //报销明细
    @BindView(R.id.rv_reimbursement)
    RecyclerView mRvReimbursement;
    /**
     * Adapter over reimbursementMultipList; it also gives recordReimbursementDetailList access to
     * each row's input views by position.
     */
    private AddReimbursementAdapter mAddReimbursementAdapter;

    //添加照片
    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    /**
     * Local file paths shown in the photo grid and sent as picture addresses on submit; the same
     * list instance is handed to the grid adapter, so adding to it and notifying refreshes the
     * grid.
     */
    private List<String> mSelectPhotos;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;

    //审批人
    private AddApproverAdapter mAddApproverAdapter;
    //抄送人
    private AddCopyAdapter mAddCopyAdapter;

    @BindView(R.id.sv)
    ScrollView mSv;
    /**
     * Shown just before the presenter call in onClick and dismissed in stateMain.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Code/value pairs for reimbursement types, loaded once and shared by the picker, the detail
     * adapter and valueToCode.
     */
    private List<CodeValuePair> mReimbursementTypePair;
    private SinglePopPicker mTypePicker;

    //报销多布局集合
    List<LastAddMultipleItem> reimbursementMultipList = new ArrayList<>();
    //报销明细集合
    List<ReimbursementDetailBean> reimbursementDetailBeanList = new ArrayList<>();
    //审批人多布局集合
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    //抄送人多布局集合
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    /**
     * The type selector of the row whose type was tapped last, so the shared picker knows which
     * row to update; it is null until the first tap.
     */
    SelectView mTypeSelectView;
    //二次编辑时传入的数据
    @Autowired
    AddReimbursementReq addApproveReq;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before fillData at the end of this method, because fillData reads
        // addApproveReq, which this call sets.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        mReimbursementTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType);
        mTypePicker = new SinglePopPicker(this, mReimbursementTypePair);
        mTypePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair data) {
                // Writes the chosen code and value into the selector remembered by the sv_type
                // click branch.
                mTypeSelectView.setCodeValue(data.getDataCode(), data.getDataValue());
            }
        });
        //报销明细
        mRvReimbursement.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        mRvReimbursement.setLayoutManager(linearLayoutManager);
        // The list starts as one empty detail row followed by the trailing item; every later
        // insert uses size() - 1 so that the trailing item stays last.
        reimbursementMultipList.add(new LastAddMultipleItem(1, new ReimbursementDetailBean()));
        reimbursementMultipList.add(new LastAddMultipleItem(2));
        mAddReimbursementAdapter = new AddReimbursementAdapter(reimbursementMultipList, mReimbursementTypePair);
        mRvReimbursement.setAdapter(mAddReimbursementAdapter);
        mAddReimbursementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the text typed in every row onto that row's bean before the list changes
                // and is redrawn.
                recordReimbursementDetailList();
                switch (view.getId()) {
                    case R.id.img_del:
                        reimbursementMultipList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_add:
                        // Inserts an empty row just before the trailing item, e.g. [row, trailing]
                        // becomes [row, newRow, trailing].
                        reimbursementMultipList.add(reimbursementMultipList.size() - 1, new LastAddMultipleItem(1, new ReimbursementDetailBean()));
                        mAddReimbursementAdapter.notifyItemInserted(reimbursementMultipList.size() - 1);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.sv_type:
                        // Remembers the tapped selector, then shows the shared picker and hides
                        // the keyboard.
                        mTypeSelectView = (SelectView) view;
                        mTypePicker.showPopupWindow();
                        InputMethodUtils.close(AddReimbursementActivity.this);
                        break;
                }
            }
        });
        ///////////////图片///////////////////
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        //审批人
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        // The approver list starts with only the trailing item; picked people are inserted in
        // front of it.
        approverMultipleList.add(new LastAddMultipleItem(2));
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);
        //抄送人
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this, 5));
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);

        fillData();
    }

    private void fillData() {
        // A new request has nothing to prefill.
        if (addApproveReq ==null){
            return;
        }
        //二次编辑时回填照片，下载到本地后加入已选列表
        List<String> pictureAddressList = addApproveReq.getPictureAddress();
        if (pictureAddressList != null && pictureAddressList.size() > 0) {
            for (int i = 0; i < pictureAddressList.size(); i++) {
                String url = pictureAddressList.get(i);
                // Each picture gets its own download target; because future.get() blocks, it is
                // awaited on a separate thread, and the path is posted to the main looper before
                // the list and adapter are touched.
                final FutureTarget<File> future =
                        Glide.with(mContext)
                                .load(url)
                                .downloadOnly(500, 500);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File cacheFile = future.get();
                            final String path = cacheFile.getAbsolutePath();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mSelectPhotos.add(path);
                                    mMultiImageModifyAdapter.notifyDataSetChanged();
                                }
                            });
                        } catch (InterruptedException e) {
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

        // Each stored approver becomes an EmployeeBean, with the real name placed in the dept-name
        // field, and is inserted before the trailing item; the adapter is notified once after the
        // loop.
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        if (permissionMapList != null && permissionMapList.size() > 0) {
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1,employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }

        // Copy recipients are rebuilt the same way from the copier name, head image and account
        // id.
        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList = addApproveReq.getPermissionCCMapList();
        if (permissionCCMapList != null && permissionCCMapList.size() > 0) {
            for (int i = 0; i < permissionCCMapList.size(); i++) {
                ApproveDetailBean.PermissionCCMapListBean permissionCCMapListBean = permissionCCMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionCCMapListBean.getCopierName());
                employeeBean.setHeadImage(permissionCCMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionCCMapListBean.getCcAccountId());
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1,employeeBean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }

        List<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean> expenseDetailList = addApproveReq.getExpenseDetailList();
        if (expenseDetailList != null && expenseDetailList.size() > 0) {
            // Drops the initial empty row, so that two stored details yield [d1, d2, trailing].
            reimbursementMultipList.remove(0);
            for (int i = 0; i < expenseDetailList.size(); i++) {
                ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean expenseDetailListBean = expenseDetailList.get(i);
                ReimbursementDetailBean reimbursementDetailBean = new ReimbursementDetailBean();
                reimbursementDetailBean.setExpenseType(expenseDetailListBean.getExpenseType());
                reimbursementDetailBean.setExpenseAmount(expenseDetailListBean.getExpenseAmout());
                reimbursementDetailBean.setExpenseDetail(expenseDetailListBean.getExpenseDetail());
                reimbursementMultipList.add(reimbursementMultipList.size() - 1, new LastAddMultipleItem(1, reimbursementDetailBean));
            }
            mAddReimbursementAdapter.notifyDataSetChanged();
        }
    }

    //记录创建采集的信息
    private void recordReimbursementDetailList() {
        // A fresh list on each call means rows that have since been deleted never carry over.
        reimbursementDetailBeanList = new ArrayList<>();
        // The last item is the trailing item, not a detail, so it is excluded; with [row, row,
        // trailing] this gives 2.
        int itemSize = reimbursementMultipList.size() - 1;
        if (itemSize <= 0) {
            //只有底部条目时不采集
            return;
        }
        for (int i = 0; i < itemSize; i++) {
            ReimbursementDetailBean reimbursementDetailBean = reimbursementMultipList.get(i).getReimbursementDetailBean();
            // Reads the current input from each row's views by adapter position and stores it on
            // that row's bean.
            EditText ed_amount = (EditText) mAddReimbursementAdapter.getViewByPosition(mRvReimbursement, i, R.id.ed_amount);
            reimbursementDetailBean.setExpenseAmount(ed_amount.getText().toString());
            SelectView sv_type = (SelectView) mAddReimbursementAdapter.getViewByPosition(mRvReimbursement, i, R.id.sv_type);
            // The selector shows a display value, which is stored as its code.
            reimbursementDetailBean.setExpenseType(valueToCode(mReimbursementTypePair, sv_type.getResult()));
            EditText ed_explain = (EditText) mAddReimbursementAdapter.getViewByPosition(mRvReimbursement, i, R.id.ed_explain);
            reimbursementDetailBean.setExpenseDetail(ed_explain.getText().toString());
            reimbursementDetailBeanList.add(reimbursementDetailBean);
        }
    }

    /**
     * Finds the first pair whose value equals the result and returns its code; it returns "" when
     * the list is null or nothing matches, which getReimbursementParam then rejects as a missing
     * type.
     */
    private String valueToCode(List<CodeValuePair> mReimbursementTypePair, String result) {
        if (mReimbursementTypePair == null) {
            return "";
        }
        for (int i = 0; i < mReimbursementTypePair.size(); i++) {
            if (mReimbursementTypePair.get(i).getDataValue().equals(result)) {
                return mReimbursementTypePair.get(i).getDataCode();
            }
        }
        return "";
    }

    //报销参数，每条明细的金额、类别、说明均必填
    private boolean getReimbursementParam() {
        // Resets all outputs first, so a failed check leaves the strings null and the total 0.
        recordReimbursementDetailList();
        amountStr = null;
        typeStr = null;
        explainStr = null;
        totalAmount = 0f;
        //报销金额 总合用，每个明细  必填
        StringBuilder builderAmount = new StringBuilder();
        //报销类型 必填
        StringBuilder builderType = new StringBuilder();
        //报销说明 必填
        StringBuilder builderExplain = new StringBuilder();
        // Rows are checked in order and, within each row, amount, then type, then detail; the
        // first problem shows a toast and returns false.
        for (int i = 0; i < reimbursementDetailBeanList.size(); i++) {
            ReimbursementDetailBean reimbursementDetailBean = reimbursementDetailBeanList.get(i);
            String expenseAmount = reimbursementDetailBean.getExpenseAmount();
            if (TextUtils.isEmpty(expenseAmount)) {
                Toast.makeText(mContext, "请输入报销金额", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                builderAmount.append(expenseAmount);
                builderAmount.append("&");
                try {
                    // Amounts are summed as floats, e.g. "12.5" and "30" give 42.5; text that is
                    // not a number stops the check.
                    totalAmount += Float.valueOf(expenseAmount);
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的报销金额", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            String expenseType = reimbursementDetailBean.getExpenseType();
            if (TextUtils.isEmpty(expenseType)) {
                Toast.makeText(mContext, "请选择报销类别", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                builderType.append(expenseType);
                builderType.append("&");
            }
            String expenseDetail = reimbursementDetailBean.getExpenseDetail();
            if (TextUtils.isEmpty(expenseDetail)) {
                Toast.makeText(mContext, "请输入报销明细", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                builderExplain.append(expenseDetail);
                builderExplain.append("&");
            }
        }
        // With no rows the loop never runs, so this check is the one that rejects that case before
        // the substrings below are taken from empty builders.
        if (reimbursementDetailBeanList.isEmpty()) {
            Toast.makeText(mContext, "请添加报销明细", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Removes the final "&", e.g. "12.5&30&" becomes "12.5&30"; the type and explanation
        // strings are built in the same way.
        amountStr = builderAmount.toString().substring(0, builderAmount.toString().length() - 1);
        typeStr = builderType.toString().substring(0, builderType.toString().length() - 1);
        explainStr = builderExplain.toString().substring(0, builderExplain.toString().length() - 1);
        return true;
    }

    //审批人参数
    private String approvalStr;

    //审批人，必填
    private boolean getApprovalParam() {
        approvalStr = null;
        // At least one approver is required besides the trailing item.
        int itemSize = approverMultipleList.size() - 1;
        if (itemSize <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer sn = new StringBuffer();
        for (int i = 0; i < itemSize; i++) {
            // The item's name key decides whether the id comes from the EmployeeBean or the
            // AdminInfo; an item with any other name adds only the separator.
            if(approverMultipleList.get(i).getName().equals("employeeBean")){
                sn.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            }else if(approverMultipleList.get(i).getName().equals("adminInfo")){
                sn.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            sn.append(",");
        }
        // Removes the final comma, e.g. ids 3 and 8 give "3,8,", then "3,8".
        approvalStr = sn.toString().substring(0, sn.toString().length() - 1);
        return true;
    }

    //抄送人参数
    private String copyStr;

    //抄送，非必填
    private void getCopyParam() {
        // Copy recipients are optional, so copyStr stays null when only the trailing item exists.
        copyStr = null;
        int itemSize = copyMultipleList.size() - 1;
        if (itemSize > 0) {
            StringBuffer sn = new StringBuffer();
            for (int i = 0; i < itemSize; i++) {
                if(copyMultipleList.get(i).getName().equals("employeeBean")){
                    sn.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                }else if(copyMultipleList.get(i).getName().equals("adminInfo")){
                    sn.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                sn.append(",");
            }
            copyStr = sn.toString().substring(0, sn.toString().length() - 1);
        }
    }

    /**
     * Written by the three param methods and read in onClick when the request is built.
     */
    private float totalAmount;
    private String amountStr, typeStr, explainStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_reimbursement;

    }


    @OnClick({R.id.btn_submit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:
                //报销参数
                if (!getReimbursementParam()) {
                    return;
                }
                //审批人参数
                if (!getApprovalParam()) {
                    return;
                }
                //抄送人参数
                getCopyParam();
                AddReimbursementReq addReimbursementReq = new AddReimbursementReq();
                addReimbursementReq.setTotalAmount(String.valueOf(totalAmount));
                addReimbursementReq.setExpenseAmount(amountStr);
                addReimbursementReq.setExpenseType(typeStr);
                addReimbursementReq.setExpenseDetail(explainStr);
                // Passes the photo list itself, including paths added by fillData and by picture
                // picking.
                addReimbursementReq.setPictureAddress(mSelectPhotos);
                addReimbursementReq.setApprovalIds(approvalStr);
                addReimbursementReq.setCcAccountIds(copyStr);
                // The dialog is not cancelable and stays up until the presenter calls stateMain.
                mProgressDialog.show();
                mPresenter.addReimbursement(addReimbursementReq);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 appends the returned image paths to the photo grid.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> select = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(select);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    // If that employee id is already listed, the method returns without changing
                    // the list or notifying the adapter.
                    if (approverMultipleList.get(i).getName().equals("employeeBean") && approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                        return;
                    }
                }
                // Inserted before the trailing item with its name key, which getApprovalParam uses
                // to find the id.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1,"employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("adminInfo") && approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                        return;
                    }
                }
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1,"adminInfo", adminInfo));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        } else if(requestCode == 7 && resultCode == RESULT_OK && data != null) {
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("employeeBean") && copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("adminInfo") && copyMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfo));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateMain() {
        // Dismisses the dialog shown on submit.
        mProgressDialog.dismiss();
    }

    @Override
    public void addReimbursementResult(AddApproveResultBean result) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        // Closes this screen, then opens the approval detail route for the new permission id
        // returned in the result.
        finish();
        ARouter.getInstance().build("/approve/approveDetail").withInt("permissionType", 4).withInt("permissionId", result.getPermissionId())
                .withInt("source", 1)
                .navigation();
    }
}
