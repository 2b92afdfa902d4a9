/*
 * Base for fragments that own an injected presenter. onCreateView runs the subclass's initInject,
 * attaches the presenter to this view, then lets the parent build the view, and onDestroyView
 * detaches it. The BaseView state callbacks are empty defaults for subclasses to override, and
 * error messages are shown as short toasts that reuse one Toast instance.
 */
package com.calriria.bornforce.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.di.component.DaggerFragmentComponent;
import com.calriria.bornforce.di.component.FragmentComponent;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {
    @Inject
    protected T mPresenter;
    Toast toast = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initInject must fill mPresenter, for example through getFragmentComponent; if it does
        // not, the attach call below throws on a null presenter.
        initInject();
        mPresenter.attach(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a fragment whose presenter was never set does not fail on teardown.
        if (mPresenter!=null){
            mPresenter.dettach();
        }
    }

    protected abstract void initInject();

    /**
     * Needs the fragment attached to an activity whose Application is App; each call builds a new
     * component from the app-wide one.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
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
        show(getActivity(),errorMsg);
    }

    private void show(final Context cxt, final String str) {
        try {
            // Only the first message creates the toast; later ones change its text, so repeated
            // messages reuse one Toast.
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
