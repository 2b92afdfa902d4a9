/*
 * Binds tending records: description, task number, a date and time split from createTime, and a
 * nine-grid of photos built from a comma-separated URL string. Tapping a photo opens
 * ImageDetailActivity through NineGridViewClickAdapter. Taps on the related-task text are passed
 * to the adapter's child click listener.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 护理记录
 */
public class TendingRecordAdapter extends BaseQuickAdapter<TendingRecordBean.MaintenanceListBean, BaseViewHolder> {
    public TendingRecordAdapter() {
        super(R.layout.item_tending_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TendingRecordBean.MaintenanceListBean item) {
        helper.setText(R.id.tv_bewrite, item.getBewrite());
        helper.setText(R.id.tv_taskNo, item.getTaskNo());
        String createTime = item.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            // Splits on a single space: "A B" puts A in tv_data and B in tv_time. With no space
            // only tv_data is set, and an empty createTime sets neither, so those views keep
            // earlier text.
            String[] splits = createTime.split(" ");
            helper.setText(R.id.tv_data, splits[0]);
            if (splits.length > 1) {
                helper.setText(R.id.tv_time, splits[1]);
            }
        }
        NineGridView nineGridView = helper.getView(R.id.nineGrid);
        String imageURL = item.getImageURL();
        if (!TextUtils.isEmpty(imageURL)) {
            // Each comma-separated entry is used as both the thumbnail and the large image. A
            // fresh click adapter is built on every bind.
            String[] split = imageURL.split(",");
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                //网络图片
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(split[i]);
                imageInfo.setBigImageUrl(split[i]);
                imageInfos.add(imageInfo);
            }
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfos, ImageDetailActivity.class);
            nineGridView.setAdapter(nineGridViewClickAdapter);
        } else {
            // An empty adapter is set so that a recycled grid does not keep showing the previous
            // row's photos.
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, new ArrayList<ImageInfo>(), ImageDetailActivity.class));
        }
        //关联任务
        helper.addOnClickListener(R.id.tv_relation_task);
    }
}
