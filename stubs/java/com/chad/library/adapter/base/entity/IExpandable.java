/* Stand-in for the BaseRecyclerViewAdapterHelper library: a row that can show its sub rows below itself. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row whose sub items BaseQuickAdapter.expand inserts right after it in the adapter's data and
 * BaseQuickAdapter.collapse takes out again.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /**
     * May be null when the row has no sub items.
     */
    List<T> getSubItems();

    int getLevel();
}
