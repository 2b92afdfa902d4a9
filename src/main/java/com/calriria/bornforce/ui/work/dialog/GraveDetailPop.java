/*
 * Shows a bottom-anchored detail card for one grave. Text fields are filled from a
 * GraveDetailBean, and coded type, material and state values are turned into labels through
 * code/value lists the caller supplies. Callers should pass those lists with setCodeValuePair
 * before setDetailBean, because setDetailBean renders at once and a missing list yields an empty
 * label. The detail button forwards its tap to an OnToDetailListener registered by the caller.
 */
package com.calriria.bornforce.ui.work.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.List;

public class GraveDetailPop extends BasePopupWindow implements View.OnClickListener {


    private TextView tv_graveType;
    private TextView tv_graveCode;
    private TextView tv_material;
    private TextView tv_areaSize;
    private TextView tv_parkName;
    private TextView tv_graveNo;
    private TextView tv_subParkName;
    private TextView tv_price;
    private TextView tv_rowColumn;//排列
    private TextView tv_state;//状态
    private TextView tv_detail;
    private TextView tv_tomb_material;
    private TextView tv_ranks;
    /**
     * This is the last bean passed to setDetailBean, and updateInfo reads it directly, so it must
     * be non-null by then.
     */
    private GraveDetailWrapperBean.GraveDetailBean mDetailBean;
    private List<CodeValuePair> mGraveTypePair,mGraveMaterialPair,mStatesPair;
    /**
     * Row/column text supplied together with the bean and shown as-is in tv_rowColumn.
     */
    private String rowColumn;

    public GraveDetailPop(Context context) {
        super(context);
        // The card is not dismissed by outside touches or back press, is pinned to the bottom, and
        // lets outside touches through instead of intercepting them.
        setAllowDismissWhenTouchOutside(false);
        setAllowInterceptTouchEvent(false);
        setPopupGravity(Gravity.BOTTOM);
        setBackPressEnable(false);
        setBackground(0);
        initView();

    }

    private void initView() {

        tv_graveType = (TextView) findViewById(R.id.tv_graveType);
        tv_graveCode = (TextView) findViewById(R.id.tv_graveCode);
        tv_material = (TextView) findViewById(R.id.tv_material);
        tv_areaSize = (TextView) findViewById(R.id.tv_areaSize);
        tv_parkName = (TextView) findViewById(R.id.tv_parkName);
        tv_graveNo = (TextView) findViewById(R.id.tv_graveNo);
        tv_subParkName = (TextView) findViewById(R.id.tv_subParkName);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_rowColumn = (TextView) findViewById(R.id.tv_rowColumn);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_tomb_material = (TextView) findViewById(R.id.tv_tomb_material);
        tv_ranks = (TextView) findViewById(R.id.tv_ranks);

        // Gives tv_ranks the width that tv_tomb_material reports from its most recent measure
        // pass, so the two labels share a width.
        int tv_ranksWidth = tv_tomb_material.getMeasuredWidth();
        tv_ranks.setWidth(tv_ranksWidth);

        tv_detail.setOnClickListener(this);
        tv_detail.setOnClickListener(this);

        // Outlines the detail button with a white fill, a 4dp value and a 1dp stroke in
        // text_F85637, each converted to pixels first.
        ShapeUtils.setSolidStroke(tv_detail, ConvertUtils.dp2px(4), ContextCompat.getColor(getContext(),R.color.color_white),
                ConvertUtils.dp2px(1),ContextCompat.getColor(getContext(),R.color.text_F85637));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides vertically from 1 to 0 over 2 * 150 = 300, and dismissal runs the reverse.
        return getTranslateVerticalAnimation(1, 0, 2 * 150);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 2 * 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_grave_detail_combination);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                // The tap is passed straight to the listener registered through
                // setOnToDetailListener, so one is required before the button is used.
                mOnToDetailListener.onToDetail();
                break;


        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Redraws on every call, so a later call replaces all fields, including the three coded
     * labels.
     */
    public void setDetailBean(GraveDetailWrapperBean.GraveDetailBean bean,String rowColumn) {
        this.mDetailBean = bean;
        this.rowColumn = rowColumn;
        updateInfo();
    }

    private void updateInfo(){
        tv_graveCode.setText(mDetailBean.getTombsQrCode());
        tv_areaSize.setText(mDetailBean.getAreaSize());
        tv_parkName.setText(mDetailBean.getParkName());
        tv_graveNo.setText(mDetailBean.getGraveNo());
        tv_subParkName.setText(mDetailBean.getSubParkName());
        tv_price.setText(mDetailBean.getPrice());
        tv_rowColumn.setText(rowColumn);
        // Codes are turned into strings before lookup; for example, a graveType of 2 is matched
        // against dataCode "2" in mGraveTypePair.
        tv_graveType.setText(codeToValue(mGraveTypePair,String.valueOf(mDetailBean.getGraveType())));
        tv_material.setText(codeToValue(mGraveMaterialPair,String.valueOf(mDetailBean.getMaterial())));
        tv_state.setText(codeToValue(mStatesPair,String.valueOf(mDetailBean.getGraveState())));
    }

    public void setCodeValuePair(List<CodeValuePair> mGraveTypePair,List<CodeValuePair> mGraveMaterialPair,List<CodeValuePair> mStatesPair){
        this.mGraveTypePair = mGraveTypePair;
        this.mGraveMaterialPair = mGraveMaterialPair;
        this.mStatesPair = mStatesPair;
    }

    /**
     * Linear scan that returns the dataValue of the first pair whose dataCode equals code. A null
     * list or no match gives an empty string, so the field shows blank rather than the raw code.
     */
    private String codeToValue(List<CodeValuePair> codeValuePairs, String code){
        if(codeValuePairs==null){
            return "";
        }
        for (int i = 0; i < codeValuePairs.size(); i++) {
            CodeValuePair pair = codeValuePairs.get(i);
            if(pair.getDataCode().equals(code)){
                return pair.getDataValue();
            }
        }
        return "";
    }

    public interface OnToDetailListener{
        void onToDetail();
    }

    OnToDetailListener mOnToDetailListener;

    public void setOnToDetailListener(OnToDetailListener listener){
        this.mOnToDetailListener = listener;
    }
}
