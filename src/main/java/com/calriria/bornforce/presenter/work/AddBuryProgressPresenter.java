/*
 * Submits a burial progress entry in up to three steps: the selected photos are compressed and
 * uploaded, then the voice file is uploaded, then the form is posted through DataManager.
 * addBuryProgress stores the request bean in mReqBean and picks the first step on a worker thread.
 * Each step ends by sending a numbered message to mHandler, which starts the next step. The upload
 * steps replace fields of mReqBean with the returned remote URLs, so reqApi must run after them
 * and posts whatever they left there. A failed upload shows an error and returns the view to its
 * main state, and nothing is submitted.
 */
package com.calriria.bornforce.presenter.work;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.AddBuryProgressContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.AddBuryProgressReq;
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

public class AddBuryProgressPresenter extends AddBuryProgressContract.Presenter {

    private DataManager mDataManager;
    private App mApp;
    /**
     * Routes the step codes: 1 uploads images on a new thread, 2 uploads audio (which starts its
     * own thread), and 3 submits the form. The Handler is built with no Looper argument, so it
     * binds to the Looper of the thread that constructs the presenter, and that thread must have
     * one. Messages 2 and 3 and every posted runnable run on that thread. Returning false also
     * lets Handler's own handleMessage run after the callback.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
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
                    uploadAudio();
                    break;
                case 3:
                    reqApi();
                    break;
            }
            return false;
        }
    });
    /**
     * Shared request state: set by addBuryProgress, its image and voice fields replaced by remote
     * URLs after each upload, then read by reqApi.
     */
    private AddBuryProgressReq mReqBean;
    /**
     * Paths of the compressed images, one per selected path and in the same order. It is filled
     * before message 1 is sent and read by uploadImage.
     */
    private List<String> mNeedUpLoadImgs;

    @Inject
    public AddBuryProgressPresenter(DataManager mDataManager,App app) {
        this.mDataManager = mDataManager;
        this.mApp = app;
    }

    @Override
    public void addBuryProgress(AddBuryProgressReq addBuryProgressReq) {
        this.mReqBean = addBuryProgressReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 选择的图片路径大于0表示要做图片调用，如果为0则不做
                if (mReqBean.getImageAddr() != null && mReqBean.getImageAddr().size() != 0) {
                    mNeedUpLoadImgs = new ArrayList<>();

                    for (String path : mReqBean.getImageAddr()) {
                        File file = new File(path);
                        // 压缩图片
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(file)));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                } else {
                    //图片为空：没有语音直接提交，否则上传语音
                    if (StringUtils.isEmpty(mReqBean.getVoiceFilePath())) {
                        mHandler.sendMessage(mHandler.obtainMessage(3));
                    } else {
                        mHandler.sendMessage(mHandler.obtainMessage(2));
                    }
                }
            }
        }).start();
    }

    /**
     * Sets the listener on the instance from getInstance before starting uploadItems for all
     * compressed paths, under the "img" type.
     */
    private void uploadImage() {
        AliOssUploader.getInstance(mApp)
                .setOnUploadListener(new AliOssUploader.OnUploadListener() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        // Replaces the local paths with the returned URLs, in the order given. For
                        // example, two uploaded photos leave a two-element list of remote
                        // addresses, which reqApi later joins.
                        mReqBean.setImageAddr(new ArrayList<String>());
                        for (int i = 0; i < urls.size(); i++) {
                            mReqBean.getImageAddr().add(urls.get(i));
                        }
                        // If a voice path is still set, the audio step follows. Otherwise reqApi
                        // is posted so that the submission runs on the handler's thread instead of
                        // the thread the upload callback arrives on.
                        if (!StringUtils.isEmpty(mReqBean.getVoiceFilePath())) {
                            mHandler.sendMessage(mHandler.obtainMessage(2));
                        }else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    reqApi();
                                }
                            });
                        }

                    }

                    @Override
                    public void onProgress(int currentSize, int totalSize) {

                    }

                    @Override
                    public void onFailure(String err) {
                        // 上传失败
                        System.out.println("up-fail");
                        // The error and the view reset are posted to mHandler so that they run on
                        // its thread. No further message is sent, so the request is not submitted.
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
     * Uploads the voice file under the "audio" type on a new thread. On success, the bean's voice
     * path becomes the first returned URL and message 3 starts the submission.
     */
    private void uploadAudio() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {
                    @Override
                    public void onSuccess(List<String> urls) {
                            // Only the first URL is kept, because uploadItem was given a single
                            // path.
                            mReqBean.setVoiceFilePath(urls.get(0));
                            mHandler.sendMessage(mHandler.obtainMessage(3));
                    }

                    @Override
                    public void onProgress(int currentSize, int totalSize) {

                    }

                    @Override
                    public void onFailure(String err) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.showErrorMsg("上传失败");
                                mView.stateMain();
                            }
                        });
                    }
                }).uploadItem(mReqBean.getVoiceFilePath(), "audio");
            }
        }).start();
    }


    /**
     * Builds the form from mReqBean and sends it. graveId and introduce are always included;
     * voiceFilePath and imageAddr are added only when present.
     */
    private void reqApi() {
        Map<String, Object> params = new HashMap<>();
        params.put("graveId", mReqBean.getGraveId());
        params.put("introduce", mReqBean.getIntroduce());
        if (!StringUtils.isEmpty(mReqBean.getVoiceFilePath())) {
            params.put("voiceFilePath", mReqBean.getVoiceFilePath());
        }
        if (mReqBean.getImageAddr() != null && mReqBean.getImageAddr().size() != 0) {
            // Joins the URLs with a comma after each one, then drops the last character. For
            // example, [u1, u2] becomes "u1,u2," and the substring gives "u1,u2". The size check
            // above means the string is never empty when the substring runs.
            StringBuffer buffer = new StringBuffer();
            for (String url : mReqBean.getImageAddr()) {
                buffer.append(url);
                buffer.append(",");
            }
            String imgs = buffer.toString();
            params.put("imageAddr", imgs.substring(0, imgs.length() - 1));
        }
        // The call is subscribed on the io scheduler and observed on the Android main thread,
        // where success calls showBuryProgress on the view.
        mDataManager
                .addBuryProgress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp response) {
                        mView.showBuryProgress();
                    }
                });
    }

}
