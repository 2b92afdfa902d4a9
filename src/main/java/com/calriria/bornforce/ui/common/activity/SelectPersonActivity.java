/*
 * Lists a department's subdepartments, employees and admins, and returns the person the user picks
 * to the screen that opened it. After ARouter fills deptId, title and fromTaskDetail, the
 * presenter loads the list and hands it back through showDeptEmployee; a search submits typed text
 * instead. Tapping a department opens another instance of this screen with request code 4, and
 * onActivityResult relays its answer, so a pick made several levels down unwinds through every
 * level. When fromTaskDetail is set, a remark popup must be confirmed before the person id and the
 * remark are returned. Otherwise the name, head image and picked bean come back straight away.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.SelectPersonContract;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.presenter.common.SelectPersonPresenter;
import com.calriria.bornforce.ui.common.adapter.SelectPersonAdapter;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.InputMethodUtils;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

import java.util.List;

@Route(path = "/common/select/person")
public class SelectPersonActivity extends BaseActivity<SelectPersonPresenter> implements SelectPersonContract.View {

    /**
     * The value stored under KEY names the extra that holds the picked bean, either
     * KEY_EMPLOYEEBEAN or KEY_ADMINIFO, so the caller knows which type to read.
     */
    public static final String KEY = "KEY";
    public static final String KEY_PERSON_ID = "person_id";
    public static final String KEY_PERSON_NAME = "person_name";
    public static final String KEY_PERSON_HEAD_IMG = "person_head_img";
    public static final String KEY_EMPLOYEEBEAN = "employeeBean";
    public static final String KEY_ADMINIFO = "adminInfo";
    /**
     * Built on the first showRemarkPop call and reused afterwards; ed_remark is looked up from the
     * popup's content view only at build time.
     */
    QuickPopup popRemark;
    private EditText ed_remark;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_person;
    }

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.rv_person)
    RecyclerView mPersonRv;

    SelectPersonAdapter mSelectPersonAdapter;

    /**
     * Stays 0 when the route carries no deptId, since injection keeps the field's current value.
     */
    @Autowired(name = "deptId")
    int mDeptId;

    @Autowired(name = "title")
    String mTitle;

    /**
     * Passed on to nested department levels, so every level uses the same return path: remark
     * popup or direct result.
     */
    @Autowired(name = "fromTaskDetail")
    boolean fromTaskDetail;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // Must run before mTitle and mDeptId are read below; without it the title is not set and
        // the list loads with department 0.
        ARouter.getInstance().inject(this);
        if (!StringUtils.isEmpty(mTitle))
            mTopBar.setTitle(mTitle);

        // Only the keyboard's search action is consumed. It closes the keyboard and asks the
        // presenter for a list filtered by the typed text; other actions return false and keep
        // their default handling.
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.close(SelectPersonActivity.this);
                    String key = mSearchEt.getText().toString();
                    mPresenter.getDeptEmployeeList(key);
                    return true;
                }
                return false;
            }
        });

        mPersonRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with no rows; showDeptEmployee supplies them once the presenter answers.
        mSelectPersonAdapter = new SelectPersonAdapter(null);
        mSelectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ContactSummaryMultiBean contactSummaryMultiBean = (ContactSummaryMultiBean) adapter.getData().get(position);
                // Item type 1 is a department row. The nested picker receives the same title and
                // fromTaskDetail, and its result returns through onActivityResult with request
                // code 4.
                if (contactSummaryMultiBean.getItemType() == 1) {
                    DeptBean deptBean = (DeptBean) contactSummaryMultiBean.getObject();
                    ARouter.getInstance().build("/common/select/person")
                            .withInt("deptId", (int) deptBean.getDeptId())
                            .withString("title", mTitle)
                            .withBoolean("fromTaskDetail", fromTaskDetail)
                            .navigation(SelectPersonActivity.this, 4);
                } else if (contactSummaryMultiBean.getItemType() == 2) {
                    //普通选择人员，返回人员信息
                    View layout_person = adapter.getViewByPosition(position, R.id.layout_person);
                    // The tapped row is highlighted and its check icon swapped, so the choice
                    // shows while the remark popup is open or the screen is closing.
                    layout_person.setBackgroundColor(0x0ff5a623);
                    ImageView iv_check = (ImageView) adapter.getViewByPosition(position, R.id.iv_check);
                    iv_check.setImageResource(R.mipmap.ic_circle_checked);

                    // Kept in a field because the remark popup's confirm handler reads it later,
                    // after this click handler has returned.
                    employeeBean = (EmployeeBean) contactSummaryMultiBean.getObject();
                    if (fromTaskDetail) {
                        //任务详情分配和编辑，先弹出备注框
                        showRemarkPop();
                    } else {
                        Intent intent = new Intent();
                        // The employee id is sent as a String, while the whole bean also travels
                        // under KEY_EMPLOYEEBEAN.
                        intent.putExtra(KEY_PERSON_ID, String.valueOf(employeeBean.getEmployeeId()));
                        intent.putExtra(KEY_PERSON_NAME, employeeBean.getEmployeeName());
                        intent.putExtra(KEY_PERSON_HEAD_IMG, employeeBean.getHeadImage());
                        intent.putExtra(KEY_EMPLOYEEBEAN, employeeBean);
                        intent.putExtra(KEY, KEY_EMPLOYEEBEAN);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (contactSummaryMultiBean.getItemType() == 3) {
                    //管理员
                    View layout_person = adapter.getViewByPosition(position, R.id.layout_person);
                    layout_person.setBackgroundColor(0x0ff5a623);
                    ImageView iv_check = (ImageView) adapter.getViewByPosition(position, R.id.iv_check);
                    iv_check.setImageResource(R.mipmap.ic_circle_checked);

                    // Item type 3 is an admin row; it follows the same two paths as an employee.
                    adminInfo = (AdminInfo) contactSummaryMultiBean.getObject();
                    if (fromTaskDetail) {
                        //任务详情分配和编辑，先弹出备注框
                        // the remark popup answers with employeeBean's id
                        employeeBean = new EmployeeBean();
                        employeeBean.setEmployeeId(adminInfo.getEmployeeId());
                        showRemarkPop();
                    } else {
                        Intent intent = new Intent();
                        // Same result shape as the employee branch, but the bean goes under
                        // KEY_ADMINIFO and KEY names that extra.
                        intent.putExtra(KEY_PERSON_ID, String.valueOf(adminInfo.getEmployeeId()));
                        intent.putExtra(KEY_PERSON_NAME, adminInfo.getEmployeeName());
                        intent.putExtra(KEY_PERSON_HEAD_IMG, adminInfo.getHeadImage());
                        intent.putExtra(KEY_ADMINIFO, adminInfo);
                        intent.putExtra(KEY, KEY_ADMINIFO);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        mPersonRv.setAdapter(mSelectPersonAdapter);
        // Binding the adapter to the list lets getViewByPosition in the click handler find the
        // tapped row's views.
        mSelectPersonAdapter.bindToRecyclerView(mPersonRv);
        // Initial load uses the int overload, by department; the search box uses the String
        // overload.
        mPresenter.getDeptEmployeeList(mDeptId);
    }

    private AdminInfo adminInfo;
    private EmployeeBean employeeBean;

    @Override
    public void showDeptEmployee(List<ContactSummaryMultiBean> data) {
        // The whole list is swapped, so a search result replaces the department listing rather
        // than adding to it.
        mSelectPersonAdapter.replaceData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays a pick from a nested department level unchanged, then closes this level too.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The first call builds and shows the popup, then styles the remark box with a 4dp corner
     * solid background; later calls only show it again. Either way, the box is cleared, focused
     * and given the soft keyboard. The popup answers with employeeBean's id, so the click handler
     * must set employeeBean before calling this.
     */
    private void showRemarkPop() {
        if (popRemark == null) {
            popRemark = QuickPopupBuilder.with(this).contentView(R.layout.pop_select_person_remark)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, true)
                            .withClick(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty remark only shows a toast and keeps the popup open.
                                    // A non-empty one returns just the person id and the remark,
                                    // without name, head image or bean.
                                    if (TextUtils.isEmpty(ed_remark.getText().toString())) {
                                        Toast.makeText(mContext, "请输入备注", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra(KEY_PERSON_ID, String.valueOf(employeeBean.getEmployeeId()));
                                        intent.putExtra("remark", ed_remark.getText().toString());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        popRemark.dismiss();
                                    }
                                }
                            }))
                    .show();
            ed_remark = (EditText) popRemark.getContentView().findViewById(R.id.ed_remark);
            ShapeUtils.setSolid(ed_remark, ConvertUtils.dp2px(4.0f), ContextCompat.getColor(this, R.color.work_grave_state_bg_grey));
        } else {
            popRemark.showPopupWindow();
        }
        // Clearing here keeps an earlier, cancelled remark from reappearing when the popup is
        // opened again.
        ed_remark.setText("");
        ed_remark.requestFocus();
        InputMethodUtils.showInputMethod(ed_remark, 350L);
    }
}
