package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波浪效果
 * Three sine waves filled from the bottom of the view up to the water level, drawn back to front
 * in the three colours of setWaveColor. WaveHelper animates the shift (0 to 1 is one wave length)
 * and the amplitude; nothing is drawn until setShowWave(true).
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private boolean mShowWave;
    /**
     * Wave height as a part of the view height.
     */
    private float mAmplitudeRatio = 0.05f;
    /**
     * Water level as a part of the view height, counted from the bottom.
     */
    private float mWaterLevelRatio = 0.5f;
    /**
     * Horizontal shift as a part of the wave length, which is the view width.
     */
    private float mWaveShiftRatio = 0f;

    private int mBehindWaveColor = Color.parseColor("#28FFFFFF");
    private int mFrontWaveColor = Color.parseColor("#3CFFFFFF");
    private int mTopWaveColor = Color.WHITE;
    private ShapeType mShapeType = ShapeType.SQUARE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param behindWaveColor 最后面的波浪
     * @param frontWaveColor  中间的波浪
     * @param topWaveColor    最前面的波浪
     */
    public void setWaveColor(int behindWaveColor, int frontWaveColor, int topWaveColor) {
        mBehindWaveColor = behindWaveColor;
        mFrontWaveColor = frontWaveColor;
        mTopWaveColor = topWaveColor;
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        mWaterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    /**
     * Called by WaveHelper's shift animator through the "waveShiftRatio" property.
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /**
     * Called by WaveHelper's amplitude animator through the "amplitudeRatio" property.
     */
    public void setAmplitudeRatio(float amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (!mShowWave || width == 0 || height == 0) {
            return;
        }

        int save = canvas.save();
        if (mShapeType == ShapeType.CIRCLE) {
            mClipPath.reset();
            mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }

        float amplitude = height * mAmplitudeRatio;
        float waterLine = height * (1f - mWaterLevelRatio);
        // The back waves sit a little higher and a third of a wave length apart, so all three show.
        drawWave(canvas, width, height, waterLine - 2 * amplitude, amplitude, mWaveShiftRatio + 2f / 3f, mBehindWaveColor);
        drawWave(canvas, width, height, waterLine - amplitude, amplitude, mWaveShiftRatio + 1f / 3f, mFrontWaveColor);
        drawWave(canvas, width, height, waterLine, amplitude, mWaveShiftRatio, mTopWaveColor);
        canvas.restoreToCount(save);
    }

    private void drawWave(Canvas canvas, int width, int height, float waterLine, float amplitude, float shift, int color) {
        mWavePath.reset();
        mWavePath.moveTo(0, height);
        double omega = 2 * Math.PI / width;
        int step = Math.max(1, width / 120);
        for (int x = 0; x <= width + step; x += step) {
            float y = (float) (waterLine + amplitude * Math.sin(omega * x + 2 * Math.PI * shift));
            mWavePath.lineTo(Math.min(x, width), y);
        }
        mWavePath.lineTo(width, height);
        mWavePath.close();
        mPaint.setColor(color);
        canvas.drawPath(mWavePath, mPaint);
    }
}
