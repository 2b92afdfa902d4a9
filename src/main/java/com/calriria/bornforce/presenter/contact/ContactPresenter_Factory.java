/*
 * Dagger factory for ContactPresenter. get builds a new presenter from the provided DataManager
 * and runs the members injector on it before returning it; create wraps the two arguments in a new
 * factory.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ContactPresenter_Factory(
      MembersInjector<ContactPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ContactPresenter get() {
    // The constructor runs first and members injection second, with one new instance per call.
    ContactPresenter presenter = new ContactPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ContactPresenter> create(
      MembersInjector<ContactPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ContactPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
