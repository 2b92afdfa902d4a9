/*
 * Base activity that sets the content layout, binds views and registers itself in
 * ActivityManagerUtils for its lifetime. onCreate runs its steps in a fixed order: theme hook,
 * layout, status bar, binding, onViewCreated, inflating a default placeholder view, then the
 * subclass's initEventAndData. onDestroy unbinds, clears the shared disposable set and
 * unregisters. The placeholder view can show a custom icon and text, or have both hidden.
 */
package com.calriria.bornforce.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calriria.bornforce.R;
import com.calriria.bornforce.util.ActivityManagerUtils;
import com.star.tool.util.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class SimpleActivity extends SupportActivity {

    /**
     * Static, so every activity shares one set, and clearing it in any onDestroy disposes every
     * subscription it holds.
     */
    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected Activity mContext;
    private View mDefaultView;
    private Unbinder mUnbinder;
    private SharedPreferences mSp;

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected void onViewCreated() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so a subclass can apply a theme before the layout is
        // inflated.
        configTheme();
        setContentView(getLayout());
        configStateBar();
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        // Inflated before initEventAndData so subclasses can configure and use it from there.
        mDefaultView = View.inflate(mContext, R.layout.common_default_view, null);
        initEventAndData();
        ActivityManagerUtils.add(this);
        mSp = getSharedPreferences("Pop",MODE_PRIVATE);
        mSp.edit().putString("State", "1").apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        ActivityManagerUtils.remove(this);
    }


    protected void configTheme() {

    }

    protected void configStateBar() {
        // Light status bar icons need API 23, so older versions get a black bar instead of a white
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_white), 0);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_black), 0);
        }
    }

    protected View getDefaultView() {
        return mDefaultView;
    }

    protected void configDefaultView(int resId, String des) {
        ImageView mImg = (ImageView) mDefaultView.findViewById(R.id.img_icon);
        TextView mTxt = (TextView) mDefaultView.findViewById(R.id.tv_text);
        // A resId of 0 or an empty des keeps the icon or text already shown, but both are made
        // visible either way.
        if (resId != 0) {
            mImg.setImageResource(resId);
        }
        if (!TextUtils.isEmpty(des)) {
            mTxt.setText(des);
        }
        mImg.setVisibility(View.VISIBLE);
        mTxt.setVisibility(View.VISIBLE);
    }

    protected void configEmptyView() {
        ImageView mImg = (ImageView) mDefaultView.findViewById(R.id.img_icon);
        TextView mTxt = (TextView) mDefaultView.findViewById(R.id.tv_text);
        mImg.setVisibility(View.GONE);
        mTxt.setVisibility(View.GONE);
    }
}
