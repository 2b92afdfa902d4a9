/*
 * Shows a bottom-anchored popup list of code/value pairs and lets the user pick one by tapping it.
 * The constructor wraps each incoming pair in a SelectBean and then builds the views, handing the
 * beans to the adapter. A tap marks only the tapped bean selected, passes its pair to the
 * registered OnPickerListener and closes the popup. setPickItem moves the selection flag by data
 * code. The listener must be set before the first tap, because the click handler calls it
 * directly.
 */
package com.calriria.bornforce.ui.add.dialog;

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
import com.calriria.bornforce.ui.add.adapter.PaymentTypePickerAdapter;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypePopPicker extends BasePopupWindow {

    private RecyclerView mPickerRv;
    private PaymentTypePickerAdapter mPickerAdapter;
    private TextView mCancelTv;
    private OnPickerListener mOnPickerListener;

    /**
     * Selection state for the list: one bean per pair passed to the constructor, in the same
     * order, so a tapped position maps straight to its bean.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();

    public PaymentTypePopPicker(Context context, List<CodeValuePair> pickerList) {
        super(context);
        // Each pair gets a fresh bean and the caller's list is never changed; an empty pickerList
        // gives an empty picker.
        mSelectBeans.clear();
        for (CodeValuePair pair : pickerList){
            SelectBean bean = new SelectBean();
            bean.setCodeValuePair(pair);
            mSelectBeans.add(bean);
        }
        setAllowDismissWhenTouchOutside(true);
        setAllowInterceptTouchEvent(false);
        // Runs only after mSelectBeans is filled, because initView passes that list to the
        // adapter.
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

        // A vertical, non-reversed list, so position 0 is the top row.
        mPickerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPickerAdapter = new PaymentTypePickerAdapter();
        mPickerAdapter.replaceData(mSelectBeans);
        mPickerRv.setAdapter(mPickerAdapter);
        mPickerAdapter.bindToRecyclerView(mPickerRv);
        mPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Sets the tapped bean and clears every other one, so only one entry is selected.
                // For example, a tap at position 2 of 4 leaves index 2 true and indexes 0, 1 and 3
                // false.
                for (int i=0;i<mSelectBeans.size();i++){
                    if (i == position){
                        mSelectBeans.get(i).setSelect(true);
                    }else {
                        mSelectBeans.get(i).setSelect(false);
                    }
                }
                // Redraws every row so the old selection mark goes away before the popup closes.
                adapter.notifyDataSetChanged();
                // The listener gets the tapped pair before dismiss runs.
                mOnPickerListener.onPicker(mSelectBeans.get(position).getCodeValuePair());
                dismiss();
            }
        });

    }

    /**
     * Clears every flag and then selects the first bean whose data code equals dataCode. If
     * nothing matches, including when dataCode is null, no bean stays selected.
     */
    public void setPickItem(String dataCode){
        for (SelectBean bean : mSelectBeans){
            bean.setSelect(false);
        }
        for (SelectBean bean : mSelectBeans){
            if (bean.getCodeValuePair().getDataCode().equals(dataCode)){
                bean.setSelect(true);
                // Stops at the first match, so a repeated data code selects only its earliest
                // bean.
                break;
            }
        }

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from offset 1f to 0, which is the reverse of the dismiss animation.
        // Both use duration 300.
        return getTranslateVerticalAnimation(1f, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 300);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        mOnPickerListener = onPickerListener;
    }

    /**
     * Callback that receives the pair the user tapped.
     */
    public interface OnPickerListener{
        void onPicker(CodeValuePair codeValuePair);
    }

}
