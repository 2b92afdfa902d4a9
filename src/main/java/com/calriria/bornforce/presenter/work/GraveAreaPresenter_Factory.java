/*
 * Provides GraveAreaPresenter instances to Dagger. get builds a new presenter from the provider's
 * DataManager, then applies members injection to it. create is a static constructor taking the
 * same two dependencies.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveAreaPresenter_Factory implements Factory<GraveAreaPresenter> {
  private final MembersInjector<GraveAreaPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveAreaPresenter_Factory(
      MembersInjector<GraveAreaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveAreaPresenter get() {
    GraveAreaPresenter presenter = new GraveAreaPresenter(dataManagerProvider.get());
    // Runs after the constructor, so injected members see the DataManager already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GraveAreaPresenter> create(
      MembersInjector<GraveAreaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveAreaPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
