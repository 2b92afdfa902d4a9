/*
 * Draws a filled rounded rectangle with a blurred shadow under its children, sized to the area
 * inside the padding, so the shadow shows in the extra padding around them. The constructor reads
 * the colour, blur radius, corner radius and offsets from XML, adds padding for the blur and
 * offsets, and switches to software rendering. Only the colour can change later: setShadowColor
 * rebuilds the paint and redraws.
 */
package com.star.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.star.tool.R;

/**
 * 给子View加彩色阴影的容器
 * <p>
 * 在子View下面画一个圆角矩形并带阴影，四周自动留出阴影所需的内边距。
 * 圆角sv_cornerRadius应与子View背景的圆角一致。
 * </p>
 */
public class ShadowView extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mShadowColor;
    /**
     * The radius, corner and offsets are fixed at construction, and so is the padding derived from
     * them.
     */
    private final float mShadowRadius;
    private final float mCornerRadius;
    private final float mShadowDx;
    private final float mShadowDy;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        // The defaults are a 20% black colour, a 4dp blur and corner, no horizontal offset and a
        // 2dp downward offset.
        mShadowColor = typed.getColor(R.styleable.ShadowView_sv_shadowColor, 0x33000000);
        mShadowRadius = typed.getDimension(R.styleable.ShadowView_sv_shadowRadius, 4 * density);
        mCornerRadius = typed.getDimension(R.styleable.ShadowView_sv_cornerRadius, 4 * density);
        mShadowDx = typed.getDimension(R.styleable.ShadowView_sv_shadowDx, 0);
        mShadowDy = typed.getDimension(R.styleable.ShadowView_sv_shadowDy, 2 * density);
        typed.recycle();

        // Shadow layers on shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Room for the blur plus the offset on each side, on top of the padding from the layout.
        int horizontal = (int) Math.ceil(mShadowRadius + Math.abs(mShadowDx));
        int vertical = (int) Math.ceil(mShadowRadius + Math.abs(mShadowDy));
        setPadding(getPaddingLeft() + horizontal, getPaddingTop() + vertical,
                getPaddingRight() + horizontal, getPaddingBottom() + vertical);
        updatePaint();
    }

    /**
     * 设置阴影颜色，0表示不画阴影
     */
    public void setShadowColor(int shadowColor) {
        if (mShadowColor == shadowColor) {
            return;
        }
        mShadowColor = shadowColor;
        updatePaint();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shape sits under the children, inside the padding, so only its shadow shows around
        // them.
        if (mShadowColor != 0) {
            mRect.set(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // A child area of zero or negative size draws nothing.
            if (mRect.width() > 0 && mRect.height() > 0) {
                canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    private void updatePaint() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mShadowColor);
        // A zero colour or a zero radius clears the shadow layer instead of setting one.
        if (mShadowColor != 0 && mShadowRadius > 0) {
            mPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
        } else {
            mPaint.clearShadowLayer();
        }
    }
}
