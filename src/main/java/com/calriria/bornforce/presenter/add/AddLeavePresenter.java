/*
 * Submits a leave request with its type, time range, day count, reason, optional photos and
 * approvers, and passes the approval result to the view. addLeave stores the request and starts a
 * worker thread. With no pictures, message 3 makes the handler call reqApi. Otherwise the pictures
 * are compressed and message 1 makes the handler start a thread for uploadImage, whose success
 * replaces the picture list with the returned URLs and posts reqApi. The request and compressed
 * list live in fields read by the later steps, so they belong to one submission at a time.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddLeaveContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddLeaveReq;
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

public class AddLeavePresenter extends AddLeaveContract.Presenter {

    private DataManager mDataManager;
    private App mApp;
    private List<String> mNeedUpLoadImgs;
    private AddLeaveReq mAddLeaveReq;

    /**
     * Tied to the looper of the thread that builds the presenter. Code 1 launches the upload on a
     * new thread, code 3 runs reqApi on this looper, and other codes are ignored.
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
    public AddLeavePresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    /**
     * Exposes the injected DataManager to code outside the presenter.
     */
    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void addLeave(final AddLeaveReq addLeaveReq) {
        this.mAddLeaveReq = addLeaveReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null picture list is treated the same as an empty one, so both skip
                // compression and go straight to code 3.
                if (mAddLeaveReq.getPictureAddress() == null || mAddLeaveReq.getPictureAddress().size() == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                } else {
                    mNeedUpLoadImgs = new ArrayList<>();
                    for (String url : mAddLeaveReq.getPictureAddress()) {
                        File mCompressFile = new File(url);
                        Uri uri = Uri.fromFile(mCompressFile);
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
                // The local paths are swapped for the returned URLs, in their returned order,
                // before reqApi reads them.
                mAddLeaveReq.setPictureAddress(new ArrayList<String>());
                for (int i = 0; i < imgUrlList.size(); i++) {
                    mAddLeaveReq.getPictureAddress().add(imgUrlList.get(i));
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
                        // A failed upload shows a fixed error and calls stateMain, and the leave
                        // request is not sent.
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
        // leaveType, the time range, leaveDays and reason are put unconditionally, even when null.
        params.put("leaveType", mAddLeaveReq.getLeaveType());
        params.put("startTime", mAddLeaveReq.getStartTime());
        params.put("endTime", mAddLeaveReq.getEndTime());
        params.put("leaveDays", mAddLeaveReq.getLeaveDays());
        params.put("reason", mAddLeaveReq.getReason());
        // Comma-joins the URLs only when some exist: ["p1","p2"] becomes "p1,p2," and the last
        // character is cut to give "p1,p2".
        if (mAddLeaveReq.getPictureAddress() != null && mAddLeaveReq.getPictureAddress().size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (String url : mAddLeaveReq.getPictureAddress()) {
                sb.append(url).append(",");
            }
            String pictureAddress = sb.toString();
            pictureAddress = pictureAddress.substring(0, pictureAddress.length() - 1);
            params.put("pictureAddress", pictureAddress);
        }
        params.put("approvalIds", mAddLeaveReq.getApprovalIds());
        // ccAccountIds is sent only when non-empty, while approvalIds is always included.
        if (!StringUtils.isEmpty(mAddLeaveReq.getCcAccountIds())) {
            params.put("ccAccountIds", mAddLeaveReq.getCcAccountIds());
        }
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where success hands the AddApproveResultBean to the view.
        mDataManager.addLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> resp) {
                        mView.addLeaveResult(resp.getRespData());
                    }
                });
    }
}
