/*
 * Binds family members to rows with name, ID number, mobile and a relation label looked up in the
 * relation dictionary passed in at construction. Taps on the modify area go to the item-child
 * click listener.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.FamilyInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import java.util.List;

public class FamilyInfoAdapter extends BaseQuickAdapter<FamilyInfoBean, BaseViewHolder> {

    List<CodeValuePair> mRelationDict;

    public FamilyInfoAdapter(List<CodeValuePair> mRelationDict) {
        super(R.layout.item_family_info);
        this.mRelationDict = mRelationDict;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoBean item) {
        View line = helper.getView(R.id.line);

        // The first row hides its separator line, and the else branch restores it on recycled
        // rows.
        if (helper.getLayoutPosition() == 0) {
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.layout_modify_family);

        ((TextView) helper.getView(R.id.tv_name)).setText(item.getFamilyName());
        ((TextView) helper.getView(R.id.tv_card_num)).setText(item.getCardNo());
        ((TextView) helper.getView(R.id.tv_mobile)).setText(item.getMobile());

        ((TextView) helper.getView(R.id.tv_relation)).setText("");
        // The label is cleared first, then the first entry whose numeric code equals the member's
        // relation wins, e.g. code "2" matches relation 2. Every data code must parse as an
        // integer.
        for (CodeValuePair m : mRelationDict) {
            if (Integer.parseInt(m.getDataCode()) == item.getRelation()) {
                ((TextView) helper.getView(R.id.tv_relation)).setText(m.getDataValue());
                break;
            }
        }
    }
}
