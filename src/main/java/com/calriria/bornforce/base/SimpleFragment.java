/*
 * Base class for screens built on the Fragmentation library's SupportFragment. Subclasses supply a
 * layout id and an init hook; this class inflates that layout, binds it with ButterKnife, and then
 * runs the hook. It also builds a placeholder view with an icon and a text line, which subclasses
 * fill in or blank out. Bindings are released when the view is destroyed.
 */
package com.calriria.bornforce.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calriria.bornforce.R;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class SimpleFragment extends SupportFragment {

    protected Activity mActivity;
    protected View mView;
    protected Context mContext;
    private Unbinder mUnbinder;
    private View mDefaultView;
    /**
     * Only ever set to true, in onLazyInitView, so it stays true when the view is recreated.
     */
    protected boolean isInited = false;

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the context is not an Activity.
        this.mActivity = (Activity) context;
        this.mContext = context;
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), null);
        // Binding comes before initEventAndData so that the hook sees the injected views.
        mUnbinder = ButterKnife.bind(this, mView);
        // Rebuilt on each view creation, so the config methods work only after onCreateView;
        // before that, mDefaultView is null.
        mDefaultView = View.inflate(mContext,R.layout.common_default_view,null);
        initEventAndData();
        return mView;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isInited = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    protected View getDefaultView() {
        return mDefaultView;
    }

    /**
     * A resId of 0 or an empty txt leaves the current icon or text in place, but both are always
     * made visible.
     */
    protected void configDefaultView(int resId, String txt) {

        ImageView img_icon = mDefaultView.findViewById(R.id.img_icon);
        TextView tv_text = mDefaultView.findViewById(R.id.tv_text);
        if(0 != resId) {
            img_icon.setImageResource(resId);
        }
        if(!TextUtils.isEmpty(txt)) {
            tv_text.setText(txt);
        }
        img_icon.setVisibility(View.VISIBLE);
        tv_text.setVisibility(View.VISIBLE);
    }

    protected void configEmptyView() {
        ImageView img_icon = mDefaultView.findViewById(R.id.img_icon);
        TextView tv_text = mDefaultView.findViewById(R.id.tv_text);
        img_icon.setVisibility(View.GONE);
        tv_text.setVisibility(View.GONE);
    }

    protected abstract void initEventAndData();

    protected abstract int getLayoutId();
}
