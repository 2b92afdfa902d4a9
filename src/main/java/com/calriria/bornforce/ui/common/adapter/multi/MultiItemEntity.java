/*
 * Lets a RecyclerView item report which view type it should be drawn with.
 */
package com.calriria.bornforce.ui.common.adapter.multi;

/**
 * RecyclerView可选择不同itemViewType实现的接口
 */
public interface MultiItemEntity {
    int getItemType();
}
