/*
 * Declares the activity-level injector. Each overload fills the @Inject fields and methods of the
 * one activity passed in. The component depends on AppComponent and has no modules of its own, so
 * it can supply only three kinds of object: the App and DataManager that AppComponent exposes, and
 * classes with @Inject constructors. Classes scoped @Activity are cached once per instance of this
 * component, so building one component per activity gives each activity its own copies. An
 * activity's injected fields stay null until it calls its inject overload.
 */
package com.calriria.bornforce.di.component;

import com.calriria.bornforce.di.Activity;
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
import com.calriria.bornforce.ui.common.activity.NotificationActivity;
import com.calriria.bornforce.ui.common.activity.RelationCustomerActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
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

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    //add
    void inject(AddApproveActivity addApproveActivity);

    /**
     * Dagger injects members by the declared parameter type. If a subclass of
     * AddBusinessTravelActivity is passed, only the fields declared up to this class are filled,
     * not the subclass's own.
     */
    void inject(AddBusinessTravelActivity addBusinessTravelActivity);

    /**
     * The overload is picked at compile time from the static type of the argument. An activity
     * held in a variable of a plain base type matches none of these overloads and fails to
     * compile.
     */
    void inject(AddCommonApproveActivity addCommonApproveActivity);

    void inject(AddContractActivity addContractActivity);

    void inject(AddCustomerActivity addCustomerActivity);

    void inject(AddFollowOrderActivity addFollowOrderActivity);

    void inject(AddGoOutActivity addGoOutActivity);

    void inject(AddLeaveActivity addLeaveActivity);

    void inject(AddPaymentActivity addPaymentActivity);

    void inject(AddPreOrderActivity addPreOrderActivity);

    void inject(AddReimbursementActivity addReimbursementActivity);

    void inject(AddTaskActivity addTaskActivity);

    void inject(AddUseCarActivity addUseCarActivity);

    /**
     * These detail and info screens get the same DataManager instance as every other screen.
     * AppComponent's provider for it caches the first instance.
     */
    void inject(CustomerDetailActivity customerDetailActivity);

    void inject(CustomerFamilyActivity customerFamilyActivity);

    void inject(CustomerInfoActivity customerInfoActivity);

    void inject(CustomerInfoModifyActivity customerInfoModifyActivity);

    void inject(FollowOrderDetailActivity followOrderDetailActivity);

    void inject(PreOrderDetailActivity preOrderDetailActivity);

    /**
     * Removing an overload breaks, at compile time, any screen that still calls it. A new screen
     * needs its own overload that takes the concrete activity type.
     */
    void inject(SelectGraveActivity selectGraveActivity);

    //common
    void inject(AccessoryDetailActivity AccessoryDetailActivity);

    void inject(ChooseCompanyActivity ChooseCompanyActivity);

    void inject(ForgetPasswordActivity ForgetPasswordActivity);

    void inject(MainActivity MainActivity);

    void inject(NotificationActivity NotificationActivity);

    void inject(RelationCustomerActivity RelationCustomerActivity);

    void inject(ScanQrActivity ScanQrActivity);

    void inject(SelectGroupActivity SelectGroupActivity);

    void inject(SelectPersonActivity SelectPersonActivity);

    /**
     * SplashActivity receives the same App and DataManager instances as the screens opened after
     * it, as long as their components are built on the same AppComponent.
     */
    void inject(SplashActivity SplashActivity);

    //contact
    void inject(ContactListActivity ContactListActivity);

    void inject(PersonDetailActivity PersonDetailActivity);

    //mine
    void inject(ChangePwdActivity ChangePwdActivity);

    void inject(MyTaskActivity MyTaskActivity);

    void inject(SettingActivity SettingActivity);

    void inject(SettingNotificationActivity SettingNotificationActivity);

    void inject(SingleEditActivity SingleEditActivity);

    void inject(UserInfoActivity UserInfoActivity);

    //task
    void inject(TaskDetailActivity TaskDetailActivity);

    void inject(TaskDetailFeedBackActivity TaskDetailFeedBackActivity);

    //work
    void inject(AddBuryProgressActivity AddBuryProgressActivity);

    /**
     * The //work group is the largest. Like the other group comments, it only mirrors the ui
     * package of each activity; Dagger gives the order of these methods no meaning.
     */
    void inject(AddTendingRecordActivity AddTendingRecordActivity);

    void inject(ApproveActivity ApproveActivity);

    void inject(ApproveDetailActivity ApproveDetailActivity);

    void inject(ApproveListActivity ApproveListActivity);

    void inject(ApproveManageActivity ApproveManageActivity);

    void inject(ApproveRecordActivity ApproveRecordActivity);

    void inject(BuryProgressActivity BuryProgressActivity);

    void inject(CusFollowRecordActivity CusFollowRecordActivity);

    /**
     * CustomerActivity and the customer-pool screens next to it share the app-wide DataManager.
     * Anything they cache on it is visible to each other.
     */
    void inject(CustomerActivity CustomerActivity);

    void inject(CustomerPoolActivity CustomerPoolActivity);

    void inject(CustomerPoolDetailActivity CustomerPoolDetailActivity);

    void inject(CustomerVisitRecordActivity CustomerVisitRecordActivity);

    void inject(DepartInfoActivity DepartInfoActivity);

    void inject(DepositActivity DepositActivity);

    void inject(DepositDetailActivity DepositDetailActivity);

    void inject(DetailsOfDataStatisticsActivity DetailsOfDataStatisticsActivity);

    void inject(FollowRecordActivity FollowRecordActivity);

    /**
     * Each grave-related screen needs its own overload, even where the screens are alike, because
     * members injection never falls back from a type to its supertypes.
     */
    void inject(GraveActivity GraveActivity);

    void inject(GraveAllParkActivity GraveAllParkActivity);

    void inject(GraveDetailActivity GraveDetailActivity);

    void inject(GraveParkActivity GraveParkActivity);

    void inject(GraveRemindActivity GraveRemindActivity);

    void inject(GraveStoneDetailActivity GraveStoneDetailActivity);

    void inject(GraveVisitActivity GraveVisitActivity);

    void inject(GroveStoneActivity GroveStoneActivity);

    void inject(PreorderActivity PreorderActivity);

    void inject(PreorderChangeActivity PreorderChangeActivity);

    /**
     * This is the last overload. Adding a screen means adding a line like this with the new
     * concrete type; without it, that screen's call to inject does not compile.
     */
    void inject(TendingRecordActivity TendingRecordActivity);

}
