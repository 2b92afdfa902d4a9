/*
 * Fetches one deposit record for the detail screen. getDepositDetail() sends the id to
 * DataManager, runs the call on the io scheduler, and delivers the DepositDetailBean payload to
 * showDepositDetail on the main thread. Error handling is left to BaseObserver, which receives
 * this presenter and the DataManager.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.DepositDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.DepositDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DepositDetailPresenter extends DepositDetailContract.Presenter {

   private DataManager mDataManager;

   @Inject
   public DepositDetailPresenter(DataManager dataManager) {
      this.mDataManager = dataManager;
   }


   @Override
   public void getDepositDetail(int id) {
      // The id is passed through unchanged; the view receives whatever detail bean the response
      // carries.
      mDataManager.getDepositDetail(id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ObjectResp<DepositDetailBean>>(this, mDataManager) {
                 @Override
                 public void onSuccess(ObjectResp<DepositDetailBean> response) {
                    DepositDetailBean detail = response.getRespData();
                    ((DepositDetailContract.View) mView).showDepositDetail(detail);
                 }
              });
   }
}
