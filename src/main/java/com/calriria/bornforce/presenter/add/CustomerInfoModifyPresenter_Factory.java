/*
 * Builds CustomerInfoModifyPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider, constructs the presenter with it, and runs the members injector on the result. create
 * only wraps the injector and provider in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoModifyPresenter_Factory implements Factory<CustomerInfoModifyPresenter> {
  /**
   * Needs a constructed instance, so it runs after the constructor in get().
   */
  private final MembersInjector<CustomerInfoModifyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerInfoModifyPresenter_Factory(
      MembersInjector<CustomerInfoModifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerInfoModifyPresenter get() {
    // The provider is asked on each call. Whether presenters share one DataManager is decided by
    // the provider's scoping.
    CustomerInfoModifyPresenter instance =
        new CustomerInfoModifyPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerInfoModifyPresenter> create(
      MembersInjector<CustomerInfoModifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerInfoModifyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
