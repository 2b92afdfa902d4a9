package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.db.DBHelper;

import dagger.internal.Factory;

/**
 * Dagger factory for AppModule.provideDBHelper. Each get() calls the module again; the scoping is
 * done by the ScopedProvider the component wraps it in.
 */
public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  public AppModule_ProvideDBHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBHelper get() {
    DBHelper provided = module.provideDBHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(AppModule module) {
    return new AppModule_ProvideDBHelperFactory(module);
  }
}
