/*
 * Loads the room list for the deposit screen. getRoomList() calls the same DataManager endpoint as
 * DepositListPresenter, but with no room filter and a fixed first page. It runs on the io
 * scheduler and passes the room list from the returned DepositBean to showRoomList on the main
 * thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.DepositContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.DepositBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DepositPresenter extends DepositContract.Presenter {

   private DataManager mDataManager;

   @Inject
   public DepositPresenter(DataManager dataManager) {
      this.mDataManager = dataManager;
   }

   @Override
   public void getRoomList() {
      // roomCode and the second argument are null, the page is 1 and the page size is 10. No
      // paging is offered, so only the first page of results is used.
      mDataManager.getDepositList(null, null, 1, 10)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ObjectResp<DepositBean>>(this, mDataManager) {
                 @Override
                 public void onSuccess(ObjectResp<DepositBean> response) {
                    DepositBean deposit = response.getRespData();
                    ((DepositContract.View) mView).showRoomList(deposit.getRoomList());
                 }
              });
   }
}
