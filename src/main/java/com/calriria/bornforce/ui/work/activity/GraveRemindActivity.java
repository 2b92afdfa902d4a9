/*
 * Lists the family contacts of one grave under a header that shows the customer's name and phone.
 * On start, initEventAndData injects graveId, sets up the adapter with the header and a
 * child-click handler, and asks the presenter for data; onRefresh asks again. The presenter
 * answers through showGraveRemindResult, which fills the header and replaces the whole list. Phone
 * taps, on the header or on a row, open the system dialer for the matching number.
 */
package com.calriria.bornforce.ui.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.GraveRemindContract;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;
import com.calriria.bornforce.presenter.work.GraveRemindPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveRemindAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/graveDetail/graveRemind")
public class GraveRemindActivity extends BaseListActivity<GraveRemindPresenter>
        implements GraveRemindContract.View, View.OnClickListener {

    @Autowired(name = "graveId")
    int graveId;

    private GraveRemindAdapter mAdapter;

    private TextView tv_customer_name;
    private TextView tv_customer_tel;

    /**
     * The customer's number from the last result; null until the first result arrives.
     */
    private String mobile;

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Injection happens before the presenter call below, which needs graveId.
        ARouter.getInstance().inject(this);

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GraveRemindAdapter();
        //上啦刷新
        mAdapter.setOnLoadMoreListener(this, mRv);
        //默认加载不能执行上啦加载
        mAdapter.setEnableLoadMore(false);

        // The header is built before the adapter is attached, and it also stores the two header
        // TextViews that showGraveRemindResult writes to.
        mAdapter.addHeaderView(getHeadView());

        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own contact number is read before the switch, so the phone icon dials
                // that family member rather than the customer.
                GraveRemindBean.FamilyListBean bean = mAdapter.getData().get(position);
                String tel = bean.getMobile();
                switch (view.getId()) {
                    case R.id.img_sms:
                        break;
                    case R.id.img_tel:
                        systemTel(tel);
                        break;
                }
            }
        });

        mPresenter.getGraveRemind(graveId);
    }

    private View getHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_grave_remind, null);
        headView.findViewById(R.id.img_customer_msg).setOnClickListener(this);
        headView.findViewById(R.id.img_customer_tel).setOnClickListener(this);
        tv_customer_name = headView.findViewById(R.id.tv_customer_name);
        tv_customer_tel = headView.findViewById(R.id.tv_customer_tel);
        return headView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_customer_msg:
                //TODO:系统短信
                break;
            case R.id.img_customer_tel:
                // Taps made before the first result do nothing, because mobile is still null.
                if (mobile != null) {
                    systemTel(mobile);
                }
                break;
        }
    }

    private void systemSms(String tel, String content) {
        Uri uri = Uri.parse("smsto:" + tel);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }

    private void systemTel(String tel) {
        Uri uri = Uri.parse("tel:" + tel);
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(it);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh repeats the same request; the answer replaces the list rather than adding to
        // it.
        mPresenter.getGraveRemind(graveId);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showGraveRemindResult(GraveRemindBean bean) {
        tv_customer_name.setText(bean.getCustomerName());
        mobile = bean.getMobile();
        tv_customer_tel.setText(mobile);

        List<GraveRemindBean.FamilyListBean> datas = bean.getFamilyList();
        // A missing family list becomes an empty one, so replaceData clears rows left from an
        // earlier result.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mAdapter.replaceData(datas);
    }
}
