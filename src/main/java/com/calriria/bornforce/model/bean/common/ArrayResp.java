/*
 * Generic response envelope where the items sit one level down, at respData.resultList, so reading
 * them takes two steps that can each yield null: getRespData() then getResultList().
 */
package com.calriria.bornforce.model.bean.common;

import com.calriria.bornforce.model.bean.RespBaseBean;

import java.util.List;

/**
 * 分页列表Resp：respData 是一个对象，列表在它的 resultList 里
 *
 * @param <T>
 */
public class ArrayResp<T> extends RespBaseBean {
    private RespData<T> respData;

    public RespData<T> getRespData() {
        return respData;
    }

    public void setRespData(RespData<T> respData) {
        this.respData = respData;
    }

    /**
     * Static nested and generic on its own T, linked to the outer T only through the respData
     * field type.
     */
    public static class RespData<T> {
        private List<T> resultList;

        public List<T> getResultList() {
            return resultList;
        }

        public void setResultList(List<T> resultList) {
            this.resultList = resultList;
        }
    }
}
