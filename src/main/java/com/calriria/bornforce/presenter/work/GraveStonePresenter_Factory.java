/*
 * Supplies GraveStonePresenter instances for dependency injection. Each get() asks the provider
 * for a DataManager, constructs the presenter with it and then runs the members injector on it, so
 * every call creates a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveStonePresenter_Factory
    implements Factory<GraveStonePresenter> {
  private final MembersInjector<GraveStonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveStonePresenter_Factory(
      MembersInjector<GraveStonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveStonePresenter get() {
    GraveStonePresenter presenter = new GraveStonePresenter(dataManagerProvider.get());
    // Runs after the constructor, so injected members are set only once the object exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the providers; building waits until get().
   */
  public static Factory<GraveStonePresenter> create(
      MembersInjector<GraveStonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveStonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
