/*
 * Supplies CusRecentFollowListPresenter objects: get obtains a DataManager from the provider,
 * constructs the presenter with it, runs the members injector on that instance and returns it.
 * Nothing is stored between calls, so each get yields a separate presenter, and create is a static
 * wrapper around the constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CusRecentFollowListPresenter_Factory implements Factory<CusRecentFollowListPresenter> {
  private final MembersInjector<CusRecentFollowListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CusRecentFollowListPresenter_Factory(
      MembersInjector<CusRecentFollowListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CusRecentFollowListPresenter get() {
    CusRecentFollowListPresenter presenter = new CusRecentFollowListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CusRecentFollowListPresenter> create(
      MembersInjector<CusRecentFollowListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CusRecentFollowListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
