/*
 * Fetches the user profile and the latest app version information for its view. getUserInfo turns
 * the gender code into a display label, caches the bean in App and shows it. initSystemData
 * requests app information for the running version name and "android", caches it, and tells the
 * view whether a newer version exists. Both requests run on the IO scheduler and report on the
 * main thread.
 */
package com.calriria.bornforce.presenter.mine;

import android.text.TextUtils;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.MineContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.star.tool.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends MineContract.Presenter {

    private DataManager mDataManager;
    private App mApp;

    @Inject
    public MinePresenter(DataManager dataManager, App application) {
        mDataManager = dataManager;
        mApp = application;
    }

    @Override
    public void getUserInfo() {
        mDataManager.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<UserInfoBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<UserInfoBean> objectResp) {
                        UserInfoBean userInfoBean = objectResp.getRespData();
                        // When the enum list is null, or no entry matches, gender4show is not set
                        // here.
                        List<CodeValuePair> genderList = mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
                        if (genderList != null) {
                            for (CodeValuePair codeValuePair : genderList) {
                                // equals is called on the enum entry's code, so the user's gender
                                // may be null but each entry's code must not be.
                                if (codeValuePair.getDataCode().equals(userInfoBean.getGender())) {
                                    userInfoBean.setGender4show(codeValuePair.getDataValue());
                                    break;
                                }
                            }
                        }
                        mApp.setUserInfoBean(userInfoBean);
                        mView.showUserInfo(userInfoBean);
                    }
                });
    }

    /**
     * Holds the last app information received; it is written only in the success callback of
     * initSystemData.
     */
    private AppInfo mAppInfo;

    @Override
    public void initSystemData() {
        final String appVersion = AppUtils.getAppVersionName();
        mDataManager.getAppInfo(appVersion, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AppInfo>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<AppInfo> appInfoObjectResp) {
                        //获取到最新版本相关信息
                        mAppInfo = appInfoObjectResp.getRespData();
                        mApp.setAppInfo(mAppInfo);
                        String newVerion = mAppInfo.getVersionNumber();
                        // TextUtils.isEmpty is true for both null and "", and either case is
                        // reported as "already newest".
                        if (TextUtils.isEmpty(newVerion)) {
                            mView.showIsNewest(true, null);
                        } else if (compareVersion(appVersion, newVerion) < 0) {
                            mView.showIsNewest(false, mAppInfo.getApkURL());
                        } else {
                            mView.showIsNewest(true, null);
                        }
                    }
                });
    }

    /**
     * Compares dotted version strings numerically, part by part, and returns -1, 0 or 1. A missing
     * part counts as 0, so "1.0" equals "1". A part that is not a plain integer makes
     * Long.parseLong throw NumberFormatException.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
            long y = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
