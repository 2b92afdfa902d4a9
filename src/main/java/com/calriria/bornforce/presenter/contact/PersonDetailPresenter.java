/*
 * Backs the employee detail screen. It loads one employee, keeps it in mEmployeeBean and shows it,
 * and it sends delete, login-ban toggle and password reset requests, each of which calls
 * operatorSuccess on the view when it succeeds. All requests run on the io scheduler and report on
 * the main thread. forbidLogin takes no id and works from the cached employee, so getPersonDetail
 * must have succeeded before it is called.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.contact.PersonDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PersonDetailPresenter extends PersonDetailContract.Presenter {

    private DataManager mDataManager;
    /**
     * Set only when getPersonDetail succeeds. forbidLogin reads both its id and its current ban
     * flag.
     */
    private EmployeeBean mEmployeeBean;

    @Inject
    public PersonDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public List<CodeValuePair> getGenderEnum() {
        // Returns the data manager's list for the Gender enum type as given; this presenter keeps
        // no copy.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
    }

    @Override
    public void getPersonDetail(int employeeId) {
        mDataManager.getEmployeeDetail(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<EmployeeBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<EmployeeBean> resp) {
                        mEmployeeBean = resp.getRespData();
                        mView.showPersonDetail(resp.getRespData());
                    }
                });
    }

    @Override
    public void deletePerson(int employeeId) {
        // The id is sent as a String here and in resetPersonPwd, while getPersonDetail passes an
        // int.
        mDataManager.deleteEmployee(String.valueOf(employeeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        //操作成功处理
                        mView.operatorSuccess();
                    }
                });
    }

    @Override
    public void forbidLogin() {
        // The flag is flipped from the cached value: 1 becomes 0, and 0 or any other value becomes
        // 1. mEmployeeBean is not changed after success, so its flag matches the server again only
        // after getPersonDetail reloads it.
        int forbid = (mEmployeeBean.getIsForbidLogin() == 1) ? 0 : 1;
        // The cached employee id is cast to int for this request.
        mDataManager.forbidLogin((int) mEmployeeBean.getEmployeeId(), forbid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        //操作成功处理
                        mView.operatorSuccess();
                    }
                });
    }

    @Override
    public void resetPersonPwd(int employeeId) {

        mDataManager.resetEmployeePassword(String.valueOf(employeeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        //操作成功处理
                        mView.operatorSuccess();
                    }
                });
    }
}
