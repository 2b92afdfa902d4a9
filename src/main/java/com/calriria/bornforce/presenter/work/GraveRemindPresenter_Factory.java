/*
 * Supplies GraveRemindPresenter instances for dependency injection. Each get() pulls a DataManager
 * from its provider, constructs the presenter with it, then runs the members injector on the
 * finished object, so every call yields a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveRemindPresenter_Factory
    implements Factory<GraveRemindPresenter> {
  private final MembersInjector<GraveRemindPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveRemindPresenter_Factory(
      MembersInjector<GraveRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveRemindPresenter get() {
    // The constructor runs before member injection, so fields the injector sets are not yet
    // available inside the constructor.
    GraveRemindPresenter presenter = new GraveRemindPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the two providers; nothing is built until get() is called.
   */
  public static Factory<GraveRemindPresenter> create(
      MembersInjector<GraveRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveRemindPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
