package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.ApproveDetailContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.work.ApproveDetailPresenter;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.calriria.bornforce.ui.work.adapter.ApproveAdapter;
import com.calriria.bornforce.ui.work.adapter.ApproveAppendixAdapter;
import com.calriria.bornforce.ui.work.adapter.ApproveDetailCopyAdapter;
import com.calriria.bornforce.ui.work.adapter.ApproveDetailReimbursementAdapter;
import com.calriria.bornforce.ui.work.adapter.ApproveDetailUseCarAdapter;
import com.calriria.bornforce.ui.work.adapter.ApproveProgressAdapter;
import com.calriria.bornforce.ui.work.fragment.ApproveRecordFragment;
import com.calriria.bornforce.util.ImageLoader;
import com.calriria.bornforce.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 审批详情
 * Opened with permissionId (my applications and copies, source 1 and 2) or with permissionFlowId
 * (my approvals, source 3 and 4). permissionType picks which kind's section is shown.
 */
@Route(path = "/approve/approveDetail")
public class ApproveDetailActivity extends BaseActivity<ApproveDetailPresenter> implements ApproveDetailContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.box_img_describe)
    LinearLayout mBoxImgDescribe;
    @BindView(R.id.nineGrid)
    NineGridView mNineGridView;
    @BindView(R.id.rv_progress)
    RecyclerView mRvProgress;
    @BindView(R.id.rv_use_car)
    RecyclerView mRvUseCar;
    @BindView(R.id.rv_reimbursement)
    RecyclerView mRvReimbursement;
    @BindView(R.id.rv_appendix)
    RecyclerView mRvAppendix;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.box_reimbursement)
    LinearLayout mBoxReimbursement;
    @BindView(R.id.box_payment)
    LinearLayout mBoxPayment;
    @BindView(R.id.box_contract)
    LinearLayout mBoxContract;
    @BindView(R.id.box_go_out)
    LinearLayout mBoxGoOut;
    @BindView(R.id.box_business_travel)
    LinearLayout mBoxBusinessTravel;
    @BindView(R.id.box_leave)
    LinearLayout mBoxLeave;
    @BindView(R.id.box_use_car)
    LinearLayout mBoxUseCar;
    @BindView(R.id.box_common_approve)
    LinearLayout mBoxCommonApprove;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.tv_appendix)
    TextView mTvAppendix;
    @BindView(R.id.img_headImage)
    CircleImageView mImgHead;
    @BindView(R.id.tv_realName)
    TextView mTvRealName;
    @BindView(R.id.img_approve_ing)
    ImageView mImgApproveIng;
    @BindView(R.id.img_approve_result)
    ImageView mImgApproveResult;
    @BindView(R.id.box_appendix)
    LinearLayout mBoxAppendix;
    @BindView(R.id.box_copy_list)
    LinearLayout mBoxCopyList;
    @BindView(R.id.box_approve_btn)
    LinearLayout mBoxApproveBtn;
    @BindView(R.id.btn_revoke)
    Button mBtnRevoke;

    //报销
    @BindView(R.id.expenseTotalAmount)
    TextView expenseTotalAmount;
    //付款
    @BindView(R.id.payment_reason)
    TextView payment_reason;
    @BindView(R.id.paymentAmount)
    TextView paymentAmount;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.payDate)
    TextView payDate;
    @BindView(R.id.payObject)
    TextView payObject;
    @BindView(R.id.openBank)
    TextView openBank;
    @BindView(R.id.bankAccount)
    TextView bankAccount;
    //合同
    @BindView(R.id.contractNo)
    TextView contractNo;
    @BindView(R.id.signDate)
    TextView signDate;
    @BindView(R.id.ourUnit)
    TextView ourUnit;
    @BindView(R.id.oppisteUnit)
    TextView oppisteUnit;
    @BindView(R.id.contactContent)
    TextView contactContent;
    //外出
    @BindView(R.id.goOutStartTime)
    TextView goOutStartTime;
    @BindView(R.id.goOutEndTime)
    TextView goOutEndTime;
    @BindView(R.id.goOutLong)
    TextView goOutLong;
    @BindView(R.id.goOutReason)
    TextView goOutReason;
    //出差
    @BindView(R.id.travelAddress)
    TextView travelAddress;
    @BindView(R.id.travelStartTime)
    TextView travelStartTime;
    @BindView(R.id.travelEndTime)
    TextView travelEndTime;
    @BindView(R.id.travelDays)
    TextView travelDays;
    @BindView(R.id.travelReason)
    TextView travelReason;
    //请假
    @BindView(R.id.leaveType)
    TextView leaveType;
    @BindView(R.id.leaveStartTime)
    TextView leaveStartTime;
    @BindView(R.id.leaveEndTime)
    TextView leaveEndTime;
    @BindView(R.id.leaveDays)
    TextView leaveDays;
    @BindView(R.id.leaveReason)
    TextView leaveReason;
    //用车
    @BindView(R.id.userCarReason)
    TextView userCarReason;
    @BindView(R.id.startAddress)
    TextView startAddress;
    @BindView(R.id.returnAddress)
    TextView returnAddress;
    @BindView(R.id.useCarStartTime)
    TextView useCarStartTime;
    @BindView(R.id.useCarEndTime)
    TextView useCarEndTime;
    //通用
    @BindView(R.id.permissionTitle)
    TextView permissionTitle;
    @BindView(R.id.permissionContent)
    TextView permissionContent;

    /**
     * 审批类型，见ApproveAdapter.APPROVE_TYPE_*
     */
    @Autowired(name = "permissionType")
    int permissionType;
    /**
     * 来源：1 我发起的 2 抄送我的 3 待我审批 4 已处理
     */
    @Autowired(name = "source")
    int source;
    /**
     * 审批id，来源1、2和新增页面传入
     */
    @Autowired(name = "permissionId")
    int permissionId;
    /**
     * 审批流程id，来源3、4传入
     */
    @Autowired(name = "permissionFlowId")
    int permissionFlowId;

    private ApproveProgressAdapter mProgressAdapter;
    private ApproveDetailCopyAdapter mCopyAdapter;
    private ApproveAppendixAdapter mAppendixAdapter;
    private ApproveDetailUseCarAdapter mUseCarAdapter;
    private ApproveDetailReimbursementAdapter mReimbursementAdapter;

    private List<CodeValuePair> mLeaveTypePair;
    private List<CodeValuePair> mPayMethodPair;

    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_approve_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The route extras are read before anything below uses them.
        ARouter.getInstance().inject(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        mTopBar.setTitle("审批详情");

        mLeaveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.LeaveType);
        mPayMethodPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod);

        mRvProgress.setNestedScrollingEnabled(false);
        mRvProgress.setLayoutManager(new LinearLayoutManager(this));
        mProgressAdapter = new ApproveProgressAdapter();
        mRvProgress.setAdapter(mProgressAdapter);

        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCopyAdapter = new ApproveDetailCopyAdapter();
        mRvCopy.setAdapter(mCopyAdapter);

        mRvAppendix.setNestedScrollingEnabled(false);
        mRvAppendix.setLayoutManager(new LinearLayoutManager(this));
        mAppendixAdapter = new ApproveAppendixAdapter();
        mRvAppendix.setAdapter(mAppendixAdapter);
        mAppendixAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApproveAppendixBean bean = mAppendixAdapter.getData().get(position);
            ARouter.getInstance().build("/common/accessory")
                    .withObject("accessoryBean", bean)
                    .navigation();
        });

        mRvUseCar.setNestedScrollingEnabled(false);
        mRvUseCar.setLayoutManager(new LinearLayoutManager(this));
        mUseCarAdapter = new ApproveDetailUseCarAdapter();
        mRvUseCar.setAdapter(mUseCarAdapter);

        mRvReimbursement.setNestedScrollingEnabled(false);
        mRvReimbursement.setLayoutManager(new LinearLayoutManager(this));
        mReimbursementAdapter = new ApproveDetailReimbursementAdapter(
                mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType));
        mRvReimbursement.setAdapter(mReimbursementAdapter);

        // Only the section of this kind is shown; the others stay in the layout for the binding.
        showTypeBox(permissionType);
        mBoxApproveBtn.setVisibility(View.GONE);
        mBtnRevoke.setVisibility(View.GONE);

        refreshData();
    }

    /**
     * Approvals (source 3 and 4) are loaded by their flow id, everything else by the permission id.
     */
    private void refreshData() {
        if (source == ApproveRecordFragment.SOURCE_WAIT_APPROVE || source == ApproveRecordFragment.SOURCE_HAVE_APPROVE) {
            mPresenter.getApproveDetailByFlowId(String.valueOf(permissionFlowId));
        } else {
            mPresenter.getApproveDetail(String.valueOf(permissionId));
        }
    }

    private void showTypeBox(int type) {
        mBoxLeave.setVisibility(type == ApproveAdapter.APPROVE_TYPE_LEAVE ? View.VISIBLE : View.GONE);
        mBoxBusinessTravel.setVisibility(type == ApproveAdapter.APPROVE_TYPE_BUSINESS_TRAVEL ? View.VISIBLE : View.GONE);
        mBoxGoOut.setVisibility(type == ApproveAdapter.APPROVE_TYPE_GO_OUT ? View.VISIBLE : View.GONE);
        mBoxReimbursement.setVisibility(type == ApproveAdapter.APPROVE_TYPE_REIMBURSEMENT ? View.VISIBLE : View.GONE);
        mBoxPayment.setVisibility(type == ApproveAdapter.APPROVE_TYPE_PAYMENT ? View.VISIBLE : View.GONE);
        mBoxContract.setVisibility(type == ApproveAdapter.APPROVE_TYPE_CONTRACT ? View.VISIBLE : View.GONE);
        mBoxUseCar.setVisibility(type == ApproveAdapter.APPROVE_TYPE_USE_CAR ? View.VISIBLE : View.GONE);
        mBoxCommonApprove.setVisibility(type == ApproveAdapter.APPROVE_TYPE_COMMON ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_revoke, R.id.img_agree, R.id.img_refuse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_revoke:
                mPresenter.revoke(String.valueOf(permissionId));
                break;
            case R.id.img_agree:
                //1：通过
                mPresenter.approval(String.valueOf(permissionFlowId), "1");
                break;
            case R.id.img_refuse:
                //0：不通过
                mPresenter.approval(String.valueOf(permissionFlowId), "0");
                break;
        }
    }

    @Override
    public void showApproveDetail(ApproveDetailBean bean) {
        if (bean == null) return;
        // A detail opened by flow id carries the permission id needed for later requests.
        if (bean.getPermissionId() != 0) {
            permissionId = bean.getPermissionId();
        }
        if (bean.getPermissionType() != 0 && bean.getPermissionType() != permissionType) {
            permissionType = bean.getPermissionType();
            showTypeBox(permissionType);
        }

        //申请人
        ImageLoader.getInstance().showWithHeadDefault(this, bean.getHeadImage(), mImgHead);
        mTvRealName.setText(bean.getRealName());

        //审批状态
        int state = bean.getState();
        switch (state) {
            case ApproveAdapter.APPROVE_STATE_WAIT:
            case ApproveAdapter.APPROVE_STATE_ING:
                mImgApproveIng.setVisibility(View.VISIBLE);
                mImgApproveResult.setVisibility(View.GONE);
                break;
            case ApproveAdapter.APPROVE_STATE_SUCCESS:
                mImgApproveIng.setVisibility(View.GONE);
                mImgApproveResult.setVisibility(View.VISIBLE);
                mImgApproveResult.setImageResource(R.mipmap.ic_approve_success);
                break;
            case ApproveAdapter.APPROVE_STATE_FAIL:
                mImgApproveIng.setVisibility(View.GONE);
                mImgApproveResult.setVisibility(View.VISIBLE);
                mImgApproveResult.setImageResource(R.mipmap.ic_approve_fail);
                break;
            case ApproveAdapter.APPROVE_STATE_REVOKE:
                mImgApproveIng.setVisibility(View.GONE);
                mImgApproveResult.setVisibility(View.VISIBLE);
                mImgApproveResult.setImageResource(R.mipmap.ic_approve_revoke);
                break;
            default:
                mImgApproveIng.setVisibility(View.GONE);
                mImgApproveResult.setVisibility(View.GONE);
                break;
        }

        //各类型的内容
        showTypeContent(bean);

        //图片
        List<String> pictures = bean.getPictureAddress();
        if (pictures != null && pictures.size() > 0) {
            mBoxImgDescribe.setVisibility(View.VISIBLE);
            List<ImageInfo> infos = new ArrayList<>();
            for (int i = 0; i < pictures.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(pictures.get(i));
                info.setBigImageUrl(pictures.get(i));
                infos.add(info);
            }
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, infos, ImageDetailActivity.class));
        } else {
            mBoxImgDescribe.setVisibility(View.GONE);
        }

        //附件
        List<ApproveAppendixBean> appendix = bean.getAccessoryAddr();
        if (appendix != null && appendix.size() > 0) {
            mBoxAppendix.setVisibility(View.VISIBLE);
            mAppendixAdapter.replaceData(appendix);
        } else {
            mBoxAppendix.setVisibility(View.GONE);
        }

        //审批进度
        List<ApproveDetailBean.PermissionFlowMapListBean> flows = bean.getPermissionFlowMapList();
        mProgressAdapter.replaceData(flows == null ? new ArrayList<>() : flows);

        //抄送人
        List<ApproveDetailBean.PermissionCCMapListBean> copies = bean.getPermissionCCMapList();
        if (copies != null && copies.size() > 0) {
            mBoxCopyList.setVisibility(View.VISIBLE);
            mCopyAdapter.replaceData(copies);
        } else {
            mBoxCopyList.setVisibility(View.GONE);
        }

        // The applicant may revoke while the application is still being approved.
        boolean pending = state == ApproveAdapter.APPROVE_STATE_WAIT || state == ApproveAdapter.APPROVE_STATE_ING;
        mBtnRevoke.setVisibility(source == ApproveListActivity.SOURCE_MY_SEND && pending ? View.VISIBLE : View.GONE);
        // The approver decides only while their own step of the flow is the current one.
        mBoxApproveBtn.setVisibility(source == ApproveRecordFragment.SOURCE_WAIT_APPROVE && pending
                && isMyStepOpen(flows) ? View.VISIBLE : View.GONE);
    }

    /**
     * True when the flow step opened here (permissionFlowId) is the one being approved now.
     */
    private boolean isMyStepOpen(List<ApproveDetailBean.PermissionFlowMapListBean> flows) {
        if (flows == null) return false;
        for (int i = 0; i < flows.size(); i++) {
            ApproveDetailBean.PermissionFlowMapListBean flow = flows.get(i);
            if (flow.getPermissionFlowId() == permissionFlowId) {
                return flow.getPermissionState() == ApproveAdapter.APPROVE_STATE_ING;
            }
        }
        return false;
    }

    private void showTypeContent(ApproveDetailBean bean) {
        switch (permissionType) {
            case ApproveAdapter.APPROVE_TYPE_LEAVE:
                ApproveDetailBean.LeaveMapBean leave = bean.getLeaveMap();
                if (leave == null) return;
                leaveType.setText(codeToValue(mLeaveTypePair, leave.getLeaveType()));
                leaveStartTime.setText(leave.getLeaveStartTime());
                leaveEndTime.setText(leave.getLeaveEndTime());
                leaveDays.setText(leave.getLeaveDays());
                leaveReason.setText(leave.getLeaveReason());
                break;
            case ApproveAdapter.APPROVE_TYPE_BUSINESS_TRAVEL:
                ApproveDetailBean.TravelMapBean travel = bean.getTravelMap();
                if (travel == null) return;
                travelAddress.setText(travel.getTravelAddress());
                travelStartTime.setText(travel.getTravelStartTime());
                travelEndTime.setText(travel.getTravelEndTime());
                travelDays.setText(travel.getTravelDays());
                travelReason.setText(travel.getTravelReason());
                break;
            case ApproveAdapter.APPROVE_TYPE_GO_OUT:
                ApproveDetailBean.GoOutMapBean goOut = bean.getGoOutMap();
                if (goOut == null) return;
                goOutStartTime.setText(goOut.getGoOutStartTime());
                goOutEndTime.setText(goOut.getGoOutEndTime());
                goOutLong.setText(goOut.getGoOutLong());
                goOutReason.setText(goOut.getGoOutReason());
                break;
            case ApproveAdapter.APPROVE_TYPE_REIMBURSEMENT:
                ApproveDetailBean.ExpenseMapBean expense = bean.getExpenseMap();
                if (expense == null) return;
                expenseTotalAmount.setText(expense.getExpenseTotalAmount());
                List<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean> expenses = expense.getExpenseDetailList();
                mReimbursementAdapter.replaceData(expenses == null ? new ArrayList<>() : expenses);
                break;
            case ApproveAdapter.APPROVE_TYPE_PAYMENT:
                ApproveDetailBean.PaymentMapBean payment = bean.getPaymentMap();
                if (payment == null) return;
                payment_reason.setText(payment.getPayment_reason());
                paymentAmount.setText(payment.getPaymentAmount());
                payType.setText(codeToValue(mPayMethodPair, payment.getPayType()));
                payDate.setText(payment.getPayDate());
                payObject.setText(payment.getPayObject());
                openBank.setText(payment.getOpenBank());
                bankAccount.setText(payment.getBankAccount());
                break;
            case ApproveAdapter.APPROVE_TYPE_CONTRACT:
                ApproveDetailBean.ContractMapBean contract = bean.getContractMap();
                if (contract == null) return;
                contractNo.setText(contract.getContractNo());
                signDate.setText(contract.getSignDate());
                ourUnit.setText(contract.getOurUnit());
                oppisteUnit.setText(contract.getOppisteUnit());
                contactContent.setText(contract.getContactContent());
                break;
            case ApproveAdapter.APPROVE_TYPE_USE_CAR:
                ApproveDetailBean.VehicleMapBean vehicle = bean.getVehicleMap();
                if (vehicle == null) return;
                userCarReason.setText(vehicle.getUserCarReason());
                startAddress.setText(vehicle.getStartAddress());
                returnAddress.setText(vehicle.getReturnAddress());
                useCarStartTime.setText(vehicle.getUseCarStartTime());
                useCarEndTime.setText(vehicle.getUseCarEndTime());
                List<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean> vehicles = vehicle.getVehicleTypeList();
                mUseCarAdapter.replaceData(vehicles == null ? new ArrayList<>() : vehicles);
                break;
            case ApproveAdapter.APPROVE_TYPE_COMMON:
                permissionTitle.setText(bean.getPermissionTitle());
                permissionContent.setText(bean.getPermissionContent());
                break;
        }
    }

    @Override
    public void showRevokeResult() {
        Toast.makeText(mContext, "撤销成功", Toast.LENGTH_SHORT).show();
        refreshData();
    }

    @Override
    public void showApprovalResult() {
        Toast.makeText(mContext, "审批成功", Toast.LENGTH_SHORT).show();
        mBoxApproveBtn.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Returns an empty string when the list is null or no code matches.
     */
    private String codeToValue(List<CodeValuePair> beans, String code) {
        if (beans == null) {
            return "";
        }
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getDataCode().equals(code)) {
                return beans.get(i).getDataValue();
            }
        }
        return "";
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
