/*
 * Loads and shows a customer's summary. The dictionary getters read DataManager's stored enum
 * lists synchronously for customer source, relationship, ID type and gender. getCustomerInfo
 * fetches the summary on the IO scheduler, observes on the main thread, and passes the response
 * payload to the view on success.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.CustomerInfoContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.CustomerInfoSummary;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CustomerInfoPresenter extends CustomerInfoContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerInfoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public List<CodeValuePair> getCustomerSourceDict() {
        // Answers from locally held enum data with no request. The four getters differ only in the
        // enum type they pass.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.CustomerSource);
    }

    @Override
    public List<CodeValuePair> getRelationDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.RelativeShip);
    }

    @Override
    public List<CodeValuePair> getIdTypeDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.IdType);
    }

    @Override
    public List<CodeValuePair> getGenderDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
    }

    @Override
    public void getCustomerInfo(int customerId) {
        // Each call starts a separate request without cancelling an earlier one, so results can
        // reach the view in either order.
        mDataManager.getCustomerSummary(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<CustomerInfoSummary>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<CustomerInfoSummary> data) {
                        mView.showCustomerInfo(data.getRespData());
                    }
                });
    }
}
