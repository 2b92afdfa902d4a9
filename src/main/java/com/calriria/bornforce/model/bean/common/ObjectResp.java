/*
 * Wraps one payload of type T in respData next to the response fields inherited from RespBaseBean.
 */
package com.calriria.bornforce.model.bean.common;

import com.calriria.bornforce.model.bean.RespBaseBean;

/**
 * 单个对象Resp
 *
 * @param <T>
 */
public class ObjectResp<T> extends RespBaseBean {
    private T respData;

    public T getRespData() {
        return respData;
    }

    public void setRespData(T respData) {
        this.respData = respData;
    }
}
