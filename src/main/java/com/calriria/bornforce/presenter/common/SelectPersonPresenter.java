/*
 * Loads departments and employees for the person picker, either by department ID or by keyword.
 * Both overloads call the same data method with page 1. Each flattens the response into one list
 * of ContactSummaryMultiBean items: departments first, then employees, then one admin entry. The
 * whole list reaches the view in a single call.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.SelectPersonContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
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

/**
 * SelectPersonPresenter
 *
 *
 */

public class SelectPersonPresenter extends SelectPersonContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SelectPersonPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getDeptEmployeeList(int deptId) {
        // A department ID of 0 is sent as null. For example, getDeptEmployeeList(0) requests with
        // a null ID and no keyword, while getDeptEmployeeList(5) sends 5.
        Integer id=(deptId==0)?null:deptId;
        String keyword=null;
        // Only the first page is requested; neither overload takes a page parameter.
        mDataManager.getDeptEmployeeList(id,keyword,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DeptEmployeeListResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DeptEmployeeListResp> resp) {
                        List<DeptBean> dept = resp.getRespData().getDeptList();
                        List<EmployeeBean> employee = resp.getRespData().getEmployeeList();
                        AdminInfo admin = resp.getRespData().getAdminInfo();
                        // For example, a response with two departments and three employees gives
                        // six items: indexes 0–1 are departments, 2–4 are employees and 5 is the
                        // admin entry.
                        List<ContactSummaryMultiBean> list = new ArrayList<>();
                        for (DeptBean d : dept) {
                            list.add(new ContactSummaryMultiBean(d));
                        }
                        for (EmployeeBean e : employee) {
                            list.add(new ContactSummaryMultiBean(e));
                        }
                        // The admin entry is appended even when both lists are empty, so the view
                        // always receives at least one item.
                        list.add(new ContactSummaryMultiBean(admin));
                        mView.showDeptEmployee(list);
                    }
                });
    }

    @Override
    public void getDeptEmployeeList(String keyword) {
        // An empty keyword is sent as null, and the department ID here is always null, so only the
        // keyword narrows the request.
        keyword=StringUtils.isEmpty(keyword) ? null : keyword;
        Integer id=null;
        mDataManager.getDeptEmployeeList(id,keyword,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DeptEmployeeListResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DeptEmployeeListResp> resp) {
                        // This mapping matches the ID overload, so any change to item order has to
                        // be made in both places.
                        List<DeptBean> dept = resp.getRespData().getDeptList();
                        List<EmployeeBean> employee = resp.getRespData().getEmployeeList();
                        AdminInfo admin = resp.getRespData().getAdminInfo();
                        List<ContactSummaryMultiBean> list = new ArrayList<>();
                        for (DeptBean d : dept) {
                            list.add(new ContactSummaryMultiBean(d));
                        }
                        for (EmployeeBean e : employee) {
                            list.add(new ContactSummaryMultiBean(e));
                        }
                        list.add(new ContactSummaryMultiBean(admin));
                        mView.showDeptEmployee(list);
                    }
                });
    }
}
