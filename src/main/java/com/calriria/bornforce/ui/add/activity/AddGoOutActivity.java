/*
 * Runs the form for a go-out request: start and end times, duration, reason, photos, approvers and
 * copy recipients. initEventAndData sets up the photo grid and two five-column grids, then
 * fillData copies in any request that ARouter injected. onActivityResult adds photos (request code
 * 1), approvers (4) and copy recipients (7). onClick checks the fields, joins the chosen ids and
 * hands a new AddGoOutReq to the presenter. The presenter answers through stateLoading, stateMain
 * and addGoOutResult. Both person lists always end with one extra item; people are inserted before
 * it and every loop stops short of it.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.Activity;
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
import com.calriria.bornforce.base.contract.add.AddGoOutContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddGoOutReq;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddGoOutPresenter;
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

@Route(path = "/approveManage/addGoOut")
public class AddGoOutActivity extends BaseActivity<AddGoOutPresenter>  implements AddGoOutContract.View {
    /**
     * Filled from the intent by the generated injector when ARouter.inject runs. If no
     * SerializationService exists, it stays null and fillData leaves the form empty.
     */
    @Autowired
    AddGoOutReq addApproveReq;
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
    @BindView(R.id.ed_duration)
    EditText mEdDuration;
    @BindView(R.id.ed_reason)
    EditText mEdReason;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * The photo paths or URLs given to the photo adapter. Code adds to this list and then calls
     * notifyDataSetChanged, and the list is sent as pictureAddress on submit.
     */
    private List<String> mSelectPhotos;
    private AddApproverAdapter mAddApproverAdapter;
    /**
     * Holds the chosen approvers followed by one final item created with argument 2. A real person
     * is never at the last index.
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    private AddCopyAdapter mAddCopyAdapter;
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    /**
     * Cannot be cancelled by the user. It is shown on submit and by stateLoading, and only
     * stateMain dismisses it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_go_out;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        // Must run before fillData, because fillData reads the injected addApproveReq.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext,4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2,mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        // The final item for the approver list. Every later insert goes at size - 1, so this item
        // stays last.
        LastAddMultipleItem item = new LastAddMultipleItem(2);
        approverMultipleList.add(item);
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this, 5));
        LastAddMultipleItem item2 = new LastAddMultipleItem(2);
        copyMultipleList.add(item2);
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);
        // Called last because it notifies all three adapters, which must already be set.
        fillData();
    }

    /**
     * Copies a prefilled request into the form and returns at once when there is none. Photos
     * arrive later, from download threads. Approvers, copy recipients, times, duration and reason
     * are set right away.
     */
    private void fillData() {
        if (addApproveReq == null) {
            return;
        }
        List<String> pictureAddress = addApproveReq.getPictureAddress();
        if (pictureAddress != null && pictureAddress.size()>0) {
            for (int i = 0; i < pictureAddress.size(); i++) {
                String url = pictureAddress.get(i);
                // get() on this future blocks until the download ends, so each URL gets its own
                // background thread.
                FutureTarget<File> future = Glide.with(mContext).load(url).downloadOnly(500, 500);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file = future.get();
                            final String path = file.getAbsolutePath();
                            // Paths are added as each download finishes, so their order can differ
                            // from pictureAddress. A failed download is logged, reported and left
                            // out.
                            // The list and the adapter may only be touched on the main thread, so
                            // the add and the refresh are posted to the main looper.
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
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
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        if (permissionMapList != null && permissionMapList.size() > 0) {
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                int size = approverMultipleList.size();
                // Inserts before the final item. For example, [add] becomes [A, add] at index 0,
                // then [A, B, add] at index 1. These items use the constructor without a name
                // string.
                approverMultipleList.add(size - 1, new LastAddMultipleItem(1, employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }
        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList = addApproveReq.getPermissionCCMapList();
        if (permissionCCMapList != null && permissionCCMapList.size() > 0) {
            for (int i = 0; i < permissionCCMapList.size(); i++) {
                ApproveDetailBean.PermissionCCMapListBean permissionCCMapListBean = permissionCCMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionCCMapListBean.getCopierName());
                employeeBean.setHeadImage(permissionCCMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionCCMapListBean.getCcAccountId());
                int size = copyMultipleList.size();
                copyMultipleList.add(size - 1, new LastAddMultipleItem(1, employeeBean));
            }
            // Refreshes the adapter only once, after the whole loop, and only when the list had at
            // least one entry.
            mAddCopyAdapter.notifyDataSetChanged();
        }
        String startTime = addApproveReq.getStartTime();
        // Each picker gets the same string through setResult and setWheel. onClick later reads it
        // back with getResult.
        mDateStart.setResult(startTime);
        mDateStart.setWheel(startTime);
        String endTime = addApproveReq.getEndTime();
        mDateEnd.setResult(endTime);
        mDateEnd.setWheel(endTime);
        mEdDuration.setText(addApproveReq.getDuration());
        mEdReason.setText(addApproveReq.getReason());
    }

    /**
     * Both are reset to null and rebuilt on every submit by getApprovalParam and getCopyParam. The
     * request then reads them.
     */
    private String approvalStr;
    private String copyStr;

    /**
     * Joins the ids of every approver except the final item into a comma-separated string. For
     * example, ids 12 and 30 give "12,30," and then "12,30". An entry whose name is neither
     * "employeeBean" nor "adminInfo" adds only its comma. Returns false and shows a toast when no
     * approver was chosen.
     */
    private boolean getApprovalParam() {
        approvalStr = null;
        int size1 = approverMultipleList.size() - 1;
        // A size of 0 means the list holds only the final item.
        if (size1 <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < size1; i++) {
            if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                stringBuffer.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                stringBuffer.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            stringBuffer.append(",");
        }
        // Drops the trailing comma. At least one comma was appended, so the string is not empty
        // here.
        approvalStr = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        return true;
    }

    /**
     * Builds copyStr the same way as approvalStr, but copy recipients are optional. copyStr stays
     * null when only the final item is present.
     */
    private void getCopyParam() {
        copyStr = null;
        int size2 = copyMultipleList.size() - 1;
        if (size2 > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < size2; i++) {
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

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // Checks start time, end time, duration, reason and then approvers, in that order. The
        // first failure shows a toast and returns. Nothing is sent until all of them pass.
        switch (view.getId()) {
            case R.id.btn_submit:
                String startDate = mDateStart.getResult();
                if (StringUtils.isEmpty(startDate)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                String endDate = mDateEnd.getResult();
                if (StringUtils.isEmpty(endDate)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                String duration = mEdDuration.getText().toString();
                if (StringUtils.isEmpty(duration)) {
                    ToastUtils.showShort("请输入外出时长");
                    return;
                }
                String reason = mEdReason.getText().toString();
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请输入外出事由");
                    return;
                }
                boolean flag  =getApprovalParam();
                if (!flag) return;
                getCopyParam();
                AddGoOutReq addGoOutReq = new AddGoOutReq();
                addGoOutReq.setStartTime(startDate);
                addGoOutReq.setEndTime(endDate);
                addGoOutReq.setDuration(duration);
                addGoOutReq.setReason(reason);

                // Photos that fillData is still downloading are added to this list later, so they
                // are missing if the user submits before the downloads finish.
                addGoOutReq.setPictureAddress(mSelectPhotos);
                addGoOutReq.setApprovalIds(approvalStr);
                addGoOutReq.setCcAccountIds(copyStr);
                // Shown before the presenter call. It stays up until the presenter calls
                // stateMain.
                mProgressDialog.show();
                mPresenter.addGoOut(addGoOutReq);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //刷新图片
                ArrayList<String> result = data.getStringArrayListExtra("result_images");
                mSelectPhotos.addAll(result);
                mMultiImageModifyAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String valueStr = data.getStringExtra("KEY");
                // Looks for an entry with the same name and an equal employee id, compared with
                // ==. If it finds one, the method returns without adding anything or refreshing
                // the list.
                if (valueStr.equals("employeeBean")) {
                    EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                    for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                        if (approverMultipleList.get(i).getName().equals("employeeBean")){
                            if (approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    int size = approverMultipleList.size();
                    // The name string is stored with the item so that getApprovalParam can choose
                    // which id getter to read.
                    approverMultipleList.add(size - 1, new LastAddMultipleItem(1,"employeeBean", employeeBean));
                } else if (valueStr.equals("adminInfo")) {
                    AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                    for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                        if (approverMultipleList.get(i).getName().equals("adminInfo")){
                            if (approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    int size = approverMultipleList.size();
                    approverMultipleList.add(size - 1, new LastAddMultipleItem(1,"adminInfo", adminInfo));
                }
                mAddApproverAdapter.notifyDataSetChanged();
            }
        }else if (requestCode==7){
            if (resultCode == Activity.RESULT_OK && data != null) {
                String valueStr = data.getStringExtra("KEY");
                // Same duplicate check and insert as for approvers, but on the copy list and its
                // adapter.
                if (valueStr.equals("employeeBean")) {
                    EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                    for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                        if (copyMultipleList.get(i).getName().equals("employeeBean")){
                            if (copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    int size = copyMultipleList.size();
                    copyMultipleList.add(size - 1, new LastAddMultipleItem(1,"employeeBean", employeeBean));
                } else if (valueStr.equals("adminInfo")) {
                    AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                    for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                        if (copyMultipleList.get(i).getName().equals("adminInfo")){
                            if (copyMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    int size = copyMultipleList.size();
                    copyMultipleList.add(size - 1, new LastAddMultipleItem(1,"adminInfo", adminInfo));
                }
                mAddCopyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void stateLoading() {
        // Called by the presenter. It shows the same dialog that onClick shows.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * On a touch-down, hides the soft keyboard if the focused view is an EditText and the touch
     * falls outside it. The event is then dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's box in window coordinates. For example, left 100,
     * top 200, width 300 and height 50 give x from 100 to 400 and y from 200 to 250. A touch at
     * (150, 220) returns false and one at (150, 300) returns true. The comparisons are strict, so
     * a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    /**
     * On success, finishes this screen and opens "/approve/approveDetail". It passes
     * permissionType 3, the permissionId from the server result and source 1.
     */
    @Override
    public void addGoOutResult(AddApproveResultBean result) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        finish();
        ARouter.getInstance()
                .build("/approve/approveDetail")
                .withInt("permissionType", 3)
                .withInt("permissionId", result.getPermissionId())
                .withInt("source", 1).navigation();
    }

}
