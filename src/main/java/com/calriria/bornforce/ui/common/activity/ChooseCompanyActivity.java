/*
 * Lets the account in the routed RegisterResp pick one company from its list and submits that
 * choice. Selection is kept as single-choice check flags on the company beans. Setup selects the
 * first entry, a tap moves the flag, and the OK button reads back the flagged index. The OK button
 * sends the account and company ids to the presenter. The presenter's chooseResult callback closes
 * this screen and opens the registration-success route. While the request runs, a progress dialog
 * that cannot be cancelled is shown, and the back key is swallowed throughout.
 */
package com.calriria.bornforce.ui.common.activity;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.ChooseCompanyContract;
import com.calriria.bornforce.model.bean.common.BaseBean;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.presenter.common.ChooseCompanyPresenter;
import com.calriria.bornforce.ui.common.adapter.ChooseCompanyAdapter;
import com.star.tool.util.StatusBarUtil;

import java.util.List;

@Route(path = "/common/companyChoose")
public class ChooseCompanyActivity extends BaseActivity<ChooseCompanyPresenter> implements ChooseCompanyContract.View {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRv;

    @Autowired
    RegisterResp registerResp;

    private List<RegisterResp.CompanyBean> companyList;
    private ProgressDialog mProgressDialog;
    private ChooseCompanyAdapter mAdapter;
    private int accountId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_company;
    }

    @Override
    protected void configStateBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initEventAndData() {

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Must run before registerResp is read on the next lines.
        ARouter.getInstance().inject(ChooseCompanyActivity.this);

        accountId = registerResp.getAccountId();
        companyList = registerResp.getCompanyList();

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChooseCompanyAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.replaceData(companyList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSingleCheck(companyList, position);
                adapter.notifyDataSetChanged();
            }
        });

        // Selects the first company by default. With an empty list no flag is set, so
        // getSingleCheckPos returns -1 and OK does nothing.
        setSingleCheck(companyList, 0);
        mAdapter.notifyDataSetChanged();

    }

    @OnClick({
            R.id.tv_ok
    })
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // A value of -1 means no company is checked, and the click is ignored.
            int companyPos = getSingleCheckPos(companyList);
            if (companyPos < 0) {
                return;
            }
            int companyID = companyList.get(companyPos).getCompanyId();
            // The presenter reports back through stateLoading, stateMain and chooseResult.
            mPresenter.chooseCompany(accountId, companyID);
        }
    }

    @Override
    public void chooseResult() {
        // This screen is finished before the success route opens, so it does not stay underneath
        // it.
        ChooseCompanyActivity.this.finish();
        ARouter.getInstance().build("/common/register/success").navigation();
    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * @param list 每次只有一项选项true,单选
     * @param pos  选择的位置
     * @param <T>  必须是BaseBean的子类
     */
    protected <T extends BaseBean> void setSingleCheck(List<T> list, int pos) {
        // Any position outside the list, such as -1, clears every flag.
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
    }

    /**
     * @param list
     * @param <T>  必须是BaseBean的子类
     * @return 返回选择的位置，若没有选择则返回-1
     */
    protected <T extends BaseBean> int getSingleCheckPos(List<T> list) {
        // The first checked index wins if more than one flag is set.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 禁止返回键
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both key down and key up, so back never leaves this
        // screen. Other keys are handled normally.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
