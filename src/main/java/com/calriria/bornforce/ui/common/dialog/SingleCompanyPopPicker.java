/*
 * Bottom sheet that lists RegisterResp.CompanyBean entries so the user can pick one company. The
 * constructor stores the list and builds the RecyclerView, and setmSelectBeans swaps in a new list
 * later. A tap checks only that entry, reports it to the OnPickerListener and closes the popup.
 * The cancel text just closes it, and a touch outside also dismisses it.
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
import com.calriria.bornforce.model.bean.common.BaseBean;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.ui.common.adapter.PickerSelectCompanyAdapter;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.List;

public class SingleCompanyPopPicker extends BasePopupWindow {
    private RecyclerView mPickerRv;
    /**
     * The click handler indexes this list by adapter position, so it has to match the rows the
     * adapter shows.
     */
    private List<RegisterResp.CompanyBean> mSelectBeans;
    private TextView mCancelTv;
    public PickerSelectCompanyAdapter mPickerAdapter;
    private OnPickerListener mOnPickerListener;

    public List<RegisterResp.CompanyBean> getmSelectBeans() {
        return mSelectBeans;
    }

    /**
     * Replaces both this field and the adapter data, which keeps tap positions in step with the
     * rows shown.
     */
    public void setmSelectBeans(List<RegisterResp.CompanyBean> mSelectBeans) {
        this.mSelectBeans = mSelectBeans;
        mPickerAdapter.replaceData(mSelectBeans);
        mPickerAdapter.notifyDataSetChanged();
    }

    public SingleCompanyPopPicker(Context context, List<RegisterResp.CompanyBean> selectBeans) {
        super(context);
        // Assigned before initView, which hands this list to the adapter.
        mSelectBeans=selectBeans;
        setAllowDismissWhenTouchOutside(true);
        setAllowInterceptTouchEvent(false);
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
        getTranslateVerticalAnimation(1, 0, 300);
        mPickerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPickerAdapter = new PickerSelectCompanyAdapter();
        mPickerAdapter.replaceData(mSelectBeans);
        mPickerRv.setAdapter(mPickerAdapter);
        mPickerAdapter.bindToRecyclerView(mPickerRv);

        mPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped company as the only checked one before reporting it. The
                // listener must be set before the first tap, or the next call throws.
                setSingleCheck(mSelectBeans, position);
                adapter.notifyDataSetChanged();
                mOnPickerListener.onPicker(mSelectBeans.get(position));
                dismiss();
            }
        });


    }

    /**
     * Unlike the toggling version in BaseFilterPop, this always checks pos and clears the rest, so
     * a repeat tap keeps the item checked. Example: for three items and pos 1 the flags become
     * false, true, false.
     */
    protected <T extends BaseBean> void setSingleCheck(List<T> list, int pos) {
        for (int i = 0; i < list.size(); i++) {
            T bean = list.get(i);
            if (i == pos) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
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

    /**
     * Receives the chosen company once per tap, just before the popup closes.
     */
    public interface OnPickerListener {
        void onPicker(RegisterResp.CompanyBean data);
    }
}
