/*
 * Dagger factory for DepositPresenter. get() constructs the presenter with a DataManager from the
 * provider and then applies the members injector. A new presenter is returned per call.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositPresenter_Factory implements Factory<DepositPresenter> {
  private final MembersInjector<DepositPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DepositPresenter_Factory(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositPresenter get() {
    DepositPresenter instance = new DepositPresenter(dataManagerProvider.get());
    // The members injector needs the instance that the constructor just produced.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositPresenter> create(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DepositPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
