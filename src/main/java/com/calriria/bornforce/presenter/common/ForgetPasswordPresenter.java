/*
 * Drives the forgotten-password flow. checkMobile checks the number, getCaptcha requests a code
 * and keeps the auth id returned in the response, and resetPassword submits the new password with
 * that id and the user's captcha. The three requests share the same io/main-thread scheduling and
 * BaseObserver setup. mAuthId carries state from getCaptcha to resetPassword, so a captcha request
 * must succeed before a reset can send a non-null id.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.ForgetPasswordContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends ForgetPasswordContract.Presenter {

    /**
     * Null until the first successful getCaptcha. Each later success overwrites it, so a reset
     * sends the id from the most recent captcha response to succeed.
     */
    private String mAuthId;

    private DataManager mDataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager manager){
        this.mDataManager = manager;
    }

    @Override
    public void checkMobile(String mobile) {
        // Independent of the other two calls; it neither reads nor writes mAuthId.
        mDataManager.checkMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean bean) {
                        mView.checkMobileSuccess();
                    }
                });
    }

    @Override
    public void getCaptcha(String mobile) {
        // The 2 is passed through to DataManager unchanged alongside the mobile number.
        mDataManager.getCaptcha(mobile,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<String>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<String> authCode) {
                        // Stored before the view is notified, so a reset started from
                        // getCaptchaSuccess already sees the new id.
                        mAuthId = authCode.getRespData();
                        mView.getCaptchaSuccess();
                    }
                });
    }

    @Override
    public void resetPassword(String mobile, String newPassword, String captcha) {
        // Reads mAuthId when the call is made. If no captcha request has succeeded yet, null is
        // sent in its place.
        mDataManager.findBackPassword(mobile,newPassword,mAuthId, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean bean) {
                        // The response body is ignored; success alone triggers the view callback.
                        mView.resetPasswordSuccess();
                    }
                });
    }
}
