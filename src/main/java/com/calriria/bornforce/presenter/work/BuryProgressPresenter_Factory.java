/*
 * Creates BuryProgressPresenter instances for Dagger: get asks the provider for a DataManager,
 * passes it to the presenter's constructor, runs the members injector on the result and returns
 * it. Because get builds a new object each time, callers that need one shared presenter must scope
 * it elsewhere.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BuryProgressPresenter_Factory implements Factory<BuryProgressPresenter> {
  private final MembersInjector<BuryProgressPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BuryProgressPresenter_Factory(
      MembersInjector<BuryProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuryProgressPresenter get() {
    BuryProgressPresenter presenter = new BuryProgressPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BuryProgressPresenter> create(
      MembersInjector<BuryProgressPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BuryProgressPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
