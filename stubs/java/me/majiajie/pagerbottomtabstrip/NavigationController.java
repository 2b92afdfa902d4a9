/* Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): selects the tabs of a PageNavigationView and tells the listeners. */
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Keeps the selected tab. A tap on a tab, or setSelect, selects it: the listeners hear
 * onSelected(index, old), or onRepeat(index) when it was already selected.
 */
public class NavigationController {

    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = new ArrayList<>(items);
        if (!mItems.isEmpty()) {
            mSelected = 0;
            for (int i = 0; i < mItems.size(); i++) {
                mItems.get(i).setChecked(i == 0);
            }
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSelect(int index) {
        select(index);
    }

    void select(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }
}
