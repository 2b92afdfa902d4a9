/*
 * Supplies GraveVisitPresenter instances for dependency injection. Each get() obtains a
 * DataManager from the provider, passes it to the constructor and then applies the members
 * injector, so each call returns a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraveVisitPresenter_Factory
    implements Factory<GraveVisitPresenter> {
  private final MembersInjector<GraveVisitPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GraveVisitPresenter_Factory(
      MembersInjector<GraveVisitPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GraveVisitPresenter get() {
    GraveVisitPresenter presenter = new GraveVisitPresenter(dataManagerProvider.get());
    // Member injection follows construction, since it needs the built object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only holds the providers; nothing is created until get().
   */
  public static Factory<GraveVisitPresenter> create(
      MembersInjector<GraveVisitPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GraveVisitPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
