/*
 * Submits a task's feedback in one of two ways. If the request has image paths, a worker thread
 * compresses each image. Another worker thread then uploads the compressed files through
 * AliOssUploader, the request's image list is replaced by the returned URLs, and the finish-task
 * call is made. With no images, it goes straight to that call. The steps hand off through
 * mHandler: message 1 starts the upload branch and message 2 makes the direct call.
 * mTaskFeedBackReq and mNeedUpLoadImgs are shared by all these threads, so a second finishTask
 * call before the first completes replaces the request that later steps read.
 */
package com.calriria.bornforce.presenter.task;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.task.TaskDetailFeedBackContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;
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

public class TaskDetailFeedBackPresenter extends TaskDetailFeedBackContract.Presenter {
    private DataManager mDataManager;
    private TaskFeedBackReq mTaskFeedBackReq;
    /**
     * Paths of the compressed copies, filled in the same order as the request's image paths and
     * handed whole to the uploader.
     */
    private List<String> mNeedUpLoadImgs;
    private App mApp;

    @Inject
    public TaskDetailFeedBackPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    @Override
    public void finishTask(TaskFeedBackReq req) {
        // 如果有图片, 先走上传图片的流程
        mTaskFeedBackReq = req;
        // Compression runs off the calling thread. The request's image list must be non-null,
        // since its size is read with no null check.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                if (mTaskFeedBackReq.getFeedBackImage().size() == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(2));
                } else {
                    mNeedUpLoadImgs = new ArrayList<>();
                    for (String imgPath : mTaskFeedBackReq.getFeedBackImage()) {
                        File f = new File(imgPath);
                        // Each source path is wrapped as a file Uri for ImageCompress, and the
                        // path it returns, not the original, is what gets uploaded.
                        String newImagePath = ImageCompress.compress(mApp, Uri.fromFile(f));
                        mNeedUpLoadImgs.add(newImagePath);
                    }
                    // Message 1 is sent only after every image has been compressed, so the upload
                    // sees the full list.
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
                Looper.myLooper().quit();
                Looper.loop();
            }
        }).start();
    }

    /**
     * Built with no Looper argument, this Handler is bound to the looper of the thread that
     * constructs the presenter, so handleMessage and every posted Runnable run there. Returning
     * false lets the Handler's own handleMessage also see the message.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The upload is moved to a fresh thread so it does not run on the handler's
                    // thread.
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
            }
            return false;
        }
    });

    /**
     * Registers a listener on the AliOssUploader instance and then uploads mNeedUpLoadImgs. Both
     * outcomes post back through mHandler, so view updates and the API call run on the handler's
     * thread.
     */
    private void uploadImage() {
        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {
            @Override
            public void onSuccess(List<String> resultUrls) {
                // A new list replaces the local paths, so the request sent to the server holds
                // only the uploaded URLs, in the order resultUrls gives them.
                mTaskFeedBackReq.setFeedBackImage(new ArrayList<String>());
                for (int i = 0; i < resultUrls.size(); i++) {
                    mTaskFeedBackReq.getFeedBackImage().add(resultUrls.get(i));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqApi();
                    }
                });
            }

            @Override
            public void onFailure(String errMsg) {
                System.out.println("up-fail");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the finish call is never made; the view gets an error message
                        // and is returned to its main state.
                        mView.showErrorMsg("上传失败");
                        mView.stateMain();
                    }
                });
            }

            @Override
            public void onProgress(int score, int max) {
            }
        }).uploadItems(mNeedUpLoadImgs, "img");
    }

    /**
     * Builds the form map from the request and calls finishTask. feedBackImage is added only when
     * there is at least one image.
     */
    private void reqApi() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskFeedBackReq.getTaskId());
        map.put("flowApprovalId", mTaskFeedBackReq.getFlowApprovalId());
        map.put("feedBack", mTaskFeedBackReq.getFeedBack());
        if (mTaskFeedBackReq.getFeedBackImage().size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (String s : mTaskFeedBackReq.getFeedBackImage()) {
                sb.append(s).append(",");
            }
            // Every entry is followed by a comma, so the last character is cut: for URLs a and b
            // the buffer is "a,b," and the value sent is "a,b". The empty case never reaches here,
            // so the cut is never made on an empty string.
            String images = sb.toString().substring(0, sb.toString().length() - 1);
            map.put("feedBackImage", images);
        }

        // Network work runs on the io scheduler and the result comes back on the Android main
        // thread. Only success is handled here; other outcomes are left to BaseObserver.
        mDataManager.finishTask(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        mView.showFinishTaskResult();
                    }
                });
    }
}
