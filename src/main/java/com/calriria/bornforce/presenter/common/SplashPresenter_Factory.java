/*
 * Dagger factory that builds a SplashPresenter on each get call. It takes a DataManager and an App
 * from their providers, passes them to the constructor, and then runs the members injector on the
 * new instance. The static create method only wraps the three arguments in a new factory.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<App> appProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter presenter = new SplashPresenter(dataManagerProvider.get(), appProvider.get());
    // Members injection runs after construction, so anything it sets is not yet available while
    // the constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new SplashPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
