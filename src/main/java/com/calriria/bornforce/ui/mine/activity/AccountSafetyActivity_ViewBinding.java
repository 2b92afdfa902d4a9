/*
 * Binds AccountSafetyActivity's phone label and phone selector. Clicks on the phone selector and
 * the change-password selector both go to the one onClick(View) method, which branches on the
 * clicked view's id. Both listeners are debounced, and unbind clears the fields and listeners in
 * one pass.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.SelectView;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
    private AccountSafetyActivity target;

    private View svPhoneView;
    private View svChangePwdView;

    @UiThread
    public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
        this.target = target;

        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
        View phone;
        // The phone selector is looked up once and used both as mPhoneSv, after a checked cast to
        // SelectView, and as a click source.
        phone = Utils.findRequiredView(source, R.id.sv_phone, "field 'mPhoneSv' and method 'onClick'");
        target.mPhoneSv = Utils.castView(phone, R.id.sv_phone, "field 'mPhoneSv'", SelectView.class);
        svPhoneView = phone;
        phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onClick can tell the two selectors
                // apart by id.
                target.onClick(p0);
            }
        });
        View pwd;
        // The change-password selector has no field; only svChangePwdView keeps it, so its
        // listener can be removed on unbind.
        pwd = Utils.findRequiredView(source, R.id.sv_change_pwd, "method 'onClick'");
        svChangePwdView = pwd;
        pwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountSafetyActivity target = this.target;
        // After the first unbind target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneTv = null;
        target.mPhoneSv = null;

        svPhoneView.setOnClickListener(null);
        svPhoneView = null;
        svChangePwdView.setOnClickListener(null);
        svChangePwdView = null;
    }
}
