/*
 * Logs a user in and then loads their profile. login checks the name and password locally and
 * sends them with the device's JPush registration ID. On success it stores the tokens and
 * credentials and calls getUserInfo. getUserInfo fills the gender display text, stores the profile
 * on App, and only then reports success to the view. autoLogin replays stored credentials through
 * the same path.
 */
package com.calriria.bornforce.presenter.common;

import cn.jpush.android.api.JPushInterface;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.LoginContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.LoginResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends LoginContract.Presenter {
    private DataManager mDataManager;
    private App mApp;

    @Inject
    public LoginPresenter(DataManager manager, App app) {
        mDataManager = manager;
        mApp = app;
    }

    @Override
    public void autoLogin() {
        // Does nothing unless auto-login is enabled; the saved credentials still pass through
        // login's checks.
        if (mDataManager.isAutoLogin()) {
            login(mDataManager.getLoginName(), mDataManager.getLoginPassword());
        }
    }

    @Override
    public void login(String name, String pwd) {
        // Only emptiness is checked; the name is not matched against a phone pattern.
        if (StringUtils.isEmpty(name)) {
            mView.loginResult(false, "请输入正确的手机号码");
            return;
        }

        // A password that is empty or fails RegexUtils.isPasswd reports false with a password
        // prompt, and no request is sent.
        if (StringUtils.isEmpty(pwd) || !RegexUtils.isPasswd(pwd)) {
            mView.loginResult(false, "请输入正确密码");
            return;
        }

        String registrationID = JPushInterface.getRegistrationID(mApp);
        mDataManager.login(name, pwd, registrationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpecialObjectResp<LoginResp>>(this, mDataManager){
                    @Override
                    public void onSuccess(SpecialObjectResp<LoginResp> resp) {
                        // Tokens and credentials are stored before the profile request starts, so
                        // they stay stored even if that request fails.
                        mDataManager.saveUploadToken(resp.getRespData().getAccessToken(),resp.getRespData().getRefreshToken());
                        mDataManager.recordLoginInfo(name, pwd);
                        // Success is not reported here; loginResult(true) comes only after the
                        // profile has loaded.
                        getUserInfo();
                    }
                });
    }

    private void getUserInfo() {
        mDataManager.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<UserInfoBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<UserInfoBean> resp) {
                        UserInfoBean userInfoBean = resp.getRespData();
                        // If the Gender enum list is null, gender4show stays unset. For example,
                        // if a pair's data code equals the user's gender code and its value is
                        // "Male", gender4show becomes "Male". The first matching pair wins.
                        List<CodeValuePair> genderList = mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
                        if (genderList != null){
                            for (CodeValuePair codeValuePair: genderList) {
                                if (codeValuePair.getDataCode().equals(userInfoBean.getGender())) {
                                    userInfoBean.setGender4show(codeValuePair.getDataValue());
                                    break;
                                }
                            }
                        }
                        // The profile is stored on App before the view hears of success, so code
                        // that reacts to success can read it.
                        mApp.setUserInfoBean(userInfoBean);
                        mView.loginResult(true, null);
                    }
                });
    }


}
