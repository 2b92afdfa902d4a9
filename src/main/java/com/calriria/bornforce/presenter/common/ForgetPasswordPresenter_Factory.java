/*
 * Supplies ForgetPasswordPresenter instances to the injector. get() builds one from a DataManager
 * taken from the provider, then applies member injection before returning it. Each call gives a
 * new presenter, so the mAuthId of one presenter is not shared with another.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;

  /**
   * Queried for a DataManager on every get() call.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(dataManagerProvider.get());
    // Ordered after construction so injection acts on a complete presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
