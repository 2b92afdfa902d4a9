/*
 * Uploads local media files to an Aliyun OSS bucket through one shared client and reports to a
 * single registered listener. uploadItem sends one file and reports its key. uploadItems sends a
 * list one file at a time, starting each next upload from the previous success callback and
 * keeping keys and a failure count in fields until the batch ends. Both build keys as type, day
 * folder, then random number, clock and suffix. setOnUploadListener has to be called before any
 * upload, because every callback invokes the listener directly.
 */
package com.calriria.bornforce.util;

import android.content.Context;

import com.calriria.bornforce.R;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AliOssUploader {
    private static final String ALIYUN_ACCESS_KEY_ID =      "YOUR_ACCESS_KEY_ID";
    private static final String ALIYUN_ACCESS_KEY_SECRET =  "YOUR_ACCESS_KEY_SECRET";
    private static final String ALIYUN_OSS_ENDPOINT =       "http://oss-cn-qingdao.aliyuncs.com";
    private static final String ALIYUN_BUCKET_NAME =        "bornforce-resource-prd";

    private static AliOssUploader mAliOssUploader;
    private OSS mOss;

    /**
     * Formats the current day into the folder segment of every object key; Locale.US keeps the
     * digits Latin whatever the device locale.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static final String MEDIA_TYPE_PIC   = "img";
    public static final String MEDIA_TYPE_VIDEO = "video";
    public static final String MEDIA_TYPE_AUDIO = "audio";

    private OnUploadListener mOnUploadListener;
    private List<String> mRemoteUrls = new ArrayList<>();
    private OSSAsyncTask mTask;

    /**
     * Counted across a whole uploadItems batch rather than per file, and reset to zero only on
     * batch success or when the limit is reached.
     */
    private int mErrorCount;



    private AliOssUploader(Context context){
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ALIYUN_ACCESS_KEY_ID, ALIYUN_ACCESS_KEY_SECRET);
        mOss = new OSSClient(context, context.getString(R.string.oss_endpoint), credentialProvider);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context, so the client
     * stays bound to the first one passed.
     */
    public static AliOssUploader getInstance(Context context){
        if(null == mAliOssUploader)
            mAliOssUploader = new AliOssUploader(context);
        return mAliOssUploader;
    }

    public AliOssUploader setOnUploadListener(OnUploadListener onUploadListener){
        this.mOnUploadListener = onUploadListener;
        return mAliOssUploader;
    }

    public void uploadItem(String mediaPath, String mediaType){
        String folderName = mSdf.format(new Date());
        String suffix = "";
        // Audio suffixes start at the last '-', all others at the last '.', so rec-7.amr as audio
        // gives -7.amr. A path lacking that character makes lastIndexOf return -1 and substring
        // throw.
        if (mediaType.equals(MEDIA_TYPE_AUDIO))
            suffix = mediaPath.substring(mediaPath.lastIndexOf("-"), mediaPath.length());
        else
            suffix = mediaPath.substring(mediaPath.lastIndexOf("."), mediaPath.length());

        // The random 0–99 is joined directly before the millisecond clock, so an image with random
        // 42, clock 1000 and suffix .jpg gets a key ending in 421000.jpg.
        final String objectKey = mediaType + "/" + folderName + "/" + (int)(Math.random() * 100) + System.currentTimeMillis() + suffix;

        PutObjectRequest putObjectRequest = new PutObjectRequest(ALIYUN_BUCKET_NAME, objectKey, mediaPath);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Byte counts are narrowed from long to int, so sizes over 2^31−1 bytes arrive
                // wrapped.
                mOnUploadListener.onProgress((int) currentSize, (int) totalSize);
            }


        });

        mTask = mOss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                List<String> remoteUrls = new ArrayList<>();
                // The listener gets the object key with a leading slash, not a full URL; the
                // failure path passes an empty message.
                remoteUrls.add("/" + objectKey);
                mOnUploadListener.onSuccess(remoteUrls);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mOnUploadListener.onFailure("");
            }
        });
    }

    /**
     * Uploads the head of mediaPaths, and on success removes it and calls itself for the rest, so
     * files go strictly one after another. The list must be mutable because it is shortened in
     * place, and a null or empty list returns without any callback. No progress callback is
     * attached here.
     */
    public void uploadItems(List<String> mediaPaths, String mediaType){
        if (mediaPaths == null || mediaPaths.size() == 0){
            return;
        }
        String mediaPath = mediaPaths.get(0);
        String folderName = mSdf.format(new Date());
        String suffix = mediaPath.substring(mediaPath.lastIndexOf("."), mediaPath.length());
        final String objectKey = mediaType + "/" + folderName + "/" + (int)(Math.random() * 100) + System.currentTimeMillis() + suffix;

        PutObjectRequest putObjectRequest = new PutObjectRequest(ALIYUN_BUCKET_NAME, objectKey, mediaPath);

        mTask = mOss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mRemoteUrls.add("/" + objectKey);
                // Size 1 means the file just sent was the last, so all collected keys are
                // reported. The listener receives the shared list itself, which is cleared right
                // after, so it must copy any keys it keeps.
                if (mediaPaths.size() == 1) {
                    mOnUploadListener.onSuccess(mRemoteUrls);
                    mRemoteUrls.clear();
                    mErrorCount = 0;
                }else if (mediaPaths.size() > 1){
                    mediaPaths.remove(0);
                    uploadItems(mediaPaths, mediaType);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // The same head file is retried while the batch-wide count stays below 3: the
                // first two failures retry, the third reports failure, discards collected keys and
                // resets the count.
                mErrorCount++;
                if (mErrorCount < 3){
                    uploadItems(mediaPaths, mediaType);
                }else {
                    mOnUploadListener.onFailure("");
                    mRemoteUrls.clear();
                    mErrorCount = 0;
                }

            }
        });
    }

    /**
     * onProgress fires only for uploadItem; onSuccess gets slash-prefixed keys.
     */
    public interface OnUploadListener{
        void onSuccess(List<String> ossUrls);
        void onFailure(String errMsg);
        void onProgress(int current, int total);
    }
}
