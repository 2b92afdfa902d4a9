/*
 * Dagger factory for CustomerVisitRecordPresenter, which needs two dependencies. get() draws an
 * App and a DataManager from their providers, in that order, to match the constructor's
 * parameters. It then runs the members injector on the new presenter and returns it. Every call
 * builds a separate presenter, and create() simply packages the injector and both providers.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerVisitRecordPresenter_Factory implements Factory<CustomerVisitRecordPresenter> {
  private final MembersInjector<CustomerVisitRecordPresenter> membersInjector;

  private final Provider<App> appProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerVisitRecordPresenter_Factory(
      MembersInjector<CustomerVisitRecordPresenter> membersInjector,
      Provider<App> appProvider,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerVisitRecordPresenter get() {
    // Provider order must follow the constructor signature (App, then DataManager); swapping them
    // would not compile.
    CustomerVisitRecordPresenter instance =
        new CustomerVisitRecordPresenter(appProvider.get(), dataManagerProvider.get());
    // Field injection runs after construction because it needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerVisitRecordPresenter> create(
      MembersInjector<CustomerVisitRecordPresenter> membersInjector,
      Provider<App> appProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerVisitRecordPresenter_Factory(membersInjector, appProvider, dataManagerProvider);
  }
}
