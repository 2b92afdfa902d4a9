/*
 * Shows one task's detail screen and lets the task's approver act on it. The ids come from the
 * Intent, the presenter is asked for the detail, and the showTaskDetail callback fills the views.
 * That callback also stores the values later click handlers read: hasRoot, type, taskName,
 * taskContent, imageAddr and isAddUrgent. The buttons and lazily built popups then call presenter
 * actions (finish, cancel, add urgent, assign, next approval), and refreshData reloads the detail.
 * The progress dialog follows the presenter's stateLoading and stateMain calls.
 */
package com.calriria.bornforce.ui.task.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.task.TaskDetailContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;
import com.calriria.bornforce.model.bean.task.TaskFlowNextBean;
import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;
import com.calriria.bornforce.presenter.task.TaskDetailPresenter;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.calriria.bornforce.ui.task.adapter.TaskDetailFlowAdapter;
import com.calriria.bornforce.ui.task.adapter.TaskDetailParticipantAdapter;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.ui.task.dialog.TaskFlowPop;
import com.calriria.bornforce.ui.work.adapter.ApproveAppendixAdapter;
import com.calriria.bornforce.util.ImageLoader;
import com.calriria.bornforce.view.RecordPlayerView;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个任务的详情
 */

@Route(path = "/taskList/taskDetail")
public class TaskDetailActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View {

    //添加
    public static int REQUEST_CODE_ADD_FEED_BACK = 1001;
    //选择组
    public static int REQUEST_CODE_SELECT_GROUP = 1002;

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.img_sex)
    ImageView mImgSex;
    @BindView(R.id.tv_taskName)
    TextView mTvTaskName;
    @BindView(R.id.tv_approverName)
    TextView mTvApproverName;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.img_urgent)
    ImageView mImgUrgent;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_taskContent)
    TextView mTvTaskContent;
    @BindView(R.id.tv_customerName)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customerContactTel)
    TextView mTvCustomerContactTel;
    @BindView(R.id.tv_graveAddress)
    TextView mTvGraveAddress;
    @BindView(R.id.tv_acupointNumber)
    TextView mTvAcupointNumber;
    @BindView(R.id.tv_graveType)
    TextView mTvGraveType;
    @BindView(R.id.rv_participant)
    RecyclerView mRvParticipant;
    @BindView(R.id.box_cancel)
    LinearLayout mBoxCancel;
    @BindView(R.id.box_add_urgent)
    LinearLayout mBoxAddUrgent;
    @BindView(R.id.nineGrid)
    NineGridView mNineGridView;
    @BindView(R.id.box_img_describe)
    LinearLayout mBoxImgDescribe;
    @BindView(R.id.box_task_flow)
    LinearLayout mBoxTaskFlow;
    @BindView(R.id.rv_flow)
    RecyclerView mRvFlow;
    @BindView(R.id.rv_appendix)
    RecyclerView mRvAppendix;
    @BindView(R.id.box_appendix)
    LinearLayout mBoxAppendix;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.pv_audio)
    RecordPlayerView mRecordPlayerView;

    /**
     * Each popup is built on first use and reused afterwards; their click lambdas read the
     * activity's fields when clicked, so they use the latest loaded detail.
     */
    private QuickPopup popRedRemark;
    private QuickPopup popFinish;
    private QuickPopup popCancel;
    private QuickPopup popAddUrgent;

    /**
     * Current user, compared with the task's approver in showTaskDetail to decide hasRoot.
     */
    private UserInfoBean userInfoBean;
    /**
     * True only after a detail whose approver id matches the user's account id; gates every action
     * button and the add-participant tile.
     */
    private boolean hasRoot;
    private String taskName;
    /**
     * Task template type as a string ("1", "2", ...); decides the participant add tile and the
     * next-step button, and is passed to cancelTask.
     */
    String type;
    private String taskContent;
    /**
     * Raw comma-separated image URL string from the detail, forwarded unchanged to the feedback
     * screen.
     */
    private String imageAddr;

    private TaskDetailParticipantAdapter mParticipantAdapter;
    private TaskDetailFlowAdapter mFlowAdapter;
    ApproveAppendixAdapter mApproveAppendixAdapter;

    /**
     * Backing list owned by mParticipantAdapter; it is changed in place and the adapter is
     * notified, never replaced.
     */
    List<LastAddMultipleItem> participants = new ArrayList<>();

    /**
     * Stays null until showTaskNextInfo runs, so tapping next does nothing before the
     * next-approver info has arrived.
     */
    private TaskFlowPop taskFlowPop;

    private ProgressDialog mProgressDialog;

    /**
     * Both ids are filled by ARouter.getInstance().inject(this) from Intent extras of the same
     * names.
     */
    @Autowired(name = "taskId")
    String taskId;
    @Autowired(name = "flowApprovalId")
    String flowApprovalId;

    /**
     * Grave type code/value pairs used by codeToValue to turn the numeric grave type into display
     * text.
     */
    private List<CodeValuePair> mGraveTypeCodeVluePair;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initEventAndData() {
        // Not cancelable, so the user cannot dismiss it while a request is running; only stateMain
        // hides it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Must run before getTaskDetail below, otherwise taskId and flowApprovalId would still be
        // null when the request is made.
        ARouter.getInstance().inject(this);


        // Five participant tiles per row; nested scrolling is turned off here and on the flow and
        // appendix lists alike.
        mRvParticipant.setNestedScrollingEnabled(false);
        mRvParticipant.setLayoutManager(new GridLayoutManager(this, 5));
        mParticipantAdapter = new TaskDetailParticipantAdapter(participants);
        mRvParticipant.setAdapter(mParticipantAdapter);
        // Child clicks come from two tile kinds: img_add on the trailing add tile, and box on a
        // participant tile.
        mParticipantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_add:
                    // Only the approver may add handlers; everyone else gets a toast.
                    if (!hasRoot) {
                        Toast.makeText(mContext, "您暂无权限处理此任务", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //选择处理人，结果在onActivityResult中以请求码4处理
                    ARouter.getInstance().build("/common/select/person")
                            .withString("title", "选择处理人")
                            .withBoolean("fromTaskDetail", true)
                            .navigation(this, 4);
                    break;
                case R.id.box:
                    // A participant tile's item carries its participant bean; the remark popup
                    // opens only when that participant left a non-empty remark.
                    LastAddMultipleItem item = (LastAddMultipleItem) adapter.getData().get(position);
                    TaskDetailBean.TaskParticipantsListBean bean = item.getmParticipantsBean();
                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        showRemarkPop(bean.getHeadImage(), bean.getApproverName(), bean.getRemark());
                    }
                    break;
            }
        });

        mRvFlow.setNestedScrollingEnabled(false);
        mRvFlow.setLayoutManager(new LinearLayoutManager(this));
        mFlowAdapter = new TaskDetailFlowAdapter();
        mRvFlow.setAdapter(mFlowAdapter);


        mRvAppendix.setNestedScrollingEnabled(false);
        mRvAppendix.setLayoutManager(new LinearLayoutManager(this));
        mApproveAppendixAdapter = new ApproveAppendixAdapter();
        mRvAppendix.setAdapter(mApproveAppendixAdapter);
        // Tapping an attachment opens the accessory screen, passing the bean as an object extra.
        mApproveAppendixAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApproveAppendixBean bean = (ApproveAppendixBean) mApproveAppendixAdapter.getData().get(position);

            ARouter.getInstance().build("/common/accessory")
                    .withObject("accessoryBean", bean)
                    .navigation();
        });

        // Loaded before the detail request so that codeToValue has the pairs when showTaskDetail
        // runs.
        mGraveTypeCodeVluePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveType);
        mPresenter.getTaskDetail(taskId, flowApprovalId);

        userInfoBean = mPresenter.getApp().getUserInfoBean();


    }


    /**
     * Back always closes; the other four actions first require hasRoot and otherwise only show a
     * toast.
     */
    @OnClick({R.id.img_back, R.id.tv_finish, R.id.tv_next, R.id.box_add_urgent, R.id.box_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.box_cancel:
                if (!hasRoot) {
                    Toast.makeText(mContext, "您暂无权限处理此任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                showIsCancelPop();
                break;
            case R.id.box_add_urgent:
                if (!hasRoot) {
                    Toast.makeText(mContext, "您暂无权限处理此任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                showAddUrgentPop();
                break;
            case R.id.tv_next:
                if (!hasRoot) {
                    Toast.makeText(mContext, "您暂无权限处理此任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                // taskFlowPop exists only for type "2" tasks whose detail reported a next approval
                // and whose next info has loaded.
                if (taskFlowPop != null) {
                    taskFlowPop.showPopupWindow();
                }
                break;
            case R.id.tv_finish:
                if (!hasRoot) {
                    Toast.makeText(mContext, "您暂无权限处理此任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup shows the task name stored by the last showTaskDetail.
                showFinishPop(taskName);
                break;
        }
    }

    /**
     * 初始化任务状态
     *
     * @param state 状态值
     */
    private void initTaskState(int state) {
        // Picks which action controls and state badge to show; a value outside 2–5 leaves every
        // view as it was. Neither branch touches mTvNext, which showTaskDetail handles.
        switch (state) {
            case 2://待处理，进行中
                showIngAndDelay();
                mTvState.setVisibility(View.GONE);
                break;
            case 3://完结
                showFinishAndCancel();
                mTvState.setText("完结");
                mTvState.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_task_state_finish));
                break;
            case 4://延期
                showIngAndDelay();
                mTvState.setVisibility(View.VISIBLE);
                mTvState.setText("延期");
                mTvState.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_task_state_dalay));
                break;
            case 5://取消
                showFinishAndCancel();
                mTvState.setText("取消");
                mTvState.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_task_state_cancel));
                break;
        }
    }

    /**
     * Finished or cancelled tasks: the badge is shown and all four action controls are hidden.
     */
    private void showFinishAndCancel() {
        mTvState.setVisibility(View.VISIBLE);
        mBoxAddUrgent.setVisibility(View.GONE);
        mBoxCancel.setVisibility(View.GONE);
        mTvNext.setVisibility(View.GONE);
        mTvFinish.setVisibility(View.GONE);
    }

    /**
     * In-progress or delayed tasks: cancel and finish are shown, and add-urgent only while
     * isAddUrgent is false, so isAddUrgent must be set before this runs.
     */
    private void showIngAndDelay() {

        mBoxCancel.setVisibility(View.VISIBLE);
        mTvFinish.setVisibility(View.VISIBLE);
        mBoxAddUrgent.setVisibility(isAddUrgent ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示备注
     *
     * @param content
     */
    private void showRemarkPop(String imageUrl, String name, String content) {
        // First call builds and shows the popup; later calls reshow it. The texts are set after
        // showing in both paths, so each tap shows that participant's avatar, name and remark.
        if (popRedRemark == null) {
            popRedRemark = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_remark_red_dot)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.tv_ok, view -> {

                            }, true))
                    .show();

        } else {
            popRedRemark.showPopupWindow();
        }
        //设置头像
        ImageLoader.getInstance().showWithHeadDefault(this, imageUrl, (ImageView) popRedRemark.getContentView().findViewById(R.id.img_head));
        //设置名字
        ((TextView) popRedRemark.getContentView().findViewById(R.id.tv_name)).setText(name);
        //设置备注
        ((TextView) popRedRemark.getContentView().findViewById(R.id.tv_remark)).setText(content);

    }

    /**
     * Finish confirmation with three actions: close, add a remark on the feedback screen, or
     * confirm finishing at once.
     */
    private void showFinishPop(String taskName) {
        if (popFinish == null) {
            popFinish = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_task_finish)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.img_close, view -> {
                            }, true)
                            .withClick(R.id.tv_add_remark, view -> {
                                // The feedback screen gets the ids plus name, content and raw
                                // image string; its RESULT_OK comes back with
                                // REQUEST_CODE_ADD_FEED_BACK and triggers refreshData.
                                ARouter.getInstance().build("/taskDetail/feedback")
                                        .withString("taskId", taskId)
                                        .withString("flowApprovalId", flowApprovalId)
                                        .withString("taskName", TaskDetailActivity.this.taskName)
                                        .withString("taskContent", taskContent)
                                        .withString("imageAddr", imageAddr)
                                        .navigation(this, REQUEST_CODE_ADD_FEED_BACK);
                            }, true)
                            .withClick(R.id.tv_sure, view -> {
                                // The finish request carries only the task and flow-approval ids,
                                // with no remark.
                                TaskFeedBackReq req = new TaskFeedBackReq();
                                req.setTaskId(taskId);
                                req.setFlowApprovalId(flowApprovalId);
                                mPresenter.finishTask(req);
                            }, true)
                    )
                    .show();


        } else {
            // Reused popup; the content text below is rewritten each time with the given name.
            popFinish.showPopupWindow();
        }
        //设置内容
        ((TextView) popFinish.getContentView().findViewById(R.id.tv_content)).setText(taskName);
    }

    /**
     * Only RESULT_OK with a non-null Intent is handled, so an OK result without data, even from
     * the feedback screen, causes no refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ADD_FEED_BACK) {
                refreshData();
            } else if (requestCode == 4) {
                // The person picker returns the chosen person's id and a remark, which are sent
                // together with both task ids to assign.
                String personId = data.getStringExtra("person_id");
                String remark = data.getStringExtra("remark");
                mPresenter.assign(taskId, flowApprovalId, personId, remark);
            }
        }
    }

    /**
     * Asks for confirmation before cancelling; the request includes type, the template type of the
     * last loaded detail.
     */
    private void showIsCancelPop() {
        if (popCancel == null) {
            popCancel = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_task_cancel)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.tv_cancel, view -> {
                            }, true)
                            .withClick(R.id.tv_sure, view -> {
                                // type is read at click time, so it is null if no detail has
                                // loaded yet.
                                mPresenter.cancelTask(taskId, flowApprovalId, type);
                            }, true))
                    .show();


        } else {
            popCancel.showPopupWindow();
        }
    }

    /**
     * 显示加急弹框
     */
    private void showAddUrgentPop() {
        // Bottom-aligned sheet offering three urgency levels, sent as strings "1" to "3", the same
        // levels showUrgentState draws icons for.
        if (popAddUrgent == null) {
            popAddUrgent = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_task_add_urgent)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.BOTTOM)
                            .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 300))
                            .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 300))
                            .withClick(R.id.box_urgent1, view -> {
                                mPresenter.addUrgent(taskId, "1");
                            }, true)
                            .withClick(R.id.box_urgent2, view -> {
                                mPresenter.addUrgent(taskId, "2");
                            }, true)
                            .withClick(R.id.box_urgent3, view -> {
                                mPresenter.addUrgent(taskId, "3");
                            }, true)
                            .withClick(R.id.tv_cancel, view -> {

                            }, true))
                    .show();


        } else {
            popAddUrgent.showPopupWindow();
        }
    }

    /**
     * 初始化紧急状态
     */
    private void showUrgentState(int state) {
        // Alert state 0–3 selects the matching urgency icon; any other value keeps the previous
        // image.
        switch (state) {
            case 0:
                mImgUrgent.setImageResource(R.mipmap.ic_task_list_urgent0);
                break;
            case 1:
                mImgUrgent.setImageResource(R.mipmap.ic_task_list_urgent1);
                break;
            case 2:
                mImgUrgent.setImageResource(R.mipmap.ic_task_list_urgent2);
                break;
            case 3:
                mImgUrgent.setImageResource(R.mipmap.ic_task_list_urgent3);
                break;
        }
    }

    /**
     * Set from alertState > 0 in showTaskDetail; once a task has any urgency, showIngAndDelay
     * hides the add-urgent control.
     */
    boolean isAddUrgent;

    /**
     * Fills the whole screen from one detail and derives the state shown and which actions are
     * available. It runs again on every refreshData, so list state is rebuilt and hasRoot is only
     * ever set to true here.
     */
    @Override
    public void showTaskDetail(TaskDetailBean bean) {
        //判断是否有权限操作任务
        if (userInfoBean.getAccountId() == bean.getApproverId()) {
            hasRoot = true;
        }

        // A null record list leaves the flow box as it was; any non-null list, even an empty one,
        // shows the box.
        List<TaskDetailBean.ApprovalRecordListBean> flows = bean.getApprovalRecordList();
        if (flows != null) {
            mBoxTaskFlow.setVisibility(View.VISIBLE);
            mFlowAdapter.replaceData(flows);
        }

        //获取任务类型，并设置对应的显示特殊控件
        type = String.valueOf(bean.getTaskTemplateType());
        // The displayed state can differ from the task's own state for type "2" tasks.
        int state = bean.getState();
        if ("2".equals(type)) {
            //进行中或者延期状态
            if (bean.getState() == 2 || bean.getState() == 4) {
                // Example: type "2", state 4, processState 1 gives a displayed state of 3, the
                // finished look; processState 2 keeps 4 (delayed).
                state = bean.getProcessState() == 2 ? bean.getState() : 3;
                // The next button appears only when nextApproval is 1, and then the next-approver
                // info is requested; its callback builds taskFlowPop. Other types never change
                // mTvNext here.
                mTvNext.setVisibility(bean.getNextApproval() == 1 ? View.VISIBLE : View.GONE);
                if (bean.getNextApproval() == 1) {
                    mPresenter.getTaskNextInfo(flowApprovalId);
                }
            }
        }

        List<TaskDetailBean.TaskParticipantsListBean> taskParticipants = bean.getTaskParticipantsList();
        // A null or empty participant list leaves the previous tiles unchanged.
        if (taskParticipants != null && taskParticipants.size() != 0) {
            //先清除所有，最后一个为加号
            participants.clear();
            for (int i = 0; i < taskParticipants.size(); i++) {
                // View type 1 is a participant tile; the add tile uses type 2 and is always
                // appended last, after all participants.
                LastAddMultipleItem item = new LastAddMultipleItem(1, taskParticipants.get(i));
                participants.add(item);
            }
            //只有类型1的任务在进行中或延期时才能添加处理人
            if ("1".equals(type)) {
                if (bean.getState() == 2 || bean.getState() == 4) {
                    // Example: type "1" with two participants in state 2 gives three tiles, the
                    // third being the add tile.
                    participants.add(new LastAddMultipleItem(2));
                }
            }
            mParticipantAdapter.notifyDataSetChanged();
        }

        //显示是否可以添加加急
        isAddUrgent = bean.getAlertState() > 0;
        // isAddUrgent is assigned just above because initTaskState reads it through
        // showIngAndDelay.
        initTaskState(state);
        showUrgentState(bean.getAlertState());

        //处理录音
        String recordUrl = bean.getTaskVoice();
        // The audio player is shown only for a non-empty voice URL and hidden otherwise, so a
        // reload without audio hides it again.
        if (!TextUtils.isEmpty(recordUrl)) {
            mRecordPlayerView.setVisibility(View.VISIBLE);
            mRecordPlayerView.setAudioUri(recordUrl);
        } else {
            mRecordPlayerView.setVisibility(View.GONE);
        }

        mTvApproverName.setText(bean.getApproverName());
        taskName = bean.getTaskName();
        mTvTaskName.setText(taskName);
        ImageLoader.getInstance().showWithHeadDefault(this, bean.getApproverHeadImage(), mImgHead);
        int sex = bean.getApproverGender();

        // Gender 1 shows the male icon, 2 the female icon; any other value hides the icon.
        if (sex == 1) {
            mImgSex.setVisibility(View.VISIBLE);
            mImgSex.setImageResource(R.mipmap.ic_task_detail_sex_man);
        } else if (sex == 2) {
            mImgSex.setVisibility(View.VISIBLE);
            mImgSex.setImageResource(R.mipmap.ic_task_detail_sex_woman);
        } else {
            mImgSex.setVisibility(View.GONE);
        }


        mTvCreateTime.setText(bean.getCreateTime());
        mTvEndTime.setText(bean.getEndTime());

        taskContent = bean.getTaskContent();
        mTvTaskContent.setText(taskContent);
        mTvCustomerName.setText(bean.getCustomerName());
        mTvCustomerContactTel.setText(bean.getCustomerContactTel());
        mTvGraveAddress.setText(bean.getGraveAddress());
        mTvAcupointNumber.setText(bean.getAcupointNumber());

        // This local type shadows the field, so the field keeps the template type used by
        // cancelTask; an unknown grave type code shows an empty string.
        String type = codeToValue(mGraveTypeCodeVluePair, String.valueOf(bean.getGraveType()));
        mTvGraveType.setText(type);

        //显示图片九宫格
        imageAddr = bean.getImageAddr();
        if (!TextUtils.isEmpty(imageAddr)) {
            mBoxImgDescribe.setVisibility(View.VISIBLE);
            // Each URL serves as both thumbnail and full image. Example: "u1,u2," splits to
            // ["u1","u2"], because String.split drops trailing empty strings, giving two grid
            // cells.
            String[] imgUrls = imageAddr.split(",");
            List<ImageInfo> infos = new ArrayList<>();
            for (int i = 0; i < imgUrls.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imgUrls[i]);
                info.setBigImageUrl(imgUrls[i]);
                infos.add(info);
            }
            // Tapping a cell opens ImageDetailActivity with these image infos.
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mContext, infos, ImageDetailActivity.class));
        } else {
            mBoxImgDescribe.setVisibility(View.GONE);
        }

        // Attachments are handled last; a null or empty list hides the attachment box.
        showAttachment(bean.getAccessoryAddr());
    }

    /**
     * Checks RECORD_AUDIO and, if not granted, requests it with request code 1; if it is already
     * granted, a toast is shown instead.
     */
    private void myRequetPermission(String requestPermission) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            //没有授权，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
            Toast.makeText(this, "您已经申请了权限!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the attachment box with the given list, or hides it when the list is null or empty.
     */
    private void showAttachment(List<ApproveAppendixBean> beans) {

        if (beans != null && beans.size() > 0) {
            mBoxAppendix.setVisibility(View.VISIBLE);
            mApproveAppendixAdapter.replaceData(beans);
        } else {
            mBoxAppendix.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new popup each time next info arrives, using the current taskName and the next
     * approver's department and name; the user's selection is sent to nextApproval with both ids.
     */
    @Override
    public void showTaskNextInfo(TaskFlowNextBean bean) {
        taskFlowPop = new TaskFlowPop(this, taskName,
                bean.getApproverDeptName(),
                bean.getApproverName());
        taskFlowPop.setOnSelectListener(selected -> mPresenter.nextApproval(taskId, flowApprovalId, selected));
    }

    /**
     * Resets hasRoot before reloading so permission is recomputed from the new detail instead of
     * staying true from an earlier one.
     */
    @Override
    public void refreshData() {
        hasRoot = false;
        mPresenter.getTaskDetail(taskId, flowApprovalId);
    }

    /**
     * Linear scan that returns the value of the first pair whose code equals code. Example: pairs
     * [("1","A"),("2","B")] and code "2" give "B"; a null list or no match gives "".
     */
    private String codeToValue(List<CodeValuePair> beans, String code) {
        if (beans == null) {
            return "";
        }
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getDataCode().equals(code)) {
                return beans.get(i).getDataValue();
            }
        }
        return "";
    }

    @Override
    public void stateLoading() {
        // Paired with stateMain; the dialog is created in initEventAndData, which must run before
        // either is called.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * A message with what == 1 carries a String in obj and leads to the audio permission check;
     * other messages are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String requestPermission = (String) msg.obj;
                myRequetPermission(requestPermission);
            }
        }
    };
}
