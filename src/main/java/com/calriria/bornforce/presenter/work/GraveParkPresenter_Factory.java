/*
 * Supplies GraveParkPresenter instances to Dagger. get constructs a presenter with a DataManager
 * from the provider, then applies members injection. Each call yields a new object, and create
 * wraps the dependencies in a factory.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveParkPresenter_Factory implements Factory<GraveParkPresenter> {
  private final MembersInjector<GraveParkPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveParkPresenter_Factory(
      MembersInjector<GraveParkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveParkPresenter get() {
    GraveParkPresenter presenter = new GraveParkPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    // This follows the constructor call so injected members see a fully constructed presenter.
    return presenter;
  }

  public static Factory<GraveParkPresenter> create(
      MembersInjector<GraveParkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveParkPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
