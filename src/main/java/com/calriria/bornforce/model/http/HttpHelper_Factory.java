/*
 * Builds a new HttpHelper on each call to get, pulling one value from each of six Dagger
 * providers. The constructor and the static create method only store the providers. No API
 * instance is fetched until get runs, so setting up injection does not touch the APIs.
 */
package com.calriria.bornforce.model.http;

import com.calriria.bornforce.model.http.api.AddItemApi;
import com.calriria.bornforce.model.http.api.CommonApi;
import com.calriria.bornforce.model.http.api.ContactApi;
import com.calriria.bornforce.model.http.api.MineApi;
import com.calriria.bornforce.model.http.api.TaskApi;
import com.calriria.bornforce.model.http.api.WorkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelper_Factory implements Factory<HttpHelper> {

    /**
     * Kept as providers rather than instances so that each get call asks them again. Whether that
     * yields shared or fresh API objects depends on each provider.
     */
    private final Provider<TaskApi> taskApiProvider;
    private final Provider<WorkApi> workApiProvider;
    private final Provider<MineApi> mineApiProvider;
    private final Provider<CommonApi> commonApiProvider;
    private final Provider<ContactApi> contactApiProvider;
    private final Provider<AddItemApi> addItemApiProvider;

    public HttpHelper_Factory(
            Provider<TaskApi> taskApiProvider,
            Provider<WorkApi> workApiProvider,
            Provider<MineApi> mineApiProvider,
            Provider<CommonApi> commonApiProvider,
            Provider<ContactApi> contactApiProvider,
            Provider<AddItemApi> addItemApiProvider) {
        this.taskApiProvider = taskApiProvider;
        this.workApiProvider = workApiProvider;
        this.mineApiProvider = mineApiProvider;
        this.commonApiProvider = commonApiProvider;
        this.contactApiProvider = contactApiProvider;
        this.addItemApiProvider = addItemApiProvider;
    }

    @Override
    public HttpHelper get() {
        // The order of provider calls must match HttpHelper's constructor parameters. All six are
        // distinct types, so a mismatch fails to compile.
        return new HttpHelper(taskApiProvider.get(),
                workApiProvider.get(),
                mineApiProvider.get(),
                commonApiProvider.get(),
                contactApiProvider.get(),
                addItemApiProvider.get());
    }

    /**
     * Equivalent to calling the constructor, but returns the result typed as the Factory
     * interface.
     */
    public static Factory<HttpHelper> create(
            Provider<TaskApi> taskApiProvider,
            Provider<WorkApi> workApiProvider,
            Provider<MineApi> mineApiProvider,
            Provider<CommonApi> commonApiProvider,
            Provider<ContactApi> contactApiProvider,
            Provider<AddItemApi> addItemApiProvider) {
        return new HttpHelper_Factory(taskApiProvider,
                workApiProvider,
                mineApiProvider,
                commonApiProvider,
                contactApiProvider,
                addItemApiProvider);
    }
}
