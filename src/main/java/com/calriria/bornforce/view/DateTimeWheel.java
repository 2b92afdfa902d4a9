/*
 * A FrameLayout that inflates one of four wheel layouts and lets the user pick a date, a time or
 * both, reporting each pick as a formatted string. setWheelType starts initView, which binds the
 * wheels, styles them with setWheelTheme and runs the matching init method to fill adapters and
 * select the present moment. The wheels that finish a pick share mOnItemSelectedListener, which
 * reads every wheel of the active type and builds the string for OnDateTimeSelectListener. Year
 * and month wheels instead call setReDay to resize the day wheel. setLimit must come before
 * setWheelType, and setWheel relies on lists that initialization builds.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.adapter.NumericWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.calriria.bornforce.R;
import com.star.tool.util.SizeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateTimeWheel extends FrameLayout {
    /**
     * Values for setWheelType; each one picks a layout, a set of wheels and an output format in
     * mOnItemSelectedListener.
     */
    public static final int TYPE_YYYYMMDD_HH_MM = 0;
    public static final int TYPE_HH_MM = 1;
    public static final int TYPE_YYYY_MM_DD = 2;
    public static final int TYPE_YYYYMM_DD = 3;
    private WheelView mYyyyMmDdWheel;
    private WheelView mHhWheel;
    private WheelView mMmWheel;
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;
    private WheelView mYyyyMmWheel;
    /**
     * Every day from the start limit up to, but not including, the end limit, formatted
     * yyyy-MM-dd; a list index equals a position on mYyyyMmDdWheel.
     */
    private List<String> mDayList;
    /**
     * Year-month labels with unpadded months, such as "Y-3"; a list index equals a position on
     * mYyyyMmWheel.
     */
    private List<String> mMonthList;
    /**
     * Optional bounds read only by initYyyyMmDd_Hh_Mm, so setLimit has no effect once the wheels
     * are built.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Year behind the TYPE_YYYY_MM_DD output and leap-year checks; the init methods set it and the
     * year wheel listener updates it.
     */
    private int mCurrentYear;
    private int mWheelType;
    private OnDateTimeSelectListener mOnDateTimeSelectListener;

    /**
     * Locale.US keeps digits and separators fixed, so the split and parseInt calls on formatted
     * text always see the expected pattern.
     */
    private SimpleDateFormat mYmdhsSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    private SimpleDateFormat mYmdSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public DateTimeWheel(@NonNull Context context) {
        this(context, null);
    }

    public DateTimeWheel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeWheel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflating into this attaches the layout as a child; the wheels it binds are the only ones
     * the later methods touch for that type, and the other wheel fields stay null.
     */
    private void initView() {
        switch (mWheelType) {
            case TYPE_YYYYMMDD_HH_MM:
                View view3 = LayoutInflater.from(getContext()).inflate(R.layout.view_wheel_yyyymmdd_hh_mm, this);
                mYyyyMmDdWheel = view3.findViewById(R.id.wv_yyyymmdd);
                mHhWheel = view3.findViewById(R.id.wv_hh);
                mMmWheel = view3.findViewById(R.id.wv_mm);
                setWheelTheme(mYyyyMmDdWheel);
                setWheelTheme(mHhWheel);
                setWheelTheme(mMmWheel);
                initYyyyMmDd_Hh_Mm();
                break;
            case TYPE_HH_MM:
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wheel_hh_mm, this);
                mHhWheel = view.findViewById(R.id.wv_hh);
                mMmWheel = view.findViewById(R.id.wv_mm);
                setWheelTheme(mHhWheel);
                setWheelTheme(mMmWheel);
                initHh_Mm();
                break;
            case TYPE_YYYY_MM_DD:
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.view_wheel_yyyy_mm_dd, this);
                mYearWheel = view2.findViewById(R.id.wv_yyyy);
                mMonthWheel = view2.findViewById(R.id.wv_mm);
                mDayWheel = view2.findViewById(R.id.wv_dd);
                setWheelTheme(mYearWheel);
                setWheelTheme(mMonthWheel);
                setWheelTheme(mDayWheel);
                initYyyy_Mm_Dd();
                break;
            case TYPE_YYYYMM_DD:
                View view4 = LayoutInflater.from(getContext()).inflate(R.layout.view_wheel_yyyymm_dd, this);
                mYyyyMmWheel = view4.findViewById(R.id.wv_yyyymm);
                mDayWheel = view4.findViewById(R.id.wv_dd);
                initYyyyMm_Dd();
                setWheelTheme(mYyyyMmWheel);
                setWheelTheme(mDayWheel);
                break;
        }
    }

    /**
     * Ignores index and rereads all wheels, so a change on any wheel reports the whole current
     * value. The listener must be set before the first pick, since it is called unconditionally.
     */
    OnItemSelectedListener mOnItemSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            String time = null;
            switch (mWheelType) {
                case TYPE_YYYYMMDD_HH_MM:
                    // Day wheel positions map straight into mDayList, and hour and minute
                    // positions equal their values because those adapters start at 0.
                    String day = mDayList.get(mYyyyMmDdWheel.getCurrentItem());
                    String month = fillZero(mHhWheel.getCurrentItem());
                    String day1 = fillZero(mMmWheel.getCurrentItem());
                    time = day + " " + month + ":" + day1;
                    break;
                case TYPE_HH_MM:
                    String month1 = fillZero(mHhWheel.getCurrentItem());
                    String day11 = fillZero(mMmWheel.getCurrentItem());
                    time = month1 + ":" + day11;
                    break;
                case TYPE_YYYY_MM_DD:
                    // Month is left unpadded while the day is padded, so year Y, month 3, day 5
                    // gives "Y-3-05".
                    time = (mCurrentYear + "-" + (mMonthWheel.getCurrentItem() + 1) + "-" + fillZero(mDayWheel.getCurrentItem() + 1));
                    break;
                case TYPE_YYYYMM_DD:
                    // The list entry already holds "year-month", so month 3 and day 5 give
                    // "Y-3-05".
                    String day2 = mMonthList.get(mYyyyMmWheel.getCurrentItem());
                    String month2 = fillZero(mDayWheel.getCurrentItem() + 1);
                    time = day2 + "-" + month2;
                    break;
            }
            mOnDateTimeSelectListener.onDateTimeSelect(time);
        }
    };

    /**
     * Splits the formatted present moment into date, hour and minute to preselect all three
     * wheels.
     */
    private void initYyyyMmDd_Hh_Mm() {
        String format = mYmdhsSdf.format(new Date());
        String[] split = format.split(" ");
        String yyyyMmDd = split[0];
        String hhMm = split[1];
        String[] split1 = hhMm.split(":");
        String hh = split1[0];
        String mm = split1[1];
        Date startDate = null, endDate = null;
        try {
            if (mStartDate != null) {
                startDate = mStartDate;
            } else {
                // Without limits the range covers the year before the present year Y through the
                // last day of Y+1, since the end (Y+2)-01-01 is excluded.
                int year = Integer.parseInt(yyyyMmDd.split("-")[0]);
                startDate = mYmdSdf.parse((year - 1) + "-01-01");
            }
            if (mEndDate != null) {
                endDate = mEndDate;
            } else {
                int year = Integer.parseInt(yyyyMmDd.split("-")[0]);
                endDate = mYmdSdf.parse((year + 2) + "-01-01");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDayList = new ArrayList<>();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        // before() makes the end exclusive, and adding DAY_OF_YEAR rolls across month and year
        // ends, so a two-year span gives about 730 entries.
        while (currentCalendar.before(endCalendar)) {
            mDayList.add(mYmdSdf.format(currentCalendar.getTime()));
            currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        mYyyyMmDdWheel.setAdapter(new ArrayWheelAdapter<>(mDayList));
        // Matches by exact string; if today lies outside the limits no match is found and the
        // wheel keeps its default position.
        for (int i = 0; i < mDayList.size(); i++) {
            if (mDayList.get(i).equals(yyyyMmDd)) {
                mYyyyMmDdWheel.setCurrentItem(i);
                break;
            }
        }
        mYyyyMmDdWheel.setOnItemSelectedListener(mOnItemSelectedListener);
        mHhWheel.setAdapter(new NumericWheelAdapter(0, 23));
        // parseInt turns "08" into 8, which is also the position in the 0 to 23 adapter.
        mHhWheel.setCurrentItem(Integer.parseInt(hh));
        mHhWheel.setOnItemSelectedListener(mOnItemSelectedListener);
        mMmWheel.setAdapter(new NumericWheelAdapter(0, 59));
        mMmWheel.setCurrentItem(Integer.parseInt(mm));
        mMmWheel.setOnItemSelectedListener(mOnItemSelectedListener);
    }

    private void initHh_Mm() {
        String format = mYmdhsSdf.format(new Date());
        String[] split = format.split(" ");
        String hhMm = split[1];
        String[] split1 = hhMm.split(":");
        String hh = split1[0];
        String mm = split1[1];

        mHhWheel.setAdapter(new NumericWheelAdapter(0, 23));
        mHhWheel.setCurrentItem(Integer.parseInt(hh));
        mHhWheel.setOnItemSelectedListener(mOnItemSelectedListener);
        mMmWheel.setAdapter(new NumericWheelAdapter(0, 59));
        mMmWheel.setCurrentItem(Integer.parseInt(mm));
        mMmWheel.setOnItemSelectedListener(mOnItemSelectedListener);
    }

    /**
     * Year, month and day sit on separate wheels; the day wheel is sized from the month, with
     * February at 29 days in leap years.
     */
    private void initYyyy_Mm_Dd() {
        String now = mYmdSdf.format(new Date());
        String[] split = now.split("-");
        mCurrentYear = Integer.parseInt(split[0]);
        int currentMonth = Integer.parseInt(split[1]);
        int currentDay = Integer.parseInt(split[2]);
        // Months with 31 days and with 30 days; any month in neither list is February.
        Integer[] big = {1, 3, 5, 7, 8, 10, 12};
        Integer[] little = {4, 6, 9, 11};
        final List<Integer> list_big = Arrays.asList(big);
        final List<Integer> list_little = Arrays.asList(little);

        // Positions are offsets from 1900, so year Y sits at Y - 1900.
        mYearWheel.setAdapter(new NumericWheelAdapter(1900, 2050));
        mYearWheel.setCurrentItem(mCurrentYear - 1900);
        mMonthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        mMonthWheel.setCurrentItem(currentMonth - 1);
        if (list_big.contains(currentMonth)) {
            mDayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(currentMonth)) {
            mDayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
            if ((mCurrentYear % 4 == 0 && mCurrentYear % 100 != 0) || mCurrentYear % 400 == 0) {
                mDayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                mDayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        mDayWheel.setCurrentItem(currentDay - 1);

        // Records the new year and resizes the day wheel, since February's length depends on it.
        mYearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int currentYear = index + 1900;
                mCurrentYear = currentYear;
                // A fresh month adapter is set before setReDay reads the month position.
                mMonthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                setReDay(currentYear, 1 + mMonthWheel.getCurrentItem(), 1, 31, list_big, list_little);
            }
        });
        mMonthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int month = index + 1;
                setReDay(mCurrentYear, month, 1, 31, list_big, list_little);
            }
        });
        // Only the day wheel reports to the outside; year and month changes reach the listener
        // through setReDay.
        mDayWheel.setOnItemSelectedListener(mOnItemSelectedListener);
    }

    /**
     * Combines year and month on one wheel that spans five years back to nine years ahead, with
     * the day wheel sized as in initYyyy_Mm_Dd.
     */
    private void initYyyyMm_Dd() {
        String now = mYmdSdf.format(new Date());
        String[] split = now.split("-");
        mCurrentYear = Integer.parseInt(split[0]);
        int currentMonth = Integer.parseInt(split[1]);
        int currentDay = Integer.parseInt(split[2]);

        Integer[] big = {1, 3, 5, 7, 8, 10, 12};
        Integer[] little = {4, 6, 9, 11};
        final List<Integer> list_big = Arrays.asList(big);
        final List<Integer> list_little = Arrays.asList(little);

        mMonthList = new ArrayList<>();
        // 15 years times 12 months gives 180 entries.
        for (int i = mCurrentYear - 5; i < mCurrentYear + 10; i++) {
            for (int i1 = 1; i1 <= 12; i1++) {
                mMonthList.add(i + "-" + i1);
            }
        }
        mYyyyMmWheel.setAdapter(new ArrayWheelAdapter<>(mMonthList));
        for (int i = 0; i < mMonthList.size(); i++) {
            // currentMonth is an int, so the comparison uses the same unpadded form as the list.
            if (mMonthList.get(i).equals(mCurrentYear + "-" + currentMonth)) {
                mYyyyMmWheel.setCurrentItem(i);
                break;
            }
        }

        if (list_big.contains(currentMonth)) {
            mDayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(currentMonth)) {
            mDayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((mCurrentYear % 4 == 0 && mCurrentYear % 100 != 0) || mCurrentYear % 400 == 0) {
                mDayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                mDayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        mDayWheel.setCurrentItem(currentDay - 1);
        // Parses year and month back out of the label to resize the day wheel for that month.
        mYyyyMmWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String s = mMonthList.get(index);
                String[] split1 = s.split("-");
                int currentYear = Integer.parseInt(split1[0]);
                int currentMonth = Integer.parseInt(split1[1]);
                setReDay(currentYear, currentMonth, 1, 31, list_big, list_little);
            }
        });
        mDayWheel.setOnItemSelectedListener(mOnItemSelectedListener);
    }

    /**
     * Rebuilds the day adapter for the given month, capped by end, and clamps the selection.
     * Callers always pass 1 and 31, so big months get 31 days and the others 30, 29 or 28.
     */
    private void setReDay(int year, int month, int start, int end, List<Integer> list_big, List<Integer> list_little) {
        // Stores the selected day number, not the position: position 30 becomes 31.
        int currentItem = mDayWheel.getCurrentItem();
        currentItem = currentItem + 1;
        if (list_big.contains(month)) {
            if (end <= 31)
                mDayWheel.setAdapter(new NumericWheelAdapter(start, end));
            else
                mDayWheel.setAdapter(new NumericWheelAdapter(start, 31));
        } else if (list_little.contains(month)) {
            if (end <= 30)
                mDayWheel.setAdapter(new NumericWheelAdapter(start, end));
            else
                mDayWheel.setAdapter(new NumericWheelAdapter(start, 30));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                if (end <= 29)
                    mDayWheel.setAdapter(new NumericWheelAdapter(start, end));
                else
                    mDayWheel.setAdapter(new NumericWheelAdapter(start, 29));
            } else {
                if (end <= 28)
                    mDayWheel.setAdapter(new NumericWheelAdapter(start, end));
                else
                    mDayWheel.setAdapter(new NumericWheelAdapter(start, 28));
            }
        }
        // When the day number is past the last position, the wheel moves to the last day. From day
        // 31 in a 31-day month, April gives 31 > 29, so position 29, day 30.
        if (currentItem > mDayWheel.getAdapter().getItemsCount() - 1) {

            currentItem = mDayWheel.getAdapter().getItemsCount() - 1;
            mDayWheel.setCurrentItem(currentItem);
        }
        // Makes the day wheel report its current selection, which reaches mOnItemSelectedListener,
        // so changing year or month also publishes a new value.
        mDayWheel.onItemSelected();
    }

    /**
     * Layout depends on both the active type and the wheel's id; the text size, center color and
     * spacing at the end apply to every wheel.
     */
    private void setWheelTheme(WheelView wheelView) {
        switch (mWheelType) {
            case TYPE_YYYYMMDD_HH_MM:
                switch (wheelView.getId()) {
                    case R.id.wv_yyyymmdd:
                        wheelView.setGravity(17);
                        wheelView.setPadding(SizeUtils.dp2px(20), 0, 0, 0);
                        break;
                    case R.id.wv_hh:
                        wheelView.setGravity(5);
                        break;
                    case R.id.wv_mm:
                        wheelView.setGravity(5);
                        wheelView.setPadding(0, 0, SizeUtils.dp2px(70), 0);
                        break;
                }
                break;
            case TYPE_HH_MM:
                switch (wheelView.getId()) {
                    case R.id.wv_hh:
                        wheelView.setGravity(5);
                        wheelView.setPadding(0, 0, SizeUtils.dp2px(20), 0);
                        break;
                    case R.id.wv_mm:
                        wheelView.setGravity(3);
                        wheelView.setPadding(SizeUtils.dp2px(20), 0, 0, 0);
                        break;
                }
                break;
            case TYPE_YYYY_MM_DD:
                switch (wheelView.getId()) {
                    case R.id.wv_yyyy:
                        wheelView.setPadding(SizeUtils.dp2px(20), 0, 0, 0);
                        break;
                    case R.id.wv_dd:
                        wheelView.setGravity(5);
                        wheelView.setPadding(0, 0, SizeUtils.dp2px(80), 0);
                        break;
                }
                break;
            case TYPE_YYYYMM_DD:
                switch (wheelView.getId()) {
                    case R.id.wv_yyyymm:
                        wheelView.setGravity(5);
                        wheelView.setPadding(0, 0, SizeUtils.dp2px(10), 0);
                        break;
                    case R.id.wv_dd:
                        wheelView.setGravity(3);
                        wheelView.setPadding(SizeUtils.dp2px(30), 0, 0, 0);
                        break;
                }
                break;
        }
        wheelView.setTextSize(16);
        wheelView.setTextColorCenter(0xff0a1f44);
        wheelView.setLineSpacingMultiplier(2.5f);
    }

    public void setOnDateTimeSelectListener(OnDateTimeSelectListener onDateTimeSelectListener) {
        this.mOnDateTimeSelectListener = onDateTimeSelectListener;
    }

    /**
     * The only path to initView; the type must be set before setWheel or any selection can work.
     */
    public void setWheelType(int wheelType) {
        mWheelType = wheelType;
        initView();
    }

    /**
     * Stored only; it takes effect only if called before setWheelType.
     */
    public void setLimit(Date startDate, Date endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
     * Pads single digits so times match HH:mm, for example 7 becomes "07" and 12 stays "12".
     */
    private String fillZero(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return number + "";
        }
    }

    /**
     * Moves the wheels to a given value; the expected format depends on the type, and
     * TYPE_YYYY_MM_DD has no branch, so the wheels stay as they are.
     */
    public void setWheel(String dateTime) {
        if (mWheelType == TYPE_YYYYMM_DD) {
            int year;
            int month;
            int day;
            // Accepts "yyyy-MM-dd" with or without a trailing time, keeping only the part before
            // the first space.
            int indexOfEmpty = dateTime.indexOf(" ");
            String yyyyMmDd = null;
            if (dateTime.contains(" ")) {
                yyyyMmDd = dateTime.substring(0, indexOfEmpty);
            } else {
                yyyyMmDd = dateTime;
            }
            String[] yyyyMmDdArr = yyyyMmDd.split("-");
            year = Integer.parseInt(yyyyMmDdArr[0]);
            month = Integer.parseInt(yyyyMmDdArr[1]);
            day = Integer.parseInt(yyyyMmDdArr[2]);

            // Parsing removes padding, so "03" becomes 3 and matches the unpadded "Y-3" label.
            for (int i = 0; i < mMonthList.size(); i++) {
                if (mMonthList.get(i).equals(year + "-" + month)) {
                    mYyyyMmWheel.setCurrentItem(i);
                    // getActualMaximum gives the true month length, including February in leap
                    // years; GregorianCalendar months start at 0.
                    int maxDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    mDayWheel.setAdapter(new NumericWheelAdapter(1, maxDay));
                    break;
                }
            }
            // Runs even when no label matched; the day adapter then keeps its previous size.
            mDayWheel.setCurrentItem(day-1);
        } else {
            switch (mWheelType) {
                case TYPE_YYYYMMDD_HH_MM:
                    String[] split = dateTime.split(" ");
                    String yyyyMmDd = split[0];
                    String hhMm = split[1];
                    String[] split1 = hhMm.split(":");
                    String hh = split1[0];
                    String mm = split1[1];

                    // Date text must match the padded yyyy-MM-dd form of mDayList exactly, or the
                    // date wheel stays put.
                    for (int i = 0; i < mDayList.size(); i++) {
                        if (mDayList.get(i).equals(yyyyMmDd)) {
                            mYyyyMmDdWheel.setCurrentItem(i);
                            break;
                        }
                    }
                    mHhWheel.setCurrentItem(Integer.valueOf(hh));
                    mMmWheel.setCurrentItem(Integer.valueOf(mm));
                    break;
                case TYPE_HH_MM:
                    // Expects "HH:mm"; each part's value is also its position on its wheel.
                    String[] split2 = dateTime.split(":");
                    mHhWheel.setCurrentItem(Integer.valueOf(split2[0]));
                    mMmWheel.setCurrentItem(Integer.valueOf(split2[1]));
                    break;
            }
        }
    }

    /**
     * Receives the string built by mOnItemSelectedListener; its format depends on the wheel type.
     */
    interface OnDateTimeSelectListener {
        void onDateTimeSelect(String dateTime);
    }
}
