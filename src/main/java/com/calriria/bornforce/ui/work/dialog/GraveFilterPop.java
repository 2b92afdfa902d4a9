/*
 * Offers five single-choice filter groups for graves: style, material, type, direction and price.
 * Each group is a three-column grid backed by its own FilterBean list and FilterAdapter. Tapping a
 * cell hands the group's list and index to the inherited setSingleCheck and redraws that grid. The
 * confirm button rebuilds the inherited filterList from all five groups and passes it to
 * mOnFilterListener, and the clear button resets each group through clearFilter. The lists are
 * filled once in initData, after initView has created the adapters they are loaded into.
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
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.ui.common.adapter.FilterAdapter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Des 墓地筛选Pop
 * <p>
 **/
public class GraveFilterPop extends BaseFilterPop implements View.OnClickListener {
    private TextView tv_sure;
    private TextView tv_clear;

    private RecyclerView mRvStyle,mRvMaterial,mRvType,mRvDirection, mRvPrice;

    private FilterAdapter mStyleAdapter,mMaterialAdapter,mTypeAdapter,mDirectionAdapter;
    private FilterAdapter mPriceAdapter;

    public GraveFilterPop(Context context) {
        super(context);
        initView();
        initData();
    }

    private void initView() {
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        mRvStyle = (RecyclerView) findViewById(R.id.rv_style);
        mRvMaterial = (RecyclerView) findViewById(R.id.rv_material);
        mRvType = (RecyclerView) findViewById(R.id.rv_type);
        mRvDirection = (RecyclerView) findViewById(R.id.rv_direction);
        mRvPrice = (RecyclerView) findViewById(R.id.rv_price);

        // Each grid has nested scrolling turned off, so it does not take part in nested scrolling
        // with its parent.
        mRvStyle.setNestedScrollingEnabled(false);
        // Three cells per row: the six styles take two rows and the two materials take one.
        mRvStyle.setLayoutManager(new GridLayoutManager(getContext(),3));
        mStyleAdapter = new FilterAdapter();
        mRvStyle.setAdapter(mStyleAdapter);
        mStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes styleList directly because the adapter was loaded from that
                // list in the same order.
                setSingleCheck(styleList,position);
                adapter.notifyDataSetChanged();
            }
        });

        mRvMaterial.setNestedScrollingEnabled(false);
        mRvMaterial.setLayoutManager(new GridLayoutManager(getContext(),3));
        mMaterialAdapter = new FilterAdapter();
        mRvMaterial.setAdapter(mMaterialAdapter);
        mMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSingleCheck(materialList,position);
                adapter.notifyDataSetChanged();
            }
        });

        mRvType.setNestedScrollingEnabled(false);
        mRvType.setLayoutManager(new GridLayoutManager(getContext(),3));
        mTypeAdapter = new FilterAdapter();
        mRvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSingleCheck(typeList,position);
                adapter.notifyDataSetChanged();
            }
        });

        mRvDirection.setNestedScrollingEnabled(false);
        mRvDirection.setLayoutManager(new GridLayoutManager(getContext(),3));
        mDirectionAdapter = new FilterAdapter();
        mRvDirection.setAdapter(mDirectionAdapter);
        mDirectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSingleCheck(directionList,position);
                adapter.notifyDataSetChanged();
            }
        });

        mRvPrice.setNestedScrollingEnabled(false);
        mRvPrice.setLayoutManager(new GridLayoutManager(getContext(),3));
        mPriceAdapter = new FilterAdapter();
        mRvPrice.setAdapter(mPriceAdapter);
        mPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSingleCheck(priceList,position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Field initializers run as soon as super(context) returns, so these lists exist before
     * initView and initData run in the constructor, even though they are declared below initView.
     */
    final List<FilterBean> styleList = new ArrayList<>();
    final List<FilterBean> materialList = new ArrayList<>();
    final List<FilterBean> typeList = new ArrayList<>();
    final List<FilterBean> directionList = new ArrayList<>();
    final List<FilterBean> priceList = new ArrayList<>();


    private void initData() {

        //风格
        String[] ss = {"草坪葬","树葬","壁葬","传统葬","水景葬","其他"};
        // Creates one FilterBean per label in array order, which is also the order of the cells in
        // the grid.
        for (int i = 0; i < ss.length; i++) {
            FilterBean bean = new FilterBean();
            bean.setValue(ss[i]);
            styleList.add(bean);
        }

        // The adapter is loaded with the same FilterBean objects, so flags changed through
        // styleList appear after notifyDataSetChanged.
        mStyleAdapter.replaceData(styleList);

        //材料
        ss = new String[]{"大理石","花岗岩"};
        for (int i = 0; i < ss.length; i++) {
            FilterBean bean = new FilterBean();
            bean.setValue(ss[i]);
            materialList.add(bean);
        }

        mMaterialAdapter.replaceData(materialList);

        //类型
        ss = new String[]{"单穴","双穴","多穴","家族墓"};
        for (int i = 0; i < ss.length; i++) {
            FilterBean bean = new FilterBean();
            bean.setValue(ss[i]);
            typeList.add(bean);
        }

        mTypeAdapter.replaceData(typeList);

        //朝向
        ss = new String[]{"朝南","朝北","朝东","朝西","东南","西南"};
        for (int i = 0; i < ss.length; i++) {
            FilterBean bean = new FilterBean();
            bean.setValue(ss[i]);
            directionList.add(bean);
        }

        mDirectionAdapter.replaceData(directionList);

        //价格
        ss = new String[]{"0~5万","5~10万","10~20万","20万+"};
        for (int i = 0; i < ss.length; i++) {
            FilterBean bean = new FilterBean();
            bean.setValue(ss[i]);
            priceList.add(bean);
        }

        mPriceAdapter.replaceData(priceList);
    }



    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 1 to 0 over 300, and dismissal runs the reverse.
        return SimpleAnimationUtils.getTranslateHorizontalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateHorizontalAnimation(0, 1, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_grave_filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The filter is rebuilt on each confirm and handed over; this handler does not
                // dismiss the popup.
                addAllFilter();

                // mOnFilterListener is inherited and has to be set before confirm is tapped.
                mOnFilterListener.onFilter(filterList);

                break;
            case R.id.tv_clear:
                clearAllFilter();
                break;
        }
    }

    private void addAllFilter(){
        // Cleared first, so each confirm reflects only the current selections instead of adding to
        // the previous result.
        filterList.clear();

        // The same true flag is passed for all five groups, in the order the grids appear.
        addFilter(true,styleList);
        addFilter(true,materialList);
        addFilter(true,typeList);
        addFilter(true,directionList);
        addFilter(true,priceList);


    }

    private void clearAllFilter(){
        // Each list is paired with its own adapter so the reset is applied to and redrawn in the
        // matching grid.
        clearFilter(styleList,mStyleAdapter);
        clearFilter(materialList,mMaterialAdapter);
        clearFilter(typeList,mTypeAdapter);
        clearFilter(directionList,mDirectionAdapter);
        clearFilter(priceList,mPriceAdapter);
    }
}
