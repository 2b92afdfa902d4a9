/*
 * Lets the user pick one park from a three-column grid and returns its position to the caller. The
 * park list comes in from the intent through ARouter injection. A tap sets RESULT_OK with the
 * position under "index" and closes the screen, while the back box closes it with no result set.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveAllParkContract;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.presenter.work.GraveAllParkPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveParkAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/grave/allPark")
public class GraveAllParkActivity extends BaseActivity<GraveAllParkPresenter> implements GraveAllParkContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;

    GraveParkAdapter mAdapter;

    @Autowired
    List<ParkWrapperBean.ParkListBean> parks;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before parks is read below, since this injection is what fills it.
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GraveParkAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the index into parks as passed in, which GraveActivity turns
                // into a pager page.
                Intent i = new Intent();
                i.putExtra("index", position);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        // If injection left parks null, an empty list is used so the grid simply shows nothing.
        if (parks == null) parks = new ArrayList<>();
        mAdapter.replaceData(parks);
    }

    @OnClick({R.id.box_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grave_all_park;
    }
}
