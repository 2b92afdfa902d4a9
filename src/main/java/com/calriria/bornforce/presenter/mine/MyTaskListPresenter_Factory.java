/*
 * Dagger Factory for MyTaskListPresenter, which needs only a DataManager. Each get() call builds a
 * new presenter from the provider's value and then runs the members injector on it. create() wraps
 * the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskListPresenter_Factory implements Factory<MyTaskListPresenter> {
  private final MembersInjector<MyTaskListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTaskListPresenter_Factory(
      MembersInjector<MyTaskListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTaskListPresenter get() {
    MyTaskListPresenter presenter = new MyTaskListPresenter(dataManagerProvider.get());
    // Member injection follows construction, so the DataManager is already stored when injected
    // members are applied.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyTaskListPresenter> create(
      MembersInjector<MyTaskListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyTaskListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
