/*
 * Supplies PreorderPresenter instances for dependency injection. Each get() pulls a DataManager
 * from the provider, builds the presenter and then runs the members injector on it, so every call
 * yields a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderPresenter_Factory
    implements Factory<PreorderPresenter> {
  private final MembersInjector<PreorderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PreorderPresenter_Factory(
      MembersInjector<PreorderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreorderPresenter get() {
    PreorderPresenter presenter = new PreorderPresenter(dataManagerProvider.get());
    // Follows construction, because the injector needs an existing object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the providers; building happens in get().
   */
  public static Factory<PreorderPresenter> create(
      MembersInjector<PreorderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PreorderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
