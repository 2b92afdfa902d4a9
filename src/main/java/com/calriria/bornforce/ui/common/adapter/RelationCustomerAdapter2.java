/*
 * Feeds an indexed customer list: the indexable list library asks separately for index header rows
 * and customer rows, and this adapter inflates and binds each kind with its own view holder.
 * Customer rows show the name and a type badge, and a tap on a row hands the customer's name to
 * the registered OnSelectListener. That listener is state set through setSelectListener, so it has
 * to be in place before any row is tapped.
 */
package com.calriria.bornforce.ui.common.adapter;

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

public class RelationCustomerAdapter2 extends IndexableAdapter<CustomerBean> {

    /**
     * Created once from the constructor's context and reused for every header and row inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Used for string and color lookups when rows are bound.
     */
    private Context mContext;

    public RelationCustomerAdapter2(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Header rows reuse the customer-management index layout, and IndexVH looks up tv_index in
        // it.
        View view = mInflater.inflate(R.layout.item_cus_mamage_type2_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_relation_cus, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because this holder was created by onCreateTitleViewHolder.
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final CustomerBean entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv_name.setText(entity.getName());
        vh.tv_type.setText(mContext.getString(R.string.customer_type_preorder));
        vh.tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.text_F75637));
        ShapeUtils.setSolidStroke(vh.tv_type, ConvertUtils.dp2px(4),
                ContextCompat.getColor(mContext, R.color.text_0FF95738), ConvertUtils.dp2px(1),
                ContextCompat.getColor(mContext, R.color.text_FFAD9E));
        vh.tv_type.setText(mContext.getString(R.string.customer_type_latent));
        vh.tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.text_B5BBC6));
        ShapeUtils.setSolidStroke(vh.tv_type, ConvertUtils.dp2px(4),
                ContextCompat.getColor(mContext, R.color.text_F7F9FC), ConvertUtils.dp2px(1),
                ContextCompat.getColor(mContext, R.color.split_line));
        vh.tv_type.setText(mContext.getString(R.string.customer_type_deal));
        vh.tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.text_1B88EE));
        ShapeUtils.setSolidStroke(vh.tv_type, ConvertUtils.dp2px(4),
                ContextCompat.getColor(mContext, R.color.text_0F1B88EE), ConvertUtils.dp2px(1),
                ContextCompat.getColor(mContext, R.color.text_87C5FF));
        // A new click listener is set on every bind, so the captured entity always matches the row
        // being shown; onClick calls the listener without a null check, so setSelectListener must
        // run first.
        vh.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.onItemSelect(entity.getName());
            }
        });
    }

    /**
     * Holds the header text view found once at creation, so binding does not repeat findViewById.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * box is the clickable row container; tv_name and tv_type are filled in
     * onBindContentViewHolder.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        LinearLayout box;
        TextView tv_name, tv_type;

        public ContentVH(View itemView) {
            super(itemView);
            box = (LinearLayout) itemView.findViewById(R.id.box);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }

    private OnSelectListener mOnSelectListener;

    public void setSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Receives only the tapped customer's name, not the whole CustomerBean.
     */
    public interface OnSelectListener{
        void onItemSelect(String cusName);
    }
}
