/*
 * Dagger factory that builds AddApprovePresenter. Each get() call asks the two providers for a
 * DataManager and an App, calls the constructor with them, then runs the members injector on the
 * new instance. create wraps the same three dependencies in one Factory object.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddApprovePresenter_Factory
    implements Factory<AddApprovePresenter> {
  private final MembersInjector<AddApprovePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddApprovePresenter_Factory(
      MembersInjector<AddApprovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
  }

  @Override
  public AddApprovePresenter get() {
    // The providers are asked on every get(), so whether DataManager and App are shared is decided
    // by how those providers are bound, not here.
    AddApprovePresenter instance = new AddApprovePresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddApprovePresenter> create(
      MembersInjector<AddApprovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {    return new AddApprovePresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
