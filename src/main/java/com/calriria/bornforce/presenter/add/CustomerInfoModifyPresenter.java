/*
 * Supports the customer edit screen. Four dictionary getters return DataManager's stored enum
 * lists for customer source, relationship, gender and ID type. modifyCustomer flattens a
 * CustomerInfoBean into a field map and sends it through editCustomer. The request subscribes on
 * the IO scheduler and observes on the main thread, and only success is handled here, by notifying
 * the view. BaseObserver is left to deal with failures.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.CustomerInfoModifyContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerInfoModifyPresenter extends CustomerInfoModifyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerInfoModifyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public List<CodeValuePair> getCustomerSourceDict() {
        // Each dictionary getter reads DataManager synchronously, and the only difference between
        // them is the enum type passed in.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.CustomerSource);
    }

    @Override
    public List<CodeValuePair> getRelationDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.RelativeShip);
    }

    @Override
    public List<CodeValuePair> getGenderDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
    }

    @Override
    public List<CodeValuePair> getIdTypeDict() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.IdType);
    }

    @Override
    public void modifyCustomer(CustomerInfoBean customerInfoBean) {
        // Exactly these ten keys are sent, with each value copied from the bean as it is, so an
        // unset field is sent as null. No field is validated here.
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerInfoBean.getCustomerId());
        map.put("source", customerInfoBean.getSource());
        map.put("customerName", customerInfoBean.getCustomerName());
        map.put("cardNo", customerInfoBean.getCardNo());
        map.put("relation", customerInfoBean.getRelation());
        map.put("email", customerInfoBean.getEmail());
        map.put("company", customerInfoBean.getCompany());
        map.put("address", customerInfoBean.getAddress());
        map.put("gender", customerInfoBean.getGender());
        map.put("cardType", customerInfoBean.getCardType());
        // Success carries no payload to the view: modifyCustomerSuccess takes no arguments, and
        // the response body is ignored.
        mDataManager.editCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean data) {
                        mView.modifyCustomerSuccess();
                    }
                });
    }
}
