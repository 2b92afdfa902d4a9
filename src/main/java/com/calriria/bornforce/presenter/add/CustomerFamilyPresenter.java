/*
 * Handles a customer's family members. It serves the relationship dictionary from DataManager,
 * validates and sends new family entries, and sends edits to existing ones. The add and modify
 * paths both subscribe on the IO scheduler and observe on the main thread, and each reports
 * success through operatorResult(true, null). Validation failures reach the view through the same
 * operatorResult call with false and a message, and no request is made in that case.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.CustomerFamilyContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CustomerFamilyPresenter extends CustomerFamilyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerFamilyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public List<CodeValuePair> getRelationDict() {
        // Answers synchronously from DataManager's stored enum list for the relative-ship type. No
        // network call happens here.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.RelativeShip);
    }

    @Override
    public void addFamilyInfo(long customerId, String familyName, String mobile, int relation, String idCard) {
        // The name is checked before the mobile number, so input with both fields bad reports only
        // the name error.
        if (StringUtils.isEmpty(familyName)) {
            mView.operatorResult(false, "客户姓名不能为空");
            return;
        }
        // An empty mobile number and a malformed one give the same message. idCard is not checked
        // at all.
        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
            mView.operatorResult(false, "请输入正确的手机号码");
            return;
        }
        // relation comes before idCard here, while editFamilyInfo takes idCard before relation.
        // Keep the orders apart when editing either call.
        mDataManager.addFamilyInfo(customerId, familyName, mobile, relation, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean data) {
                        mView.operatorResult(true, null);
                    }
                });

    }

    @Override
    public void modifyFamilyInfo(long familyId,
                                 String familyName,
                                 String mobile,
                                 String idCard,
                                 int relation) {
        // Unlike addFamilyInfo, no field is validated before sending, so an empty name or mobile
        // number reaches the server as it is.
        mDataManager.editFamilyInfo(familyId, familyName, mobile, idCard, relation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean data) {
                        mView.operatorResult(true, null);
                    }
                });

    }
}
