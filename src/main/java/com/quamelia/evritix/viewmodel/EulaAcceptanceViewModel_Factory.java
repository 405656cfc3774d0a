/*
 * Builds EulaAcceptanceViewModel objects from eight javax.inject.Provider sources. The sources are
 * stored at construction. get() asks each one for a value, in constructor order, and passes the
 * results to newInstance, which calls the view model constructor. The factory holds only these
 * final references, and every get() yields a new view model.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.LegalStorage;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class EulaAcceptanceViewModel_Factory implements Provider {
	private final Provider<UserSessionService> userSessionServiceProvider;
	private final Provider<SessionStore> sessionStoreProvider;
	private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
	private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
	/**
	 * Supplies the CompositeTracker passed as the fifth constructor argument.
	 */
	private final Provider<CompositeTracker> jrnyEventTrackerProvider;
	private final Provider<LegalStorage> legalStorageProvider;
	private final Provider<HalManager> halManagerProvider;
	private final Provider<MachineConnectionWrapper> connectionManagerProvider;

	/**
	 * No source is called or null-checked here; a null one throws NullPointerException only once
	 * get() tries to use it.
	 */
	public EulaAcceptanceViewModel_Factory(
			Provider<UserSessionService> userSessionServiceProvider,
			Provider<SessionStore> sessionStoreProvider,
			Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
			Provider<InteractionListenerManager> interactionListenerManagerProvider,
			Provider<CompositeTracker> jrnyEventTrackerProvider,
			Provider<LegalStorage> legalStorageProvider,
			Provider<HalManager> halManagerProvider,
			Provider<MachineConnectionWrapper> connectionManagerProvider) {
		this.userSessionServiceProvider = userSessionServiceProvider;
		this.sessionStoreProvider = sessionStoreProvider;
		this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
		this.interactionListenerManagerProvider = interactionListenerManagerProvider;
		this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
		this.legalStorageProvider = legalStorageProvider;
		this.halManagerProvider = halManagerProvider;
		this.connectionManagerProvider = connectionManagerProvider;
	}

	/**
	 * Same as the constructor; each call produces a separate factory.
	 */
	public static EulaAcceptanceViewModel_Factory create(Provider<UserSessionService> userSessionServiceProvider, Provider<SessionStore> sessionStoreProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<LegalStorage> legalStorageProvider, Provider<HalManager> halManagerProvider, Provider<MachineConnectionWrapper> connectionManagerProvider) {
		return new EulaAcceptanceViewModel_Factory(userSessionServiceProvider, sessionStoreProvider, legacyAnalyticsMgrProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, legalStorageProvider, halManagerProvider, connectionManagerProvider);
	}

	/**
	 * Lets a caller supply the eight objects directly. Because all eight parameter types are
	 * distinct, a reordered argument list is rejected by the compiler.
	 */
	public static EulaAcceptanceViewModel newInstance(UserSessionService userSessionService, SessionStore sessionStore, LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager, CompositeTracker jrnyEventTracker, LegalStorage legalStorage, HalManager halManager, MachineConnectionWrapper connectionManager) {
		return new EulaAcceptanceViewModel(userSessionService, sessionStore, legacyAnalyticsMgr, interactionListenerManager, jrnyEventTracker, legalStorage, halManager, connectionManager);
	}

	@Override
	public EulaAcceptanceViewModel get() {
		// Arguments are evaluated left to right, so userSessionServiceProvider is queried first
		// and connectionManagerProvider last. An exception from, say, the fifth source
		// (jrnyEventTrackerProvider) stops the call before the last three are queried and before
		// any view model exists.
		return newInstance(userSessionServiceProvider.get(), sessionStoreProvider.get(), legacyAnalyticsMgrProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), legalStorageProvider.get(), halManagerProvider.get(), connectionManagerProvider.get());
	}
}
