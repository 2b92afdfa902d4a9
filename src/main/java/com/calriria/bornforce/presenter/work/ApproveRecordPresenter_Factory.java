/*
 * Dagger factory that creates a new ApproveRecordPresenter for each get(). It constructs the
 * presenter with the DataManager from its provider and then runs the members injector on it.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveRecordPresenter_Factory
        implements Factory<ApproveRecordPresenter> {
    private final MembersInjector<ApproveRecordPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ApproveRecordPresenter_Factory(
            MembersInjector<ApproveRecordPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ApproveRecordPresenter get() {
        // The provider is asked on every call, so separate gets never share a presenter.
        ApproveRecordPresenter presenter = new ApproveRecordPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static creator that only wraps both arguments in a new factory.
     */
    public static Factory<ApproveRecordPresenter> create(
            MembersInjector<ApproveRecordPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ApproveRecordPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
