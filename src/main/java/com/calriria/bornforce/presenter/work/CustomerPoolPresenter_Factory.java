/*
 * Dagger factory for CustomerPoolPresenter. get() asks the provider for a DataManager, passes it
 * to the presenter's constructor, and then lets the members injector fill any injectable fields on
 * the new object. A fresh presenter comes back on every call.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPoolPresenter_Factory implements Factory<CustomerPoolPresenter> {
  private final MembersInjector<CustomerPoolPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerPoolPresenter_Factory(
      MembersInjector<CustomerPoolPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerPoolPresenter get() {
    // Constructor argument first, field injection second; injectMembers needs the built instance
    // to work on.
    CustomerPoolPresenter instance = new CustomerPoolPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerPoolPresenter> create(
      MembersInjector<CustomerPoolPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerPoolPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
