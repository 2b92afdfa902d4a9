/*
 * Submits a customer follow-up order, optionally with photos, and reports the outcome to the view.
 * addFollowOrder stores the request and starts a worker thread. With no images, that thread
 * signals the handler to call reqApi directly. Otherwise it compresses each file and signals the
 * handler, which starts another thread for uploadImage; a successful upload swaps the image list
 * for the returned URLs and posts reqApi back to the handler. The stored request and the
 * compressed-image list are shared across these steps, so one submission has to finish before the
 * next begins.
 */
package com.calriria.bornforce.presenter.add;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddFollowOrderContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.AddFollowOrderReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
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

/**
 * 客户跟进单
 */
public class AddFollowOrderPresenter extends AddFollowOrderContract.Presenter {

    private App mApp;
    private DataManager mDataManager;
    private List<String> mNeedUpLoadImgs;
    private AddFollowOrderReq mAddFollowOrderReq;

    /**
     * Bound to the looper of the thread that constructs the presenter. Message 1 means compression
     * is done and starts a background upload thread; message 2 calls reqApi on this handler's
     * thread; any other code is ignored.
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
                case 2://准备请求接口
                    reqApi();
                    break;
            }
            return false;
        }
    });

    @Inject
    public AddFollowOrderPresenter(App app, DataManager dataManager) {
        mApp = app;
        mDataManager = dataManager;
    }

    /**
     * 获取当前用户信息
     */
    @Override
    public UserInfoBean getUserInfo() {
        return mApp.getUserInfoBean();
    }

    @Override
    public List<CodeValuePair> getDataDict() {
        // Looks up the code/value pairs stored under the FlowOrderType enum type.
        return mDataManager.getSystemEnumByType(SystemEnum.EnumType.FlowOrderType);
    }

    @Override
    public void addFollowOrder(final AddFollowOrderReq addFollowOrderReq) {
        this.mAddFollowOrderReq = addFollowOrderReq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                // An empty image list skips both compression and upload and goes straight to
                // message 2.
                if (mAddFollowOrderReq.getImageAddr().size() == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(2));
                } else {
                    mNeedUpLoadImgs = new ArrayList<>();
                    for (String url : mAddFollowOrderReq.getImageAddr()) {
                        File mCompressFile = new File(url);
                        Uri uri = Uri.fromFile(mCompressFile);
                        // Each entry is used as a local file path, and the compressed results are
                        // kept in the same order for upload.
                        mNeedUpLoadImgs.add(ImageCompress.compress(mApp, uri));
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1));
                }
                Looper.myLooper().quit();
                Looper.loop();
            }
        }).start();
    }

    private void uploadImage() {

        // Runs on a thread started from the handler. The listener is set on the uploader returned
        // by getInstance before uploadItems starts, so this batch's callbacks come here.
        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {

            @Override
            public void onSuccess(List<String> imgUrlList) {
                // The local paths are replaced by the returned URLs, in the returned order, so
                // reqApi sends remote addresses rather than device files.
                mAddFollowOrderReq.setImageAddr(new ArrayList<String>());
                for (int i = 0; i < imgUrlList.size(); i++) {
                    mAddFollowOrderReq.getImageAddr().add(imgUrlList.get(i));
                }
                // Posting moves reqApi onto the handler's thread instead of running it inside the
                // upload callback.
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
                        // On upload failure the view gets false with a fixed message, and no
                        // request is sent.
                        mView.addFollowOrderResult(false, "上传失败");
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
        params.put("customerId", mAddFollowOrderReq.getCustomerId());
        params.put("documentaryType", mAddFollowOrderReq.getDocumentaryType());
        String time = mAddFollowOrderReq.getDocumentaryTime();
        // documentaryTime is added only when it is non-empty, while the other fields are put even
        // if their value is null.
        if (!StringUtils.isEmpty(time)) {
            params.put("documentaryTime", time);
        }
        params.put("graveId", mAddFollowOrderReq.getGraveId());
        params.put("acupointNumber", mAddFollowOrderReq.getAcupointNumber());
        params.put("remark", mAddFollowOrderReq.getRemark());
        params.put("salesManId", mAddFollowOrderReq.getSalesManId());
        // Joins the URLs with commas: ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg," and cutting the
        // last character gives "a.jpg,b.jpg". The size check keeps substring from running on an
        // empty string.
        if (mAddFollowOrderReq.getImageAddr().size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (String url : mAddFollowOrderReq.getImageAddr()) {
                sb.append(url).append(",");
            }
            String images = sb.toString();
            images = images.substring(0, images.length() - 1);
            params.put("imageAddr", images);
        }
        // Subscribes on the io scheduler and observes on the Android main thread. On success the
        // view gets true plus the Integer response converted to text, so 42 becomes "42".
        mDataManager.addFollowOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<Integer>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<Integer> resp) {
                        mView.addFollowOrderResult(true, String.valueOf(resp.getRespData()));
                    }
                });
    }

}
