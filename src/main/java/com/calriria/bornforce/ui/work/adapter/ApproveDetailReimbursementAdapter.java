/*
 * Lists the expense entries of a reimbursement approval, with amount, type and detail in each row.
 * The type code is turned into display text through the code table passed to the constructor.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

import java.util.List;

/**
 * Description:报销明细
 */
public class ApproveDetailReimbursementAdapter extends BaseQuickAdapter<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean, BaseViewHolder> {

    /**
     * The expense-type code table. It stays null with the no-argument constructor, and then every
     * type shows as empty.
     */
    private List<CodeValuePair> mReimbursementTypePair;

    public ApproveDetailReimbursementAdapter() {
        super(R.layout.item_approve_detail_reimbursement);
    }

    public ApproveDetailReimbursementAdapter(List<CodeValuePair> data) {
        super(R.layout.item_approve_detail_reimbursement);
        this.mReimbursementTypePair = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean item) {
        // Rows are numbered only when there is more than one; position 0 shows index 1.
        if (getItemCount() > 1) {
            helper.setText(R.id.tv_index, "报销明细" + (helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.expenseAmout, item.getExpenseAmout());
        helper.setText(R.id.expenseType, codeToValue(mReimbursementTypePair, item.getExpenseType()));
        helper.setText(R.id.expenseDetail, item.getExpenseDetail());
        // The divider shows under every row except the last. For example, with 3 items positions 0
        // and 1 show it and position 2 hides it.
        helper.setGone(R.id.line, helper.getLayoutPosition() != getItemCount() - 1);
    }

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
