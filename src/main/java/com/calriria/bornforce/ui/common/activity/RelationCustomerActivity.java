/*
 * Lets the user search a paged customer list and hand the chosen customer back to the caller as an
 * activity result. The search text and the current page go to the presenter, and its answers come
 * back through showSearchResult, which appends them to the adapter. The first load, a
 * pull-to-refresh and an IME search action all query from page 1; refresh and search clear the
 * list first. Load-more asks for the next page.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.common.RelationCustomerContract;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.presenter.common.RelationCustomerPresenter;
import com.calriria.bornforce.ui.common.adapter.RelationCustomerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/relationCustomer")
public class RelationCustomerActivity extends BaseListActivity<RelationCustomerPresenter>
        implements RelationCustomerContract.View {
    @BindView(R.id.et_search)
    EditText mEdSearch;

    RelationCustomerAdapter mAdapter;

    /**
     * This is a 1-based page number sent with every query. Only refreshData resets it to 1.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new RelationCustomerAdapter();
        // The activity itself is the load-more listener, so reaching the end of mRv calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this,mRv);
        mRv.setAdapter(mAdapter);

        //点击Item
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from the adapter's data by position. It is returned as
                // "customer_id" and "customer_name" with RESULT_OK, and then the activity
                // finishes.
                CustomerInfoBean bean= (CustomerInfoBean) mAdapter.getData().get(position);
                Intent intent=new Intent();
                intent.putExtra("customer_id",bean.getCustomerId());
                intent.putExtra("customer_name",bean.getCustomerName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        mEdSearch.setSingleLine();
        mEdSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, and returning true consumes it. Other actions
                // return false so normal editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshData();
                    return true;
                }
                return false;
            }
        });

        //获取客户数据
        mPresenter.getCustomerSearchList(mEdSearch.getText().toString(),mCurrentPage);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, so the first load-more after the initial
        // load asks for page 2.
        mCurrentPage = mCurrentPage + 1;
        mPresenter.getCustomerSearchList(mEdSearch.getText().toString(),mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    public void refreshData() {
        // The old rows are cleared and the page reset to 1 first, so the new results are not
        // appended after stale ones.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCustomerSearchList(mEdSearch.getText().toString(),mCurrentPage);
    }

    @Override
    public void showSearchResult(List<CustomerInfoBean> list) {
        // A null list becomes an empty one, so addData and the size check below still work; it
        // then counts as a short page.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.addData(list);
        // A full page of 10 is taken to mean more may follow. For example, 10 rows keep load-more
        // enabled, while 7 rows, or a null list counted as 0, end loading.
        if(list.size()==10){
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }else{
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_relation_customer;
    }
}
