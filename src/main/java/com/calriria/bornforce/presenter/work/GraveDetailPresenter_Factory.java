/*
 * Supplies GraveDetailPresenter objects for Dagger. Each get call constructs a new presenter with
 * a DataManager from the provider and then runs the members injector on it. The presenter's setter
 * is not used here; the DataManager arrives only through the constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveDetailPresenter_Factory implements Factory<GraveDetailPresenter> {
  private final MembersInjector<GraveDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveDetailPresenter_Factory(
      MembersInjector<GraveDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveDetailPresenter get() {
    GraveDetailPresenter presenter = new GraveDetailPresenter(dataManagerProvider.get());
    // Members injection follows construction so that anything it injects finds mDataManager
    // already assigned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GraveDetailPresenter> create(
      MembersInjector<GraveDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
