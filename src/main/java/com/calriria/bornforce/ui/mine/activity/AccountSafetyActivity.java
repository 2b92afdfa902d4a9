/*
 * Shows the account-security screen, where the phone number passed in by the router is displayed
 * in two views. A tap on the phone selector opens the single-field editor, and a tap on the
 * change-password selector opens the change-password screen.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.view.SelectView;

@Route(path = "/mine/account/safety")
public class AccountSafetyActivity extends SimpleActivity {

    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.sv_phone)
    SelectView mPhoneSv;

    @Autowired(name = "phone")
    public String mPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_safety;
    }

    @Override
    protected void initEventAndData() {
        // Injection must run before the two setters below, or mPhone is still null when it is
        // shown.
        ARouter.getInstance().inject(this);
        mPhoneSv.setResult(mPhone);
        mPhoneTv.setText(mPhone);
    }

    @OnClick({R.id.sv_phone, R.id.sv_change_pwd})
    public void onClick(View source) {
        switch (source.getId()) {
            // Both destinations are reached by route path; only the phone editor gets an int extra
            // "type" of 2.
            case R.id.sv_phone:
                ARouter.getInstance()
                        .build("/mine/single/edit")
                        .withInt("type", 2)
                        .navigation();
                break;
            case R.id.sv_change_pwd:
                ARouter.getInstance().build("/mine/change/pwd").navigation();
                break;
        }
    }
}
