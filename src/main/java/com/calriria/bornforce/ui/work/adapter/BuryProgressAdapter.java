/*
 * Binds each burial-tracking record to one row: a description, a date and time cut from
 * createTime, an optional audio player and an optional grid of images. Each branch sets both the
 * shown and the hidden state, and every row gets its top margin set, so recycled rows are fully
 * reset. Taps on the delete view reach the adapter's item-child click listener.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.calriria.bornforce.view.RecordPlayerView;
import com.star.tool.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 安葬跟踪适配器
 */
public class BuryProgressAdapter extends BaseQuickAdapter<BuryProgressBean.RecordListBean, BaseViewHolder> {

    public BuryProgressAdapter() {
        super(R.layout.item_bury_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuryProgressBean.RecordListBean item) {

        // 文字内容
        helper.setText(R.id.tv_bewrite, item.getBewrite());

        // 日期和时间
        String createTime = item.getCreateTime();
        // createTime must hold a space: the text before the first space becomes the date and the
        // text after it, up to any next space, becomes the time.
        if (!TextUtils.isEmpty(createTime)) {
            String[] split = createTime.split(" ");
            helper.setText(R.id.tv_data, split[0]);
            helper.setText(R.id.tv_time, split[1]);
        }

        // 音频
        String voiceFilePath = item.getVoiceFilePath();
        RecordPlayerView pv_audio = helper.getView(R.id.pv_audio);
        if (!TextUtils.isEmpty(voiceFilePath)) {
            // In this adapter library setGone(id, true) makes the view visible and false makes it
            // gone, so the player takes space only when there is a voice file.
            helper.setGone(R.id.pv_audio, true);
            pv_audio.setAudioUri(voiceFilePath);
        } else {
            helper.setGone(R.id.pv_audio, false);
        }

        // 图片
        NineGridView gridView = helper.getView(R.id.nineGrid);
        String imageURL = item.getImageURL();
        if (!TextUtils.isEmpty(imageURL)) {
            gridView.setVisibility(View.VISIBLE);
            // The URL field is a comma-separated list, and each entry serves as both thumbnail and
            // full image; e.g. "a,b" gives two tiles, and tapping one opens ImageDetailActivity.
            String[] split = imageURL.split(",");
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(split[i]);
                info.setBigImageUrl(split[i]);
                imageInfo.add(info);
            }
            // 设置图片
            gridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo, ImageDetailActivity.class));
        } else {
            // INVISIBLE, unlike GONE, keeps the grid's space in the layout.
            gridView.setVisibility(View.INVISIBLE);
        }

        // 设置时间栏上边距
        View view_time = helper.getView(R.id.view_time);
        int layoutPosition = helper.getLayoutPosition();
        // Only the row at layout position 1 gets a 10dp top margin; the else branch sets recycled
        // rows back to 0.
        if (layoutPosition == 1) {
            setMarginTop(view_time, ConvertUtils.dp2px(10));
        } else {
            setMarginTop(view_time, 0);
        }

        helper.addOnClickListener(R.id.tv_del);
    }

    /**
     * Changes only the top margin and keeps the other three. It does nothing when the view's
     * layout params carry no margins, and requestLayout makes the change take effect.
     */
    private static void setMarginTop(View view, int top) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
            view.requestLayout();
        }
    }
}
