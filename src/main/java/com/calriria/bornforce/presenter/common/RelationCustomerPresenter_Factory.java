/*
 * Builds RelationCustomerPresenter instances for Dagger. Each get() call creates a new presenter
 * from the DataManager the provider currently supplies, then passes it through the members
 * injector before returning it. The static create method only wraps the constructor.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationCustomerPresenter_Factory implements Factory<RelationCustomerPresenter> {
  private final MembersInjector<RelationCustomerPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RelationCustomerPresenter_Factory(
      MembersInjector<RelationCustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RelationCustomerPresenter get() {
    // Constructor injection sets the DataManager before member injection runs, so both steps see a
    // complete object.
    RelationCustomerPresenter instance = new RelationCustomerPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RelationCustomerPresenter> create(
      MembersInjector<RelationCustomerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RelationCustomerPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
