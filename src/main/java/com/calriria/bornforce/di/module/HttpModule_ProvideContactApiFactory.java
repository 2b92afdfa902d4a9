package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.http.api.ContactApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for HttpModule.provideContactApi. Each get() asks the providers again and calls
 * the module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideContactApiFactory implements Factory<ContactApi> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideContactApiFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    ContactApi provided = module.provideContactApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideContactApiFactory(module, retrofitProvider);
  }
}
