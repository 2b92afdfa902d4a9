package com.calriria.bornforce.di.module;

import dagger.internal.Factory;

import okhttp3.Interceptor;

/**
 * Dagger factory for HttpModule.provideLogInterceptor. Each get() calls the module again; the
 * scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final HttpModule module;

  public HttpModule_ProvideLogInterceptorFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    Interceptor provided = module.provideLogInterceptor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Interceptor> create(HttpModule module) {
    return new HttpModule_ProvideLogInterceptorFactory(module);
  }
}
