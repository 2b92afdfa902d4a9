/*
 * Binds each deceased person's record to a card with name, life dates, ID number, native place and
 * workplace, plus a list of proof documents built in code. The voucher field lists document codes
 * and voucherImage lists image URLs, paired by position. Each code is turned into a label through
 * the code-value dictionary given at construction. Tapping a proof image opens ImageDetailActivity
 * for that one image, and the divider line is hidden on the last row.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartInfoAdapter extends BaseQuickAdapter<DepartInfoBean, BaseViewHolder> {
    /**
     * Dictionary used only by codeToValue to turn voucher codes into labels; it must not be null
     * when a row has vouchers.
     */
    private List<CodeValuePair> mCodeValuePairs;
    /**
     * Working array for the row being bound. It is reset to null at the start of each convert, so
     * a row without images never picks up the previous row's URLs.
     */
    private String[] imgs;

    public DepartInfoAdapter(List<CodeValuePair> mRelationDict) {
        super(R.layout.item_depart_info);
        this.mCodeValuePairs = mRelationDict;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartInfoBean item) {

        helper.setText(R.id.tv_tombOccupantName, item.getTombOccupantName());   // 逝者姓名
        helper.setText(R.id.tv_date, item.getBirthDay() + " ~ " + item.getDeadDay());  // 出生于  逝于
        helper.setText(R.id.tv_cardNo, item.getCardNo());                   // 证件号码
        helper.setText(R.id.tv_nativePlace, item.getNativePlace());           //  籍贯
        helper.setText(R.id.tv_company, item.getCompany());               //  工作单位

        // 证明图片
        imgs = null;
        String voucherImage = item.getVoucherImage();
        if (!TextUtils.isEmpty(voucherImage)) {
            imgs = voucherImage.split(",");
        }

        LinearLayout box_prove = helper.getView(R.id.box_prove);
        // Clearing first is required because holders are recycled; without it the proof rows of
        // earlier bindings would pile up.
        box_prove.removeAllViews();                       //  文件
        String voucher = item.getVoucher();
        if (!TextUtils.isEmpty(voucher)) {
            String[] voucherS = voucher.split(",");
            for (int i = 0; i < voucherS.length; i++) {
                LinearLayout dynamicBox = new LinearLayout(mContext);
                dynamicBox.setPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(24), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
                RoundedImageView img = new RoundedImageView(mContext);
                img.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(70), ConvertUtils.dp2px(70)));
                img.setImageResource(R.mipmap.default_head);
                img.setCornerRadius(ConvertUtils.dp2px(4));

                // Images pair with codes by index. E.g. voucher "a,b" with voucherImage "u" loads
                // u for a and leaves the default placeholder on b, whose url stays null.
                String url = (imgs != null && i < imgs.length) ? imgs[i] : null;
                if (url != null) {
                    ImageLoader.getInstance().showWithContentDefault(mContext, url, img);
                }
                dynamicBox.addView(img);

                // 图片点击
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ImageInfo> list = new ArrayList<>();
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        list.add(info);

                        // The single image goes to the detail screen as a serialized list under
                        // the IMAGE_INFO key. mContext must be an Activity for the cast that turns
                        // off the transition animation.
                        Intent intent = new Intent(mContext, ImageDetailActivity.class);
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                });

                TextView tv_filed = new TextView(mContext);
                tv_filed.setTextColor(ContextCompat.getColor(mContext, R.color.text_364866));
                tv_filed.setTextSize(14);
                tv_filed.setText(codeToValue(voucherS[i]));
                tv_filed.setPadding(ConvertUtils.dp2px(18), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
                dynamicBox.addView(tv_filed);

                box_prove.addView(dynamicBox);
            }
        }

        int layoutPosition = helper.getLayoutPosition();
        int itemCount = getItemCount();
        // Only the row at getItemCount() minus one hides its divider; all others show it, which
        // also restores it on recycled rows.
        if (layoutPosition == (itemCount - 1)) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }
    }

    /**
     * Linear search that returns the value of the first entry whose data code equals the given
     * code, or an empty string when none matches; e.g. code "a" with an entry a→X gives "X".
     */
    private String codeToValue(String code) {
        for (int i = 0; i < mCodeValuePairs.size(); i++) {
            if (mCodeValuePairs.get(i).getDataCode().equals(code)) {
                return mCodeValuePairs.get(i).getDataValue();
            }
        }
        return "";
    }

}
