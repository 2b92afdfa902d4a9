/*
 * Supplies FollowRecordTabPresenter instances to Dagger. get creates a new presenter on every call
 * from the DataManager the provider returns, then applies members injection. The factory keeps no
 * cached presenter, so reuse depends on the scope the caller applies.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRecordTabPresenter_Factory implements Factory<FollowRecordTabPresenter> {
  private final MembersInjector<FollowRecordTabPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FollowRecordTabPresenter_Factory(
      MembersInjector<FollowRecordTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowRecordTabPresenter get() {
    FollowRecordTabPresenter presenter = new FollowRecordTabPresenter(dataManagerProvider.get());
    // This step runs after the constructor, so any members it injects can rely on the DataManager
    // already being in place.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FollowRecordTabPresenter> create(
      MembersInjector<FollowRecordTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FollowRecordTabPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
