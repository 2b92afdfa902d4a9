/*
 * Builds CustomerInfoPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, constructs the presenter with it, and then runs the members injector on it. create
 * only wraps the injector and provider in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoPresenter_Factory implements Factory<CustomerInfoPresenter> {
  /**
   * Applied to the instance after construction, since it injects into an existing object.
   */
  private final MembersInjector<CustomerInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerInfoPresenter_Factory(
      MembersInjector<CustomerInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerInfoPresenter get() {
    // The provider is queried on every call, so DataManager sharing depends on its scoping.
    CustomerInfoPresenter instance = new CustomerInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerInfoPresenter> create(
      MembersInjector<CustomerInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
