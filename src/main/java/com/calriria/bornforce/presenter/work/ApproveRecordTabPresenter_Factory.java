/*
 * Supplies ApproveRecordTabPresenter objects to Dagger by building each one with a DataManager
 * taken from the provider and then filling its injectable members. The static create method only
 * wraps the constructor, and nothing is cached, so every get call returns a new presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApproveRecordTabPresenter_Factory implements Factory<ApproveRecordTabPresenter> {
  private final MembersInjector<ApproveRecordTabPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ApproveRecordTabPresenter_Factory(
      MembersInjector<ApproveRecordTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApproveRecordTabPresenter get() {
    ApproveRecordTabPresenter presenter = new ApproveRecordTabPresenter(dataManagerProvider.get());
    // Members are injected only after the constructor returns, so injected fields are still unset
    // while the constructor body runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ApproveRecordTabPresenter> create(
      MembersInjector<ApproveRecordTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ApproveRecordTabPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
