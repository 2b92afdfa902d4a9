package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.add.GraveSimpleBean;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.DataDictResp;
import com.calriria.bornforce.model.bean.common.LoginResp;
import com.calriria.bornforce.model.bean.common.NotificationBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;
import com.calriria.bornforce.model.bean.contact.DeptEmployeeListResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.DeceasedBean;
import com.calriria.bornforce.model.bean.work.GraveBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 公用接口
 */
public interface CommonApi {

    /**
     * 获取启动加载数据
     */
    @GET("system/unsecured/start/loading/data")
    Observable<ObjectResp<AppInfo>> getAppInfo(@Query("versionNumber") String versionNumber, @Query("machineType") String machineType);


    /**
     * 注册第一步：根据验证码获取企业
     */
    @GET("business/unsecured/company/list/by/code")
    Observable<SpecialObjectResp<RegisterResp>> company(@Query("enterpriseCode") String enterpriseCode);

    /**
     * 注册第二步，创建用户
     */
    @FormUrlEncoded
    @POST("business/enterprise/account/register")
    Observable<SpecialObjectResp<RegisterResp>> register(@Field("mobile") String mobile, @Field("authCode") String authCode
            , @Field("authId") String authId, @Field("password") String password, @Field("realName") String realName
            , @Field("enterpriseCode") String enterpriseCode, @Field("companyId") String companyId);


    /**
     * 选择注册公司
     */
    @FormUrlEncoded
    @POST("business/unsecured/company/edit")
    Observable<RespBaseBean> chooseCompany(@Field("accountId") int accountId, @Field("companyId") int companyId);


    /**
     * 检测手机号是否已被使用
     */
    @GET("business/unsecured/account/mobile/check")
    Observable<RespBaseBean> checkMobile(@Query("mobile") String mobile);


    /**
     * 获取验证码
     */
    @GET("message/send/auth/code")
    Observable<ObjectResp<String>> getCaptcha(@Query("mobile") String mobile, @Query("authCodeType") int authCodeType);


    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("auth/login/check")
    Observable<SpecialObjectResp<LoginResp>> login(@Field("username") String username, @Field("password") String password, @Field("alias") String registrationId);


    /**
     * 退出登录
     */
    @POST("business/logout")
    Observable<RespBaseBean> loginOut();


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("business/unsecured/account/password/retrieve")
    Observable<RespBaseBean> findBackPassword(@Field("loginName") String loginName, @Field("password") String password
            , @Field("authCodeId") String authId, @Field("authCode") String authCode);


    /**
     * 字典数据
     */
    @GET("system/unsecured/basis/data/all")
    Observable<ArrayResp<DataDictResp>> getDateDict();


    /**
     * 获取逝者列表
     */
    @GET("business/tomb/owners/search/with/key")
    Observable<ArrayResp<DeceasedBean>> getDeceasedSearchList(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取员工列表
     */
    @GET("business/app/search/contact/list")
    Observable<ArrayResp<EmployeeBean>> getStaffSearchList(@Query("searchKeyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取墓碑列表
     */
    @GET("business/app/grave/list/vague")
    Observable<ArrayResp<GraveBean>> getGraveSearchList(@Query("graveNo") String graveNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取客户列表
     */
    @GET("customer/app/search/list")
    Observable<ArrayResp<CustomerInfoBean>> getCustomerSearchList(@Query("searchKeyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取部门信息
     */
    @GET("business/contact/department/employee/list")
    Observable<ObjectResp<DeptEmployeeListResp>> getDeptEmployeeList(@Query("deptId") Integer deptId, @Query("employeeName") String employeeName, @Query("isShowAdmin") int isShowAdmin);


    /**
     * 获取通知列表
     */
    @GET("message/app/my/message/list")
    Observable<ArrayResp<NotificationBean>> getNotificationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 扫码登陆
     */
    @GET("auth/unsecured/app/confirm/login")
    Observable<RespBaseBean> qrCodeLogin(@Query("qrCodeId") String qrCodeId, @Query("source") int source);


    /**
     * 根据二维码图标信息查询墓碑
     */
    @GET("business/app/grave/by/tombQrCode")
    Observable<ObjectResp<GraveSimpleBean>> getGraveByCode(@Query("tombQrCode") String tombQrCode);


}
