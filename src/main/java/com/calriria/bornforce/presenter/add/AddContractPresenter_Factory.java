/*
 * Dagger factory for AddContractPresenter. create stores the members injector and both providers.
 * Every get() builds a new presenter from the providers' current DataManager and App, then runs
 * member injection on it.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContractPresenter_Factory
    implements Factory<AddContractPresenter> {
  private final MembersInjector<AddContractPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddContractPresenter_Factory(
      MembersInjector<AddContractPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
  }

  /**
   * Returns a distinct presenter on every call; this factory caches nothing.
   */
  @Override
  public AddContractPresenter get() {
    AddContractPresenter instance = new AddContractPresenter(dataManagerProvider.get(), appProvider.get());
    // Injection runs after the constructor, so any injected member is unavailable inside the
    // constructor itself.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddContractPresenter> create(
      MembersInjector<AddContractPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {    return new AddContractPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
