/*
 * Builds AddCustomerPresenter objects for the dependency graph, creating one new instance on each
 * get() call. It uses a DataManager provider, an App provider and a members injector, all held in
 * final fields. create() is the static way to wrap those three inputs in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class AddCustomerPresenter_Factory implements Factory<AddCustomerPresenter> {
  private final MembersInjector<AddCustomerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddCustomerPresenter_Factory(
      MembersInjector<AddCustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddCustomerPresenter get() {
    // The providers are asked in DataManager-then-App order to match the presenter's constructor.
    // injectMembers runs only after construction, because it needs the built object, and it
    // finishes before the instance is returned.
    AddCustomerPresenter presenter =
        new AddCustomerPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddCustomerPresenter> create(
      MembersInjector<AddCustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddCustomerPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
