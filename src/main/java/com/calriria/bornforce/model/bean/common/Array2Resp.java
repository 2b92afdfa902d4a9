/*
 * Pairs with ArrayResp: choose this one when no wrapper object sits between respData and the
 * items; respData stays null until set.
 */
package com.calriria.bornforce.model.bean.common;

import com.calriria.bornforce.model.bean.RespBaseBean;

import java.util.List;

/**
 * 列表Resp：respData 直接是数组
 *
 * @param <T>
 */
public class Array2Resp<T> extends RespBaseBean {
    private List<T> respData;

    public List<T> getRespData() {
        return respData;
    }

    public void setRespData(List<T> respData) {
        this.respData = respData;
    }
}
