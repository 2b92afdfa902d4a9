/*
 * Dagger factory for CustomerPresenter. get() builds a presenter from the provided DataManager,
 * then applies the members injector to it. Each call gives a new instance, and create() bundles
 * the injector and provider into a factory.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final MembersInjector<CustomerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerPresenter_Factory(
      MembersInjector<CustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerPresenter get() {
    CustomerPresenter instance = new CustomerPresenter(dataManagerProvider.get());
    // Field injection can only run once the constructor has produced the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerPresenter> create(
      MembersInjector<CustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
