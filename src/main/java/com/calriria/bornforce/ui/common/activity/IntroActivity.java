/*
 * Shows a full-screen, swipeable intro of three images. When the user taps the last image, it
 * clears the first-open preference and moves to the login/register screen. initEventAndData builds
 * one ImageView per resource, loads each with Glide and wires the click only on the final view. It
 * then hands the list to a small PagerAdapter that adds and removes those same views as pages.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import java.util.ArrayList;

@Route(path = "/common/intro")
public class IntroActivity extends SimpleActivity {
    @BindView(R.id.intro_viewpager)
    ViewPager mViewPager;

    private ViewPagerAdapter mAdapter;
    private ArrayList<View> views;
    private PreferencesHelper preferencesHelper;

    private int[] INTRODUCE_IMAGE = {R.mipmap.bg_intro01
            , R.mipmap.bg_intro02
            , R.mipmap.bg_intro03
    };

    @Override
    protected void configTheme() {
        // Title removal and full screen are requested here because Android only honours
        // requestWindowFeature before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initEventAndData() {
        preferencesHelper = new PreferencesHelper((App) getApplication());

        views = new ArrayList<>();
        mAdapter = new ViewPagerAdapter(views);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Views are appended to the list the adapter already holds, and setAdapter comes after the
        // loop, so the pager first sees all three pages.
        for (int i = 0; i < INTRODUCE_IMAGE.length; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads.
            Glide.with(mContext)
                    .load(INTRODUCE_IMAGE[i])
                    .thumbnail(0.1f)
                    .into(view);

            if (i == INTRODUCE_IMAGE.length - 1) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first-open flag is cleared before leaving, and finish() removes the
                        // intro from the back stack so Back does not return to it.
                        preferencesHelper.setFirstOpenApp(false);

                        Intent intent = new Intent(IntroActivity.this, LoginRegisterActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            views.add(view);
        }

        mViewPager.setAdapter(mAdapter);
        // Keeps one page on each side alive; with three pages, the middle page holds both
        // neighbours.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_intro;
    }

    /**
     * 适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public ViewPagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            // The page key is the view itself, which is why isViewFromObject can compare by
            // identity.
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
