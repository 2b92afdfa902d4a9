/*
 * Builds AddLeavePresenter objects for the dependency graph. get() pulls a DataManager and an App
 * from the stored providers, constructs a new presenter and runs the members injector on it before
 * returning it. create() wraps the three inputs in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class AddLeavePresenter_Factory implements Factory<AddLeavePresenter> {
  private final MembersInjector<AddLeavePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddLeavePresenter_Factory(
      MembersInjector<AddLeavePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddLeavePresenter get() {
    // DataManager is passed before App, matching the presenter's constructor, and members
    // injection follows once the instance is built.
    AddLeavePresenter presenter =
        new AddLeavePresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddLeavePresenter> create(
      MembersInjector<AddLeavePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddLeavePresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
