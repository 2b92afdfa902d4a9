/*
 * Supplies PreorderChangePresenter instances for dependency injection. Each get() fetches a
 * DataManager from its provider, constructs the presenter with it and then runs the members
 * injector over the result, so every call returns a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderChangePresenter_Factory
    implements Factory<PreorderChangePresenter> {
  private final MembersInjector<PreorderChangePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PreorderChangePresenter_Factory(
      MembersInjector<PreorderChangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreorderChangePresenter get() {
    PreorderChangePresenter presenter = new PreorderChangePresenter(dataManagerProvider.get());
    // Runs after construction; members it sets are not visible inside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Stores the providers only; no presenter is built until get().
   */
  public static Factory<PreorderChangePresenter> create(
      MembersInjector<PreorderChangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PreorderChangePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
