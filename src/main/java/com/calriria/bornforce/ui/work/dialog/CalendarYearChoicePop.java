/*
 * A month-picker popup: twelve boxes, each labelled with its month number, scroll a supplied
 * CustomCalendarView to that month of choiceYear and then close the popup. setChoiceYear must be
 * called before a box is tapped, or the year passed on is 0. Touches outside the popup do not
 * close it; a tapped month or an upward swipe does. setAnchorView shrinks the content so that it
 * ends above the space taken by an anchor view and the status bar.
 */
package com.calriria.bornforce.ui.work.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.calendarView.CustomCalendarView;
import com.star.tool.util.StatusBarUtil;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

public class CalendarYearChoicePop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Year passed to every scrollToCalendar call; it stays 0 until setChoiceYear runs.
     */
    private int choiceYear;
    CustomCalendarView mCalendarView;

    public CalendarYearChoicePop(Context context, CustomCalendarView calendarView) {
        super(context);
        setAlignBackground(true);
        initView();
        setAllowDismissWhenTouchOutside(false);
        // This is assigned after initView, which is enough, because only onClick reads it.
        mCalendarView = calendarView;
    }

    private void initView() {
        // All twelve boxes share this listener; onClick maps box_N to month N.
        findViewById(R.id.box_1).setOnClickListener(this);
        findViewById(R.id.box_2).setOnClickListener(this);
        findViewById(R.id.box_3).setOnClickListener(this);
        findViewById(R.id.box_4).setOnClickListener(this);
        findViewById(R.id.box_5).setOnClickListener(this);
        findViewById(R.id.box_6).setOnClickListener(this);
        findViewById(R.id.box_7).setOnClickListener(this);
        findViewById(R.id.box_8).setOnClickListener(this);
        findViewById(R.id.box_9).setOnClickListener(this);
        findViewById(R.id.box_10).setOnClickListener(this);
        findViewById(R.id.box_11).setOnClickListener(this);
        findViewById(R.id.box_12).setOnClickListener(this);
        TextView tv_mouth1 = (TextView) findViewById(R.id.tv_mouth1);
        // The month number is passed as a String, so the resource's placeholder must accept a
        // string argument such as %s. A %d placeholder would make String.format throw.
        tv_mouth1.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "1"));
        TextView tv_mouth2 = (TextView) findViewById(R.id.tv_mouth2);
        tv_mouth2.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "2"));
        TextView tv_mouth3 = (TextView) findViewById(R.id.tv_mouth3);
        tv_mouth3.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "3"));
        TextView tv_mouth4 = (TextView) findViewById(R.id.tv_mouth4);
        tv_mouth4.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "4"));
        TextView tv_mouth5 = (TextView) findViewById(R.id.tv_mouth5);
        tv_mouth5.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "5"));
        TextView tv_mouth6 = (TextView) findViewById(R.id.tv_mouth6);
        tv_mouth6.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "6"));
        TextView tv_mouth7 = (TextView) findViewById(R.id.tv_mouth7);
        tv_mouth7.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "7"));
        TextView tv_mouth8 = (TextView) findViewById(R.id.tv_mouth8);
        tv_mouth8.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "8"));
        TextView tv_mouth9 = (TextView) findViewById(R.id.tv_mouth9);
        tv_mouth9.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "9"));
        TextView tv_mouth10 = (TextView) findViewById(R.id.tv_mouth10);
        tv_mouth10.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "10"));
        TextView tv_mouth11 = (TextView) findViewById(R.id.tv_mouth11);
        tv_mouth11.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "11"));
        TextView tv_mouth12 = (TextView) findViewById(R.id.tv_mouth12);
        tv_mouth12.setText(String.format(getContext().getString(R.string.calendar_mouth_chinese), "12"));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1f, 0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, -1f, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_calendar_year_choice);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_1:
                // Months are 1-based: with choiceYear set to Y, tapping box_5 calls
                // scrollToCalendar(Y, 5, 0). The calendar scrolls before the popup dismisses.
                mCalendarView.scrollToCalendar(choiceYear, 1, 0);
                dismiss();
                break;
            case R.id.box_2:
                mCalendarView.scrollToCalendar(choiceYear, 2, 0);
                dismiss();
                break;
            case R.id.box_3:
                mCalendarView.scrollToCalendar(choiceYear, 3, 0);
                dismiss();
                break;
            case R.id.box_4:
                mCalendarView.scrollToCalendar(choiceYear, 4, 0);
                dismiss();
                break;
            case R.id.box_5:
                mCalendarView.scrollToCalendar(choiceYear, 5, 0);
                dismiss();
                break;
            case R.id.box_6:
                mCalendarView.scrollToCalendar(choiceYear, 6, 0);
                dismiss();
                break;
            case R.id.box_7:
                mCalendarView.scrollToCalendar(choiceYear, 7, 0);
                dismiss();
                break;
            case R.id.box_8:
                mCalendarView.scrollToCalendar(choiceYear, 8, 0);
                dismiss();
                break;
            case R.id.box_9:
                mCalendarView.scrollToCalendar(choiceYear, 9, 0);
                dismiss();
                break;
            case R.id.box_10:
                mCalendarView.scrollToCalendar(choiceYear, 10, 0);
                dismiss();
                break;
            case R.id.box_11:
                mCalendarView.scrollToCalendar(choiceYear, 11, 0);
                dismiss();
                break;
            case R.id.box_12:
                mCalendarView.scrollToCalendar(choiceYear, 12, 0);
                dismiss();
                break;
        }
    }

    public void setAnchorView(View anchorView) {
        // Example: an anchor with top 0 and height 120, plus a 60 px status bar, gives an offset
        // of 180 px.
        int offset = anchorView.getTop() + anchorView.getHeight() + StatusBarUtil.getStatusBarHeight(getContext());
        View mBox = getContentView();
        // The resize is deferred with post, so getMeasuredHeight returns a laid-out value.
        // Example: a measured height of 1800 with an offset of 180 sets the height to 1620.
        mBox.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mBox.getLayoutParams();
                layoutParams.height = mBox.getMeasuredHeight() - offset;
                mBox.setLayoutParams(layoutParams);
            }
        });

    }

    public void setChoiceYear(int choiceYear) {
        this.choiceYear = choiceYear;
    }

    float mDownY = 0;
    float mUpY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so only plain single-pointer DOWN and UP values match. Other
        // actions go straight to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                mUpY = event.getY();
                // Swipe up by more than 50px closes the popup
                if (mUpY - mDownY < 0) {
                    // Example: down at 400 and up at 320 gives -80; 80 > 50, so the popup
                    // dismisses and the event is consumed. Up at 370 gives only 30 and falls
                    // through. The threshold is in raw pixels, not dp.
                    if (Math.abs(mUpY - mDownY) > 50) {
                        dismiss();
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

}
