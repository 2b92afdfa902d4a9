/*
 * Builds, from one parent AppComponent, the objects that fill the injected fields of the app's
 * screens, and exposes one inject method per screen class. The Builder insists that an
 * AppComponent is supplied. The constructor then runs initialize through initialize4 in that
 * order, and each step stores providers and members injectors in fields that later steps and the
 * inject methods read. Two providers wrap the parent's getContext and getDataManager calls, and
 * every presenter factory here is fed from them. Most screens are wired as a chain: a presenter
 * provider feeds a BaseActivity injector, an optional BaseListActivity injector forwards to it,
 * and the screen's own injector forwards to the last link.
 */
package com.calriria.bornforce.di.component;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.BaseActivity_MembersInjector;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.presenter.add.AddApprovePresenter;
import com.calriria.bornforce.presenter.add.AddApprovePresenter_Factory;
import com.calriria.bornforce.presenter.add.AddBusinessTravelPresenter;
import com.calriria.bornforce.presenter.add.AddBusinessTravelPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddCommonApprovePresenter;
import com.calriria.bornforce.presenter.add.AddCommonApprovePresenter_Factory;
import com.calriria.bornforce.presenter.add.AddContractPresenter;
import com.calriria.bornforce.presenter.add.AddContractPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddCustomerPresenter;
import com.calriria.bornforce.presenter.add.AddCustomerPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddFollowOrderPresenter;
import com.calriria.bornforce.presenter.add.AddFollowOrderPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddGoOutPresenter;
import com.calriria.bornforce.presenter.add.AddGoOutPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddLeavePresenter;
import com.calriria.bornforce.presenter.add.AddLeavePresenter_Factory;
import com.calriria.bornforce.presenter.add.AddPaymentPresenter;
import com.calriria.bornforce.presenter.add.AddPaymentPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddPreOrderPresenter;
import com.calriria.bornforce.presenter.add.AddPreOrderPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddReimbursementPresenter;
import com.calriria.bornforce.presenter.add.AddReimbursementPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddTaskPresenter;
import com.calriria.bornforce.presenter.add.AddTaskPresenter_Factory;
import com.calriria.bornforce.presenter.add.AddUseCarPresenter;
import com.calriria.bornforce.presenter.add.AddUseCarPresenter_Factory;
import com.calriria.bornforce.presenter.add.CustomerDetailPresenter;
import com.calriria.bornforce.presenter.add.CustomerDetailPresenter_Factory;
import com.calriria.bornforce.presenter.add.CustomerFamilyPresenter;
import com.calriria.bornforce.presenter.add.CustomerFamilyPresenter_Factory;
import com.calriria.bornforce.presenter.add.CustomerInfoModifyPresenter;
import com.calriria.bornforce.presenter.add.CustomerInfoModifyPresenter_Factory;
import com.calriria.bornforce.presenter.add.CustomerInfoPresenter;
import com.calriria.bornforce.presenter.add.CustomerInfoPresenter_Factory;
import com.calriria.bornforce.presenter.add.FollowOrderDetailPresenter;
import com.calriria.bornforce.presenter.add.FollowOrderDetailPresenter_Factory;
import com.calriria.bornforce.presenter.add.PreOrderDetailPresenter;
import com.calriria.bornforce.presenter.add.PreOrderDetailPresenter_Factory;
import com.calriria.bornforce.presenter.add.SelectGravePresenter;
import com.calriria.bornforce.presenter.add.SelectGravePresenter_Factory;
import com.calriria.bornforce.presenter.common.AccessoryDetailPresenter;
import com.calriria.bornforce.presenter.common.AccessoryDetailPresenter_Factory;
import com.calriria.bornforce.presenter.common.ChooseCompanyPresenter;
import com.calriria.bornforce.presenter.common.ChooseCompanyPresenter_Factory;
import com.calriria.bornforce.presenter.common.ForgetPasswordPresenter;
import com.calriria.bornforce.presenter.common.ForgetPasswordPresenter_Factory;
import com.calriria.bornforce.presenter.common.NotificationPresenter;
import com.calriria.bornforce.presenter.common.NotificationPresenter_Factory;
import com.calriria.bornforce.presenter.common.RelationCustomerPresenter;
import com.calriria.bornforce.presenter.common.RelationCustomerPresenter_Factory;
import com.calriria.bornforce.presenter.common.SelectGroupPresenter;
import com.calriria.bornforce.presenter.common.SelectGroupPresenter_Factory;
import com.calriria.bornforce.presenter.common.SelectPersonPresenter;
import com.calriria.bornforce.presenter.common.SelectPersonPresenter_Factory;
import com.calriria.bornforce.presenter.common.SplashPresenter;
import com.calriria.bornforce.presenter.common.SplashPresenter_Factory;
import com.calriria.bornforce.presenter.contact.PersonDetailPresenter;
import com.calriria.bornforce.presenter.contact.PersonDetailPresenter_Factory;
import com.calriria.bornforce.presenter.contact.PersonListPresenter;
import com.calriria.bornforce.presenter.contact.PersonListPresenter_Factory;
import com.calriria.bornforce.presenter.mine.ChangePwdPresenter;
import com.calriria.bornforce.presenter.mine.ChangePwdPresenter_Factory;
import com.calriria.bornforce.presenter.mine.MailEditPresenter;
import com.calriria.bornforce.presenter.mine.MailEditPresenter_Factory;
import com.calriria.bornforce.presenter.mine.MyTaskPresenter;
import com.calriria.bornforce.presenter.mine.MyTaskPresenter_Factory;
import com.calriria.bornforce.presenter.mine.SettingNotificationPresenter;
import com.calriria.bornforce.presenter.mine.SettingNotificationPresenter_Factory;
import com.calriria.bornforce.presenter.mine.SettingPresenter;
import com.calriria.bornforce.presenter.mine.SettingPresenter_Factory;
import com.calriria.bornforce.presenter.mine.UserInfoPresenter;
import com.calriria.bornforce.presenter.mine.UserInfoPresenter_Factory;
import com.calriria.bornforce.presenter.task.TaskDetailFeedBackPresenter;
import com.calriria.bornforce.presenter.task.TaskDetailFeedBackPresenter_Factory;
import com.calriria.bornforce.presenter.task.TaskDetailPresenter;
import com.calriria.bornforce.presenter.task.TaskDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.AddBuryProgressPresenter;
import com.calriria.bornforce.presenter.work.AddBuryProgressPresenter_Factory;
import com.calriria.bornforce.presenter.work.AddTendingRecordPresenter;
import com.calriria.bornforce.presenter.work.AddTendingRecordPresenter_Factory;
import com.calriria.bornforce.presenter.work.ApproveDetailPresenter;
import com.calriria.bornforce.presenter.work.ApproveDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.ApproveListPresenter;
import com.calriria.bornforce.presenter.work.ApproveListPresenter_Factory;
import com.calriria.bornforce.presenter.work.ApproveManagePresenter;
import com.calriria.bornforce.presenter.work.ApproveManagePresenter_Factory;
import com.calriria.bornforce.presenter.work.ApprovePresenter;
import com.calriria.bornforce.presenter.work.ApprovePresenter_Factory;
import com.calriria.bornforce.presenter.work.ApproveRecordPresenter;
import com.calriria.bornforce.presenter.work.ApproveRecordPresenter_Factory;
import com.calriria.bornforce.presenter.work.BuryProgressPresenter;
import com.calriria.bornforce.presenter.work.BuryProgressPresenter_Factory;
import com.calriria.bornforce.presenter.work.CusFollowRecordPresenter;
import com.calriria.bornforce.presenter.work.CusFollowRecordPresenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerPoolDetailPresenter;
import com.calriria.bornforce.presenter.work.CustomerPoolDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerPoolPresenter;
import com.calriria.bornforce.presenter.work.CustomerPoolPresenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerPresenter;
import com.calriria.bornforce.presenter.work.CustomerPresenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerVisitRecordPresenter;
import com.calriria.bornforce.presenter.work.CustomerVisitRecordPresenter_Factory;
import com.calriria.bornforce.presenter.work.DepartInfoPresenter;
import com.calriria.bornforce.presenter.work.DepartInfoPresenter_Factory;
import com.calriria.bornforce.presenter.work.DepositDetailPresenter;
import com.calriria.bornforce.presenter.work.DepositDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.DepositPresenter;
import com.calriria.bornforce.presenter.work.DepositPresenter_Factory;
import com.calriria.bornforce.presenter.work.DetailsOfDataStatisticsPresenter;
import com.calriria.bornforce.presenter.work.DetailsOfDataStatisticsPresenter_Factory;
import com.calriria.bornforce.presenter.work.FollowRecordPresenter;
import com.calriria.bornforce.presenter.work.FollowRecordPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveAllParkPresenter;
import com.calriria.bornforce.presenter.work.GraveAllParkPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveDetailPresenter;
import com.calriria.bornforce.presenter.work.GraveDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveParkPresenter;
import com.calriria.bornforce.presenter.work.GraveParkPresenter_Factory;
import com.calriria.bornforce.presenter.work.GravePresenter;
import com.calriria.bornforce.presenter.work.GravePresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveRemindPresenter;
import com.calriria.bornforce.presenter.work.GraveRemindPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveStoneDetailPresenter;
import com.calriria.bornforce.presenter.work.GraveStoneDetailPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveStonePresenter;
import com.calriria.bornforce.presenter.work.GraveStonePresenter_Factory;
import com.calriria.bornforce.presenter.work.PreorderChangePresenter;
import com.calriria.bornforce.presenter.work.PreorderChangePresenter_Factory;
import com.calriria.bornforce.presenter.work.PreorderPresenter;
import com.calriria.bornforce.presenter.work.PreorderPresenter_Factory;
import com.calriria.bornforce.presenter.work.TendingRecordPresenter;
import com.calriria.bornforce.presenter.work.TendingRecordPresenter_Factory;
import com.calriria.bornforce.ui.add.activity.AddApproveActivity;
import com.calriria.bornforce.ui.add.activity.AddBusinessTravelActivity;
import com.calriria.bornforce.ui.add.activity.AddCommonApproveActivity;
import com.calriria.bornforce.ui.add.activity.AddContractActivity;
import com.calriria.bornforce.ui.add.activity.AddCustomerActivity;
import com.calriria.bornforce.ui.add.activity.AddFollowOrderActivity;
import com.calriria.bornforce.ui.add.activity.AddGoOutActivity;
import com.calriria.bornforce.ui.add.activity.AddLeaveActivity;
import com.calriria.bornforce.ui.add.activity.AddPaymentActivity;
import com.calriria.bornforce.ui.add.activity.AddPreOrderActivity;
import com.calriria.bornforce.ui.add.activity.AddReimbursementActivity;
import com.calriria.bornforce.ui.add.activity.AddTaskActivity;
import com.calriria.bornforce.ui.add.activity.AddUseCarActivity;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.add.activity.CustomerFamilyActivity;
import com.calriria.bornforce.ui.add.activity.CustomerInfoActivity;
import com.calriria.bornforce.ui.add.activity.CustomerInfoModifyActivity;
import com.calriria.bornforce.ui.add.activity.FollowOrderDetailActivity;
import com.calriria.bornforce.ui.add.activity.PreOrderDetailActivity;
import com.calriria.bornforce.ui.add.activity.SelectGraveActivity;
import com.calriria.bornforce.ui.common.activity.AccessoryDetailActivity;
import com.calriria.bornforce.ui.common.activity.ChooseCompanyActivity;
import com.calriria.bornforce.ui.common.activity.ForgetPasswordActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity_MembersInjector;
import com.calriria.bornforce.ui.common.activity.NotificationActivity;
import com.calriria.bornforce.ui.common.activity.RelationCustomerActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity_MembersInjector;
import com.calriria.bornforce.ui.common.activity.SelectGroupActivity;
import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.ui.contact.activity.ContactListActivity;
import com.calriria.bornforce.ui.contact.activity.PersonDetailActivity;
import com.calriria.bornforce.ui.mine.activity.ChangePwdActivity;
import com.calriria.bornforce.ui.mine.activity.MyTaskActivity;
import com.calriria.bornforce.ui.mine.activity.SettingActivity;
import com.calriria.bornforce.ui.mine.activity.SettingNotificationActivity;
import com.calriria.bornforce.ui.mine.activity.SingleEditActivity;
import com.calriria.bornforce.ui.mine.activity.UserInfoActivity;
import com.calriria.bornforce.ui.task.activity.TaskDetailActivity;
import com.calriria.bornforce.ui.task.activity.TaskDetailFeedBackActivity;
import com.calriria.bornforce.ui.work.activity.AddBuryProgressActivity;
import com.calriria.bornforce.ui.work.activity.AddTendingRecordActivity;
import com.calriria.bornforce.ui.work.activity.ApproveActivity;
import com.calriria.bornforce.ui.work.activity.ApproveDetailActivity;
import com.calriria.bornforce.ui.work.activity.ApproveListActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;
import com.calriria.bornforce.ui.work.activity.ApproveRecordActivity;
import com.calriria.bornforce.ui.work.activity.BuryProgressActivity;
import com.calriria.bornforce.ui.work.activity.CusFollowRecordActivity;
import com.calriria.bornforce.ui.work.activity.CustomerActivity;
import com.calriria.bornforce.ui.work.activity.CustomerPoolActivity;
import com.calriria.bornforce.ui.work.activity.CustomerPoolDetailActivity;
import com.calriria.bornforce.ui.work.activity.CustomerVisitRecordActivity;
import com.calriria.bornforce.ui.work.activity.DepartInfoActivity;
import com.calriria.bornforce.ui.work.activity.DepositActivity;
import com.calriria.bornforce.ui.work.activity.DepositDetailActivity;
import com.calriria.bornforce.ui.work.activity.DetailsOfDataStatisticsActivity;
import com.calriria.bornforce.ui.work.activity.FollowRecordActivity;
import com.calriria.bornforce.ui.work.activity.GraveActivity;
import com.calriria.bornforce.ui.work.activity.GraveAllParkActivity;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveParkActivity;
import com.calriria.bornforce.ui.work.activity.GraveRemindActivity;
import com.calriria.bornforce.ui.work.activity.GraveStoneDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveVisitActivity;
import com.calriria.bornforce.ui.work.activity.GroveStoneActivity;
import com.calriria.bornforce.ui.work.activity.PreorderActivity;
import com.calriria.bornforce.ui.work.activity.PreorderChangeActivity;
import com.calriria.bornforce.ui.work.activity.TendingRecordActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build(), which has already
 * checked that appComponent is non-null before any provider can read it. All fields are written
 * once during construction and are afterwards only read, by the inject methods.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each screen with a presenter owns three or four fields declared in this order: a Provider for
   * its presenter, a MembersInjector for BaseActivity typed by that presenter, an optional
   * BaseListActivity injector, and the injector for the concrete screen class. The numbers at the
   * end of the injector names carry no meaning in the code; the generic type argument is what ties
   * each field to its presenter.
   */
  private Provider<SelectPersonPresenter> selectPersonPresenterProvider;

  /**
   * Injects the members declared in BaseActivity, taking the presenter from
   * selectPersonPresenterProvider. SelectPersonActivity's injector forwards to this one rather
   * than injecting anything of its own.
   */
  private MembersInjector<BaseActivity<SelectPersonPresenter>> baseActivityMembersInjector;

  /**
   * Used by inject(SelectPersonActivity); it is assigned from delegatingTo over the BaseActivity
   * injector above, so it sets exactly the same members.
   */
  private MembersInjector<SelectPersonActivity> selectPersonActivityMembersInjector;

  private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

  private MembersInjector<BaseActivity<SelectGroupPresenter>> baseActivityMembersInjector1;

  private MembersInjector<SelectGroupActivity> selectGroupActivityMembersInjector;

  /**
   * Wraps AppComponent.getContext(). MainActivity's injector reads it, and so does every presenter
   * factory that needs an App in addition to a DataManager.
   */
  private Provider<App> getContextProvider;

  /**
   * MainActivity sits outside the BaseActivity chain: its injector receives only
   * getContextProvider, and no presenter provider exists for it in this class.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Presenter provider for the contact list screen; it reaches ContactListActivity only through
   * the BaseActivity and BaseListActivity injectors declared right below.
   */
  private Provider<PersonListPresenter> personListPresenterProvider;

  private MembersInjector<BaseActivity<PersonListPresenter>> baseActivityMembersInjector2;

  /**
   * For list screens an extra link sits between the screen and BaseActivity. This one only
   * forwards to baseActivityMembersInjector2, so a ContactListActivity ends up receiving a
   * PersonListPresenter through BaseActivity's members.
   */
  private MembersInjector<BaseListActivity<PersonListPresenter>> baseListActivityMembersInjector;

  private MembersInjector<ContactListActivity> contactListActivityMembersInjector;

  private Provider<PersonDetailPresenter> personDetailPresenterProvider;

  private MembersInjector<BaseActivity<PersonDetailPresenter>> baseActivityMembersInjector3;

  private MembersInjector<PersonDetailActivity> personDetailActivityMembersInjector;

  /**
   * TaskDetail fields follow the same triple of presenter provider, BaseActivity injector and
   * screen injector, without a list link.
   */
  private Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private MembersInjector<BaseActivity<TaskDetailPresenter>> baseActivityMembersInjector4;

  private MembersInjector<TaskDetailActivity> taskDetailActivityMembersInjector;

  private Provider<TaskDetailFeedBackPresenter> taskDetailFeedBackPresenterProvider;

  private MembersInjector<BaseActivity<TaskDetailFeedBackPresenter>>
      baseActivityMembersInjector5;

  private MembersInjector<TaskDetailFeedBackActivity> taskDetailFeedBackActivityMembersInjector;

  private Provider<AddTaskPresenter> addTaskPresenterProvider;

  private MembersInjector<BaseActivity<AddTaskPresenter>> baseActivityMembersInjector6;

  private MembersInjector<AddTaskActivity> addTaskActivityMembersInjector;

  private Provider<AddCustomerPresenter> addCustomerPresenterProvider;

  private MembersInjector<BaseActivity<AddCustomerPresenter>> baseActivityMembersInjector7;

  private MembersInjector<AddCustomerActivity> addCustomerActivityMembersInjector;

  private Provider<AddPreOrderPresenter> addPreOrderPresenterProvider;

  private MembersInjector<BaseActivity<AddPreOrderPresenter>> baseActivityMembersInjector8;

  private MembersInjector<AddPreOrderActivity> addPreOrderActivityMembersInjector;

  private Provider<AddFollowOrderPresenter> addFollowOrderPresenterProvider;

  private MembersInjector<BaseActivity<AddFollowOrderPresenter>> baseActivityMembersInjector9;

  private MembersInjector<AddFollowOrderActivity> addFollowOrderActivityMembersInjector;

  private Provider<SelectGravePresenter> selectGravePresenterProvider;

  private MembersInjector<BaseActivity<SelectGravePresenter>> baseActivityMembersInjector10;

  private MembersInjector<SelectGraveActivity> selectGraveActivityMembersInjector;

  private Provider<FollowOrderDetailPresenter> followOrderDetailPresenterProvider;

  private MembersInjector<BaseActivity<FollowOrderDetailPresenter>> baseActivityMembersInjector11;

  private MembersInjector<FollowOrderDetailActivity> followOrderDetailActivityMembersInjector;

  private Provider<PreOrderDetailPresenter> preOrderDetailPresenterProvider;

  private MembersInjector<BaseActivity<PreOrderDetailPresenter>> baseActivityMembersInjector12;

  private MembersInjector<PreOrderDetailActivity> preOrderDetailActivityMembersInjector;

  private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

  private MembersInjector<BaseActivity<CustomerDetailPresenter>> baseActivityMembersInjector13;

  private MembersInjector<CustomerDetailActivity> customerDetailActivityMembersInjector;

  private Provider<CustomerInfoPresenter> customerInfoPresenterProvider;

  private MembersInjector<BaseActivity<CustomerInfoPresenter>> baseActivityMembersInjector14;

  private MembersInjector<CustomerInfoActivity> customerInfoActivityMembersInjector;

  private Provider<CustomerInfoModifyPresenter> customerInfoModifyPresenterProvider;

  private MembersInjector<BaseActivity<CustomerInfoModifyPresenter>> baseActivityMembersInjector15;

  private MembersInjector<CustomerInfoModifyActivity> customerInfoModifyActivityMembersInjector;

  private Provider<CustomerFamilyPresenter> customerFamilyPresenterProvider;

  private MembersInjector<BaseActivity<CustomerFamilyPresenter>> baseActivityMembersInjector16;

  private MembersInjector<CustomerFamilyActivity> customerFamilyActivityMembersInjector;

  /**
   * ApprovePresenter chain; ApproveActivity is one of the screens whose injector passes through a
   * BaseListActivity link before reaching BaseActivity.
   */
  private Provider<ApprovePresenter> approvePresenterProvider;

  private MembersInjector<BaseActivity<ApprovePresenter>> baseActivityMembersInjector17;

  /**
   * Like every BaseListActivity injector in this class, it adds no injections of its own and only
   * forwards to the BaseActivity injector for the same presenter type, here ApprovePresenter.
   */
  private MembersInjector<BaseListActivity<ApprovePresenter>> baseListActivityMembersInjector1;

  private MembersInjector<ApproveActivity> approveActivityMembersInjector;

  private Provider<ApproveDetailPresenter> approveDetailPresenterProvider;

  private MembersInjector<BaseActivity<ApproveDetailPresenter>> baseActivityMembersInjector18;

  private MembersInjector<ApproveDetailActivity> approveDetailActivityMembersInjector;

  private Provider<GravePresenter> gravePresenterProvider;

  private MembersInjector<BaseActivity<GravePresenter>> baseActivityMembersInjector19;

  private MembersInjector<GraveActivity> graveActivityMembersInjector;

  private Provider<GraveDetailPresenter> graveDetailPresenterProvider;

  private MembersInjector<BaseActivity<GraveDetailPresenter>> baseActivityMembersInjector20;

  private MembersInjector<GraveDetailActivity> graveDetailActivityMembersInjector;

  /**
   * There is no GraveVisit presenter field. This injector is assigned in initialize1 to forward to
   * baseActivityMembersInjector9, the AddFollowOrderPresenter chain, so a GraveVisitActivity is
   * injected with an AddFollowOrderPresenter.
   */
  private MembersInjector<GraveVisitActivity> graveVisitActivityMembersInjector;

  private Provider<GraveRemindPresenter> graveRemindPresenterProvider;

  private MembersInjector<BaseActivity<GraveRemindPresenter>> baseActivityMembersInjector21;

  private MembersInjector<BaseListActivity<GraveRemindPresenter>> baseListActivityMembersInjector2;

  private MembersInjector<GraveRemindActivity> graveRemindActivityMembersInjector;

  private Provider<BuryProgressPresenter> buryProgressPresenterProvider;

  private MembersInjector<BaseActivity<BuryProgressPresenter>> baseActivityMembersInjector22;

  private MembersInjector<BaseListActivity<BuryProgressPresenter>> baseListActivityMembersInjector3;

  private MembersInjector<BuryProgressActivity> buryProgressActivityMembersInjector;

  private Provider<AddBuryProgressPresenter> addBuryProgressPresenterProvider;

  private MembersInjector<BaseActivity<AddBuryProgressPresenter>> baseActivityMembersInjector23;

  private MembersInjector<AddBuryProgressActivity> addBuryProgressActivityMembersInjector;

  private Provider<TendingRecordPresenter> tendingRecordPresenterProvider;

  private MembersInjector<BaseActivity<TendingRecordPresenter>> baseActivityMembersInjector24;

  private MembersInjector<BaseListActivity<TendingRecordPresenter>> baseListActivityMembersInjector4;

  private MembersInjector<TendingRecordActivity> tendingRecordActivityMembersInjector;

  private Provider<AddTendingRecordPresenter> addTendingRecordPresenterProvider;

  private MembersInjector<BaseActivity<AddTendingRecordPresenter>> baseActivityMembersInjector25;

  private MembersInjector<AddTendingRecordActivity> addTendingRecordActivityMembersInjector;

  private Provider<GraveStonePresenter> graveStonePresenterProvider;

  private MembersInjector<BaseActivity<GraveStonePresenter>> baseActivityMembersInjector26;

  /**
   * Serves GroveStoneActivity with a GraveStonePresenter from graveStonePresenterProvider. The
   * screen and presenter names are spelled differently but are linked only here, so renaming
   * either side means updating this field's type and the matching inject overload.
   */
  private MembersInjector<GroveStoneActivity> groveStoneActivityMembersInjector;

  private Provider<DepositPresenter> depositPresenterProvider;

  private MembersInjector<BaseActivity<DepositPresenter>> baseActivityMembersInjector27;

  private MembersInjector<DepositActivity> depositActivityMembersInjector;

  private Provider<PreorderPresenter> preorderPresenterProvider;

  private MembersInjector<BaseActivity<PreorderPresenter>> baseActivityMembersInjector28;

  private MembersInjector<PreorderActivity> preorderActivityMembersInjector;

  private Provider<PreorderChangePresenter> preorderChangePresenterProvider;

  private MembersInjector<BaseActivity<PreorderChangePresenter>> baseActivityMembersInjector29;

  private MembersInjector<PreorderChangeActivity> preorderChangeActivityMembersInjector;

  private Provider<CustomerVisitRecordPresenter> customerVisitRecordPresenterProvider;

  private MembersInjector<BaseActivity<CustomerVisitRecordPresenter>> baseActivityMembersInjector30;

  private MembersInjector<CustomerVisitRecordActivity> customerVisitRecordActivityMembersInjector;

  private Provider<CustomerPresenter> customerPresenterProvider;

  private MembersInjector<BaseActivity<CustomerPresenter>> baseActivityMembersInjector31;

  private MembersInjector<CustomerActivity> customerActivityMembersInjector;

  private Provider<CusFollowRecordPresenter> cusFollowRecordPresenterProvider;

  private MembersInjector<BaseActivity<CusFollowRecordPresenter>> baseActivityMembersInjector32;

  private MembersInjector<BaseListActivity<CusFollowRecordPresenter>> baseListActivityMembersInjector5;

  private MembersInjector<CusFollowRecordActivity> cusFollowRecordActivityMembersInjector;

  private Provider<DepartInfoPresenter> departInfoPresenterProvider;

  private MembersInjector<BaseActivity<DepartInfoPresenter>> baseActivityMembersInjector33;

  private MembersInjector<BaseListActivity<DepartInfoPresenter>> baseListActivityMembersInjector6;

  private MembersInjector<DepartInfoActivity> departInfoActivityMembersInjector;

  private Provider<CustomerPoolPresenter> customerPoolPresenterProvider;

  private MembersInjector<BaseActivity<CustomerPoolPresenter>> baseActivityMembersInjector34;

  private MembersInjector<CustomerPoolActivity> customerPoolActivityMembersInjector;

  private Provider<CustomerPoolDetailPresenter> customerPoolDetailPresenterProvider;

  private MembersInjector<BaseActivity<CustomerPoolDetailPresenter>> baseActivityMembersInjector35;

  private MembersInjector<CustomerPoolDetailActivity> customerPoolDetailActivityMembersInjector;

  private Provider<FollowRecordPresenter> followRecordPresenterProvider;

  private MembersInjector<BaseActivity<FollowRecordPresenter>> baseActivityMembersInjector36;

  private MembersInjector<FollowRecordActivity> followRecordActivityMembersInjector;

  private Provider<RelationCustomerPresenter> relationCustomerPresenterProvider;

  private MembersInjector<BaseActivity<RelationCustomerPresenter>> baseActivityMembersInjector37;

  private MembersInjector<BaseListActivity<RelationCustomerPresenter>> baseListActivityMembersInjector7;

  private MembersInjector<RelationCustomerActivity> relationCustomerActivityMembersInjector;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<BaseActivity<NotificationPresenter>> baseActivityMembersInjector38;

  private MembersInjector<BaseListActivity<NotificationPresenter>> baseListActivityMembersInjector8;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<BaseActivity<UserInfoPresenter>> baseActivityMembersInjector39;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<MailEditPresenter> mailEditPresenterProvider;

  private MembersInjector<BaseActivity<MailEditPresenter>> baseActivityMembersInjector40;

  /**
   * Injects SingleEditActivity through the MailEditPresenter chain; no presenter named after
   * SingleEdit is wired in this class.
   */
  private MembersInjector<SingleEditActivity> singleEditActivityMembersInjector;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private MembersInjector<BaseActivity<ChangePwdPresenter>> baseActivityMembersInjector41;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector42;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SettingNotificationPresenter> settingNotificationPresenterProvider;

  private MembersInjector<BaseActivity<SettingNotificationPresenter>> baseActivityMembersInjector43;

  private MembersInjector<SettingNotificationActivity> settingNotificationActivityMembersInjector;

  private Provider<GraveParkPresenter> graveParkPresenterProvider;

  private MembersInjector<BaseActivity<GraveParkPresenter>> baseActivityMembersInjector44;

  private MembersInjector<GraveParkActivity> graveParkActivityMembersInjector;

  private Provider<GraveAllParkPresenter> graveAllParkPresenterProvider;

  private MembersInjector<BaseActivity<GraveAllParkPresenter>> baseActivityMembersInjector45;

  private MembersInjector<GraveAllParkActivity> graveAllParkActivityMembersInjector;

  private Provider<MyTaskPresenter> myTaskPresenterProvider;

  private MembersInjector<BaseActivity<MyTaskPresenter>> baseActivityMembersInjector46;

  private MembersInjector<MyTaskActivity> myTaskActivityMembersInjector;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<BaseActivity<ForgetPasswordPresenter>> baseActivityMembersInjector47;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<BaseActivity<SplashPresenter>> baseActivityMembersInjector48;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * ScanQrActivity has no presenter chain; its injector is built from
   * ScanQrActivity_MembersInjector with only the DataManager provider.
   */
  private MembersInjector<ScanQrActivity> scanQrActivityMembersInjector;

  private Provider<DepositDetailPresenter> depositDetailPresenterProvider;

  private MembersInjector<BaseActivity<DepositDetailPresenter>> baseActivityMembersInjector49;

  private MembersInjector<DepositDetailActivity> depositDetailActivityMembersInjector;

  /**
   * ApproveListPresenter chain, which also carries a BaseListActivity link
   * (baseListActivityMembersInjector9) between BaseActivity and ApproveListActivity.
   */
  private Provider<ApproveListPresenter> approveListPresenterProvider;

  private MembersInjector<BaseActivity<ApproveListPresenter>> baseActivityMembersInjector50;

  private MembersInjector<BaseListActivity<ApproveListPresenter>> baseListActivityMembersInjector9;

  private MembersInjector<ApproveListActivity> approveListActivityMembersInjector;

  private Provider<ApproveManagePresenter> approveManagePresenterProvider;

  private MembersInjector<BaseActivity<ApproveManagePresenter>> baseActivityMembersInjector51;

  private MembersInjector<ApproveManageActivity> approveManageActivityMembersInjector;

  private Provider<ApproveRecordPresenter> approveRecordPresenterProvider;

  private MembersInjector<BaseActivity<ApproveRecordPresenter>> baseActivityMembersInjector52;

  private MembersInjector<ApproveRecordActivity> approveRecordActivityMembersInjector;

  private Provider<ChooseCompanyPresenter> chooseCompanyPresenterProvider;

  private MembersInjector<BaseActivity<ChooseCompanyPresenter>> baseActivityMembersInjector53;

  private MembersInjector<ChooseCompanyActivity> chooseCompanyActivityMembersInjector;

  private Provider<GraveStoneDetailPresenter> graveStoneDetailPresenterProvider;

  private MembersInjector<BaseActivity<GraveStoneDetailPresenter>> baseActivityMembersInjector54;

  private MembersInjector<GraveStoneDetailActivity> graveStoneDetailActivityMembersInjector;

  private Provider<AddReimbursementPresenter> addReimbursementPresenterProvider;

  private MembersInjector<BaseActivity<AddReimbursementPresenter>> baseActivityMembersInjector55;

  private MembersInjector<AddReimbursementActivity> addReimbursementActivityMembersInjector;

  private Provider<AddPaymentPresenter> addPaymentPresenterProvider;

  private MembersInjector<BaseActivity<AddPaymentPresenter>> baseActivityMembersInjector56;

  private MembersInjector<AddPaymentActivity> addPaymentActivityMembersInjector;

  private Provider<AddContractPresenter> addContractPresenterProvider;

  private MembersInjector<BaseActivity<AddContractPresenter>> baseActivityMembersInjector57;

  private MembersInjector<AddContractActivity> addContractActivityMembersInjector;

  private Provider<AddGoOutPresenter> addGoOutPresenterProvider;

  private MembersInjector<BaseActivity<AddGoOutPresenter>> baseActivityMembersInjector58;

  private MembersInjector<AddGoOutActivity> addGoOutActivityMembersInjector;

  private Provider<AddBusinessTravelPresenter> addBusinessTravelPresenterProvider;

  private MembersInjector<BaseActivity<AddBusinessTravelPresenter>> baseActivityMembersInjector59;

  private MembersInjector<AddBusinessTravelActivity> addBusinessTravelActivityMembersInjector;

  private Provider<AddLeavePresenter> addLeavePresenterProvider;

  private MembersInjector<BaseActivity<AddLeavePresenter>> baseActivityMembersInjector60;

  private MembersInjector<AddLeaveActivity> addLeaveActivityMembersInjector;

  private Provider<AddUseCarPresenter> addUseCarPresenterProvider;

  private MembersInjector<BaseActivity<AddUseCarPresenter>> baseActivityMembersInjector61;

  private MembersInjector<AddUseCarActivity> addUseCarActivityMembersInjector;

  private Provider<AddCommonApprovePresenter> addCommonApprovePresenterProvider;

  private MembersInjector<BaseActivity<AddCommonApprovePresenter>> baseActivityMembersInjector62;

  private MembersInjector<AddCommonApproveActivity> addCommonApproveActivityMembersInjector;

  private Provider<AddApprovePresenter> addApprovePresenterProvider;

  private MembersInjector<BaseActivity<AddApprovePresenter>> baseActivityMembersInjector63;

  private MembersInjector<AddApproveActivity> addApproveActivityMembersInjector;

  private Provider<AccessoryDetailPresenter> accessoryDetailPresenterProvider;

  private MembersInjector<BaseActivity<AccessoryDetailPresenter>> baseActivityMembersInjector64;

  private MembersInjector<AccessoryDetailActivity> accessoryDetailActivityMembersInjector;

  private Provider<DetailsOfDataStatisticsPresenter> detailsOfDataStatisticsPresenterProvider;

  private MembersInjector<BaseActivity<DetailsOfDataStatisticsPresenter>>
      baseActivityMembersInjector65;

  private MembersInjector<DetailsOfDataStatisticsActivity>
      detailsOfDataStatisticsActivityMembersInjector;

  /**
   * Runs the five wiring steps in a fixed order. initialize creates getContextProvider and
   * getDataManagerProvider, which every later step passes to factories, and initialize1 reads
   * baseActivityMembersInjector9, also set in initialize. Moving any call earlier would hand those
   * factories and delegates fields that are still null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
  }

  /**
   * Returns an empty Builder; its appComponent must be set before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses unchecked warnings raised by the parameterized injector types assigned below, such
   * as MembersInjector<BaseActivity<SelectPersonPresenter>> built from MembersInjectors calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because MainActivity's injector just below and several presenter factories
    // take it. The anonymous Factory copies builder.appComponent into its own final field when
    // this statement runs, so the Builder is not consulted again after construction.
    this.getContextProvider =
        new Factory<App>() {
          private final AppComponent appComponent = builder.appComponent;

          // Calls the parent on every get(), with no caching in this class. A null from
          // getContext() becomes a NullPointerException when the value is requested, so a null App
          // never reaches a screen or presenter.
          @Override
          public App get() {
            App provider = appComponent.getContext();
            if (provider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provider;
          }
        };

    // MembersInjectors.noOp() stands for MainActivity's supertypes, so only the members
    // MainActivity_MembersInjector handles are set, using an App from getContextProvider. None of
    // BaseActivity's presenter wiring reaches MainActivity.
    this.mainActivityMembersInjector =
            MainActivity_MembersInjector.create(MembersInjectors.<MainActivity>noOp(), getContextProvider);

    // Must be assigned before the first presenter factory below is created, because each create
    // call receives this field's current value. The field is declared after the initialize
    // methods, which does not matter: it has no initializer and is first written here.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          // Same contract as the App provider: the parent's getDataManager() is called on each
          // request, and a null result raises NullPointerException with the message below instead
          // of being injected.
          @Override
          public DataManager get() {
            DataManager provider = appComponent.getDataManager();
            if (provider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provider;
          }
        };

    // This pattern repeats for every presenter. The factory takes noOp() as the presenter's own
    // members injector, so nothing further is injected into the presenter once it is constructed,
    // and it also takes the providers its constructor needs. SelectPersonPresenter needs only the
    // DataManager.
    this.selectPersonPresenterProvider =
        SelectPersonPresenter_Factory.create(
            MembersInjectors.<SelectPersonPresenter>noOp(), getDataManagerProvider);

    // noOp() covers BaseActivity's own supertypes, and the second argument is where BaseActivity's
    // presenter comes from. The BaseActivity type argument must match the provider's presenter
    // type, or the assignment will not compile.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SelectPersonPresenter>>noOp(),
            selectPersonPresenterProvider);

    // delegatingTo reuses the BaseActivity injector unchanged, so injecting a SelectPersonActivity
    // sets only members declared in BaseActivity.
    this.selectPersonActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // Second chain, with the same three steps; SelectGroupPresenter also depends only on the
    // DataManager.
    this.selectGroupPresenterProvider =
        SelectGroupPresenter_Factory.create(
            MembersInjectors.<SelectGroupPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SelectGroupPresenter>>noOp(),
            selectGroupPresenterProvider);

    this.selectGroupActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    // First list screen: its chain has an extra BaseListActivity link before the concrete
    // ContactListActivity.
    this.personListPresenterProvider =
        PersonListPresenter_Factory.create(
            MembersInjectors.<PersonListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PersonListPresenter>>noOp(),
            personListPresenterProvider);

    // BaseListActivity adds no injections in this wiring, so it forwards straight to the
    // BaseActivity injector for PersonListPresenter.
    this.baseListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector2);
    // ContactListActivity forwards one level further. A call to inject(ContactListActivity) goes
    // from this injector to the BaseListActivity one, then to the BaseActivity one, which draws
    // from personListPresenterProvider.
    this.contactListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector);
    this.personDetailPresenterProvider =
        PersonDetailPresenter_Factory.create(
            MembersInjectors.<PersonDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PersonDetailPresenter>>noOp(),
            personDetailPresenterProvider);

    this.personDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);
    // TaskDetailPresenter is the first presenter here that also takes an App. The arguments go
    // DataManager first, then App, as the factory's create method declares.
    this.taskDetailPresenterProvider =
        TaskDetailPresenter_Factory.create(
            MembersInjectors.<TaskDetailPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    // The generic type must match the provider: BaseActivity<TaskDetailPresenter> goes with
    // taskDetailPresenterProvider, and mixing them would be a compile error.
    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TaskDetailPresenter>>noOp(),
            taskDetailPresenterProvider);

    this.taskDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);
    // The TaskDetailFeedBack, AddTask, AddCustomer and AddPreOrder presenters below all take the
    // DataManager and then the App, in that order.
    this.taskDetailFeedBackPresenterProvider =
        TaskDetailFeedBackPresenter_Factory.create(
            MembersInjectors.<TaskDetailFeedBackPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TaskDetailFeedBackPresenter>>noOp(),
            taskDetailFeedBackPresenterProvider);

    this.taskDetailFeedBackActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);
    this.addTaskPresenterProvider =
        AddTaskPresenter_Factory.create(
            MembersInjectors.<AddTaskPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddTaskPresenter>>noOp(), addTaskPresenterProvider);

    this.addTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector6);
    this.addCustomerPresenterProvider =
        AddCustomerPresenter_Factory.create(
            MembersInjectors.<AddCustomerPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddCustomerPresenter>>noOp(),
            addCustomerPresenterProvider);

    this.addCustomerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);
    this.addPreOrderPresenterProvider =
        AddPreOrderPresenter_Factory.create(
            MembersInjectors.<AddPreOrderPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddPreOrderPresenter>>noOp(),
            addPreOrderPresenterProvider);

    this.addPreOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector8);
    // This factory takes its arguments in the opposite order: App first, then DataManager. They
    // cannot be swapped to match the neighbours, because the two providers have different type
    // arguments and the call would not compile.
    this.addFollowOrderPresenterProvider =
        AddFollowOrderPresenter_Factory.create(
            MembersInjectors.<AddFollowOrderPresenter>noOp(),
            getContextProvider,
            getDataManagerProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddFollowOrderPresenter>>noOp(),
            addFollowOrderPresenterProvider);

    // Besides AddFollowOrderActivity, baseActivityMembersInjector9 is reused for
    // GraveVisitActivity in initialize1, so changing this chain changes what both screens receive.
    this.addFollowOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);
    // SelectGrave and the remaining chains in this step depend only on the DataManager.
    this.selectGravePresenterProvider =
        SelectGravePresenter_Factory.create(
            MembersInjectors.<SelectGravePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SelectGravePresenter>>noOp(),
            selectGravePresenterProvider);

    this.selectGraveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);
    // FollowOrderDetail, PreOrderDetail and CustomerDetail presenters need only the DataManager,
    // and none of their screens has a list link.
    this.followOrderDetailPresenterProvider =
        FollowOrderDetailPresenter_Factory.create(
            MembersInjectors.<FollowOrderDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FollowOrderDetailPresenter>>noOp(),
            followOrderDetailPresenterProvider);

    this.followOrderDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);
    this.preOrderDetailPresenterProvider =
        PreOrderDetailPresenter_Factory.create(
            MembersInjectors.<PreOrderDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PreOrderDetailPresenter>>noOp(),
            preOrderDetailPresenterProvider);

    this.preOrderDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector12);
    this.customerDetailPresenterProvider =
        CustomerDetailPresenter_Factory.create(
            MembersInjectors.<CustomerDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerDetailPresenter>>noOp(),
            customerDetailPresenterProvider);

    this.customerDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector13);
  }

  /**
   * Second batch of wiring. It relies on getDataManagerProvider and getContextProvider already set
   * by initialize, and on baseActivityMembersInjector9 for GraveVisitActivity.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // The customer info, info-modify and family chains follow the plain three-step pattern with
    // presenters that need only the DataManager.
    this.customerInfoPresenterProvider =
        CustomerInfoPresenter_Factory.create(
            MembersInjectors.<CustomerInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerInfoPresenter>>noOp(),
            customerInfoPresenterProvider);

    this.customerInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);
    this.customerInfoModifyPresenterProvider =
        CustomerInfoModifyPresenter_Factory.create(
            MembersInjectors.<CustomerInfoModifyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerInfoModifyPresenter>>noOp(),
            customerInfoModifyPresenterProvider);

    this.customerInfoModifyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector15);
    this.customerFamilyPresenterProvider =
        CustomerFamilyPresenter_Factory.create(
            MembersInjectors.<CustomerFamilyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerFamilyPresenter>>noOp(),
            customerFamilyPresenterProvider);

    this.customerFamilyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector16);
    // ApprovePresenter feeds a list screen, so its chain includes baseListActivityMembersInjector1
    // between BaseActivity and ApproveActivity.
    this.approvePresenterProvider =
        ApprovePresenter_Factory.create(
            MembersInjectors.<ApprovePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ApprovePresenter>>noOp(), approvePresenterProvider);

    // Forwards to baseActivityMembersInjector17 without adding injections; ApproveActivity's
    // injector on the next statement forwards to this one.
    this.baseListActivityMembersInjector1 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    this.approveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector1);
    this.approveDetailPresenterProvider =
        ApproveDetailPresenter_Factory.create(
            MembersInjectors.<ApproveDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ApproveDetailPresenter>>noOp(),
            approveDetailPresenterProvider);

    this.approveDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector18);
    // GraveActivity's injector forwards straight to the BaseActivity injector, with no
    // BaseListActivity link.
    this.gravePresenterProvider =
        GravePresenter_Factory.create(
            MembersInjectors.<GravePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GravePresenter>>noOp(), gravePresenterProvider);

    this.graveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector19);
    this.graveDetailPresenterProvider =
        GraveDetailPresenter_Factory.create(
            MembersInjectors.<GraveDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveDetailPresenter>>noOp(),
            graveDetailPresenterProvider);

    this.graveDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector20);
    // No presenter is created for GraveVisitActivity: it is pointed at the AddFollowOrderPresenter
    // injector built in initialize. That field must already be set, which holds only because
    // initialize runs before this method.
    this.graveVisitActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);
    // GraveRemind, BuryProgress and TendingRecord are list screens. Each has a BaseActivity
    // injector, a forwarding BaseListActivity injector and the screen's injector.
    this.graveRemindPresenterProvider =
        GraveRemindPresenter_Factory.create(
            MembersInjectors.<GraveRemindPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveRemindPresenter>>noOp(),
            graveRemindPresenterProvider);

    // Forwards to the GraveRemind BaseActivity injector; graveRemindActivityMembersInjector then
    // forwards to this one.
    this.baseListActivityMembersInjector2 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector21);
    this.graveRemindActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector2);
    this.buryProgressPresenterProvider =
        BuryProgressPresenter_Factory.create(
            MembersInjectors.<BuryProgressPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BuryProgressPresenter>>noOp(),
            buryProgressPresenterProvider);

    this.baseListActivityMembersInjector3 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);
    this.buryProgressActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector3);
    // AddBuryProgressPresenter takes the App as well as the DataManager, in that order; the
    // BuryProgress list chain above takes only the DataManager.
    this.addBuryProgressPresenterProvider =
        AddBuryProgressPresenter_Factory.create(
            MembersInjectors.<AddBuryProgressPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddBuryProgressPresenter>>noOp(),
            addBuryProgressPresenterProvider);

    this.addBuryProgressActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector23);
    this.tendingRecordPresenterProvider =
        TendingRecordPresenter_Factory.create(
            MembersInjectors.<TendingRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TendingRecordPresenter>>noOp(),
            tendingRecordPresenterProvider);

    this.baseListActivityMembersInjector4 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector24);
    this.tendingRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector4);
    // Unlike most presenters whose names start with Add, AddTendingRecordPresenter takes only the
    // DataManager.
    this.addTendingRecordPresenterProvider =
        AddTendingRecordPresenter_Factory.create(
            MembersInjectors.<AddTendingRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddTendingRecordPresenter>>noOp(),
            addTendingRecordPresenterProvider);

    this.addTendingRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector25);
    // The GraveStonePresenter chain ends in groveStoneActivityMembersInjector, which is the
    // injector inject(GroveStoneActivity) uses.
    this.graveStonePresenterProvider =
        GraveStonePresenter_Factory.create(
            MembersInjectors.<GraveStonePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveStonePresenter>>noOp(),
            graveStonePresenterProvider);

    this.groveStoneActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector26);
    this.depositPresenterProvider =
        DepositPresenter_Factory.create(
            MembersInjectors.<DepositPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DepositPresenter>>noOp(), depositPresenterProvider);

    this.depositActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector27);
    this.preorderPresenterProvider =
        PreorderPresenter_Factory.create(
            MembersInjectors.<PreorderPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PreorderPresenter>>noOp(), preorderPresenterProvider);

    this.preorderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector28);
    this.preorderChangePresenterProvider =
        PreorderChangePresenter_Factory.create(
            MembersInjectors.<PreorderChangePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PreorderChangePresenter>>noOp(),
            preorderChangePresenterProvider);

    this.preorderChangeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector29);
  }

  /**
   * Third batch, covering customer, record, notification, user-info and settings screens. It needs
   * both parent-backed providers from initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Like AddFollowOrderPresenter's factory, this one takes the App before the DataManager.
    this.customerVisitRecordPresenterProvider =
        CustomerVisitRecordPresenter_Factory.create(
            MembersInjectors.<CustomerVisitRecordPresenter>noOp(),
            getContextProvider,
            getDataManagerProvider);

    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerVisitRecordPresenter>>noOp(),
            customerVisitRecordPresenterProvider);

    this.customerVisitRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector30);
    this.customerPresenterProvider =
        CustomerPresenter_Factory.create(
            MembersInjectors.<CustomerPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerPresenter>>noOp(), customerPresenterProvider);

    this.customerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector31);
    // The CusFollowRecord, DepartInfo, RelationCustomer and Notification chains each have the
    // extra BaseListActivity link; the Customer, CustomerPool, CustomerPoolDetail and FollowRecord
    // chains do not.
    this.cusFollowRecordPresenterProvider =
        CusFollowRecordPresenter_Factory.create(
            MembersInjectors.<CusFollowRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CusFollowRecordPresenter>>noOp(),
            cusFollowRecordPresenterProvider);

    this.baseListActivityMembersInjector5 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector32);
    this.cusFollowRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector5);
    this.departInfoPresenterProvider =
        DepartInfoPresenter_Factory.create(
            MembersInjectors.<DepartInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector33 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DepartInfoPresenter>>noOp(),
            departInfoPresenterProvider);

    this.baseListActivityMembersInjector6 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector33);
    this.departInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector6);
    this.customerPoolPresenterProvider =
        CustomerPoolPresenter_Factory.create(
            MembersInjectors.<CustomerPoolPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector34 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerPoolPresenter>>noOp(),
            customerPoolPresenterProvider);

    this.customerPoolActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector34);
    this.customerPoolDetailPresenterProvider =
        CustomerPoolDetailPresenter_Factory.create(
            MembersInjectors.<CustomerPoolDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector35 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CustomerPoolDetailPresenter>>noOp(),
            customerPoolDetailPresenterProvider);

    this.customerPoolDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector35);
    this.followRecordPresenterProvider =
        FollowRecordPresenter_Factory.create(
            MembersInjectors.<FollowRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector36 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FollowRecordPresenter>>noOp(),
            followRecordPresenterProvider);

    this.followRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector36);
    // RelationCustomer is a list chain; baseListActivityMembersInjector7 forwards to
    // baseActivityMembersInjector37.
    this.relationCustomerPresenterProvider =
        RelationCustomerPresenter_Factory.create(
            MembersInjectors.<RelationCustomerPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector37 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RelationCustomerPresenter>>noOp(),
            relationCustomerPresenterProvider);

    this.baseListActivityMembersInjector7 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector37);
    this.relationCustomerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector7);
    // Notification is a list chain as well, linked through baseListActivityMembersInjector8.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            MembersInjectors.<NotificationPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector38 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<NotificationPresenter>>noOp(),
            notificationPresenterProvider);

    this.baseListActivityMembersInjector8 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector38);
    this.notificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector8);
    // The UserInfo, MailEdit and ChangePwd presenters take the DataManager and then the App.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.<UserInfoPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector39 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<UserInfoPresenter>>noOp(), userInfoPresenterProvider);

    this.userInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector39);
    // MailEditPresenter's chain does not end at a screen of the same name; its last link is
    // singleEditActivityMembersInjector.
    this.mailEditPresenterProvider =
        MailEditPresenter_Factory.create(
            MembersInjectors.<MailEditPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector40 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MailEditPresenter>>noOp(), mailEditPresenterProvider);

    // Attaches the MailEditPresenter chain to SingleEditActivity, so inject(SingleEditActivity)
    // supplies a MailEditPresenter.
    this.singleEditActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector40);
    this.changePwdPresenterProvider =
        ChangePwdPresenter_Factory.create(
            MembersInjectors.<ChangePwdPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector41 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangePwdPresenter>>noOp(), changePwdPresenterProvider);

    this.changePwdActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector41);
    // The Setting and SettingNotification presenters need only the DataManager.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector42 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettingPresenter>>noOp(), settingPresenterProvider);

    this.settingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector42);
    this.settingNotificationPresenterProvider =
        SettingNotificationPresenter_Factory.create(
            MembersInjectors.<SettingNotificationPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector43 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettingNotificationPresenter>>noOp(),
            settingNotificationPresenterProvider);

    this.settingNotificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector43);
    // The GravePark and GraveAllPark chains are built independently, each with its own presenter
    // provider; they share nothing except getDataManagerProvider.
    this.graveParkPresenterProvider =
        GraveParkPresenter_Factory.create(
            MembersInjectors.<GraveParkPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector44 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveParkPresenter>>noOp(), graveParkPresenterProvider);

    this.graveParkActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector44);
    this.graveAllParkPresenterProvider =
        GraveAllParkPresenter_Factory.create(
            MembersInjectors.<GraveAllParkPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector45 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveAllParkPresenter>>noOp(),
            graveAllParkPresenterProvider);

    this.graveAllParkActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector45);
  }

  /**
   * Fourth batch, covering tasks, password recovery, splash, QR scanning, deposit detail, approval
   * lists and the request forms whose presenter names start with Add.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {

    this.myTaskPresenterProvider =
        MyTaskPresenter_Factory.create(
            MembersInjectors.<MyTaskPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector46 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MyTaskPresenter>>noOp(), myTaskPresenterProvider);

    this.myTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector46);
    // ForgetPasswordPresenter needs only the DataManager.
    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(
            MembersInjectors.<ForgetPasswordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector47 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ForgetPasswordPresenter>>noOp(),
            forgetPasswordPresenterProvider);

    this.forgetPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector47);
    // SplashPresenter takes the DataManager and then the App.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector48 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SplashPresenter>>noOp(), splashPresenterProvider);

    this.splashActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector48);
    // Built directly from ScanQrActivity_MembersInjector with noOp() for supertypes and the
    // DataManager provider. ScanQrActivity therefore receives a DataManager instead of a
    // presenter, and none of BaseActivity's wiring.
    this.scanQrActivityMembersInjector =
        ScanQrActivity_MembersInjector.create(
            MembersInjectors.<ScanQrActivity>noOp(), getDataManagerProvider);

    // DepositDetailPresenter needs only the DataManager, and its chain is separate from
    // DepositPresenter's chain in initialize1.
    this.depositDetailPresenterProvider =
        DepositDetailPresenter_Factory.create(
            MembersInjectors.<DepositDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector49 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DepositDetailPresenter>>noOp(),
            depositDetailPresenterProvider);

    this.depositDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector49);
    // ApproveListPresenter feeds another list-type chain: BaseActivity injector, then
    // BaseListActivity injector, then the screen's.
    this.approveListPresenterProvider =
        ApproveListPresenter_Factory.create(
            MembersInjectors.<ApproveListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector50 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ApproveListPresenter>>noOp(),
            approveListPresenterProvider);

    this.baseListActivityMembersInjector9 =
        MembersInjectors.delegatingTo(baseActivityMembersInjector50);
    this.approveListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseListActivityMembersInjector9);
    this.approveManagePresenterProvider =
        ApproveManagePresenter_Factory.create(
            MembersInjectors.<ApproveManagePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector51 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ApproveManagePresenter>>noOp(),
            approveManagePresenterProvider);

    this.approveManageActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector51);
    // ApproveRecord and ChooseCompany presenters need only the DataManager and have no list link.
    this.approveRecordPresenterProvider =
        ApproveRecordPresenter_Factory.create(
            MembersInjectors.<ApproveRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector52 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ApproveRecordPresenter>>noOp(),
            approveRecordPresenterProvider);

    this.approveRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector52);
    this.chooseCompanyPresenterProvider =
        ChooseCompanyPresenter_Factory.create(
            MembersInjectors.<ChooseCompanyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector53 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChooseCompanyPresenter>>noOp(),
            chooseCompanyPresenterProvider);

    this.chooseCompanyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector53);
    // GraveStoneDetailPresenter is a separate chain from GraveStonePresenter and needs only the
    // DataManager.
    this.graveStoneDetailPresenterProvider =
        GraveStoneDetailPresenter_Factory.create(
            MembersInjectors.<GraveStoneDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector54 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<GraveStoneDetailPresenter>>noOp(),
            graveStoneDetailPresenterProvider);

    this.graveStoneDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector54);
    // Every presenter from here to the end of this method (reimbursement, payment, contract,
    // go-out, business travel, leave and use-car) takes the DataManager and then the App.
    this.addReimbursementPresenterProvider =
        AddReimbursementPresenter_Factory.create(
            MembersInjectors.<AddReimbursementPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector55 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddReimbursementPresenter>>noOp(),
            addReimbursementPresenterProvider);

    this.addReimbursementActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector55);
    this.addPaymentPresenterProvider =
        AddPaymentPresenter_Factory.create(
            MembersInjectors.<AddPaymentPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector56 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddPaymentPresenter>>noOp(),
            addPaymentPresenterProvider);

    this.addPaymentActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector56);
    this.addContractPresenterProvider =
        AddContractPresenter_Factory.create(
            MembersInjectors.<AddContractPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector57 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddContractPresenter>>noOp(),
            addContractPresenterProvider);

    this.addContractActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector57);
    this.addGoOutPresenterProvider =
        AddGoOutPresenter_Factory.create(
            MembersInjectors.<AddGoOutPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector58 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddGoOutPresenter>>noOp(), addGoOutPresenterProvider);

    this.addGoOutActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector58);
    this.addBusinessTravelPresenterProvider =
        AddBusinessTravelPresenter_Factory.create(
            MembersInjectors.<AddBusinessTravelPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector59 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddBusinessTravelPresenter>>noOp(),
            addBusinessTravelPresenterProvider);

    this.addBusinessTravelActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector59);
    this.addLeavePresenterProvider =
        AddLeavePresenter_Factory.create(
            MembersInjectors.<AddLeavePresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector60 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddLeavePresenter>>noOp(),
            addLeavePresenterProvider);

    this.addLeaveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector60);
    // AddUseCar chain, the last one in this step; initialize4 continues with the remaining Add
    // screens.
    this.addUseCarPresenterProvider =
        AddUseCarPresenter_Factory.create(
            MembersInjectors.<AddUseCarPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector61 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddUseCarPresenter>>noOp(),
            addUseCarPresenterProvider);

    this.addUseCarActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector61);
  }

  /**
   * Last batch. The AddCommonApprove, AddApprove and AccessoryDetail presenters take the
   * DataManager and then the App, while DetailsOfDataStatistics takes only the DataManager.
   */
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {

    this.addCommonApprovePresenterProvider =
        AddCommonApprovePresenter_Factory.create(
            MembersInjectors.<AddCommonApprovePresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector62 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddCommonApprovePresenter>>noOp(),
            addCommonApprovePresenterProvider);

    this.addCommonApproveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector62);
    // AddApprovePresenter is a separate chain from AddCommonApprovePresenter, though both are
    // built from the same two providers.
    this.addApprovePresenterProvider =
        AddApprovePresenter_Factory.create(
            MembersInjectors.<AddApprovePresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector63 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddApprovePresenter>>noOp(),
            addApprovePresenterProvider);

    this.addApproveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector63);
    // AccessoryDetailPresenter takes the DataManager and then the App, and ends in
    // accessoryDetailActivityMembersInjector.
    this.accessoryDetailPresenterProvider =
        AccessoryDetailPresenter_Factory.create(
            MembersInjectors.<AccessoryDetailPresenter>noOp(),
            getDataManagerProvider,
            getContextProvider);

    this.baseActivityMembersInjector64 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AccessoryDetailPresenter>>noOp(),
            accessoryDetailPresenterProvider);

    this.accessoryDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector64);
    // Final chain. After this point only the inject methods read these fields, so new screen
    // wiring can be appended here or in a further step called from the constructor after
    // initialize.
    this.detailsOfDataStatisticsPresenterProvider =
        DetailsOfDataStatisticsPresenter_Factory.create(
            MembersInjectors.<DetailsOfDataStatisticsPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector65 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<DetailsOfDataStatisticsPresenter>>noOp(),
            detailsOfDataStatisticsPresenterProvider);

    this.detailsOfDataStatisticsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector65);
  }

  /**
   * Declared after the initialize methods, but written in initialize before any factory uses it.
   * It holds the same DataManager Factory for the component's whole life.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Each inject overload forwards to the injector for exactly that class. Java chooses the
   * overload from the argument's static type, so an activity passed through a variable of a parent
   * screen type gets the parent's wiring.
   */
  @Override
  public void inject(SelectPersonActivity activity) {
    selectPersonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets BaseActivity's presenter to a SelectGroupPresenter built from the DataManager alone.
   */
  @Override
  public void inject(SelectGroupActivity activity) {
    selectGroupActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Supplies only an App, through MainActivity_MembersInjector.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Runs the three-level list chain that ends at personListPresenterProvider.
   */
  @Override
  public void inject(ContactListActivity activity) {
    contactListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a PersonDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(PersonDetailActivity activity) {
    personDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a TaskDetailPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(TaskDetailActivity activity) {
    taskDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a TaskDetailFeedBackPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(TaskDetailFeedBackActivity activity) {
    taskDetailFeedBackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddTaskPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddTaskActivity activity) {
    addTaskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddCustomerPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddCustomerActivity activity) {
    addCustomerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddPreOrderPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddPreOrderActivity activity) {
    addPreOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares its BaseActivity injector with inject(GraveVisitActivity); both screens get an
   * AddFollowOrderPresenter.
   */
  @Override
  public void inject(AddFollowOrderActivity activity) {
    addFollowOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a SelectGravePresenter built from the DataManager.
   */
  @Override
  public void inject(SelectGraveActivity activity) {
    selectGraveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a FollowOrderDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(FollowOrderDetailActivity activity) {
    followOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a PreOrderDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(PreOrderDetailActivity activity) {
    preOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerDetailActivity activity) {
    customerDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerInfoPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerInfoActivity activity) {
    customerInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerInfoModifyPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerInfoModifyActivity activity) {
    customerInfoModifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerFamilyPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerFamilyActivity activity) {
    customerFamilyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Passes through the BaseListActivity link before BaseActivity receives an ApprovePresenter.
   */
  @Override
  public void inject(ApproveActivity activity) {
    approveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an ApproveDetailPresenter; no list link is involved.
   */
  @Override
  public void inject(ApproveDetailActivity activity) {
    approveDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GravePresenter built from the DataManager.
   */
  @Override
  public void inject(GraveActivity activity) {
    graveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GraveDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(GraveDetailActivity activity) {
    graveDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects an AddFollowOrderPresenter, because graveVisitActivityMembersInjector forwards to the
   * AddFollowOrder chain.
   */
  @Override
  public void inject(GraveVisitActivity activity) {
    graveVisitActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a GraveRemindPresenter.
   */
  @Override
  public void inject(GraveRemindActivity activity) {
    graveRemindActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a BuryProgressPresenter.
   */
  @Override
  public void inject(BuryProgressActivity activity) {
    buryProgressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddBuryProgressPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddBuryProgressActivity activity) {
    addBuryProgressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a TendingRecordPresenter.
   */
  @Override
  public void inject(TendingRecordActivity activity) {
    tendingRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddTendingRecordPresenter built from the DataManager only.
   */
  @Override
  public void inject(AddTendingRecordActivity activity) {
    addTendingRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives a GraveStonePresenter through groveStoneActivityMembersInjector.
   */
  @Override
  public void inject(GroveStoneActivity activity) {
    groveStoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a DepositPresenter built from the DataManager.
   */
  @Override
  public void inject(DepositActivity activity) {
    depositActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a PreorderPresenter built from the DataManager.
   */
  @Override
  public void inject(PreorderActivity activity) {
    preorderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a PreorderChangePresenter built from the DataManager.
   */
  @Override
  public void inject(PreorderChangeActivity activity) {
    preorderChangeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerVisitRecordPresenter built from the App and the DataManager.
   */
  @Override
  public void inject(CustomerVisitRecordActivity activity) {
    customerVisitRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerActivity activity) {
    customerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a CusFollowRecordPresenter.
   */
  @Override
  public void inject(CusFollowRecordActivity activity) {
    cusFollowRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a DepartInfoPresenter.
   */
  @Override
  public void inject(DepartInfoActivity activity) {
    departInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerPoolPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerPoolActivity activity) {
    customerPoolActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a CustomerPoolDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(CustomerPoolDetailActivity activity) {
    customerPoolDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a FollowRecordPresenter built from the DataManager.
   */
  @Override
  public void inject(FollowRecordActivity activity) {
    followRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a RelationCustomerPresenter.
   */
  @Override
  public void inject(RelationCustomerActivity activity) {
    relationCustomerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives a NotificationPresenter.
   */
  @Override
  public void inject(NotificationActivity activity) {
    notificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a UserInfoPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives a MailEditPresenter, since singleEditActivityMembersInjector ends the MailEdit chain.
   */
  @Override
  public void inject(SingleEditActivity activity) {
    singleEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a ChangePwdPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(ChangePwdActivity activity) {
    changePwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a SettingPresenter built from the DataManager.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a SettingNotificationPresenter built from the DataManager.
   */
  @Override
  public void inject(SettingNotificationActivity activity) {
    settingNotificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GraveParkPresenter built from the DataManager.
   */
  @Override
  public void inject(GraveParkActivity activity) {
    graveParkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GraveAllParkPresenter built from its own provider, separate from GravePark's.
   */
  @Override
  public void inject(GraveAllParkActivity activity) {
    graveAllParkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a MyTaskPresenter built from the DataManager.
   */
  @Override
  public void inject(MyTaskActivity activity) {
    myTaskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a ForgetPasswordPresenter built from the DataManager.
   */
  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a SplashPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a DataManager directly on ScanQrActivity; no presenter is involved.
   */
  @Override
  public void inject(ScanQrActivity activity) {
    scanQrActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a DepositDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(DepositDetailActivity activity) {
    depositDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * List chain; BaseActivity receives an ApproveListPresenter.
   */
  @Override
  public void inject(ApproveListActivity activity) {
    approveListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an ApproveManagePresenter built from the DataManager.
   */
  @Override
  public void inject(ApproveManageActivity activity) {
    approveManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an ApproveRecordPresenter built from the DataManager.
   */
  @Override
  public void inject(ApproveRecordActivity activity) {
    approveRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a ChooseCompanyPresenter built from the DataManager.
   */
  @Override
  public void inject(ChooseCompanyActivity activity) {
    chooseCompanyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GraveStoneDetailPresenter built from the DataManager.
   */
  @Override
  public void inject(GraveStoneDetailActivity activity) {
    graveStoneDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddReimbursementPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddReimbursementActivity activity) {
    addReimbursementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddPaymentPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddPaymentActivity activity) {
    addPaymentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddContractPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddContractActivity activity) {
    addContractActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddGoOutPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddGoOutActivity activity) {
    addGoOutActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddBusinessTravelPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddBusinessTravelActivity activity) {
    addBusinessTravelActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddLeavePresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddLeaveActivity activity) {
    addLeaveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddUseCarPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddUseCarActivity activity) {
    addUseCarActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddCommonApprovePresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddCommonApproveActivity activity) {
    addCommonApproveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AddApprovePresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AddApproveActivity activity) {
    addApproveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AccessoryDetailPresenter built from the DataManager and the App.
   */
  @Override
  public void inject(AccessoryDetailActivity activity) {
    accessoryDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a DetailsOfDataStatisticsPresenter built from the DataManager alone.
   */
  @Override
  public void inject(DetailsOfDataStatisticsActivity activity) {
    detailsOfDataStatisticsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the one required dependency. Its private constructor means
   * DaggerActivityComponent.builder() is the only way to get one.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) is called. build() checks it, and initialize copies it into the
     * two factories backed by the parent.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when appComponent was never set, so a missing parent
     * shows up at build time instead of later as a NullPointerException inside a Factory.get().
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The component reads the Builder only during construction, so calling build() again creates
      // another component with its own separate providers and injectors over the same
      // AppComponent.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException naming the argument. Calling it again
     * replaces the earlier value, and the last value set is the one build() uses. It returns this,
     * so calls can be chained before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
