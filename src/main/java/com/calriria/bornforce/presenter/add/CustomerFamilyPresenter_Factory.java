/*
 * Builds CustomerFamilyPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, constructs the presenter, and runs the members injector on it before returning. create
 * only wraps the injector and provider in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerFamilyPresenter_Factory implements Factory<CustomerFamilyPresenter> {
  /**
   * Works on a finished instance, so it is applied after the constructor in get().
   */
  private final MembersInjector<CustomerFamilyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerFamilyPresenter_Factory(
      MembersInjector<CustomerFamilyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerFamilyPresenter get() {
    // The provider is queried on every call, so whether DataManager is shared depends on its
    // scoping.
    CustomerFamilyPresenter instance = new CustomerFamilyPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerFamilyPresenter> create(
      MembersInjector<CustomerFamilyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerFamilyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
