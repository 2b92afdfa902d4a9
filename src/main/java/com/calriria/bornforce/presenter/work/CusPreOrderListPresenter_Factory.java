/*
 * Builds CusPreOrderListPresenter instances for Dagger by passing the provider's DataManager to
 * the constructor and then injecting members into the new object. Every get call creates a fresh
 * presenter, and the static create method simply returns a new factory holding the two arguments.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CusPreOrderListPresenter_Factory implements Factory<CusPreOrderListPresenter> {
  private final MembersInjector<CusPreOrderListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CusPreOrderListPresenter_Factory(
      MembersInjector<CusPreOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CusPreOrderListPresenter get() {
    CusPreOrderListPresenter presenter = new CusPreOrderListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CusPreOrderListPresenter> create(
      MembersInjector<CusPreOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CusPreOrderListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
