/*
 * Dagger Factory for MyTaskPresenter. get() constructs a new presenter from the DataManager
 * provider every time and then applies member injection. create() is a static form of the
 * constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskPresenter_Factory implements Factory<MyTaskPresenter> {
  private final MembersInjector<MyTaskPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTaskPresenter_Factory(
      MembersInjector<MyTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTaskPresenter get() {
    MyTaskPresenter presenter = new MyTaskPresenter(dataManagerProvider.get());
    // Injected members are applied after the constructor has stored the DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyTaskPresenter> create(
      MembersInjector<MyTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
