package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.http.api.WorkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideGraveApi. Each get() asks the providers again and calls the
 * module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideGraveApiFactory implements Factory<WorkApi> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideGraveApiFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkApi get() {
    WorkApi provided = module.provideGraveApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WorkApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideGraveApiFactory(module, retrofitProvider);
  }
}
