/*
 * Supplies GraveStoneListPresenter instances for dependency injection. Each get() takes a
 * DataManager from its provider, builds the presenter with it and then lets the members injector
 * fill the remaining injectable members, so every call returns a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveStoneListPresenter_Factory
    implements Factory<GraveStoneListPresenter> {
  private final MembersInjector<GraveStoneListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveStoneListPresenter_Factory(
      MembersInjector<GraveStoneListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveStoneListPresenter get() {
    GraveStoneListPresenter presenter = new GraveStoneListPresenter(dataManagerProvider.get());
    // Must follow construction, because the injector works on an existing object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Keeps the providers only; no presenter exists until get().
   */
  public static Factory<GraveStoneListPresenter> create(
      MembersInjector<GraveStoneListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveStoneListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
