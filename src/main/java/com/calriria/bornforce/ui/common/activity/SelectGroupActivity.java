/*
 * Shows departments in a vertical list and, when one is tapped, opens the person picker for that
 * department and waits for its answer. initEventAndData sets up the list and its click listener,
 * and the chosen person comes back through onActivityResult. That method passes the picker's
 * Intent on unchanged as this screen's own result and closes the screen. A result with another
 * request code, a non-OK code or no data leaves the screen open, so backing out of the picker
 * returns to the department list.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.SelectGroupContract;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.presenter.common.SelectGroupPresenter;
import com.calriria.bornforce.ui.common.adapter.SelectGroupAdapter;

@Route(path = "/common/select/group")
public class SelectGroupActivity extends BaseActivity<SelectGroupPresenter> implements SelectGroupContract.View {
    @BindView(R.id.rv_group)
    RecyclerView mGroupRv;
    SelectGroupAdapter mSelectGroupAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_group;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mGroupRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSelectGroupAdapter = new SelectGroupAdapter();
        mSelectGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's department opens in the person picker with request code 4, as the
                // picker opens a sub-department; onActivityResult relays the chosen person.
                DeptBean deptBean = (DeptBean) adapter.getData().get(position);
                // deptId is narrowed to int because the picker reads it with getIntExtra. Passing
                // this activity to navigation is what sends the picker's result back to
                // onActivityResult here with request code 4.
                ARouter.getInstance().build("/common/select/person")
                        .withInt("deptId", (int) deptBean.getDeptId())
                        .navigation(SelectGroupActivity.this, 4);
            }
        });
        mGroupRv.setAdapter(mSelectGroupAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold before the result is relayed. For example, a picker closed
        // with RESULT_CANCELED keeps this list on screen rather than returning an empty result.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
