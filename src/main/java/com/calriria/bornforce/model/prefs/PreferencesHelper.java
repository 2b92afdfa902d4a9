/*
 * Stores login tokens, the saved login name and password, an auto-login flag, a data-dictionary
 * string with its version, and the first-open and push flags in one private SharedPreferences file
 * named by SHAREDPREFERENCES_NAME. Every setter and clear call uses apply(), which updates the
 * in-memory values at once and writes to disk in the background. Getters fall back to a default
 * when a key is absent.
 */
package com.calriria.bornforce.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calriria.bornforce.app.App;

public class PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "SP";
    private SharedPreferences mSp;

    /**
     * Opens the file from the App context in MODE_PRIVATE, so every instance built this way reads
     * and writes the same stored keys.
     */
    public PreferencesHelper(App app) {
        mSp = app.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    //----------------------------------------------------用户信息

    private static final String LOGIN_TOKEN = "login_token";
    private static final String LOGIN_REFRESH_TOKEN = "refresh_token";

    //保存用户登录 token刷新token
    public void saveUploadToken(String token, String refreshToken) {
        mSp.edit().putString(LOGIN_TOKEN, token).putString(LOGIN_REFRESH_TOKEN, refreshToken).apply();
    }
    //登出，清除token
    public void clearToken() {
        // Removes only the two tokens and leaves the saved name, password and auto-login flag in
        // place; clearLoginInfo removes all five keys.
        mSp.edit().remove(LOGIN_TOKEN).remove(LOGIN_REFRESH_TOKEN).apply();
    }

    //获取用户登录 token
    public String getToken() {
        return mSp.getString(LOGIN_TOKEN, "");
    }

    public String getRefreshToken() {
        return mSp.getString(LOGIN_REFRESH_TOKEN, "");
    }




    //自动登录 用户名 密码

    private static final String IS_AUTO_LOGIN = "is_auto_login";
    private static final String LOGIN_NAME = "login_name";
    private static final String LOGIN_PWD = "login_pwd";
    //保存本次登录信息
    public void recordLoginInfo(String name, String pwd) {
        // A single edit writes the name and password and sets the auto-login flag to true, so
        // isAutoLogin reports true after this call until clearLoginInfo removes the flag.
        mSp.edit().putString(LOGIN_NAME, name).putString(LOGIN_PWD, pwd).putBoolean(IS_AUTO_LOGIN, true).apply();
    }

    //是否支持自动登录
    public boolean isAutoLogin() {
        return mSp.getBoolean(IS_AUTO_LOGIN, false);
    }

    public String getLoginName() {
        return mSp.getString(LOGIN_NAME, "");
    }

    public String getLoginPwd() {
        return mSp.getString(LOGIN_PWD, "");
    }

    //清除登录信息
    public void clearLoginInfo() {
        mSp.edit().remove(LOGIN_NAME).remove(LOGIN_PWD).remove(IS_AUTO_LOGIN).remove(LOGIN_TOKEN).remove(LOGIN_REFRESH_TOKEN).apply();
    }

    public static final String IS_STATE = "IS_STATE";

    //----------------------------------------------------data
    private static final String DATA_DICT = "data_dict";
    private static final String DATA_DICT_VERSION = "data_dict_version";

    /**
     * 设置数据字典版本
     */
    public void setDateDictVersion(int version) {
        mSp.edit().putInt(DATA_DICT_VERSION, version).apply();
    }


    public int getDataDictVersion() {
        // Returns 0 when no version has been saved yet.
        return mSp.getInt(DATA_DICT_VERSION, 0);
    }
    private static final String IS_FIRST_OPEN_APP = "is_first_open_app";
    public boolean isFirstOpenApp() {
        // Defaults to true until setFirstOpenApp stores a value.
        return mSp.getBoolean(IS_FIRST_OPEN_APP, true);
    }

    public void setFirstOpenApp(boolean firstOpenApp) {
        mSp.edit().putBoolean(IS_FIRST_OPEN_APP, firstOpenApp).apply();
    }

    public void saveDataDict(String data) {
        mSp.edit().putString(DATA_DICT, data).apply();
    }

    public String getDataDict() {
        return mSp.getString(DATA_DICT, "");
    }
    private static final String IS_ACCEPT_PUSH = "is_accept_push";
    public boolean isAcceptPush() {
        // Defaults to true when setAcceptPush has never been called.
        return mSp.getBoolean(IS_ACCEPT_PUSH, true);
    }

    public void setAcceptPush(boolean acceptPush) {
        mSp.edit().putBoolean(IS_ACCEPT_PUSH, acceptPush).apply();
    }
}
