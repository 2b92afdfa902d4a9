/*
 * Dagger factory for PersonDetailPresenter. Each get call constructs a new presenter from the
 * provided DataManager, runs the members injector on it and returns it, so a new instance starts
 * without a cached employee. create builds the factory from its two arguments.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDetailPresenter_Factory implements Factory<PersonDetailPresenter> {
  private final MembersInjector<PersonDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonDetailPresenter_Factory(
      MembersInjector<PersonDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonDetailPresenter get() {
    PersonDetailPresenter presenter = new PersonDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonDetailPresenter> create(
      MembersInjector<PersonDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
