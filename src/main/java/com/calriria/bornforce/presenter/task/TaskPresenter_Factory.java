/*
 * Dagger Factory that constructs a TaskPresenter from a DataManager provider and runs member
 * injection on it.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
    private final MembersInjector<TaskPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public TaskPresenter_Factory(MembersInjector<TaskPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TaskPresenter get() {
        // The provider is read on each get(), and a new presenter comes back every time, with
        // injection applied after the constructor.
        TaskPresenter presenter = new TaskPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Creates a factory over the given injector and provider.
     */
    public static Factory<TaskPresenter> create(
            MembersInjector<TaskPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new TaskPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
