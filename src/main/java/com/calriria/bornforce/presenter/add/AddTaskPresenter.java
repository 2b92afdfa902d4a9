/*
 * Creates a task whose optional images and audio are uploaded before the form is sent. addTask
 * stores the request and, on a worker thread, picks the first step: compress images then message
 * 1, or message 2 for audio only, or message 3 to call the API directly. Through mHandler the
 * steps chain in order: images, then audio if there is any, then reqApi, each upload swapping
 * local paths for the returned addresses. Upload failure and API success are both reported through
 * addTaskResult, with a flag and a message.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddTaskContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.AddTaskReq;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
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

public class AddTaskPresenter extends AddTaskContract.Presenter {
    private DataManager mDataManager;
    private App mApp;
    /**
     * Shared request state: set by addTask, rewritten by both upload callbacks, and read by reqApi
     * to build the form.
     */
    private AddTaskReq mAddTaskReq;

    @Inject
    public AddTaskPresenter(DataManager dataManager, App app){
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    @Override
    public UserInfoBean loadUserInfo() {
        // Returns the user info held by App without any network call.
        return this.mApp.getUserInfoBean();
    }

    @Override
    public void addTask(AddTaskReq addTaskReq) {
        this.mAddTaskReq = addTaskReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The first step is chosen by what is attached. No images and an empty audio path
                // sends 3. Audio alone sends 2. Any image starts compression, and audio is handled
                // later by the image upload callback.
                if(mAddTaskReq.getImageAddr() == null || mAddTaskReq.getImageAddr().size() == 0){
                    if(StringUtils.isEmpty(mAddTaskReq.getAudioFileAddr())){
                        mHandler.sendMessage(mHandler.obtainMessage(3));
                    }else {
                        mHandler.sendMessage(mHandler.obtainMessage(2));
                    }
                }else {
                    // Compressed copies are collected in their own list; the request keeps its
                    // original image paths until the upload succeeds.
                    mNeedUpLoadImgs = new ArrayList<>();
                    for(String path : mAddTaskReq.getImageAddr()){
                        File imgFile = new File(path);
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(imgFile)));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Step codes: 1 uploads images on a new thread, 2 uploads audio (uploadAudio starts
            // its own thread), 3 calls the API; other codes are ignored. Returning false leaves
            // the message unconsumed.
            switch (message.what){
                case 1:{//上传图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImage();
                        }
                    }).start();
                    break;
                }
                case 2:{//上传音频
                    uploadAudio();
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
                // Uploaded addresses replace the local image paths before the next step reads the
                // request.
                mAddTaskReq.setImageAddr(new ArrayList<String>());
                for(int i = 0; i < list.size(); i++){
                    mAddTaskReq.getImageAddr().add(list.get(i));
                }
                // Chains on to the audio upload when an audio path is set; otherwise the API call
                // is posted. Images plus audio therefore run 1 → 2 → 3.
                if(!StringUtils.isEmpty(mAddTaskReq.getAudioFileAddr())) {
                    mHandler.sendMessage(mHandler.obtainMessage(2));
                }
                else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reqApi();
                        }
                    });
                }

            }

            @Override
            public void onFailure(String s) {
                // After a failed image upload the audio step and the API call are skipped; the
                // view gets a failed result with the upload error text.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.addTaskResult(false, "上传失败");
                    }
                });
            }

            @Override
            public void onProgress(int i, int i1) {

            }
        })
                .uploadItems(mNeedUpLoadImgs, "img");
    }

    /**
     * Uploads the single audio file on its own thread under the "audio" category, then sends
     * message 3 on success.
     */
    private void uploadAudio(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                AliOssUploader
                        .getInstance(mApp)
                        .setOnUploadListener(new AliOssUploader.OnUploadListener() {
                            @Override
                            public void onSuccess(List<String> list) {
                                // The local audio path is replaced by the first returned address,
                                // which reqApi then sends as audioFileAddr.
                                mAddTaskReq.setAudioFileAddr(list.get(0));
                                mHandler.sendMessage(mHandler.obtainMessage(3));
                            }

                            @Override
                            public void onFailure(String s) {
                                // On failure no API call follows; the view gets a failed result
                                // with the upload error text.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.addTaskResult(false, "上传失败");
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int i, int i1) {

                            }
                        })
                        .uploadItem(mAddTaskReq.getAudioFileAddr(), "audio");
            }
        }).start();
    }
    /**
     * Builds the task form. taskName, taskContent and endTime are always put, even if null. The
     * other fields are added only when non-empty, so unset links are left out rather than sent
     * blank.
     */
    private void reqApi(){
        Map<String, Object> map = new HashMap<>();
        map.put("taskName", this.mAddTaskReq.getTaskName());
        map.put("taskContent", this.mAddTaskReq.getTaskContent());
        // Image addresses are comma-joined and the trailing comma removed: ["p","q"] gives "p,q".
        // The non-empty guard ensures there is a comma to remove.
        if(mAddTaskReq.getImageAddr() != null && mAddTaskReq.getImageAddr().size() != 0){
            StringBuffer stringBuffer = new StringBuffer();
            for(String s : mAddTaskReq.getImageAddr()){
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
            String imgPath = stringBuffer.toString();
            map.put("imageAddr", imgPath.substring(0, imgPath.length()-1));
        }
        if(!StringUtils.isEmpty(mAddTaskReq.getAlertState())) {
            map.put("alertState", this.mAddTaskReq.getAlertState());
        }
        map.put("endTime", this.mAddTaskReq.getEndTime());
        if(!StringUtils.isEmpty(this.mAddTaskReq.getGraveId())) {
            map.put("graveId", this.mAddTaskReq.getGraveId());
        }
        if(!StringUtils.isEmpty(this.mAddTaskReq.getCustomerId())) {
            map.put("customerId", this.mAddTaskReq.getCustomerId());
        }
        if(!StringUtils.isEmpty(this.mAddTaskReq.getApproverId())) {
            map.put("approverId", this.mAddTaskReq.getApproverId());
        }
        if(!StringUtils.isEmpty(this.mAddTaskReq.getAudioFileAddr())) {
            map.put("audioFileAddr", this.mAddTaskReq.getAudioFileAddr());
        }
        // The request subscribes on the io scheduler and is observed on the main thread; success
        // reports true with no message.
        mDataManager.addTask(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this, mDataManager){
                    @Override
                    public void onSuccess(RespBaseBean respBaseBean) {
                        mView.addTaskResult(true, null);
                    }
                });
    }
}
