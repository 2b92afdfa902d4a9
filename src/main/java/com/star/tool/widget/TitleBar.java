/*
 * A custom title bar that inflates a layout holding a title view and left and right TextView
 * buttons, then styles them from XML attributes. The constructor hands off to initView, which
 * reads every attribute from one TypedArray, recycles it, and then applies the values. The left
 * button starts as a back button: setDefaultBack gives it a back icon and a listener that finds
 * the hosting Activity through getActivity and calls onBackPressed. The public setters change the
 * same three views at runtime. Their text sizes are in sp and their image sizes in dp, while
 * inflation uses pixel values.
 */
package com.star.tool.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.tool.R;

public class TitleBar extends RelativeLayout {

	private Context mContext;
	private TextView mTitleView;
	private TextView mLeftButton;
	private TextView mrRightButton;

	/**
	 * Defaults in dp; dp2Px turns them into pixels before they serve as XML fallbacks or image
	 * bounds.
	 */
	private int TITLE_SIZE = 18;

	private int BUTTON_TEXT_SIZE = 16;

	private int BUTTON_IMG_WIDTH = 12;
	private int BUTTON_IMG_HEIGHT = 24;

	/**
	 * Field initializers run after super(...), so getResources is usable here; this is the
	 * fallback color for the title and both buttons.
	 */
	private int TEXT_COLOR = getResources().getColor(R.color.titleColor);

	/**
	 * Overwritten by each setDefaultBack call.
	 */
	private boolean DEFAULT_BACK = true;
	private int DEFAULT_BACK_ICON = R.mipmap.icon_back;

	private int BG_COLOR = R.color.colorWhite;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		mContext = context;

		LayoutInflater.from(mContext).inflate(R.layout.layout_title_bar, this);

		mTitleView = (TextView) findViewById(R.id.titleView);
		mLeftButton = (TextView) findViewById(R.id.leftButton);
		mrRightButton = (TextView) findViewById(R.id.rightButton);

		// getDimension returns pixels, so the fallbacks below are passed through dp2Px first.
		TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

		// title
		String title = typed.getString(R.styleable.TitleBar_titleText);
		// With density 2.0, the fallback of 18 dp becomes 36 px.
		float titleSize = typed.getDimension(R.styleable.TitleBar_titleSize, dp2Px(context, TITLE_SIZE));
		int titleColor = typed.getColor(R.styleable.TitleBar_titleColor, TEXT_COLOR);
		// left button
		String leftText = typed.getString(R.styleable.TitleBar_leftText);
		float leftTextSize = typed.getDimension(R.styleable.TitleBar_leftTextSize, dp2Px(context, BUTTON_TEXT_SIZE));
		int leftColor = typed.getColor(R.styleable.TitleBar_leftTextColor, TEXT_COLOR);
		// 0 means the attribute is absent, and the image step below is then skipped.
		int leftImg = typed.getResourceId(R.styleable.TitleBar_leftImg, 0);
		float leftImgWidth = typed.getDimension(R.styleable.TitleBar_leftImgWidth, dp2Px(context, BUTTON_IMG_WIDTH));
		float leftImgHeight = typed.getDimension(R.styleable.TitleBar_leftImgHeight, dp2Px(context, BUTTON_IMG_HEIGHT));
		// right button
		String rightText = typed.getString(R.styleable.TitleBar_rightText);
		float rightTextSize = typed.getDimension(R.styleable.TitleBar_rightTextSize, dp2Px(context, BUTTON_TEXT_SIZE));
		int rightColor = typed.getColor(R.styleable.TitleBar_rightTextColor, TEXT_COLOR);
		int rightImg = typed.getResourceId(R.styleable.TitleBar_rightImg, 0);
		float rightImgWidth = typed.getDimension(R.styleable.TitleBar_rightImgWidth, dp2Px(context, BUTTON_IMG_WIDTH));
		float rightImgHeight = typed.getDimension(R.styleable.TitleBar_rightImgHeight, dp2Px(context, BUTTON_IMG_HEIGHT));

		typed.recycle();// 注意回收

		// title
		mTitleView.setText(title);
		// The size is given in PX because getDimension has already resolved the XML unit.
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
		mTitleView.setTextColor(titleColor);
		// default back, before the left image so that an image from XML replaces its icon
		setDefaultBack(DEFAULT_BACK);
		// left button
		mLeftButton.setText(leftText);
		mLeftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
		mLeftButton.setTextColor(leftColor);
		// With no left image in XML, the back icon set just above stays. setCompoundDrawables uses
		// the drawable's bounds, so they are set first.
		if(leftImg != 0) {
			Drawable drawable = getResources().getDrawable(leftImg);
			drawable.setBounds(0, 0, (int) leftImgWidth, (int) leftImgHeight);
			mLeftButton.setCompoundDrawables(drawable, null, null, null);
		}
		// right button
		mrRightButton.setText(rightText);
		mrRightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
		mrRightButton.setTextColor(rightColor);
		// The same rule as the left image: 0 leaves the right button without an image.
		if(rightImg != 0) {
			Drawable drawable = getResources().getDrawable(rightImg);
			drawable.setBounds(0, 0, (int) rightImgWidth, (int) rightImgHeight);
			mrRightButton.setCompoundDrawables(drawable, null, null, null);
		}
		// bg color
		setBgColor(getResources().getColor(BG_COLOR));
	}

	/**
	 * Rounds to the nearest pixel: 12 dp at density 1.33 gives 15.96 + 0.5 = 16.46, cast to 16.
	 */
	private int dp2Px(Context context, float dpVal) {
		return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Unwraps base contexts until an Activity is found. If the chain holds none, it falls back to
	 * the root view's context.
	 */
	public static Activity getActivity(View view) {
		Context context = view.getContext();
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return (Activity) view.getRootView().getContext();
	}

	/** ==================================Public Method==================================== */
	public void setTitle(String title) {
		mTitleView.setText(title);
	}

	/**
	 * Uses sp, unlike the PX unit used during inflation.
	 */
	public void setTitleSize(float textSize) {
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	public void setTitleColor(int textColor) {
		mTitleView.setTextColor(textColor);
	}

	public void setLeftText(String text) {
		mLeftButton.setText(text);
	}

	public void setLeftTextSize(float textSize) {
		mLeftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	public void setLeftTextColor(int color) {
		mLeftButton.setTextColor(color);
	}

	/**
	 * Uses the default 12×24 dp bounds; an id of 0 removes the image.
	 */
	public void setLeftImg(int img) {
		if(img != 0) {
			Drawable drawable = getResources().getDrawable(img);
			drawable.setBounds(0, 0, dp2Px(mContext,BUTTON_IMG_WIDTH), dp2Px(mContext,BUTTON_IMG_HEIGHT));
			mLeftButton.setCompoundDrawables(drawable, null, null, null);
			return;
		}
		mLeftButton.setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Width and height are in dp and go through dp2Px.
	 */
	public void setLeftImg(int img, int mBackImgWidth, int mBackImgHeight) {
		if(img != 0) {
			Drawable drawable = getResources().getDrawable(img);
			drawable.setBounds(0, 0, dp2Px(mContext,mBackImgWidth), dp2Px(mContext,mBackImgHeight));
			mLeftButton.setCompoundDrawables(drawable, null, null, null);
			return;
		}
		mLeftButton.setCompoundDrawables(null, null, null, null);
	}

	public void setLeftVisibility(int visibility) {
		mLeftButton.setVisibility(visibility);
	}

	public void setLeftClickListener(OnClickListener listener) {
		mLeftButton.setOnClickListener(listener);
	}

	/**
	 * Replaces both the left image and the left listener. Passing false clears both, so call it
	 * before any custom left image or listener, or it overwrites them.
	 */
	public void setDefaultBack(boolean isBack) {
		DEFAULT_BACK = isBack;
		if (DEFAULT_BACK) {
			int img = DEFAULT_BACK_ICON;
			Drawable drawable = getResources().getDrawable(img);
			drawable.setBounds(0, 0, dp2Px(mContext,BUTTON_IMG_WIDTH), dp2Px(mContext,BUTTON_IMG_HEIGHT));
			mLeftButton.setCompoundDrawables(drawable, null, null, null);
			setLeftClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Resolved at click time, so the view must still be attached to an Activity
					// context.
					TitleBar.getActivity(v).onBackPressed();
				}
			});
		} else {
			mLeftButton.setCompoundDrawables(null, null, null, null);
			setLeftClickListener(null);
		}
	}

	public void setRightText(String text){
		mrRightButton.setText(text);
	}

	public void setRightTextSize(float textSize) {
		mrRightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	public void setRightTextColor(int color) {
		mrRightButton.setTextColor(color);
	}

	/**
	 * Follows the same dp bounds and 0-clears rule as setLeftImg.
	 */
	public void setRightImg(int img) {
		if(img != 0) {
			Drawable drawable = getResources().getDrawable(img);
			drawable.setBounds(0, 0, dp2Px(mContext,BUTTON_IMG_WIDTH), dp2Px(mContext,BUTTON_IMG_HEIGHT));
			mrRightButton.setCompoundDrawables(drawable, null, null, null);
			return;
		}
		mrRightButton.setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Width and height are in dp, as in setLeftImg.
	 */
	public void setRightImg(int img, int mBackImgWidth, int mBackImgHeight) {
		if(img != 0) {
			Drawable drawable = getResources().getDrawable(img);
			drawable.setBounds(0, 0, dp2Px(mContext,mBackImgWidth), dp2Px(mContext,mBackImgHeight));
			mrRightButton.setCompoundDrawables(drawable, null, null, null);
			return;
		}
		mrRightButton.setCompoundDrawables(null, null, null, null);
	}

	public void setRightVisibility(int visibility) {
		mrRightButton.setVisibility(visibility);
	}

	public void setRightClickListener(OnClickListener rightClickListener) {
		mrRightButton.setOnClickListener(rightClickListener);
	}

	/**
	 * Takes a color value, not a resource id.
	 */
	public void setBgColor(int color) {
		setBackgroundColor(color);
	}
}
