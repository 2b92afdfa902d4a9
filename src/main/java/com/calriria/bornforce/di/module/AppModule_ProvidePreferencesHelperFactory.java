package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

/**
 * Dagger factory for AppModule.providePreferencesHelper. Each get() calls the module again; the
 * scoping is done by the ScopedProvider the component wraps it in.
 */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    PreferencesHelper provided = module.providePreferencesHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferencesHelper> create(AppModule module) {
    return new AppModule_ProvidePreferencesHelperFactory(module);
  }
}
