/*
 * Declares the HTTP calls for approvals, customers and appointments, tomb owners, grave listings
 * and details, chart statistics, burial progress, deposits and grave locking. Retrofit builds the
 * implementation from these annotations at runtime, and each request runs only when its RxJava
 * Observable is subscribed. GET methods send every argument as a query parameter. POST methods are
 * form-encoded and send @Field or @FieldMap values in the body. Paged lists take pageNum and
 * pageSize, and replies come wrapped in ObjectResp, ArrayResp or Array2Resp. Most paths are
 * relative to the base URL, but the tomb-owner path starts with a slash, so Retrofit resolves it
 * against the host root instead.
 */
package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.common.Array2Resp;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ApproveCountBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.model.bean.work.ApproveListApplyBean;
import com.calriria.bornforce.model.bean.work.ApproveListApprovalBean;
import com.calriria.bornforce.model.bean.work.ApproveListCopyBean;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;
import com.calriria.bornforce.model.bean.work.DepositBean;
import com.calriria.bornforce.model.bean.work.DepositDetailBean;
import com.calriria.bornforce.model.bean.work.DetailsOfDataStatisticsBean;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;
import com.calriria.bornforce.model.bean.work.GraveBean;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.model.bean.work.GraveGraphicalBean;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;
import com.calriria.bornforce.model.bean.work.ParkDetailBean;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.model.bean.work.PreOrderBean;
import com.calriria.bornforce.model.bean.work.SubParkWrapperBean;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkApi {

    //----------------------------------------------------审批
    /**
     * 审批首页 统计数量
     */
    @GET("business/permission/initialization")
    Observable<ObjectResp<ApproveCountBean>> getApproveCount();

    //"待我审批" 0,"我的申请" 1,"抄送我的" 2,"审批历史" 3
    /**
     * 我的申请 -列表
     *
     * @param state          状态
     * @param permissionType 权限标识 周转房111   销售 112   殡仪馆 113
     */
    @GET("business/permission/my/apply")
    Observable<ObjectResp<ApproveListApplyBean>> getMyApplyList(@Query("state") String state, @Query("permissionType") String permissionType,
                                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes the same state, permissionType and paging arguments as getMyApplyList plus a
     * processState query; Retrofit leaves any null String argument out of the query string instead
     * of sending it empty.
     */
    @GET("business/permission/my/approval")
    Observable<ObjectResp<ApproveListApprovalBean>> getMyApprovalList(@Query("state") String state, @Query("permissionType") String permissionType,
                                                                      @Query("processState") String processState, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Sends the same query parameters as getMyApplyList to the my/cc path; the reply is a single
     * ApproveListCopyBean rather than an ArrayResp, so any item list is held inside that bean.
     */
    @GET("business/permission/my/cc")
    Observable<ObjectResp<ApproveListCopyBean>> getMyCopyList(@Query("state") String state, @Query("permissionType") String permissionType,
                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 审批详情
     *
     * @param id 审批Id
     *
     */
    @GET("business/permission/detail")
    Observable<ObjectResp<ApproveDetailBean>> getApproveDetail(@Query("permissionId") String id);

    /**
     * 审批详情
     *
     * @param flowId 流程id
     *
     */
    @GET("business/permission/flow/detail")
    Observable<ObjectResp<ApproveDetailBean>> getApproveDetailByFlowId(@Query("permissionFlowId") String flowId);

    /**
     * 审批点击
     *
     * @param flowId 流程id
     * @param status 1：通过；0：不通过
     *
     */
    @FormUrlEncoded
    @POST("business/permission/flow/approval")
    Observable<ObjectResp> approval(@Field("permissionFlowId") String flowId, @Field("status") String status);

    /**
     * 审批撤销
     *
     * @param id 审批Id
     *
     */
    @GET("business/permission/flow/cancel")
    Observable<ObjectResp> revoke(@Query("permissionId") String id);

    //----------------------------------------------------客户
    /**
     * 设置精准客户
     *
     * @param id 客户id
     */
    @FormUrlEncoded
    @POST("customer/apply/for")
    Observable<ObjectResp> apply(@Field("customerId") int id);

    /**
     * 保留到自己的客户池 踩调
     *
     * @param appointmentId 预约id
     */
    @FormUrlEncoded
    @POST("customer/appointment/no/come/over")
    Observable<ObjectResp> releaseToCusPool(@Field("appointmentId") int appointmentId);

    /**
     * 改变预约
     *
     * @param appointmentId 预约id
     * @param changeDate    日期
     * @param changeTime    时间
     * @param changeExplain 原因
     */
    @FormUrlEncoded
    @POST("customer/appointment/change")
    Observable<ObjectResp> changePreOrder(@Field("appointmentId") int appointmentId, @Field("changeDate") String changeDate,
                                          @Field("changeTime") String changeTime, @Field("changeExplain") String changeExplain);

    /**
     * 到访确认
     *
     * @param params appointmentId 预约id
     *               'isVR': 是否VR预约 1-是，0-否
     *               comeOverRemark：到访后的备注
     *               'isVR' === 1
     *               'VRReview',:VR评价
     *               'rqCode': 二维码 或者访客码
     *               'deadDate'： 日期
     *               'mobile': 级联菜单第一项-分公司联系人电话
     *               'relateAppointmentId': 坟主客户id
     */
    @FormUrlEncoded
    @POST("customer/appointment/confirm/come/over")
    Observable<ObjectResp<Integer>> comeSure(@FieldMap Map<String,Object> params);
    /**
     * 我的客户-(1:公海客户;2:客户池;3:我的客户)
     * @param state 状态
     *
     */
    @GET("customer/app/list")
    Observable<ArrayResp<CustomerInfoBean>> getCustomer(@Query("state") int state,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

    /**
     * 客户池-客户来源统计
     * @param entryMode 进入方式
     * @param timeScope 时间范围
     *
     */
    @GET("customer/pool/statistics/list")
    Observable<ArrayResp<CustomerPoolBean>> getCustomerPoolList(@Query("entryMode") String entryMode, @Query("timeScope") int timeScope,
                                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 客户跟进
     * @param customerId 客户Id
     *
     */
    @GET("customer/app/documentary/list")
    Observable<ArrayResp<CusFollowRecordBean>> getCusFollowRecord(@Query("customerId") int customerId,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

    /**
     * Takes only pageNum and pageSize, with no customer id or filter, unlike getCusFollowRecord;
     * the page of CusPreOrderBean items comes back in an ArrayResp.
     */
    @GET("customer/app/appointment/list")
    Observable<ArrayResp<CusPreOrderBean>> getCusPreOrder(@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

    /**
     * Sends paging arguments yet returns one CusRecentFollowBean in an ObjectResp, so any paged
     * content is nested in that object rather than in an ArrayResp.
     */
    @GET("customer/app/documentary/statistics")
    Observable<ObjectResp<CusRecentFollowBean>> getCusRecentFollow(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);


    //----------------------------------------------------客户

    //----------------------------------------------------墓穴主

    /**
     * 墓穴主信息
     * @param customerId 客户Id
     * @param tombOwnersId 墓穴主额id
     */
    @GET("/business/app/tomb/owners/with/customer")
    Observable<Array2Resp<DepartInfoBean>> getDepartInfoList(@Query("customerId") int customerId, @Query("tombOwnersId") String tombOwnersId,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

    //----------------------------------------------------墓穴主

    //----------------------------------------------------房源

    /**
     * 房源列表
     */
    @GET("business/grave/home/page/list/query")
    Observable<ArrayResp<GraveBean>> getGraveList(@Query("parkId") int parkId, @Query("status") String status
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 房源详情
     *
     * @param id 房源id
     */
    @GET("business/app/grave/detail")
    Observable<ObjectResp<GraveDetailWrapperBean>> getGraveDetail(@Query("id") String id);

    /**
     * 殡仪馆列表
     * @param state,
     */
    @GET("business/app/inscription/home/page/list/query")
    Observable<Array2Resp<GraveStoneBean>> getGraveStoneList(@Query("state") int state, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //----------------------------------------------------房源

    //----------------------------------------------------页面无关

    /**
     * 排墓远提醒
     *
     * @param graveId
     */
    @GET("business/grave/customer/detail/by/grave/id")
    Observable<ObjectResp<GraveRemindBean>> getGraveRemind(@Query("graveId") int graveId);

    /**
     * 预约详情
     *
     * @param appointmentId
     */
    @GET("customer/appointment/details")
    Observable<ObjectResp<PreOrderDetailBean>> getPreOrderDetail(@Query("appointmentId") int appointmentId);

    /**
     * 根据预约日期查带看预约
     *
     * @param yearsMonth 2019-05
     * @param makeDate   2019-05-11
     */
    @GET("customer/appointment/list/by/make/date")
    Observable<ObjectResp<PreOrderBean>> getPerOrderByDate(@Query("yearsMonth") String yearsMonth, @Query("makeDate") String makeDate,
                                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //----------------------------------------------------页面无关


    //----------------------------------------------------待完善

    /*统计*/
    @GET("business/chart/grave/list/query")
    Observable<ObjectResp<GraveGraphicalBean>> getGraveGraphicalData(@Query("parkId") int parkId, @Query("subParkId") String subParkId);

    /**
     * Takes no arguments and returns one ParkWrapperBean; the chart calls below take parkId as an
     * int but subParkId as a String.
     */
    @GET("business/chart/park/grave/list/query")
    Observable<ObjectResp<ParkWrapperBean>> getParkList();

    /**
     * Takes an int parkId, the same id type getGraveList and getGraveGraphicalData use, and
     * returns the sub-park wrapper for it.
     */
    @GET("business/chart/sub/park/grave/list/query")
    Observable<ObjectResp<SubParkWrapperBean>> getSubParkWrapper(@Query("parkId") int parkId);

    /**
     * Needs both an int parkId and a String subParkId, the same pair getGraveGraphicalData sends;
     * a null subParkId is dropped from the query rather than sent empty.
     */
    @GET("business/chart/sub/park/grave/detail")
    Observable<ObjectResp<ParkDetailBean>> getParkDetail(@Query("parkId") int parkId, @Query("subParkId") String subParkId);

    /**
     * Takes no arguments; the single DetailsOfDataStatisticsBean arrives in an ObjectResp.
     */
    @GET("business/statistics/get/url")
    Observable<ObjectResp<DetailsOfDataStatisticsBean>> getDetailsOfDataStatistics();

    /**
     * timeScope is an int query value, like the one getCustomerPoolList sends; the records come
     * back in an ArrayResp page sized by pageNum and pageSize.
     */
    @GET("customer/app/documentary/list/statistics")
    Observable<ArrayResp<FollowRecordBean>> getFollowRecordList(@Query("timeScope") int timeScope, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * graveId is a String here, while getGraveRemind takes it as an int, so callers holding a
     * numeric id must convert it first; the records come back as one TendingRecordBean.
     */
    @GET("business/app/grave/repair/detail")
    Observable<ObjectResp<TendingRecordBean>> getTendingRecord(@Query("graveId") String graveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取坟墓进度记录
     * @param graveId 墓穴id
     *
     */
    @GET("business/tomb/owners/burial/progress/by/burial/id")
    Observable<ObjectResp<BuryProgressBean>> getBuryProgress(@Query("graveId") String graveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Every map entry becomes one form field, with each value converted to its string form. As
     * with comeSure, Retrofit throws if the map, a key or a value is null, so callers must drop
     * null entries first. The expected keys are not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("business/tomb/owners/burial/progress/add")
    Observable<ObjectResp> addBuryProgress(@FieldMap Map<String,Object> params);

    /**
     * Sends a single int id form field to the delete path; unlike getBuryProgress, which takes a
     * String graveId, this id is an int.
     */
    @FormUrlEncoded
    @POST("business/tomb/owners/burial/progress/delete")
    Observable<ObjectResp> delBuryProgress(@Field("id") int id);

    /**
     * 堪墓信息
     */
    @GET("business/app/deposit/list/query")
    Observable<ObjectResp<DepositBean>> getDepositList(@Query("roomId") String roomId, @Query("search") String search,
                                                       @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 堪墓详情
     */
    @GET("business/app/deposit/detail")
    Observable<ObjectResp<DepositDetailBean>> getDepositDetail(@Query("id") int id);

    /**
     * 锁定房源
     *
     * @param id    房源Id
     * @param cause 原因
     * @param state 状态
     */
    @FormUrlEncoded
    @POST("business/app/grave/lock")
    Observable<ObjectResp> lock(@Field("id") int id, @Field("cause") String cause, @Field("state") int state);

    //----------------------------------------------------待完善

}
