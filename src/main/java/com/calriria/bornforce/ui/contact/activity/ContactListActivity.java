/*
 * Shows one department's sub-departments and employees in a list, loaded through the presenter
 * using the department id from the "deptId" route extra. Tapping a department row opens this same
 * screen again for that department, so the user drills down through a chain of screens. Tapping an
 * employee row opens the person detail route instead. The search box sends a name query to the
 * presenter, while refresh reloads by id. Every load ends in showDeptEmployee, which replaces the
 * adapter's rows.
 */
package com.calriria.bornforce.ui.contact.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.contact.PersonListContract;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.presenter.contact.PersonListPresenter;
import com.calriria.bornforce.ui.contact.adapter.ContactListAdapter;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.util.List;

@Route(path = "/Person/list")
public class ContactListActivity extends BaseListActivity<PersonListPresenter> implements PersonListContract.View {

    /**
     * Department to list. ARouter inject in initEventAndData fills it from the intent, so it holds
     * its default value until that call runs.
     */
    @Autowired(name = "deptId")
    int mDeptId;

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_search)
    EditText mSearchEt;

    ContactListAdapter mContactListAdapter;

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads by department id and ignores whatever text is in the search box.
        mPresenter.getDeptEmployeeList(mDeptId);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Must run before the getDeptEmployeeList call at the end of this method, or that call
        // would use mDeptId's default instead of the passed id.
        ARouter.getInstance().inject(this);
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the editor's normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    InputMethodUtils.close(ContactListActivity.this);
                    String queryName = mSearchEt.getText().toString();
                    // Uses the String overload, so this search queries by name rather than by
                    // department id.
                    mPresenter.getDeptEmployeeList(queryName);
                    return true;
                }
                return false;
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; rows arrive later through showDeptEmployee.
        mContactListAdapter = new ContactListAdapter(null);
        mContactListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ContactSummaryMultiBean> dataList = adapter.getData();
                ContactSummaryMultiBean data = dataList.get(position);
                // Type 1 rows carry a DeptBean and type 2 rows an EmployeeBean, and each cast
                // relies on that pairing. Rows of any other type do nothing when tapped.
                if (data.getItemType() == 1) {
                    //点击部门条目
                    DeptBean dept = (DeptBean) data.getObject();
                    // Routing to /Person/list starts a new instance of this activity for the
                    // chosen department. The id is cast to int because the receiving side reads it
                    // with getIntExtra.
                    ARouter.getInstance().build("/Person/list")
                            .withInt("deptId", (int) dept.getDeptId())
                            .navigation();
                } else if (data.getItemType() == 2) {
                    //点击成员条目
                    EmployeeBean employee = (EmployeeBean) data.getObject();
                    // The detail screen reads "employeeId" with getIntExtra, hence the int cast.
                    ARouter.getInstance().build("/Person/detail")
                            .withInt("employeeId", (int) employee.getEmployeeId())
                            .navigation();
                }
            }
        });
        mRv.setAdapter(mContactListAdapter);
        /*加载部门及员工列表数据*/
        mPresenter.getDeptEmployeeList(mDeptId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_list;
    }

    @Override
    public void showDeptEmployee(List<ContactSummaryMultiBean> beanList) {
        // Replaces the rows rather than appending, so each load or search shows only its own
        // results.
        mContactListAdapter.replaceData(beanList);
    }
}
