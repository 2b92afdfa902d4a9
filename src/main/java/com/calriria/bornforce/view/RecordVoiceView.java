/*
 * Records a voice memo while the speak button is held. On press it prepares a MediaRecorder
 * writing an AMR file under the SD card's bornforce/cache folder and animates the button taller by
 * the voice panel's height over 300 ms. Recording starts only if that animation finishes without
 * being cancelled. Sliding up past DELTA_Y arms cancellation. On release the recorder is stopped
 * and the height restored. A hold under 3 s only shows a toast; otherwise the file is renamed with
 * a "-seconds" suffix and reported, or the cancel is reported. A system touch cancel stops
 * recording and always reports a cancel.
 */
package com.calriria.bornforce.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.util.SDCardUtils;
import com.star.tool.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录音视图
 */
public class RecordVoiceView extends FrameLayout {

    private RelativeLayout mSpeakBtn;
    private RelativeLayout mVoiceLayout;
    private VoiceView mVoiceView;
    private RelativeLayout mTipIv;
    private TextView mTipTv;
    private MediaRecorder mMediaRecorder;
    private String mVoicePath; // 录音文件路径

    private float mDownY; /*按下时的Y坐标*/
    private long mStartTime;/*开始时间*/
    private long mEndTime;/*结束时间*/
    /**
     * Threshold in raw pixels from MotionEvent.getY, not scaled for density.
     */
    private final float DELTA_Y = 100;/*上下滑动距离判定*/
    private boolean isCancel = false; /*是否取消的标记*/
    private boolean isUp = false; /*是否抬起的标记*/

    /**
     * Stays 0 until the open animation ends, then holds the height gained, so the slide-up test is
     * measured against the enlarged button.
     */
    private float mTransferY; /*高度增加了对Y轴的偏移*/
    private int mStartHeight; /*开始高度*/
    private int mEndHeight; /*结束高度*/
    /**
     * A new animator is built on each press; release and touch-cancel cancel it if it is still
     * running.
     */
    ObjectAnimator mOpenAnimator;

    private ImageView mRecordIconIv;
    private TextView mRecordTextTv;

    private OnRecordCompleteListener mOnRecordCompleteListener;

    private Context mContext;

    /**
     * onRecordComplete receives the renamed file path. onCancel fires on a slide-up release or a
     * touch cancel, and neither fires for a hold shorter than 3 s.
     */
    public interface OnRecordCompleteListener {
        void onRecordComplete(String filePath);

        void onCancel();
    }

    public void setOnRecordCompleteListener(OnRecordCompleteListener listener) {
        mOnRecordCompleteListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_record_voice, this);
        mSpeakBtn = (RelativeLayout) findViewById(R.id.speak_button);
        mVoiceLayout = (RelativeLayout) findViewById(R.id.voice_rl);
        mVoiceView = (VoiceView) findViewById(R.id.voice_chat_view);
        mTipIv = (RelativeLayout) findViewById(R.id.iv_tip);
        mTipTv = (TextView) findViewById(R.id.tv_tip);
        mRecordIconIv = (ImageView) findViewById(R.id.iv_record_icon);
        mRecordTextTv = (TextView) findViewById(R.id.tv_record_text);

        mSpeakBtn.setOnTouchListener(new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    //手指按下
                    case MotionEvent.ACTION_DOWN:

                        // Cleared on press so the code after the switch can tell a touch cancel
                        // (false) from a release (true).
                        isUp = false;

                        // 按下后初始化录音
                        initRecord();

                        // 更换按钮样式
                        mRecordIconIv.setImageResource(R.mipmap.ic_record_voice_grey);
                        mRecordTextTv.setTextColor(getResources().getColor(R.color.text_8A94A6));

                        // 上滑取消
                        mTipIv.setVisibility(GONE);
                        mTipTv.setText(getResources().getString(R.string.common_up_sliding_cancel));
                        isCancel = false;

                        /*按下位置，如果手指上滑达到一定距离则取消录音*/
                        mDownY = event.getY();
                        mTransferY = 0;
                        // Provisional start time; onAnimationEnd resets it when recording really
                        // begins, so a release during the animation measures from the press.
                        mStartTime = System.currentTimeMillis();

                        //初始化start和end
                        mStartHeight = mSpeakBtn.getHeight();
                        // Example: a 120 px button with a 200 px voice panel animates from 120 to
                        // 320 through setHeight.
                        mEndHeight = mStartHeight + mVoiceLayout.getLayoutParams().height;

                        //高度变化动画
                        mOpenAnimator = ObjectAnimator
                            .ofInt(RecordVoiceView.this, "height", mStartHeight, mEndHeight);
                        mOpenAnimator.setDuration(300);
                        mOpenAnimator.addListener(new AnimatorListenerAdapter() {
                            // cancel() calls onAnimationCancel before onAnimationEnd, so this
                            // per-listener flag stops a cancelled animation from starting the
                            // recorder.
                            private boolean mCanceled;

                            @Override public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                mCanceled = true;
                            }

                            @Override public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // A null recorder means prepare failed in initRecord.
                                if (mCanceled || mMediaRecorder == null) {
                                    return;
                                }

                                //开始录音，开始计时
                                startRecord();
                                mStartTime = System.currentTimeMillis();
                                mVoiceLayout.setVisibility(VISIBLE);
                                mVoiceView.setVisibility(VISIBLE);
                                // From here the slide-up test includes the added height.
                                mTransferY = mEndHeight - mStartHeight;
                            }
                        });
                        mOpenAnimator.start();
                        return true;

                    //手指移动
                    case MotionEvent.ACTION_MOVE:
                        /*移动大于DELTA_Y，显示取消*/
                        if (mDownY + mTransferY - event.getY() > DELTA_Y) {
                            isCancel = true;
                            mTipIv.setVisibility(VISIBLE);
                            mTipTv.setText(getResources().getString(R.string.common_release_cancel));
                        } else {
                            isCancel = false;
                            mTipIv.setVisibility(GONE);
                            mTipTv.setText(getResources().getString(R.string.common_up_sliding_cancel));
                        }
                        return true;

                    case MotionEvent.ACTION_UP:

                        isUp = true;

                        // 如果动画还没结束，就取消了动画
                        if (mOpenAnimator.isRunning()) {
                            mOpenAnimator.cancel();
                        }

                        // 更换按钮样式
                        mRecordIconIv.setImageResource(R.mipmap.ic_record_voice_orange);
                        mRecordTextTv.setTextColor(getResources().getColor(R.color.text_bold));

                        // 恢复高度
                        setHeight(mStartHeight);
                        stopRecord();

                        mEndTime = System.currentTimeMillis();

                        //少于3秒录音，取消录音
                        if ((mEndTime - mStartTime) < 3000) {
                            ToastUtils.showShort(getResources().getString(R.string.common_hold_too_short));
                            return true;
                        }

                        if (mOnRecordCompleteListener != null) {
                            if (!isCancel) {

                                // 文件名中追加录音秒数
                                int second = (int) ((mEndTime - mStartTime) / 1000);
                                String[] filePathSplit = mVoicePath.split("\\.");
                                String toFilePath = filePathSplit[0] + "-" +second + "." +  filePathSplit[1];
                                new File(mVoicePath).renameTo(new File(toFilePath));

                                mOnRecordCompleteListener.onRecordComplete(toFilePath);

                            } else {
                                mOnRecordCompleteListener.onCancel();
                            }
                        }

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        break;

                    default:
                        return true;
                }

                // Only ACTION_UP and ACTION_CANCEL reach this point; every other action has
                // already returned. Release sets isUp, so this cleanup and onCancel run only for a
                // touch cancel.
                if (!isUp) {
                    // 如果动画还没结束，就取消了动画
                    if (mOpenAnimator.isRunning()) {
                        mOpenAnimator.cancel();
                    }

                    // 更换按钮样式
                    mRecordIconIv.setImageResource(R.mipmap.ic_record_voice_orange);
                    mRecordTextTv.setTextColor(getResources().getColor(R.color.text_bold));

                    // 恢复高度
                    setHeight(mStartHeight);
                    stopRecord();

                    if (mOnRecordCompleteListener != null) {
                        mOnRecordCompleteListener.onCancel();
                    }
                }

                return true;
            }
        });
    }

    // 初始化录音
    private void initRecord() {
        // stopRecord nulls the recorder, so each press normally gets a fresh one. The calls must
        // stay in order: source, format, encoder, output file, prepare.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }

        // 音频文件源
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        // 设置音频的输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

        // 音频编码方式为默认
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

        // 生成录音文件
        String filename = String.valueOf(System.currentTimeMillis()) + ".amr";
        // The cache folder is created on first use.
        String OUT_FILE_PATH = SDCardUtils.getSDCardPathByEnvironment();
        File filePath = new File(OUT_FILE_PATH + "/bornforce/cache/");
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        // Named by the current time in milliseconds; the duration suffix is added only on a
        // successful release.
        File mVoiceFile = new File(OUT_FILE_PATH + "/bornforce/cache/" + filename);
        if (!mVoiceFile.exists()) {
            try {
                mVoiceFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mVoicePath = mVoiceFile.getAbsolutePath();
        // 指定音频保存的路径
        mMediaRecorder.setOutputFile(mVoiceFile.getAbsolutePath());

        // 准备IO组件
        try {
            // On failure the recorder is released and nulled, which makes onAnimationEnd skip
            // startRecord.
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    // 开始录音
    private void startRecord() {
        mMediaRecorder.start();
        // mVoiceView is given the running recorder.
        mVoiceView.setMediaRecorder(mMediaRecorder);
        mVoiceView.setVisibility(VISIBLE);
    }

    // 停止
    private void stopRecord() {

        mVoiceView.setVisibility(GONE);
        mVoiceView.stop();

        if (mMediaRecorder != null) {
            // MediaRecorder.stop throws when the recorder was never started or captured no data,
            // e.g. on a quick release; the catch lets release still run.
            try{
                mMediaRecorder.stop();
            }catch (Exception e){
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Public so the ObjectAnimator "height" property can call it by reflection; it resizes
     * mSpeakBtn, not this view.
     */
    public void setHeight(int height) {
        //改变View高度，使用现有的holder的LayoutParams
        ViewGroup.LayoutParams layoutParams = mSpeakBtn.getLayoutParams();
        layoutParams.height = height;
        mSpeakBtn.setLayoutParams(layoutParams);
        invalidate();
    }
}
