/*
 * Injects MainActivity by first running the supertype injector so inherited members are filled,
 * then setting mApp from the App provider. A null instance is rejected with NullPointerException
 * before anything is injected. create is a static factory over the same two dependencies.
 */
package com.calriria.bornforce.ui.common.activity;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.SimpleActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<? super MainActivity> supertypeInjector;
  private final Provider<App> mAppProvider;

  public MainActivity_MembersInjector(
      MembersInjector<? super MainActivity> supertypeInjector, Provider<App> mAppProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mAppProvider = mAppProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection; whether it returns a shared App depends on how
    // the provider is bound.
    instance.mApp = mAppProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<? super MainActivity> supertypeInjector, Provider<App> mAppProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mAppProvider);
  }
}
