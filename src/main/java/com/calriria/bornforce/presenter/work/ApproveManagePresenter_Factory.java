/*
 * Dagger factory that returns a new ApproveManagePresenter from each get(). It passes the
 * DataManager from its provider to the constructor and then runs the members injector on the
 * instance.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveManagePresenter_Factory implements Factory<ApproveManagePresenter> {
    private final MembersInjector<ApproveManagePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ApproveManagePresenter_Factory(
            MembersInjector<ApproveManagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ApproveManagePresenter get() {
        // Asking the provider on every call means each presenter gets whatever DataManager the
        // provider supplies at that time.
        ApproveManagePresenter presenter = new ApproveManagePresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static creator that only wraps both arguments in a new factory.
     */
    public static Factory<ApproveManagePresenter> create(
            MembersInjector<ApproveManagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ApproveManagePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
