/*
 * Holds the access token and refresh token as plain strings, with no parsing or expiry handling.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 登录返回的token
 */
public class LoginResp {
    private String accessToken;
    private String refreshToken;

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
