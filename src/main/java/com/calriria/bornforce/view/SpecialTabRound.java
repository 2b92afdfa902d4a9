/*
 * Bottom-tab item for the pagerbottomtabstrip tab bar, made only of the special_tab_round layout
 * with its icon view. Calls from the tab bar that set the title, message count, message flag,
 * checked state or drawables leave the view unchanged. getTitle reports an empty title, so the
 * item's look comes entirely from the inflated layout.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.calriria.bornforce.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SpecialTabRound extends BaseTabItem {
    private ImageView mIcon;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching with true makes the inflated layout a child of this item, so findViewById
        // below can reach the icon.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true);

        mIcon = findViewById(R.id.icon);
    }

    public void initialize(@DrawableRes int drawable) {

    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }
}
