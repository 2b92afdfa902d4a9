/*
 * Shows a titled row with a result text and a collapsible panel holding a DateTimeWheel. Tapping
 * the title animates the panel's height open or closed, and each selection on the wheel is written
 * into the result text. Title, hint, wheel type and an optional limit set around the current time
 * come from XML attributes. ObjectAnimator drives the panel height through setHeight, found by the
 * property name "height". isOpen flips only when an animation ends, and taps during a running
 * animation are ignored. getResult returns the shown text, cut to its date for wheel types 2 and
 * 3.
 */
package com.calriria.bornforce.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.util.SizeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：日期时间选择器（自定义属性）
 */
public class DateTimePicker extends FrameLayout {

  protected TextView mTitleTv;
  protected TextView mResultTv;
  private LinearLayout mTitleLayout;
  private LinearLayout mExpandLayout;
  private int mStartHeight;
  private int mEndHeight;
  private boolean isOpen;
  private int mPickerType;
  private DateTimeWheel mDateTimeWheel;
  ObjectAnimator mOpenAnimator;
  ObjectAnimator mCloseAnimator;

  public DateTimePicker(Context context) {
    this(context, null);
  }

  public DateTimePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context,attrs);
  }

  protected void initView(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_date_pick_view,this);
    mTitleTv = (TextView) findViewById(R.id.tv_title);
    mResultTv = (TextView) findViewById(R.id.tv_result);
    mTitleLayout = (LinearLayout) findViewById(R.id.layout_title);
    mExpandLayout = (LinearLayout) findViewById(R.id.ll_expand);
    mDateTimeWheel = (DateTimeWheel) findViewById(R.id.date_time_wheel);

    if(attrs != null){
      String title,hint;
      int limitDate;
      TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.DateTimePicker);
      title = array.getString(1);
      hint = array.getString(0);
      mPickerType = array.getInt(3,0);
      limitDate = array.getInt(2,0);
      array.recycle();

      mTitleTv.setText(title);
      mResultTv.setHint(hint);
      // With 0, setLimit is not called. 1 passes the current moment as setLimit's first argument
      // and 2 as its second; other values do nothing.
      if(limitDate != 0){
        Date date=new Date();
        if(limitDate == 1){
          mDateTimeWheel.setLimit(date,null);
        }else if(limitDate == 2){
          mDateTimeWheel.setLimit(null,date);
        }
      }
      // The wheel type is set only on this path, so a picker built without attributes keeps
      // mPickerType 0 and never calls setWheelType.
      mDateTimeWheel.setWheelType(mPickerType);
    }

    // The collapsed height is 1 dp rather than 0, and the open height is a fixed 165 dp; these are
    // the two animation endpoints.
    mStartHeight = SizeUtils.dp2px(1);
    mEndHeight = SizeUtils.dp2px(165);

    mTitleLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Ignoring taps mid-animation keeps isOpen in step with the panel, because isOpen changes
        // only in onAnimationEnd.
        if ((mCloseAnimator != null && mCloseAnimator.isRunning())
            || (mOpenAnimator != null && mOpenAnimator.isRunning())) return;
        if (isOpen) {
          // The property name "height" makes the animator call setHeight(int) on this view each
          // frame, so that public method must keep its name and signature.
          mCloseAnimator = ObjectAnimator.ofInt(DateTimePicker.this, "height", mEndHeight, mStartHeight);
          mCloseAnimator.setDuration(300);
          mCloseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);

              isOpen = false;
            }
          });
          mCloseAnimator.start();
          // The wheel is hidden as soon as closing starts; when opening, it is shown only after
          // the panel reaches full height.
          mDateTimeWheel.setVisibility(GONE);
        } else {
          requestFocus();
          mOpenAnimator = ObjectAnimator.ofInt(DateTimePicker.this, "height", mStartHeight, mEndHeight);
          mOpenAnimator.setDuration(300);
          mOpenAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              mDateTimeWheel.setVisibility(VISIBLE);
              isOpen = true;
            }
          });
          mOpenAnimator.start();
        }
      }
    });

    mDateTimeWheel.setOnDateTimeSelectListener(new DateTimeWheel.OnDateTimeSelectListener() {
      @Override
      public void onDateTimeSelect(String result) {
        // Writing the result fires any TextWatcher added through addTextChangedListener.
        mResultTv.setText(result);
      }
    });
  }

  public DateTimePicker addTextChangedListener(TextWatcher textWatcher) {
    mResultTv.addTextChangedListener(textWatcher);
    return this;
  }

  public TextView getResultView() {
    return mResultTv;
  }

  public DateTimePicker setResult(String result) {
    mResultTv.setText(result);
    return this;
  }

  public String getResult() {
    String content = mResultTv.getText().toString();
    if(TextUtils.isEmpty(content)){
      return content;
    }else{
      // 类型 2 和 3 只保留日期部分
      if(mPickerType == 2 || mPickerType == 3){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
          // parse reads only the leading yyyy-MM-dd and ignores any trailing time, and format
          // writes the date back alone. On a ParseException the shown text is returned unchanged.
          Date date = sdf.parse(content);
          return sdf.format(date);
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    }
    return content;

  }

  public DateTimePicker setTitle(String title) {
    mTitleTv.setText(title);
    return this;
  }

  public void setHeight(int mHeight) {
    // The animated height applies to the expand panel, not to this view as a whole.
    ViewGroup.LayoutParams params = mExpandLayout.getLayoutParams();
    params.height=mHeight;
    mExpandLayout.setLayoutParams(params);
    invalidate();
  }

  public void setWheel(String wheel) {
    mDateTimeWheel.setWheel(wheel);
  }

}
