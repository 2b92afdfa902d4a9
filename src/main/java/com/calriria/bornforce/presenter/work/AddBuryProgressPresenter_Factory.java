/*
 * Dagger factory for AddBuryProgressPresenter: each get() passes the DataManager and App from
 * their providers to the constructor, then runs the members injector on the new instance.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBuryProgressPresenter_Factory implements Factory<AddBuryProgressPresenter> {
  private final MembersInjector<AddBuryProgressPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddBuryProgressPresenter_Factory(
      MembersInjector<AddBuryProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddBuryProgressPresenter get() {
    // The providers are asked on every call, so each get() returns a new presenter. Member
    // injection runs after the constructor, so the injected fields are set on a fully built
    // object.
    AddBuryProgressPresenter presenter =
        new AddBuryProgressPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<AddBuryProgressPresenter> create(
      MembersInjector<AddBuryProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddBuryProgressPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
