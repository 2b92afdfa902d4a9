/*
 * Declares the fragment-level injector in the same pattern as the activity one. Each overload
 * fills the @Inject members of one fragment type. The component depends on AppComponent, so it
 * reaches the App and DataManager singletons without modules of its own. Classes scoped @Fragment
 * are cached per instance of this component, apart from any @Activity-scoped objects.
 */
package com.calriria.bornforce.di.component;

import com.calriria.bornforce.di.Fragment;
import com.calriria.bornforce.ui.common.fragment.CustomerSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DeceasedSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DepositSearchFragment;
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

import dagger.Component;

@Fragment
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {


    /**
     * Members are injected by the declared type, so a subclass of a search fragment would have
     * only the fields up to that fragment's class filled.
     */
    void inject(CustomerSearchFragment customerSearchFragment);

    void inject(DeceasedSearchFragment deceasedSearchFragment);

    void inject(DepositSearchFragment depositSearchFragment);

    void inject(GraveSearchFragment graveSearchFragment);

    /**
     * LoginFragment and RegisterFragment get the same DataManager instance as every activity and
     * fragment injected through components that share one AppComponent.
     */
    void inject(LoginFragment loginFragment);

    void inject(RegisterFragment registerFragment);

    void inject(StaffSearchFragment staffSearchFragment);

    //contact
    void inject(ContactFragment contactFragment);

    //mine
    void inject(MineFragment mineFragment);

    void inject(MyTaskListFragment myTaskListFragment);

    //task
    void inject(TaskFragment taskFragment);

    /**
     * A fragment must call its inject overload before reading injected fields; until then they are
     * null.
     */
    void inject(TaskListFragment taskListFragment);

    //work
    void inject(ApproveRecordFragment approveRecordFragment);

    void inject(CusPreOrderListFragment cusPreOrderListFragment);

    void inject(CusRecentFollowListFragment cusRecentFollowListFragment);

    void inject(CusTypeFragment cusTypeFragment);

    /**
     * The two customer-manager fragments need separate overloads even if they share a base class,
     * because members injection does not search supertypes for an overload.
     */
    void inject(CustomerManagerType1Fragment customerManagerType1Fragment);

    void inject(CustomerManagerType2Fragment customerManagerType2Fragment);

    void inject(CustomerPoolListFragment customerPoolListFragment);

    void inject(DepositListFragment depositListFragment);

    void inject(FollowRecordTabFragment followRecordTabFragment);

    void inject(GraveAreaFragment graveAreaFragment);

    void inject(GraveGraphicalFragment graveGraphicalFragment);

    void inject(GraveListFragment graveListFragment);

    void inject(GraveStoneListFragment graveStoneListFragment);

    /**
     * A new fragment type needs its own overload here; without one, its inject call fails to
     * compile.
     */
    void inject(WorkFragment workFragment);
}
