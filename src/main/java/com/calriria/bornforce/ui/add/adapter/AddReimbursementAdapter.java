/*
 * Binds a growing list of reimbursement detail rows followed by an add row. Each detail row shows
 * a numbered heading, amount, explanation and an expense type label looked up from a code list,
 * while clicks on delete, type and add are only registered here and handled by the host's
 * child-click listener. The delete button is hidden when only one detail row remains.
 */
package com.calriria.bornforce.ui.add.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.ReimbursementDetailBean;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.view.SelectView;

import java.util.List;

public class AddReimbursementAdapter extends BaseMultiItemQuickAdapter<LastAddMultipleItem, BaseViewHolder> {

    /**
     * Code-to-label pairs for expense types; stays null with the one-argument constructor, in
     * which case every type label shows empty.
     */
    private List<CodeValuePair> mReimbursementTypePair;

    public AddReimbursementAdapter(List<LastAddMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_reimbursement_normal);
        addItemType(2, R.layout.item_reimbursement_add);
    }

    public AddReimbursementAdapter(List<LastAddMultipleItem> data, List<CodeValuePair> reimbursementTypePair) {
        super(data);
        addItemType(1, R.layout.item_reimbursement_normal);
        addItemType(2, R.layout.item_reimbursement_add);
        mReimbursementTypePair = reimbursementTypePair;
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAddMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Numbering follows the row position, so position 0 reads "报销明细1" and numbers
                // shift after a removal once rows are rebound.
                helper.setText(R.id.tv_index, "报销明细" + (helper.getAdapterPosition() + 1));
                ReimbursementDetailBean bean = item.getReimbursementDetailBean();
                helper.setText(R.id.ed_amount, bean.getExpenseAmount());
                helper.setText(R.id.ed_explain, bean.getExpenseDetail());
                SelectView selectView = (SelectView) helper.getView(R.id.sv_type);
                // The bean stores the type as a code, so the shown label is looked up in the pair
                // list.
                selectView.setResult(codeToValue(mReimbursementTypePair, bean.getExpenseType()));
                helper.addOnClickListener(R.id.img_del);
                helper.addOnClickListener(R.id.sv_type);

                // setGone(id, visible) shows the view when visible is true; with two items, one
                // detail plus the add row, position 0 gets false and the lone detail cannot be
                // deleted, while with more items a bound row's position is never -1, so every
                // delete shows.
                if (getItemCount() == 2) {
                    helper.setGone(R.id.img_del, helper.getAdapterPosition() != 0);
                } else if (getItemCount() > 2) {
                    helper.setGone(R.id.img_del, helper.getAdapterPosition() != -1);
                }
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_add);
                break;
        }
    }


    /**
     * Linear search for the first pair whose code equals the given one; a null list or no match
     * yields an empty label.
     */
    private String codeToValue(List<CodeValuePair> reimbursementTypePair, String code) {
        if (reimbursementTypePair == null) {
            return "";
        }
        for (int i = 0; i < reimbursementTypePair.size(); i++) {
            if (reimbursementTypePair.get(i).getDataCode().equals(code)) {
                return reimbursementTypePair.get(i).getDataValue();
            }
        }
        return "";
    }
}
