/*
 * A TabLayout subclass that adds no behaviour of its own. Its two constructors only forward the
 * context and XML attributes, so all tab and ViewPager handling is TabLayout's own.
 */
package com.star.tool.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 与ViewPager联动的滑动指示器标签栏
 * <p>
 * 用setupWithViewPager绑定ViewPager后，标签标题取自适配器的getPageTitle，
 * 适配器notifyDataSetChanged时标签随之重建；指示器颜色、文字颜色等用TabLayout的属性配置。
 * </p>
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
