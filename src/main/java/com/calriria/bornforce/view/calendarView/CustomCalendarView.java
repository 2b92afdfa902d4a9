package com.calriria.bornforce.view.calendarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.haibin.calendarview.CalendarView;

/**
 * 日历控件
 * A CalendarView that also reports a downward drag over it through OnPullDownListener. Every touch
 * still goes to the calendar itself.
 */
public class CustomCalendarView extends CalendarView {

    private OnPullDownListener mOnPullDownListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Set once a gesture has been reported, so one drag calls the listener only once.
     */
    private boolean mPulled;

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mOnPullDownListener = listener;
    }

    /**
     * A drag counts as pulled down once it has gone further down than the touch slop and more
     * down than sideways, so month swipes are not taken for it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = Math.abs(ev.getX() - mDownX);
                if (!mPulled && dy > mTouchSlop && dy > 2 * dx) {
                    mPulled = true;
                    if (mOnPullDownListener != null) {
                        mOnPullDownListener.onPullDown();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnPullDownListener {
        void onPullDown();
    }
}
