/* Stand-in for the CalendarView library (com.haibin.calendarview): a month grid drawn in code, with a selected day and marked days. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month, weeks starting on Sunday. Today starts selected. A tap on a day selects it
 * (OnCalendarSelectListener.onCalendarSelect with isClick true); a sideways swipe, scrollToPre
 * and scrollToNext show the month before or after (OnMonthChangeListener.onMonthChange). Days
 * whose "yyyyMMdd" is a key of setSchemeDate's map get a dot.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;

    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private final Map<String, Calendar> mSchemes = new HashMap<>();

    private OnCalendarSelectListener mOnCalendarSelectListener;
    private OnMonthChangeListener mOnMonthChangeListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = newCalendar(mCurYear, mCurMonth, mCurDay);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * mDensity);
        setClickable(true);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /**
     * The listener hears the day selected now at once (isClick false), then every later selection.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mOnCalendarSelectListener = listener;
        if (listener != null && mSelected != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mOnMonthChangeListener = listener;
    }

    /**
     * The smoothScroll argument is ignored here, and the month changes at once. The library
     * animates the change when the argument is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
        int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
        showMonth(year, month);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
        int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
        showMonth(year, month);
    }

    /**
     * Shows that month and selects the day; a day outside the month (e.g. 0) selects nothing.
     */
    public void scrollToCalendar(int year, int month, int day) {
        if (month < 1 || month > 12) {
            return;
        }
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onCalendarOutOfRange(newCalendar(year, month, day));
            }
            return;
        }
        showMonth(year, month);
        if (day >= 1 && day <= daysInMonth(year, month)) {
            select(newCalendar(year, month, day), false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.putAll(schemes);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        invalidate();
    }

    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onCalendarOutOfRange(newCalendar(year, month, 1));
            }
            return;
        }
        boolean changed = year != mShowYear || month != mShowMonth;
        int oldRows = rowCount();
        mShowYear = year;
        mShowMonth = month;
        if (rowCount() != oldRows) {
            requestLayout();
        }
        invalidate();
        if (changed && mOnMonthChangeListener != null) {
            mOnMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        invalidate();
        if (mOnCalendarSelectListener != null) {
            mOnCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 for a month starting on Sunday.
     */
    private int firstDayOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int rowCount() {
        return (firstDayOffset() + daysInMonth(mShowYear, mShowMonth) + 6) / 7;
    }

    private float weekHeight() {
        return 32 * mDensity;
    }

    private float rowHeight() {
        return 46 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (weekHeight() + rowHeight() * rowCount()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        Paint.FontMetrics fm;

        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setColor(Color.parseColor("#999999"));
        fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < 7; i++) {
            float cx = getPaddingLeft() + cellWidth * i + cellWidth / 2;
            canvas.drawText(WEEK[i], cx, top + weekHeight() / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
        }

        mTextPaint.setTextSize(15 * mDensity);
        fm = mTextPaint.getFontMetrics();
        int offset = firstDayOffset();
        int days = daysInMonth(mShowYear, mShowMonth);
        float radius = Math.min(cellWidth, rowHeight()) / 2 - 4 * mDensity;
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = getPaddingLeft() + cellWidth * (cell % 7) + cellWidth / 2;
            float cy = top + weekHeight() + rowHeight() * (cell / 7) + rowHeight() / 2;
            Calendar calendar = newCalendar(mShowYear, mShowMonth, day);
            boolean selected = calendar.equals(mSelected);
            boolean today = mShowYear == mCurYear && mShowMonth == mCurMonth && day == mCurDay;
            if (selected) {
                mFillPaint.setColor(Color.parseColor("#F95738"));
                canvas.drawCircle(cx, cy, radius, mFillPaint);
            }
            mTextPaint.setColor(selected ? Color.WHITE : (today ? Color.parseColor("#F95738") : Color.parseColor("#333333")));
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
            if (mSchemes.containsKey(calendar.toString())) {
                mFillPaint.setColor(selected ? Color.WHITE : Color.parseColor("#F95738"));
                canvas.drawCircle(cx, cy + radius - 5 * mDensity, 2.5f * mDensity, mFillPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // A sideways swipe changes the month only when the finger lifts, with nothing
                // moving during the drag. The library's calendar pages between months as it is
                // dragged.
                if (Math.abs(dx) > mTouchSlop * 3 && Math.abs(dx) > Math.abs(dy) * 2) {
                    if (dx > 0) {
                        scrollToPre(true);
                    } else {
                        scrollToNext(true);
                    }
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null) {
                        select(day, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private Calendar dayAt(float x, float y) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float gridTop = getPaddingTop() + weekHeight();
        if (cellWidth <= 0 || y < gridTop || x < getPaddingLeft()) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - gridTop) / rowHeight());
        if (column > 6) {
            return null;
        }
        int day = row * 7 + column - firstDayOffset() + 1;
        if (day < 1 || day > daysInMonth(mShowYear, mShowMonth)) {
            return null;
        }
        return newCalendar(mShowYear, mShowMonth, day);
    }

    public interface OnCalendarSelectListener {

        /**
         * A day outside the years the calendar covers was asked for.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        /**
         * @param month 1-12
         */
        void onMonthChange(int year, int month);
    }
}
