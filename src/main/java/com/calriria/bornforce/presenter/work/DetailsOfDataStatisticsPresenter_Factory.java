/*
 * Dagger factory for DetailsOfDataStatisticsPresenter. get() obtains a DataManager from its
 * provider, builds the presenter through the constructor, and then applies the members injector to
 * the instance. Each invocation returns a new presenter, and the static create() just wraps the
 * injector and provider.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfDataStatisticsPresenter_Factory implements Factory<DetailsOfDataStatisticsPresenter> {
  private final MembersInjector<DetailsOfDataStatisticsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailsOfDataStatisticsPresenter_Factory(
      MembersInjector<DetailsOfDataStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailsOfDataStatisticsPresenter get() {
    DetailsOfDataStatisticsPresenter instance =
        new DetailsOfDataStatisticsPresenter(dataManagerProvider.get());
    // Field injection comes after construction because it works on the existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DetailsOfDataStatisticsPresenter> create(
      MembersInjector<DetailsOfDataStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailsOfDataStatisticsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
