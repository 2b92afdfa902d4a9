package com.calriria.bornforce.di.module;

import com.calriria.bornforce.app.App;

import dagger.internal.Factory;

/**
 * Dagger factory for AppModule.provideApp. Each get() calls the module again; the scoping is done
 * by the ScopedProvider the component wraps it in.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApp();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
