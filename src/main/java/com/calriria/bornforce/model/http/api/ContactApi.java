package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.contact.ContactSummaryResp;
import com.calriria.bornforce.model.bean.contact.DeptEmployeeResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通讯录接口
 */
public interface ContactApi {

    /**
     * 获取员工列表
     */
    @GET("business/contact/department/employee/list")
    Observable<DeptEmployeeResp> getEmployeeList(@Query("deptId") long deptId,@Query("employeeName") String employeeName);


    /**
     * 获取部门统计
     */
    @GET("business/get/contact")
    Observable<ContactSummaryResp> getContactSummary(@Query("employeeName") String employeeName);


    /**
     * 修改企业员工禁止登录状态
     */
    @FormUrlEncoded
    @POST("business/enterprise/account/forbid/login")
    Observable<RespBaseBean> forbidLogin(@Field("accountId")int accountId, @Field("isForbidLogin") int isForbidLogin);

    /**
     * 企业重置员工密码
     */
    @FormUrlEncoded
    @POST("business/enterprise/account/pwd/reset")
    Observable<RespBaseBean> resetEmployeePassword(@Field("accountId")String employeeId);
    
    /**
     * 删除企业员工
     */
    @GET("business/enterprise/account/delete")
    Observable<RespBaseBean> deleteEmployee(@Query("accountId")String employeeId);



    /**
     * 联系人详情
     */
    @GET("business/contact/department/employee/details")
    Observable<ObjectResp<EmployeeBean>> getEmployeeDetail(@Query("employeeId")long employeeId);

}
