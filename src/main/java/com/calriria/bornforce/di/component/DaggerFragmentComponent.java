/*
 * Connects each fragment screen to a presenter. Each inject method passes the fragment to a chain
 * of members injectors, and every chain ends in BaseFragment_MembersInjector, which sets the
 * fragment's presenter from a presenter provider. Those presenter providers build presenters
 * through per-type factories. The factories take a DataManager and, for four presenters, an App,
 * both read on demand from the AppComponent given to the Builder. The constructor runs
 * initializeFirstHalf and then initializeSecondHalf, and that order is required because the second
 * half reads providers and injectors the first half assigns. No scoping wrapper is applied to any
 * provider here.
 */
package com.calriria.bornforce.di.component;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseFragment;
import com.calriria.bornforce.base.BaseFragment_MembersInjector;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.NavigationFragment;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.presenter.common.CustomerSearchPresenter;
import com.calriria.bornforce.presenter.common.CustomerSearchPresenter_Factory;
import com.calriria.bornforce.presenter.common.DeceasedSearchPresenter;
import com.calriria.bornforce.presenter.common.DeceasedSearchPresenter_Factory;
import com.calriria.bornforce.presenter.common.DepositSearchPresenter;
import com.calriria.bornforce.presenter.common.DepositSearchPresenter_Factory;
import com.calriria.bornforce.presenter.common.GraveSearchPresenter;
import com.calriria.bornforce.presenter.common.GraveSearchPresenter_Factory;
import com.calriria.bornforce.presenter.common.LoginPresenter;
import com.calriria.bornforce.presenter.common.LoginPresenter_Factory;
import com.calriria.bornforce.presenter.common.RegisterPresenter;
import com.calriria.bornforce.presenter.common.RegisterPresenter_Factory;
import com.calriria.bornforce.presenter.common.StaffSearchPresenter;
import com.calriria.bornforce.presenter.common.StaffSearchPresenter_Factory;
import com.calriria.bornforce.presenter.contact.ContactPresenter;
import com.calriria.bornforce.presenter.contact.ContactPresenter_Factory;
import com.calriria.bornforce.presenter.mine.MinePresenter;
import com.calriria.bornforce.presenter.mine.MinePresenter_Factory;
import com.calriria.bornforce.presenter.mine.MyTaskListPresenter;
import com.calriria.bornforce.presenter.mine.MyTaskListPresenter_Factory;
import com.calriria.bornforce.presenter.task.TaskListPresenter;
import com.calriria.bornforce.presenter.task.TaskListPresenter_Factory;
import com.calriria.bornforce.presenter.task.TaskPresenter;
import com.calriria.bornforce.presenter.task.TaskPresenter_Factory;
import com.calriria.bornforce.presenter.work.ApproveRecordTabPresenter;
import com.calriria.bornforce.presenter.work.ApproveRecordTabPresenter_Factory;
import com.calriria.bornforce.presenter.work.CusPreOrderListPresenter;
import com.calriria.bornforce.presenter.work.CusPreOrderListPresenter_Factory;
import com.calriria.bornforce.presenter.work.CusRecentFollowListPresenter;
import com.calriria.bornforce.presenter.work.CusRecentFollowListPresenter_Factory;
import com.calriria.bornforce.presenter.work.CusTypeListPresenter;
import com.calriria.bornforce.presenter.work.CusTypeListPresenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerManagerType1Presenter;
import com.calriria.bornforce.presenter.work.CustomerManagerType1Presenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerManagerType2Presenter;
import com.calriria.bornforce.presenter.work.CustomerManagerType2Presenter_Factory;
import com.calriria.bornforce.presenter.work.CustomerPoolListPresenter;
import com.calriria.bornforce.presenter.work.CustomerPoolListPresenter_Factory;
import com.calriria.bornforce.presenter.work.DepositListPresenter;
import com.calriria.bornforce.presenter.work.DepositListPresenter_Factory;
import com.calriria.bornforce.presenter.work.FollowRecordTabPresenter;
import com.calriria.bornforce.presenter.work.FollowRecordTabPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveAreaPresenter;
import com.calriria.bornforce.presenter.work.GraveAreaPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveGraphicalPresenter;
import com.calriria.bornforce.presenter.work.GraveGraphicalPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveListPresenter;
import com.calriria.bornforce.presenter.work.GraveListPresenter_Factory;
import com.calriria.bornforce.presenter.work.GraveStoneListPresenter;
import com.calriria.bornforce.presenter.work.GraveStoneListPresenter_Factory;
import com.calriria.bornforce.presenter.work.WorkPresenter;
import com.calriria.bornforce.presenter.work.WorkPresenter_Factory;
import com.calriria.bornforce.ui.common.fragment.CustomerSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DeceasedSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DepositSearchFragment;
import com.calriria.bornforce.ui.common.fragment.GlobalSearchFragment;
import com.calriria.bornforce.ui.common.fragment.GraveSearchFragment;
import com.calriria.bornforce.ui.common.fragment.LoginFragment;
import com.calriria.bornforce.ui.common.fragment.RegisterFragment;
import com.calriria.bornforce.ui.common.fragment.StaffSearchFragment;
import com.calriria.bornforce.ui.contact.fragment.ContactFragment;
import com.calriria.bornforce.ui.mine.fragment.MineFragment;
import com.calriria.bornforce.ui.mine.fragment.MyTaskListFragment;
import com.calriria.bornforce.ui.task.fragment.TaskFragment;
import com.calriria.bornforce.ui.task.fragment.TaskListFragment;
import com.calriria.bornforce.ui.work.fragment.ApproveRecordFragment;
import com.calriria.bornforce.ui.work.fragment.CusPreOrderListFragment;
import com.calriria.bornforce.ui.work.fragment.CusRecentFollowListFragment;
import com.calriria.bornforce.ui.work.fragment.CusTypeFragment;
import com.calriria.bornforce.ui.work.fragment.CustomerManagerType1Fragment;
import com.calriria.bornforce.ui.work.fragment.CustomerManagerType2Fragment;
import com.calriria.bornforce.ui.work.fragment.CustomerPoolListFragment;
import com.calriria.bornforce.ui.work.fragment.DepositListFragment;
import com.calriria.bornforce.ui.work.fragment.FollowRecordTabFragment;
import com.calriria.bornforce.ui.work.fragment.GraveAreaFragment;
import com.calriria.bornforce.ui.work.fragment.GraveGraphicalFragment;
import com.calriria.bornforce.ui.work.fragment.GraveListFragment;
import com.calriria.bornforce.ui.work.fragment.GraveStoneListFragment;
import com.calriria.bornforce.ui.work.fragment.WorkFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every field is assigned exactly once, in one of the two initialize methods, before any inject
 * method can be called. The fields are never reassigned, so one component instance serves any
 * number of inject calls with the same wiring.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Shared source of DataManager for every presenter factory in this component. Each get call asks
   * the parent AppComponent again, so no copy of the DataManager is cached at this level.
   */
  private Provider<DataManager> getDataManagerProvider;
  /**
   * Produces TaskPresenter instances from getDataManagerProvider. It is read whenever a
   * TaskFragment is injected, not when this component is built.
   */
  private Provider<TaskPresenter> taskPresenterProvider;

  /**
   * Sets the presenter member declared on BaseFragment, using taskPresenterProvider. This is the
   * only link in the TaskFragment chain that does real work.
   */
  private MembersInjector<BaseFragment<TaskPresenter>> baseFragmentTaskMembersInjector;

  /**
   * The NavigationFragment level adds no injectable members of its own. It only forwards to the
   * BaseFragment injector, typed for the subclass.
   */
  private MembersInjector<NavigationFragment<TaskPresenter>> navigationFragmentTaskMembersInjector;

  /**
   * Entry point used by inject(TaskFragment). It sits at the outer end of the Task chain:
   * TaskFragment, then NavigationFragment, then BaseFragment.
   */
  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  /**
   * TaskListPresenter source, also built only from DataManager. It feeds the BaseFragment,
   * BaseListFragment and TaskListFragment chain below.
   */
  private Provider<TaskListPresenter> taskListPresenterProvider;

  private MembersInjector<BaseFragment<TaskListPresenter>> baseFragmentTaskListMembersInjector;

  /**
   * The BaseListFragment level, like the NavigationFragment level, contributes nothing and only
   * forwards to the BaseFragment injector.
   */
  private MembersInjector<BaseListFragment<TaskListPresenter>> baseListFragmentTaskListMembersInjector;

  private MembersInjector<TaskListFragment> taskListFragmentMembersInjector;

  /**
   * Shared source of the App object from the parent component. Only the Work, CusTypeList, Mine
   * and Login presenter factories receive it; every other presenter gets DataManager alone.
   */
  private Provider<App> getContextProvider;

  /**
   * WorkPresenter is one of the four presenters that need both DataManager and App. Its fragment
   * follows the navigation chain.
   */
  private Provider<WorkPresenter> workPresenterProvider;

  private MembersInjector<BaseFragment<WorkPresenter>> baseFragmentWorkMembersInjector;

  private MembersInjector<NavigationFragment<WorkPresenter>> navigationFragmentWorkMembersInjector;

  private MembersInjector<WorkFragment> workFragmentMembersInjector;

  /**
   * Grave list screen wiring: the presenter provider plus a three-level injector chain through
   * BaseListFragment.
   */
  private Provider<GraveListPresenter> graveListPresenterProvider;

  private MembersInjector<BaseFragment<GraveListPresenter>> baseFragmentGraveListMembersInjector;

  private MembersInjector<BaseListFragment<GraveListPresenter>>
      baseListFragmentGraveListMembersInjector;

  private MembersInjector<GraveListFragment> graveListFragmentMembersInjector;

  private Provider<GraveAreaPresenter> graveAreaPresenterProvider;

  private MembersInjector<BaseFragment<GraveAreaPresenter>> baseFragmentGraveAreaMembersInjector;

  private MembersInjector<BaseListFragment<GraveAreaPresenter>>
      baseListFragmentGraveAreaMembersInjector;

  private MembersInjector<GraveAreaFragment> graveAreaFragmentMembersInjector;

  /**
   * GraveGraphicalFragment's chain has only two levels. Its fragment injector forwards straight to
   * the BaseFragment injector with no BaseListFragment link.
   */
  private Provider<GraveGraphicalPresenter> graveGraphicalPresenterProvider;

  private MembersInjector<BaseFragment<GraveGraphicalPresenter>>
      baseFragmentGraveGraphicalMembersInjector;

  private MembersInjector<GraveGraphicalFragment> graveGraphicalFragmentMembersInjector;

  private Provider<GraveStoneListPresenter> graveStoneListPresenterProvider;

  private MembersInjector<BaseFragment<GraveStoneListPresenter>>
      baseFragmentGraveStoneListMembersInjector;

  private MembersInjector<BaseListFragment<GraveStoneListPresenter>>
      baseListFragmentGraveStoneListMembersInjector;

  private MembersInjector<GraveStoneListFragment> graveStoneListFragmentMembersInjector;

  private Provider<DepositListPresenter> depositListPresenterProvider;

  private MembersInjector<BaseFragment<DepositListPresenter>>
      baseFragmentDepositListMembersInjector;

  private MembersInjector<BaseListFragment<DepositListPresenter>>
      baseListFragmentDepositListMembersInjector;

  private MembersInjector<DepositListFragment> depositListFragmentMembersInjector;

  private Provider<CustomerManagerType1Presenter> customerManagerType1PresenterProvider;

  private MembersInjector<BaseFragment<CustomerManagerType1Presenter>>
      baseFragmentCustomerManagerType1MembersInjector;

  private MembersInjector<BaseListFragment<CustomerManagerType1Presenter>>
      baseListFragmentCustomerManagerType1MembersInjector;

  private MembersInjector<CustomerManagerType1Fragment> customerManagerType1FragmentMembersInjector;

  /**
   * CustomerManagerType2 also uses a two-level chain, unlike CustomerManagerType1, which passes
   * through BaseListFragment.
   */
  private Provider<CustomerManagerType2Presenter> customerManagerType2PresenterProvider;

  private MembersInjector<BaseFragment<CustomerManagerType2Presenter>>
      baseFragmentCustomerManagerType2MembersInjector;

  private MembersInjector<CustomerManagerType2Fragment> customerManagerType2FragmentMembersInjector;

  private Provider<CustomerPoolListPresenter> customerPoolListPresenterProvider;

  private MembersInjector<BaseFragment<CustomerPoolListPresenter>>
      baseFragmentCustomerPoolListMembersInjector;

  private MembersInjector<BaseListFragment<CustomerPoolListPresenter>>
      baseListFragmentCustomerPoolListMembersInjector;

  private MembersInjector<CustomerPoolListFragment> customerPoolListFragmentMembersInjector;

  private Provider<FollowRecordTabPresenter> followRecordTabPresenterProvider;

  private MembersInjector<BaseFragment<FollowRecordTabPresenter>>
      baseFragmentFollowRecordTabMembersInjector;

  private MembersInjector<BaseListFragment<FollowRecordTabPresenter>>
      baseListFragmentFollowRecordTabMembersInjector;

  private MembersInjector<FollowRecordTabFragment> followRecordTabFragmentMembersInjector;

  private Provider<CusRecentFollowListPresenter> cusRecentFollowListPresenterProvider;

  private MembersInjector<BaseFragment<CusRecentFollowListPresenter>>
      baseFragmentCusRecentFollowListMembersInjector;

  private MembersInjector<BaseListFragment<CusRecentFollowListPresenter>>
      baseListFragmentCusRecentFollowListMembersInjector;

  private MembersInjector<CusRecentFollowListFragment> cusRecentFollowListFragmentMembersInjector;

  private Provider<CusPreOrderListPresenter> cusPreOrderListPresenterProvider;

  private MembersInjector<BaseFragment<CusPreOrderListPresenter>>
      baseFragmentCusPreOrderListMembersInjector;

  private MembersInjector<BaseListFragment<CusPreOrderListPresenter>>
      baseListFragmentCusPreOrderListMembersInjector;

  private MembersInjector<CusPreOrderListFragment> cusPreOrderListFragmentMembersInjector;

  /**
   * CusTypeListPresenter is paired with CusTypeFragment further down, so the field names for this
   * group do not all share one prefix.
   */
  private Provider<CusTypeListPresenter> cusTypeListPresenterProvider;

  private MembersInjector<BaseFragment<CusTypeListPresenter>> baseFragmentCusTypeListMembersInjector;

  private MembersInjector<BaseListFragment<CusTypeListPresenter>>
      baseListFragmentCusTypeListMembersInjector;

  private MembersInjector<CusTypeFragment> cusTypeFragmentMembersInjector;

  /**
   * ContactFragment and MineFragment use the NavigationFragment chain, like TaskFragment and
   * WorkFragment.
   */
  private Provider<ContactPresenter> contactPresenterProvider;

  private MembersInjector<BaseFragment<ContactPresenter>> baseFragmentContactMembersInjector;

  private MembersInjector<NavigationFragment<ContactPresenter>> navigationFragmentContactMembersInjector;

  private MembersInjector<ContactFragment> contactFragmentMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMineMembersInjector;

  private MembersInjector<NavigationFragment<MinePresenter>> navigationFragmentMineMembersInjector;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<MyTaskListPresenter> myTaskListPresenterProvider;

  private MembersInjector<BaseFragment<MyTaskListPresenter>> baseFragmentMyTaskListMembersInjector;

  private MembersInjector<BaseListFragment<MyTaskListPresenter>>
      baseListFragmentMyTaskListMembersInjector;

  private MembersInjector<MyTaskListFragment> myTaskListFragmentMembersInjector;

  /**
   * The login and register screens use two-level chains: fragment injector, then BaseFragment
   * injector.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseFragment<LoginPresenter>> baseFragmentLoginMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<BaseFragment<RegisterPresenter>> baseFragmentRegisterMembersInjector;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Each search screen has a four-level chain: the concrete fragment, GlobalSearchFragment typed
   * for the presenter, BaseListFragment, and BaseFragment. Only the BaseFragment level sets
   * anything.
   */
  private Provider<CustomerSearchPresenter> customerSearchPresenterProvider;

  private MembersInjector<BaseFragment<CustomerSearchPresenter>>
      baseFragmentCustomerSearchMembersInjector;

  private MembersInjector<BaseListFragment<CustomerSearchPresenter>>
      baseListFragmentCustomerSearchMembersInjector;

  private MembersInjector<GlobalSearchFragment<CustomerSearchPresenter>>
      globalSearchFragmentCustomerSearchMembersInjector;

  private MembersInjector<CustomerSearchFragment> customerSearchFragmentMembersInjector;

  private Provider<DeceasedSearchPresenter> deceasedSearchPresenterProvider;

  private MembersInjector<BaseFragment<DeceasedSearchPresenter>>
      baseFragmentDeceasedSearchMembersInjector;

  private MembersInjector<BaseListFragment<DeceasedSearchPresenter>>
      baseListFragmentDeceasedSearchMembersInjector;

  private MembersInjector<GlobalSearchFragment<DeceasedSearchPresenter>>
      globalSearchFragmentDeceasedSearchMembersInjector;

  private MembersInjector<DeceasedSearchFragment> deceasedSearchFragmentMembersInjector;

  private Provider<DepositSearchPresenter> depositSearchPresenterProvider;

  private MembersInjector<BaseFragment<DepositSearchPresenter>>
      baseFragmentDepositSearchMembersInjector;

  private MembersInjector<BaseListFragment<DepositSearchPresenter>>
      baseListFragmentDepositSearchMembersInjector;

  private MembersInjector<GlobalSearchFragment<DepositSearchPresenter>>
      globalSearchFragmentDepositSearchMembersInjector;

  private MembersInjector<DepositSearchFragment> depositSearchFragmentMembersInjector;

  private Provider<StaffSearchPresenter> staffSearchPresenterProvider;

  private MembersInjector<BaseFragment<StaffSearchPresenter>>
      baseFragmentStaffSearchMembersInjector;

  private MembersInjector<BaseListFragment<StaffSearchPresenter>>
      baseListFragmentStaffSearchMembersInjector;

  private MembersInjector<GlobalSearchFragment<StaffSearchPresenter>>
      globalSearchFragmentStaffSearchMembersInjector;

  private MembersInjector<StaffSearchFragment> staffSearchFragmentMembersInjector;

  private Provider<GraveSearchPresenter> graveSearchPresenterProvider;

  private MembersInjector<BaseFragment<GraveSearchPresenter>> baseFragmentGraveSearchMembersInjector;

  private MembersInjector<BaseListFragment<GraveSearchPresenter>>
      baseListFragmentGraveSearchMembersInjector;

  private MembersInjector<GlobalSearchFragment<GraveSearchPresenter>>
      globalSearchFragmentGraveSearchMembersInjector;

  private MembersInjector<GraveSearchFragment> graveSearchFragmentMembersInjector;

  /**
   * ApproveRecordTabPresenter serves ApproveRecordFragment. Note that the presenter is named for a
   * tab while the fragment is not.
   */
  private Provider<ApproveRecordTabPresenter> approveRecordTabPresenterProvider;

  private MembersInjector<BaseFragment<ApproveRecordTabPresenter>>
      baseFragmentApproveRecordTabMembersInjector;

  private MembersInjector<BaseListFragment<ApproveRecordTabPresenter>>
      baseListFragmentApproveRecordTabMembersInjector;

  private MembersInjector<ApproveRecordFragment> approveRecordFragmentMembersInjector;

  /**
   * Private, so it can be reached only through Builder.build, which has already checked that
   * appComponent is non-null. The two halves must run in this order: the second half passes
   * getDataManagerProvider and getContextProvider to its factories and extends the CusPreOrderList
   * chain that the first half started. Swapping the calls would hand null providers to those
   * factories.
   */
  private DaggerFragmentComponent(Builder builder) {

    initializeFirstHalf(builder);
    initializeSecondHalf(builder);
  }

  /**
   * Returns a fresh, empty Builder. appComponent must be set on it before build, or build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the two shared providers first, because every presenter factory below takes
   * getDataManagerProvider. It then wires each screen from the presenter provider outward:
   * presenter provider, then BaseFragment injector, then any pass-through levels, then the
   * fragment injector.
   */
  private void initializeFirstHalf(final Builder builder) {

    // Wraps the parent component's DataManager accessor as a Provider. Nothing is fetched here;
    // appComponent.getDataManager() runs on every get call.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copies builder.appComponent into the factory when the factory is created. A later call
          // to appComponent on the same Builder does not change what this factory reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // A null from the parent accessor fails fast with NullPointerException instead of
            // passing null into a presenter constructor. The failure surfaces during the inject
            // call that first needed a presenter, not at build time.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The noOp members injector means the factory sets nothing on the new presenter after
    // construction. Everything the presenter receives comes through the constructor arguments,
    // here the DataManager provider.
    this.taskPresenterProvider =
        TaskPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // The noOp argument covers the members of BaseFragment's own supertypes, so only
    // BaseFragment's injectable member, the presenter, is set. Example trace: inject(TaskFragment
    // f) runs taskFragmentMembersInjector, which forwards here, which calls
    // taskPresenterProvider.get(), which builds a TaskPresenter using getDataManagerProvider,
    // which calls appComponent.getDataManager(), and the result is assigned to f.
    this.baseFragmentTaskMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), taskPresenterProvider);

    // delegatingTo hands back the same base injector, retyped for
    // NavigationFragment<TaskPresenter>. No new injection work is added at this level.
    this.navigationFragmentTaskMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentTaskMembersInjector);

    // Last link in the Task chain. Because each link only forwards, all three fields trigger
    // exactly the same assignment.
    this.taskFragmentMembersInjector = MembersInjectors.delegatingTo(navigationFragmentTaskMembersInjector);

    // TaskListPresenter follows the same pattern as TaskPresenter, with DataManager as its only
    // dependency.
    this.taskListPresenterProvider =
        TaskListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentTaskListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), taskListPresenterProvider);

    // BaseListFragment contributes no injected members, so this link is pure forwarding, as in
    // every list-based chain below.
    this.baseListFragmentTaskListMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentTaskListMembersInjector);

    this.taskListFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentTaskListMembersInjector);

    // Same pattern as getDataManagerProvider, but for the App object, including the fail-fast
    // check on a null result from appComponent.getContext().
    this.getContextProvider =
        new Factory<App>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public App get() {
            // Read on each get call, so every presenter built with this provider asks the parent
            // component again.
            App provided = appComponent.getContext();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Both providers are passed to the factory, so building a WorkPresenter reads DataManager and
    // App from the parent component.
    this.workPresenterProvider =
        WorkPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider, getContextProvider);

    this.baseFragmentWorkMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), workPresenterProvider);

    this.navigationFragmentWorkMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentWorkMembersInjector);

    this.workFragmentMembersInjector = MembersInjectors.delegatingTo(navigationFragmentWorkMembersInjector);

    // Grave list wiring: a DataManager-only presenter with a three-level chain through
    // BaseListFragment.
    this.graveListPresenterProvider =
        GraveListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentGraveListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), graveListPresenterProvider);

    this.baseListFragmentGraveListMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentGraveListMembersInjector);

    this.graveListFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentGraveListMembersInjector);

    // Grave area wiring follows the same shape as the grave list group above.
    this.graveAreaPresenterProvider =
        GraveAreaPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentGraveAreaMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), graveAreaPresenterProvider);

    this.baseListFragmentGraveAreaMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentGraveAreaMembersInjector);

    this.graveAreaFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentGraveAreaMembersInjector);

    // GraveGraphicalPresenter needs only DataManager.
    this.graveGraphicalPresenterProvider =
        GraveGraphicalPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentGraveGraphicalMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            graveGraphicalPresenterProvider);

    // This fragment injector points directly at the BaseFragment injector, so
    // GraveGraphicalFragment has no BaseListFragment link in its chain.
    this.graveGraphicalFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentGraveGraphicalMembersInjector);

    // Grave stone list wiring: DataManager-only presenter, chain through BaseListFragment.
    this.graveStoneListPresenterProvider =
        GraveStoneListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentGraveStoneListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            graveStoneListPresenterProvider);

    this.baseListFragmentGraveStoneListMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentGraveStoneListMembersInjector);

    this.graveStoneListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentGraveStoneListMembersInjector);

    // Deposit list wiring uses the same three-level list chain.
    this.depositListPresenterProvider =
        DepositListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentDepositListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), depositListPresenterProvider);

    this.baseListFragmentDepositListMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentDepositListMembersInjector);

    this.depositListFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentDepositListMembersInjector);

    // CustomerManagerType1 wiring goes through BaseListFragment, unlike the Type2 group that
    // follows.
    this.customerManagerType1PresenterProvider =
        CustomerManagerType1Presenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCustomerManagerType1MembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            customerManagerType1PresenterProvider);

    this.baseListFragmentCustomerManagerType1MembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentCustomerManagerType1MembersInjector);

    this.customerManagerType1FragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentCustomerManagerType1MembersInjector);

    // CustomerManagerType2Presenter also needs only DataManager, but its fragment chain skips the
    // list level.
    this.customerManagerType2PresenterProvider =
        CustomerManagerType2Presenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCustomerManagerType2MembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            customerManagerType2PresenterProvider);

    // Direct forward to the BaseFragment injector. Nothing else is set on
    // CustomerManagerType2Fragment.
    this.customerManagerType2FragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentCustomerManagerType2MembersInjector);

    // Customer pool list wiring: DataManager-only presenter, three-level chain.
    this.customerPoolListPresenterProvider =
        CustomerPoolListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCustomerPoolListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            customerPoolListPresenterProvider);

    this.baseListFragmentCustomerPoolListMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentCustomerPoolListMembersInjector);

    this.customerPoolListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentCustomerPoolListMembersInjector);

    // Follow record tab wiring: DataManager-only presenter, three-level chain.
    this.followRecordTabPresenterProvider =
        FollowRecordTabPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentFollowRecordTabMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            followRecordTabPresenterProvider);

    this.baseListFragmentFollowRecordTabMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentFollowRecordTabMembersInjector);

    this.followRecordTabFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentFollowRecordTabMembersInjector);

    // Recent follow list wiring, same shape as the follow record tab.
    this.cusRecentFollowListPresenterProvider =
        CusRecentFollowListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCusRecentFollowListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            cusRecentFollowListPresenterProvider);

    this.baseListFragmentCusRecentFollowListMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentCusRecentFollowListMembersInjector);

    this.cusRecentFollowListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentCusRecentFollowListMembersInjector);

    // The CusPreOrderList chain is started here and finished at the top of initializeSecondHalf.
    this.cusPreOrderListPresenterProvider =
        CusPreOrderListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCusPreOrderListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            cusPreOrderListPresenterProvider);

    // This field must be set before initializeSecondHalf runs, because the second half builds
    // cusPreOrderListFragmentMembersInjector on top of it.
    this.baseListFragmentCusPreOrderListMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentCusPreOrderListMembersInjector);
  }

  /**
   * Continues the wiring using the shared providers set in initializeFirstHalf. It relies on those
   * fields being non-null, so it must not run on its own.
   */
  private void initializeSecondHalf(final Builder builder) {

    // Completes the CusPreOrderList chain whose inner links were set in initializeFirstHalf.
    this.cusPreOrderListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentCusPreOrderListMembersInjector);

    // CusTypeListPresenter is one of the four presenters that also receive the App provider.
    this.cusTypeListPresenterProvider =
        CusTypeListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider, getContextProvider);

    this.baseFragmentCusTypeListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), cusTypeListPresenterProvider);

    this.baseListFragmentCusTypeListMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentCusTypeListMembersInjector);

    // Outer link for CusTypeFragment. The chain below it is built for CusTypeListPresenter.
    this.cusTypeFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentCusTypeListMembersInjector);

    // ContactPresenter uses DataManager only and feeds the navigation-style chain below.
    this.contactPresenterProvider =
        ContactPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentContactMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), contactPresenterProvider);

    this.navigationFragmentContactMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentContactMembersInjector);

    this.contactFragmentMembersInjector = MembersInjectors.delegatingTo(navigationFragmentContactMembersInjector);

    // MinePresenter receives both DataManager and App, like WorkPresenter.
    this.minePresenterProvider =
        MinePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider, getContextProvider);

    this.baseFragmentMineMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), minePresenterProvider);

    // The navigation level for Mine is a pure forward to the BaseFragment injector.
    this.navigationFragmentMineMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMineMembersInjector);

    this.mineFragmentMembersInjector = MembersInjectors.delegatingTo(navigationFragmentMineMembersInjector);

    // MyTaskListPresenter needs only DataManager. Its fragment uses the list chain.
    this.myTaskListPresenterProvider =
        MyTaskListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMyTaskListMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), myTaskListPresenterProvider);

    this.baseListFragmentMyTaskListMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMyTaskListMembersInjector);

    this.myTaskListFragmentMembersInjector = MembersInjectors.delegatingTo(baseListFragmentMyTaskListMembersInjector);

    // LoginPresenter receives both DataManager and App.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider, getContextProvider);

    this.baseFragmentLoginMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    // LoginFragment forwards straight to the BaseFragment injector. There are no intermediate
    // levels.
    this.loginFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentLoginMembersInjector);

    // RegisterPresenter needs only DataManager, unlike LoginPresenter.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentRegisterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), registerPresenterProvider);

    // RegisterFragment also uses a two-level chain.
    this.registerFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentRegisterMembersInjector);

    // First of five search groups, each built the same way: a DataManager-only presenter and a
    // four-level chain.
    this.customerSearchPresenterProvider =
        CustomerSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCustomerSearchMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), customerSearchPresenterProvider);

    this.baseListFragmentCustomerSearchMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentCustomerSearchMembersInjector);

    // GlobalSearchFragment, typed for the search presenter, forwards to the list level. No extra
    // members are set here.
    this.globalSearchFragmentCustomerSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseListFragmentCustomerSearchMembersInjector);

    // Outer link used by inject(CustomerSearchFragment). Injection still ends in the single
    // presenter assignment on BaseFragment.
    this.customerSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(globalSearchFragmentCustomerSearchMembersInjector);

    // Deceased search wiring, same four-level shape as customer search.
    this.deceasedSearchPresenterProvider =
        DeceasedSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentDeceasedSearchMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), deceasedSearchPresenterProvider);

    this.baseListFragmentDeceasedSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentDeceasedSearchMembersInjector);

    this.globalSearchFragmentDeceasedSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseListFragmentDeceasedSearchMembersInjector);

    this.deceasedSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(globalSearchFragmentDeceasedSearchMembersInjector);

    // Deposit search wiring, same four-level shape.
    this.depositSearchPresenterProvider =
        DepositSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentDepositSearchMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), depositSearchPresenterProvider);

    this.baseListFragmentDepositSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentDepositSearchMembersInjector);

    this.globalSearchFragmentDepositSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseListFragmentDepositSearchMembersInjector);

    this.depositSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(globalSearchFragmentDepositSearchMembersInjector);

    // Staff search wiring, same four-level shape.
    this.staffSearchPresenterProvider =
        StaffSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentStaffSearchMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), staffSearchPresenterProvider);

    this.baseListFragmentStaffSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentStaffSearchMembersInjector);

    this.globalSearchFragmentStaffSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseListFragmentStaffSearchMembersInjector);

    this.staffSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(globalSearchFragmentStaffSearchMembersInjector);

    // Grave search wiring, same four-level shape.
    this.graveSearchPresenterProvider =
        GraveSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentGraveSearchMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), graveSearchPresenterProvider);

    this.baseListFragmentGraveSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentGraveSearchMembersInjector);

    this.globalSearchFragmentGraveSearchMembersInjector =
        MembersInjectors.delegatingTo(
            baseListFragmentGraveSearchMembersInjector);

    this.graveSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(globalSearchFragmentGraveSearchMembersInjector);

    // ApproveRecordTabPresenter needs only DataManager. Its chain passes through BaseListFragment.
    this.approveRecordTabPresenterProvider =
        ApproveRecordTabPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentApproveRecordTabMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            approveRecordTabPresenterProvider);

    this.baseListFragmentApproveRecordTabMembersInjector =
        MembersInjectors.delegatingTo(
            baseFragmentApproveRecordTabMembersInjector);

    // Last assignment in the component. After this line every field used by the inject methods is
    // non-null.
    this.approveRecordFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseListFragmentApproveRecordTabMembersInjector);
  }

  /**
   * Each inject method forwards to the outermost injector for its fragment type. For a
   * TaskFragment, that ends with a new TaskPresenter, obtained through taskPresenterProvider,
   * being assigned by the BaseFragment injector. Calling inject again on the same fragment repeats
   * the provider call.
   */
  @Override
  public void inject(TaskFragment fragment) {
    taskFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * List fragments follow the same path through one extra forwarding level.
   */
  @Override
  public void inject(TaskListFragment fragment) {
    taskListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injecting a WorkFragment reads both DataManager and App from the parent component while the
   * presenter is built.
   */
  @Override
  public void inject(WorkFragment fragment) {
    workFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GraveListFragment fragment) {
    graveListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GraveAreaFragment fragment) {
    graveAreaFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Two-level chain: forwards straight to the BaseFragment injection.
   */
  @Override
  public void inject(GraveGraphicalFragment fragment) {
    graveGraphicalFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GraveStoneListFragment fragment) {
    graveStoneListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DepositListFragment fragment) {
    depositListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CustomerManagerType1Fragment fragment) {
    customerManagerType1FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Two-level chain, like GraveGraphicalFragment.
   */
  @Override
  public void inject(CustomerManagerType2Fragment fragment) {
    customerManagerType2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CustomerPoolListFragment fragment) {
    customerPoolListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FollowRecordTabFragment fragment) {
    followRecordTabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CusRecentFollowListFragment fragment) {
    cusRecentFollowListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CusPreOrderListFragment fragment) {
    cusPreOrderListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the CusTypeList presenter wiring. This is one of the presenters that also needs App.
   */
  @Override
  public void inject(CusTypeFragment fragment) {
    cusTypeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {
    contactFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MinePresenter construction reads App as well as DataManager.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyTaskListFragment fragment) {
    myTaskListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * LoginPresenter construction reads App as well as DataManager.
   */
  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Four-level chain through GlobalSearchFragment. The net effect is still the single presenter
   * assignment.
   */
  @Override
  public void inject(CustomerSearchFragment fragment) {
    customerSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeceasedSearchFragment fragment) {
    deceasedSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DepositSearchFragment fragment) {
    depositSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffSearchFragment fragment) {
    staffSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GraveSearchFragment fragment) {
    graveSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Last injection target. It is paired with ApproveRecordTabPresenter.
   */
  @Override
  public void inject(ApproveRecordFragment fragment) {
    approveRecordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the one required dependency, the parent AppComponent, before the component can be
   * constructed.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent is called with a non-null value. build checks it.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder is obtained only through DaggerFragmentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Throws IllegalStateException when no parent component was supplied. Otherwise it constructs
     * a new component each time it is called, so two builds give two independent sets of providers
     * and injectors.
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so a bad argument is reported here
     * rather than at build. It returns the same Builder for chaining; calling it again replaces
     * the stored component, but components already built keep the one they captured.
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
