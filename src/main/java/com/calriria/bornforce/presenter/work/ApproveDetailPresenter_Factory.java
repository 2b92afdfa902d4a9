/*
 * Dagger factory that builds a new ApproveDetailPresenter on every get(), taking the DataManager
 * from its provider and then applying the members injector.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveDetailPresenter_Factory
        implements Factory<ApproveDetailPresenter> {
    private final MembersInjector<ApproveDetailPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ApproveDetailPresenter_Factory(
            MembersInjector<ApproveDetailPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ApproveDetailPresenter get() {
        // The provider is asked on each call, so no presenter instance is shared between gets.
        ApproveDetailPresenter presenter = new ApproveDetailPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static creator that only wraps its arguments in a new factory.
     */
    public static Factory<ApproveDetailPresenter> create(
            MembersInjector<ApproveDetailPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ApproveDetailPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
