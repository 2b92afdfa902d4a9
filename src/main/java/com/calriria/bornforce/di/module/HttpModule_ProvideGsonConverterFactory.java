package com.calriria.bornforce.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Dagger factory for HttpModule.provideGsonConverter. Each get() calls the module again; the
 * scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideGsonConverterFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonConverterFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGsonConverter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(HttpModule module) {
    return new HttpModule_ProvideGsonConverterFactory(module);
  }
}
