/*
 * Sends a new email address through the data manager and, once the server accepts it, copies the
 * address into the user info cached in App before telling the view. The request runs on the IO
 * scheduler, and its result is delivered on the main thread.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.MailEditContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MailEditPresenter extends MailEditContract.Presenter{
    private DataManager mDataManager;
    private App mApp;

    @Inject
    public MailEditPresenter(DataManager dataManager, App application) {
        mDataManager = dataManager;
        mApp = application;
    }

    @Override
    public void changeEmail(final String newEmail) {
        mDataManager.changeEmail(newEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        // The cache is updated only on success, so a failed request leaves the old
                        // address in place. User info must already be cached in App, or this
                        // dereference fails.
                        mApp.getUserInfoBean().setEmail(newEmail);
                       mView.changeSuccess();
                    }
                });
    }
}
