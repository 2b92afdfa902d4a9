/*
 * Lets the user build a new task from a title, details, urgency rating, deadline, photos, an
 * optional voice recording, a related grave, customer and handler, then hands it to the presenter.
 * Pickers for the grave, QR scan, handler and customer are opened for a result under request codes
 * 2, 3, 4 and 5. onActivityResult stores what they return in fields and views, and the submit
 * branch of onClick later reads these into an AddTaskReq. Submitting shows a blocking progress
 * dialog that addTaskResult dismisses, and the screen closes on success. The handler defaults to
 * the signed-in user when the screen is set up.
 */
package com.calriria.bornforce.ui.add.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddTaskContract;
import com.calriria.bornforce.model.bean.add.AddTaskReq;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.add.AddTaskPresenter;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.calriria.bornforce.view.CustomRatingBar;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/add/task")
public class AddTaskActivity extends BaseActivity<AddTaskPresenter> implements AddTaskContract.View {
    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.tv_relative_grave)
    TextView mRelativeGraveTv;
    @BindView(R.id.et_task_title)
    EditText mTaskTitleEt;
    @BindView(R.id.et_task_content)
    EditText mTaskContentEt;
    @BindView(R.id.crb_urgent_state)
    CustomRatingBar mUrgentStateCrb;
    @BindView(R.id.bt_record_voice)
    RecordVoiceView mRecordVoiceView;
    @BindView(R.id.pv_audio)
    RecordPlayerView mRecordPlayerView;
    @BindView(R.id.dtp_limit_date)
    DateTimePicker mTimePicker;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.layout_record)
    RelativeLayout mRecordLayout;

    @BindView(R.id.sv_relative_customer)
    SelectView mSelectCustomer;
    @BindView(R.id.sv_handler)
    SelectView mHandlerSv;

    private MultiImageModifyAdapter mMultiImageModifyAdapter;
    /**
     * Shared with the photo adapter: picked images appear by being appended here and the adapter
     * being notified, and this same list is sent as the image addresses on submit.
     */
    private List<String> mSelectPhotos;

    private UserInfoBean mUserInfoBean;
    /**
     * Stays 0 until a customer is picked under request code 5, because submit does not check that
     * a customer was chosen.
     */
    private int customerId;

    /**
     * Not cancelable, so the user cannot dismiss it and submit again while a request is running;
     * it is hidden by addTaskResult or stateMain.
     */
    private ProgressDialog mProgressDialog;

    // 墓碑信息
    private int mGraveId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_task;
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // 任务照片
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The photo grid has four columns; this list starts empty and grows only through
        // onActivityResult.
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter(mContext, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);
        // 录音
        mRecordVoiceView.setOnRecordCompleteListener(new RecordVoiceView.OnRecordCompleteListener() {
            @Override
            public void onRecordComplete(String audioUri) {
                // The recording panel and the submit button are shown in turn: finishing or
                // cancelling a recording hides the panel and brings submit back, and a finished
                // recording's URI goes to the player for playback and for the request.
                mRecordLayout.setVisibility(View.GONE);
                mSubmitBtn.setVisibility(View.VISIBLE);
                mRecordPlayerView.setAudioUri(audioUri);
            }

            @Override
            public void onCancel() {
                mRecordLayout.setVisibility(View.GONE);
                mSubmitBtn.setVisibility(View.VISIBLE);
            }
        });
        // 初始化处理人
        mUserInfoBean = mPresenter.loadUserInfo();
        // The handler's code is the account id as text, which is what setApproverId sends unless
        // another person is picked under request code 4.
        mHandlerSv.setCodeValue(String.valueOf(mUserInfoBean.getAccountId()), mUserInfoBean.getRealName());
    }

    @OnClick({R.id.tv_relative_grave, R.id.btn_record, R.id.layout_record, R.id.btn_submit, R.id.iv_delete_audio,
            R.id.sv_relative_customer, R.id.sv_handler, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            // Request code 2 opens grave selection; its result is handled together with the scan's
            // code 3, since both return grave_id and grave_code.
            case R.id.tv_relative_grave:
                // 选择关联墓碑
                ARouter.getInstance().build("/select/grave").navigation(this, 2);
                break;
            // Asks for microphone and storage access on each tap; the panel opens only once both
            // are granted and submit stays hidden while it is open, while a denial goes to
            // PermissionDeniedAction and leaves the panel closed.
            case R.id.btn_record:
                // 开始录音
                AndPermission.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                mRecordLayout.setVisibility(View.VISIBLE);
                                mSubmitBtn.setVisibility(View.GONE);
                            }
                        }).onDenied(new PermissionDeniedAction(this)).start();

                break;
            case R.id.layout_record:
                // 关闭录音界面
                mRecordLayout.setVisibility(View.GONE);
                // Tapping the panel background closes it the same way a cancelled recording does,
                // restoring submit.
                mSubmitBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_submit:
                // 提交
                String title = mTaskTitleEt.getText().toString();
                // The checks run in the order title, details, deadline; the first empty one shows
                // a toast and returns without building a request, while grave and customer are
                // optional.
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入任务标题");
                    return;
                }
                String content = mTaskContentEt.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入任务详情");
                    return;
                }
                // 检查截止时间
                if (StringUtils.isEmpty(mTimePicker.getResult())) {
                    ToastUtils.showShort("请选择截止时间");
                    return;
                }
                AddTaskReq req = new AddTaskReq();
                req.setTaskName(title);
                req.setTaskContent(content);
                req.setImageAddr(mSelectPhotos);
                req.setAlertState(String.valueOf(mUrgentStateCrb.getRating()));
                req.setEndTime(mTimePicker.getResult());
                // Audio is sent only while the player is visible; deleting hides the player, so a
                // deleted recording is left out even though its URI is still set.
                req.setAudioFileAddr(mRecordPlayerView.getVisibility() == View.VISIBLE ? mRecordPlayerView.getAudioUri() : null);
                // If no customer or grave was chosen, both ids are still 0 and are sent as "0".
                req.setCustomerId(String.valueOf(customerId));
                req.setApproverId(mHandlerSv.getCode());
                req.setGraveId(String.valueOf(mGraveId));
                // The dialog is shown before the call so the screen stays blocked until
                // addTaskResult reports back.
                mProgressDialog.show();
                mPresenter.addTask(req);
                break;
            // Stops playback and then hides the player; hiding it is what leaves the recording out
            // of a later submit.
            case R.id.iv_delete_audio:
                // 删除录音文件
                mRecordPlayerView.stop();
                mRecordPlayerView.setVisibility(View.GONE);
                break;
            // Request code 5 opens customer selection; only a result that carries data changes
            // customerId and the label.
            case R.id.sv_relative_customer:
                // 跳转到关联客户界面
                ARouter.getInstance().build("/common/relationCustomer").navigation(this, 5);
                break;
            // Request code 4 opens person selection with a title; the returned person_id replaces
            // the handler code set at startup.
            case R.id.sv_handler:
                // 跳转到选择处理人界面
                ARouter.getInstance().build("/common/select/person")
                        .withString("title", "选择处理人")
                        .navigation(this, 4);
                break;
            // Camera permission is asked for before the scanner starts under request code 3, and
            // its result is treated as a grave selection.
            case R.id.iv_scan:
                // 调用扫一扫功能
                AndPermission.with(this).permission(Manifest.permission.CAMERA).onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(mContext, ScanQrActivity.class);
                        startActivityForResult(intent, 3);
                    }
                }).onDenied(new PermissionDeniedAction(this)).start();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under request code 1 appends the returned image paths to the shared list and
        // refreshes the grid.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // 添加图片
            ArrayList<String> images = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(images);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else if ((requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK && data != null) {
            // 关联墓碑
            mGraveId = data.getIntExtra("grave_id", 0);
            // A scanned code and a grave picked from the list are handled alike: the id is kept
            // for submit and only the code is shown, with a missing id read as 0.
            String graveCode = data.getStringExtra("grave_code");
            mRelativeGraveTv.setText(graveCode);
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            // 关联客户
            if (data != null) {
                customerId = data.getIntExtra("customer_id", 0);
                String customerName = data.getStringExtra("customer_name");
                mSelectCustomer.setResult(customerName);
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            // 选择处理人
            String personId = data.getStringExtra("person_id");
            String personName = data.getStringExtra("person_name");
            mHandlerSv.setCodeValue(personId, personName);
        }
    }

    /**
     * Releases the recording player before the base class's own teardown.
     */
    @Override
    protected void onDestroy() {
        // 释放资源
        mRecordPlayerView.release();
        super.onDestroy();
    }

    @Override
    public void addTaskResult(boolean success, String msg) {
        // The dialog is dismissed on both outcomes; on failure the screen stays open with its
        // entered data so the user can submit again, and the presenter's message is shown in a
        // toast.
        mProgressDialog.dismiss();
        if (success) {
            ToastUtils.showShort("任务新增成功");
            finish();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Loading states driven by the presenter reuse the submit dialog.
     */
    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }
}
