/*
 * Dagger factory that builds AddReimbursementPresenter from providers of DataManager and App, then
 * applies member injection to the new instance.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the members injector and the DataManager and App providers; the providers are asked again
 * on every get call.
 */
public final class AddReimbursementPresenter_Factory implements Factory<AddReimbursementPresenter> {
  private final MembersInjector<AddReimbursementPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public AddReimbursementPresenter_Factory(
      MembersInjector<AddReimbursementPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AddReimbursementPresenter get() {
    // Each call creates a fresh presenter. Member injection runs after the constructor, so
    // injected members are not yet set while the constructor runs.
    AddReimbursementPresenter instance =
        new AddReimbursementPresenter(dataManagerProvider.get(), appProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddReimbursementPresenter> create(
      MembersInjector<AddReimbursementPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new AddReimbursementPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
