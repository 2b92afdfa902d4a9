/*
 * Dagger factory for StaffSearchPresenter. Each get call constructs a new presenter with the
 * DataManager from its provider, then runs the members injector on it before returning it. create
 * is a static shortcut for the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffSearchPresenter_Factory implements Factory<StaffSearchPresenter> {
  private final MembersInjector<StaffSearchPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public StaffSearchPresenter_Factory(
      MembersInjector<StaffSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StaffSearchPresenter get() {
    // A new presenter is made on every call, so any sharing of instances is left to the component
    // that uses this factory.
    StaffSearchPresenter presenter = new StaffSearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StaffSearchPresenter> create(
      MembersInjector<StaffSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new StaffSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
