/*
 * Supplies WorkPresenter instances for dependency injection. Each get() takes one DataManager and
 * one App from their providers, in that order, passes both to the constructor and then runs the
 * members injector on the new presenter. As a result every call creates a separate presenter,
 * which may share App with others if the provider returns the same instance.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPresenter_Factory
    implements Factory<WorkPresenter> {
  private final MembersInjector<WorkPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public WorkPresenter_Factory(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public WorkPresenter get() {
    // Both providers are queried on every get(), before the members injector runs.
    WorkPresenter presenter = new WorkPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the three arguments; no dependency is requested until get().
   */
  public static Factory<WorkPresenter> create(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new WorkPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
