/*
 * Supplies the add-customer screen with the user info held by App and the customer-source entries
 * of the system dictionary. It also makes the call that creates the customer through DataManager
 * and reports the new Integer back to the view.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddCustomerContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AddCustomerPresenter extends AddCustomerContract.Presenter {
    private DataManager mDataManager;
    private App mApp;

    @Inject
    public AddCustomerPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    @Override
    public UserInfoBean getUserInfo() {
        return mApp.getUserInfoBean();
    }

    @Override
    public List<CodeValuePair> initDataDict() {
        // Entries come from DataManager for the CustomerSource enum type.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.CustomerSource);
    }


    @Override
    public void addTask(String name, String phoneNum, String address, String remark, String sourceValue, long userId) {
        // source stays null when StringUtils reports sourceValue empty; otherwise the value must
        // be a decimal integer, e.g. "3" gives 3, and a non-numeric value throws
        // NumberFormatException before any request is made.
        Integer source = null;
        if (!StringUtils.isEmpty(sourceValue)) {
            source = Integer.parseInt(sourceValue);
        }
        // On success the view is told true with no message, along with the Integer carried in the
        // response.
        mDataManager.addCustomer(name, phoneNum, address, remark,source,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<Integer>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<Integer> o) {
                        mView.addTaskResult(true, null, o.getRespData());
                    }
                });
    }

}
