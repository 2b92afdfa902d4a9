/*
 * Builds GraveListPresenter objects for Dagger. A new presenter is constructed from the provider's
 * DataManager on each get call and then passed to the members injector. No instance is cached
 * here.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveListPresenter_Factory implements Factory<GraveListPresenter> {
  private final MembersInjector<GraveListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveListPresenter_Factory(
      MembersInjector<GraveListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveListPresenter get() {
    GraveListPresenter presenter = new GraveListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    // Members injection happens after the constructor, so mDataManager is set before any injected
    // member runs.
    return presenter;
  }

  public static Factory<GraveListPresenter> create(
      MembersInjector<GraveListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
