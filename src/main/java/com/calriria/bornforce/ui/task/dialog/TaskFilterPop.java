/*
 * Shows a popup for picking one task state from a four-column grid, where tapping an option checks
 * it and unchecks the rest. Confirm reports the checked FilterBean through mOnFilterListener and
 * remembers its index in defaultCheck. Cancel and dismissal clear the marks and re-check the index
 * remembered from the last confirm, so an unconfirmed choice is discarded.
 */
package com.calriria.bornforce.ui.task.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.ui.common.adapter.FilterAdapter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;

import java.util.ArrayList;
import java.util.List;

public class TaskFilterPop extends BaseFilterPop implements View.OnClickListener {
    /**
     * Holds the options in display order; defaultCheck stores indexes into this list, not state
     * codes.
     */
    final List<FilterBean> stateList = new ArrayList<>();
    private RecyclerView mRvState;
    private TextView tv_cancel, tv_sure;
    private FilterAdapter mFilterAdapter;
    /**
     * Index 0 starts the popup on the in-progress option, code "2".
     */
    private int defaultCheck = 0;

    public TaskFilterPop(Context context) {
        super(context);
        setAlignBackground(true);
        // initView must run first because initData fills the adapter that initView creates.
        initView();
        initData();
    }


    private void initView() {
        mRvState = ((RecyclerView) findViewById(R.id.rv_state));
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
                // With five options, tapping position 3 leaves only index 3 checked, so exactly
                // one flag is true after any tap.
                for (int i = 0; i < mFilterAdapter.getData().size(); i++) {
                    if (i == position) {
                        mFilterAdapter.getData().get(position).setCheck(true);
                    } else {
                        mFilterAdapter.getData().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Display order differs from code order: indexes 0 to 4 carry codes 2, 3, 5, 4, 1, with
        // code 1 labelled as all states.
        stateList.add(new FilterBean("2", "进行中"));
        stateList.add(new FilterBean("3", "已完结"));
        stateList.add(new FilterBean("5", "已取消"));
        stateList.add(new FilterBean("4", "已延期"));
        stateList.add(new FilterBean("1", "全部"));

        stateList.get(defaultCheck).setCheck(true);

        mFilterAdapter.replaceData(stateList);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1f, 0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, -1f, 300);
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
                // A -1 result is treated as no option checked; the last confirmed index is then
                // re-checked so that a FilterBean can still be reported.
                if (getSingleCheckPos(stateList) == -1) {
                    setSingleCheck(stateList, defaultCheck);
                    mFilterAdapter.notifyDataSetChanged();
                }
                defaultCheck = getSingleCheckPos(stateList);

                // mOnFilterListener comes from BaseFilterPop and must be non-null before confirm
                // is tapped.
                mOnFilterListener.onFilter(stateList.get(defaultCheck));
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        clickCancel();
    }

    private void clickCancel() {
        dismiss();
        clearFilter(stateList, mFilterAdapter);
        stateList.get(defaultCheck).setCheck(true);
        mFilterAdapter.notifyDataSetChanged();
    }
}
