/*
 * Builds AddFollowOrderPresenter objects for the dependency graph. Each get() takes an App and a
 * DataManager from the stored providers, constructs a new presenter and passes it through the
 * members injector before returning it. create() wraps the three inputs in a new factory.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class AddFollowOrderPresenter_Factory implements Factory<AddFollowOrderPresenter> {
  private final MembersInjector<AddFollowOrderPresenter> membersInjector;

  private final Provider<App> appProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddFollowOrderPresenter_Factory(
      MembersInjector<AddFollowOrderPresenter> membersInjector,
      Provider<App> appProvider,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddFollowOrderPresenter get() {
    // The arguments go App first, then DataManager, to match this presenter's constructor, which
    // is the reverse of the add-customer factory's order. Members injection has to follow
    // construction.
    AddFollowOrderPresenter presenter =
        new AddFollowOrderPresenter(appProvider.get(), dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddFollowOrderPresenter> create(
      MembersInjector<AddFollowOrderPresenter> membersInjector,
      Provider<App> appProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddFollowOrderPresenter_Factory(membersInjector, appProvider, dataManagerProvider);
  }
}
