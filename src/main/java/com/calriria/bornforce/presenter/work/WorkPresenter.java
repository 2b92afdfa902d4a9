/*
 * Loads the current user through DataManager, turns the gender code into display text using the
 * Gender system enum, caches the user in App and then shows it. getMenuList reads the user cached
 * in App, so it depends on a user having been stored there beforehand, for example by
 * getUserInfo's success path. The request runs on the RxJava IO scheduler and the result is
 * handled on the Android main thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.WorkContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkPresenter extends WorkContract.Presenter {

    private DataManager mDataManager;
    /**
     * The shared user cache: getUserInfo writes it and getMenuList reads it.
     */
    private App mApp;

    @Inject
    public WorkPresenter(DataManager dataManager, App app) {
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    /**
     * Reads the work menu from the user held by App and does no check for a missing user or menu
     * list, so App must already hold a user with a menu list.
     */
    public List<UserInfoBean.AuthedMenu> getMenuList() {
        UserInfoBean userInfoBean = mApp.getUserInfoBean();
        return userInfoBean.getMenuList().getMenuWork();
    }

    @Override
    public void getUserInfo() {
        mDataManager.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<UserInfoBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<UserInfoBean> dataResp) {
                        // Fields of the presenter are qualified with WorkPresenter.this so that
                        // the presenter's members are used rather than any same-named members of
                        // the observer.
                        UserInfoBean userInfoBean = dataResp.getRespData();
                        // Resolve the gender code to its display text
                        List<CodeValuePair> enumList = WorkPresenter.this.mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
                        // With no Gender enum list available the lookup is skipped, and
                        // gender4show keeps whatever value the response carried.
                        if (enumList != null) {
                            for (CodeValuePair codeValuePair : enumList) {
                                // equals is called on the pair's code, so a null user gender
                                // matches no pair, and break keeps the first match; if two pairs
                                // share a code, the earlier one's value wins.
                                if (codeValuePair.getDataCode().equals(userInfoBean.getGender())) {
                                    userInfoBean.setGender4show(codeValuePair.getDataValue());
                                    break;
                                }
                            }
                        }

                        // The user is stored in App before the view is notified, so anything the
                        // view calls from showUserInfo, such as getMenuList, already sees this
                        // user.
                        WorkPresenter.this.mApp.setUserInfoBean(userInfoBean);
                        mView.showUserInfo(userInfoBean);
                    }
                });
    }
}
