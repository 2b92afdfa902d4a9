/*
 * Presenter for SettingNotificationContract that keeps the injected DataManager and exposes it
 * through a getter and a setter. It adds no other behaviour.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.base.contract.mine.SettingNotificationContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class SettingNotificationPresenter extends SettingNotificationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SettingNotificationPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * Calling this replaces the DataManager supplied at construction for every later use.
     */
    public void setDataManager(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
