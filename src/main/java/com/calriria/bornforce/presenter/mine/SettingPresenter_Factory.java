/*
 * Dagger Factory for SettingPresenter. get() builds a new presenter from the DataManager provider
 * on every call and then applies member injection. create() wraps the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter presenter = new SettingPresenter(dataManagerProvider.get());
    // Injected members are applied only after the constructor has stored the DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
