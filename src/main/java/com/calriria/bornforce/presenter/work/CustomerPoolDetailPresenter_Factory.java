/*
 * Supplies CustomerPoolDetailPresenter objects: get constructs the presenter with the DataManager
 * from the provider, then applies the members injector to it and returns it. Member injection runs
 * only after construction, and a new presenter is created on each get call, while create simply
 * wraps the constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerPoolDetailPresenter_Factory implements Factory<CustomerPoolDetailPresenter> {
  private final MembersInjector<CustomerPoolDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CustomerPoolDetailPresenter_Factory(
      MembersInjector<CustomerPoolDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerPoolDetailPresenter get() {
    CustomerPoolDetailPresenter presenter = new CustomerPoolDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CustomerPoolDetailPresenter> create(
      MembersInjector<CustomerPoolDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CustomerPoolDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
