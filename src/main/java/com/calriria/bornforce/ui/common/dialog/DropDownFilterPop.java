/*
 * Drop-down popup that shows code/value pairs as a four-column single-choice grid sliding in from
 * above. The constructor builds the views, turns each CodeValuePair into a FilterBean and checks
 * the item at defaultCheck. Taps only move the check marks. Confirming stores the checked position
 * as the new defaultCheck and reports that bean, while cancelling or dismissing puts the checks
 * back on defaultCheck.
 */
package com.calriria.bornforce.ui.common.dialog;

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

import java.util.ArrayList;
import java.util.List;

public class DropDownFilterPop extends BaseFilterPop implements View.OnClickListener {
    private RecyclerView mRvState;//任务状态
    private TextView tv_cancel;
    private TextView tv_sure;
    private FilterAdapter mFilterAdapter;
    private TextView tv_title;
    /**
     * Check state lives on these beans; the item click handler, onClick and clickCancel all read
     * and change them here.
     */
    final List<FilterBean> mFilterList = new ArrayList<>();
    /**
     * Position last confirmed with the sure button. It starts at 0 and is restored whenever the
     * popup is cancelled or dismissed.
     */
    private int defaultCheck = 0;
    private List<CodeValuePair> mCodeValuePairs = new ArrayList<>();

    /**
     * With this constructor mCodeValuePairs stays empty, so the grid starts with no items.
     */
    public DropDownFilterPop(Context context) {
        super(context);
        setAlignBackground(true);
        initView();
        initData();
    }

    public DropDownFilterPop(Context context, List<CodeValuePair> codeValuePairs) {
        super(context);
        // Must be set before initData, which reads it; a null list would throw in initData's loop.
        this.mCodeValuePairs = codeValuePairs;
        setAlignBackground(true);
        // initView must run first because initData fills mFilterAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRvState = (RecyclerView) findViewById(R.id.rv_state);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        mRvState.setNestedScrollingEnabled(false);
        mRvState.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFilterAdapter = new FilterAdapter();
        mRvState.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the checked item again unchecks it, leaving nothing checked until sure
                // falls back to defaultCheck.
                setSingleCheck(mFilterList, position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        for (CodeValuePair pair : mCodeValuePairs) {
            FilterBean bean = new FilterBean();
            bean.setCode(pair.getDataCode());
            bean.setValue(pair.getDataValue());
            mFilterList.add(bean);
        }
        // With an empty list nothing is checked.
        if (!mFilterList.isEmpty()) {
            mFilterList.get(defaultCheck).setCheck(true);
        }
        mFilterAdapter.replaceData(mFilterList);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_task_filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                clickCancel();
                break;
            case R.id.tv_sure:
                dismiss();
                // If the user unchecked everything, the last confirmed position is checked again
                // so there is a bean to report. Example: defaultCheck is 2 and the user taps item
                // 2 twice, so nothing is checked and item 2 gets checked again.
                if (getSingleCheckPos(mFilterList) == -1) {
                    setSingleCheck(mFilterList, defaultCheck);
                    mFilterAdapter.notifyDataSetChanged();
                }
                //为了点击确定才更新数据
                defaultCheck = getSingleCheckPos(mFilterList);
                // setOnFilterListener must have been called first; this uses the single-bean
                // overload.
                mOnFilterListener.onFilter(mFilterList.get(defaultCheck));
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        clickCancel();
    }

    /**
     * Clears all checks, then checks defaultCheck again so the grid shows the last confirmed
     * choice.
     */
    private void clickCancel() {
        dismiss();
        //为了重置数据
        clearFilter(mFilterList, mFilterAdapter);
        // Guards the empty grid, where defaultCheck 0 has no item.
        if (!mFilterList.isEmpty()) {
            mFilterList.get(defaultCheck).setCheck(true);
        }
        mFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Works only after construction, since tv_title is looked up in initView.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

}
