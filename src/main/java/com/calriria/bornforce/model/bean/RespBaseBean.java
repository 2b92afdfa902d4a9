/*
 * Holds a response's status fields together with token data: two integer codes, a message, a token
 * expiry value, and access and refresh token strings. All of them are read and written through
 * plain getters and setters that do no checks.
 */
package com.calriria.bornforce.model.bean;

public class RespBaseBean{

    /**
     * Unset int fields read as 0 and unset String fields read as null, so a code of 0 cannot be
     * told apart from a missing one.
     */
    private int respCode;
    private int dataCode;
    private String respMsg;

    //token过期时间
    private int tokenExpire;
    private String accessToken;
    private String refreshToken;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public int getDataCode() {
        return dataCode;
    }

    public void setDataCode(int dataCode) {
        this.dataCode = dataCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public int getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(int tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
