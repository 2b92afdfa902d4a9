/*
 * Builds GraveSearchPresenter instances for Dagger. Each get() call creates a new presenter from
 * the DataManager the provider returns at that moment, then runs the members injector on it before
 * returning it. The static create method only wraps the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveSearchPresenter_Factory implements Factory<GraveSearchPresenter> {
  private final MembersInjector<GraveSearchPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public GraveSearchPresenter_Factory(
      MembersInjector<GraveSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveSearchPresenter get() {
    // The constructor runs first, so the DataManager is already set when member injection touches
    // the object.
    GraveSearchPresenter instance = new GraveSearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GraveSearchPresenter> create(
      MembersInjector<GraveSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
