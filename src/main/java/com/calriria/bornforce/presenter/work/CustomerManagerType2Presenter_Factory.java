/*
 * Produces CustomerManagerType2Presenter instances for Dagger by passing the provider's
 * DataManager to the constructor and then injecting members into the new object. No instance is
 * cached, so every get call returns a new presenter, and create is a static shortcut that builds
 * the factory.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerManagerType2Presenter_Factory implements Factory<CustomerManagerType2Presenter> {
  private final MembersInjector<CustomerManagerType2Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerManagerType2Presenter_Factory(
      MembersInjector<CustomerManagerType2Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerManagerType2Presenter get() {
    CustomerManagerType2Presenter presenter = new CustomerManagerType2Presenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CustomerManagerType2Presenter> create(
      MembersInjector<CustomerManagerType2Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerManagerType2Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
