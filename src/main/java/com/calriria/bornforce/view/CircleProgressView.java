/*
 * Draws a filled wedge in a fixed color. Its sweep follows a percentage set through setProgress
 * and runs clockwise from the top. Each setProgress call stores the value and invalidates, so the
 * next onDraw recomputes the sweep.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 功能：圆形进度条
 */
public class CircleProgressView extends View {

  private float mProgress;
  private Paint mPaint;
  private RectF mRect;

  public CircleProgressView(Context context) {
    this(context, null);
  }

  public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setColor(0xFFF95738);
    mPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Progress is a percentage, so 25 gives 90 degrees and 100 a full circle; the cast drops
    // fractions.
    int angle = (int)(mProgress*3.6f);
    if(mRect == null){
      // Built once from the size seen at the first draw and reused on every later draw.
      mRect = new RectF(0,0,getWidth(),getHeight());
    }
    // 要绘制扇形，必须得借助一个矩形，该矩形内切于圆;
    //START 以-90度（顶部）为起点
    canvas.rotate(-90,getWidth()/2,getHeight()/2);
    // The canvas was turned back a quarter turn around its center, so start angle 0 lands at the
    // top; useCenter true closes the arc into a pie slice.
    canvas.drawArc(mRect, 0, angle, true, mPaint);
  }

  public void setProgress(float progress){
    mProgress = progress;
    invalidate();
  }

}
