/*
 * Shows a grid of image paths or URLs with one extra cell at the end, allowing at most nine
 * images. A cell within the list shows its image with a delete button. The cell right after the
 * list is an add button while fewer than nine images are held, and otherwise it is blank. Delete
 * removes the entry from the caller's list in place and refreshes the whole grid. Add opens a
 * multi-select image picker with request code 1, limited to the slots still free.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calriria.bornforce.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.List;

public class MultiImageModifyAdapter extends RecyclerView.Adapter<MultiImageModifyAdapter.ImageRecycleHolder> {
    private Context mContext;
    private List<String> mDatas;
    /**
     * The add cell is shown only at positions below this cap.
     */
    private final int MAX_IMAGE = 9;// 最多9张
    private CallBack mCallBack;

    public MultiImageModifyAdapter(Context mContext, List<String> mDatas) {
        this.mContext = mContext;
        // The list is kept by reference, so deletions made here change the caller's list as well.
        this.mDatas = mDatas;
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the grid to redraw.
     */
    public void setDatas(List<String> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public ImageRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mulit_image_modify, parent, false);
        ImageRecycleHolder holder = new ImageRecycleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageRecycleHolder holder, int position) {
        // For 9 images the count is 10, and position 9 fails both tests, so the last cell hides
        // both layouts.
        if (position < mDatas.size()) {// 显示
            holder.showLayout.setVisibility(View.VISIBLE);
            holder.addIv.setVisibility(View.GONE);
            Glide.with(mContext).load(mDatas.get(position)).into(holder.imageIv);
            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its bind-time position, and a full refresh rebinds
                    // every row so later listeners see the shifted indices.
                    mDatas.remove(position);// remove和notifyDataSetChanged保证刷新
                    notifyDataSetChanged();
                }
            });
        } else if (position < MAX_IMAGE) {// 添加
            holder.showLayout.setVisibility(View.GONE);
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPhoto();
                }
            });
        } else {// 不做处理
            holder.showLayout.setVisibility(View.GONE);
            holder.addIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add or blank cell, so an empty list still shows one add cell.
        return mDatas.size() + 1;
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Multi-select with the camera option, no memory of earlier picks, and fixed title and
        // button colours.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 是否显示拍摄
                .needCamera(true)
                .titleBgColor(0xFFFFFFFF) //标题背景色
                .titleColor(0xFF0A1F44)
                .btnTextColor(0xFFF95738)
                // 最大选择图片数量
                .maxNum(MAX_IMAGE - mDatas.size())
                .statusBarColor(Color.parseColor("#5B5C66"))
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(mContext, config, 1);
    }

    /**
     * The four view fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    class ImageRecycleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_show)
        RelativeLayout showLayout;// 展示
        @BindView(R.id.iv_image)
        ImageView imageIv;
        @BindView(R.id.iv_delete)
        ImageView deleteIv;
        @BindView(R.id.iv_add)
        ImageView addIv;// 添加图片

        public ImageRecycleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CallBack {
        void onAddClick();
    }
}
