/*
 * Fills each item_approver_detail_copy row with the avatar of a person the approval is copied to,
 * loaded through ImageLoader, and their name.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.util.ImageLoader;

/**
 * Description:审核详情 抄送人
 */
public class ApproveDetailCopyAdapter extends BaseQuickAdapter<ApproveDetailBean.PermissionCCMapListBean, BaseViewHolder> {

    public ApproveDetailCopyAdapter() {
        super(R.layout.item_approver_detail_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveDetailBean.PermissionCCMapListBean item) {
        // The cast assumes that img_head in this layout is an ImageView.
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.img_head));
        //展示姓名
        helper.setText(R.id.tv_name, item.getCopierName());
    }
}
