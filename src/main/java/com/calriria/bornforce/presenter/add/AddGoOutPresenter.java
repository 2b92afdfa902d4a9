/*
 * Submits an out-of-office request, optionally with photos, and hands the server's approval result
 * to the view. addGoOut stores the request and starts a worker thread. A null or empty picture
 * list sends message 3 so the handler calls reqApi; otherwise each picture is compressed and
 * message 1 makes the handler start a thread for uploadImage. A successful upload replaces the
 * picture list with the returned URLs and posts reqApi, while a failed one shows an error. The
 * stored request and compressed list are shared by these steps.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddGoOutContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddGoOutReq;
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

/**
 * 申请外出
 */
public class AddGoOutPresenter extends AddGoOutContract.Presenter {

    private DataManager mDataManager;
    private App mApp;
    private List<String> mNeedUpLoadImgs;
    private AddGoOutReq mAddGoOutReq;

    /**
     * Bound to the constructing thread's looper. Code 1 starts the upload thread and code 3 calls
     * reqApi on that looper; other codes do nothing.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://压缩完毕，准备上传图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImage();
                        }
                    }).start();
                    break;
                case 3://准备请求接口
                    reqApi();
                    break;
            }
            return false;
        }
    });

    @Inject
    public AddGoOutPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    @Override
    public void addGoOut(final AddGoOutReq addGoOutReq) {
        this.mAddGoOutReq = addGoOutReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null list and an empty list both count as no pictures, so neither case reaches
                // the compressor or the uploader.
                if (mAddGoOutReq.getPictureAddress() == null || mAddGoOutReq.getPictureAddress().size() == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                } else {
                    mNeedUpLoadImgs = new ArrayList<>();
                    for (String url : mAddGoOutReq.getPictureAddress()) {
                        File mCompressFile = new File(url);
                        Uri uri = Uri.fromFile(mCompressFile);
                        // The compressed results keep the order of the original paths, and this
                        // list is what uploadImage sends.
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, uri));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }

    private void uploadImage() {

        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {

            @Override
            public void onSuccess(List<String> imgUrlList) {
                // The uploaded URLs replace the local paths, so reqApi sends remote addresses.
                mAddGoOutReq.setPictureAddress(new ArrayList<String>());
                for (int i = 0; i < imgUrlList.size(); i++) {
                    mAddGoOutReq.getPictureAddress().add(imgUrlList.get(i));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqApi();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the error is shown and stateMain is called, and no request is
                        // sent.
                        mView.showErrorMsg("上传失败");
                        mView.stateMain();
                    }
                });
            }

            @Override
            public void onProgress(int currentSize, int totalSize) {

            }
        }).uploadItems(mNeedUpLoadImgs, "img");
    }

    private void reqApi() {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", mAddGoOutReq.getStartTime());
        params.put("endTime", mAddGoOutReq.getEndTime());
        params.put("duration", mAddGoOutReq.getDuration());
        params.put("reason", mAddGoOutReq.getReason());
        // Uses the same null-or-empty test as addGoOut. For ["x","y"] the builder yields "x,y,"
        // and cutting the trailing comma gives "x,y".
        if (mAddGoOutReq.getPictureAddress() != null && mAddGoOutReq.getPictureAddress().size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (String url : mAddGoOutReq.getPictureAddress()) {
                sb.append(url).append(",");
            }
            String pictureAddress = sb.toString();
            pictureAddress = pictureAddress.substring(0, pictureAddress.length() - 1);
            params.put("pictureAddress", pictureAddress);
        }
        params.put("approvalIds", mAddGoOutReq.getApprovalIds());
        // ccAccountIds is optional and left out when empty, while approvalIds is always put.
        if (!StringUtils.isEmpty(mAddGoOutReq.getCcAccountIds())) {
            params.put("ccAccountIds", mAddGoOutReq.getCcAccountIds());
        }
        // Subscribes on the io scheduler and observes on the main thread, where a successful call
        // passes the AddApproveResultBean to the view.
        mDataManager.addGoOut(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> resp) {
                        mView.addGoOutResult(resp.getRespData());
                    }
                });
    }
}
