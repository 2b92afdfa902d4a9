/*
 * Creates GraveGraphicalPresenter instances for Dagger. get calls the constructor with the
 * provider's DataManager and then applies members injection. Every call produces a separate
 * presenter, and create simply builds a factory around the two dependencies.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveGraphicalPresenter_Factory implements Factory<GraveGraphicalPresenter> {
  private final MembersInjector<GraveGraphicalPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveGraphicalPresenter_Factory(
      MembersInjector<GraveGraphicalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveGraphicalPresenter get() {
    GraveGraphicalPresenter presenter = new GraveGraphicalPresenter(dataManagerProvider.get());
    // Kept after construction so that injected members can use the DataManager set by the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GraveGraphicalPresenter> create(
      MembersInjector<GraveGraphicalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveGraphicalPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
