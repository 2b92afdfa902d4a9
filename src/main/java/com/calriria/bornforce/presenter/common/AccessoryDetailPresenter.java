/*
 * An injectable presenter for the accessory-detail contract. Building it requires the injector to
 * supply both a DataManager and the App, and it declares no request methods of its own.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.contract.common.AccessoryDetailContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class AccessoryDetailPresenter extends AccessoryDetailContract.Presenter {

    @Inject
    public AccessoryDetailPresenter(DataManager dataManager, App application){

    }
}
