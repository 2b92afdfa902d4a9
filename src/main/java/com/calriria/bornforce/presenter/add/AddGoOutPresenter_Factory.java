/*
 * Builds AddGoOutPresenter objects for the dependency graph. get() pulls a DataManager and an App
 * from the stored providers, constructs a presenter with them and applies the members injector
 * before returning it, so every call yields a separate instance. create() wraps the three inputs
 * in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class AddGoOutPresenter_Factory implements Factory<AddGoOutPresenter> {
  private final MembersInjector<AddGoOutPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddGoOutPresenter_Factory(
      MembersInjector<AddGoOutPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddGoOutPresenter get() {
    // The provider order follows the presenter's constructor, DataManager then App, and members
    // are injected only once the object exists.
    AddGoOutPresenter presenter =
        new AddGoOutPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddGoOutPresenter> create(
      MembersInjector<AddGoOutPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddGoOutPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
