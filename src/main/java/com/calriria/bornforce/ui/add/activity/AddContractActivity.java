/*
 * Screen for creating a contract approval request, optionally pre-filled from an AddContractReq
 * passed in through the router. initEventAndData injects that request, sets up the photo grid and
 * the approver and copy-recipient grids, then fillData copies the request into the views. Both
 * people lists end with one trailing item of type 2, and chosen people are inserted just before
 * it, so every loop over them stops at size minus one. On submit, onClick validates the fields,
 * joins the chosen ids into comma-separated strings and hands a new AddContractReq to the
 * presenter; addContractResult then closes this screen and opens the detail page of the new
 * record.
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
import com.calriria.bornforce.base.contract.add.AddContractContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddContractReq;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddContractPresenter;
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
 * Reached through the router at this path; a caller can pass an addApproveReq extra to have the
 * form pre-filled.
 */
@Route(path = "/approveManage/addContract")
public class AddContractActivity extends BaseActivity<AddContractPresenter> implements AddContractContract.View {

    /**
     * Set by ARouter.getInstance().inject(this) in initEventAndData; it stays null when the screen
     * is opened without a request, and fillData then returns at once.
     */
    @Autowired
    AddContractReq addApproveReq;

    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.dtp_date)
    DateTimePicker mDateDtp;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.ed_contractNo)
    EditText mEdContractNo;
    @BindView(R.id.ed_ourUnit)
    EditText mEdOurUnit;
    @BindView(R.id.ed_oppsiteUnit)
    EditText mEdOppsiteUnit;
    @BindView(R.id.ed_content)
    EditText mEdContent;


    /**
     * 审批人列表数据
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    /**
     * Must be notified after approverMultipleList changes, as fillData and onActivityResult do
     * after inserting.
     */
    private AddApproverAdapter mAddApproverAdapter;
    /**
     * 抄送人布列表数据
     */
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    /**
     * Counterpart of mAddApproverAdapter for copyMultipleList, with the same notify-after-change
     * rule.
     */
    private AddCopyAdapter mAddCopyAdapter;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * Photo paths shown in the grid; appended by fillData and onActivityResult and set as the
     * picture addresses of the request on submit.
     */
    private List<String> mSelectPhotos;
    /**
     * Comma-joined approver ids built by getApprovalParam; null until a call finds at least one
     * approver.
     */
    private String approvalStr;
    /**
     * Comma-joined copy-recipient ids built by getCopyParam; stays null when no copy recipient is
     * chosen, and is sent that way.
     */
    private String copyStr;

    /**
     * Non-cancelable loading dialog, shown on submit and by stateLoading, dismissed by stateMain.
     */
    private ProgressDialog mProgressDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_add_contract;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before fillData, because it is what sets addApproveReq from the intent.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        //图片列表
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Created empty here; pictures only enter it later, through fillData or the image picker
        // result.
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        //审批人列表
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        // Seeds the list with its trailing item of type 2; every later insert goes at size minus
        // one so this item always stays last.
        approverMultipleList.add(new LastAddMultipleItem(2));
        mAddApproverAdapter = new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);

        //抄送人列表
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this, 5));
        // Same trailing-item rule as the approver list.
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter = new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);

        // Called last so the lists, adapters and views it writes to all exist.
        fillData();
    }

    /**
     * Copies a pre-filled request into the form; when none was passed it returns before touching
     * any view.
     */
    private void fillData() {

        if(addApproveReq == null){
            return;
        }

        //图片
        final List<String> pictureAddress = addApproveReq.getPictureAddress();
        // Each picture is downloaded through Glide into a local file, and the file's path, not the
        // original address, is what goes into mSelectPhotos.
        if(pictureAddress != null && pictureAddress.size() > 0){
            for (int i = 0; i < pictureAddress.size(); i++) {

                String picturePath = pictureAddress.get(i);

                // downloadOnly returns a future; its blocking get is done on a separate thread so
                // the main thread is not held up while the file loads.
                final FutureTarget finalFuture = Glide.with(mContext).load(picturePath).downloadOnly(500, 500);
                // One thread per picture, so paths are added in whatever order their downloads
                // finish, which may differ from the order in the request.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file = (File) finalFuture.get();
                            final String absolutePath = file.getAbsolutePath();
                            // Each path is added when its download finishes. A failed download is
                            // logged and reported, and that picture is left out.
                            // 在主线程中刷新RecyclerView
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mSelectPhotos.add(absolutePath);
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

        //审批人
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        // Each approver becomes an EmployeeBean item inserted before the trailing item; with two
        // approvers A and B the list goes from [trailing] to [A, B, trailing], and the adapter is
        // notified once after the loop.
        if(permissionMapList != null && permissionMapList.size() > 0){
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }

        //抄送人
        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList = addApproveReq.getPermissionCCMapList();
        // Copy recipients are added the same way, using the copier name and the cc account id.
        if(permissionCCMapList != null && permissionCCMapList.size() > 0){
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

        //合同编号
        mEdContractNo.setText(addApproveReq.getContractNo());
        //合同日期
        String signDate = addApproveReq.getSignDate();
        // The picker result keeps only the text before the first space, so a value with a time
        // part shows just its date part, while setWheel still receives the whole string.
        if(signDate.contains(" ")){
            mDateDtp.setResult(signDate.substring(0, signDate.indexOf(" ")));
        }else{
            mDateDtp.setResult(signDate);
        }
        mDateDtp.setWheel(signDate);
        //我方单位
        mEdOurUnit.setText(addApproveReq.getOurUnit());
        //对方单位
        mEdOppsiteUnit.setText(addApproveReq.getOppsiteUnit());
        //合同内容描述
        mEdContent.setText(addApproveReq.getContent());
    }

    /**
     * 获取审批人员参数字符串
     */
    private boolean getApprovalParam() {
        // Reset first so that a failed call leaves no ids from an earlier submit.
        approvalStr = null;
        // Minus one skips the trailing item; a count of zero means no approver was chosen, so the
        // user is told and false stops the submit.
        int size = approverMultipleList.size() - 1;
        if (size <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // An item named neither employeeBean nor adminInfo adds no id but still adds a comma.
        for (int i = 0; i < size; i++) {
            if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                stringBuffer.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                stringBuffer.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            stringBuffer.append(",");
        }
        // Drops the final comma: ids 5 and 9 build "5,9," which becomes "5,9".
        approvalStr = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        return true;
    }

    /**
     * 获取抄送人员参数字符串
     */
    private void getCopyParam() {
        // Copy recipients are optional: unlike getApprovalParam there is no toast and no result,
        // and with only the trailing item present copyStr simply stays null.
        copyStr = null;
        int size = copyMultipleList.size() - 1;
        if (size > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < size; i++) {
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
     * Checks the fields in form order and stops at the first empty one with a toast; a request is
     * built and sent only when all are filled and at least one approver is chosen.
     */
    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //合同编号
                String contractNo = mEdContractNo.getText().toString();
                if(StringUtils.isEmpty(contractNo)){
                    ToastUtils.showShort("请输入合同编号");
                    return;
                }
                //时间
                String signDate = mDateDtp.getResult();
                if(StringUtils.isEmpty(signDate)){
                    ToastUtils.showShort("请选择签约日期");
                    return;
                }
                //我方单位
                String ourUnit = mEdOurUnit.getText().toString();
                if(StringUtils.isEmpty(ourUnit)){
                    ToastUtils.showShort("请输入我方单位名称");
                    return;
                }
                //对方单位
                String oppsiteUnit = mEdOppsiteUnit.getText().toString();
                if(StringUtils.isEmpty(oppsiteUnit)){
                    ToastUtils.showShort("请输入对方单位名称");
                    return;
                }
                //内容
                String content = mEdContent.getText().toString();
                if(StringUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入合同内容描述");
                    return;
                }
                // getApprovalParam both validates and sets approvalStr, so it has to run before
                // approvalStr is read below.
                if (!getApprovalParam()) {
                    return;
                }
                getCopyParam();
                //封装请求体
                AddContractReq addContractReq = new AddContractReq();
                addContractReq.setContractNo(contractNo);
                addContractReq.setSignDate(signDate);
                addContractReq.setOurUnit(ourUnit);
                addContractReq.setOppsiteUnit(oppsiteUnit);
                addContractReq.setContent(content);
                addContractReq.setPictureAddress(mSelectPhotos);
                addContractReq.setApprovalIds(approvalStr);
                addContractReq.setCcAccountIds(copyStr);


                // Shown before the presenter call; stateMain is what dismisses it.
                mProgressDialog.show();
                mPresenter.addContract(addContractReq);

                break;
        }
    }

    /**
     * Handles three pick results: code 1 appends picked image paths, code 4 adds an approver and
     * code 7 adds a copy recipient. For people, the KEY extra tells whether the pick is an
     * employeeBean or an adminInfo; if a person of that same kind with the same id is already
     * listed, the method returns without adding or notifying. Results that are not RESULT_OK, or
     * come with no data, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> selectedImages = data.getStringArrayListExtra("result_images");

                mSelectPhotos.addAll(selectedImages);
                mMultiImageModifyAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("KEY").equals("employeeBean")) {
                    EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                    // Only items of the same kind are compared, so an employeeBean and an
                    // adminInfo sharing an id can both be present.
                    for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                        if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                            if (approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId()) {
                                return;
                            }
                        }
                    }
                    // Inserted just before the trailing item so it stays last.
                    approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
                } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                    AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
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
            }
        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("KEY").equals("employeeBean")) {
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
                    // Same placement rule as for approvers.
                    copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfo));
                }
                mAddCopyAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }


    /**
     * 功能：按下屏幕隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is checked, and the event is passed to super either way, so the tap
        // still reaches the view under it.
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
     * True only when the focused view is an EditText and the touch lands outside its window
     * bounds; because the tests are strict, a touch exactly on an edge also counts as outside. A
     * null or non-EditText focus gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: a field at (10, 200) sized 300 by 50 spans x 10 to 310 and y 200 to 250, so
            // a touch at (400, 220) is outside and the keyboard is hidden.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Closes this screen, then opens the detail page for the new record, identified by its
     * permissionId with permission type 6 and source 1.
     */
    @Override
    public void addContractResult(AddApproveResultBean addApproveResultBean) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        finish();
        ARouter.getInstance()
                .build("/approve/approveDetail")
                .withInt("permissionType", 6)
                .withInt("permissionId", addApproveResultBean.getPermissionId())
                .withInt("source", 1)
                .navigation();
    }
}
