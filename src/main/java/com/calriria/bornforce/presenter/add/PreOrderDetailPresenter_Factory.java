/*
 * Supplies PreOrderDetailPresenter instances to the injector. get() builds a presenter from a
 * DataManager taken from the provider, then applies member injection before returning it. Every
 * call yields a new presenter.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderDetailPresenter_Factory implements Factory<PreOrderDetailPresenter> {
  private final MembersInjector<PreOrderDetailPresenter> membersInjector;

  /**
   * Queried on each get(), so the DataManager used depends on how the provider is bound.
   */
  private final Provider<DataManager> dataManagerProvider;

  public PreOrderDetailPresenter_Factory(
      MembersInjector<PreOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreOrderDetailPresenter get() {
    PreOrderDetailPresenter instance = new PreOrderDetailPresenter(dataManagerProvider.get());
    // Ordered after construction so member injection sees a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<PreOrderDetailPresenter> create(
      MembersInjector<PreOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PreOrderDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
