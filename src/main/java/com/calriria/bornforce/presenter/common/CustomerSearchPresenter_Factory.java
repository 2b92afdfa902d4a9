/*
 * Provides CustomerSearchPresenter instances to the injector. get() constructs a presenter with a
 * DataManager from the provider, then runs member injection on it before returning. Every call
 * returns a new presenter.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSearchPresenter_Factory implements Factory<CustomerSearchPresenter> {
  private final MembersInjector<CustomerSearchPresenter> membersInjector;

  /**
   * Queried once per get() call.
   */
  private final Provider<DataManager> dataManagerProvider;

  public CustomerSearchPresenter_Factory(
      MembersInjector<CustomerSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerSearchPresenter get() {
    CustomerSearchPresenter instance = new CustomerSearchPresenter(dataManagerProvider.get());
    // Must follow the constructor so injected members land on a complete presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper matching the constructor's two arguments.
   */
  public static Factory<CustomerSearchPresenter> create(
      MembersInjector<CustomerSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
