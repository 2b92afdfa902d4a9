/*
 * Dagger factory producing AddCommonApprovePresenter instances. Each get() constructs a new
 * presenter from whatever the DataManager and App providers return at that moment, then lets the
 * members injector fill its injected members. create simply returns a factory holding those three
 * objects.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommonApprovePresenter_Factory
    implements Factory<AddCommonApprovePresenter> {
  private final MembersInjector<AddCommonApprovePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddCommonApprovePresenter_Factory(
      MembersInjector<AddCommonApprovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
  }

  @Override
  public AddCommonApprovePresenter get() {
    // Provider.get() is called once per presenter, so whether the DataManager and App are shared
    // depends on how those providers are bound.
    AddCommonApprovePresenter instance = new AddCommonApprovePresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddCommonApprovePresenter> create(
      MembersInjector<AddCommonApprovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {    return new AddCommonApprovePresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
