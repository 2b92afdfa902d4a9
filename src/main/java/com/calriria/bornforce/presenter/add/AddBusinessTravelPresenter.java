/*
 * Submits a business-travel request in stages and reports the created result to the view.
 * addBusinessTravel compresses each attached picture on a worker thread. mHandler then either
 * starts the upload on another thread (message 1) or, with no pictures, calls reqApi directly
 * (message 3). A successful upload swaps the picture list for the returned URLs before reqApi
 * runs, and a failed one ends with an error. reqApi flattens the request into a field map and
 * sends it through DataManager.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddBusinessTravelContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddBusinessTravelReq;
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

public class AddBusinessTravelPresenter extends AddBusinessTravelContract.Presenter {
    private DataManager mDataManager;
    private App mApp;
    /**
     * Shared by the worker thread, the handler and the upload callback; each addBusinessTravel
     * call replaces it.
     */
    private AddBusinessTravelReq mAddBusinessTravelReq;
    private List<String> mNeedUpLoadImgs;
    /**
     * Bound to the Looper of the thread that constructs the presenter, so each stage returns to
     * that thread before calling reqApi or the view.
     */
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // The upload gets its own thread so it stays off the handler's thread.
                case 1:
                    //上传图片到阿里云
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
                default:
                    break;
            }
            return false;
        }
    });

    @Inject
    public AddBusinessTravelPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    @Override
    public void addBusinessTravel(final AddBusinessTravelReq addBusinessTravelReq) {
        mAddBusinessTravelReq = addBusinessTravelReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null or empty picture list skips compression and upload entirely.
                if (mAddBusinessTravelReq.getPictureAddress() == null || mAddBusinessTravelReq.getPictureAddress().size() == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                    return;
                }
                mNeedUpLoadImgs = new ArrayList<>();
                for (String img : mAddBusinessTravelReq.getPictureAddress()) {
                    File temp = new File(img);
                    mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(temp)));
                }
                // Sent only after every picture is compressed, so uploadImage sees the full list.
                mHandler.sendMessage(mHandler.obtainMessage(1));
            }
        }).start();
    }

    private void uploadImage() {
        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {
            @Override
            public void onSuccess(List<String> succssUrls) {
                // A fresh list replaces the local paths, so reqApi sends the uploaded URLs rather
                // than file paths.
                mAddBusinessTravelReq.setPictureAddress(new ArrayList<>());
                for (int i = 0; i < succssUrls.size(); i++) {
                    mAddBusinessTravelReq.getPictureAddress().add(succssUrls.get(i));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqApi();
                    }
                });
            }

            @Override
            public void onProgress(int uploaded, int total) {
            }

            @Override
            public void onFailure(String errosInfo) {
                // On failure no request is sent; the view shows an error and returns to its main
                // state.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorMsg("上传失败");
                        mView.stateMain();
                    }
                });
            }
        }).uploadItems(mNeedUpLoadImgs, "img");
    }

    private void reqApi() {
        Map<String, Object> map = new HashMap<>();
        map.put("address", mAddBusinessTravelReq.getAddress());
        map.put("startTime", mAddBusinessTravelReq.getStartTime());
        map.put("endTime", mAddBusinessTravelReq.getEndTime());
        map.put("days", mAddBusinessTravelReq.getDays());
        map.put("reason", mAddBusinessTravelReq.getReason());
        // With no pictures the pictureAddress key is left out of the map.
        if (mAddBusinessTravelReq.getPictureAddress() != null && mAddBusinessTravelReq.getPictureAddress().size() != 0) {
            StringBuffer picBuffer = new StringBuffer();
            for (String name : mAddBusinessTravelReq.getPictureAddress()) {
                picBuffer.append(name).append(",");
            }
            String picUrl = picBuffer.toString();
            // Drops the trailing comma: [a.jpg, b.jpg] builds "a.jpg,b.jpg," and becomes
            // "a.jpg,b.jpg".
            picUrl = picUrl.substring(0, picUrl.length() - 1);
            map.put("pictureAddress", picUrl);
        }
        // approvalIds is sent even when null; ccAccountIds is sent only when StringUtils does not
        // report it empty.
        map.put("approvalIds", mAddBusinessTravelReq.getApprovalIds());
        if (!StringUtils.isEmpty(mAddBusinessTravelReq.getCcAccountIds())) {
            map.put("ccAccountIds", mAddBusinessTravelReq.getCcAccountIds());
        }
        // Runs on the io scheduler and is observed on the main thread; only success is handled
        // here, passing the response data to the view.
        mDataManager.addBusinessTravel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> o) {
                        mView.addBusinessTravelResult(o.getRespData());
                    }
                });
    }
}
