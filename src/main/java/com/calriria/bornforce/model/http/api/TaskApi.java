package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.task.TaskFlowNextBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 任务与审批
 */
public interface TaskApi {

    /**
     * 获取任务列表
     */
    @GET("business/task/list/")
    Observable<ArrayResp<TaskBean>> getTaskList(@Query("taskTime") String taskTime, @Query("alertState") String alertState, @Query("taskState") String taskState
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 撤销
     */
    @FormUrlEncoded
    @POST("business/task/approval/cancel")
    Observable<ObjectResp> cancelTask(@Field("taskId") String taskId, @Field("flowApprovalId") String flowApprovalId, @Field("taskType") String taskType);

    /**
     * 转交
     */
    @FormUrlEncoded
    @POST("business/task/define/assign")
    Observable<ObjectResp> assign(@Field("taskId") String taskId, @Field("flowApprovalId") String flowApprovalId, @Field("approverId") String approverId, @Field("remark") String remark);

    /**
     * 催办
     */
    @FormUrlEncoded
    @POST("business/task/approval/express")
    Observable<ObjectResp> addUrgent(@Field("taskId") String taskId, @Field("alertState") String alertState);

    /**
     * 完结任务
     */
    @POST("business/task/approval/finish")
    @FormUrlEncoded
    Observable<ObjectResp> finishTask(@FieldMap Map<String, Object> params);

    /**
     * 获取下一步审批信息
     */
    @GET("business/task/template/next")
    Observable<ObjectResp<TaskFlowNextBean>> getTaskNextInfo(@Query("flowApprovalId") String flowApprovalId);


    /**
     * 任务详情
     */
    @GET("business/task/detail/query")
    Observable<ObjectResp<TaskDetailBean>> getTaskDetail(@Query("taskId") String taskId, @Query("flowApprovalId") String flowApprovalId);

    /**
     * 申请审批
     */
    @FormUrlEncoded
    @POST("business/task/template/approval")
    Observable<ObjectResp> nextApproval(@Field("taskId") String taskId, @Field("flowApprovalId") String flowApprovalId, @Field("remark") String remark);

}
