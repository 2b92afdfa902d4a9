/*
 * Dagger factory that creates a new ApprovePresenter on each get(), constructing it with the
 * provided DataManager and then applying the members injector.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovePresenter_Factory implements Factory<ApprovePresenter> {
	private final MembersInjector<ApprovePresenter> membersInjector;

	private final Provider<DataManager> dataManagerProvider;

	public ApprovePresenter_Factory(
			MembersInjector<ApprovePresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		this.membersInjector = membersInjector;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public ApprovePresenter get() {
		// Construction comes before member injection, so injected fields are set last.
		ApprovePresenter presenter = new ApprovePresenter(dataManagerProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	/**
	 * Static creator that only forwards its arguments.
	 */
	public static Factory<ApprovePresenter> create(
			MembersInjector<ApprovePresenter> membersInjector,
			Provider<DataManager> dataManagerProvider) {
		return new ApprovePresenter_Factory(membersInjector, dataManagerProvider);
	}
}
