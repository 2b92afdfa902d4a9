/*
 * Screen where a user writes feedback on a task, attaches photos and submits. initEventAndData
 * shows the task name, content and reference images taken from the launching extras, and sets up a
 * grid of picked photos. onActivityResult appends photos returned under request code 1 to
 * mSelectPhotos, the list the grid adapter shows. onClick checks the text and hands a
 * TaskFeedBackReq with those photos to the presenter. Through the view callbacks the presenter
 * shows or hides the progress dialog, and showFinishTaskResult returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.calriria.bornforce.ui.task.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.task.TaskDetailFeedBackContract;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;
import com.calriria.bornforce.presenter.task.TaskDetailFeedBackPresenter;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.star.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 任务反馈
 */

@Route(path = "/taskDetail/feedback")
public class TaskDetailFeedBackActivity extends BaseActivity<TaskDetailFeedBackPresenter> implements TaskDetailFeedBackContract.View {

    @BindView(R.id.tv_taskName)
    TextView mTvTaskName;
    @BindView(R.id.tv_taskContent)
    TextView mTvTaskContent;
    @BindView(R.id.ed_feedback)
    EditText edFeedback;
    @BindView(R.id.rv_img_add)
    RecyclerView mRvImgAdd;
    @BindView(R.id.nineGrid)
    NineGridView mNineGridView;
    @BindView(R.id.box_img_describe)
    LinearLayout mBoxImgDescribe;

    /**
     * Filled by ARouter's inject from extras with these exact key names, and null when an extra is
     * missing.
     */
    @Autowired(name = "taskId")
    String taskId;
    @Autowired(name = "flowApprovalId")
    String flowApprovalId;
    @Autowired(name = "taskName")
    String taskName;
    @Autowired(name = "taskContent")
    String taskContent;
    @Autowired(name = "imageAddr")
    String imageAddr;

    /**
     * The same list instance is given to the grid adapter and to the request, so adding here
     * changes both what is shown and what is submitted.
     */
    private List<String> mSelectPhotos = new ArrayList<>();
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_task_detail_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The dialog must exist before any presenter call, because stateLoading and stateMain use
        // it without a null check.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // Injection has to come before the setText calls below, or taskName and taskContent would
        // still be null.
        ARouter.getInstance().inject(this);
        mTvTaskName.setText(taskName);
        mTvTaskContent.setText(taskContent);
        mRvImgAdd.setNestedScrollingEnabled(false);
        // Four columns of picked photos, with nested scrolling off so the list scrolls with the
        // page.
        mRvImgAdd.setLayoutManager(new GridLayoutManager(this, 4));
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mRvImgAdd.setAdapter(mMultiImageModifyAdapter);
        // imageAddr is read as a comma-separated list of URLs: "a.jpg,b.jpg" gives two ImageInfo
        // entries, each using one string for both thumbnail and full image. A null or empty value
        // hides the image box.
        if(!TextUtils.isEmpty(imageAddr)){
            mBoxImgDescribe.setVisibility(View.VISIBLE);
            String[] arrayts = imageAddr.split(",");
            List<ImageInfo> mImagelist=new ArrayList<>();
            for (int i = 0; i < arrayts.length; i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(arrayts[i]);
                imageInfo.setBigImageUrl(arrayts[i]);
                mImagelist.add(imageInfo);
            }
            // ImageDetailActivity is passed to the adapter as the screen class used for image
            // clicks.
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext,mImagelist, ImageDetailActivity.class));
        }else{
            mBoxImgDescribe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and the picked paths are read from the
        // "result_images" extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("result_images");
                mSelectPhotos.addAll(photos);
                mMultiImageModifyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFinishTaskResult() {
        // The empty Intent only carries RESULT_OK, which tells the caller the task was completed.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        // The submit text is the only view bound to this method, but the id is still checked.
        if (view.getId() == R.id.tv_submit) {
            String feedback = edFeedback.getText().toString();
            // Blank feedback stops with a short toast asking for feedback text, and nothing is
            // sent.
            if (StringUtils.isEmpty(feedback)) {
                Toast.makeText(mContext, "请输入反馈信息", Toast.LENGTH_SHORT).show();
                return;
            }

            TaskFeedBackReq taskFeedBackReq = new TaskFeedBackReq();
            taskFeedBackReq.setTaskId(taskId);
            taskFeedBackReq.setFlowApprovalId(flowApprovalId);
            taskFeedBackReq.setFeedBack(feedback);
            // Sends whatever photos are currently picked, which may be none.
            taskFeedBackReq.setFeedBackImage(mSelectPhotos);
            mPresenter.finishTask(taskFeedBackReq);
        }
    }

    /**
     * The dialog was made non-cancelable, so the user cannot dismiss it while the request is
     * running.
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
