package com.calriria.bornforce.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.di.component.ActivityComponent;
import com.calriria.bornforce.di.component.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * MVP activity 基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    @Inject
    protected T mPresenter;
    Toast toast = null;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Runs after ButterKnife binding and before initEventAndData, so initInject may use bound
        // views and initEventAndData already has an attached presenter. initInject must fill
        // mPresenter, or attach on the next line throws.
        initInject();
        mPresenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy finish even when onCreate failed before injection.
        if (mPresenter != null) {
            mPresenter.dettach();
        }
    }

    protected abstract void initInject();

    /**
     * Builds a new component on each call from the App's AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        show(this, errorMsg);
    }

    /**
     * One Toast is kept per activity, so repeated messages replace its text instead of creating a
     * new toast each time.
     */
    private void show(final Context cxt, final String str) {
        try {
            if (toast != null) {
                toast.setText(str);
            } else {
                toast = Toast.makeText(cxt, str, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception localException) {
            // Off the main thread no toast can be made, so it is made and shown on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(cxt, str, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
