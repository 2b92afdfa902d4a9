/*
 * Builds FollowRecordPresenter objects for Dagger. Each get call reads a DataManager from the
 * provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter. create only wraps the two dependencies and performs no work.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRecordPresenter_Factory implements Factory<FollowRecordPresenter> {
  private final MembersInjector<FollowRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FollowRecordPresenter_Factory(
      MembersInjector<FollowRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowRecordPresenter get() {
    FollowRecordPresenter presenter = new FollowRecordPresenter(dataManagerProvider.get());
    // Members injection runs after construction, so injected fields and methods see a presenter
    // whose DataManager is already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FollowRecordPresenter> create(
      MembersInjector<FollowRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FollowRecordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
