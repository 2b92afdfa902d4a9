/*
 * Holds the DataManager supplied by constructor injection for the follow-record screen and
 * declares no request methods of its own.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.FollowRecordContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class FollowRecordPresenter extends FollowRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FollowRecordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

}
