/*
 * Produces CusFollowRecordPresenter objects: get constructs the presenter with the DataManager
 * from the provider, applies member injection to the finished object and returns it. The
 * constructor has to come first because injection needs an existing instance, and create is a
 * static shortcut that returns a new factory.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CusFollowRecordPresenter_Factory implements Factory<CusFollowRecordPresenter> {
  private final MembersInjector<CusFollowRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CusFollowRecordPresenter_Factory(
      MembersInjector<CusFollowRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CusFollowRecordPresenter get() {
    CusFollowRecordPresenter presenter = new CusFollowRecordPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CusFollowRecordPresenter> create(
      MembersInjector<CusFollowRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CusFollowRecordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
