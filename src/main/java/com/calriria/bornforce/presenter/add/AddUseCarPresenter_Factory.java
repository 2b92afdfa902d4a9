/*
 * Builds AddUseCarPresenter instances for Dagger. Each get() asks the providers for a DataManager
 * and an App, constructs the presenter with them, and runs the members injector on the result
 * before returning it. create only wraps the three collaborators in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUseCarPresenter_Factory implements Factory<AddUseCarPresenter> {
  /**
   * Applies injection to an already constructed presenter, so it runs after the constructor and
   * never in place of it.
   */
  private final MembersInjector<AddUseCarPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddUseCarPresenter_Factory(
      MembersInjector<AddUseCarPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddUseCarPresenter get() {
    // Providers are queried on every get(), so sharing of DataManager or App between presenters
    // depends on the providers' scoping.
    AddUseCarPresenter instance =
        new AddUseCarPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddUseCarPresenter> create(
      MembersInjector<AddUseCarPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddUseCarPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
