/*
 * Feeds an indexable customer list. The IndexableAdapter base groups customers under index titles
 * and asks this class for two kinds of holders: a title row showing the index string, and a
 * content row showing the customer's name and a follow button. Taps on the row or on the follow
 * button are forwarded by customer name to the OnSelectListener. That listener must be set through
 * setSelectListener before any row can be tapped.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.CustomerBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CusManageType2Adapter extends IndexableAdapter<CustomerBean> {
    /**
     * Context passed in at construction, used for the inflater and for colour lookups during
     * binding.
     */
    private Context mContext;
    private LayoutInflater mInflater;

    public CusManageType2Adapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_cus_mamage_type2_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_cus_mamage_type2_customer, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final CustomerBean entity) {
        final ContentVH vh = (ContentVH) holder;
        vh.tv_name.setText(entity.getName());
        // The follow button's shape background is rebuilt on every bind, with its sizes converted
        // from dp to pixels for the current screen.
        ShapeUtils.setSolidStroke(vh.tv_follow, ConvertUtils.dp2px(4),
                ContextCompat.getColor(mContext, R.color.color_white),
                ConvertUtils.dp2px(0.5f),
                ContextCompat.getColor(mContext, R.color.text_F85637));

        // Listeners are replaced on each bind and capture this row's entity, so a recycled holder
        // reports the customer now shown; only the name is passed on, not the whole bean.
        vh.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.onItemSelect(entity.getName());
            }
        });

        vh.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.onFollowSelect(entity.getName());
            }
        });
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        LinearLayout box;
        TextView tv_name;
        TextView tv_follow;

        public ContentVH(View itemView) {
            super(itemView);
            box = (LinearLayout) itemView.findViewById(R.id.box);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_follow = (TextView) itemView.findViewById(R.id.tv_follow);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * 点击回调
     */
    private OnSelectListener mOnSelectListener;

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * onItemSelect fires for a tap anywhere on the row box and onFollowSelect for the follow
     * button; both receive the customer's name.
     */
    public interface OnSelectListener {
        void onItemSelect(String name);

        void onFollowSelect(String name);
    }
}
