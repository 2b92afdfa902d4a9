/*
 * Consumer that checks each network response bean in the same code order as BaseObserver, but
 * reports problems as short toasts instead of through a view. The failure branches call the
 * overridable onFailure hook. The success branch saves refreshed tokens when tokenExpire is 1 and
 * then calls onSuccess.
 */
package com.calriria.bornforce.base;

import android.util.Log;

import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.util.ActivityManagerUtils;
import com.star.tool.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 网络请求回调管理类
 *
 */
public abstract class OnNextConsumer<T extends RespBaseBean> implements Consumer<T> {

    private DataManager mDataManager;

    public OnNextConsumer(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void accept(T baseBean) throws Exception {
        // Logs every response's message at error level before any check.
        Log.e("NetWorkLogger",baseBean.getRespMsg());
        if (baseBean.getRespCode() == 0) {
            ToastUtils.showShort("网络不稳定，请稍后再试");
            onFailure();
        }else if(baseBean.getTokenExpire() == 2){//0：token可用；1：更新accesstoken；2：重新登陆
            ToastUtils.showShort("用户登录状态超时，请重新登录");
            mDataManager.clearLoginInfo();
            // Ends the login without calling either onFailure or onSuccess.
            ActivityManagerUtils.removeAll();
        } else if (baseBean.getDataCode() == 0) {
            ToastUtils.showShort(baseBean.getRespMsg());
            onFailure();
        }  else if(baseBean.getDataCode() == 1) {
            if(baseBean.getTokenExpire() == 1){
                mDataManager.saveUploadToken(baseBean.getAccessToken(),baseBean.getRefreshToken());
            }
            onSuccess(baseBean);
        }else{
            ToastUtils.showShort(baseBean.getRespMsg());
            onFailure();
        }
    }

    public abstract void onSuccess(T baseBean);

    /**
     * Does nothing by default; override it to react to a failed response.
     */
    public void onFailure() {

    }

}
