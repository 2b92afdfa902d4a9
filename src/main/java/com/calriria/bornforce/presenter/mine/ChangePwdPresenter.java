/*
 * Drives a password change in two steps. checkPassword asks the data manager to validate the old
 * password and tells the view when that succeeds, then resetPassword sends the new password. Each
 * request runs on the IO scheduler and delivers its result on the main thread. Only success is
 * handled here, and other outcomes are left to BaseObserver.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.ChangePwdContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePwdPresenter extends ChangePwdContract.Presenter{
    private DataManager mDataManager;
    private App mApp;

    @Inject
    public ChangePwdPresenter(DataManager dataManager, App application) {
        mDataManager = dataManager;
        mApp = application;
    }

    @Override
    public void checkPassword(String oldPwd) {
        mDataManager.validatePwd(oldPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean baseBean) {
                        mView.checkPasswordSuccess();
                    }
                });
    }

    @Override
    public void resetPassword(final String newPwd) {
        mDataManager.resetPwd(newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
            @Override
            public void onSuccess(RespBaseBean respBaseBean) {
                // This runs only after the server accepts the new password, so the stored login
                // pairs the current user name with the password now in force. App's user info must
                // already be set, because getUserInfoBean() is dereferenced without a check.
                mDataManager.recordLoginInfo(mApp.getUserInfoBean().getUserName(),newPwd);
                mView.resetPasswordSuccess();
            }
        });
    }
}
