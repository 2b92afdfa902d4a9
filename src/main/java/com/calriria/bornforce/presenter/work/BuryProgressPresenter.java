/*
 * Fetches a page of bury-progress data and deletes single entries through DataManager, then
 * reports each outcome to the view. Both requests are subscribed on the RxJava io scheduler and
 * observed on the Android main thread, so the data call runs off the UI thread and the view
 * callbacks run on it. Results reach mView through BaseObserver's onSuccess, and each observer is
 * given this presenter and the same DataManager.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.BuryProgressContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BuryProgressPresenter extends BuryProgressContract.Presenter {
    /**
     * Set by the injected constructor and replaceable through the setter; each request reads the
     * field when it is called, so a replacement affects only later requests.
     */
    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Inject
    public BuryProgressPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getBuryProgress(String type, int page) {
        // Page size is fixed at 10, and the whole payload object is passed to the view rather than
        // a list taken out of it.
        mDataManager.getBuryProgress(type, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<BuryProgressBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<BuryProgressBean> response) {
                        BuryProgressBean progressBean = response.getRespData();
                        BuryProgressPresenter.this.mView.showBuryProgress(progressBean);
                    }
                });
    }

    @Override
    public void delBuryProgress(int id) {
        mDataManager.delBuryProgress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp response) {
                        // Only a data code of 1 calls showDelResult; any other code ends with no
                        // view call from this method.
                        if (response.getDataCode() == 1) {
                            BuryProgressPresenter.this.mView.showDelResult();
                        }
                    }
                });
    }
}
