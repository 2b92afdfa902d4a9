/*
 * A bottom navigation tab built from an inflated layout holding an icon, a title and a badge text
 * view. Every setter stores its value and then calls refresh, which paints the icon and title
 * colour for the current checked state. The badge is handled separately and shows a capped count
 * or an empty dot. initialize should run before the tab is shown, since both drawables stay null
 * until it or the drawable setters supply them.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.bornforce.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab with an icon over a title. Icon and title colour switch between the default and the
 * checked look; a red badge shows a message count or, without a count, a dot.
 */
public class SpecialTab extends BaseTabItem {

    /**
     * Looked up once in the constructor from the special_tab layout; they are never null
     * afterwards if the layout holds these ids.
     */
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mMessages;

    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;

    /**
     * Both colours start grey, so checked and unchecked titles look the same until the colour
     * setters are called.
     */
    private int mDefaultTextColor = Color.GRAY;
    private int mCheckedTextColor = Color.GRAY;

    /**
     * Only setChecked changes it; refresh reads it to choose between each pair of default and
     * checked values.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        this(context, null);
    }

    public SpecialTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the layout's children children of the tab, which the
        // following findViewById calls rely on.
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);

        // A corner radius of 100px exceeds half the height of any small badge, so the background
        // draws as a pill or circle.
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.RECTANGLE);
        badge.setCornerRadius(100f);
        badge.setColor(Color.parseColor("#F04A5F"));
        mMessages.setBackground(badge);
    }

    /**
     * @param drawable        未选中的图标
     * @param checkedDrawable 选中的图标
     * @param title           标题
     */
    public void initialize(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawable);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        mTitle.setText(title);
        // Applies the new drawables at once in the current state instead of waiting for the next
        // setChecked.
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        refresh();
    }

    /**
     * Touches only the icon and title colour; the badge keeps whatever the last message setter
     * gave it.
     */
    private void refresh() {
        mIcon.setImageDrawable(mChecked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    /**
     * 0 or less hides the badge; more than 99 shows "99+".
     */
    @Override
    public void setMessageNumber(int number) {
        // Example: 5 shows "5", 150 shows "99+", and 0 or -3 hide the badge.
        if (number > 0) {
            mMessages.setVisibility(View.VISIBLE);
            mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            mMessages.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the badge as a dot without a number.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        // The text is cleared even when hiding, so a count shown earlier is not revived by a later
        // setHasMessage(true).
        mMessages.setText("");
        mMessages.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        refresh();
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;
        refresh();
    }

    @Override
    public void setTitle(String title) {
        // No refresh is needed, because the title colour depends only on the checked state.
        mTitle.setText(title);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }
}
