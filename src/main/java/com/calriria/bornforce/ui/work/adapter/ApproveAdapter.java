/*
 * Binds each approval entry into an item_approve row: avatar, name, the date part of the creation
 * time, a status badge, and up to three label/value lines plus a type icon chosen by the
 * permission type. The source value set at construction decides how a revoked entry's badge is
 * shown. It also picks which presenter's data manager supplies the code tables that turn
 * reimbursement-type and payment-method codes into display text. convert fills the shared text_*
 * and typeResId fields in its type switch and then writes them all to the views, so these fields
 * act as per-call scratch state rather than per-item data.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.ApproveListBean;
import com.calriria.bornforce.presenter.work.ApproveListPresenter;
import com.calriria.bornforce.presenter.work.ApproveRecordTabPresenter;
import com.calriria.bornforce.util.ImageLoader;

import java.util.List;

/**
 * Description:审批中心
 */
public class ApproveAdapter extends BaseQuickAdapter<ApproveListBean, BaseViewHolder> {

    //======审核类型======
    //请假类
    public static final int APPROVE_TYPE_LEAVE = 1;
    //出差类
    public static final int APPROVE_TYPE_BUSINESS_TRAVEL = 2;
    //外出类
    public static final int APPROVE_TYPE_GO_OUT = 3;
    //报销类
    public static final int APPROVE_TYPE_REIMBURSEMENT = 4;
    //付款类
    public static final int APPROVE_TYPE_PAYMENT = 5;
    //合同类
    public static final int APPROVE_TYPE_CONTRACT = 6;
    //用车类
    public static final int APPROVE_TYPE_USE_CAR = 7;
    //通用类
    public static final int APPROVE_TYPE_COMMON = 8;

    //======进度的状态======
    //待审批
    public static final int APPROVE_STATE_WAIT = 1;
    //审批中
    public static final int APPROVE_STATE_ING = 2;
    //审批成功
    public static final int APPROVE_STATE_SUCCESS = 3;
    //审批失败
    public static final int APPROVE_STATE_FAIL = 4;
    //已撤销
    public static final int APPROVE_STATE_REVOKE = 5;

    //该适配器来源
    int source;

    /**
     * Only one of these is set, by whichever constructor ran. Sources 1 and 2 read code tables
     * through mApproveListPresenter, and sources 3 and 4 read them through
     * mApproveRecordTabPresenter, so each source has to be paired with the matching constructor.
     */
    ApproveListPresenter mApproveListPresenter;
    ApproveRecordTabPresenter mApproveRecordTabPresenter;

    //ITEM中的文字内容
    String text_line1;
    String text_line2;
    String text_line3;
    String text_value1;
    String text_value2;
    String text_value3;

    //任务类型的资源图片
    int typeResId;

    /**
     * 构造方法，该适配器来源
     */
    public ApproveAdapter(int source, ApproveListPresenter presenter) {
        super(R.layout.item_approve);
        this.source = source;
        mApproveListPresenter = presenter;
    }

    /**
     * Leaves source at 0 and both presenters null. With source 0 no presenter branch runs, so
     * reimbursement and payment rows skip the code lookup.
     */
    public ApproveAdapter() {
        super(R.layout.item_approve);
    }

    /**
     * 构造方法，该适配器来源
     */
    public ApproveAdapter(int source, ApproveRecordTabPresenter presenter) {
        super(R.layout.item_approve);
        this.source = source;
        mApproveRecordTabPresenter = presenter;
    }

    /**
     * Rows are recycled, so each handled state sets both badge views explicitly. The date shown is
     * the text before the first space of createTime; for example "D T" shows "D".
     */
    @Override
    protected void convert(BaseViewHolder helper, ApproveListBean item) {
        //展示头像
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.img_head));
        //展示姓名
        helper.setText(R.id.tv_name, item.getRealName());
        //展示申请日期
        helper.setText(R.id.tv_time, item.getCreateTime().split(" ")[0]);

        //根据审批进度处理不同状态下的UI
        int state = item.getState();
        // Waiting (1) and in-progress (2) both show the in-progress icon and hide the result
        // badge. Success and fail hide the in-progress icon and put their own result icon in the
        // badge. A state outside 1 to 5 touches neither view.
        switch (state) {
            case APPROVE_STATE_WAIT:
                helper.setVisible(R.id.img_approve_ing, true);
                helper.setVisible(R.id.img_approve_res, false);
                break;
            case APPROVE_STATE_ING:
                helper.setVisible(R.id.img_approve_ing, true);
                helper.setVisible(R.id.img_approve_res, false);
                break;
            case APPROVE_STATE_SUCCESS:
                helper.setVisible(R.id.img_approve_ing, false);
                helper.setVisible(R.id.img_approve_res, true);
                helper.setImageResource(R.id.img_approve_res, R.mipmap.ic_approve_success);
                break;
            case APPROVE_STATE_FAIL:
                helper.setVisible(R.id.img_approve_ing, false);
                helper.setVisible(R.id.img_approve_res, true);
                helper.setImageResource(R.id.img_approve_res, R.mipmap.ic_approve_fail);
                break;
            case APPROVE_STATE_REVOKE:
                helper.setVisible(R.id.img_approve_ing, false);

                // For a revoked item the result badge depends on where the list is shown: sources
                // 1 and 4 show the revoke icon, source 3 and other sources hide it.
                if (source == 1) {
                    helper.setVisible(R.id.img_approve_res, true);
                    helper.setImageResource(R.id.img_approve_res, R.mipmap.ic_approve_revoke);
                } else if (source == 3) {
                    helper.setVisible(R.id.img_approve_res, false);
                } else if (source == 4) {
                    helper.setVisible(R.id.img_approve_res, true);
                    helper.setImageResource(R.id.img_approve_res, R.mipmap.ic_approve_revoke);
                } else {
                    helper.setVisible(R.id.img_approve_res, false);
                }
                break;
        }

        String[] brief = item.getPermissionBrief();

        //根据类型处理不同的UI  处理文字内容
        int permissionType = item.getPermissionType();
        switch (permissionType) {
            case APPROVE_TYPE_LEAVE:
                //请假类
                text_line1 = mContext.getString(R.string.approve_leave_type);
                text_line2 = mContext.getString(R.string.approve_start_time);
                text_line3 = mContext.getString(R.string.approve_end_time);
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_leave;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
            case APPROVE_TYPE_BUSINESS_TRAVEL:
                //出差类
                text_line1 = mContext.getString(R.string.approve_business_place);
                text_line2 = mContext.getString(R.string.approve_start_time);
                text_line3 = mContext.getString(R.string.approve_end_time);
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_bussiness_travel;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
            case APPROVE_TYPE_GO_OUT:
                //外出类
                text_line1 = mContext.getString(R.string.approve_start_time);
                text_line2 = mContext.getString(R.string.approve_end_time);
                text_line3 = mContext.getString(R.string.approve_out_time);
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_go_out;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
            case APPROVE_TYPE_REIMBURSEMENT:
                //报销类
                text_line1 = mContext.getString(R.string.approve_reimbursement_amount);
                text_line2 = mContext.getString(R.string.approve_reimbursement_type);
                text_line3 = mContext.getString(R.string.approve_reimbursement_detail);
                text_value1 = brief[0];
                // Here brief[1] is a code, not display text. It is looked up in the
                // reimbursement-type table of the presenter that matches the source.
                // String.valueOf turns a null entry into the text "null", which then has to match
                // a code for anything to show.
                if (source == 1) {
                    text_value2 = codeToValue(mApproveListPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType), String.valueOf(brief[1]));
                } else if (source == 2) {
                    text_value2 = codeToValue(mApproveListPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType), String.valueOf(brief[1]));
                } else if (source == 3) {
                    text_value2 = codeToValue(mApproveRecordTabPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType), String.valueOf(brief[1]));
                } else if (source == 4) {
                    text_value2 = codeToValue(mApproveRecordTabPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.ReimbursementType), String.valueOf(brief[1]));
                }
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_reimbursement;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_F95738));
                break;
            case APPROVE_TYPE_PAYMENT:
                //付款类
                text_line1 = mContext.getString(R.string.approve_payment_amount);
                text_line2 = mContext.getString(R.string.approve_payment_way);
                text_line3 = mContext.getString(R.string.approve_payment_reason);
                text_value1 = brief[0];
                // The same lookup as in the reimbursement case, but against the pay-method table.
                if (source == 1) {
                    text_value2 = codeToValue(mApproveListPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod), String.valueOf(brief[1]));
                } else if (source == 2) {
                    text_value2 = codeToValue(mApproveListPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod), String.valueOf(brief[1]));
                } else if (source == 3) {
                    text_value2 = codeToValue(mApproveRecordTabPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod), String.valueOf(brief[1]));
                } else if (source == 4) {
                    text_value2 = codeToValue(mApproveRecordTabPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.PayMethod), String.valueOf(brief[1]));
                }
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_payment;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_F95738));
                break;
            case APPROVE_TYPE_CONTRACT:
                //合同类
                text_line1 = mContext.getString(R.string.approve_contract_id);
                text_line2 = mContext.getString(R.string.approve_contract_date);
                text_line3 = mContext.getString(R.string.approve_contract_company);
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_contract;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
            case APPROVE_TYPE_USE_CAR:
                //用车类
                text_line1 = mContext.getString(R.string.approve_use_car_time);
                text_line2 = mContext.getString(R.string.approve_end_time);
                text_line3 = mContext.getString(R.string.approve_user_car_reason);
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = brief[2];
                helper.setGone(R.id.box_line3, true);
                typeResId = R.mipmap.ic_approve_use_car;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
            case APPROVE_TYPE_COMMON:
                //通用类
                text_line1 = "申请事项：";
                text_line2 = "申请事由：";
                text_value1 = brief[0];
                text_value2 = brief[1];
                text_value3 = "";
                helper.setGone(R.id.box_line3, false);
                typeResId = R.mipmap.ic_approve_common;
                helper.setTextColor(R.id.tv_value1, ContextCompat.getColor(mContext, R.color.text_364866));
                break;
        }

        //处理UI显示
        helper.setText(R.id.tv_line1, text_line1);
        helper.setText(R.id.tv_line2, text_line2);
        helper.setText(R.id.tv_line3, text_line3);
        helper.setText(R.id.tv_value1, text_value1);
        helper.setText(R.id.tv_value2, text_value2);
        helper.setText(R.id.tv_value3, text_value3);
        helper.setImageResource(R.id.img_type, typeResId);
    }

    /**
     * Scans the list in order and returns the value of the first pair whose code equals the given
     * code. It returns "" when the list is null or no code matches. For example, code "2" against
     * the pairs ("1","A") and ("2","B") gives "B".
     */
    private String codeToValue(List<CodeValuePair> data, String code) {
        if (data == null) return "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getDataCode().equals(code)) {
                return data.get(i).getDataValue();
            }
        }
        return "";
    }
}
