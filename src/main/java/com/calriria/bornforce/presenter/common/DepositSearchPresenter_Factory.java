/*
 * Provides DepositSearchPresenter instances to the injector. get() builds a presenter with a
 * DataManager from the provider and runs member injection on it before returning. Every call
 * creates a new presenter.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositSearchPresenter_Factory implements Factory<DepositSearchPresenter> {
  private final MembersInjector<DepositSearchPresenter> membersInjector;

  /**
   * Read on each get() rather than stored as one instance.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DepositSearchPresenter_Factory(
      MembersInjector<DepositSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositSearchPresenter get() {
    DepositSearchPresenter instance = new DepositSearchPresenter(dataManagerProvider.get());
    // Runs after the constructor so injected members are set on a complete presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper matching the constructor.
   */
  public static Factory<DepositSearchPresenter> create(
      MembersInjector<DepositSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DepositSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
