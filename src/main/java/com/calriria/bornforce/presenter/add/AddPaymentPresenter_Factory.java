/*
 * Dagger factory that builds AddPaymentPresenter from providers of DataManager and App, then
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
public final class AddPaymentPresenter_Factory implements Factory<AddPaymentPresenter> {
  private final MembersInjector<AddPaymentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddPaymentPresenter_Factory(
      MembersInjector<AddPaymentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    // Each call creates a new presenter. Member injection runs after the constructor, so injected
    // members are not yet set while the constructor runs.
    AddPaymentPresenter instance =
        new AddPaymentPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddPaymentPresenter> create(
      MembersInjector<AddPaymentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddPaymentPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
