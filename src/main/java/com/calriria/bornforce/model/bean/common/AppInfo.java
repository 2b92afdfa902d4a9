package com.calriria.bornforce.model.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * Holds app version and update data from the server. With Gson each field binds to the JSON key
 * spelled exactly like it, or to the keys its @SerializedName gives, so renaming a field without
 * one changes which key it reads.
 */
public class AppInfo {

    /**
     * apkUrl
     * updateContent : 1.相册从新上线
     * 2.重大BuG Fix
     * forceUpdate : 0
     * userprotocol
     * tel
     * versionNumber : 1.0.2
     * updated : 1
     * explainURL
     * versionType
     */

    @SerializedName(value = "apkUrl", alternate = {"apkURL"})
    private String apkURL;
    private String updateContent;
    private String userprotocol;
    private String tel;
    private String versionNumber;
    /**
     * A missing key leaves these ints at 0, so an absent value and a sent 0 cannot be told apart.
     */
    private int forceUpdate;
    private int updated;
    private String explainURL;
    private int versionType;
    /**
     * privacyProtocol is not in the sample list above, but it still binds to its own key.
     */
    private String privacyProtocol;

    public String getPrivacyProtocol() {
        return privacyProtocol;
    }

    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getApkURL() {
        return apkURL;
    }

    public void setApkURL(String apkURL) {
        this.apkURL = apkURL;
    }

    public String getUserprotocol() {
        return userprotocol;
    }

    public void setUserprotocol(String userprotocol) {
        this.userprotocol = userprotocol;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getExplainURL() {
        return explainURL;
    }

    public void setExplainURL(String explainURL) {
        this.explainURL = explainURL;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
