/*
 * Leave-request form: it collects the leave type, start and end dates, day count, reason, photos,
 * required approvers and optional copy recipients, and hands them to the presenter as an
 * AddLeaveReq. When an AddLeaveReq is injected by ARouter, fillData pre-fills every section from
 * it and downloads pictures on background threads. The approver list and the copy-recipient list
 * each keep one trailing item, built with type 2, that every insert leaves last and every loop
 * skips. Picks returned through onActivityResult are inserted before that item, and repeat picks
 * are ignored. On success addLeaveResult closes the form and opens the approval detail for the new
 * record.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.calriria.bornforce.base.contract.add.AddLeaveContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddLeaveReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddLeavePresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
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

/**
 * 新增请假
 */
@Route(path = "/approveManage/addLeave")
public class AddLeaveActivity extends BaseActivity<AddLeavePresenter> implements AddLeaveContract.View {
    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.dtp_date_start)
    DateTimePicker mDateStart;
    @BindView(R.id.dtp_date_end)
    DateTimePicker mDateEnd;
    @BindView(R.id.sv_leave_type)
    SelectView mLeaveTypeSelectView;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.ed_leaveDays)
    EditText mEdLeaveDays;
    @BindView(R.id.ed_reason)
    EditText mEdReason;

    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    private AddApproverAdapter mAddApproverAdapter;
    private AddCopyAdapter mAddCopyAdapter;

    /**
     * The photo adapter is given this same list, so a photo appears by adding its path here and
     * calling notifyDataSetChanged. Paths come from picker results under request code 1 and from
     * fillData downloads, and the list is sent as it is on submit.
     */
    private List<String> mSelectPhotos;
    private ProgressDialog mProgressDialog;
    private SinglePopPicker mLeaveTypePicker;
    /**
     * The picker lists these pairs, and codeToValue looks up the label for a pre-filled code in
     * them.
     */
    private List<CodeValuePair> mLeaveTypePair;
    /**
     * Once initEventAndData has run, the last element is the type 2 item, so real entries sit at
     * indices 0 to size() - 2.
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    @Autowired
    AddLeaveReq addApproveReq;//传入的请假数据
    /**
     * getApprovalParam and getCopyParam build these comma-joined id lists just before submit. Each
     * build first resets its field to null, so copyStr stays null when no copy recipient is
     * chosen.
     */
    private String approvalStr;
    private String copyStr;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_leave;
    }

    @Override
    protected void initEventAndData() {
        // This must run before fillData, which reads the addApproveReq field that the injection
        // sets.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        // The dialog can't be cancelled, so the user stays on it while a submit is in flight; in
        // this class only stateMain dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        mLeaveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.LeaveType);
        mLeaveTypePicker = new SinglePopPicker(this, mLeaveTypePair);
        mLeaveTypePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selected) {
                // Submit sends the code written here as the leave type.
                mLeaveTypeSelectView.setCodeValue(selected.getDataCode(), selected.getDataValue());
            }
        });

        //图片
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        //审批人
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this,5));
        // The trailing item must be in place before fillData and before any onActivityResult
        // insert, because all of them insert at size() - 1.
        approverMultipleList.add(new LastAddMultipleItem(2));
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);

        //抄送人
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this,5));
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);

        //有传入的实体类时填充数据
        fillData();
    }

    /**
     * 用传入的数据填充界面
     */
    private void fillData() {
        // With nothing passed in, the form stays empty.
        if (addApproveReq==null){
            return;
        }
        //1、图片
        List<String> pictureAddress=addApproveReq.getPictureAddress();
        if (pictureAddress!=null && pictureAddress.size()>0){
            for (int i= 0;i<pictureAddress.size();i++){
                String picturePath = pictureAddress.get(i);
                // Each picture is downloaded to a local file, and that file's local path, not the
                // original address, goes into mSelectPhotos. Downloads can finish in any order, so
                // the photo order may differ from the order in pictureAddress.
                FutureTarget<File> future = Glide
                        .with(mContext)
                        .load(picturePath )
                        .downloadOnly(500, 500);

                // future.get() blocks until the download finishes, so it runs on its own thread. A
                // failed download is printed and reported to the user, and that picture is left
                // out.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file = future.get();
                            String path = file.getAbsolutePath();
                            // Views and the photo list may only be touched on the main thread, so
                            // the add and the adapter refresh are posted to the main looper.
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

        //2、审批人
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList=addApproveReq.getPermissionMapList();
        if (permissionMapList!=null && permissionMapList.size()>0){
            for (int i= 0;i<permissionMapList.size();i++){
                ApproveDetailBean.PermissionMapListBean bean = permissionMapList.get(i);
                EmployeeBean employeeBean=new EmployeeBean();
                employeeBean.setDeptName(bean.getRealName());
                employeeBean.setHeadImage(bean.getHeadImage());
                employeeBean.setEmployeeId(bean.getApprovalId());
                // Inserting at size() - 1 keeps the trailing item last and preserves the incoming
                // order. For example, [T] becomes [A, T] and then [A, B, T].
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1,employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }

        //3、抄送人
        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList=addApproveReq.getPermissionCCMapList();
        if (permissionCCMapList!=null && permissionCCMapList.size()>0){
            for (int i= 0;i<permissionCCMapList.size();i++){
                ApproveDetailBean.PermissionCCMapListBean bean = permissionCCMapList.get(i);
                EmployeeBean employeeBean=new EmployeeBean();
                employeeBean.setDeptName(bean.getCopierName());
                employeeBean.setHeadImage(bean.getHeadImage());
                employeeBean.setEmployeeId(bean.getCcAccountId());
                // This follows the same ordering rule as the approvers, using the copier name,
                // head image and cc account id.
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1,employeeBean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }

        //4、请假类型
        mLeaveTypeSelectView.setCodeValue(addApproveReq.getLeaveType(), codeToValue(mLeaveTypePair, addApproveReq.getLeaveType()));

        //5、请假时间
        String startTime=addApproveReq.getStartTime();
        // The picker's result shows only the text before the first space, while setWheel gets the
        // whole string. A value with no space is used unchanged for both.
        mDateStart.setResult(startTime.contains(" ")?startTime.substring(0,startTime.indexOf(" ")):startTime);
        mDateStart.setWheel(startTime);
        String endTime=addApproveReq.getEndTime();
        mDateEnd.setResult(endTime.contains(" ")?endTime.substring(0,endTime.indexOf(" ")):endTime);
        mDateEnd.setWheel(endTime);
        //6、请假天数
        mEdLeaveDays.setText(addApproveReq.getLeaveDays());
        //7、请假事由
        mEdReason.setText(addApproveReq.getReason());
    }

    /**
     * Scans the list in order and returns the value of the first pair whose code equals code. It
     * returns "" when the list is null or nothing matches.
     */
    private String codeToValue(List<CodeValuePair> list, String code) {
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDataCode().equals(code)) {
                return list.get(i).getDataValue();
            }
        }
        return "";
    }

    /**
     * 获取审批人，并遍历拿到添加审批人集合信息
     */
    private boolean getApprovalParam() {
        // The field is reset first, so a failed check never leaves behind ids from an earlier
        // submit.
        approvalStr = null;
        // A size of 1 means only the trailing item is present, so no approver has been chosen and
        // submit is blocked.
        if (approverMultipleList.size() - 1 <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            StringBuffer sb = new StringBuffer();
            // Each real item adds its id and a comma, with the id read from the employee or admin
            // object according to the item's name; the final comma is then cut off. For example,
            // ids 12 and 34 give "12,34," and then "12,34".
            for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                    sb.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
                } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                    sb.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                sb.append(",");
            }
            approvalStr = sb.toString().substring(0, sb.toString().length() - 1);
        }
        return true;
    }

    /**
     * 获取抄送人，并遍历拿到抄送人集合信息
     */
    private void getCopyParam() {
        copyStr = null;
        // Copy recipients are optional: with only the trailing item present, copyStr stays null
        // and no message is shown.
        if (copyMultipleList.size() - 1 > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                if (copyMultipleList.get(i).getName().equals("employeeBean")) {
                    sb.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                } else if (copyMultipleList.get(i).getName().equals("adminInfo")) {
                    sb.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                sb.append(",");
            }
            copyStr = sb.toString().substring(0, sb.toString().length() - 1);
        }
    }

    @OnClick({R.id.btn_submit, R.id.sv_leave_type})
    public void onClick(View v) {
        switch (v.getId()) {
            // The checks run in form order, and the first missing field shows its toast and
            // returns, so at most one message appears per tap.
            case R.id.btn_submit://提交
                //1、请假类型
                String leaveType = mLeaveTypeSelectView.getCode();
                if (StringUtils.isEmpty(leaveType)) {
                    ToastUtils.showShort("请选择请假类型");
                    return;
                }
                //2、开始时间
                String startDate=mDateStart.getResult();
                if (StringUtils.isEmpty(startDate)){
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                //3、结束时间
                String endDate=mDateEnd.getResult();
                if (StringUtils.isEmpty(endDate)){
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                //4、请假天数
                String leavedays=mEdLeaveDays.getText().toString();
                if (StringUtils.isEmpty(leavedays)){
                    ToastUtils.showShort("请输入请假天数");
                    return;
                }
                //5、请假事由
                String reason=mEdReason.getText().toString();
                if (StringUtils.isEmpty(reason)){
                    ToastUtils.showShort("请输入请假事由");
                    return;
                }
                //6、审批人
                if (!getApprovalParam()){
                    return;
                }
                //7、抄送人
                getCopyParam();
                AddLeaveReq req = new AddLeaveReq();
                req.setLeaveType(leaveType);//请假类型
                req.setStartTime(startDate);//开始时间
                req.setEndTime(endDate);//结束时间
                req.setLeaveDays(leavedays);//请假天数
                req.setReason(reason);//请假事由
                req.setPictureAddress(mSelectPhotos);//图片
                req.setApprovalIds(approvalStr);//审批人
                req.setCcAccountIds(copyStr);//抄送人
                // The dialog is shown before the presenter call and stays up until stateMain
                // dismisses it.
                mProgressDialog.show();
                mPresenter.addLeave(req);
                break;
            case R.id.sv_leave_type://请假类型
                mLeaveTypePicker.showPopupWindow();
                // The keyboard is closed so it is hidden while the leave type popup is open.
                InputMethodUtils.close(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {//上传图片
            ArrayList<String> images = data.getStringArrayListExtra("result_images");
            // The picked image paths arrive under result_images and are added after the photos
            // already shown.
            mSelectPhotos.addAll(images);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {//添加审批人
            // The KEY extra tells whether the pick is an employee or an admin record. A match in
            // the duplicate check returns early without refreshing the adapter, so picking the
            // same person again changes nothing.
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("employeeBean") && approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                        return;
                    }
                }
                // A new approver goes just before the trailing item, after those already chosen.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfoData = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("adminInfo") && approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfoData.getEmployeeId()) {
                        return;
                    }
                }
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfoData));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        } else if (requestCode == 7 && resultCode == RESULT_OK && data != null) {//添加抄送人
            // This applies the same handling as the approvers to the copy list and its adapter.
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("employeeBean") && copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfoData = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("adminInfo") && copyMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfoData.getEmployeeId()) {
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfoData));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateLoading() {
        // The presenter's loading state reuses the submit dialog.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch (ACTION_DOWN) is checked. The event is always passed on to
        // super, so hiding the keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // This returns false when nothing has focus or the focused view isn't an EditText, so the
        // keyboard is then left as it is.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // The bounds come from the view's position in the window plus its width and height,
            // and are compared with the touch's x and y. The comparisons are strict, so a touch
            // exactly on an edge counts as outside and hides the keyboard.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 点击在EditText内时不隐藏
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void addLeaveResult(AddApproveResultBean response) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        // finish() only schedules the close, so the navigation below still runs and the detail
        // screen takes this one's place.
        finish();

        // permissionType and source are both passed as 1, and permissionId is the new record's id
        // read from the response.
        ARouter.getInstance().build("/approve/approveDetail")
                .withInt("permissionType",1)
                .withInt("permissionId",response.getPermissionId())//新增成功后跳到对应审批管理的详情
                .withInt("source",1)
                .navigation();

    }
}
