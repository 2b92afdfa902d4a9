/*
 * Implements AppComponent by wiring module factories into a chain of providers. The App, the log
 * interceptor and the preferences helper feed the OkHttpClient, which together with Gson builds
 * the Retrofit that backs six API services. Those services combine into HttpHelper, which together
 * with the database and preferences helpers yields the DataManager. Every provider field is set
 * once in the constructor, but each object is made only when a get() first reaches it. Callers
 * obtain an instance through builder(), supply an AppModule, and call build().
 */
package com.calriria.bornforce.di.component;

import com.google.gson.Gson;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.di.module.AppModule;
import com.calriria.bornforce.di.module.AppModule_ProvideAppFactory;
import com.calriria.bornforce.di.module.AppModule_ProvideDBHelperFactory;
import com.calriria.bornforce.di.module.AppModule_ProvideDataManagerFactory;
import com.calriria.bornforce.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.calriria.bornforce.di.module.HttpModule;
import com.calriria.bornforce.di.module.HttpModule_ProvideAddItemApiFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideCommonApiFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideContactApiFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideGraveApiFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideGsonConverterFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideLogInterceptorFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideMineApiFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideRetrofitFactory;
import com.calriria.bornforce.di.module.HttpModule_ProvideTaskApiFactory;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.db.DBHelper;
import com.calriria.bornforce.model.http.HttpHelper;
import com.calriria.bornforce.model.http.HttpHelper_Factory;
import com.calriria.bornforce.model.http.api.AddItemApi;
import com.calriria.bornforce.model.http.api.CommonApi;
import com.calriria.bornforce.model.http.api.ContactApi;
import com.calriria.bornforce.model.http.api.MineApi;
import com.calriria.bornforce.model.http.api.TaskApi;
import com.calriria.bornforce.model.http.api.WorkApi;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This and the fields below hold one provider per binding. They are assigned only in initialize
   * and are never reassigned.
   */
  private Provider<App> provideAppProvider;
  private Provider<Interceptor> provideLogInterceptorProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Gson> provideGsonConverterProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<TaskApi> provideTaskApiProvider;
  private Provider<WorkApi> provideGraveApiProvider;
  private Provider<MineApi> provideMineApiProvider;
  private Provider<CommonApi> provideCommonApiProvider;
  private Provider<ContactApi> provideContactApiProvider;
  private Provider<AddItemApi> provideAddItemApiProvider;
  /**
   * This is the only provider in the component that is not wrapped in ScopedProvider.
   */
  private Provider<HttpHelper> httpHelperProvider;
  private Provider<DBHelper> provideDBHelperProvider;
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * The instance is not handed out until initialize returns, so both getters always see fully
   * assigned fields.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the provider fields it depends on at the
   * moment it is created, so a field read before it is set would pass null into that factory. For
   * example, the Retrofit provider must come after both the OkHttpClient and Gson providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider makes the first get() create the object and makes later calls return that
    // same instance, so each wrapped binding is a singleton per component.
    this.provideAppProvider = ScopedProvider.create(AppModule_ProvideAppFactory.create(builder.appModule));

    this.provideLogInterceptorProvider =
        ScopedProvider.create(HttpModule_ProvideLogInterceptorFactory.create(builder.httpModule));

    this.providePreferencesHelperProvider =
        ScopedProvider.create(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule));

    // The OkHttpClient depends on the App, log interceptor and preferences helper providers, all
    // three assigned above.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule,
                provideAppProvider,
                provideLogInterceptorProvider,
                providePreferencesHelperProvider));

    this.provideGsonConverterProvider =
        ScopedProvider.create(HttpModule_ProvideGsonConverterFactory.create(builder.httpModule));

    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideOkHttpClientProvider, provideGsonConverterProvider));

    // All six API providers share the one scoped Retrofit, so every API service uses the same
    // client and Gson converter.
    this.provideTaskApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideTaskApiFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideGraveApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideGraveApiFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideMineApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideMineApiFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideCommonApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideCommonApiFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideContactApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideContactApiFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideAddItemApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideAddItemApiFactory.create(builder.httpModule, provideRetrofitProvider));

    // Each get() on this provider builds a new HttpHelper. Its only consumer here is the scoped
    // DataManager factory, so a single HttpHelper ends up inside the cached DataManager.
    this.httpHelperProvider =
        HttpHelper_Factory.create(
            provideTaskApiProvider,
            provideGraveApiProvider,
            provideMineApiProvider,
            provideCommonApiProvider,
            provideContactApiProvider,
            provideAddItemApiProvider);

    this.provideDBHelperProvider =
        ScopedProvider.create(AppModule_ProvideDBHelperFactory.create(builder.appModule));

    // The DataManager is assembled last. The preferences helper it receives is the same cached
    // instance that the OkHttpClient received.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                httpHelperProvider,
                provideDBHelperProvider,
                providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    // Returns the cached App, creating it through AppModule on the first call.
    return provideAppProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // The first call triggers the whole chain, from preferences and client up to DataManager;
    // later calls return the cached instance.
    return provideDataManagerProvider.get();
  }

  /**
   * Collects the modules before construction. Each setter returns the builder for chaining, and
   * calling a setter twice keeps only the later module.
   */
  public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule has no default, so build throws IllegalStateException if it was never set. A
     * missing HttpModule is replaced with a new HttpModule built by its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException, not later at build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
