/*
 * Binds customer-pool entries to rows with the customer name, the creation date and a coloured tag
 * naming how the customer entered the pool. The tag is styled by showEntryUI, which works on the
 * tv_entryMode field. convert must set that field to the current row's view before calling it.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

public class CustomerPoolListAdapter extends BaseQuickAdapter<CustomerPoolBean, BaseViewHolder> {
    private TextView tv_entryMode;

    public CustomerPoolListAdapter() {
        super(R.layout.item_cus_pool);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerPoolBean item) {
        helper.setText(R.id.tv_customerName, item.getCustomerName());
        // Keeps only the text before the first space, e.g. "D T" shows "D"; a value made only of
        // spaces splits into an empty array, hence the length check.
        String[] s = item.getCreateTime().split(" ");
        helper.setText(R.id.tv_createTime, s.length > 0 ? s[0] : "");
        tv_entryMode = helper.getView(R.id.tv_entryMode);
        // Entry modes other than 1, 2 and 3 hide the tag view.
        switch (item.getEntryMode()) {
            case 1: // 系统导入
                showEntryUI("系统导入", R.color.text_D70000, R.color.text_FFF5F6);
                break;
            case 2: // 预约未至
                showEntryUI("预约未至", R.color.text_6381B4, R.color.text_F5F8FC);
                break;
            case 3: // 销售释放
                showEntryUI("销售释放", R.color.text_EB7500, R.color.text_FFF7F0);
                break;
            default:
                tv_entryMode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the tag with its text colour and a filled background. Of the eight corner radii, the
     * first two and last two are 100dp and the middle four are zero, so two corners are rounded
     * and two stay square.
     */
    private void showEntryUI(String text, int colorID, int bgColorID) {
        tv_entryMode.setVisibility(View.VISIBLE);
        tv_entryMode.setText(text);
        tv_entryMode.setTextColor(ContextCompat.getColor(mContext, colorID));
        ShapeUtils.setSolid(tv_entryMode, new float[]{
                        ConvertUtils.dp2px(100), ConvertUtils.dp2px(100),
                        0, 0, 0, 0,
                        ConvertUtils.dp2px(100), ConvertUtils.dp2px(100)},
                ContextCompat.getColor(mContext, bgColorID));
    }
}
