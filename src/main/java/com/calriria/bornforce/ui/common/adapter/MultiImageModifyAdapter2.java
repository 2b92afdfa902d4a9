/*
 * Grid of image paths or URLs with one trailing add cell and a cap of nine, like the first
 * multi-image adapter. It adds an optional custom item layout. Tapping an image opens
 * ImageDetailActivity with that single image. Delete asks first: the clicked index goes into
 * delPos, and the confirm button of a popup built once removes that entry and refreshes. The image
 * list is shared with the caller by reference. Because delPos is shared between the click and the
 * popup, only the latest delete request is acted on.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiImageModifyAdapter2 extends RecyclerView.Adapter<MultiImageModifyAdapter2.ImageRecycleHolder> {
    private Context mContext;
    private List<String> mDatas;
    private final int MAX_IMAGE = 9;// 最多9张
    private CallBack mCallBack;
    private QuickPopup pop;
    /**
     * Written by each delete click and read only when the popup is confirmed.
     */
    private int delPos;
    /**
     * Zero means the default layout; the two-argument constructor leaves it at zero.
     */
    private int mResId;

    public MultiImageModifyAdapter2(Context mContext, int resId, List<String> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mResId = resId;
    }

    public MultiImageModifyAdapter2(Context mContext, List<String> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setDatas(List<String> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public ImageRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A custom layout must still contain rl_show, iv_image, iv_delete and iv_add, because the
        // holder binds all four as required views.
        if (mResId != 0) {
            view = LayoutInflater.from(mContext).inflate(mResId, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mulit_image_modify, parent, false);
        }

        ImageRecycleHolder holder = new ImageRecycleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageRecycleHolder holder, int position) {
        if (position < mDatas.size()) {// 显示
            holder.showLayout.setVisibility(View.VISIBLE);
            holder.addIv.setVisibility(View.GONE);
            Glide.with(mContext).load(mDatas.get(position)).into(holder.imageIv);
            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before the popup opens, because the popup's confirm
                    // listener is created once and reads the field.
                    delPos = position;
                    showIsDeletePop();
                }
            });
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at click time by the bind-time position, which stays valid
                    // because deletion rebinds every row.
                    String imageUrl = mDatas.get(position);

                    // A one-entry list uses the same URL as both thumbnail and full image, and is
                    // passed as a Serializable extra under IMAGE_INFO.
                    List<ImageInfo> list = new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(imageUrl);
                    imageInfo.setBigImageUrl(imageUrl);
                    list.add(imageInfo);

                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });
        } else if (position < MAX_IMAGE) {// 添加
            // Reached only when position equals the list size and fewer than nine images are held;
            // for 9 images, position 9 falls to the blank branch.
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
        // Always one more than the list, for the add or blank cell; an empty list yields a single
        // add cell.
        return mDatas.size() + 1;
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Same picker setup as the first adapter, but only the title background and status bar
        // colours are set, and up to nine minus the current count may be picked.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 是否显示拍摄
                .needCamera(true)
                .titleBgColor(0xFF5B5C66) //标题背景色
                // 最大选择图片数量
                .maxNum(MAX_IMAGE - mDatas.size())
                .statusBarColor(Color.parseColor("#5B5C66"))
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(mContext, config, 1);
    }

    /**
     * The first call builds and shows the popup, and later calls reuse it. The message is set
     * after showing, on every call, through the same content view.
     */
    private void showIsDeletePop() {
        if (pop == null) {
            pop = QuickPopupBuilder.with(mContext)
                    .contentView(R.layout.pop_task_cancel)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, true)
                            .withClick(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the index recorded by the latest delete click, then
                                    // refreshes every row so the captured positions line up again.
                                    mDatas.remove(delPos);// remove和notifyDataSetChanged保证刷新
                                    notifyDataSetChanged();
                                }
                            }, true)
                    ).show();
        } else {
            pop.showPopupWindow();
        }
        // Works only after pop is set; both branches above guarantee it is non-null here.
        TextView tvMsg = pop.getContentView().findViewById(R.id.tv_msg);
        tvMsg.setText("是否删除图片");
    }

    /**
     * Holder fields are filled by ButterKnife.bind through the matching ViewBinding class.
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
