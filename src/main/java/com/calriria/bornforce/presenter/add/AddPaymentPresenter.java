/*
 * Submits a payment request, first compressing and uploading any attached pictures. addPayment
 * stores the request and checks its pictures on a worker thread, then drives the remaining steps
 * through mHandler by message code: 1 starts the image upload and 3 calls reqApi. A successful
 * upload swaps the local picture paths for the returned addresses before reqApi builds the form
 * map and sends it through DataManager. mAddPaymentReq and mNeedUpLoadImgs are shared across these
 * steps, so a new addPayment call replaces the state of an earlier one.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddPaymentContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddPaymentReq;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.util.AliOssUploader;
import com.calriria.bornforce.util.ImageCompress;
import com.star.tool.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddPaymentPresenter extends AddPaymentContract.Presenter {
    private DataManager mDataManager;
    private App mApp;
    /**
     * Request being submitted; set by addPayment and read or rewritten by uploadImage and reqApi,
     * so it must be set before message 1 or 3 is handled.
     */
    private AddPaymentReq mAddPaymentReq;

    @Inject
    public AddPaymentPresenter(DataManager dataManager, App app){
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    public DataManager getDataManager(){
        return this.mDataManager;
    }

    @Override
    public void addPayment(AddPaymentReq addPaymentReq) {
        this.mAddPaymentReq = addPaymentReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null picture list and an empty one are treated alike: nothing to upload, so
                // message 3 goes straight to reqApi.
                if(mAddPaymentReq.getPictureAddress() == null || mAddPaymentReq.getPictureAddress().size() == 0){
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                }else {
                    // Each local path is compressed into a new list, leaving the request's own
                    // paths unchanged until the upload succeeds; two pictures give two compressed
                    // paths, then message 1 starts the upload.
                    mNeedUpLoadImgs = new ArrayList<>();
                    for(String path : mAddPaymentReq.getPictureAddress()){
                        File imgFile = new File(path);
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(imgFile)));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }

    /**
     * Step dispatcher: 1 uploads images, 3 calls the API, and other codes are ignored. Returning
     * false leaves the message unconsumed, so the Handler's own handleMessage also runs.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                // The upload runs on a fresh thread so it does not occupy the thread this handler
                // dispatches on.
                case 1:{//上传图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImage();
                        }
                    }).start();
                    break;
                }
                case 3:{//调用API
                    reqApi();
                    break;
                }
            }
            return false;
        }
    });

    private List<String> mNeedUpLoadImgs;//需要上传的图片地址
    private void uploadImage(){
        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {
            @Override
            public void onSuccess(List<String> list) {
                // Uploaded addresses replace the local paths outright, in the order the uploader
                // returns them.
                mAddPaymentReq.setPictureAddress(new ArrayList<String>());
                for(int i = 0; i < list.size(); i++){
                    mAddPaymentReq.getPictureAddress().add(list.get(i));
                }
                // reqApi is posted to mHandler so the request starts from the handler's thread,
                // not the upload callback's.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqApi();
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // On failure nothing is submitted; the view shows an upload error and returns to
                // its main state.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorMsg("上传失败");
                        mView.stateMain();
                    }
                });
            }

            @Override
            public void onProgress(int i, int i1) {

            }
        })
                .uploadItems(mNeedUpLoadImgs, "img");
    }

    private void reqApi(){
        Map<String, Object> map = new HashMap<>();
        map.put("reason", this.mAddPaymentReq.getReason());
        map.put("payAmount", this.mAddPaymentReq.getPayAmount());
        map.put("payType", this.mAddPaymentReq.getPayType());
        map.put("payDate", this.mAddPaymentReq.getPayDate());
        map.put("payObject", this.mAddPaymentReq.getPayObject());
        map.put("openBank", this.mAddPaymentReq.getOpenBank());
        map.put("bankAccount", this.mAddPaymentReq.getBankAccount());
        // Joins the addresses with commas and trims the last one: ["a","b"] gives "a,b," then
        // "a,b". The size check guarantees a trailing comma exists; with no pictures the key is
        // omitted.
        if(mAddPaymentReq.getPictureAddress() != null && mAddPaymentReq.getPictureAddress().size() != 0){
            StringBuffer stringBuffer = new StringBuffer();
            for(String s : mAddPaymentReq.getPictureAddress()){
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
            String imgPath = stringBuffer.toString();
            map.put("pictureAddress", imgPath.substring(0, imgPath.length()-1));
        }
        map.put("approvalIds", this.mAddPaymentReq.getApprovalIds());
        // ccAccountIds is sent only when non-empty, while approvalIds is always put, even if null.
        if(!StringUtils.isEmpty(this.mAddPaymentReq.getCcAccountIds())){
            map.put("ccAccountIds", this.mAddPaymentReq.getCcAccountIds());
        }
        // The call subscribes on the io scheduler and delivers on the main thread. Only success is
        // overridden here, handing the response data to the view.
        mDataManager.addPayment(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> respBaseBean) {
                        mView.addPaymentResult(respBaseBean.getRespData());
                    }
                });
    }
}
