/*
 * Supplies TendingRecordPresenter instances for dependency injection. Each get() takes a
 * DataManager from its provider, passes it to the constructor and then runs the members injector,
 * so each call returns a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TendingRecordPresenter_Factory
    implements Factory<TendingRecordPresenter> {
  private final MembersInjector<TendingRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TendingRecordPresenter_Factory(
      MembersInjector<TendingRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TendingRecordPresenter get() {
    TendingRecordPresenter presenter = new TendingRecordPresenter(dataManagerProvider.get());
    // Runs after the constructor, so injected members are in place only once the object exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Holds the providers; nothing is built before get().
   */
  public static Factory<TendingRecordPresenter> create(
      MembersInjector<TendingRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TendingRecordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
