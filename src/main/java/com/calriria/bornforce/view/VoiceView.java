/*
 * Draws a live audio-level waveform that scrolls to the right, fed by a MediaRecorder set through
 * setMediaRecorder(). Each onDraw() draws one frame and schedules the next about 10 ms later.
 * Every third frame it reads the recorder's peak amplitude and turns it into a target bar height
 * in pixels. drawVoiceRect() eases the current bar height toward that target, adds new bars at the
 * left edge, and paints them as see-through windows onto a gradient. stop() detaches the recorder
 * and resets the bars and scroll offset.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.View;

import com.star.tool.util.SizeUtils;

import java.util.LinkedList;
import java.util.List;

public class VoiceView extends View {
    /**
     * Divisor that maps decibels onto half the view height: 100 dB above BASE_DB fills the
     * half-height.
     */
    private float maxVolume = 100f;// 分贝间隔
    private float targetVolume = 1f;
    /**
     * Extra bar height in pixels on top of rectInitHeight; it moves toward targetVolume by a fixed
     * step each frame.
     */
    private float volume = 10f;
    private float rectWidth;
    private float rectSpace;
    private float rectInitHeight;
    private final int BASE_DB = 12;
    private Paint paintVoiceRect, bgPaint;// 音量波形画笔
    private List<Rect> rectList;// 当前屏幕内所有矩形数据
    /**
     * Canvas x offset in pixels. It grows by 3 each frame and also decides when a new bar is
     * added.
     */
    private long speedY = 50;// 横坐标移动的距离
    private MediaRecorder mMediaRecorder;// 周期获取录音模块当前的分贝数
    /**
     * Counts frames so the recorder is sampled only every third frame.
     */
    int time = 0;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectWidth = SizeUtils.dp2px(2);
        rectSpace = SizeUtils.dp2px(1);
        rectInitHeight = SizeUtils.dp2px(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawVoiceRect(canvas);// 画波形
        // Asks for the next frame, so drawing keeps repeating while the view is shown.
        postInvalidateDelayed(10);

        time++;
        if (time == 3) {
            time = 0;
            if (mMediaRecorder != null) {
                double amplitude = mMediaRecorder.getMaxAmplitude() / 100d;
                // Example: getMaxAmplitude() 10000 gives amplitude 100, so 40 dB; at height 200
                // this is (40 - 12) * (100 / 100f) = 28 px. Amplitudes of 100 or less give 0 dB,
                // which becomes a negative target.
                targetVolume = (int) (amplitude > 1 ? (20 * Math.log10(amplitude)) : 0);
                targetVolume = (targetVolume - (float) BASE_DB) * (getHeight() / 2 / maxVolume);
            }
        }
    }

    private void drawVoiceRect(Canvas canvas) {
        // The paints are built on the first draw, so the gradient spans the width the view had at
        // that moment.
        if (paintVoiceRect == null) {
            paintVoiceRect = new Paint();
            paintVoiceRect.setColor(Color.WHITE);
            paintVoiceRect.setStyle(Paint.Style.FILL);
            bgPaint = new Paint();
            bgPaint.setStyle(Paint.Style.FILL);
            Shader shader = new LinearGradient(0, getHeight() / 2,
                    getWidth(), getHeight() / 2, Color.parseColor("#FFCF35"), Color.parseColor("#F88800"), Shader.TileMode.CLAMP);
            bgPaint.setShader(shader);
        }

        if (rectList == null) {
            rectList = new LinkedList<>();
        }

        //每隔 rectSpace + rectWidth 绘制一个矩形
        if (speedY % (int) (rectSpace + rectWidth) < 3) {
            // A bar is added only when speedY falls within 3 px of a multiple of the bar pitch.
            // Its x is snapped to that multiple and set negative, so after translate(speedY) it
            // appears just left of x = 0. It is centred vertically and is rectInitHeight + volume
            // tall.
            Rect rect = new Rect((int) (-rectWidth - 10f - speedY + speedY % (int) (rectSpace + rectWidth)),
                    (int) (getHeight() / 2 - rectInitHeight / 2 - volume / 2),
                    (int) (-10 - speedY + speedY % (int) (rectSpace + rectWidth)),
                    (int) (getHeight() / 2 + rectInitHeight / 2 + volume / 2));
            // Drops the oldest bar once more bars exist than fit across the width plus two.
            if (rectList.size() > (float) getWidth() / (rectSpace + rectWidth) + 2) {
                rectList.remove(0);
            }
            rectList.add(rect);
        }

        // With inverse fill, the white paint covers everything outside the bar outlines, so the
        // bars show the gradient drawn underneath.
        Path path = new Path();
        path.setFillType(Path.FillType.INVERSE_WINDING); // 重要

        // Keeps the tallest bar's top and bottom, since centred bars with the smallest top are the
        // tallest; these set the gradient band's height.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = rectList.size() - 1; i >= 0; i--) {
            if (rectList.get(i).top < min) {
                min = rectList.get(i).top;
                max = rectList.get(i).bottom;
            }
            path.moveTo(rectList.get(i).left, rectList.get(i).top);
            path.lineTo(rectList.get(i).right, rectList.get(i).top);
            path.lineTo(rectList.get(i).right, rectList.get(i).bottom);
            path.lineTo(rectList.get(i).left, rectList.get(i).bottom);
        }

        Rect rect;
        // The gradient band widens with speedY, starting 80 px behind it, until it reaches the
        // full view width.
        if (speedY - 80 < getWidth()) {
            rect = new Rect(0, min, (int) (speedY - 80), max);
        } else {
            rect = new Rect(0, min, getWidth(), max);
        }
        canvas.drawRect(rect, bgPaint);
        canvas.translate(speedY, 0);
        canvas.drawPath(path, paintVoiceRect);

        speedY += 3;

        // Rises by height/30 per frame while below the target, otherwise falls by height/30, or by
        // height/60 when already under height/30.
        if (volume < targetVolume) {
            volume += getHeight() / 30;
        } else {
            if (volume < getHeight() / 30) {
                volume -= getHeight() / 60;
            } else {
                volume -= getHeight() / 30;
            }
        }
    }

    /**
     * 提供录音对象，以便获取分贝
     */
    public void setMediaRecorder(MediaRecorder mMediaRecorder) {
        this.mMediaRecorder = mMediaRecorder;
    }

    /**
     * Does not end the redraw loop: bars keep scrolling but are refilled from the last volume,
     * which is no longer updated.
     */
    public void stop() {
        mMediaRecorder = null;
        if (rectList != null) {
            rectList.clear();
        }
        speedY = 50;
    }
}
