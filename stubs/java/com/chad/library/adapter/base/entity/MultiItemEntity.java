/* Stand-in for the BaseRecyclerViewAdapterHelper library: a row of a multi-type list names its view type. */
package com.chad.library.adapter.base.entity;

/**
 * A row of a BaseMultiItemQuickAdapter; getItemType picks the layout registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
