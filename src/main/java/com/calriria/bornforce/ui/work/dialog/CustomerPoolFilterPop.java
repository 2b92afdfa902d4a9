/*
 * A single-choice list popup whose constructor puts an extra entry with code "-1" ahead of the
 * supplied pairs. Tapping a row marks only that row selected, hands its CodeValuePair to the
 * OnPickerListener, and closes the popup. Selection state lives in mSelectBeans, which the adapter
 * shows through the same SelectBean objects. The listener must be set before the first tap.
 */
package com.calriria.bornforce.ui.work.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.SelectBean;
import com.calriria.bornforce.ui.common.adapter.PickerAdapter;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CustomerPoolFilterPop extends BasePopupWindow {

    private RecyclerView mPickerRv;
    private PickerAdapter mPickerAdapter;
    private OnPickerListener mOnPickerListener;

    /**
     * Adapter positions match indexes in this list: index 0 is the extra entry, so pairs.get(i)
     * sits at position i + 1.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();

    public CustomerPoolFilterPop(Context context, List<CodeValuePair> pairs) {
        super(context);
        setAlignBackground(true);
        mSelectBeans.clear();
        SelectBean selectBean = new SelectBean();
        CodeValuePair codeValuePair = new CodeValuePair();
        codeValuePair.setDataCode("-1");
        codeValuePair.setDataValue("全部");
        selectBean.setCodeValuePair(codeValuePair);
        mSelectBeans.add(selectBean);
        // A null pairs list throws here; an empty one leaves only the extra entry.
        for (CodeValuePair pair : pairs) {
            SelectBean bean = new SelectBean();
            bean.setCodeValuePair(pair);
            mSelectBeans.add(bean);
        }
        initView();
    }

    private void initView() {
        mPickerRv = (RecyclerView) findViewById(R.id.rv_picker);
        mPickerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPickerAdapter = new PickerAdapter();
        mPickerAdapter.replaceData(mSelectBeans);
        mPickerRv.setAdapter(mPickerAdapter);
        mPickerAdapter.bindToRecyclerView(mPickerRv);
        mPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flags are set on the shared SelectBean objects, so notifyDataSetChanged
                // shows the new selection.
                for (int i = 0; i < mSelectBeans.size(); i++) {
                    if (i == position) {
                        mSelectBeans.get(i).setSelect(true);
                    } else {
                        mSelectBeans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();

                // Tapping the first row reports the code "-1" pair. With no listener set, this
                // call throws before dismiss runs.
                mOnPickerListener.onPicker(mSelectBeans.get(position).getCodeValuePair());
                dismiss();
            }
        });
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
        return createPopupById(R.layout.pop_customer_pool);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.mOnPickerListener = onPickerListener;
    }

    public interface OnPickerListener {
        void onPicker(CodeValuePair codeValuePair);
    }

}
