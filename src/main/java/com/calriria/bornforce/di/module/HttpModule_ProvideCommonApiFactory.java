package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.http.api.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideCommonApi. Each get() asks the providers again and calls
 * the module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCommonApiFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    CommonApi provided = module.provideCommonApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommonApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideCommonApiFactory(module, retrofitProvider);
  }
}
