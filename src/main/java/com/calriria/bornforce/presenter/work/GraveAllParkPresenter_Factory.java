/*
 * Creates GraveAllParkPresenter objects for Dagger in two steps. First it constructs the presenter
 * with a DataManager from the provider, then it passes the presenter to the members injector. Each
 * get call returns a fresh instance.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveAllParkPresenter_Factory implements Factory<GraveAllParkPresenter> {
  private final MembersInjector<GraveAllParkPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveAllParkPresenter_Factory(
      MembersInjector<GraveAllParkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveAllParkPresenter get() {
    GraveAllParkPresenter presenter = new GraveAllParkPresenter(dataManagerProvider.get());
    // Injecting members after construction keeps the order Dagger expects: constructor arguments
    // first, then fields and methods.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GraveAllParkPresenter> create(
      MembersInjector<GraveAllParkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveAllParkPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
