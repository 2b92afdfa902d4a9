/*
 * Title bar that inflates a layout with text and image variants of a left and a right button
 * around a title, and reads from XML which variant each side shows. Both variants on a side share
 * one click handler. It forwards the clicked view to an OnLeftAndRightClickListener. With no
 * listener set, a left click finishes the hosting Activity. setTitle and setRightIv change the bar
 * after inflation.
 */
package com.calriria.bornforce.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.util.StringUtils;

public class TopBar extends RelativeLayout {
    private TextView mLeftTv;
    private TextView mTitleTv;
    private TextView mRightTv;
    private ImageView mLeftIv, mRightIv;

    private OnLeftAndRightClickListener listener;

    public void setOnLeftAndRightClickListener(OnLeftAndRightClickListener listener) {
        this.listener = listener;
    }

    public interface OnLeftAndRightClickListener {
        void onLeftButtonClick(View v);

        void onRightButtonClick(View v);
    }

    private Context mContext;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_topbar, this);
        mLeftTv = findViewById(R.id.tv_left);
        mTitleTv = findViewById(R.id.tv_title);
        mRightTv = findViewById(R.id.tv_right);
        mLeftIv = findViewById(R.id.iv_left);
        mRightIv = findViewById(R.id.iv_right);

        // The listener fields are initialised before this constructor body runs, so they are
        // already non-null here.
        mLeftTv.setOnClickListener(leftClickListener);
        mLeftIv.setOnClickListener(leftClickListener);
        mRightTv.setOnClickListener(rightClickListener);
        mRightIv.setOnClickListener(rightClickListener);

        // Attributes are read by position in the TopBar styleable array, not by named constant, so
        // which value each index returns depends on that array's order. Missing resources read as
        // 0 and missing strings as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        int leftButtonImg = typedArray.getResourceId(0, 0);
        int rightButtonImg = typedArray.getResourceId(2, 0);
        String leftText = typedArray.getString(1);
        String rightText = typedArray.getString(3);
        String title = typedArray.getString(5);
        // A value of 1 switches the right text to the orange-grey selector colour. Any other value
        // keeps the layout's colour.
        int rightTxtStyle = typedArray.getInt(4, 0);

        typedArray.recycle();
        if (!StringUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }

        // On each side an image takes priority over text. Only the chosen view is made visible
        // here, so with neither attribute both views keep the visibility given in the layout.
        if (leftButtonImg != 0) {
            mLeftIv.setVisibility(View.VISIBLE);
            mLeftIv.setImageResource(leftButtonImg);
        } else if (!StringUtils.isEmpty(leftText)) {
            mLeftTv.setVisibility(View.VISIBLE);
            mLeftTv.setText(leftText);
        }

        if (rightButtonImg != 0) {
            mRightIv.setVisibility(View.VISIBLE);
            mRightIv.setImageResource(rightButtonImg);
        } else if (!StringUtils.isEmpty(rightText)) {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(rightText);
            if (rightTxtStyle == 1) {
                mRightTv.setTextColor(getResources().getColorStateList(R.color.text_orange_grey_selector));
            }
        }
    }

    /**
     * The listener is read at click time, so one set later takes over. With neither a listener nor
     * an Activity context, the click does nothing.
     */
    OnClickListener leftClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onLeftButtonClick(v);
            } else if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    };

    OnClickListener rightClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onRightButtonClick(v);
            }
        }
    };


    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Shows the right image without hiding the right text view, so both can be visible if XML text
     * was set.
     */
    public void setRightIv(int res) {
        mRightIv.setVisibility(VISIBLE);
        mRightIv.setImageResource(res);
    }


}
