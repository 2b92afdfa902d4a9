/*
 * Lets the user search graves by code and pick one, then returns the choice to the calling screen.
 * A search action on the edit field sends the entered code to the presenter, and the presenter
 * answers through showGraveList, which fills the list. Tapping a row marks it selected and
 * finishes the screen with RESULT_OK, passing the grave's id, code and address as extras.
 */
package com.calriria.bornforce.ui.add.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.SelectGraveContract;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;
import com.calriria.bornforce.presenter.add.SelectGravePresenter;
import com.calriria.bornforce.ui.add.adapter.RelativeGraveAdapter;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.util.List;

/**
 * 选择墓位
 */

@Route(path = "/select/grave")
public class SelectGraveActivity extends BaseActivity<SelectGravePresenter> implements SelectGraveContract.View {

    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.rv_grave)
    RecyclerView mGraveRv;

    private RelativeGraveAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_relative_grave;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mGraveRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RelativeGraveAdapter();
        mGraveRv.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mGraveRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which showGraveList last
                // replaced.
                RelativeGraveBean graveBean = (RelativeGraveBean) adapter.getData().get(position);
                graveBean.setSelect(true);
                // Redraws the row as selected before the screen closes.
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("grave_id", graveBean.getGraveId());
                intent.putExtra("grave_code", graveBean.getAcupointNumber());
                intent.putExtra("grave_address", graveBean.getAddress());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; any other action returns
                // false, so the field keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.close(SelectGraveActivity.this);
                    String graveCode = mSearchEt.getText().toString();
                    // An empty code stops here with a prompt, and returning true still consumes
                    // the action.
                    if (StringUtils.isEmpty(graveCode)) {
                        ToastUtils.showShort("请输入您要查询的墓穴号");
                        return true;
                    }

                    mPresenter.getGraveListByCode(graveCode);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showGraveList(List<RelativeGraveBean> beanList) {
        // Replaces the whole list, so each search shows only its own results.
        mAdapter.replaceData(beanList);
    }
}
