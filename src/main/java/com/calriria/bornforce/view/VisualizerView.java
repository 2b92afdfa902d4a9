/*
 * Draws a bar chart of spectrum magnitudes from FFT bytes. updateVisualizer turns consecutive real
 * and imaginary byte pairs into magnitudes and requests a redraw. onDraw spreads one vertical line
 * per magnitude across the width, each rising from the bottom edge.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.star.tool.util.SizeUtils;

public class VisualizerView extends View {

    private byte[] mBytes;
    private float[] mPoints;
    private Rect mRect = new Rect();

    private Paint mForePaint = new Paint();

    private int mSpectrumNum;

    public VisualizerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mForePaint.setStrokeWidth(SizeUtils.dp2px(2));
        mForePaint.setColor(0xFFF5A623);
        mForePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBytes == null) {
            return;
        }

        // The point buffer is reused across frames and only grows. It holds four floats per line:
        // start x, start y, end x and end y.
        if (mPoints == null || mPoints.length < mBytes.length * 4) {
            mPoints = new float[mBytes.length * 4];
        }

        mRect.set(0, 0, getWidth(), getHeight());

        // Each bar gets an equal slot and sits at its centre. Example: width 400 with 20 bars
        // gives a 20px slot and x = 20i + 10.
        int margin = mRect.width() / mSpectrumNum;
        int rectHeight = mRect.height();
        for (int i = 0; i < mSpectrumNum; i++) {
            // Magnitudes above 127 wrap to negative in the byte cast of updateVisualizer. They are
            // stored back as 127 and drawn as the tallest bar. Heights are raw pixels, not scaled
            // to the view.
            if (mBytes[i] < 0) {
                mBytes[i] = 127;
            }
            int startX = margin * i + margin / 2;
            mPoints[i * 4] = startX;
            mPoints[i * 4 + 1] = rectHeight;
            mPoints[i * 4 + 2] = startX;
            mPoints[i * 4 + 3] = (rectHeight - mBytes[i]);
        }
        canvas.drawLines(mPoints, 0, mSpectrumNum * 4, mForePaint);
    }

    public void updateVisualizer(byte[] ftt) {
        // One bar is made per five input bytes, using only the first 2 * mSpectrumNum bytes.
        // Example: 1024 bytes give 204 bars built from bytes 0 to 407.
        mSpectrumNum = ftt.length / 5;
        byte[] model = new byte[ftt.length / 5];

        // magnitude of each real/imaginary pair
        int j = 0;
        for (int i = 0; i < mSpectrumNum; i++) {
            // Example: the pair (30, 40) gives hypot 50.
            model[i] = (byte) Math.hypot(ftt[j], ftt[j + 1]);
            j += 2;
        }

        mBytes = model;
        invalidate();
    }

}
