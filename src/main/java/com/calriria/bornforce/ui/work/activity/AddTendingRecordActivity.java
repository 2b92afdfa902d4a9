/*
 * Screen for adding a tending record, with the same picked-image grid and voice recording overlay
 * as the progress screen, but with no text field and no injected id. The recording overlay and the
 * tv_sure button take opposite visibility: opening the overlay hides the button, and finishing,
 * cancelling or tapping the overlay brings it back. Tapping sv_relative_salesman opens the
 * /common/select/group route without asking for a result.
 */
package com.calriria.bornforce.ui.work.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.AddTendingRecordContract;
import com.calriria.bornforce.presenter.work.AddTendingRecordPresenter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;
import com.star.tool.util.KeyboardUtils;
import com.star.tool.util.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tendingRecord/addRecord")
public class AddTendingRecordActivity extends BaseActivity<AddTendingRecordPresenter> implements AddTendingRecordContract.View {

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

    /**
     * Shared by reference with the image adapter. This activity only appends to it and then
     * notifies the adapter.
     */
    private List<String> mSelectPhotos = new ArrayList<>();
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mRvImgAdd.setNestedScrollingEnabled(false);
        mRvImgAdd.setLayoutManager(new GridLayoutManager(this, 4));
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2,
                mSelectPhotos);
        mRvImgAdd.setAdapter(mMultiImageModifyAdapter);

        // Both outcomes restore the submit button. Only a completed recording passes its URI to
        // the player.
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
        // Only request code 1 with RESULT_OK and non-null data counts. New paths are appended, so
        // repeated picks accumulate and duplicates are not removed.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(imagePaths);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Five clickable views share this handler and are told apart by id. sv_relative_salesman has
     * no field and is bound only for clicks.
     */
    @OnClick({R.id.layout_record, R.id.btn_record, R.id.tv_sure, R.id.iv_delete_audio, R.id.sv_relative_salesman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_record:
                // Tapping the overlay closes it the same way a cancelled recording does.
                mRecordLayout.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_record:
                // The keyboard is hidden before the permission request and before the overlay
                // opens.
                KeyboardUtils.hideSoftInput(this);
                // The overlay opens only after the audio and storage permissions are granted. On
                // denial PermissionDeniedAction runs and the button stays visible.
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
                // Playback is stopped before the player is hidden.
                mRecordPlayerView.stop();
                mRecordPlayerView.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                ToastUtils.showShort("确定");
                break;
            case R.id.sv_relative_salesman:
                // Navigates without a request code, so no selection result is delivered back to
                // onActivityResult.
                ARouter.getInstance().build("/common/select/group").navigation();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_tending_record;
    }
}
