/*
 * Logs the user out. doLogout sends the logout request on the IO scheduler and, when it succeeds,
 * clears the stored login information on the main thread before telling the view.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.SettingContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingPresenter extends SettingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void doLogout() {
        mDataManager.loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        // Login information is cleared only after the server confirms, so a failed
                        // request keeps it. The clearing happens before the view is notified.
                        mDataManager.clearLoginInfo();
                        mView.logoutSuccess();
                    }
                });
    }
}
