/*
 * Draws the seat map of one park or sub-park, with totals, a colour legend that filters the map by
 * status, and a popup that shows a tapped grave's details. onResume asks the presenter for totals
 * and seats, scoped by subParkId only when fromSub is true, and the answers arrive in
 * showParkDetail and showGraveGraphicalData. Tapping a seat requests its detail, which
 * showGraveDetail puts into the popup, and the popup can open GraveDetailActivity with request
 * code 6. A RESULT_OK return sets isRecord, so later seat reloads restore the previous filter or
 * selection.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseFragment;
import com.calriria.bornforce.base.contract.work.GraveGraphicalContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.model.bean.work.GraveGraphicalBean;
import com.calriria.bornforce.model.bean.work.GraveSeatBean;
import com.calriria.bornforce.model.bean.work.ParkDetailBean;
import com.calriria.bornforce.presenter.work.GraveGraphicalPresenter;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.ui.work.dialog.GraveDetailPop;
import com.calriria.bornforce.view.GraveMapView;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:墓地排列图
 */
@Route(path = "/grave/graveGraphical")
public class GraveGraphicalFragment extends BaseFragment<GraveGraphicalPresenter> implements GraveGraphicalContract.View {
    @BindView(R.id.tv_grave_num)
    TextView mTvGraveNum;
    @BindView(R.id.tv_salable_num)
    TextView mTvSalableNum;
    @BindView(R.id.tv_expire_num)
    TextView mTvExpireNum;
    @BindView(R.id.tv_lock_num)
    TextView mTvLockNum;
    @BindView(R.id.seatView)
    GraveMapView seatTableView;
    @BindView(R.id.view_can_sale)
    View view_can_sale;
    @BindView(R.id.view_already_reserve)
    View view_already_reserve;
    @BindView(R.id.view_already_order)
    View view_already_order;
    @BindView(R.id.view_burying)
    View view_burying;
    @BindView(R.id.view_tending)
    View view_tending;
    @BindView(R.id.view_expired)
    View view_expired;
    @BindView(R.id.view_locked)
    View view_locked;
    @BindView(R.id.view_hold)
    View holdView;


    /**
     * Last seat list from showGraveGraphicalData; it is null until the first answer and is the
     * source that dealHighLightData filters.
     */
    private List<GraveSeatBean> mSeatList;
    /**
     * The same instance is cleared and refilled for each legend tap and is handed to the map view
     * each time.
     */
    private List<GraveSeatBean> mHighLightSeatList = new ArrayList<>();//高亮数据
    /**
     * Row/column label built when a seat is selected and shown with the next detail answer.
     */
    private String rowColumn;
    /**
     * isHighLightBefore records whether a filter was on when the detail screen opened. isRecord
     * marks a successful return from that screen and stays true until the fragment becomes
     * invisible.
     */
    private boolean isHighLightBefore, isRecord;
    /**
     * True while a seat is selected; when no filter was on, it lets a reload reselect drawId and
     * fetch its detail again.
     */
    private boolean stillCheck;
    /**
     * Status code of the last legend filter, 0 until one is tapped; it is compared with the tapped
     * code to decide whether to toggle off.
     */
    private int highLightStatus;

    private GraveDetailPop mPop;//选中墓位后的详情弹窗
    private SharedPreferences mSp;
    /**
     * Ext id of the selected seat, used as the detail request id and to reselect that seat after a
     * reload.
     */
    private int drawId;

    @Autowired(name = "parkId")
    int parkId;
    @Autowired(name = "subParkId")
    String subParkId;
    @Autowired(name = "fromSub")
    boolean fromSub;//true 代表来自区，否则来自园区

    private List<CodeValuePair> mGraveTypePair;
    private List<CodeValuePair> mGraveMaterialPair;
    private List<CodeValuePair> mStatesPair;
    private ProgressDialog mProgressDialog;
    /**
     * Reassigned for each legend swatch. getColors returns a new array each time, so earlier
     * swatches do not share the array used by later ones.
     */
    int[] gradientColors = new int[0];
    int shadowColor = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grave_graphical;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Fills parkId, subParkId and fromSub, which onResume uses to build both requests.
        ARouter.getInstance().inject(this);


        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Each legend swatch gets a left-to-right gradient with 2dp corners, built from its start
        // and end colours.
        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_can_sale_start),
                ContextCompat.getColor(mContext, R.color.grave_state_can_sale_end));
        ShapeUtils.setCornerGradient(view_can_sale, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);

        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_already_reserve_start),
                ContextCompat.getColor(mContext, R.color.grave_state_already_reserve_end));
        ShapeUtils.setCornerGradient(view_already_reserve, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);

        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_already_order_start),
                ContextCompat.getColor(mContext, R.color.grave_state_already_order_end));
        ShapeUtils.setCornerGradient(view_already_order, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);

        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_burying_start),
                ContextCompat.getColor(mContext, R.color.grave_state_burying_end));
        ShapeUtils.setCornerGradient(view_burying, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);


        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_tending_start),
                ContextCompat.getColor(mContext, R.color.grave_state_tending_end));
        ShapeUtils.setCornerGradient(view_tending, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);

        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_expired_start),
                ContextCompat.getColor(mContext, R.color.grave_state_expired_end));
        ShapeUtils.setCornerGradient(view_expired, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);


        gradientColors = getColors(
                ContextCompat.getColor(mContext, R.color.grave_state_locked_start),
                ContextCompat.getColor(mContext, R.color.grave_state_locked_end));
        ShapeUtils.setCornerGradient(view_locked, ConvertUtils.dp2px(2), gradientColors, GradientDrawable.Orientation.LEFT_RIGHT);


        // Code/value tables for grave type, material and state are read once here and handed to
        // the popup.
        mGraveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveType);
        mGraveMaterialPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveMaterial);
        mStatesPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveState);


        mPop = new GraveDetailPop(getActivity());
        mPop.setCodeValuePair(mGraveTypePair, mGraveMaterialPair, mStatesPair);
        mPop.setOnToDetailListener(new GraveDetailPop.OnToDetailListener() {
            @Override
            public void onToDetail() {

                // Remembers whether a filter was active so that showGraveGraphicalData can restore
                // it after the detail screen returns. mDetailBean is whatever showGraveDetail last
                // stored.
                isHighLightBefore = seatTableView.isHighLight();
                Intent intent = new Intent(getActivity(), GraveDetailActivity.class);
                intent.putExtra("id", mDetailBean.getId());
                // Request code 6 is the one onActivityResult checks before setting isRecord.
                startActivityForResult(intent, 6);
            }
        });

        seatTableView.setOnSelectChangeListener(new GraveMapView.OnSelectChangeListener() {
            @Override
            public void onSelectChange(boolean isSelect, GraveSeatBean bean) {

                // Selecting a seat stores its label and id, requests its detail and writes State
                // "0" to the private "Pop" preferences; deselecting closes the popup. For example,
                // row 3 and column 5 give the label "3行/5列".
                if (isSelect) {
                    rowColumn = bean.getRow() + "行/" + bean.getColumn() + "列";
                    drawId = bean.getExtId();
                    mPresenter.getGraveDetail(String.valueOf(drawId));
                    stillCheck = true;
                    mSp = getActivity().getSharedPreferences("Pop", Context.MODE_PRIVATE);
                    mSp.edit().putString("State", "0").apply();
                } else {
                    mPop.dismiss();
                    stillCheck = false;
                }
            }
        });
    }

    /**
     * Packs the start and end colours into the two-element array the gradient helper takes.
     */
    private int[] getColors(int start, int end) {
        int[] colors = new int[2];
        colors[0] = start;
        colors[1] = end;
        return colors;
    }


    /**
     * Each legend box maps to a status code: can-sale 1, already-order 2, locked 3,
     * already-reserve 4, burying 5, tending 6 and expired 7. The paired "2" boxes share their
     * first box's code, and the grave box clears any filter.
     */
    @OnClick({R.id.box_can_sale, R.id.box_already_reserve, R.id.box_already_order, R.id.box_grave, R.id.box_burying, R.id.box_locked, R.id.box_tending, R.id.box_expired, R.id.box_can_sale2, R.id.box_locked2, R.id.box_expired2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_can_sale:
            case R.id.box_can_sale2:

                mPop.dismiss();
                dealHighLightData(1);
                // Tapping the active filter's box while the map is highlighted passes false and
                // turns the filter off; every other case turns it on. For example, with
                // highLightStatus 1 and highlight on, tapping can-sale again gives !(true &&
                // true), which is false.
                seatTableView.setHighLight(!(highLightStatus == 1 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 1;
                break;

            case R.id.box_already_reserve:

                mPop.dismiss();
                dealHighLightData(4);
                seatTableView.setHighLight(!(highLightStatus == 4 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 4;
                break;
            case R.id.box_already_order:

                mPop.dismiss();
                dealHighLightData(2);
                seatTableView.setHighLight(!(highLightStatus == 2 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 2;
                break;
            case R.id.box_grave:

                mPop.dismiss();
                // Turns the highlight off without changing highLightStatus.
                seatTableView.setHighLight(false, null);
                break;
            case R.id.box_burying:

                mPop.dismiss();
                dealHighLightData(5);
                seatTableView.setHighLight(!(highLightStatus == 5 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 5;
                break;
            case R.id.box_locked:
            case R.id.box_locked2:

                mPop.dismiss();
                dealHighLightData(3);
                seatTableView.setHighLight(!(highLightStatus == 3 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 3;
                break;
            case R.id.box_tending:

                mPop.dismiss();
                dealHighLightData(6);
                seatTableView.setHighLight(!(highLightStatus == 6 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 6;
                break;
            case R.id.box_expired:
            case R.id.box_expired2:

                mPop.dismiss();
                dealHighLightData(7);
                seatTableView.setHighLight(!(highLightStatus == 7 && seatTableView.isHighLight()), mHighLightSeatList);
                highLightStatus = 7;
                break;
            default:
                break;
        }
    }

    private void dealHighLightData(int type) {
        // A null or empty seat list leaves the filter list empty. For example, seats with statuses
        // [1, 3, 1] and type 1 keep the first and third seats.
        mHighLightSeatList.clear();
        if (mSeatList != null && mSeatList.size() > 0) {
            for (GraveSeatBean bean : mSeatList
                    ) {
                if (bean.getStatus() == type) {
                    mHighLightSeatList.add(bean);
                }
            }
        }
    }


    /**
     * 墓地详情中概况数据
     */
    @Override
    public void showParkDetail(ParkDetailBean parkDetail) {

        mTvGraveNum.setText(String.valueOf(parkDetail.getCount()));
        mTvSalableNum.setText(String.valueOf(parkDetail.getVendibility()));
        mTvExpireNum.setText(String.valueOf(parkDetail.getDue()));
        mTvLockNum.setText(String.valueOf(parkDetail.getLock()));
    }


    /**
     * 墓地详情中示意图详情
     */
    @Override
    public void showGraveGraphicalData(GraveGraphicalBean graveGraphical) {
        mSeatList = graveGraphical.getResultList().getSeats();

        // A missing or empty seat list leaves the map showing its earlier data. A new list first
        // drops any highlight and then replaces the seats.
        if (mSeatList != null && mSeatList.size() > 0) {
            seatTableView.setHighLight(false, null);
            seatTableView.setData(mSeatList);
        }

       // Restoring runs only after a RESULT_OK return from the detail screen. Because isRecord
       // stays set until the fragment becomes invisible, every later reload while visible also
       // restores.
       if (isRecord) {
           // If a filter was on, it is rebuilt from the fresh seats using highLightStatus and
           // drawId is reselected. The detail is fetched again only when the map confirms that
           // seat is the selected one.
           if (isHighLightBefore) {
                    dealHighLightData(highLightStatus);
                    seatTableView.setHighLightWithSelect(true,mHighLightSeatList,drawId);
                   if(seatTableView.getSelectGraveId()==drawId){
                       mPresenter.getGraveDetail(String.valueOf(drawId));
                   }
           } else {
               // With no filter on, the seats are reset with drawId selected and its detail is
               // fetched again, but only if a seat was still selected.
               if (stillCheck) {
                    seatTableView.setDataWithSelect(mSeatList, drawId);
                    mPresenter.getGraveDetail(String.valueOf(drawId));
               }
           }
       }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 6 sets isRecord; a cancelled return leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6:
                    isRecord = true;
                    break;
                default:
                    break;
            }

        }
    }

    GraveDetailWrapperBean.GraveDetailBean mDetailBean;

    @Override
    public void showGraveDetail(GraveDetailWrapperBean graveDetailWrapper) {
        // Kept for the popup's link to the detail screen, then shown together with the label from
        // the last selection.
        mDetailBean = graveDetailWrapper.getGraveDetail();
        mPop.setDetailBean(mDetailBean, rowColumn);
        mPop.showPopupWindow();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from GraveDetailActivity reloads the
        // totals and the seats.
        if (fromSub) {
            mPresenter.getParkDetail(parkId, subParkId);
            mPresenter.getGraveGraphicalData(parkId, subParkId);
        }
        else {
            mPresenter.getParkDetail(parkId, null);
            mPresenter.getGraveGraphicalData(parkId,null);
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaving the page closes the popup, drops the highlight and stops later reloads from
        // restoring state.
        mPop.dismiss();
        seatTableView.setHighLight(false, null);
        isRecord = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the popup is closed here. The selection, filter and isRecord are kept so a reload
        // after resume can restore them.
        mPop.dismiss();

    }

}
