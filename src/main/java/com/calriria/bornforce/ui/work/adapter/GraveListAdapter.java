/*
 * Binds grave rows: picture, acupoint number, price, area, material and grave type. Material and
 * grave type arrive as numeric codes and are turned into display text by codeToValue, using the
 * two code/value lists given at construction. The grave state code picks the badge text, a
 * two-color left-to-right gradient built by getColors, and the shadow color of the surrounding
 * ShadowView.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveBean;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.widget.ShadowView;

import java.util.List;

public class GraveListAdapter extends BaseQuickAdapter<GraveBean, BaseViewHolder> {
    /**
     * Lookup tables from data code to display text. Either may be null, and then that label is
     * blank on every row.
     */
    private List<CodeValuePair> mGraveTypePairs;
    private List<CodeValuePair> mGraveMaterialPair;

    public GraveListAdapter(List<CodeValuePair> graveTypePairs, List<CodeValuePair> graveMaterialPair) {
        super(R.layout.item_grave);
        this.mGraveTypePairs = graveTypePairs;
        this.mGraveMaterialPair = graveMaterialPair;
    }

    @Override
    protected void convert(BaseViewHolder helper, GraveBean item) {
        //picture
        ImageLoader.getInstance().showWithGraveDefault(mContext, item.getPicture(), (ImageView) helper.getView(R.id.img_picture));
        helper.setText(R.id.tv_address, item.getAcupointNumber());//穴位号
        // The numeric code is turned into text because lookups compare strings with equals; a
        // material of 2 is looked up as "2".
        helper.setText(R.id.tv_material, codeToValue(mGraveMaterialPair, String.valueOf(item.getMaterial())));//材料
        helper.setText(R.id.tv_graveType, codeToValue(mGraveTypePairs, String.valueOf(item.getGraveStyle())));//墓型
        helper.setText(R.id.tv_price, item.getTotalAmount());//金额
        helper.setText(R.id.tv_area, item.getAreaSize());//面积
        ShapeUtils.setSolid(helper.getView(R.id.tv_material), ConvertUtils.dp2px(3), ContextCompat.getColor(mContext, R.color.work_grave_state_bg_grey));
        ShadowView shadowView = helper.getView(R.id.box_state);
        // Defaults for a state outside 1 to 7: the badge gets null text, an empty gradient array
        // and shadow color 0, which is fully transparent.
        String stateStr = null;
        int[] stateBg = {};
        int stateShadow = 0;
        // Each case sets the same three values from its own color resources. A new state needs all
        // three, or it falls back to the defaults above.
        switch (item.getGraveState()) {
            case 1://可售
                stateStr = "可售";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_can_sale_start), ContextCompat.getColor(mContext, R.color.grave_state_can_sale_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_can_sale_shadow);
                break;
            case 2://已订购
                stateStr = "已订购";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_already_order_start), ContextCompat.getColor(mContext, R.color.grave_state_already_order_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_already_order_shadow);
                break;
            case 3://已锁定
                stateStr = "已锁定";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_locked_start), ContextCompat.getColor(mContext, R.color.grave_state_locked_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_locked_shadow);
                break;
            case 4://已预定
                stateStr = "已预定";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_already_reserve_start), ContextCompat.getColor(mContext, R.color.grave_state_already_reserve_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_already_reserve_shadow);
                break;
            case 5://部分安葬
                stateStr = "部分安葬";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_burying_start), ContextCompat.getColor(mContext, R.color.grave_state_burying_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_burying_shadow);
                break;
            case 6://完全落葬
                stateStr = "完全落葬";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_tending_start), ContextCompat.getColor(mContext, R.color.grave_state_tending_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_tending_shadow);
                break;
            case 7://已到期
                stateStr = "已到期";
                stateBg = getColors(ContextCompat.getColor(mContext, R.color.grave_state_expired_start), ContextCompat.getColor(mContext, R.color.grave_state_expired_end));
                stateShadow = ContextCompat.getColor(mContext, R.color.grave_state_expired_shadow);
                break;
        }
        helper.setText(R.id.tv_state, stateStr);
        // The gradient is always drawn with 4dp corners, whatever the state.
        ShapeUtils.setCornerGradient(helper.getView(R.id.tv_state), ConvertUtils.dp2px(4), stateBg, GradientDrawable.Orientation.LEFT_RIGHT);
        shadowView.setShadowColor(stateShadow);
    }

    /**
     * Returns the start and end colors in that order. With LEFT_RIGHT orientation, start is drawn
     * on the left.
     */
    private int[] getColors(int start, int end) {
        int[] colors = {start, end};
        return colors;
    }

    /**
     * A linear scan that returns the value of the first pair whose code matches, so with duplicate
     * codes the earliest entry wins. A null list or no match yields an empty string, never null.
     */
    private String codeToValue(List<CodeValuePair> coders, String code) {
        if (coders == null) {
            return "";
        }
        for (int i = 0; i < coders.size(); i++) {
            if (coders.get(i).getDataCode().equals(code)) {
                return coders.get(i).getDataValue();
            }
        }
        return "";
    }
}
