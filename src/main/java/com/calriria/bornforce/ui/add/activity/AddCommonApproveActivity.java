/*
 * Form screen for creating an approval request. It collects a title, content, photos, approvers
 * and CC recipients, and can be prefilled from an AddCommonApproveReq passed in through ARouter.
 * initEventAndData sets up the three grids and then calls fillData, which copies the passed
 * request into the form and downloads its photos on background threads. The approver and CC lists
 * each end with an add-button item, and every insertion here goes before that item. onClick
 * validates the input, joins the chosen ids into comma-separated strings, shows the progress
 * dialog and calls the presenter. addCommonApproveResult closes the screen and opens the detail
 * page.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddCommonApproveContract;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddCommonApproveReq;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.presenter.add.AddCommonApprovePresenter;
import com.calriria.bornforce.ui.add.adapter.AddApproverAdapter;
import com.calriria.bornforce.ui.add.adapter.AddCopyAdapter;
import com.calriria.bornforce.ui.common.adapter.MultiImageModifyAdapter2;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * @Desc:新增管理审批
 */
@Route(path = "/approveManage/addCommonApprove")
public class AddCommonApproveActivity extends BaseActivity<AddCommonApprovePresenter> implements AddCommonApproveContract.View{


    @BindView(R.id.rv_photo)
    RecyclerView mPhotoRv;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.ed_title)
    EditText mEdTitle;
    @BindView(R.id.ed_content)
    EditText mEdContent;

    /**
     * Shown on submit and by stateLoading, and hidden by stateMain. Because it is not cancelable,
     * only stateMain removes it.
     */
    private ProgressDialog mProgressDialog;
    private MultiImageModifyAdapter2 mMultiImageModifyAdapter;
    /**
     * The same list backs the photo adapter and is set on the submitted request. Adding paths here
     * and then notifying the adapter is how images both appear on screen and get sent.
     */
    private List<String> mSelectPhotos;
    private AddApproverAdapter mAddApproverAdapter;
    private AddCopyAdapter mAddCopyAdapter;
    /**
     * Comma-joined approver ids, rebuilt by getApprovalParam on each submit. It is null before
     * that and when the check fails.
     */
    private String approvalStr;
    /**
     * Comma-joined CC ids from getCopyParam. It is null when no CC recipient is chosen.
     */
    private String copyStr;


    /**
     * Holds the chosen people followed by one add-button item of type 2. The code here keeps that
     * item last by inserting only at size()-1, so size()-1 is the count of real entries.
     */
    List<LastAddMultipleItem> approverMultipleList = new ArrayList<>();
    List<LastAddMultipleItem> copyMultipleList = new ArrayList<>();

    /**
     * Filled by ARouter.inject from the "addApproveReq" extra. It is null when the screen is
     * opened without that extra, and then the form starts empty.
     */
    @Autowired
    AddCommonApproveReq addApproveReq;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_common_approve;
    }

    @Override
    protected void initEventAndData() {
        //路由绑定
        ARouter.getInstance().inject(this);
        // The dialog is made once here and reused for every submit.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // Photos are shown four to a row, and the adapter reads mSelectPhotos directly.
        mPhotoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSelectPhotos = new ArrayList<>();
        mMultiImageModifyAdapter = new MultiImageModifyAdapter2(mContext, R.layout.item_mulit_image_modify2, mSelectPhotos);
        mPhotoRv.setAdapter(mMultiImageModifyAdapter);

        //审批人
        mRvApprover.setNestedScrollingEnabled(false);
        mRvApprover.setLayoutManager(new GridLayoutManager(this,5));
        // 末尾的添加按钮项
        approverMultipleList.add(new LastAddMultipleItem(2));
        // The trailing add item is already in the list before the adapter is made, so even an
        // empty grid shows the add button.
        mAddApproverAdapter=new AddApproverAdapter(approverMultipleList);
        mRvApprover.setAdapter(mAddApproverAdapter);
        //抄送人
        mRvCopy.setNestedScrollingEnabled(false);
        mRvCopy.setLayoutManager(new GridLayoutManager(this,5));
        copyMultipleList.add(new LastAddMultipleItem(2));
        mAddCopyAdapter=new AddCopyAdapter(copyMultipleList);
        mRvCopy.setAdapter(mAddCopyAdapter);
        // Must run last: it reads addApproveReq, which needs the inject call above, and it
        // notifies adapters that only exist from the lines above.
        fillData();
    }

    //填充数据
    private void fillData() {
        // With no passed request there is nothing to prefill.
        if (addApproveReq==null){
            return;
        }
        mEdTitle.setText(addApproveReq.getTitle());
        mEdContent.setText(addApproveReq.getContent());
        //设置审批人
        List<ApproveDetailBean.PermissionMapListBean> permissionMapList = addApproveReq.getPermissionMapList();
        // Each approver becomes an item inserted just before the add button. With approvers A and
        // B, the list goes from [add] to [A, add] to [A, B, add].
        if (permissionMapList!=null&&permissionMapList.size()>0){
            for (int i = 0; i < permissionMapList.size(); i++) {
                ApproveDetailBean.PermissionMapListBean permissionMapListBean = permissionMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                // The approver's realName goes into the bean's dept name and approvalId into its
                // employee id. These are the fields later read for the display and the submitted
                // ids.
                employeeBean.setDeptName(permissionMapListBean.getRealName());
                employeeBean.setHeadImage(permissionMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionMapListBean.getApprovalId());
                approverMultipleList.add(approverMultipleList.size()-1,new LastAddMultipleItem(1,employeeBean));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }
        //设置抄送人
        List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList = addApproveReq.getPermissionCCMapList();
        // Same as for approvers, but the CC list takes copierName and ccAccountId.
        if (permissionCCMapList!=null&&permissionCCMapList.size()>0){
            for (int i = 0; i < permissionCCMapList.size(); i++) {
                ApproveDetailBean.PermissionCCMapListBean permissionCCMapListBean = permissionCCMapList.get(i);
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setDeptName(permissionCCMapListBean.getCopierName());
                employeeBean.setHeadImage(permissionCCMapListBean.getHeadImage());
                employeeBean.setEmployeeId(permissionCCMapListBean.getCcAccountId());
                copyMultipleList.add(copyMultipleList.size()-1,new LastAddMultipleItem(1,employeeBean));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }

       //设置图片
        List<String> pictureAddress = addApproveReq.getPictureAddress();
        if (pictureAddress!=null&&pictureAddress.size()>0){
            for (int i = 0; i < pictureAddress.size(); i++) {
                final String iamgeUrl = pictureAddress.get(i);

                // downloadOnly returns a FutureTarget for a cached file of at most 500 by 500. Its
                // get() blocks, so the waiting is moved to a thread of its own.
                final FutureTarget<File> future =
                        Glide.with(mContext)
                                .load(iamgeUrl)
                                .downloadOnly(500, 500);    //设置图片的宽度和高度
                // One thread per URL. Since the threads finish independently, paths can reach
                // mSelectPhotos in an order different from pictureAddress.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If a download fails, the exception is printed and reported and that
                            // image is left out of the list.
                            File cacheFile = future.get();
                            final String path = cacheFile.getAbsolutePath();
                            // The list change and adapter notify are posted to the main looper, so
                            // that mSelectPhotos and the adapter are only touched on the UI
                            // thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mSelectPhotos.add(path);
                                    mMultiImageModifyAdapter.notifyDataSetChanged();
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片加载失败");
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片加载失败");
                        }
                    }
                }).start();
            }
        }

    }

    /**
     * 审批人不能为空
     */
    private boolean getApprovalParam() {
        // Cleared first so that a failed check never leaves the id string from an earlier submit.
        approvalStr=null;
        // This leaves out the trailing add item, so a count of 0 means no approver was picked.
        int count = approverMultipleList.size() - 1;
        if (count <=0){
            Toast.makeText(mContext, "请选择审批人",Toast.LENGTH_SHORT).show();
            return  false;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < count; i++) {
            // Only items named employeeBean or adminInfo add an id. Any other item adds just the
            // comma.
            if (approverMultipleList.get(i).getName().equals("employeeBean")) {
                stringBuffer.append(approverMultipleList.get(i).getEmployeeBean().getEmployeeId());
            } else if (approverMultipleList.get(i).getName().equals("adminInfo")) {
                stringBuffer.append(approverMultipleList.get(i).getAdminInfo().getEmployeeId());
            }
            stringBuffer.append(",");

        }
        // This drops the final comma: ids 12 and 34 build "12,34," and give "12,34". It is reached
        // only when count is at least 1, so the string is never empty here.
        int length=stringBuffer.toString().length();
        approvalStr=stringBuffer.toString().substring(0,length-1);
       return  true;
    }

    /**
     * CC recipients are optional. The ids are joined the same way as approvers, but nothing is
     * shown and copyStr stays null when the list holds only the add item.
     */
    private void getCopyParam() {
        copyStr=null;
        int count = copyMultipleList.size() - 1;
        if (count > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < count; i++) {
                if (copyMultipleList.get(i).getName().equals("employeeBean")) {
                    stringBuffer.append(copyMultipleList.get(i).getEmployeeBean().getEmployeeId());
                } else if (copyMultipleList.get(i).getName().equals("adminInfo")) {
                    stringBuffer.append(copyMultipleList.get(i).getAdminInfo().getEmployeeId());
                }
                stringBuffer.append(",");
            }
            int length=stringBuffer.toString().length();
            copyStr=stringBuffer.toString().substring(0,length-1);
        }

    }

    /**
     * Bound to btn_submit through the view binding.
     */
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {

            //申请事项
            String title = mEdTitle.getText().toString();
            // The checks run in order: title, then content, then approvers. The first failure
            // shows a message and stops; the CC list never blocks a submit.
            if (StringUtils.isEmpty(title)){
                ToastUtils.showShort("请输入申请事项");
                return;
            }

            //申请事由
            String content = mEdContent.getText().toString();
            if (StringUtils.isEmpty(content)){
                ToastUtils.showShort("请输入申请事由");
                return;
            }
            //审批人

            boolean  flag=getApprovalParam();
            if (!flag){
                return;
            }
            //抄送人
            getCopyParam();

            // A new request is built rather than reusing addApproveReq. Its id strings come from
            // the two calls just above.
            AddCommonApproveReq addCommonApproveReq = new AddCommonApproveReq();
            addCommonApproveReq.setTitle(title);
            addCommonApproveReq.setContent(content);
            addCommonApproveReq.setPictureAddress(mSelectPhotos);
            addCommonApproveReq.setApprovalIds(approvalStr);
            addCommonApproveReq.setCcAccountIds(copyStr);

            //提交
            mProgressDialog.show();
            // The dialog is shown before the call and stays up until the presenter triggers
            // stateMain.
            mPresenter.addCommonApprove(addCommonApproveReq);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 brings back image paths under "result_images". These are appended after
        // any photos already shown.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // 获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("result_images");
            mSelectPhotos.addAll(images);
            mMultiImageModifyAdapter.notifyDataSetChanged();
        } else  if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            // The KEY extra tells which serializable type came back, and it must be present, since
            // equals is called on it.
            if (data.getStringExtra("KEY").equals("employeeBean")) {
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                //去重复
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    // Only items with the same name are compared, and the trailing add item is
                    // skipped. A duplicate returns before the notify call, so the list is left
                    // unchanged.
                    if (approverMultipleList.get(i).getName().equals("employeeBean") && (approverMultipleList.get(i).getEmployeeBean().getEmployeeId() == employeeBean.getEmployeeId())) {
                        return;
                    }
                }
                // The new person is inserted at size()-1, just before the add button.
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "employeeBean", employeeBean));
            } else if (data.getStringExtra("KEY").equals("adminInfo")) {
                AdminInfo adminInfo = (AdminInfo) data.getSerializableExtra("adminInfo");
                //去重复
                for (int i = 0; i < approverMultipleList.size() - 1; i++) {
                    if (approverMultipleList.get(i).getName().equals("adminInfo") && (approverMultipleList.get(i).getAdminInfo().getEmployeeId() == adminInfo.getEmployeeId())) {
                        return;
                    }

                }
                approverMultipleList.add(approverMultipleList.size() - 1, new LastAddMultipleItem(1, "adminInfo", adminInfo));
            }
            mAddApproverAdapter.notifyDataSetChanged();
        }else if (requestCode == 7 && resultCode == RESULT_OK && data != null){
            // Request code 7 works the same as code 4 but fills the CC list.
            if (data.getStringExtra("KEY").equals("employeeBean")){
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("employeeBean");
                //去重复
                for (int i = 0; i < copyMultipleList.size()-1; i++) {
                    if (copyMultipleList.get(i).getName().equals("employeeBean") &&(copyMultipleList.get(i).getEmployeeBean().getEmployeeId()==employeeBean.getEmployeeId() )){
                        return;
                    }

                }
                copyMultipleList.add(copyMultipleList.size()-1,new LastAddMultipleItem(1,"employeeBean",employeeBean));
            }else if (data.getStringExtra("KEY").equals("adminInfo")){
                AdminInfo adminInfo  = (AdminInfo) data.getSerializableExtra("adminInfo");
                //去重复
                for (int i = 0; i < copyMultipleList.size()-1; i++) {
                    if (copyMultipleList.get(i).getName().equals("adminInfo") &&(copyMultipleList.get(i).getAdminInfo().getEmployeeId()==adminInfo.getEmployeeId() )){
                        return;
                    }
                }
                copyMultipleList.add(copyMultipleList.size()-1,new LastAddMultipleItem(1,"adminInfo",adminInfo));
            }
            mAddCopyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateLoading() {
        // Called by the presenter when work starts. It reuses the submit dialog.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        // Called by the presenter when the request ends, and closes the dialog shown in onClick.
        mProgressDialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked. The event is always passed to super, so the tap still
        // reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // rectangle in the window. For a field at left 40, top 200, 300 wide and 80 tall, a tap at
        // (100, 250) is inside and returns false, while one at (100, 300) returns true.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // The comparisons are strict, so a tap exactly on an edge counts as outside and hides
            // the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public void addCommonApproveResult(AddApproveResultBean addApproveResultBean) {
        // The form is closed first, then the detail page opens with the permissionId from the
        // server result, so going back does not return to this form.
        Toast.makeText(mContext, "新增成功",Toast.LENGTH_SHORT).show();
        finish();
        ARouter.getInstance().build("/approve/approveDetail")
                .withInt("permissionType",8)
                .withInt("permissionId", addApproveResultBean.getPermissionId()).withInt("source",1).navigation();
    }
}
