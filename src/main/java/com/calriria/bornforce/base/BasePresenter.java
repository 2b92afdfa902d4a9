package com.calriria.bornforce.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP
 * Presenter 基类
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * Set by attach and cleared by dettach, so it is null before the screen attaches this
     * presenter and after the screen is destroyed.
     */
    protected V mView;

    /**
     * Holds the requests started for the attached view. They are disposed on dettach, so no
     * answer reaches a view that is gone.
     */
    private CompositeDisposable mCompositeDisposable;

    public void attach(V view) {
        this.mView = view;
    }

    public void dettach() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
