/*
 * Dagger factory for DepositListPresenter. get() passes the provided DataManager to the
 * constructor, then runs field injection on the result. Every call builds a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositListPresenter_Factory implements Factory<DepositListPresenter> {
  private final MembersInjector<DepositListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DepositListPresenter_Factory(
      MembersInjector<DepositListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositListPresenter get() {
    DepositListPresenter instance = new DepositListPresenter(dataManagerProvider.get());
    // Field injection is applied to the constructed presenter, so this must come after
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositListPresenter> create(
      MembersInjector<DepositListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DepositListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
