/*
 * Plays one audio file and switches between a stopped layout showing the total length and a
 * playing layout with elapsed time, circular progress and spectrum bars. The view stays hidden
 * until setAudioUri, which prepares the shared MediaPlayer and reads the length in seconds from
 * the file name, the "-seconds" suffix that RecordVoiceView writes. Tapping the content while idle
 * checks the RECORD_AUDIO permission, which the Visualizer needs. It requests that permission, or
 * resets, prepares and starts the player and attaches a Visualizer. The Visualizer's FFT callback
 * then drives the bars and progress and switches back to the stopped layout once the player stops
 * playing. release() frees the Visualizer and then the player.
 */
package com.calriria.bornforce.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.util.TimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 录音播放视图
 */
public class RecordPlayerView extends RelativeLayout {

    private MediaPlayer mMediaPlayer;
    private String mAudioUri;

    private LinearLayout mContentLayout;
    private LinearLayout mStopStatusLayout;
    private ImageView mStartIv;
    private TextView mAudioTime;
    private RelativeLayout mPlayStatusLayout;
    private CircleProgressView mCirclePv;
    private ImageView mStopIv;
    private VisualizerView mVisualizerView;
    private TextView mProgressTv;
    private TextView mTotalTv;
    private Visualizer mVisualizer;

    private boolean isPlay;

    /**
     * A UTC zone makes a millisecond count format as elapsed minutes and seconds with no local
     * offset, e.g. 75000 ms gives "01:15".
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("mm:ss", Locale.US);

    public RecordPlayerView(Context context) {
        this(context, null);
    }

    public RecordPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordPlayerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        LayoutInflater.from(context).inflate(R.layout.view_record_player, this);
        mContentLayout = (LinearLayout) findViewById(R.id.ll_content);
        mStopStatusLayout = (LinearLayout) findViewById(R.id.ll_stop_status);
        mStartIv = (ImageView) findViewById(R.id.iv_play);
        mAudioTime = (TextView) findViewById(R.id.tv_audio_time);
        mPlayStatusLayout = (RelativeLayout) findViewById(R.id.rl_play_status);
        mCirclePv = (CircleProgressView) findViewById(R.id.pv_circle);
        mStopIv = (ImageView) findViewById(R.id.iv_stop);
        mVisualizerView = (VisualizerView) findViewById(R.id.vv_audio_ratio);
        mProgressTv = (TextView) findViewById(R.id.tv_progress);
        mTotalTv = (TextView) findViewById(R.id.tv_total);

        // Hidden until setAudioUri supplies a file.
        setVisibility(View.GONE);

        mContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPlay) {
                    myRequetPermission(context);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    // After stop() the player cannot restart directly; the next play goes through
                    // reset, setDataSource and prepare in myRequetPermission.
                    mMediaPlayer.stop();
                    mStopStatusLayout.setVisibility(VISIBLE);
                    mPlayStatusLayout.setVisibility(GONE);
                    isPlay = false;
                }
            }
        });
    }

    /**
     * Built on the thread that constructs the view, so message 1 runs the permission/playback path
     * on that thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                myRequetPermission(getContext());
            }
        }
    };

    // 动态获取录音权限，已授权则开始播放
    private void myRequetPermission(Context context) {
        // Without the permission, the host Activity is asked for it with request code 1 and
        // playback does not start in this call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
            try {
                // reset returns the player to idle whatever state it was left in, which
                // setDataSource requires. prepare() is synchronous and blocks until buffered.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mAudioUri);
                mMediaPlayer.prepare(); // 进行缓冲
                mMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the layouts and isPlay are left unchanged, so the view still shows as
                // stopped.
                return;
            }

            // The Visualizer is bound to the player's audio session and is created only once;
            // later plays reuse it.
            setupVisualizer();

            mStopStatusLayout.setVisibility(GONE);
            mPlayStatusLayout.setVisibility(VISIBLE);

            isPlay = true;
        }
    }

    public void setAudioUri(String audioUri) {
        mAudioUri = audioUri;
        // The player is created lazily on the first file and reused for later ones.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mAudioUri);
            // Prepares asynchronously here; a tap later resets and prepares again before starting.
            mMediaPlayer.prepareAsync(); // 进行缓冲
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 文件名中 "-" 与扩展名之间为录音秒数
        String str = audioUri.substring(audioUri.lastIndexOf("-") + 1, audioUri.lastIndexOf("."));
        // For a name like "rec-12.amr" the text between the last '-' and the last '.' is "12",
        // giving 12000 ms shown as "00:12". A non-numeric part throws NumberFormatException.
        int second = Integer.parseInt(str);
        String time = TimeUtils.millis2String(second * 1000, mSdf);
        mAudioTime.setText(time);
        mTotalTv.setText(time);

        setVisibility(VISIBLE);

        mStopStatusLayout.setVisibility(VISIBLE);
        mPlayStatusLayout.setVisibility(GONE);
    }

    public String getAudioUri() {
        return mAudioUri;
    }

    /**
     * Only halts the player; layouts and isPlay are not touched.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * The Visualizer is released before the player whose session it listens to. Both fields are
     * nulled so the null checks in stop() and the capture callback hold.
     */
    public void release() {
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
            mVisualizer = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void setupVisualizer() {
        if (mVisualizer == null) {
            mVisualizer = new Visualizer(mMediaPlayer.getAudioSessionId());
            // Uses the smallest capture size in the supported range.
            mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            // Captures at half the maximum rate with waveform off and FFT on, so only
            // onFftDataCapture receives data.
            mVisualizer.setDataCaptureListener(
                    new Visualizer.OnDataCaptureListener() {

                        public void onWaveFormDataCapture(Visualizer visualizer,
                                                          byte[] bytes, int samplingRate) {
                        }

                        public void onFftDataCapture(Visualizer visualizer,
                                                     byte[] bytes, int samplingRate) {
                            // Bars update on every capture, even after playback stops, as long as
                            // the Visualizer stays enabled.
                            mVisualizerView.updateVisualizer(bytes);

                            if (mMediaPlayer == null) {
                                return;
                            }

                            final long mediaTime = mMediaPlayer.getCurrentPosition();
                            // This is how the end of playback is detected: once the player stops
                            // playing, the callback restores the stopped layout and clears isPlay.
                            if (!mMediaPlayer.isPlaying()) {
                                mStopStatusLayout.setVisibility(VISIBLE);
                                mPlayStatusLayout.setVisibility(GONE);
                                isPlay = false;
                            } else {
                                String time = TimeUtils.millis2String(mediaTime, mSdf);
                                mProgressTv.setText(time);

                                long total = mMediaPlayer.getDuration();
                                // Progress is position over duration scaled to percent, e.g. 3000
                                // of 12000 ms gives 0.25, drawn as 25.
                                double progress = (double) mediaTime / total;
                                mCirclePv.setProgress((float) (progress * 100));
                            }
                        }
                    }, Visualizer.getMaxCaptureRate() / 2, false, true);
            mVisualizer.setEnabled(true);
        }
    }
}
