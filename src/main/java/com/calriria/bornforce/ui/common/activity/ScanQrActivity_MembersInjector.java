/*
 * Fills ScanQrActivity's injectable members for Dagger. injectMembers first lets the supertype
 * injector handle fields declared in the superclasses, then sets mDataManager from the provider;
 * ScanQrActivity later uses it for its login and grave lookups. create is a static factory that
 * takes the same two dependencies as the constructor.
 */
package com.calriria.bornforce.ui.common.activity;

import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrActivity_MembersInjector implements MembersInjector<ScanQrActivity> {
    private final MembersInjector<? super ScanQrActivity> supertypeInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public ScanQrActivity_MembersInjector(
            MembersInjector<? super ScanQrActivity> supertypeInjector,
            Provider<DataManager> mDataManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public void injectMembers(ScanQrActivity instance) {
        // A null instance throws before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are filled before this class's own field, so superclass state is ready
        // first.
        supertypeInjector.injectMembers(instance);
        // get is called on every injection; whether it returns the same DataManager each time
        // depends on the provider's binding.
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static MembersInjector<ScanQrActivity> create(
            MembersInjector<? super ScanQrActivity> supertypeInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new ScanQrActivity_MembersInjector(supertypeInjector, mDataManagerProvider);
    }
}
