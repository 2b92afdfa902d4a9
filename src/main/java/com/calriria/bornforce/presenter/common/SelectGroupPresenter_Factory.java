/*
 * Creates SelectGroupPresenter instances for Dagger. Every get() builds a new presenter with the
 * DataManager the provider returns, then runs the members injector on it before returning it. The
 * static create method only calls the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupPresenter_Factory implements Factory<SelectGroupPresenter> {
  private final MembersInjector<SelectGroupPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectGroupPresenter_Factory(
      MembersInjector<SelectGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectGroupPresenter get() {
    // The DataManager is fetched from the provider on each call rather than cached in the factory.
    SelectGroupPresenter instance = new SelectGroupPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectGroupPresenter> create(
      MembersInjector<SelectGroupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectGroupPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
