/*
 * Supplies ChooseCompanyPresenter instances to the injector. get() builds one from a DataManager
 * taken from the provider, then applies member injection before returning it. A new presenter is
 * made on each call.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCompanyPresenter_Factory implements Factory<ChooseCompanyPresenter> {
  private final MembersInjector<ChooseCompanyPresenter> membersInjector;

  /**
   * Read on every get() call rather than held as a single DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ChooseCompanyPresenter_Factory(
      MembersInjector<ChooseCompanyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChooseCompanyPresenter get() {
    ChooseCompanyPresenter instance = new ChooseCompanyPresenter(dataManagerProvider.get());
    // Placed after the constructor so injection acts on a finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<ChooseCompanyPresenter> create(
      MembersInjector<ChooseCompanyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChooseCompanyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
