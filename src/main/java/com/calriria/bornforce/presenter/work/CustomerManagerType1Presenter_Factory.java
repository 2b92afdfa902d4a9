/*
 * Builds CustomerManagerType1Presenter objects: get constructs one with the provider's
 * DataManager, then runs member injection on it before returning it. The constructor must run
 * first because injection needs an existing instance, and each get creates a new presenter instead
 * of reusing one.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerManagerType1Presenter_Factory implements Factory<CustomerManagerType1Presenter> {
  private final MembersInjector<CustomerManagerType1Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerManagerType1Presenter_Factory(
      MembersInjector<CustomerManagerType1Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerManagerType1Presenter get() {
    CustomerManagerType1Presenter presenter = new CustomerManagerType1Presenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CustomerManagerType1Presenter> create(
      MembersInjector<CustomerManagerType1Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerManagerType1Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
