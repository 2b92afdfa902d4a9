/*
 * Supplies DeceasedSearchPresenter instances to the injector. get() creates a presenter from a
 * DataManager taken from the provider, then applies member injection before returning it. A new
 * presenter results from each call.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeceasedSearchPresenter_Factory implements Factory<DeceasedSearchPresenter> {
  private final MembersInjector<DeceasedSearchPresenter> membersInjector;

  /**
   * Asked for a DataManager on every get() call.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DeceasedSearchPresenter_Factory(
      MembersInjector<DeceasedSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeceasedSearchPresenter get() {
    DeceasedSearchPresenter instance = new DeceasedSearchPresenter(dataManagerProvider.get());
    // Comes after construction so injection targets a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<DeceasedSearchPresenter> create(
      MembersInjector<DeceasedSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeceasedSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
