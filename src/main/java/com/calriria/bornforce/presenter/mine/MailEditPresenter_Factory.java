/*
 * Dagger Factory for MailEditPresenter. Each get() call builds a fresh presenter from the
 * DataManager and App its providers return, then runs the members injector on it before returning
 * it. create() only wraps the constructor.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailEditPresenter_Factory implements Factory<MailEditPresenter> {
  private final MembersInjector<MailEditPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<App> appProvider;

  public MailEditPresenter_Factory(
      MembersInjector<MailEditPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MailEditPresenter get() {
    MailEditPresenter presenter =
        new MailEditPresenter(dataManagerProvider.get(), appProvider.get());
    // Injection of members happens after the constructor has stored both dependencies, so the two
    // steps never overlap.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MailEditPresenter> create(
      MembersInjector<MailEditPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<App> appProvider) {
    return new MailEditPresenter_Factory(membersInjector, dataManagerProvider, appProvider);
  }
}
