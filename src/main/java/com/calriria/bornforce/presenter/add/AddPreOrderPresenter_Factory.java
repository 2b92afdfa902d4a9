/*
 * Dagger factory that builds AddPreOrderPresenter from providers of DataManager and App, then
 * applies member injection to the new instance.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the injector and the two providers; each get call asks the providers again for their
 * values.
 */
public final class AddPreOrderPresenter_Factory implements Factory<AddPreOrderPresenter> {
  private final MembersInjector<AddPreOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddPreOrderPresenter_Factory(
      MembersInjector<AddPreOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddPreOrderPresenter get() {
    // Each call creates a new presenter. Member injection runs after the constructor, so injected
    // members are not yet set while the constructor runs.
    AddPreOrderPresenter instance =
        new AddPreOrderPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddPreOrderPresenter> create(
      MembersInjector<AddPreOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddPreOrderPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
