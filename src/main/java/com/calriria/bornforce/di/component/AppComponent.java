/*
 * App-wide singleton component built from AppModule and HttpModule; it exposes the App and
 * DataManager to components that depend on it.
 */
package com.calriria.bornforce.di.component;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.di.module.AppModule;
import com.calriria.bornforce.di.module.HttpModule;
import com.calriria.bornforce.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    DataManager getDataManager();


}
