/*
 * Screen for filling in and submitting a business travel request, opened through the router path
 * on the class. Setup binds a photo grid and two person grids, one for approvers and one for copy
 * recipients, and each person list ends in an add item. When the router delivered addApproveReq,
 * the whole form is prefilled from it. Results from other screens arrive in onActivityResult,
 * which inserts new people before the add item. On submit the fields are checked one by one, the
 * person lists are joined into comma-separated ids, and the request goes to the presenter, whose
 * success callback closes the screen and opens the approval detail.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddBusinessTravelContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddBusinessTravelReq;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddBusinessTravelPresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.view.DateTimePicker;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 新增出差
 */
@Route(path = "/approveManage/addBusinessTravel")
public class AddBusinessTravelActivity extends BaseActivity<AddBusinessTravelPresenter> implements AddBusinessTravelContract.View {


    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.dtp_date_start)
    DateTimePicker mDateStart;
    @BindView(R.id.dtp_date_end)
    DateTimePicker mDateEnd;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.ed_address)
    EditText mEdAdress;
    @BindView(R.id.ed_days)
    EditText mEdDays;
    @BindView(R.id.ed_reason)
    EditText mEdReason;

    /**
     * Shows mSelectPhotos in the four-column photo grid. Every change to that list here is
     * followed by notifyDataSetChanged so the grid redraws.
     */
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * Image paths to submit, in insertion order. It is handed to the adapter at setup and set as
     * pictureAddress on submit.
     */
    private List<String> mSelectPhotos;
    /**
     * Shown while a submit or load runs and dismissed in stateMain.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Displays approverMultipleList. Every insertion in this class goes at size() - 1, so the add
     * item created in initEventAndData stays last and the approver count is size() - 1.
     */
    private AddApproverAdapter mAddApproverAdapter;
    //审批人
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    /**
     * Approver ids joined by commas, rebuilt by getApprovalParam on each submit attempt.
     */
    private String approvalStr;

    /**
     * Displays copyMultipleList, kept with its add item last in the same way as the approver list.
     */
    private AddCopyAdapter mAddCopyAdapter;
    //抄送人
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    /**
     * Copy recipient ids joined by commas, or null when no recipients were chosen.
     */
    private String copyStr;

    //审批详情需要的数据
    @Autowired
    AddBusinessTravelReq addApproveReq;


    @Override
    protected int getLayout() {
        return R.layout.activity_add_business_travel;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Order matters here. Router injection must run first so addApproveReq is set. The adapters
     * and their add items must exist before fillData, because fillData inserts in front of those
     * items and notifies these adapters.
     */
    @Override
    protected void initEventAndData() {
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot close the dialog with back while the request is in
        // flight; only code dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        //初始化照片选择框容器
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);
        //审批人
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        // The type 2 item is the trailing add entry. Real approvers are always inserted in front
        // of it.
        approverMultipleList.add(new LastAddMultipleItem(2));
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);
        //抄送人
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this, 5));
        // Same trailing add entry for the copy list.
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);

        fillData();
    }

    /**
     * Copies a request passed in through the router into the form. It returns at once when none
     * was passed, leaving the empty form from initEventAndData.
     */
    private void fillData() {
        if (addApproveReq == null) return;
        //图片
        List<String> pictureAddress = addApproveReq.getPictureAddress();
        if (pictureAddress != null && pictureAddress.size() > 0) {
            for (int i = 0; i < pictureAddress.size(); i++) {
                String url = pictureAddress.get(i);
                // Glide downloads each picture, sized to 500x500, to a cache file.
                // FutureTarget.get() blocks until the download is done, so it is awaited on a
                // separate thread rather than the main thread.
                final FutureTarget<File> futureTarget = Glide.with(mContext)
                        .load(url)
                        .downloadOnly(500, 500);
                // Each download runs on its own thread and posts its result as soon as it
                // finishes. The photos can therefore land in mSelectPhotos in a different order
                // than in pictureAddress.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File imageFile = futureTarget.get();
                            final String path = imageFile.getAbsolutePath();
                            // The list change and the adapter refresh have to run on the main
                            // thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mSelectPhotos.add(path);
                                    mMultiImageModifyAdapter.notifyDataSetChanged();
                                }
                            });
                        } catch (InterruptedException e) {
                            // On failure only a toast is shown. That picture is left out and the
                            // other downloads carry on.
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

        //审批人数据
        List<ApproveDetailBean.PermissionMapListBean> auditorList = addApproveReq.getPermissionMapList();
        if (auditorList != null && auditorList.size() > 0) {
            for (int i = 0; i < auditorList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean auditor = auditorList.get(i);
                // Each auditor becomes an EmployeeBean holding the real name, head image and
                // approval id. It is inserted just before the add item, so auditors A and B give
                // [A, B, add].
                EmployeeBean temp = new EmployeeBean();
                temp.setDeptName(auditor.getRealName());
                temp.setHeadImage(auditor.getHeadImage());
                temp.setEmployeeId(auditor.getApprovalId());
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, temp));
            }
            // One refresh after the loop covers all inserted approvers.
            mAddApproverAdapter.notifyDataSetChanged();
        }

        //抄送人数据
        List<ApproveDetailBean.PermissionCCMapListBean> mailList = addApproveReq.getPermissionCCMapList();
        if (mailList != null && mailList.size() > 0) {
            for (int i = 0; i < mailList.size(); i++) {
                ApproveDetailBean.PermissionCCMapListBean mail = mailList.get(i);
                // Copy recipients map the same way, using the copier name and cc account id.
                EmployeeBean temp = new EmployeeBean();
                temp.setDeptName(mail.getCopierName());
                temp.setHeadImage(mail.getHeadImage());
                temp.setEmployeeId(mail.getCcAccountId());
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, temp));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }

        //出差地点
        mEdAdress.setText(addApproveReq.getAddress());
        //开始时间
        String startTime = addApproveReq.getStartTime();
        // Only the part before the first space is shown as the result. For example, "X Y" shows
        // "X", while setWheel still gets the full value to position the wheels.
        if (startTime.contains(" ")) {
            startTime = startTime.substring(0, startTime.indexOf(" "));
        }
        mDateStart.setResult(startTime);
        mDateStart.setWheel(addApproveReq.getStartTime());
        //结束时间
        String endTime = addApproveReq.getEndTime();
        // Same split as the start time: the short part is shown and the full value goes to the
        // wheels.
        if (endTime.contains(" ")) {
            endTime = endTime.substring(0, endTime.indexOf(" "));
        }
        mDateEnd.setResult(endTime);
        mDateEnd.setWheel(addApproveReq.getEndTime());
        //天数
        mEdDays.setText(addApproveReq.getDays());
        //出差原因
        mEdReason.setText(addApproveReq.getReason());
    }

    /**
     * Builds approvalStr from the approver list. It returns false after a toast when only the add
     * item is present, and onClick then stops the submit.
     */
    private boolean getApprovalParam() {
        //处理审批人参数
        approvalStr = null;
        // Leaves out the trailing add item, so [A, B, add] gives 2 approvers.
        int approvalSize = approverMultipleList.size() - 1;
        if (approvalSize <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < approvalSize; i++) {
            // Entries added through onActivityResult carry a kind name that decides which bean
            // holds the id. An entry of neither kind adds only the comma.
            if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                stringBuffer.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                stringBuffer.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            stringBuffer.append(",");
        }
        // Drops the trailing comma. Ids 12 and 34 build "12,34," and end as "12,34".
        approvalStr = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        return true;
    }

    /**
     * Same joining for copy recipients, but they are optional. With only the add item, copyStr
     * stays null and the submit goes on.
     */
    private void getCopyParam() {
        //处理抄送人参数
        copyStr = null;
        int copySize = copyMultipleList.size() - 1;
        if (copySize > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < copySize; i++) {
                if (copyMultipleList.get(i).getName().equals("employeeBean")) {
                    stringBuffer.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                } else if (copyMultipleList.get(i).getName().equals("adminInfo")) {
                    stringBuffer.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                stringBuffer.append(",");
            }
            copyStr = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }
    }

    /**
     * Checks address, start time, end time, days and reason in that order; the first empty one
     * shows a toast and stops. Approvers are required and copy recipients are not. Only when all
     * checks pass is the request built, the dialog shown and the presenter called.
     */
    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String adress = mEdAdress.getText().toString();
                if (StringUtils.isEmpty(adress)) {
                    ToastUtils.showShort("请输入出差地点");
                    return;
                }
                String startTime = mDateStart.getResult();
                if (StringUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                String endTime = mDateEnd.getResult();
                if (StringUtils.isEmpty(endTime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                String days = mEdDays.getText().toString();
                if (StringUtils.isEmpty(days)) {
                    ToastUtils.showShort("请输入出差天数");
                    return;
                }
                String reason = mEdReason.getText().toString();
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请输入出差事由");
                    return;
                }

                // Approvers are checked before copy recipients, so a missing approver stops the
                // submit before any copy ids are built.
                if (!getApprovalParam()) return;
                getCopyParam();

                //准备提交
                AddBusinessTravelReq addBusinessTravelReq = new AddBusinessTravelReq();
                addBusinessTravelReq.setAddress(adress);
                addBusinessTravelReq.setStartTime(startTime);
                addBusinessTravelReq.setEndTime(endTime);
                addBusinessTravelReq.setDays(days);
                addBusinessTravelReq.setReason(reason);
                // The photo paths go into the request as they stand in mSelectPhotos.
                addBusinessTravelReq.setPictureAddress(mSelectPhotos);
                addBusinessTravelReq.setApprovalIds(approvalStr);
                addBusinessTravelReq.setCcAccountIds(copyStr);
                mProgressDialog.show();
                mPresenter.addBusinessTravel(addBusinessTravelReq);
                break;
        }
    }


    /**
     * Request code 1 returns photos, 4 returns one approver and 7 returns one copy recipient. Any
     * other code, a result other than RESULT_OK, or null data is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            //照片选择回调
            ArrayList<String> images = data.getStringArrayListExtra("result_images");
            // New paths are appended after any photos already chosen.
            mSelectPhotos.addAll(images);
            mMultiImageModifyAdapter.notifyDataSetChanged();

        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            //审批人回调
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                // Checks for duplicates only against entries of the same kind. If the id is
                // already present, the method returns early and leaves the list and adapter
                // unchanged.
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                        if (approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                            return;
                        }
                    }
                }
                // Inserted before the add item so that item stays last.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                // Admin duplicates are checked by employee id in the same way.
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                        if (approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                            return;
                        }
                    }
                }
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfo));
            }
            mAddApproverAdapter.notifyDataSetChanged();

        } else if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            //抄送人回调
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                // Copy recipients follow the same kind check, duplicate rule and insertion point
                // as approvers.
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("employeeBean")) {
                        if (copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                            return;
                        }
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("adminInfo")) {
                        if (copyMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                            return;
                        }
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfo));
            }
            // Refreshes the copy grid after a new recipient is inserted.
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void stateLoading() {
        // Reuses the submit dialog as the loading indicator.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * On each finger-down, hides the soft keyboard when an EditText has focus and the touch lands
     * outside it. The event is still passed on, so the touched view reacts as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
     * Compares the touch point with the focused view's rectangle in the window. Points exactly on
     * an edge count as outside. It returns false when nothing has focus or the focused view is not
     * an EditText.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // A field at (20, 100) sized 300x50 spans x from 20 to 320 and y from 100 to 150.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Success callback: shows a toast, closes this screen, then opens the approval detail for the
     * returned permissionId.
     */
    @Override
    public void addBusinessTravelResult(AddApproveResultBean bean) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        finish();
        //跳到审批详情
        ARouter.getInstance().build("/approve/approveDetail")
                .withInt("permissionType", 2)
                .withInt("permissionId", bean.getPermissionId())
                .withInt("source", 1)
                .navigation();
    }
}
