/*
 * Builds FragmentGuestModeImperialUnitsViewModel objects from five sources: Context, HalManager,
 * UserSessionService, CompositeTracker and SettingsManager. get() takes one value from each source
 * in that order and hands them to newInstance, which calls the view model constructor, so every
 * call yields a new view model.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class FragmentGuestModeImperialUnitsViewModel_Factory implements Provider {
	private final Provider<Context> contextProvider;
	private final Provider<HalManager> halManagerProvider;
	private final Provider<UserSessionService> userSessionServiceProvider;
	private final Provider<CompositeTracker> jrnyEventTrackerProvider;
	private final Provider<SettingsManager> settingsManagerProvider;

	/**
	 * Stores the sources without querying or null-checking them; a null source fails only when
	 * get() reaches it.
	 */
	public FragmentGuestModeImperialUnitsViewModel_Factory(
			Provider<Context> contextProvider,
			Provider<HalManager> halManagerProvider,
			Provider<UserSessionService> userSessionServiceProvider,
			Provider<CompositeTracker> jrnyEventTrackerProvider,
			Provider<SettingsManager> settingsManagerProvider) {
		this.contextProvider = contextProvider;
		this.halManagerProvider = halManagerProvider;
		this.userSessionServiceProvider = userSessionServiceProvider;
		this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
		this.settingsManagerProvider = settingsManagerProvider;
	}

	public static FragmentGuestModeImperialUnitsViewModel_Factory create(Provider<Context> contextProvider, Provider<HalManager> halManagerProvider, Provider<UserSessionService> userSessionServiceProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<SettingsManager> settingsManagerProvider) {
		return new FragmentGuestModeImperialUnitsViewModel_Factory(contextProvider, halManagerProvider, userSessionServiceProvider, jrnyEventTrackerProvider, settingsManagerProvider);
	}

	/**
	 * Builds the view model from objects the caller already holds, skipping the sources.
	 */
	public static FragmentGuestModeImperialUnitsViewModel newInstance(Context context, HalManager halManager, UserSessionService userSessionService, CompositeTracker jrnyEventTracker, SettingsManager settingsManager) {
		return new FragmentGuestModeImperialUnitsViewModel(context, halManager, userSessionService, jrnyEventTracker, settingsManager);
	}

	@Override
	public FragmentGuestModeImperialUnitsViewModel get() {
		// Evaluated left to right: a failure in the third source, userSessionServiceProvider,
		// leaves the tracker and settings sources unqueried.
		return newInstance(contextProvider.get(), halManagerProvider.get(), userSessionServiceProvider.get(), jrnyEventTrackerProvider.get(), settingsManagerProvider.get());
	}
}
