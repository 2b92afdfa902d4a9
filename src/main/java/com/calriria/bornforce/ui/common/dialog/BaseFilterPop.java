/*
 * Base popup that keeps check state on lists of BaseBean items and gathers the checked FilterBean
 * entries for a filter listener. Subclasses toggle items from click handlers with setSingleCheck
 * or setMultipleCheck and read them back with getSingleCheckPos or getMultipleCheckPos. addFilter
 * appends the checked entries to the shared filterList. clearFilter unchecks everything and
 * redraws the adapter, and results go out through the OnFilterListener given to
 * setOnFilterListener.
 */
package com.calriria.bornforce.ui.common.dialog;

import android.content.Context;

import com.calriria.bornforce.model.bean.common.BaseBean;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.ui.common.adapter.FilterAdapter;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilterPop extends BasePopupWindow {
    /**
     * addFilter only appends to this list; no method in this class removes entries from it.
     */
    protected List<FilterBean> filterList = new ArrayList<>();
    protected OnFilterListener mOnFilterListener;

    public BaseFilterPop(Context context) {
        super(context);
    }

    public BaseFilterPop(Context context, int width, int height) {
        super(context, width, height);
    }

    /**
     * Flips the item at pos and unchecks every other item, so at most one stays checked. Tapping
     * the already checked item leaves none checked, and a pos outside the list just unchecks all
     * of them.
     */
    protected <T extends BaseBean> void setSingleCheck(List<T> list, int pos) {
        for (int i = 0; i < list.size(); i++) {
            T bean = list.get(i);
            if (i == pos) {
                bean.setCheck(!bean.isCheck());
            } else {
                bean.setCheck(false);
            }
        }
    }

    /**
     * Returns the index of the first checked item, or -1 when none is checked or the list is
     * empty.
     */
    protected <T extends BaseBean> int getSingleCheckPos(List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            T bean = list.get(i);
            if (bean.isCheck()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Flips only the item at pos and leaves the rest as they are; a pos outside the list changes
     * nothing.
     */
    protected <T extends BaseBean> void setMultipleCheck(List<T> list, int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                BaseBean bean = list.get(i);
                bean.setCheck(!bean.isCheck());
            }
        }
    }

    /**
     * Indexes come back in ascending order; the result is an empty list when nothing is checked.
     */
    protected <T extends BaseBean> List<Integer> getMultipleCheckPos(List<T> list) {
        List<Integer> checks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            T bean = list.get(i);
            if (bean.isCheck()) {
                checks.add(i);
            }
        }
        return checks;
    }


    /**
     * Single mode appends only the first checked entry. Multiple mode appends every checked entry
     * in list order, so checks at 1 and 3 append those two beans. The parameter hides the field,
     * which is why the target is written as this.filterList.
     */
    protected void addFilter(boolean isSingle, List<FilterBean> filterList) {
        if (isSingle) {
            int pos = getSingleCheckPos(filterList);
            if (pos != -1) {
                this.filterList.add(filterList.get(pos));
            }
        } else {
            List<Integer> positions = getMultipleCheckPos(filterList);
            if (positions.size() != 0) {
                for (int i = 0; i < positions.size(); i++) {
                    this.filterList.add(filterList.get(positions.get(i)));
                }
            }
        }
    }

    /**
     * Unchecks every bean, then redraws the whole adapter so the cleared state shows at once.
     */
    protected void clearFilter(List<FilterBean> filterList, FilterAdapter adapter) {
        for (FilterBean bean : filterList) {
            bean.setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置筛选监听
     */
    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.mOnFilterListener = onFilterListener;
    }


    public interface OnFilterListener {
        /**
         * 单选筛选监听
         *
         * @param data 单选数据
         */
        void onFilter(FilterBean data);

        /**
         * 多选筛选监听
         *
         * @param data 多选数据
         */
        void onFilter(List<FilterBean> data);
    }


    /**
     * Empty bodies for both callbacks, so a subclass overrides only the overload it needs.
     */
    public abstract static class FilterListenerAdapter implements OnFilterListener {
        @Override
        public void onFilter(FilterBean data) {

        }

        @Override
        public void onFilter(List<FilterBean> data) {

        }
    }
}
