/*
 * Shows the contacts tab as a pull-to-refresh list of departments and employees backed by
 * ContactSummaryAdapter. A load starts in initEventAndData or onRefresh through the presenter's
 * getContactList. The rows come back through showContractList, and the presenter's stateMain ends
 * the spinner. isRefreshing is the flag shared by those calls. Tapping a row routes to a
 * department's person list or to an employee's detail page.
 */
package com.calriria.bornforce.ui.contact.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment;
import com.calriria.bornforce.base.contract.contact.ContactContract;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.presenter.contact.ContactPresenter;
import com.calriria.bornforce.ui.contact.adapter.ContactSummaryAdapter;

import java.util.List;

@Route(path = "/navigation/contact")
public class ContactFragment extends NavigationFragment<ContactPresenter> implements ContactContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_contract)
    RecyclerView mContractRv;
    private ContactSummaryAdapter mContactSummaryAdapter;
    /**
     * Set on the first load and on each swipe, cleared by stateMain, so the spinner is only turned
     * off after a load has started it.
     */
    protected boolean isRefreshing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_contact;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setOrangeColorBtn();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //首次显示加载进度条
        mSwipeRefreshLayout.setRefreshing(true);
        // Paired with the spinner started above so that the first stateMain call stops it.
        isRefreshing = true;

        mContractRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows appear once the presenter calls showContractList.
        mContactSummaryAdapter = new ContactSummaryAdapter(null);
        mContactSummaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data at the clicked position, so it stays in step
                // with the last replaceData.
                ContactSummaryMultiBean item = mContactSummaryAdapter.getData().get(position);
                // Type 1 holds a DeptBean and type 2 an EmployeeBean, matching the adapter's
                // layout types; any other type does nothing.
                if (item.getItemType() == 1) {
                    DeptBean deptBean = (DeptBean) item.getObject();
                    //跳转人员列表
                    ARouter.getInstance()
                            .build("/Person/list")
                            .withInt("deptId", (int) deptBean.getDeptId())
                            .navigation();
                } else if (item.getItemType() == 2) {
                    EmployeeBean employeeBean = (EmployeeBean) item.getObject();
                    //跳转人员详情
                    ARouter.getInstance()
                            .build("/Person/detail")
                            .withInt("employeeId", (int) employeeBean.getEmployeeId())
                            .navigation();
                }
            }
        });
        mContractRv.setAdapter(mContactSummaryAdapter);

        // The first fetch runs after the adapter is created and attached, so showContractList
        // finds mContactSummaryAdapter set.
        mPresenter.getContactList();
    }

    @Override
    public void showContractList(List<ContactSummaryMultiBean> contactSummaryMultiBeans) {
        // replaceData swaps the list contents, and notifyDataSetChanged redraws every row. That
        // matters here because each summary row's visibility depends on the list's last item.
        mContactSummaryAdapter.replaceData(contactSummaryMultiBeans);
        mContactSummaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        mPresenter.getContactList();
    }

    @Override
    public void stateMain() {
        // Acts only when a load was marked as refreshing; otherwise the call leaves the swipe
        // layout alone.
        if (isRefreshing) {
            mSwipeRefreshLayout.setRefreshing(false);
            isRefreshing = false;
        }
    }
}
