/*
 * Submits a new date, time and explanation for one appointment, whose id arrives through routing.
 * initEventAndData prepares a progress dialog that cannot be cancelled and injects appointmentId.
 * The submit click checks the three inputs in order, then shows the dialog and calls the
 * presenter. The presenter reports back through showChangeResult, which shows the message and
 * closes the screen, and through stateMain, which dismisses the dialog.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.PreorderChangeContract;
import com.calriria.bornforce.presenter.work.PreorderChangePresenter;
import com.calriria.bornforce.view.DateTimePicker;

@Route(path = "/preOrder/detail/change")
public class PreorderChangeActivity extends BaseActivity<PreorderChangePresenter> implements PreorderChangeContract.View {

    /**
     * Filled by ARouter.inject from the "appointmentId" extra; it stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "appointmentId")
    int appointmentId;

    @BindView(R.id.picker_date)
    DateTimePicker picker_date;
    @BindView(R.id.picker_time)
    DateTimePicker picker_time;
    @BindView(R.id.ed_explain)
    EditText ed_explain;

    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_preorder_change;
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Must run before any submit, because the change request reads appointmentId.
        ARouter.getInstance().inject(this);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks stop at the first empty input with a toast for that input, so the
                // request is sent only when date, time and explanation are all present.
                String date = picker_date.getResult();
                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(mContext, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String time = picker_time.getResult();
                if (TextUtils.isEmpty(time)) {
                    Toast.makeText(mContext, "请选择时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                String explain = ed_explain.getText().toString();
                if (TextUtils.isEmpty(explain)) {
                    Toast.makeText(mContext, "请输入变更说明", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog cannot be cancelled, so it stays up until stateMain dismisses it.
                mProgressDialog.show();
                mPresenter.changePreOrder(appointmentId, date, time, explain);
                break;
        }
    }

    @Override
    public void showChangeResult(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }
}
