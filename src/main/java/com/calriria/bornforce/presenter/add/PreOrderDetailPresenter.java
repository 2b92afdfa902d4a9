/*
 * Loads one pre-order's detail and releases a pre-order to the customer pool, both through
 * DataManager. Each request subscribes on the io scheduler and is observed on the Android main
 * thread, so mView is only touched on the UI thread. Each subscription uses a BaseObserver bound
 * to this presenter and the DataManager. Only onSuccess is overridden, and it forwards the outcome
 * to the matching view callback.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.PreOrderDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PreOrderDetailPresenter extends PreOrderDetailContract.Presenter {

    /**
     * Set once by the injected constructor and shared by both requests.
     */
    private DataManager mDataManager;

    @Inject
    public PreOrderDetailPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getPreOrderDetail(int orderIntentId) {
        mDataManager.getPreOrderDetail(orderIntentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<PreOrderDetailBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<PreOrderDetailBean> resp) {
                        // Unwraps the response and hands the bean to the view as it arrived.
                        PreOrderDetailBean detailBean = resp.getRespData();
                        mView.showPreOrderDetail(detailBean);
                    }
                });
    }

    @Override
    public void releaseToCusPool(int orderIntentId) {
        mDataManager.releaseToCusPool(orderIntentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this,mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp objectResp) {
                        // Only reaching onSuccess matters here; the view is told the release went
                        // through, with no data.
                        mView.showReleaseResult();
                    }
                });
    }
}
