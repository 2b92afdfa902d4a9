/*
 * Screen for writing a vehicle-use request. It collects the reason, start and return addresses, a
 * start and end time, one or more vehicle rows (type and count), photos, required approvers and
 * optional copy recipients, then hands an AddUseCarReq to the presenter. initEventAndData injects
 * the router extra, builds the four lists and their adapters, then calls fillData to prefill the
 * form from that extra when it is present. The vehicle, approver and copy lists each end with a
 * type-2 item that every insert keeps last, so size() - 1 is the count of real entries. On submit,
 * onClick validates the fields in order, and the get*Param helpers flatten the lists into
 * comma-joined strings held in fields. The presenter's outcome comes back through stateLoading,
 * stateMain and addUseCarResult.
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
import android.widget.EditText;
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
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddUseCarContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddUseCarReq;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.model.bean.work.UseCarDetailBean;
import com.calriria.bornforce.presenter.add.AddUseCarPresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.add.adapter.AddUseCarAdapter;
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
 * 新增用车申请界面
 */
@Route(path = "/approveManage/addUseCar")
public class AddUseCarActivity extends BaseActivity<AddUseCarPresenter> implements AddUseCarContract.View {
    @BindView(R.id.ed_startAddress)
    EditText mEdStartAddress;
    @BindView(R.id.ed_returnAddress)
    EditText mEdReturnAddress;
    @BindView(R.id.ed_reason)
    EditText mEdReason;
    @BindView(R.id.rv_use_car)
    RecyclerView mRvUseCar;
    /**
     * Adapter over useCarMultipList; recordUseCarDetailList reads its row views back through
     * getViewByPosition.
     */
    private AddUseCarAdapter mAddUseCarAdapter;
    /**
     * Vehicle rows are type-1 items, each wrapping a UseCarDetailBean, followed by one trailing
     * type-2 item.
     */
    List<LastAddMultipleItem> useCarMultipList = new ArrayList<>();
    /**
     * Rebuilt from scratch by recordUseCarDetailList, so it holds only the type-1 beans with their
     * typed values.
     */
    List<UseCarDetailBean> useCarDetailBeanList = new ArrayList<>();
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    private AddApproverAdapter mAddApproverAdapter;
    /**
     * Approvers chosen so far, inserted before the trailing type-2 item; getApprovalParam needs at
     * least one.
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    private AddCopyAdapter mAddCopyAdapter;
    /**
     * Copy recipients, with the same layout as the approver list; it may hold none.
     */
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();
    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.dtp_date_start)
    DateTimePicker mDateStart;
    @BindView(R.id.dtp_date_end)
    DateTimePicker mDateEnd;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * Photo paths shown by the grid adapter. They come from picker results or prefilled downloads
     * and are sent as-is in the request.
     */
    private List<String> mSelectPhotos;
    private ProgressDialog mProgressDialog;

    /**
     * Set from the intent by ARouter.getInstance().inject in initEventAndData. It stays null if no
     * SerializationService is found, and fillData then prefills nothing.
     */
    @Autowired
    AddUseCarReq addApproveReq;
    /**
     * These four strings are outputs of the get*Param helpers. Each helper resets its strings to
     * null on every call, and onClick reads them when it builds the request.
     */
    private String vehicleTypeStr;
    private String vehicleNumbersStr;
    private String approvalStr;
    private String copyStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_use_car;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before fillData, which reads addApproveReq.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until stateMain dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        //用车详情
        mRvUseCar.setNestedScrollingEnabled(false);
        mRvUseCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with one empty vehicle row followed by the trailing type-2 item.
        useCarMultipList.add(new LastAddMultipleItem(1, new UseCarDetailBean()));
        useCarMultipList.add(new LastAddMultipleItem(2));
        mAddUseCarAdapter = new AddUseCarAdapter(useCarMultipList);
        mRvUseCar.setAdapter(mAddUseCarAdapter);
        mAddUseCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Typed text is saved into the row beans first, because the removal or insertion
                // below, followed by notifyDataSetChanged, rebinds the rows from those beans.
                recordUseCarDetailList();
                switch (view.getId()) {
                    case R.id.img_del:
                        // position is the clicked row's index in useCarMultipList.
                        useCarMultipList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_add:
                        // Inserted at size() - 1 so the trailing item stays last. With rows [A,
                        // trailing], the new row lands at index 1, giving [A, new, trailing].
                        useCarMultipList.add(useCarMultipList.size() - 1, new LastAddMultipleItem(1, new UseCarDetailBean()));
                        mAddUseCarAdapter.notifyItemInserted(useCarMultipList.size() - 1);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //图片选择
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        //审批人
        mRvApprover.setNestedScrollingEnabled(false);
        // The approver and copy grids show five entries per row.
        mRvApprover.setLayoutManager(new GridLayoutManager(this, 5));
        // The list starts with only the trailing item, which means zero approvers.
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

    /**
     * Prefills the form from addApproveReq. Photos are downloaded through Glide and added
     * asynchronously, and approvers and copy recipients become EmployeeBean items. Stored vehicle
     * types replace the initial empty row, and the text fields and date pickers get the stored
     * values.
     */
    private void fillData() {
        //回填传入的申请数据
        if (addApproveReq == null) {
            return;
        }
        List<String> pictureAddress = addApproveReq.getPictureAddress();
        if (pictureAddress != null && pictureAddress.size() > 0) {
            for (int i = 0; i < pictureAddress.size(); i++) {
                String picturePath = pictureAddress.get(i);
                // downloadOnly returns a FutureTarget whose get() blocks until the file is cached,
                // so it is awaited on a separate thread for each picture.
                final FutureTarget<File> future =
                        Glide.with(mContext).load(picturePath).downloadOnly(500, 500);
                // Each picture has its own thread, so paths reach mSelectPhotos in the order their
                // downloads finish, not in the order of pictureAddress.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File cacheFile = future.get();
                            final String path = cacheFile.getAbsolutePath();
                            // The path is added and the adapter notified on the main looper, not the worker
                            // thread.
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
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        if (permissionMapList != null && permissionMapList.size() > 0) {
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                // Each entry goes before the trailing item, so the list keeps the same order as
                // permissionMapList.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, employeeBean));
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
                // Copy recipients are placed the same way, before the trailing item.
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, employeeBean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
        List<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean> vehicleTypeList = addApproveReq.getVehicleTypeList();
        if (vehicleTypeList != null && vehicleTypeList.size() > 0) {
            // The initial empty row at index 0 is dropped only when there are vehicles to restore,
            // so a request with none keeps one blank row.
            useCarMultipList.remove(0);
            for (int i = 0; i < vehicleTypeList.size(); i++) {
                ApproveDetailBean.VehicleMapBean.VehicleTypeListBean vehicleTypeListBean = vehicleTypeList.get(i);
                UseCarDetailBean bean = new UseCarDetailBean();
                bean.setVehicleType(vehicleTypeListBean.getVehicleType());
                bean.setVehicleNumbers(vehicleTypeListBean.getVehicleNumber());
                // With types [Car, Van], the list ends as [Car, Van, trailing].
                useCarMultipList.add(useCarMultipList.size() - 1, new LastAddMultipleItem(1, bean));
            }
            mAddUseCarAdapter.notifyDataSetChanged();
        }
        mEdReason.setText(addApproveReq.getReason());
        mEdStartAddress.setText(addApproveReq.getStartAddress());
        mEdReturnAddress.setText(addApproveReq.getReturnAddress());
        String startTime = addApproveReq.getStartTime();
        // Each picker gets the value both as its result, which onClick reads, and as its wheel
        // position.
        mDateStart.setResult(startTime);
        mDateStart.setWheel(startTime);
        String endTime = addApproveReq.getEndTime();
        mDateEnd.setResult(endTime);
        mDateEnd.setWheel(endTime);
    }

    /**
     * Rebuilds useCarDetailBeanList from the vehicle row views. For each type-1 row, it copies the
     * text of the count and type EditTexts into that row's own UseCarDetailBean and collects the
     * bean. When only the trailing item remains, it returns with an empty list.
     */
    private void recordUseCarDetailList() {
        useCarDetailBeanList = new ArrayList<>();
        // Leaves out the trailing item; for example, three items give two rows to read.
        int size = useCarMultipList.size() - 1;
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            UseCarDetailBean bean = useCarMultipList.get(i).getUseCarDetailBean();

            EditText edAmount = (EditText) mAddUseCarAdapter.getViewByPosition(mRvUseCar, i, R.id.ed_amount);
            String amount = edAmount.getText().toString();
            bean.setVehicleNumbers(amount);

            EditText edType = (EditText) mAddUseCarAdapter.getViewByPosition(mRvUseCar, i, R.id.ed_type);
            String type = edType.getText().toString();
            bean.setVehicleType(type);

            useCarDetailBeanList.add(bean);
        }
    }

    /**
     * Returns false after a toast if there are no rows or any row lacks a type or count. Otherwise
     * it sets vehicleTypeStr and vehicleNumbersStr to comma-joined values in row order: rows (Bus,
     * 2) and (Van, 1) give sb1 "Bus,Van," and sb2 "2,1,", which are trimmed to "Bus,Van" and
     * "2,1".
     */
    private boolean getUseCarParam() {
        recordUseCarDetailList();
        vehicleTypeStr = null;
        vehicleNumbersStr = null;
        if (useCarDetailBeanList.isEmpty()) {
            Toast.makeText(mContext, "请输入车辆类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < useCarDetailBeanList.size(); i++) {
            UseCarDetailBean useCarDetailBean = useCarDetailBeanList.get(i);
            String vehicleType = useCarDetailBean.getVehicleType();
            if (TextUtils.isEmpty(vehicleType)) {
                Toast.makeText(mContext, "请输入车辆类型", Toast.LENGTH_SHORT).show();
                return false;
            }
            sb1.append(vehicleType);
            sb1.append(",");
            String vehicleNumbers = useCarDetailBean.getVehicleNumbers();
            if (TextUtils.isEmpty(vehicleNumbers)) {
                Toast.makeText(mContext, "请输入车辆数量", Toast.LENGTH_SHORT).show();
                return false;
            }
            sb2.append(vehicleNumbers);
            sb2.append(",");
        }
        // Dropping the last character removes the final comma. The list is not empty here, so each
        // builder holds at least one comma.
        vehicleTypeStr = sb1.toString().substring(0, sb1.toString().length() - 1);
        vehicleNumbersStr = sb2.toString().substring(0, sb2.toString().length() - 1);
        return true;
    }

    /**
     * Requires at least one approver, or else it toasts and returns false. It joins each entry's
     * employee id with commas, taking the id from the EmployeeBean or the AdminInfo as the item's
     * name says, so ids 5 and 9 give "5,9".
     */
    private boolean getApprovalParam() {
        approvalStr = null;
        int size = approverMultipleList.size() - 1;
        if (size <= 0) {
            Toast.makeText(mContext, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                sb.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                sb.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            sb.append(",");
        }
        approvalStr = sb.toString().substring(0, sb.toString().length() - 1);
        return true;
    }

    /**
     * Joins copy recipients the same way as getApprovalParam, but they are optional: with none,
     * copyStr stays null.
     */
    private void getCopyParam() {
        copyStr = null;
        int size = copyMultipleList.size() - 1;
        if (size > 0) {
            StringBuffer copySb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                if (copyMultipleList.get(i).getName().equals("employeeBean")) {
                    copySb.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                } else if (copyMultipleList.get(i).getName().equals("adminInfo")) {
                    copySb.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                copySb.append(",");
            }
            copyStr = copySb.toString().substring(0, copySb.toString().length() - 1);
        }
    }

    /**
     * Validates, in order, the reason, start address, return address, start time, end time,
     * vehicle rows and approvers. The first failure toasts and returns without sending a request.
     */
    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String reason = mEdReason.getText().toString();
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请输入用车事由");
                    return;
                }
                String startAddress = mEdStartAddress.getText().toString();
                if (StringUtils.isEmpty(startAddress)) {
                    ToastUtils.showShort("请输入始发地点");
                    return;
                }
                String returnAddress = mEdReturnAddress.getText().toString();
                if (StringUtils.isEmpty(returnAddress)) {
                    ToastUtils.showShort("请输入返回地点");
                    return;
                }
                String startTime = mDateStart.getResult();
                if (StringUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请选择用车时间");
                    return;
                }
                String endTime = mDateEnd.getResult();
                if (StringUtils.isEmpty(endTime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                if (!getUseCarParam()) {
                    return;
                }
                if (!getApprovalParam()) {
                    return;
                }
                getCopyParam();

                // This local shadows the injected field of the same name, so the field is left
                // unchanged.
                AddUseCarReq addApproveReq = new AddUseCarReq();
                addApproveReq.setReason(reason);
                addApproveReq.setStartAddress(startAddress);
                addApproveReq.setReturnAddress(returnAddress);
                addApproveReq.setStartTime(startTime);
                addApproveReq.setEndTime(endTime);
                addApproveReq.setVehicleType(vehicleTypeStr);
                addApproveReq.setVehicleNumbers(vehicleNumbersStr);
                addApproveReq.setPictureAddress(mSelectPhotos);
                addApproveReq.setApprovalIds(approvalStr);
                addApproveReq.setCcAccountIds(copyStr);

                // Shown before the presenter call; stateMain dismisses it.
                mProgressDialog.show();
                mPresenter.addUseCar(addApproveReq);
                break;
        }
    }

    /**
     * Handles three request codes, each only with RESULT_OK and non-null data: 1 appends picked
     * photo paths, 4 adds an approver, and 7 adds a copy recipient.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> images = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(images);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && resultCode == RESULT_OK && null != data) {
            // The KEY extra says whether the chosen person came as an EmployeeBean or an
            // AdminInfo.
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean bean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                // If a person of the same kind and id is already listed, the method returns early,
                // so the list and adapter stay unchanged.
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("employeeBean") && approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == bean.getEmployeeId()) {
                        return;
                    }
                }
                // New approvers go before the trailing item.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", bean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo bean = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("adminInfo") && approverMultipleList.get(i).getAdminInfo().getEmployeeId() == bean.getEmployeeId()) {
                        return;
                    }
                }
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", bean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        } else if (requestCode == 7 && resultCode == RESULT_OK && null != data) {
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean bean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("employeeBean") && copyMultipleList.get(i).getEmployeeBean().getEmployeeId() == bean.getEmployeeId()) {
                        return;
                    }
                }
                // New copy recipients go before the trailing item, after the same duplicate check.
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", bean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo bean = (AdminInfo) data.getSerializableExtra("adminInfo");
                for (int i = 0; i < copyMultipleList.size() - 1; i++) {
                    if (copyMultipleList.get(i).getName().equals("adminInfo") && copyMultipleList.get(i).getAdminInfo().getEmployeeId() == bean.getEmployeeId()) {
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", bean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateLoading() {
        // Shows the same non-cancelable dialog used on submit.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        // Dismisses the dialog shown on submit or by stateLoading.
        mProgressDialog.dismiss();
    }

    @Override
    public void addUseCarResult(AddApproveResultBean resultBean) {
        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
        finish();
        //跳转审批详情
        ARouter.getInstance()
                .build("/approve/approveDetail")
                .withInt("permissionType", 7)
                .withInt("permissionId", resultBean.getPermissionId())
                .withInt("source", 1)
                .navigation();
    }
}
