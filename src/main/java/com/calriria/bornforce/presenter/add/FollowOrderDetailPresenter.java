/*
 * Shows one follow-up order. getDocumentType returns DataManager's stored enum list for the flow
 * order type without a request. getFollowOrderDetail fetches the order by id on the IO scheduler,
 * observes on the main thread, and on success gives the payload to the view. Unlike the
 * neighbouring presenters, this response arrives wrapped in SpecialObjectResp rather than
 * ObjectResp.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.FollowOrderDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.FollowOrderBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FollowOrderDetailPresenter extends FollowOrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FollowOrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public List<CodeValuePair> getDocumentType() {
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.FlowOrderType);
    }

    @Override
    public void getFollowOrderDetail(int followId) {
        // A new request starts on each call with no cancellation of the previous one, so the last
        // response to arrive is what the view shows. BaseObserver receives this presenter and
        // DataManager, and everything other than success is left to it.
        mDataManager.getFollowOrder(followId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpecialObjectResp<FollowOrderBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(SpecialObjectResp<FollowOrderBean> data) {
                        mView.showFollowOrderDetail(data.getRespData());
                    }
                });
    }
}
