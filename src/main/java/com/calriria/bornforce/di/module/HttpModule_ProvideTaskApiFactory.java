package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.http.api.TaskApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideTaskApi. Each get() asks the providers again and calls the
 * module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideTaskApiFactory implements Factory<TaskApi> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideTaskApiFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApi get() {
    TaskApi provided = module.provideTaskApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TaskApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideTaskApiFactory(module, retrofitProvider);
  }
}
