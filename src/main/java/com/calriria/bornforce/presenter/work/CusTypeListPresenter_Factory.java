/*
 * Creates CusTypeListPresenter instances for Dagger from two providers, one for DataManager and
 * one for App. get reads both providers, passes their values to the constructor in that order,
 * then injects members into the new presenter and returns it. The static create method returns a
 * new factory holding all three arguments.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CusTypeListPresenter_Factory implements Factory<CusTypeListPresenter> {
  private final MembersInjector<CusTypeListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public CusTypeListPresenter_Factory(
      MembersInjector<CusTypeListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CusTypeListPresenter get() {
    // Both providers are read on every get call, and the arguments follow the constructor's order:
    // DataManager first, then App.
    CusTypeListPresenter presenter = new CusTypeListPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CusTypeListPresenter> create(
      MembersInjector<CusTypeListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new CusTypeListPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
