/*
 * Creates AccessoryDetailPresenter instances for the injector. get() pulls one DataManager and one
 * App from their providers, in the constructor's argument order. It then builds the presenter and
 * runs member injection on it before returning. Each call produces a new presenter.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessoryDetailPresenter_Factory implements Factory<AccessoryDetailPresenter> {
  private final MembersInjector<AccessoryDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Needed because the presenter's constructor also takes the application object.
   */
  private final Provider<App> appProvider;

  public AccessoryDetailPresenter_Factory(
      MembersInjector<AccessoryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AccessoryDetailPresenter get() {
    // Both providers are queried again on every call, so the objects received depend on how those
    // providers are bound.
    AccessoryDetailPresenter instance =
        new AccessoryDetailPresenter(dataManagerProvider.get(), appProvider.get());
    // Follows construction so injected members are set on a complete object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper taking the same three arguments as the constructor.
   */
  public static Factory<AccessoryDetailPresenter> create(
      MembersInjector<AccessoryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AccessoryDetailPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
