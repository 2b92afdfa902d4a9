/*
 * Dagger factory for CustomerPoolListPresenter. Each get() takes a DataManager from its provider,
 * builds a new presenter with it through the constructor, then runs the members injector on that
 * instance before returning it. So every call yields a separate presenter, and create() only wraps
 * the two dependencies into a factory.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPoolListPresenter_Factory implements Factory<CustomerPoolListPresenter> {
  private final MembersInjector<CustomerPoolListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerPoolListPresenter_Factory(
      MembersInjector<CustomerPoolListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerPoolListPresenter get() {
    // The object must exist before field injection can run, so constructor injection comes first
    // and injectMembers works on the finished instance.
    CustomerPoolListPresenter instance = new CustomerPoolListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerPoolListPresenter> create(
      MembersInjector<CustomerPoolListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerPoolListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
