/* Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode), a camera QR scanner: this host has no camera; the view reports that and hands the delegate the text of QR codes decoded from images. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * startCamera finds no camera and tells the delegate onScanQRCodeOpenCameraError. While spotting
 * (startSpot or startSpotAndShowRect, until stopSpot/stopCamera) a decoded code is handed to
 * onScanQRCodeSuccess on the main thread, after which spotting stops until startSpot is called
 * again, as after a camera scan.
 */
public abstract class QRCodeView extends FrameLayout {

    private final ScanBoxView mScanBoxView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * There is no camera to open on this host.
     */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setShowRect(true);
    }

    public void onDestroy() {
        stopCamera();
        mMainHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /**
     * Hands a code read while spotting to the delegate on the main thread.
     */
    protected void onScanResult(final String result) {
        if (result == null || !mSpotting) {
            return;
        }
        mSpotting = false;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        /**
         * isDark: the picture is too dark to read.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
