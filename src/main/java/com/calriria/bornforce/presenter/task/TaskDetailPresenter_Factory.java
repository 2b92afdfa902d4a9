/*
 * Dagger Factory for TaskDetailPresenter that constructs it from the DataManager and App providers
 * and then applies member injection.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
    private final MembersInjector<TaskDetailPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<App> appProvider;

    public TaskDetailPresenter_Factory(
            MembersInjector<TaskDetailPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
    }

    @Override
    public TaskDetailPresenter get() {
        // A fresh presenter comes back from every get(), built with the provider values read at
        // that moment. injectMembers runs only after the constructor has set mDataManager and
        // mApp.
        TaskDetailPresenter presenter = new TaskDetailPresenter(dataManagerProvider.get(), appProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static method returning a new factory over the given injector and providers.
     */
    public static Factory<TaskDetailPresenter> create(
            MembersInjector<TaskDetailPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<App> appProvider) {
        return new TaskDetailPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
    }
}
