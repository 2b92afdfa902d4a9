/*
 * Lets the user add a progress entry for one grave: a required description, an optional recorded
 * voice clip and any number of picked images, sent together as an AddBuryProgressReq through the
 * presenter. graveId comes from the route's extras and is injected in initEventAndData, before any
 * click can read it. The recording overlay and the submit button always take opposite visibility:
 * opening the overlay hides the button, and finishing, cancelling or tapping the overlay shows it
 * again. The contract callbacks show and dismiss a blocking progress dialog, and showBuryProgress
 * ends the screen with RESULT_OK.
 */
package com.calriria.bornforce.ui.work.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.AddBuryProgressContract;
import com.calriria.bornforce.model.bean.work.AddBuryProgressReq;
import com.calriria.bornforce.presenter.work.AddBuryProgressPresenter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;
import com.star.tool.util.KeyboardUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/buryProgress/addProgress")
public class AddBuryProgressActivity extends BaseActivity<AddBuryProgressPresenter> implements AddBuryProgressContract.View {

    /**
     * Sent unchanged as the request's grave id, and stays 0 when the route carries no "graveId"
     * extra.
     */
    @Autowired(name = "graveId")
    int graveId;
    @BindView(R.id.layout_record)
    RelativeLayout mRecordLayout;
    @BindView(R.id.bt_record_voice)
    RecordVoiceView mRecordVoiceView;
    @BindView(R.id.pv_audio)
    RecordPlayerView mRecordPlayerView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.rv_img_add)
    RecyclerView mRvImgAdd;
    @BindView(R.id.ed_introduce)
    EditText mEdIntroduce;

    /**
     * The same list instance backs the image adapter, so appending here and then calling
     * notifyDataSetChanged refreshes the grid. This activity only ever appends to it.
     */
    private List<String> mSelectPhotos = new ArrayList<>();
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        // Back presses cannot dismiss the dialog while a submission is running; only stateMain
        // closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Must run before graveId is used. Running it here means the submit handler sees the
        // injected value.
        ARouter.getInstance().inject(this);

        mRvImgAdd.setNestedScrollingEnabled(false);
        mRvImgAdd.setLayoutManager(new GridLayoutManager(this, 4));
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2,
                mSelectPhotos);
        mRvImgAdd.setAdapter(mMultiImageModifyAdapter);

        // Both outcomes close the overlay and restore the submit button. Only a completed
        // recording hands its URI to the player view.
        mRecordVoiceView.setOnRecordCompleteListener(new RecordVoiceView.OnRecordCompleteListener() {
            @Override
            public void onRecordComplete(String audioUri) {
                mRecordLayout.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                mRecordPlayerView.setAudioUri(audioUri);
            }

            @Override
            public void onCancel() {
                mRecordLayout.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is handled, and cancelled picks are
        // ignored. New paths are appended, so several picks accumulate and duplicates are kept.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(imagePaths);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.layout_record, R.id.btn_record, R.id.tv_sure, R.id.iv_delete_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_record:
                mRecordLayout.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_record:
                KeyboardUtils.hideSoftInput(this);
                // The overlay opens only once the audio and storage permissions are granted. A
                // denial goes to PermissionDeniedAction, and the overlay stays hidden.
                AndPermission.with(this)
                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                mRecordLayout.setVisibility(View.VISIBLE);
                                mTvSure.setVisibility(View.GONE);
                            }
                        }).onDenied(new PermissionDeniedAction(this)).start();
                break;
            case R.id.iv_delete_audio:
                mRecordPlayerView.stop();
                // Hiding the player is what removes the clip from a later submission, because
                // tv_sure checks the player's visibility, not its URI.
                mRecordPlayerView.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                String introduce = mEdIntroduce.getText().toString();
                // TextUtils.isEmpty is true only for null or an empty string, so whitespace-only
                // text still passes and is submitted.
                if (TextUtils.isEmpty(introduce)){
                    Toast.makeText(mContext,"请输入当前进度说明",Toast.LENGTH_SHORT).show();
                }else {
                    AddBuryProgressReq req = new AddBuryProgressReq();
                    req.setGraveId(graveId);
                    req.setIntroduce(introduce);
                    // Example: record a clip, then tap delete. The player is now GONE, so the
                    // voice path sent is null.
                    req.setVoiceFilePath(mRecordPlayerView.getVisibility() == View.VISIBLE ? mRecordPlayerView.getAudioUri() : null);
                    req.setImageAddr(mSelectPhotos);
                    // This activity reacts to the request only through the contract callbacks
                    // below.
                    mPresenter.addBuryProgress(req);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mRecordPlayerView.release();
        super.onDestroy();
    }

    @Override
    public void showBuryProgress() {
        // The returned Intent carries no extras, so the caller gets only RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bury_progress;
    }
}
