/*
 * Loads one page of gravestones through DataManager and passes the list to the view. The call runs
 * on the RxJava IO scheduler and the result arrives on the Android main thread, so
 * showGraveStoneList is invoked on the UI thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveStoneListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.Array2Resp;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GraveStoneListPresenter extends GraveStoneListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveStoneListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getGraveStoneList(int pageNo, int pageSize) {
        // The caller's pageNo and pageSize are forwarded as given, and a fixed 10 is always added
        // as the third argument whatever pageSize is; getGraveStoneList(2, 20) becomes
        // getGraveStoneList(2, 20, 10).
        mDataManager.getGraveStoneList(pageNo, pageSize, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Array2Resp<GraveStoneBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(Array2Resp<GraveStoneBean> dataResp) {
                        // The list goes to the view without filtering or an emptiness check.
                        List<GraveStoneBean> graveStoneBeans = dataResp.getRespData();
                        mView.showGraveStoneList(graveStoneBeans);
                    }
                });
    }
}
