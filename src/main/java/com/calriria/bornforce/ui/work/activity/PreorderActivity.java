/*
 * Shows appointment orders for a calendar month or a single day, with a paged list under the
 * calendar. Calendar callbacks update mYear, mMonth and mDay and rebuild the yearsMonth and
 * makeDate strings. refreshData then clears the list and asks the presenter for page 1, and
 * load-more asks for later pages with the same two strings. The presenter answers through
 * showPerOrderResult, which marks dates that have orders on the calendar and appends the rows. The
 * year popup hides the prev/next arrows while it is open, and every onResume after the first
 * re-runs the current query.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.PreorderContract;
import com.calriria.bornforce.model.bean.work.PreOrderBean;
import com.calriria.bornforce.presenter.work.PreorderPresenter;
import com.calriria.bornforce.ui.work.adapter.PreorderRecordAdapter;
import com.calriria.bornforce.ui.work.dialog.CalendarYearChoicePop;
import com.calriria.bornforce.view.TopBar;
import com.calriria.bornforce.view.calendarView.CustomCalendarView;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约订单
 */

@Route(path = "/work/preOrder")
public class PreorderActivity extends BaseActivity<PreorderPresenter>
        implements PreorderContract.View, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, CustomCalendarView.OnPullDownListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    CustomCalendarView mCalendarView;
    @BindView(R.id.box_date)
    RelativeLayout mBoxDate;
    @BindView(R.id.box_pre)
    LinearLayout mBoxPre;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.box_next)
    LinearLayout mBoxNext;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;

    /**
     * Calendar position last selected or scrolled to; mYear also preselects the year in the popup.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * yearsMonth is "y-MM" and makeDate is "y-MM-dd", or null for the whole month; both go with
     * every page request, so load-more stays on the same query.
     */
    private String yearsMonth;
    private String makeDate;
    PreorderRecordAdapter mAdapter;

    /**
     * 年选择popup
     */
    CalendarYearChoicePop mPopYearChoice;

    /**
     * 1-based page index, reset to 1 by refreshData and pre-incremented by each load-more request.
     */
    private int mCurrentPage = 1;
    // 是否首次进入界面
    private boolean isFirstIn = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_preorder;
    }

    @Override
    protected void initEventAndData() {
        // Left button closes the screen; right button opens the /add/preOrder route, and the list
        // reloads through onResume when the user comes back.
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                PreorderActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                ARouter.getInstance()
                .build("/add/preOrder").navigation();
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PreorderRecordAdapter();
        // Load-more is attached to mRv but starts off; showPerOrderResult turns it on only after a
        // full page of 10 rows.
        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false); // 默认初次加载，关闭加载更多
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the id from the row bean at the clicked position and sends it to the
                // detail route as the int extra "appointmentId".
                int appointmentId = mAdapter.getData().get(position).getAppointmentId();
                ARouter.getInstance()
                        .build("/preOrder/detail")
                        .withInt("appointmentId", appointmentId)
                        .navigation();
            }
        });

        // Built once around the calendar view and reused; dismissing it shows again the arrows
        // that showSelectYearPop hid.
        mPopYearChoice = new CalendarYearChoicePop(this, mCalendarView);
        mPopYearChoice.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBoxPre.setVisibility(View.VISIBLE);
                mBoxNext.setVisibility(View.VISIBLE);
            }
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnPullDownListener(this);

        // Starts on the calendar's current date and sends no request here; for year 2, month 3,
        // day 7 the strings become "2-03" and "2-03-07".
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        mDay = mCalendarView.getCurDay();
        yearsMonth = toYearMouth(mYear, mMonth);
        makeDate = toMakeDate(mYear, mMonth, mDay);
        mTvCurrent.setText(yearsMonth);
    }

    /**
     * Builds a Calendar from the year, month and day only; its toString is the key in the scheme
     * map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day){
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @OnClick({R.id.box_pre, R.id.tv_current, R.id.box_next})
    public void onClick(View view) {
        // The arrows move the calendar back or forward with animation; the month title opens the
        // year popup.
        int id = view.getId();
        switch (id) {
            case R.id.box_pre:
                mCalendarView.scrollToPre(true);
                break;
            case R.id.tv_current:
                showSelectYearPop();
                break;
            case R.id.box_next:
                mCalendarView.scrollToNext(true);
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A Calendar with day 0 is ignored, so the current query and list stay unchanged.
        if (calendar.getDay() == 0) {
            return;
        }
        System.out.println("===onCalendarSelect");
        // Selecting a day narrows the query to that day: both strings are rebuilt from the
        // selection and the list restarts at page 1.
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        makeDate = toMakeDate(mYear, mMonth, mDay);
        mTvCurrent.setText(toYearMouth(mYear, mMonth));
        yearsMonth = toYearMouth(mYear, mMonth);

        refreshData(yearsMonth, makeDate);
    }

    @Override
    public void onMonthChange(int year, int month) {
        System.out.println("===onMonthChange");
        mYear = year;
        mMonth = month;
        yearsMonth = toYearMouth(mYear, mMonth);
        mTvCurrent.setText(yearsMonth);
        // Lists the whole month (no day) from page 1 in place of the day's rows.
        makeDate = null;
        refreshData(yearsMonth, makeDate);
    }

    @Override
    public void onPullDown() {
        showSelectYearPop();
    }

    /**
     * Hides both arrows before showing the popup; the dismiss listener set in initEventAndData
     * makes them visible again. The popup opens on mYear and is anchored to the date box.
     */
    private void showSelectYearPop() {
        mBoxPre.setVisibility(View.GONE);
        mBoxNext.setVisibility(View.GONE);

        mPopYearChoice.setChoiceYear(mYear);
        mPopYearChoice.setAnchorView(mBoxDate);
        mPopYearChoice.showPopupWindow(mBoxDate);
    }

    /**
     * Pads the month to two digits but leaves the year as is: (2, 3) gives "2-03" and (2, 12)
     * gives "2-12".
     */
    private String toYearMouth(int y, int m) {
        String year = y + "-";
        String month = m < 10 ? "0" + m : m + "";
        return year + month;
    }

    /**
     * Same padding, extended to the day: (2, 3, 7) gives "2-03-07".
     */
    private String toMakeDate(int y, int m, int d) {
        String year = y + "-";
        String month = m < 10 ? "0" + m : m + "";
        String day = d < 10 ? "0" + d : d + "";
        return year + month + "-" + day;
    }

    /**
     * Expects exactly three numeric parts split on '-', for example "2-03-07" gives {2, 3, 7}.
     * Fewer parts throw ArrayIndexOutOfBoundsException, and non-digits throw
     * NumberFormatException.
     */
    private int[] getSplitDate(String date) {
        String[] split = date.split("-");
        int[] arr = new int[3];
        arr[0] = Integer.valueOf(split[0]);
        arr[1] = Integer.valueOf(split[1]);
        arr[2] = Integer.valueOf(split[2]);
        return arr;
    }

    // ==========================MVP==========================================

    @Override
    public void showPerOrderResult(PreOrderBean preOrder) {
        // 月订单日期
        mCalendarView.clearSchemeDate();
        // Old marks are cleared first, so a response without dates leaves the calendar unmarked.
        // makeDateList is a comma-separated list of y-m-d items, and a date repeated in it
        // collapses into one map entry.
        String makeDateList = preOrder.getMakeDateList();
        if (!TextUtils.isEmpty(makeDateList)) {
            String[] split = makeDateList.split(",");
            Map<String, Calendar> map = new HashMap<>();
            for (int i = 0; i < split.length; i++) {
                int[] arr = getSplitDate(split[i]);
                map.put(getSchemeCalendar(arr[0], arr[1], arr[2]).toString(),
                        getSchemeCalendar(arr[0], arr[1], arr[2]));
            }
            mCalendarView.setSchemeDate(map);
        }

        // 选择下的订单
        List<PreOrderBean.AppointmentListBean> listData = preOrder.getAppointmentList();
        // A null list counts as empty, so the size check below ends load-more.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // addData appends, so page 1 depends on refreshData having emptied the list before the
        // request.
        mAdapter.addData(listData);
        // 根据一页请求的数量判断
        if (listData.size() == 10) {
            // Exactly 10 rows means another page may exist, so load-more is armed. Any other
            // count, for example 7, ends it, and loadMoreEnd(false) shows the end view.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("===onResume");
        // The first resume only clears the flag; every later resume re-runs the query held in
        // yearsMonth and makeDate.
        if (isFirstIn) {
            isFirstIn = false;
        } else {
            // 刷新数据
            refreshData(yearsMonth, makeDate);
        }
    }

    public void refreshData(String yearsMonth, String makeDate) {
        // Empties and redraws the list before the request, so rows from the previous query never
        // sit beside the new page 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getPerOrderByDate(yearsMonth, makeDate, mCurrentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increments so the next page is requested with the same yearsMonth and makeDate as
        // the last refresh.
        mPresenter.getPerOrderByDate(yearsMonth, makeDate, ++mCurrentPage);
    }
}
