/*
 * Submits a vehicle-use request. addUseCar stores the request and compresses each attached picture
 * on a background thread. The compressed files are uploaded, the request's local paths are swapped
 * for the returned addresses, and the fields are then posted to the server through DataManager.
 * The worker threads hand control back through mHandler: message 1 starts the upload on another
 * thread, and message 3 or a posted runnable calls reqApi. mAddUseCarReq and mNeedUpLoadImgs are
 * shared between these threads, so a second addUseCar call before the first finishes replaces
 * state that the first is still using. A request without pictures skips compression and upload.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddUseCarContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddUseCarReq;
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

public class AddUseCarPresenter extends AddUseCarContract.Presenter {

    private DataManager mDataManager;

    private App mApp;

    /**
     * Compressed file paths, one per picture and in the same order as the request's addresses. The
     * addUseCar worker thread fills it and uploadImage reads it.
     */
    private List<String> mNeedUpLoadImgs;

    /**
     * The request being submitted. It is replaced on each addUseCar call, and its picture list is
     * rewritten after a successful upload.
     */
    private AddUseCarReq mAddUseCarReq;

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the presenter, so reqApi
     * runs on that thread. The meaning of 1 and 3 comes only from the messages sent in addUseCar.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //看是否需要上传图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImage();
                        }
                    }).start();
                    break;
                case 3:
                    reqApi();
                    break;
            }
            return false;
        }
    });

    @Inject
    public AddUseCarPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    @Override
    public void addUseCar(AddUseCarReq addUseCarReq) {
        mAddUseCarReq = addUseCarReq;
        //异步-压缩图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null or empty picture list goes straight to reqApi through message 3. For
                // example, zero pictures means no compression and no upload.
                if (mAddUseCarReq.getPictureAddress() == null || mAddUseCarReq.getPictureAddress().size() == 0)
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                else {
                    // A fresh list on each call keeps paths from an earlier request out of this
                    // upload.
                    mNeedUpLoadImgs = new ArrayList<>();
                    for (String item : mAddUseCarReq.getPictureAddress()) {
                        File imageFile = new File(item);
                        // Each local path becomes a file Uri for compression. The path of the
                        // compressed result is stored, not the original path.
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(imageFile)));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }

    private void uploadImage() {
        AliOssUploader.getInstance(mApp)
                .setOnUploadListener(new AliOssUploader.OnUploadListener() {
                    @Override
                    public void onSuccess(List<String> data) {
                        //更新图片地址
                        mAddUseCarReq.setPictureAddress(new ArrayList<String>());
                        for (int i = 0; i < data.size(); i++) {
                            mAddUseCarReq.getPictureAddress().add(data.get(i));
                        }
                        // Posting runs reqApi on mHandler's thread, the same thread that message 3
                        // uses, whichever thread delivers this callback.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                reqApi();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int currentIndex, int totalCount) {

                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the view shows a fixed error text and returns to its main
                        // state. No request is sent to the server.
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

    private void reqApi() {
        // Fields are copied from the request as they are, so a missing value is put into the map
        // as null.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("reason", mAddUseCarReq.getReason());
        requestMap.put("startAddress", mAddUseCarReq.getStartAddress());
        requestMap.put("returnAddress", mAddUseCarReq.getReturnAddress());
        requestMap.put("startTime", mAddUseCarReq.getStartTime());
        requestMap.put("endTime", mAddUseCarReq.getEndTime());
        requestMap.put("vehicleType", mAddUseCarReq.getVehicleType());
        requestMap.put("vehicleNumbers", mAddUseCarReq.getVehicleNumbers());
        if (mAddUseCarReq.getPictureAddress() != null && mAddUseCarReq.getPictureAddress().size() != 0) {
            // Joins the addresses with commas and then drops the trailing one: ["a","b"] builds
            // "a,b," and sends "a,b". The non-empty check above means substring never gets -1 as
            // its end.
            StringBuffer sb = new StringBuffer();
            for (String item : mAddUseCarReq.getPictureAddress()) {
                sb.append(item).append(",");
            }
            String temp = sb.toString();
            requestMap.put("pictureAddress", temp.substring(0, temp.length() - 1));
        }
        requestMap.put("approvalIds", mAddUseCarReq.getApprovalIds());
        // ccAccountIds is sent only when it is non-empty, while approvalIds is always put into the
        // map.
        if (!StringUtils.isEmpty(mAddUseCarReq.getCcAccountIds()))
            requestMap.put("ccAccountIds", mAddUseCarReq.getCcAccountIds());
        mDataManager.addUseCar(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> data) {
                        mView.addUseCarResult(data.getRespData());

                    }
                });
    }
}
