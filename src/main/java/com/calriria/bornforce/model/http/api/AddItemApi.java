package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.CustomerDetailResp;
import com.calriria.bornforce.model.bean.add.CustomerInfoSummary;
import com.calriria.bornforce.model.bean.add.FollowOrderBean;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;
import com.calriria.bornforce.model.bean.common.Array2Resp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 添加相关的接口
 */
public interface AddItemApi {

    /**
     * 根据墓号获取墓碑
     */
    @GET("business/grave/list/by/grave/no")
    Observable<Array2Resp<RelativeGraveBean>> getGraveListByNo(@Query("graveNo") String graveNo);


    /**
     * 新增客户
     */
    @FormUrlEncoded
    @POST("customer/detail/add")
    Observable<ObjectResp<Integer>> addCustomer(@Field("customerName") String customerName, @Field("mobile") String mobile
            , @Field("intention") String intention, @Field("budget") String budget, @Field("source") Integer source
            , @Field("salerId") long salesman);


    /**
     * 编辑/完善客户信息
     *
     * @param data 参数
     */
    @FormUrlEncoded
    @POST("customer/detail/edit")
    Observable<RespBaseBean> editCustomer(@FieldMap Map<String, Object> data);


    /**
     * 新增预约信息
     */
    @FormUrlEncoded
    @POST("customer/appointment/add")
    Observable<ObjectResp<Integer>> addPreOrder(@Field("makeDate") String makeDate, @Field("makeTime") String makeTime
            , @Field("customerName") String customerName, @Field("tel") String tel
            , @Field("receptionistAccountId") long receptionistAccountId, @Field("customDemand") String customDemand);


    /**
     * 获取客户概要信息
     */
    @GET("customer/app/get/details")
    Observable<ObjectResp<CustomerDetailResp>> getCustomerDetail(@Query("customerId") int customerId);


    /**
     * 获取客户profile信息
     */
    @GET("customer/app/get/info")
    Observable<ObjectResp<CustomerInfoSummary>> getCustomerSummary(@Query("customerId") int customerId);


    /**
     * 查询跟单详情
     */
    @GET("customer/documentary/details")
    Observable<SpecialObjectResp<FollowOrderBean>> getFollowOrder(@Query("documentaryId") int orderNumId);

    /**
     * 添加跟进(新)
     */
    @FormUrlEncoded
    @POST("customer/documentary/add")
    Observable<ObjectResp<Integer>> addFollowOrder(@FieldMap Map<String, Object> map);

    /**
     * 添加家庭成员
     */
    @FormUrlEncoded
    @POST("customer/family/add")
    Observable<RespBaseBean> addFamilyInfo(@Field("customerId") long customerId, @Field("cardNo") String cardNo, @Field("mobile") String mobile,
                                           @Field("relation") int relation, @Field("familyName") String familyName);


    /**
     * 编辑家庭成员
     */
    @FormUrlEncoded
    @POST("customer/family/edit")
    Observable<RespBaseBean> editFamilyInfo(@Field("familyId") long familyId, @Field("familyName") String familyName, @Field("cardNo") String cardNo,
                                            @Field("mobile") String mobile, @Field("relation") int relation);


    /**
     * 添加出行申请
     */
    @FormUrlEncoded
    @POST("business/apply/goout/add")
    Observable<ObjectResp<AddApproveResultBean>> addGoOut(@FieldMap Map<String, Object> params);

    /**
     * 添加请假申请
     */
    @FormUrlEncoded
    @POST("business/apply/leave/add")
    Observable<ObjectResp<AddApproveResultBean>> addLeave(@FieldMap Map<String, Object> params);

    /**
     * 添加出差申请
     */
    @FormUrlEncoded
    @POST("business/apply/travel/add")
    Observable<ObjectResp<AddApproveResultBean>> addBusinessTravel(@FieldMap Map<String, Object> params);

    /**
     * 添加通用申请
     */
    @FormUrlEncoded
    @POST("business/apply/general/add")
    Observable<ObjectResp<AddApproveResultBean>> addCommonApprove(@FieldMap Map<String, Object> params);

    /**
     * 添加用车申请
     */
    @FormUrlEncoded
    @POST("business/apply/vehicle/add")
    Observable<ObjectResp<AddApproveResultBean>> addUseCar(@FieldMap Map<String, Object> params);


    /**
     * 添加付款申请
     */
    @FormUrlEncoded
    @POST("business/apply/payment/add")
    Observable<ObjectResp<AddApproveResultBean>> addPayment(@FieldMap Map<String, Object> params);


    /**
     * 添加合同申请申请
     */
    @FormUrlEncoded
    @POST("business/apply/contract/add")
    Observable<ObjectResp<AddApproveResultBean>> addContract(@FieldMap Map<String, Object> params);


    /**
     * 添加报销申请
     */

    @FormUrlEncoded
    @POST("business/apply/expense/add")
    Observable<ObjectResp<AddApproveResultBean>> addReimbursement(@FieldMap Map<String, Object> params);


    /**
     * 添加 宣导任务 任务
     */

    @FormUrlEncoded
    @POST("business/task/define/add")
    Observable<RespBaseBean> addTask(@FieldMap Map<String, Object> params);

}
