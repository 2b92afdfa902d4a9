/*
 * Builds FollowOrderDetailPresenter instances for the Dagger graph. Each get() call takes a
 * DataManager from the provider and passes it to the constructor. The members injector then fills
 * in any injected fields before the presenter is returned.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowOrderDetailPresenter_Factory implements Factory<FollowOrderDetailPresenter> {
  /**
   * Runs after construction, so any member-injected values are set only once the constructor has
   * finished.
   */
  private final MembersInjector<FollowOrderDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FollowOrderDetailPresenter_Factory(
      MembersInjector<FollowOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowOrderDetailPresenter get() {
    FollowOrderDetailPresenter instance =
        new FollowOrderDetailPresenter(dataManagerProvider.get());
    // Must come after the constructor call. Without it the returned presenter would keep its
    // member-injected fields unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static Factory<FollowOrderDetailPresenter> create(
      MembersInjector<FollowOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FollowOrderDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
