/*
 * Same shape as ObjectResp; SpecialObjectRespDeserializer fills it and sets respData only from a
 * JSON object.
 */
package com.calriria.bornforce.model.bean.common;

import com.calriria.bornforce.model.bean.RespBaseBean;

public class SpecialObjectResp<T> extends RespBaseBean {
    private T respData;

    public T getRespData() {
        return respData;
    }

    public void setRespData(T respData) {
        this.respData = respData;
    }

}
