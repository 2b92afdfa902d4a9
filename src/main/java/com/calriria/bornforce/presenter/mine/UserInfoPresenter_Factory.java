/*
 * Dagger Factory for UserInfoPresenter. Each get() call constructs a fresh presenter from the
 * DataManager and App providers and then runs the members injector on it. create() is a static
 * shortcut to the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter presenter =
        new UserInfoPresenter(dataManagerProvider.get(), appProvider.get());
    // Member injection comes after construction, so both constructor dependencies are already set
    // when injected members are applied.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new UserInfoPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
