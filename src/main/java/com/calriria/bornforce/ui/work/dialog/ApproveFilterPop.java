/*
 * A dropdown filter popup with two four-column, single-choice grids, one for state and one for
 * type, built from CodeValuePair lists turned into FilterBean items. A tap checks only the tapped
 * cell and redraws that grid. The confirm button stores the checked positions as the new defaults
 * and passes the two checked beans, state first, to mOnFilterListener from BaseFilterPop. Cancel,
 * and any dismissal through onDismiss, clears the checks and re-checks the stored defaults.
 * initView must run before initData, because initData fills the adapters that initView creates.
 */
package com.calriria.bornforce.ui.work.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.ui.common.adapter.FilterAdapter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;

import java.util.ArrayList;
import java.util.List;

public class ApproveFilterPop extends BaseFilterPop implements View.OnClickListener {

    private RecyclerView mRvState;
    private RecyclerView mRvType;
    private TextView tv_cancel;
    private TextView tv_sure;
    private FilterAdapter mStateFilterAdapter;
    /**
     * The adapter's list holds these same FilterBean objects, so check flags set through
     * adapter.getData() in the tap listeners also show up here, where onClick reads them.
     */
    final List<FilterBean> mStateFilterList = new ArrayList<>();
    private FilterAdapter mTypeFilterAdapter;
    final List<FilterBean> mTypeFilterList = new ArrayList<>();

    /**
     * Index of the last confirmed state choice. It starts at the first item, is re-checked on
     * cancel, and is used as the fallback when nothing in the state list is checked.
     */
    private int stateDefaultCheck = 0;
    private int typeDefaultCheck = 0;

    /**
     * Empty by default, so the one-argument constructor builds two empty grids until setStatePairs
     * supplies options.
     */
    private List<CodeValuePair> mStatePairs = new ArrayList<>();
    private List<CodeValuePair> mTypePairs = new ArrayList<>();

    public ApproveFilterPop(Context context) {
        super(context);
        setAlignBackground(true);
        initView();
        initData();
    }

    public ApproveFilterPop(Context context, List<CodeValuePair> statePairs, List<CodeValuePair> typePairs) {
        super(context);
        // The pairs are assigned before initView and initData, because initData builds the grids
        // from them.
        mStatePairs = statePairs;
        mTypePairs = typePairs;
        setAlignBackground(true);
        initView();
        initData();
    }

    private void initView() {
        mRvState = (RecyclerView) findViewById(R.id.rv_state);
        mRvType = (RecyclerView) findViewById(R.id.rv_type);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        mRvState.setNestedScrollingEnabled(false);
        mRvState.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mStateFilterAdapter = new FilterAdapter();
        mRvState.setAdapter(mStateFilterAdapter);
        // Single-choice rule: the loop sets the tapped cell and clears every other cell, then
        // redraws the whole grid. Nothing is committed until confirm.
        mStateFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mStateFilterAdapter.getData().size(); i++) {
                    if (i == position) {
                        mStateFilterAdapter.getData().get(position).setCheck(true);
                    } else {
                        mStateFilterAdapter.getData().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        mRvType.setNestedScrollingEnabled(false);
        mRvType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTypeFilterAdapter = new FilterAdapter();
        mRvType.setAdapter(mTypeFilterAdapter);
        mTypeFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mTypeFilterAdapter.getData().size(); i++) {
                    if (i == position) {
                        mTypeFilterAdapter.getData().get(position).setCheck(true);
                    } else {
                        mTypeFilterAdapter.getData().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds both lists from the pairs, which drops any unconfirmed taps, then checks the item
     * at each default index. An empty list is left unchecked; an index past the end of a non-empty
     * list throws.
     */
    private void initData() {
        // Both lists are cleared first, so repeated calls from setStatePairs replace the items
        // instead of appending duplicates.
        mStateFilterList.clear();
        mTypeFilterList.clear();
        for (CodeValuePair pair : mStatePairs) {
            FilterBean filterBean = new FilterBean();
            filterBean.setCode(pair.getDataCode());
            filterBean.setValue(pair.getDataValue());
            mStateFilterList.add(filterBean);
        }
        if (!mStateFilterList.isEmpty()) {
            mStateFilterList.get(stateDefaultCheck).setCheck(true);
        }
        mStateFilterAdapter.replaceData(mStateFilterList);

        for (CodeValuePair pair : mTypePairs) {
            FilterBean filterBean = new FilterBean();
            filterBean.setCode(pair.getDataCode());
            filterBean.setValue(pair.getDataValue());
            mTypeFilterList.add(filterBean);
        }
        if (!mTypeFilterList.isEmpty()) {
            mTypeFilterList.get(typeDefaultCheck).setCheck(true);
        }
        mTypeFilterAdapter.replaceData(mTypeFilterList);
    }

    /**
     * Rebuilds both grids, not just the state grid. The stored stateDefaultCheck must still fit
     * the new list, so call setStateDefaultCheck first when the options shrink.
     */
    public void setStatePairs(List<CodeValuePair> pairs) {
        mStatePairs = pairs;
        initData();
    }

    /**
     * Only stores the index and redraws nothing; it takes effect at the next initData, cancel, or
     * confirm with nothing checked.
     */
    public void setStateDefaultCheck(int defaultCheck) {
        stateDefaultCheck = defaultCheck;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss use mirrored vertical moves, -1 to 0 and 0 to -1, both over 300 ms, so
        // the panel enters and leaves along the same path.
        return getTranslateVerticalAnimation(-1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 300);
    }

    @Override
    public View onCreateContentView() {
        // initView looks up rv_state, rv_type, tv_cancel and tv_sure in this layout and calls
        // methods on each of them, so all four ids must exist.
        return createPopupById(R.layout.pop_approve_filter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                clickCancel();
                break;
            case R.id.tv_sure:
                dismiss();
                // When getSingleCheckPos reports -1, the stored default is checked again, so the
                // index read on the next line is a valid position.
                if (getSingleCheckPos(mStateFilterList) == -1) {
                    setSingleCheck(mStateFilterList, stateDefaultCheck);
                    mStateFilterAdapter.notifyDataSetChanged();
                }
                // The confirmed position becomes the new default, so a later cancel or dismissal
                // restores this choice rather than the older one.
                stateDefaultCheck = getSingleCheckPos(mStateFilterList);

                if (getSingleCheckPos(mTypeFilterList) == -1) {
                    setSingleCheck(mTypeFilterList, typeDefaultCheck);
                    mTypeFilterAdapter.notifyDataSetChanged();
                }
                typeDefaultCheck = getSingleCheckPos(mTypeFilterList);

                // Example: with state cell 2 and type cell 0 checked, the listener receives [state
                // item 2, type item 0]. mOnFilterListener must be set before confirm is tapped.
                FilterBean filterBean1 = mStateFilterList.get(stateDefaultCheck);
                FilterBean filterBean2 = mTypeFilterList.get(typeDefaultCheck);
                List<FilterBean> filters = new ArrayList<>();
                filters.add(filterBean1);
                filters.add(filterBean2);
                mOnFilterListener.onFilter(filters);
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        clickCancel();
    }

    /**
     * Clears every check through clearFilter, then re-checks the stored default in each list. An
     * empty list makes the get call throw.
     */
    private void clickCancel() {
        dismiss();

        clearFilter(mStateFilterList, mStateFilterAdapter);
        mStateFilterList.get(stateDefaultCheck).setCheck(true);
        mStateFilterAdapter.notifyDataSetChanged();

        clearFilter(mTypeFilterList, mTypeFilterAdapter);
        mTypeFilterList.get(typeDefaultCheck).setCheck(true);
        mTypeFilterAdapter.notifyDataSetChanged();
    }

}
