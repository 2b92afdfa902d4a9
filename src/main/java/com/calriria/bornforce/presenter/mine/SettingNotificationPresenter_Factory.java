/*
 * Dagger Factory for SettingNotificationPresenter. On each get() call it creates a new presenter
 * from the DataManager provider and then hands it to the members injector before returning it.
 * create() is a static shortcut to the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingNotificationPresenter_Factory
    implements Factory<SettingNotificationPresenter> {
  private final MembersInjector<SettingNotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SettingNotificationPresenter_Factory(
      MembersInjector<SettingNotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingNotificationPresenter get() {
    SettingNotificationPresenter presenter =
        new SettingNotificationPresenter(dataManagerProvider.get());
    // This runs after construction, so injected members are set on a presenter that already holds
    // its DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SettingNotificationPresenter> create(
      MembersInjector<SettingNotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SettingNotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
