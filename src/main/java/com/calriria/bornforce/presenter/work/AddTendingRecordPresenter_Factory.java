/*
 * Dagger factory that creates a new AddTendingRecordPresenter on each get(), passing the
 * DataManager from its provider and then running the members injector on the result.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTendingRecordPresenter_Factory implements Factory<AddTendingRecordPresenter> {
	private final MembersInjector<AddTendingRecordPresenter> membersInjector;

	private final Provider<DataManager> dataManagerProvider;

	public AddTendingRecordPresenter_Factory(
			MembersInjector<AddTendingRecordPresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		this.membersInjector = membersInjector;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public AddTendingRecordPresenter get() {
		// Constructor injection comes first and member injection second, so the presenter is
		// complete before it is returned.
		AddTendingRecordPresenter presenter = new AddTendingRecordPresenter(dataManagerProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	/**
	 * Static creator that only forwards both arguments to the constructor.
	 */
	public static Factory<AddTendingRecordPresenter> create(
			MembersInjector<AddTendingRecordPresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		return new AddTendingRecordPresenter_Factory(membersInjector, dataManagerProvider);
	}
}
