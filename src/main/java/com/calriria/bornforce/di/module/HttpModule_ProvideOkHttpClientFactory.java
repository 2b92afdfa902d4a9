/*
 * Dagger factory for the app's OkHttpClient. It keeps the module and the providers for the App,
 * the logging interceptor and PreferencesHelper. On get() it passes their values to
 * provideOkHttpClient, which adds the token interceptor before the logger. A null result is turned
 * into a NullPointerException.
 */
package com.calriria.bornforce.di.module;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for HttpModule.provideOkHttpClient. Each get() asks the providers again and calls
 * the module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;
  private final Provider<App> appProvider;
  /**
   * This resolves to the logging interceptor, the only Interceptor binding HttpModule provides;
   * the token interceptor is created inside provideOkHttpClient instead.
   */
  private final Provider<Interceptor> logInterceptorProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module,
      Provider<App> appProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are asked in argument order: App first, then the logger, then
    // PreferencesHelper.
    OkHttpClient provided = module.provideOkHttpClient(
        appProvider.get(), logInterceptorProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      HttpModule module,
      Provider<App> appProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(
        module, appProvider, logInterceptorProvider, preferencesHelperProvider);
  }
}
