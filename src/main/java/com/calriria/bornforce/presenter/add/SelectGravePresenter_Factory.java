/*
 * Provides SelectGravePresenter instances to the injector. get() constructs a presenter with a
 * DataManager from the provider, then runs member injection on it before returning. A new
 * presenter is built on every call.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGravePresenter_Factory implements Factory<SelectGravePresenter> {
  private final MembersInjector<SelectGravePresenter> membersInjector;

  /**
   * Read on each get() rather than cached in this factory.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SelectGravePresenter_Factory(
      MembersInjector<SelectGravePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectGravePresenter get() {
    SelectGravePresenter instance = new SelectGravePresenter(dataManagerProvider.get());
    // Runs only after the constructor has completed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper matching the constructor's arguments.
   */
  public static Factory<SelectGravePresenter> create(
      MembersInjector<SelectGravePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectGravePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
