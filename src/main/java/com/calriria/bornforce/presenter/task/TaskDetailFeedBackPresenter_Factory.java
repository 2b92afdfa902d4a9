/*
 * Dagger Factory that builds a TaskDetailFeedBackPresenter from a DataManager provider and an App
 * provider, then runs member injection on it before returning it.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailFeedBackPresenter_Factory implements Factory<TaskDetailFeedBackPresenter> {
    private final MembersInjector<TaskDetailFeedBackPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<App> appProvider;

    public TaskDetailFeedBackPresenter_Factory(
            MembersInjector<TaskDetailFeedBackPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
    }

    @Override
    public TaskDetailFeedBackPresenter get() {
        // Each get() call makes a new presenter and reads both providers anew. The constructor
        // runs first and member injection second, so injected members are set only after the
        // constructor has assigned its fields.
        TaskDetailFeedBackPresenter presenter =
                new TaskDetailFeedBackPresenter(dataManagerProvider.get(), appProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the three arguments in a new factory.
     */
    public static Factory<TaskDetailFeedBackPresenter> create(
            MembersInjector<TaskDetailFeedBackPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<App> appProvider) {
        return new TaskDetailFeedBackPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
    }
}
