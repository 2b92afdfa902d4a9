package com.calriria.bornforce.model.http.api;

import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.model.bean.task.TaskBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人中心接口
 */
public interface MineApi {

    /**
     * 获取个人中心信息
     */
    @GET("business/person/center/query")
    Observable<ObjectResp<UserInfoBean>> getUserInfo();

    /**
     * 修改邮箱
     */
    @FormUrlEncoded
    @POST("business/account/email/edit")
    Observable<RespBaseBean> changeEmail(@Field("email") String email);

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST("business/account/head/image/edit")
    Observable<ObjectResp<String>> changeHead(@Field("headImage") String headImage);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("business/account/password/modify")
    Observable<RespBaseBean> resetPwd(@Field("password") String password);

    /**
     * 密码校验
     */
    @GET("business/account/password/validate")
    Observable<RespBaseBean> validatePwd(@Query("password") String password);

    /**
     * 获取我的任务/订单
     */
    @GET("business/task/list/with/myself")
    Observable<ArrayResp<TaskBean>> getMyTask(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("alertState") String alertState, @Query("taskState") String taskType);

}
