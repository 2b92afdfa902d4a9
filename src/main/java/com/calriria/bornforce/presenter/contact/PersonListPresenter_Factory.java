/*
 * Dagger factory for PersonListPresenter. get constructs a new presenter from the DataManager
 * provider, runs the members injector on it and returns it; create wraps the two arguments in a
 * new factory.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonListPresenter_Factory implements Factory<PersonListPresenter> {
  private final MembersInjector<PersonListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonListPresenter_Factory(
      MembersInjector<PersonListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonListPresenter get() {
    // One presenter is made per get call, with the constructor parameters supplied before member
    // injection.
    PersonListPresenter presenter = new PersonListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonListPresenter> create(
      MembersInjector<PersonListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
