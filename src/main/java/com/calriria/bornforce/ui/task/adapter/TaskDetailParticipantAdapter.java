/*
 * Lists task participants together with add cells. NORMAL items bind a participant's head image,
 * approver name and a remark marker, while ADD items only expose img_add for clicks. Both click
 * targets go through the adapter's child-click callback and are told apart by view id.
 */
package com.calriria.bornforce.ui.task.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.util.ImageLoader;

import java.util.List;

public class TaskDetailParticipantAdapter extends BaseMultiItemQuickAdapter<LastAddMultipleItem, BaseViewHolder> {
    public TaskDetailParticipantAdapter(List<LastAddMultipleItem> data) {
        super(data);
        addItemType(LastAddMultipleItem.NORMAL, R.layout.item_task_detail_participant);
        addItemType(LastAddMultipleItem.ADD, R.layout.item_task_detail_participant_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAddMultipleItem item) {
        switch (helper.getItemViewType()) {
            case LastAddMultipleItem.NORMAL:
                // NORMAL items must be built with the participant constructor of
                // LastAddMultipleItem; the other constructors leave this bean null, and the next
                // line would then throw.
                TaskDetailBean.TaskParticipantsListBean bean = item.getmParticipantsBean();
                ImageLoader.getInstance().showWithHeadDefault(mContext,bean.getHeadImage(),(ImageView) helper.getView(R.id.img_head));
                helper.setText(R.id.tv_name, bean.getApproverName());
                // The remark marker appears only when the remark is neither null nor empty.
                helper.setVisible(R.id.view_remark, !TextUtils.isEmpty(bean.getRemark()));
                helper.addOnClickListener(R.id.box);
                break;
            case LastAddMultipleItem.ADD:
                helper.addOnClickListener(R.id.img_add);
                break;
        }
    }
}
