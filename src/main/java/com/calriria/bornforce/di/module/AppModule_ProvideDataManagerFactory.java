/*
 * Dagger factory that builds a DataManager from AppModule. The constructor and create() only store
 * the module and the three providers, so nothing is built until get(). get() takes an HttpHelper,
 * a DBHelper and a PreferencesHelper from the providers in that order, passes them to
 * provideDataManager, and rejects a null result.
 */
package com.calriria.bornforce.di.module;

import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.db.DBHelper;
import com.calriria.bornforce.model.http.HttpHelper;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDataManager. Each get() asks the providers again and calls
 * the module; the scoping is done by the ScopedProvider the component wraps it in.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are not asked and the module is never called.
    DataManager provided = module.provideDataManager(
        httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      // A null from the module fails here with a NullPointerException instead of reaching the code
      // that asked for a DataManager.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
