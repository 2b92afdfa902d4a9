/*
 * Builds CustomerDetailPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new presenter.
 * create only wraps the injector and provider in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  /**
   * Works on an existing instance, so it is applied after construction in get().
   */
  private final MembersInjector<CustomerDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerDetailPresenter_Factory(
      MembersInjector<CustomerDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerDetailPresenter get() {
    // The provider is asked on each call. Whether presenters share one DataManager depends on its
    // scoping.
    CustomerDetailPresenter instance = new CustomerDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerDetailPresenter> create(
      MembersInjector<CustomerDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
