/*
 * Presenter for the approve-adding contract; its injectable constructor accepts a DataManager and
 * App but stores neither.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.contract.add.AddApproveContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class AddApprovePresenter extends AddApproveContract.Presenter {

    @Inject
    public AddApprovePresenter(DataManager dataManager, App app) {
    }
}
