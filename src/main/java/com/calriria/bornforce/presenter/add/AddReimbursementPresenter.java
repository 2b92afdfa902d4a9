/*
 * Submits a reimbursement request, first compressing and uploading any attached pictures.
 * addReimbursement stores the request and inspects its pictures on a worker thread, then moves
 * through mHandler by message code: 1 uploads the compressed images on another thread, 3 calls
 * reqApi. After a successful upload the request's local picture paths are replaced by the returned
 * addresses, and reqApi turns the request into a form map sent through DataManager. The request
 * and the compressed list are held in fields shared by these steps.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddReimbursementContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddReimbursementReq;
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

public class AddReimbursementPresenter extends AddReimbursementContract.Presenter {
    private DataManager mDataManager;
    private App mApp;
    /**
     * Set by addReimbursement and read or rewritten by the upload and reqApi steps, so it must be
     * set before any handler message runs.
     */
    private AddReimbursementReq mAddReimbursementReq;

    @Inject
    public AddReimbursementPresenter(DataManager dataManager, App app){
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    public DataManager getDataManager(){
        return this.mDataManager;
    }

    @Override
    public void addReimbursement(AddReimbursementReq addReimbursementReq) {
        this.mAddReimbursementReq = addReimbursementReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // No pictures, whether the list is null or empty, means no upload: message 3 calls
                // reqApi directly.
                if(mAddReimbursementReq.getPictureAddress() == null || mAddReimbursementReq.getPictureAddress().size() == 0){
                    mHandler.sendMessage(mHandler.obtainMessage(3));
                }else {
                    // The compressed copies go into a separate list; the request keeps its local
                    // paths until upload success replaces them. Three pictures queue three
                    // compressed paths before message 1 is sent.
                    mNeedUpLoadImgs = new ArrayList<>();
                    for(String path : mAddReimbursementReq.getPictureAddress()){
                        File imgFile = new File(path);
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, Uri.fromFile(imgFile)));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
            }
        }).start();
    }

    /**
     * Handles step codes 1 (upload images) and 3 (call the API); other codes do nothing. Returning
     * false lets the Handler's own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case 1:{//上传图片
                    // The upload is moved to a new thread so it does not run on the thread this
                    // handler dispatches on.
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
                // A new list receives the uploaded addresses, discarding the local paths so the
                // form sends only uploaded locations.
                mAddReimbursementReq.setPictureAddress(new ArrayList<String>());
                for(int i = 0; i < list.size(); i++){
                    mAddReimbursementReq.getPictureAddress().add(list.get(i));
                }
                // Posting reqApi to mHandler starts the API call from the handler's thread rather
                // than the uploader's callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqApi();
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // The form is not submitted after a failed upload; the view gets an error message
                // and is returned to its main state.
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
        map.put("totalAmount", this.mAddReimbursementReq.getTotalAmount());
        map.put("expenseAmount", this.mAddReimbursementReq.getExpenseAmount());
        map.put("expenseType", this.mAddReimbursementReq.getExpenseType());
        map.put("expenseDetail", this.mAddReimbursementReq.getExpenseDetail());
        // Addresses are comma-joined and the trailing comma cut: ["x","y","z"] gives "x,y,z". The
        // non-empty check ensures there is a comma to cut, and with no pictures the key is left
        // out.
        if(mAddReimbursementReq.getPictureAddress() != null && mAddReimbursementReq.getPictureAddress().size() != 0){
            StringBuffer stringBuffer = new StringBuffer();
            for(String s : mAddReimbursementReq.getPictureAddress()){
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
            String imgPath = stringBuffer.toString();
            map.put("pictureAddress", imgPath.substring(0, imgPath.length()-1));
        }
        map.put("approvalIds", this.mAddReimbursementReq.getApprovalIds());
        // Copy-to ids are added only when non-empty; approvalIds is always included.
        if(!StringUtils.isEmpty(this.mAddReimbursementReq.getCcAccountIds())){
            map.put("ccAccountIds", this.mAddReimbursementReq.getCcAccountIds());
        }
        // The call subscribes on the io scheduler and its result is observed on the main thread.
        // Only success is overridden, passing the response data to the view.
        mDataManager.addReimbursement(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AddApproveResultBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<AddApproveResultBean> respBaseBean) {
                        mView.addReimbursementResult(respBaseBean.getRespData());
                    }
                });
    }

}
