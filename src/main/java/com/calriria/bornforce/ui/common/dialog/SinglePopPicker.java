/*
 * Bottom sheet that wraps a list of CodeValuePair into SelectBean rows and lets the user pick one.
 * The constructor wraps each pair and initView then builds the list. setPickItem can mark a row as
 * selected in advance by its code. A tap selects only that row, reports its pair to the
 * OnPickerListener and closes the popup, while the cancel text just closes it.
 */
package com.calriria.bornforce.ui.common.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.SelectBean;
import com.calriria.bornforce.ui.common.adapter.PickerAdapter;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SinglePopPicker extends BasePopupWindow {
    private RecyclerView mPickerRv;
    /**
     * Built here from the constructor argument, so adding to or removing from the caller's list
     * later does not change the rows; each SelectBean keeps the caller's pair object.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();
    private TextView mCancelTv;
    private PickerAdapter mPickerAdapter;
    private OnPickerListener mOnPickerListener;

    public SinglePopPicker(Context context, List<CodeValuePair> selectBeans) {
        super(context);
        mSelectBeans.clear();
        // A null or empty argument leaves the picker with no rows.
        if (selectBeans != null && selectBeans.size() > 0) {
            for (CodeValuePair pair : selectBeans) {
                SelectBean bean = new SelectBean();
                bean.setCodeValuePair(pair);
                mSelectBeans.add(bean);
            }
        }
        // Called after the beans are built because initView passes them to the adapter.
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_single_picker);
    }

    private void initView() {
        setPopupGravity(Gravity.BOTTOM);

        mPickerRv = (RecyclerView) findViewById(R.id.rv_picker);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPickerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPickerAdapter = new PickerAdapter();
        mPickerAdapter.replaceData(mSelectBeans);
        mPickerRv.setAdapter(mPickerAdapter);
        mPickerAdapter.bindToRecyclerView(mPickerRv);

        mPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects only the tapped row and clears all the others; tapping the same row
                // again keeps it selected.
                for (int i = 0; i < mSelectBeans.size(); i++) {
                    if (i == position) {
                        mSelectBeans.get(i).setSelect(true);
                    } else {
                        mSelectBeans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Reports the pair rather than the SelectBean. setOnPickerListener must have been
                // called before the first tap.
                mOnPickerListener.onPicker(mSelectBeans.get(position).getCodeValuePair());
                dismiss();
            }
        });
    }

    /**
     * Matches name against each pair's data code, not its value, and selects only the first match;
     * with no match every row ends up unselected. The adapter is not notified here, so rows
     * already drawn keep their old look.
     */
    public void setPickItem(String name) {
        for (SelectBean bean : mSelectBeans) {
            bean.setSelect(false);
        }
        for (SelectBean bean : mSelectBeans) {
            if (bean.getCodeValuePair().getDataCode().equals(name)) {
                bean.setSelect(true);
                break;
            }
        }
    }

    /**
     * Slides in vertically from below with a duration of 300 and reverses on dismiss.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    /**
     * 请选择监听
     */
    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.mOnPickerListener = onPickerListener;
    }

    public interface OnPickerListener {
        void onPicker(CodeValuePair data);
    }
}
