/*
 * Loads departments and employees for a contact list, either by department id or by search key,
 * and flattens the answer into one list of ContactSummaryMultiBean: departments first, then
 * employees. Both overloads send the same request with one of the two filters set to null and the
 * third argument fixed at 1. Requests run on the io scheduler, and the list reaches the view on
 * the main thread through showDeptEmployee.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.contact.PersonListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.DeptEmployeeListResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonListPresenter extends PersonListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PersonListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getDeptEmployeeList(int deptId) {
        //deptId为0时不传部门参数
        Integer mDeptId = 0 == deptId ? null : deptId;
        // For example, deptId 0 is sent as null, so there is no department filter, while deptId 12
        // is sent as 12. The key is always null on this path.
        mDataManager.getDeptEmployeeList(mDeptId, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DeptEmployeeListResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DeptEmployeeListResp> resp) {

                        List<DeptBean> deptList = resp.getRespData().getDeptList();
                        List<EmployeeBean> employeeList = resp.getRespData().getEmployeeList();
                        // Departments come first in server order, then employees. With 2
                        // departments and 3 employees the list has 5 entries, and the employees
                        // sit at indexes 2 to 4.
                        List<ContactSummaryMultiBean> multiBeans = new ArrayList<>();
                        //处理返回的数据，可以采用其他更加优雅的代码处理
                        for (DeptBean deptBean : deptList){
                            multiBeans.add(new ContactSummaryMultiBean(deptBean));
                        }

                        for (EmployeeBean employee : employeeList){
                            multiBeans.add(new ContactSummaryMultiBean(employee));
                        }

                        mView.showDeptEmployee(multiBeans);
                    }
                });
    }

    @Override
    public void getDeptEmployeeList(String key) {

        //关键字为空时不传关键字参数
        String mKey = StringUtils.isEmpty(key)? null : key;

        // A key that StringUtils.isEmpty reports as empty is sent as null, so there is no keyword
        // filter. The department is always null on this path.
        mDataManager.getDeptEmployeeList(null, mKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DeptEmployeeListResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DeptEmployeeListResp> resp) {

                        List<DeptBean> deptList = resp.getRespData().getDeptList();
                        List<EmployeeBean> employeeList = resp.getRespData().getEmployeeList();
                        // This is the same flattening as in the department overload: departments
                        // first, then employees, each in server order.
                        List<ContactSummaryMultiBean> multiBeans = new ArrayList<>();
                        //处理返回的数据，可以采用其他更加优雅的代码处理
                        for (DeptBean deptBean : deptList){
                            multiBeans.add(new ContactSummaryMultiBean(deptBean));
                        }

                        for (EmployeeBean employee : employeeList){
                            multiBeans.add(new ContactSummaryMultiBean(employee));
                        }

                        mView.showDeptEmployee(multiBeans);
                    }
                });
    }
}
