/*
 * Creates NotificationPresenter instances for Dagger. On each get() call it builds a new presenter
 * around the DataManager the provider returns, then hands it to the members injector before
 * returning it. The static create method only calls the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The provider is asked for a DataManager on every call, not once at factory construction.
    NotificationPresenter instance = new NotificationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
