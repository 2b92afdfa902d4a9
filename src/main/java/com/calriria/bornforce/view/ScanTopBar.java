/*
 * Inflates a title bar layout with a status-bar spacer, left and right buttons, a title and a
 * small dot next to the left button, and fills them from XML attributes in the constructor. Left
 * and right clicks go to one OnLeftAndRightClickListener. Without a listener, a left click
 * finishes the hosting Activity. After construction, callers adjust the bar through visibility
 * toggles and text and drawable setters, all acting on the views looked up once in the
 * constructor.
 */
package com.calriria.bornforce.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;

public class ScanTopBar extends RelativeLayout {
    private TextView leftButton;
    private TextView rightButton;
    private TextView titleTextView;
    private ViewGroup mTitleContent;
    private View statusBarHolder;

    /**
     * Read at click time, so a listener set after inflation still receives clicks. Null means the
     * fallback behaviour in the constructor applies.
     */
    private OnLeftAndRightClickListener listener;

    public void setOnLeftAndRightClickListener(OnLeftAndRightClickListener listener) {
        this.listener = listener;
    }

    public interface OnLeftAndRightClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    /**
     * Overrides the constructor's choice, so passing true can show a left button that was hidden
     * because it had neither image nor text.
     */
    public void setLeftButtonVisibility(boolean bool){
        if (bool){
            leftButton.setVisibility(VISIBLE);
        }else {
            leftButton.setVisibility(GONE);
        }
    }

    public void setRightButtonVisibility(boolean bool){
        if (bool){
            rightButton.setVisibility(VISIBLE);
        }else {
            rightButton.setVisibility(GONE);
        }
    }

    private Context mContext;
    private TextView leftDot;

    /**
     * Only this two-argument constructor exists, so the bar is built from XML. The inflated layout
     * must contain every id looked up below, because later calls use these views directly.
     */
    public ScanTopBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_scan_topbar, this);
        statusBarHolder = findViewById(R.id.status_bar_holder);
        mTitleContent = (ViewGroup) findViewById(R.id.title_content_layout);
        leftButton = (TextView) findViewById(R.id.leftButton);
        rightButton = (TextView) findViewById(R.id.rightButton);
        titleTextView = (TextView) findViewById(R.id.titleText);
        leftDot = (TextView) findViewById(R.id.left_dot);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener and a context that is not an Activity, the click does nothing.
                if (listener != null) {
                    listener.onLeftButtonClick();
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick();
                }
            }
        });

        // button_text_size and title_text_size are read as plain integers and applied as sp, so a
        // missing size attribute yields 0sp. A missing title colour falls back to 0xFF38AD5A.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanTopBar);
        int leftButtonImg = typedArray.getResourceId(R.styleable.ScanTopBar_leftImg, 0);

        int rightButtonImg = typedArray.getResourceId(R.styleable.ScanTopBar_rightImg, 0);
        String leftText = typedArray.getString(R.styleable.ScanTopBar_left_text);
        String rightText = typedArray.getString(R.styleable.ScanTopBar_right_text);
        int buttontextSize = typedArray.getInteger(R.styleable.ScanTopBar_button_text_size, 0);
        ColorStateList textColor = typedArray.getColorStateList(R.styleable.ScanTopBar_button_text_color);
        String titleText = typedArray.getString(R.styleable.ScanTopBar_title_text);
        int titleTextSize = typedArray.getInteger(R.styleable.ScanTopBar_title_text_size, 0);
        int titleTextColor = typedArray.getColor(R.styleable.ScanTopBar_title_text_color, 0xFF38AD5A);

        // Every value is copied into a local first because the TypedArray must not be read after
        // recycle.
        typedArray.recycle();

        // The left button has four cases. Image plus text gets a narrow 11x21dp icon with 10px
        // padding before the text. Image alone gets a 28x28dp icon. Text alone uses the
        // orange-grey selector instead of button_text_color. Neither hides the button.
        if (leftButtonImg != 0 && leftText != null && !"".equals(leftText)) {
            Drawable drawable = getResources().getDrawable(leftButtonImg);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, dp2Px(context,11), dp2Px(context,21));
            leftButton.setCompoundDrawables(drawable, null, null, null);
            leftButton.setCompoundDrawablePadding(10);
            leftButton.setText(leftText);
            leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttontextSize);
            if (textColor != null) leftButton.setTextColor(textColor);
        } else if (leftButtonImg != 0) {
            Drawable drawable = getResources().getDrawable(leftButtonImg);
            drawable.setBounds(0, 0, dp2Px(context,28), dp2Px(context,28));
            leftButton.setCompoundDrawables(drawable, null, null, null);
        } else if (leftText != null && !"".equals(leftText)) {
            leftButton.setText(leftText);
            leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttontextSize);
            leftButton.setTextColor(getResources().getColorStateList(R.color.text_orange_grey_selector));
        } else {
            leftButton.setVisibility(View.GONE);
        }

        // The right button shows either an image or text, not both. An image wins when both
        // attributes are set, and the text is then ignored.
        if (rightButtonImg != 0) {
            Drawable drawable = getResources().getDrawable(rightButtonImg);
            drawable.setBounds(0, 0, dp2Px(context,28), dp2Px(context,28));
            rightButton.setCompoundDrawables(drawable, null, null, null);
        } else if (rightText != null && !"".equals(rightText)) {
            rightButton.setText(rightText);
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttontextSize);
            if (textColor != null) rightButton.setTextColor(textColor);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        titleTextView.setText(titleText);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleTextView.setTextColor(titleTextColor);
    }

    /**
     * Sizes the spacer to the platform status bar height from Lollipop on, and hides it on older
     * releases.
     */
    private void configStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int height = getStateBarHeight(getContext());
            statusBarHolder.getLayoutParams().height = height;
            statusBarHolder.setVisibility(View.VISIBLE);
        } else {
            statusBarHolder.setVisibility(View.GONE);
        }
    }

    public void setTitle(String text) {
        titleTextView.setText(text);
    }

    public void setRightText(String text){
        rightButton.setText(text);
    }

    /**
     * Replaces the right button's compound drawable with a 28x28dp icon plus 10px padding and sets
     * text beside it. This gives the image-plus-text form that the constructor does not build for
     * this button.
     */
    public void setRightDrawableText(String text, int rightButtonImg) {
        Drawable drawable = getResources().getDrawable(rightButtonImg);
        drawable.setBounds(0, 0, dp2Px(mContext,28), dp2Px(mContext,28));
        rightButton.setCompoundDrawables(drawable, null, null, null);
        rightButton.setCompoundDrawablePadding(10);
        rightButton.setText(text);
    }

    /**
     * Hides only the title row. The status-bar spacer keeps its own visibility.
     */
    public void hideTopBar() {
        mTitleContent.setVisibility(GONE);
    }

    public void isShowLeftDot(boolean bool){
        if (bool){
            leftDot.setVisibility(VISIBLE);
        }else {
            leftDot.setVisibility(GONE);
        }
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to nearest.
     * Example: 11dp at density 2.75 gives 30.25 + 0.5 = 30.75, which truncates to 30px.
     */
    private int dp2Px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When getIdentifier finds
     * nothing it returns 0, and the height is then 0.
     */
    private int getStateBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
