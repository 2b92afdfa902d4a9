/*
 * Form that records a follow-up visit to a grave for a customer. Route extras fill the name,
 * position and grave code fields. The follow types come from the presenter's data dictionary, with
 * the first entry preselected. Photos returned under request code 1 are appended to mSelectPhotos,
 * which also backs the image grid. Submit builds an AddFollowOrderReq, shows a blocking dialog and
 * calls addFollowOrder. The outcome arrives in addFollowOrderResult, and stateMain dismisses the
 * dialog.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddFollowOrderContract;
import com.calriria.bornforce.model.bean.add.AddFollowOrderReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.add.AddFollowOrderPresenter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/graveDetail/graveVisit")
public class GraveVisitActivity extends BaseActivity<AddFollowOrderPresenter> implements AddFollowOrderContract.View {

    @Autowired(name = "graveId")
    int mGraveId;
    @Autowired(name = "graveAddress")
    String mGraveAddress;
    @Autowired(name = "graveCode")
    String mGraveCode;
    @Autowired(name = "customerId")
    int customerId;
    @Autowired(name = "customerName")
    String customerName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_grave)
    TextView tv_grave;
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    @BindView(R.id.rv_img_add)
    RecyclerView mRvImgAdd;
    @BindView(R.id.sv_type)
    SelectView mFollowTypeSv;


    /**
     * Data dictionary entries; each code is parsed as an int on submit, so the codes must be
     * numeric text.
     */
    private List<CodeValuePair> mFollowType;
    private SinglePopPicker mFollowTypePicker;
    /**
     * Account id of the logged-in user, sent as the salesman id.
     */
    private int accountId;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * Passed to the image adapter and sent as the image addresses; onActivityResult appends to it
     * and then notifies the adapter.
     */
    private List<String> mSelectPhotos = new ArrayList<>();
    private ProgressDialog mProgressDialog;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grave_visit;
    }

    @Override
    protected void initEventAndData() {
        // Not cancelable, so the user cannot dismiss it while the request runs; only stateMain
        // closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // Must come before the setText calls below, which read the injected extras.
        ARouter.getInstance().inject(this);
        tv_name.setText(customerName);
        tv_pos.setText(mGraveAddress);
        tv_grave.setText(mGraveCode);
        accountId = mPresenter.getUserInfo().getAccountId();
        mFollowType = mPresenter.getDataDict();
        // Requires a non-empty dictionary; with an empty list, get(0) throws
        // IndexOutOfBoundsException and the screen fails to set up.
        CodeValuePair codeValuePair = mFollowType.get(0);
        mFollowTypeSv.setCodeValue(codeValuePair.getDataCode(), codeValuePair.getDataValue());
        mFollowTypePicker = new SinglePopPicker(this, mFollowType);
        // A pick replaces the code and value shown in mFollowTypeSv, and submit reads that code.
        mFollowTypePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selected) {
                mFollowTypeSv.setCodeValue(selected.getDataCode(), selected.getDataValue());
            }
        });
        mRvImgAdd.setNestedScrollingEnabled(false);
        // Shows four thumbnails per row.
        mRvImgAdd.setLayoutManager(new GridLayoutManager(this, 4));
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mRvImgAdd.setAdapter(mMultiImageModifyAdapter);
    }

    @OnClick({R.id.sv_type, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sv_type: {
                mFollowTypePicker.showPopupWindow();
                break;
            }
            case R.id.tv_submit:

                // The grave code is sent as the acupoint number, and the photo list as the image
                // addresses.
                AddFollowOrderReq req = new AddFollowOrderReq();
                req.setCustomerId(customerId);
                req.setGraveId(mGraveId);
                req.setAcupointNumber(mGraveCode);
                req.setImageAddr(mSelectPhotos);
                req.setRemark(ed_remark.getText().toString());
                req.setSalesManId(accountId);
                // The selected code must be an integer string; for example "2" becomes 2, while
                // non-numeric text throws before the dialog is shown.
                req.setDocumentaryType(Integer.parseInt(mFollowTypeSv.getCode()));
                mProgressDialog.show();
                mPresenter.addFollowOrder(req);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {


            // Only request code 1 is handled; its "result_images" list is added after the existing
            // photos, so repeated picks add up.
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> images = data.getStringArrayListExtra("result_images");
                        mSelectPhotos.addAll(images);
                        mMultiImageModifyAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }


    @Override
    public void addFollowOrderResult(boolean result, String msg) {
        // On success, msg must parse as an int; for example "57" opens the follow-order detail
        // with documentaryId 57, and finish then removes this form from the back stack.
        if (result) {
            ToastUtils.showShort("新增跟单记录成功");
            // On success msg carries the new follow-order id
            ARouter.getInstance().build("/followOrder/detail")
                    .withInt("documentaryId",Integer.parseInt(msg))
                    .navigation();
            finish();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }
}
