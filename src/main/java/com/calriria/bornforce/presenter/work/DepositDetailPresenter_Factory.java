/*
 * Dagger factory for DepositDetailPresenter. get() asks the provider for a DataManager, builds the
 * presenter with it, then lets the members injector fill its fields. Each call returns a fresh
 * presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositDetailPresenter_Factory implements Factory<DepositDetailPresenter> {
  private final MembersInjector<DepositDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DepositDetailPresenter_Factory(
      MembersInjector<DepositDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositDetailPresenter get() {
    DepositDetailPresenter instance = new DepositDetailPresenter(dataManagerProvider.get());
    // Field injection needs the built instance, so it follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositDetailPresenter> create(
      MembersInjector<DepositDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DepositDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
