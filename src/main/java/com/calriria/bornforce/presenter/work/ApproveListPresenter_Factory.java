/*
 * Dagger factory that makes a new ApproveListPresenter on each get(), passing the DataManager from
 * its provider and then running the members injector.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveListPresenter_Factory implements Factory<ApproveListPresenter> {
	private final MembersInjector<ApproveListPresenter> membersInjector;

	private final Provider<DataManager> dataManagerProvider;

	public ApproveListPresenter_Factory(
			MembersInjector<ApproveListPresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		this.membersInjector = membersInjector;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public ApproveListPresenter get() {
		// The constructor receives the provided DataManager before member injection runs on the
		// instance.
		ApproveListPresenter presenter = new ApproveListPresenter(dataManagerProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	/**
	 * Static creator that only forwards its arguments to the constructor.
	 */
	public static Factory<ApproveListPresenter> create(
			MembersInjector<ApproveListPresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		return new ApproveListPresenter_Factory(membersInjector, dataManagerProvider);
	}
}
