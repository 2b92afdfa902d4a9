/*
 * Loads one page of deposits for a room. getDepositList() sends the room code and page to
 * DataManager, runs the request on the io scheduler, and on the main thread passes only the
 * deposit list inside the DepositBean to the view. DepositPresenter calls the same endpoint but
 * reads the room list instead.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.DepositListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.DepositBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DepositListPresenter extends DepositListContract.Presenter {

   private DataManager mDataManager;

   @Inject
   public DepositListPresenter(DataManager dataManager) {
      this.mDataManager = dataManager;
   }

   @Override
   public void getDepositList(String roomCode, int pageIndex) {
      // The second argument is always null here and the page size is fixed at 10; the caller picks
      // only roomCode and pageIndex.
      mDataManager.getDepositList(roomCode, null, pageIndex, 10)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ObjectResp<DepositBean>>(this, mDataManager) {
                 @Override
                 public void onSuccess(ObjectResp<DepositBean> response) {
                    // The response wraps a DepositBean holding more than one list; only
                    // getDepositList() is shown on this screen.
                    DepositBean deposit = response.getRespData();
                    ((DepositListContract.View) mView).showDepositList(deposit.getDepositList());
                 }
              });
   }
}
