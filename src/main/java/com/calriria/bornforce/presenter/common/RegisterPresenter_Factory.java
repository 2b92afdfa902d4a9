/*
 * Provides RegisterPresenter instances to Dagger. Each get() constructs a new presenter from the
 * DataManager the provider returns, then runs the members injector on it before returning it. The
 * static create method simply wraps the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // A fresh presenter per call means its mAuthId starts out null each time.
    RegisterPresenter instance = new RegisterPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
