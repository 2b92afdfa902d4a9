package com.calriria.bornforce.di.module;

import android.text.TextUtils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectRespDeserializer;
import com.calriria.bornforce.model.http.api.AddItemApi;
import com.calriria.bornforce.model.http.api.CommonApi;
import com.calriria.bornforce.model.http.api.ContactApi;
import com.calriria.bornforce.model.http.api.MineApi;
import com.calriria.bornforce.model.http.api.TaskApi;
import com.calriria.bornforce.model.http.api.WorkApi;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.star.tool.Utils;

import dagger.Module;
import dagger.Provides;


import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttpClient, Gson and Retrofit of the app, and the API interfaces on them.
 */
@Module
public class HttpModule {

    private static final String HEADER_ACCESS_TOKEN = "accessToken";
    private static final String HEADER_REFRESH_TOKEN = "refreshToken";

    @Provides
    @Singleton
    Interceptor provideLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * The tokens are read from preferences on every request, so tokens saved after sign-in or a
     * refresh are sent from the next request on. Nothing is added while no token is stored. The
     * App is part of the binding DaggerAppComponent wires; the client needs nothing from it.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(App app, Interceptor logInterceptor, final PreferencesHelper preferencesHelper) {
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = preferencesHelper.getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header(HEADER_ACCESS_TOKEN, token);
                }
                String refreshToken = preferencesHelper.getRefreshToken();
                if (!TextUtils.isEmpty(refreshToken)) {
                    builder.header(HEADER_REFRESH_TOKEN, refreshToken);
                }
                return chain.proceed(builder.build());
            }
        };
        return new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)
                .addInterceptor(logInterceptor)
                .build();
    }

    /**
     * The deserializer is registered for the whole SpecialObjectResp hierarchy, so it also takes
     * the parameterized types the API interfaces declare (SpecialObjectResp<LoginResp>, ...).
     */
    @Provides
    @Singleton
    Gson provideGsonConverter() {
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(SpecialObjectResp.class, new SpecialObjectRespDeserializer())
                .create();
    }

    /**
     * The server address is the string resource server_url.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.server_url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    TaskApi provideTaskApi(Retrofit retrofit) {
        return retrofit.create(TaskApi.class);
    }

    @Provides
    @Singleton
    WorkApi provideGraveApi(Retrofit retrofit) {
        return retrofit.create(WorkApi.class);
    }

    @Provides
    @Singleton
    MineApi provideMineApi(Retrofit retrofit) {
        return retrofit.create(MineApi.class);
    }

    @Provides
    @Singleton
    CommonApi provideCommonApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    @Provides
    @Singleton
    ContactApi provideContactApi(Retrofit retrofit) {
        return retrofit.create(ContactApi.class);
    }

    @Provides
    @Singleton
    AddItemApi provideAddItemApi(Retrofit retrofit) {
        return retrofit.create(AddItemApi.class);
    }
}
