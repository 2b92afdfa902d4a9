/*
 * Shows one grave's details and lets the user lock or unlock it. initEventAndData reads the grave
 * id, loads four code/value enum lists from the presenter's data manager and then asks the
 * presenter for the detail. showGraveDetail fills the text rows, hides the optional rows that are
 * empty, picks the visible action boxes through showStateUI and pads the burial list. Lock and
 * unlock both show the progress dialog and call mPresenter.lock; showLockResult flips the lock UI
 * and stateMain dismisses the dialog. The other boxes open routes carrying the grave id or
 * customer id, and both back paths finish with RESULT_OK.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveDetailContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.presenter.work.GraveDetailPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveBuryConditionAdapter;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.InputMethodUtils;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/graveList/graveDetail")
public class GraveDetailActivity extends BaseActivity<GraveDetailPresenter> implements GraveDetailContract.View {
    /**
     * Grave id, set first by ARouter injection and then again from the "id" extra in
     * initEventAndData, with 0 as the default there; it is sent to the presenter and forwarded to
     * child routes as "graveId".
     */
    @Autowired(name = "id")
    int id;

    @BindView(R.id.img_state)
    ImageView mImgState;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.tv_graveTitle)
    TextView mTvGraveTitle;
    @BindView(R.id.tv_parkName)
    TextView mTvParkName;
    @BindView(R.id.tv_subParkName)
    TextView mTvSubParkName;
    @BindView(R.id.box_subParkName)
    LinearLayout mBoxSubParkName;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmout;
    @BindView(R.id.tv_areaSize)
    TextView mTvAreaSize;
    @BindView(R.id.tv_material)
    TextView mTvMaterial;
    @BindView(R.id.tv_graveStyle)
    TextView mTvGraveStyle;
    @BindView(R.id.tv_offorestedArea)
    TextView mTvGreenSize;
    @BindView(R.id.box_offorestedArea)
    LinearLayout mBoxGreenArea;
    @BindView(R.id.tv_graveType)
    TextView mTvGraveType;
    @BindView(R.id.tv_orientation)
    TextView mTvOrientation;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_graveNo)
    TextView mTvGraveNo;
    @BindView(R.id.tv_graveQrCode)
    TextView mTvGraveQrCode;
    @BindView(R.id.box_graveQrCode)
    LinearLayout mBoxGraveQrCode;
    @BindView(R.id.tv_recently)
    TextView mTvRecently;
    @BindView(R.id.tv_latent)
    TextView mTvLatent;
    @BindView(R.id.tv_recent)
    TextView mTvRecent;


    @BindView(R.id.rv_bury_condition)
    RecyclerView mRvBuryCondition;
    GraveBuryConditionAdapter mGraveBuryConditionAdapter;

    @BindView(R.id.box)
    LinearLayout mBox;
    @BindView(R.id.box_lock)
    LinearLayout mBoxLock;
    @BindView(R.id.box_unlock)
    TextView mBoxUnlock;
    @BindView(R.id.box_take_look)
    LinearLayout mBoxTakeLook;
    @BindView(R.id.box_price)
    LinearLayout mBoxPrice;

    @BindView(R.id.box_user_info)
    LinearLayout mBoxUserInfo;
    @BindView(R.id.box_stone_detail)
    LinearLayout mBoxStoneDetail;
    @BindView(R.id.box_bury_condition)
    LinearLayout mBoxBuryCondition;
    @BindView(R.id.box_bury_progress)
    LinearLayout mBoxBuryProgress;
    @BindView(R.id.box_tending_record)
    LinearLayout mBoxTendingRecord;
    @BindView(R.id.box_remind_user)
    LinearLayout mBoxRemind_user;

    /**
     * Non-cancelable dialog shown before each lock or unlock request; only stateMain dismisses it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * ed_lock and popLock stay null until the first showLockPop call builds the popup.
     */
    private EditText ed_lock;
    private QuickPopup popLock;
    /**
     * Replaced by each detail response; while it is null or empty, the stone-detail click only
     * shows a toast.
     */
    private String htmlUrl;

    /**
     * Becomes true when state 3 is shown or after a lock succeeds; showLockResult uses it to
     * decide whether the request was a lock or an unlock, so it must match the displayed state.
     */
    private boolean isLocked = false;//是否被锁定
    /**
     * Code/value lists loaded once in initEventAndData and searched by codeToValue; a null list
     * makes the row show empty text.
     */
    private List<CodeValuePair> mGraveMaterialPair;//碑材
    private List<CodeValuePair> mGraveThemePair;//主题
    private List<CodeValuePair> mGraveDirectionPair;//墓向
    private List<CodeValuePair> mGraveTypePair;//墓位类型

    /**
     * Decides how many burial rows are shown: type 1 gives one row, type 2 gives two, and any
     * other value gives three.
     */
    private int graveType;//墓位类型
    /**
     * Taken from the latest detail response; it stays 0 until that arrives and is passed to the
     * customer-detail and visit routes.
     */
    private int customerId;  //客户信息

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        ARouter.getInstance().inject(this);

        // Replaces the injected value and falls back to 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);


        // Nested scrolling is off so this list does not scroll on its own inside its parent.
        mRvBuryCondition.setNestedScrollingEnabled(false);
        mRvBuryCondition.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mGraveBuryConditionAdapter = new GraveBuryConditionAdapter();
        mRvBuryCondition.setAdapter(mGraveBuryConditionAdapter);

        mGraveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveType);//墓位类型
        mGraveMaterialPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveMaterial);//碑材
        mGraveThemePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveTheme);//主题
        mGraveDirectionPair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveDirection);//墓向

        mPresenter.getGraveDetail(String.valueOf(id));
    }


    @OnClick({R.id.tv_lock, R.id.box_unlock, R.id.tv_add_look, R.id.box_user_info, R.id.box_stone_detail, R.id.box_bury_progress, R.id.box_tending_record, R.id.box_remind_user,R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {

            // Finishes with RESULT_OK and an empty intent, the same result the back key produces
            // in onKeyDown.
            case R.id.img_back:
                setResult(RESULT_OK, new Intent());
                finish();
                break;

            case R.id.box_bury_progress:
                ARouter.getInstance().build("/graveDetail/buryProgress").withInt("graveId", id).navigation();
                break;
            case R.id.box_tending_record:
                ARouter.getInstance().build("/graveDetail/tendingRecord").withInt("graveId", id).navigation();
                break;
            case R.id.box_remind_user:
                ARouter.getInstance().build("/graveDetail/graveRemind").withInt("graveId", id).navigation();
                break;
            case R.id.box_stone_detail:
                // With no inscription URL the click shows a toast and returns before navigating.
                if (TextUtils.isEmpty(htmlUrl)) {
                    Toast.makeText(mContext, "暂无碑文", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/stoneList/stoneDetail").withString("htmlUrl", htmlUrl).navigation();
                break;
            case R.id.box_user_info:
                //客户信息
                ARouter.getInstance().build("/customer/detail").withInt("customerId", customerId).navigation();
                break;
            case R.id.tv_add_look:
                ARouter.getInstance().build("/graveDetail/graveVisit")
                        .withInt("graveId", id)
                        .withString("graveAddress", mTvAddress.getText().toString())
                        .withString("graveCode", mTvGraveNo.getText().toString())
                        .withInt("customerId", customerId)
                        .navigation();
                break;
            // Unlock sends a null reason with mode 2; the popup's confirm button sends the typed
            // reason with mode 1.
            case R.id.box_unlock:
                mProgressDialog.show();
                mPresenter.lock(id, null, 2);
                break;
            case R.id.tv_lock:
                showLockPop();
                break;

        }
    }



    /**
     * The first call builds and shows the popup and then looks up ed_lock inside it; later calls
     * only show it again. Both paths then clear the old reason, focus the field and open the soft
     * keyboard after a 350 delay.
     */
    private void showLockPop() {
        if (popLock == null) {
            popLock = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_grave_lock)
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
                                    // An empty reason is rejected with a toast, and no request is
                                    // sent.
                                    if (TextUtils.isEmpty(ed_lock.getText().toString())) {
                                        Toast.makeText(mContext, "请输入锁定原因", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    mProgressDialog.show();
                                    mPresenter.lock(id, ed_lock.getText().toString(), 1);
                                }
                            }, false)

                    )
                    .show();
            // The field can only be found after the popup's content view exists, so this lookup
            // comes after show().
            ed_lock = popLock.getContentView().findViewById(R.id.ed_lock);
            ShapeUtils.setSolid(ed_lock, ConvertUtils.dp2px(4), ContextCompat.getColor(this, R.color.work_grave_state_bg_grey));

        } else {
            popLock.showPopupWindow();
        }

        ed_lock.setText("");
        ed_lock.requestFocus();
        InputMethodUtils.showInputMethod(ed_lock, 350);
    }


    @Override
    public void showGraveDetail(GraveDetailWrapperBean bean) {

        GraveDetailWrapperBean.GraveDetailBean graveDetailBean = bean.getGraveDetail();

        // showStateUI only makes boxes visible and never hides any, so the boxes that start out
        // hidden depend on the layout's defaults.
        showStateUI(graveDetailBean.getGraveState());

        //客户信息
        customerId = graveDetailBean.getCustomerId();
        mTvGraveTitle.setText(graveDetailBean.getGraveTitle());
        mTvParkName.setText(graveDetailBean.getParkName());

        String totalAmount = graveDetailBean.getTotalAmount();
        // Drops a ".00" suffix: "1200.00" is shown as "1200", while "1200.50" has no ".00" and is
        // shown unchanged.
        if (totalAmount.contains(".00")) {
            mTvTotalAmout.setText(totalAmount.replace(".00", ""));
        } else {
            mTvTotalAmout.setText(totalAmount);
        }

        mTvAreaSize.setText(graveDetailBean.getAreaSize());
        String subParkName = graveDetailBean.getSubParkName();
        if (TextUtils.isEmpty(subParkName)) {
            mBoxSubParkName.setVisibility(View.GONE);
        } else {
            mBoxSubParkName.setVisibility(View.VISIBLE);
            mTvSubParkName.setText(subParkName);
        }
        // The numeric material code is turned into a string so it can match the pair's data code.
        mTvMaterial.setText(codeToValue(mGraveMaterialPair, String.valueOf(graveDetailBean.getMaterial())));
        mTvGraveStyle.setText(codeToValue(mGraveThemePair, graveDetailBean.getGraveStyle()));


        String offorestedArea = graveDetailBean.getOfforestedArea();
        if (TextUtils.isEmpty(offorestedArea)) {
            mBoxGreenArea.setVisibility(View.GONE);
        } else {
            mBoxGreenArea.setVisibility(View.VISIBLE);
            mTvGreenSize.setText(offorestedArea);
        }

        // Stored in a field because the burial padding below reads it.
        graveType = graveDetailBean.getGraveType();
        mTvGraveType.setText(codeToValue(mGraveTypePair, String.valueOf(graveType)));
        mTvOrientation.setText(codeToValue(mGraveDirectionPair, String.valueOf(graveDetailBean.getOrientation())));
        mTvAddress.setText(graveDetailBean.getAddress());
        mTvGraveNo.setText(graveDetailBean.getGraveNo());

        String graveQrCode = graveDetailBean.getGraveQrCode();
        if (TextUtils.isEmpty(graveQrCode)) {
            mBoxGraveQrCode.setVisibility(View.GONE);
        } else {
            mBoxGraveQrCode.setVisibility(View.VISIBLE);
            mTvGraveQrCode.setText(graveQrCode);
        }

        GraveDetailWrapperBean.SalesDetailBean salesDetailBean = bean.getSalesDetail();
        mTvRecently.setText(salesDetailBean.getRecently());
        mTvLatent.setText(String.valueOf(salesDetailBean.getLatent()));
        mTvRecent.setText(String.valueOf(salesDetailBean.getRecent()));

        // Loads the grave picture into the background image and falls back to a grave-detail
        // default image.
        ImageLoader.getInstance().showWithGraveDetailDefault(mContext, graveDetailBean.getPicture(), mImgBg);


        List<GraveDetailWrapperBean.BurialListBean> burialList = bean.getBurialList();

        // A missing list is treated as empty, so the padding loop below adds every placeholder
        // row.
        if (burialList == null) {
            burialList = new ArrayList<>();
        }
        int size = burialList.size();

        // With graveType 2 and one burial, size 1 is below minSize 2, so one placeholder with -1
        // is added; with graveType 3 and four burials, subList keeps only the first three.
        int minSize = graveType == 1 ? 1 : graveType == 2 ? 2 : 3;

        if (size < minSize) {
            for (int i = 0; i < minSize - size; i++) {
                burialList.add(new GraveDetailWrapperBean.BurialListBean(-1));
            }
        }
        // The adapter receives a view of the first minSize entries of burialList.
        mGraveBuryConditionAdapter.replaceData(burialList.subList(0, minSize));

        htmlUrl = bean.getHtmlUrl();

    }

    /**
     * Maps the grave state to its badge image and to the action boxes it shows; an unlisted state
     * changes nothing. The 75dp bottom padding is applied only in states 1 and 3, where the lock
     * or unlock box is shown.
     */
    private void showStateUI(int graveState) {
        switch (graveState) {
            case 1:     //可销售
                mImgState.setImageResource(R.mipmap.ic_grave_can_sale);
                mBox.setPadding(0, 0, 0, ConvertUtils.dp2px(75));
                mBoxLock.setVisibility(View.VISIBLE);
                mBoxTakeLook.setVisibility(View.VISIBLE);
                mBoxPrice.setVisibility(View.VISIBLE);
                break;
            case 2: //已订购
                mImgState.setImageResource(R.mipmap.ic_grave_already_order);
                mBoxUserInfo.setVisibility(View.VISIBLE);
                mBoxStoneDetail.setVisibility(View.VISIBLE);
                break;
            case 3: //锁定
                // Marks the grave as locked so the next showLockResult takes the unlock branch.
                isLocked = true;
                mImgState.setImageResource(R.mipmap.ic_grave_locked);
                mBox.setPadding(0, 0, 0, ConvertUtils.dp2px(75));
                mBoxUnlock.setVisibility(View.VISIBLE);
                mBoxTakeLook.setVisibility(View.VISIBLE);
                mBoxPrice.setVisibility(View.VISIBLE);
                break;
            case 4: //已预订
                mImgState.setImageResource(R.mipmap.ic_grave_already_reserve);
                break;
            case 5: //部分入葬
                mImgState.setImageResource(R.mipmap.ic_grave_bury_part);
                mBoxBuryCondition.setVisibility(View.VISIBLE);
                mBoxUserInfo.setVisibility(View.VISIBLE);
                mBoxStoneDetail.setVisibility(View.VISIBLE);
                mBoxBuryProgress.setVisibility(View.VISIBLE);
                mBoxTendingRecord.setVisibility(View.VISIBLE);
                break;
            case 6: //全部入葬
                mImgState.setImageResource(R.mipmap.ic_grave_bury_all);
                mBoxBuryCondition.setVisibility(View.VISIBLE);
                mBoxUserInfo.setVisibility(View.VISIBLE);
                mBoxStoneDetail.setVisibility(View.VISIBLE);
                mBoxBuryProgress.setVisibility(View.VISIBLE);
                mBoxTendingRecord.setVisibility(View.VISIBLE);
                break;
            case 7: //到期
                mImgState.setImageResource(R.mipmap.ic_grave_expired);
                mBoxRemind_user.setVisibility(View.VISIBLE);
                mBoxUserInfo.setVisibility(View.VISIBLE);
                mBoxTendingRecord.setVisibility(View.VISIBLE);
                mBoxTakeLook.setVisibility(View.VISIBLE);
                mBoxPrice.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * If the grave was not locked, the last request was a lock: the unlock box is shown and the
     * popup is closed. Otherwise the grave returns to the sellable badge and the lock box. The
     * popup is touched only on the lock branch, because an unlock starts from box_unlock without
     * opening it.
     */
    @Override
    public void showLockResult() {

        if (!isLocked) {
            isLocked = true;
            mBoxLock.setVisibility(View.GONE);
            mBoxUnlock.setVisibility(View.VISIBLE);
            mImgState.setImageResource(R.mipmap.ic_grave_locked);
            popLock.dismiss();
        } else {
            isLocked = false;
            mBoxUnlock.setVisibility(View.GONE);
            mBoxLock.setVisibility(View.VISIBLE);
            mImgState.setImageResource(R.mipmap.ic_grave_can_sale);
        }
    }

    /**
     * Searches the list in order and returns the value of the first pair whose data code equals
     * code; a null list or no match returns "".
     */
    private String codeToValue(List<CodeValuePair> list, String code) {
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDataCode().equals(code)) {
                return list.get(i).getDataValue();
            }
        }
        return "";
    }

    /**
     * Called to dismiss the progress dialog shown before a lock or unlock request.
     */
    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is handled like img_back: the screen finishes with RESULT_OK instead of
        // using the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grave_detail;
    }


}
