/*
 * Dagger Factory producing MinePresenter instances. get() builds a new one each time from its
 * DataManager and App providers and then applies member injection to it. create() is a static
 * equivalent of the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter presenter = new MinePresenter(dataManagerProvider.get(), appProvider.get());
    // This runs after the constructor, so any injected members are set on a presenter whose
    // dependencies are already stored.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new MinePresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
