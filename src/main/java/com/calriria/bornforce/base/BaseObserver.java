/*
 * Observer for network responses that routes each response bean to a presenter's view. onSubscribe
 * hands the subscription to the presenter and shows loading; onNext decides from the bean's codes
 * whether to report an error, end the login or pass the bean to onSuccess; onError and onComplete
 * return the view to its main state. The constructors differ only in an optional fixed error text
 * and in whether a failure also shows the error state.
 */
package com.calriria.bornforce.base;

import android.text.TextUtils;
import android.util.Log;

import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.util.ActivityManagerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * 网络请求回调管理类
 *
 */
public abstract class BaseObserver<T extends RespBaseBean> implements Observer<T> {

    private BasePresenter mPresenter;
    private DataManager mDataManager;
    private String mErrorMsg;
    /**
     * Defaults to true, so only constructors given false skip stateError on failure.
     */
    private boolean isShowErrorState = true;

    protected BaseObserver(BasePresenter mPresenter, DataManager mDataManager) {
        this.mPresenter = mPresenter;
        this.mDataManager = mDataManager;
    }

    protected BaseObserver(BasePresenter mPresenter, DataManager mDataManager, String errorMsg) {
        this.mPresenter = mPresenter;
        this.mDataManager = mDataManager;
        this.mErrorMsg = errorMsg;
    }

    protected BaseObserver(BasePresenter mPresenter, DataManager mDataManager, boolean isShowErrorState) {
        this.mPresenter = mPresenter;
        this.mDataManager = mDataManager;
        this.isShowErrorState = isShowErrorState;
    }

    protected BaseObserver(BasePresenter mPresenter, DataManager mDataManager, String errorMsg, boolean isShowErrorState) {
        this.mPresenter = mPresenter;
        this.mDataManager = mDataManager;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mPresenter.addDisposable(d);
        // The view must be attached already, since mView is used here without a check.
        mPresenter.mView.stateLoading();
    }

    @Override
    public void onNext(T baseBean) {
        // The checks run in this order and the first match wins: a respCode of 0 fails whatever
        // the other codes say, and a tokenExpire of 2 comes before the data code. For example,
        // respCode 1, tokenExpire 1, dataCode 1 saves the new tokens and then calls onSuccess,
        // while the same bean with dataCode 3 only shows respMsg.
        if (baseBean.getRespCode() == 0) {
            mPresenter.mView.showErrorMsg("服务器开小差了，请稍后再试");
        }else if(baseBean.getTokenExpire() == 2){//0：token可用；1：更新accesstoken；2：重新登陆
            mPresenter.mView.showErrorMsg("用户登录状态超时，请重新登录");
            // Clears the stored login and closes the tracked activities; onSuccess is not called.
            mDataManager.clearLoginInfo();
            ActivityManagerUtils.removeAll();
        } else if (baseBean.getDataCode() == 0) {
            mPresenter.mView.showErrorMsg(baseBean.getRespMsg());
        }else if(baseBean.getDataCode() == 1) {
            if(baseBean.getTokenExpire() == 1){
                mDataManager.saveUploadToken(baseBean.getAccessToken(),baseBean.getRefreshToken());
            }
            onSuccess(baseBean);
        }else{
            mPresenter.mView.showErrorMsg(baseBean.getRespMsg());
        }
    }

    @Override
    public void onError(final Throwable e) {
        if (e != null) {
            Log.e("NetWorkLogger-error", e.toString());
        }
        // A view that is gone gets no message or state change; the error is still logged above.
        if (mPresenter.mView == null) {
            return;
        }
        // A non-empty fixed message given at construction replaces the default text.
        if (!TextUtils.isEmpty(mErrorMsg)) {
            mPresenter.mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof HttpException) {
            mPresenter.mView.showErrorMsg("服务器开小差了，请稍后再试");
        } else {
            mPresenter.mView.showErrorMsg("服务器开小差了，请稍后再试");
        }

        if (isShowErrorState) {
            mPresenter.mView.stateError();
        }
        // stateMain runs even after stateError, and in the list bases it is the call that stops
        // the refresh spinner.
        mPresenter.mView.stateMain();
    }

    @Override
    public void onComplete() {
        mPresenter.mView.stateMain();
    }

    public abstract void onSuccess(T baseBean);

}
