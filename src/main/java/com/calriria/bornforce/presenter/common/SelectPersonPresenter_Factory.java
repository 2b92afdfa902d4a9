/*
 * Supplies SelectPersonPresenter instances to Dagger. Each get() builds a new presenter from the
 * DataManager the provider returns, then runs the members injector on it before returning it. The
 * static create method only wraps the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPersonPresenter_Factory implements Factory<SelectPersonPresenter> {
  private final MembersInjector<SelectPersonPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectPersonPresenter_Factory(
      MembersInjector<SelectPersonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectPersonPresenter get() {
    // Member injection runs after construction, so anything it sets can depend on the DataManager
    // already being assigned.
    SelectPersonPresenter instance = new SelectPersonPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectPersonPresenter> create(
      MembersInjector<SelectPersonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectPersonPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
