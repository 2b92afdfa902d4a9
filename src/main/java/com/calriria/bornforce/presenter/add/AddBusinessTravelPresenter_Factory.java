/*
 * Dagger factory for AddBusinessTravelPresenter. get() asks the two providers for a DataManager
 * and an App, constructs the presenter with them, then applies member injection, returning a new
 * presenter per call. create is the static entry point that wraps the injector and providers.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBusinessTravelPresenter_Factory
    implements Factory<AddBusinessTravelPresenter> {
  private final MembersInjector<AddBusinessTravelPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddBusinessTravelPresenter_Factory(
      MembersInjector<AddBusinessTravelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.appProvider = appProvider;
  }

  @Override
  public AddBusinessTravelPresenter get() {
    AddBusinessTravelPresenter instance = new AddBusinessTravelPresenter(dataManagerProvider.get(), appProvider.get());
    // Members are injected after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddBusinessTravelPresenter> create(
      MembersInjector<AddBusinessTravelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {    return new AddBusinessTravelPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
