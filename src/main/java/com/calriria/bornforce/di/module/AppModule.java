/*
 * Dagger module built around the App it is given, whose @Provides methods make the preferences,
 * database and DataManager objects for the graph. Each is marked @Singleton, so a component scoped
 * that way keeps one of each. The DataManager is built last, from an HttpHelper, DBHelper and
 * PreferencesHelper that the graph supplies; HttpHelper is not provided in this module.
 */
package com.calriria.bornforce.di.module;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.db.DBHelper;
import com.calriria.bornforce.model.http.HttpHelper;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application and the data layer built on it.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApp() {
        return application;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper() {
        return new PreferencesHelper(application);
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper() {
        return new DBHelper();
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        // The three helpers arrive already built, so Dagger creates them before this runs.
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
