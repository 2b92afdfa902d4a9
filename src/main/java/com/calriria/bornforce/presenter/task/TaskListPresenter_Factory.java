/*
 * Dagger Factory that produces a TaskListPresenter from a single DataManager provider and applies
 * member injection after construction.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
    private final MembersInjector<TaskListPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public TaskListPresenter_Factory(
            MembersInjector<TaskListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TaskListPresenter get() {
        // Each call builds a new presenter, then injects members into it before returning it.
        TaskListPresenter presenter = new TaskListPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static helper that wraps the injector and provider in a new factory.
     */
    public static Factory<TaskListPresenter> create(
            MembersInjector<TaskListPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new TaskListPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
