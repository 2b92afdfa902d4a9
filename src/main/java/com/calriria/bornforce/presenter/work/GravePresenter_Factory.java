/*
 * Provides GravePresenter objects for Dagger. get creates a presenter with the provider's
 * DataManager and then runs members injection on it. Each call returns a new instance.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GravePresenter_Factory implements Factory<GravePresenter> {
  private final MembersInjector<GravePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GravePresenter_Factory(
      MembersInjector<GravePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GravePresenter get() {
    GravePresenter presenter = new GravePresenter(dataManagerProvider.get());
    // Members are injected only after construction, so they can rely on mDataManager being set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GravePresenter> create(
      MembersInjector<GravePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GravePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
