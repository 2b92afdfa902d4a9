/*
 * Submits a customer visit confirmation, uploading any attached photos first. comeSure() stores
 * the request and starts a worker thread that either signals a direct submit when there are no
 * images, or compresses each local image and signals an upload. mHandler turns those signals into
 * work, running the upload on yet another thread. Once URLs come back, reqApi() flattens the
 * request into a parameter map for DataManager.comeSure(). The fields mComeSureReq and
 * mNeedUpLoadImgs carry state across these threads, so each call replaces the request that any
 * pending step will read.
 */
package com.calriria.bornforce.presenter.work;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CustomerVisitRecordContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ComeSureReq;
import com.calriria.bornforce.util.AliOssUploader;
import com.calriria.bornforce.util.ImageCompress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerVisitRecordPresenter extends CustomerVisitRecordContract.Presenter {

   /**
    * The request being submitted; after a successful upload its image list holds remote URLs
    * instead of local paths.
    */
   private ComeSureReq mComeSureReq;
   private App mApp;
   private DataManager mDataManager;
   /**
    * Compressed file paths produced by the comeSure() worker and handed to the uploader. They are
    * filled only when the request has images.
    */
   private List<String> mNeedUpLoadImgs;

   @Inject
   public CustomerVisitRecordPresenter(App app, DataManager dataManager) {
      this.mApp = app;
      this.mDataManager = dataManager;
   }

   @Override
   public void comeSure(ComeSureReq comeSureReq) {
      mComeSureReq = comeSureReq;
      // Compression runs on a separate thread so the caller is not blocked. The outcome comes back
      // to mHandler as message code 1 (upload) or 2 (submit).
      new Thread(new Runnable() {
         @Override
         public void run() {
            // This gives the worker its own looper. Calling quitSafely() before loop() makes
            // loop() return at once, so the thread ends after sending its message.
            Looper.prepare();
            // Empty image list means go straight to submission. Otherwise each path is compressed
            // in order: two selected photos give two compressed paths in mNeedUpLoadImgs, in the
            // same order.
            if (mComeSureReq.getImageAddr().size() == 0) {
               mHandler.sendMessage(mHandler.obtainMessage(2));
            } else {
               mNeedUpLoadImgs = new ArrayList<>();
               for (String name : mComeSureReq.getImageAddr()) {
                  File file = new File(name);
                  String path = ImageCompress.compress(mApp, Uri.fromFile(file));
                  mNeedUpLoadImgs.add(path);
               }
               mHandler.sendMessage(mHandler.obtainMessage(1));
            }
            Looper.myLooper().quitSafely();
            Looper.loop();
         }
      }).start();
   }

   // 1: upload compressed images first, 2: submit directly
   Handler mHandler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
         // The Handler was built without an explicit looper, so this callback runs on the looper
         // of the thread that created the presenter. Case 1 moves the upload off that thread,
         // while case 2 calls reqApi() right here. Returning false lets the Handler's own
         // handleMessage run too.
         switch (msg.what) {
            case 1:
               new Thread(new Runnable() {
                  @Override
                  public void run() {
                     uploadImage();
                  }
               }).start();
               break;
            case 2:
               reqApi();
               break;
            default:
               break;
         }
         return false;
      }
   });

   /**
    * Sets a listener on the shared AliOssUploader instance, then uploads mNeedUpLoadImgs with
    * "img" as the second argument. Progress reports are ignored.
    */
   private void uploadImage() {
      AliOssUploader.getInstance(mApp)
              .setOnUploadListener(new AliOssUploader.OnUploadListener() {
                 @Override
                 public void onProgress(int currentSize, int totalSize) {
                 }

                 @Override
                 public void onSuccess(List<String> urlPaths) {
                    // Replaces the local paths with the returned URLs in order. It then posts
                    // reqApi() to mHandler so the request is sent from the handler's thread, not
                    // from the thread that reported success.
                    mComeSureReq.setImageAddr(new ArrayList<>());
                    for (int index = 0; index < urlPaths.size(); index++) {
                       mComeSureReq.getImageAddr().add(urlPaths.get(index));
                    }
                    mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                          reqApi();
                       }
                    });
                 }

                 @Override
                 public void onFailure(String message) {
                    System.out.println("up-fail");
                    // On failure the error is shown through mHandler's thread and the view returns
                    // to its main state. Nothing is retried.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showErrorMsg("上传失败");
                            mView.stateMain();
                        }
                    });
                 }
              })
              .uploadItems(mNeedUpLoadImgs, "img");
   }

   /**
    * Copies the request fields into the form map key by key. imageAddr is added only when the list
    * has at least one entry.
    */
   private void reqApi() {
      Map<String, Object> params = new HashMap<>();
      params.put("appointmentId", mComeSureReq.getAppointmentId());
      params.put("customerName", mComeSureReq.getCustomerName());
      params.put("mobile", mComeSureReq.getMobile());
      params.put("documentaryTime", mComeSureReq.getDocumentaryTime());
      params.put("acupointNumber", mComeSureReq.getAcupointNumber());
      params.put("budget", mComeSureReq.getBudget());
      params.put("intention", mComeSureReq.getIntention());
      params.put("remark", mComeSureReq.getRemark());
      if (mComeSureReq.getImageAddr().size() != 0) {
         // Joins entries with commas, then drops the final comma: ["u1","u2"] gives "u1,u2," and
         // then "u1,u2". The size check above keeps substring from being asked for length -1 on an
         // empty string.
         StringBuffer buffer = new StringBuffer();
         for (String url : mComeSureReq.getImageAddr()) {
            buffer.append(url);
            buffer.append(",");
         }
         String urls = buffer.toString();
         params.put("imageAddr", urls.substring(0, urls.length() - 1));
      }
      // The call runs on the io scheduler and is delivered on the main thread. The response
      // payload is the customer id passed to showComeSureResult.
      mDataManager.comeSure(params).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<ObjectResp<Integer>>(this, mDataManager) {
                 @Override
                 public void onSuccess(ObjectResp<Integer> response) {
                    Integer customerId = response.getRespData();
                    ((CustomerVisitRecordContract.View) mView).showComeSureResult(customerId);
                 }
              });
   }
}
