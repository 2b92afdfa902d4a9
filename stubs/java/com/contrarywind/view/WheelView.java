/* Stand-in for the Android-PickerView wheel (com.contrarywind): a vertical wheel of text items drawn in code, scrolled by dragging. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the current item between two lines with the items around it above and below. A drag
 * moves the items; on release the wheel rests on the nearest item and tells the
 * OnItemSelectedListener. setAdapter keeps the current index (pulled back into the new range) and
 * setCurrentItem tell no listener.
 */
public class WheelView extends View {

    /**
     * Only seven rows are drawn, and the wheel stops at the first and last item; it never wraps
     * round to the other end.
     */
    private static final int VISIBLE_COUNT = 7;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;
    private int mGravity = Gravity.CENTER;
    private float mTextSize;
    private int mTextColorCenter = Color.parseColor("#2A2A2A");
    private int mTextColorOut = Color.parseColor("#A8A8A8");
    private int mDividerColor = Color.parseColor("#D5D5D5");
    private float mLineSpacingMultiplier = 1.6f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private float mDragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 20 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        if (mCurrentItem > count - 1) {
            mCurrentItem = Math.max(0, count - 1);
        }
        mDragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        mDragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Tells the listener the current item.
     */
    public final void onItemSelected() {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mCurrentItem);
        }
    }

    /**
     * Gravity.CENTER, LEFT or RIGHT: where the text sits within the padding.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /**
     * @param size in sp
     */
    public final void setTextSize(float size) {
        if (size > 0) {
            mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    /**
     * Item height as a multiple of the text size.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (itemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float lineTop = centerY - itemHeight / 2;
        float lineBottom = centerY + itemHeight / 2;

        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, lineTop, getWidth(), lineTop, mPaint);
        canvas.drawLine(0, lineBottom, getWidth(), lineBottom, mPaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textX;
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            textX = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            textX = getWidth() - getPaddingRight();
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            textX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        }
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            Object item = mAdapter.getItem(index);
            canvas.drawText(item == null ? "" : item.toString(), textX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            // A release snaps straight to the nearest item, with no fling and no animation. The
            // library's wheel also flings with inertia on a fast swipe and eases into place before
            // it reports the item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = event.getActionMasked() == MotionEvent.ACTION_UP ? event.getY() - mDownY : mDragOffset;
                int steps = Math.round(offset / itemHeight());
                int target = clamp(mCurrentItem - steps);
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves to that item.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = clamp(mCurrentItem + Math.round((event.getY() - centerY) / itemHeight()));
                }
                mCurrentItem = target;
                mDragOffset = 0;
                invalidate();
                // The listener is called at once, on the touch thread. In the library it is told
                // only once the settling scroll has ended.
                onItemSelected();
                return true;
            default:
                return true;
        }
    }
}
