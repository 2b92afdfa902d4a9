/*
 * Supplies GraveStoneDetailPresenter instances for dependency injection. On each get() a
 * DataManager is taken from the provider and passed to the constructor, and the members injector
 * then runs on the new presenter, so each call returns a separate object.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveStoneDetailPresenter_Factory
    implements Factory<GraveStoneDetailPresenter> {
  private final MembersInjector<GraveStoneDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveStoneDetailPresenter_Factory(
      MembersInjector<GraveStoneDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveStoneDetailPresenter get() {
    // Construction comes first and member injection second; the presenter is complete only after
    // both.
    GraveStoneDetailPresenter presenter = new GraveStoneDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Stores the providers only; DataManager is not requested until get().
   */
  public static Factory<GraveStoneDetailPresenter> create(
      MembersInjector<GraveStoneDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveStoneDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
