/*
 * Supplies LoginPresenter instances to Dagger. Each get() builds a new presenter from the
 * DataManager and App providers, then runs the members injector on it before returning it. The
 * static create method only wraps the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are queried on every get(), so each presenter gets whatever instances they
    // return at that moment.
    LoginPresenter instance = new LoginPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new LoginPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
