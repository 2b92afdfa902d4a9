/*
 * Dagger factory for DepartInfoPresenter. get() constructs the presenter with a DataManager from
 * the provider, then applies the members injector. A new presenter comes back each time, and
 * create() wraps both inputs.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartInfoPresenter_Factory implements Factory<DepartInfoPresenter> {
  private final MembersInjector<DepartInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DepartInfoPresenter_Factory(
      MembersInjector<DepartInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepartInfoPresenter get() {
    DepartInfoPresenter instance = new DepartInfoPresenter(dataManagerProvider.get());
    // Runs after the constructor, since field injection needs an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepartInfoPresenter> create(
      MembersInjector<DepartInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DepartInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
