/*
 * Builds AddTaskPresenter instances for Dagger. Each get() asks the two providers for a
 * DataManager and an App, passes them to the constructor, and then runs the members injector on
 * the new object before returning it. The static create method only wraps the three collaborators
 * in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskPresenter_Factory implements Factory<AddTaskPresenter> {
  /**
   * Runs field and method injection. It needs an instance that already exists, so it is applied
   * only after the constructor has returned.
   */
  private final MembersInjector<AddTaskPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddTaskPresenter_Factory(
      MembersInjector<AddTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddTaskPresenter get() {
    // The providers are asked on every call, so whether two presenters share a DataManager or App
    // depends on how those providers are scoped, not on this factory.
    AddTaskPresenter instance =
        new AddTaskPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddTaskPresenter> create(
      MembersInjector<AddTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddTaskPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
