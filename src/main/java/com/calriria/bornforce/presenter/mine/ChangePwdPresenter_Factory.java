/*
 * Dagger Factory that builds a new ChangePwdPresenter on every get() call, with no caching. It
 * takes a DataManager and an App from its providers, passes them to the constructor, and then lets
 * the members injector apply any injected members. create() is a static shortcut to the
 * constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final MembersInjector<ChangePwdPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter presenter =
        new ChangePwdPresenter(dataManagerProvider.get(), appProvider.get());
    // Member injection runs after construction, so the constructor arguments are already in place
    // when injected fields or methods are applied.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new ChangePwdPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
