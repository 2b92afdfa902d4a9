/*
 * Builds a horizontal row of CheckBoxes used as rating stars, taking their count, background
 * drawable, size and spacing from XML attributes. Each box's click handler passes its index and
 * its new checked state to checkChange. checkChange then sets every box, so after each click the
 * checked boxes form a run from the start of the row. getRating returns the length of that run, or
 * 0 when none is checked.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.calriria.bornforce.R;
import com.star.tool.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：自定义评分控件
 */
public class CustomRatingBar extends LinearLayout {
  private List<CheckBox> mCheckBoxList;
  private int mRating;

  public CustomRatingBar(Context context) {
    this(context, null);
  }

  public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
    int drawable = array.getResourceId(0, 0);
    int count = array.getInteger(3, 0);
    int width = array.getInteger(2, 0);
    int height = array.getInteger(1, 0);
    int margin = array.getInteger(4, 0);
    array.recycle();

    setOrientation(HORIZONTAL);
    mCheckBoxList = new ArrayList<>();

    for (int i = 0; i < count; i++) {
      CheckBox checkBox = new CheckBox(context);
      checkBox.setButtonDrawable(0);
      checkBox.setBackground(getResources().getDrawable(drawable));
      // Width, height and margin are read as plain integers, treated as dp values and converted to
      // pixels here.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(width), SizeUtils.dp2px(height));
      // Only the gaps between boxes get a margin, so the first box sits flush with the start.
      if(i!=0){
        params.leftMargin = SizeUtils.dp2px(margin);
      }
      checkBox.setLayoutParams(params);
      addView(checkBox);
      mCheckBoxList.add(checkBox);
    }

    setCheckListener();
  }

  private void setCheckListener() {
    for (int i = 0; i < mCheckBoxList.size(); i++) {
      final int location = i;
      mCheckBoxList.get(i).setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          CheckBox cb = (CheckBox) view;
          // A CheckBox toggles itself before its click listener runs, so this is the state after
          // the tap.
          boolean isCheck = cb.isChecked();
          checkChange(location,isCheck);
        }
      });
    }
  }

  private void checkChange(int location,boolean isCheck){
    // Unchecking the highest checked box clears the whole row: with rating 3, tapping index 2
    // gives rating 0. Any other tap fills up to the tapped box: with rating 3, tapping index 1
    // gives rating 2.
    if(!isCheck && mRating == location+1){
      for (int i = 0; i < mCheckBoxList.size(); i++) {
        mCheckBoxList.get(i).setChecked(false);
      }
      mRating = 0;
    }else{
      for (int i = 0; i < mCheckBoxList.size(); i++) {
        if(i<=location){
          mCheckBoxList.get(i).setChecked(true);
        }else{
          mCheckBoxList.get(i).setChecked(false);
        }
      }

      mRating = location+1;
    }
  }

  public int getRating(){
    return mRating;
  }
}
