/*
 * Hosts the four sections routed as task, work, contact and mine in one container and switches
 * them from a five-item bottom bar. The bar's middle round button opens a new-item dialog instead
 * of a page. On first creation the four fragments are built through ARouter and loaded together;
 * otherwise the restored instances are looked up. Tab indices map to fragment slots by skipping
 * the middle button, and the status bar mode follows the chosen section. After setup, wakeUpRoute
 * reads the launch intent's data and may jump straight to an appointment or task detail screen.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.di.component.DaggerActivityComponent;
import com.calriria.bornforce.ui.contact.fragment.ContactFragment;
import com.calriria.bornforce.ui.mine.fragment.MineFragment;
import com.calriria.bornforce.ui.task.fragment.TaskFragment;
import com.calriria.bornforce.ui.work.fragment.WorkFragment;
import com.calriria.bornforce.view.NewItemDialog;
import com.calriria.bornforce.view.SpecialTab;
import com.calriria.bornforce.view.SpecialTabRound;
import com.star.tool.util.StatusBarUtil;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/common/main")
public class MainActivity extends SimpleActivity{
  @BindView(R.id.fl_container)
  FrameLayout flContainer;
  @BindView(R.id.tab)
  PageNavigationView mPageNavigationView;

  @Inject
  App mApp;
  NavigationController mNavigationController;

  /**
   * Stops dialogs stacking: it is set false when the add dialog opens and back to true when the
   * dialog is dismissed.
   */
  private boolean mCanOpenAddDialog = true;
  /**
   * Slots 0 to 3 hold task, work, contact and mine; bar indices 3 and 4 map to slots 2 and 3.
   */
  private SupportFragment[] mFragments = new SupportFragment[4];
  private String contentType;
  private String otherParam;

  @Override
  protected void initEventAndData() {
    DaggerActivityComponent.builder().appComponent(((App) getApplication()).getAppComponent()).build().inject(this);
    SupportFragment firstFragment = findFragment(TaskFragment.class);
    // No restored task fragment means a fresh start, so all four are created and loaded with slot
    // 0 shown. Otherwise the existing fragments are reused rather than added again.
    if (firstFragment == null) {
      mFragments[0] = (SupportFragment) ARouter.getInstance().build("/navigation/task").navigation();
      mFragments[1] = (SupportFragment) ARouter.getInstance().build("/navigation/work").navigation();
      mFragments[2] = (SupportFragment) ARouter.getInstance().build("/navigation/contact").navigation();
      mFragments[3] = (SupportFragment) ARouter.getInstance().build("/navigation/mine").navigation();

      loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
    } else {
      mFragments[0] = firstFragment;
      mFragments[1] = findFragment(WorkFragment.class);
      mFragments[2] = findFragment(ContactFragment.class);
      mFragments[3] = findFragment(MineFragment.class);
    }

    mNavigationController = mPageNavigationView.custom()
        .addItem(newItem(R.mipmap.ic_nav_task_uncheck, R.mipmap.ic_nav_task_check,"任务"))
        .addItem(newItem(R.mipmap.ic_nav_work_uncheck, R.mipmap.ic_nav_work_check,"工作"))
        .addItem(newRoundItem(R.mipmap.ic_nav_add))
        .addItem(newItem(R.mipmap.ic_nav_contact_uncheck, R.mipmap.ic_nav_contact_check,"通讯录"))
        .addItem(newItem(R.mipmap.ic_nav_mine_uncheck, R.mipmap.ic_nav_mine_check,"我的"))
        .build();

    mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
      @Override
      public void onSelected(int index, int old) {
        // Index 2 is the add button, not a page. It may open the dialog, then reselects the
        // previous tab so the highlight stays on the current section.
        if (index == 2) {
          if (mCanOpenAddDialog) {
            mCanOpenAddDialog = false;
            NewItemDialog itemDialog = new NewItemDialog(MainActivity.this
                ,mApp.getUserInfoBean().getMenuList().getMenuPlus());
            itemDialog.show();
            itemDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialogInterface) {
                mCanOpenAddDialog = true;
              }
            });
          }
          mNavigationController.setSelect(old);
        } else {
          // Shifts past the add button: for example, index 4 (mine) becomes slot 3, which
          // configStateBar then switches to dark mode.
          if (index > 2) {
            index --;
          }
          showHideFragment(mFragments[index]);
          configStateBar(index);
        }
      }

      @Override
      public void onRepeat(int i) {
        // Repeat taps only matter for the add button; repeating a page tab does nothing.
        if (i == 2 ) {
          if (mCanOpenAddDialog) {
            mCanOpenAddDialog = false;
            NewItemDialog itemDialog = new NewItemDialog(MainActivity.this,mApp.getUserInfoBean().getMenuList().getMenuPlus());
            itemDialog.show();
            itemDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialogInterface) {
                mCanOpenAddDialog = true;
              }
            });
          }
        }
      }
    });

    wakeUpRoute();
  }

  /**
   * Builds a bottom-bar tab from unchecked and checked icons and a label, with default and checked
   * text colours.
   */
  private BaseTabItem newItem(int drawable,int checkedDrawable, String text) {
    SpecialTab mainTab = new SpecialTab(this);
    mainTab.initialize(drawable,checkedDrawable,text);
    mainTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.nav_text_default));
    mainTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.nav_text_check));
    return mainTab;
  }

  private BaseTabItem newRoundItem(int drawable) {
    SpecialTabRound mainTab = new SpecialTabRound(this);
    mainTab.initialize(drawable);
    return mainTab;
  }

  @Override
  protected void configStateBar() {
    StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    StatusBarUtil.setLightMode(this);
  }

  /**
   * Slot 3 (mine) switches the status bar to dark mode; every other slot uses light mode.
   */
  protected void configStateBar(int position) {
    if (position == 3) {
      StatusBarUtil.setDarkMode(this);
    } else {
      StatusBarUtil.setLightMode(this);
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_main;
  }

  /**
   * Expects data shaped as prefix??key==T&&key==A[,B], where the key names are ignored. For
   * example, x??type==4&&ids==12,34 sets contentType "4" and otherParam "12,34" and opens task 12
   * with flow approval 34, while x??type==3&&ids==7 opens appointment 7. A missing separator or an
   * empty id part returns without routing.
   */
  private void wakeUpRoute() {
    Uri uri = getIntent().getData();
    if (uri != null) {
      String url = uri.toString();
      String[] urlParts = url.split("\\?\\?");
      if (urlParts.length < 2) {
        return;
      }
      String urlParam = urlParts[1];
      String[] params = urlParam.split("&&");
      if (params.length < 2) {
        return;
      }
      String[] typeSplit = params[0].split("==");
      if (typeSplit.length < 2) {
        return;
      }
      contentType = typeSplit[1];
      String[] split;
      split = params[1].split("==");
      if (split.length > 1) {
        otherParam = split[1];
      }
      if (TextUtils.isEmpty(otherParam)) {
        return;
      }
      String[] idArray = otherParam.split(",");
      switch (contentType) {
        case "3":
          if (idArray.length < 1) {
            break;
          }
          int appointmentId;
          try {
            // A non-numeric id such as "abc" leaves the switch without navigating.
            appointmentId = Integer.valueOf(idArray[0]);
          } catch (NumberFormatException e) {
            break;
          }
          ARouter.getInstance().build("/preOrder/detail").withInt("appointmentId", appointmentId).navigation();
          break;
        case "4":
          if (idArray.length < 2) {
            break;
          }
          ARouter.getInstance().build("/taskList/taskDetail")
              .withString("taskId", idArray[0])
              .withString("flowApprovalId", idArray[1])
              .navigation();
      }
      // Clearing the data means a later read of this intent finds null and does not route a second
      // time.
      getIntent().setData(null);
    }
  }
}
