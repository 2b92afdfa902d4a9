/*
 * Drives sign-up in two steps that must run in order. getCaptcha asks the data layer to send a
 * code to the mobile number and keeps the returned ID in mAuthId. register then sends that ID with
 * the mobile, code, password, company fields and invite code. On success it passes the response to
 * the view and records the mobile and password as login info. getCompany looks up a company by
 * name and passes the response to the view.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.RegisterContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;
import com.star.tool.Utils;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPresenter extends RegisterContract.Presenter {
    private DataManager mDataManager;
    /**
     * Null until a getCaptcha call succeeds, and replaced by each later success, so register sends
     * the most recent ID it holds.
     */
    private String mAuthId;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCaptcha(String mobile) {
        // An empty mobile fails at once with the phone_check_fail string and sends no request; the
        // number's format is not checked.
        if (StringUtils.isEmpty(mobile)) {
            mView.getCaptchaResult(false,
                    Utils.getApp().getString(R.string.phone_check_fail));
            return;
        }
        mDataManager.getCaptcha(mobile,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<String>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<String> stringObjectResp) {
                        mAuthId = stringObjectResp.getRespData();
                        mView.getCaptchaResult(true, null);
                    }
                });
    }

    @Override
    public void register(String mobile, String captcha, String pwd, String companyId, String companyName, String inviteCode) {

        // No field is checked here; the form values go straight to the data layer together with
        // mAuthId.
        mDataManager.register(mobile, captcha, mAuthId, pwd, companyId, companyName, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpecialObjectResp<RegisterResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess( SpecialObjectResp<RegisterResp> resp) {
                        RegisterResp respData = resp.getRespData();
                        mView.registerResult(respData);
                        // Credentials are recorded only on success, after the view has received
                        // the response.
                        mDataManager.recordLoginInfo(mobile, pwd);

                    }
                });
    }

    @Override
    public void getCompany(String name) {
        mDataManager.company(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpecialObjectResp<RegisterResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess( SpecialObjectResp<RegisterResp> resp) {
                        RegisterResp respData = resp.getRespData();
                        mView.companyResult(respData);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.error();
                    }
                });
    }

}
