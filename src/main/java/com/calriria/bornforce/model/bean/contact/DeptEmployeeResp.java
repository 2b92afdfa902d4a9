/*
 * Response envelope whose respData is one DeptEmployeeListResp object, added to the RespBaseBean
 * fields.
 */
package com.calriria.bornforce.model.bean.contact;

import com.calriria.bornforce.model.bean.RespBaseBean;

/**
 * 部门员工列表
 */
public class DeptEmployeeResp extends RespBaseBean {
    private DeptEmployeeListResp respData;

    public DeptEmployeeListResp getRespData() {
        return respData;
    }

    public void setRespData(DeptEmployeeListResp respData) {
        this.respData = respData;
    }
}
