/*
 * Produces AccountLandingViewModel instances from nine dependencies, among them
 * MachineConnectionWrapper, HalManager, SessionStore and SettingsManager. The factory stores a
 * provider for each. get() pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor directly. A new view model is built on each get() call;
 * whether its dependencies are shared is up to the providers.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class AccountLandingViewModel_Factory implements Provider {
    private final Provider<BuildUtils> buildUtilsProvider;
    /**
     * Holds the MachineConnectionWrapper provider, despite the field's name.
     */
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;
    private final Provider<HalManager> halManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<MusicManager> musicManagerProvider;
    private final Provider<NetworkStateManager> networkStateManagerProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * Parameters map by position: provider is the connection wrapper, provider2 is HalManager, and
     * so on through provider9 for BuildUtils. The field declaration order is alphabetical and does
     * not show this mapping. Because all nine types differ, swapping two arguments fails to
     * compile.
     */
    public AccountLandingViewModel_Factory(Provider<MachineConnectionWrapper> provider, Provider<HalManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<NetworkStateManager> provider4, Provider<MusicManager> provider5, Provider<InteractionListenerManager> provider6, Provider<SessionStore> provider7, Provider<SettingsManager> provider8, Provider<BuildUtils> provider9) {
        this.connectionManagerProvider = provider;
        this.halManagerProvider = provider2;
        this.legacyAnalyticsMgrProvider = provider3;
        this.networkStateManagerProvider = provider4;
        this.musicManagerProvider = provider5;
        this.interactionListenerManagerProvider = provider6;
        this.sessionStoreProvider = provider7;
        this.settingsManagerProvider = provider8;
        this.buildUtilsProvider = provider9;
    }

    public static AccountLandingViewModel_Factory create(Provider<MachineConnectionWrapper> provider, Provider<HalManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<NetworkStateManager> provider4, Provider<MusicManager> provider5, Provider<InteractionListenerManager> provider6, Provider<SessionStore> provider7, Provider<SettingsManager> provider8, Provider<BuildUtils> provider9) {
        return new AccountLandingViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes the nine dependencies in the same order as the constructor's providers, so a caller
     * can build the view model without any providers.
     */
    public static AccountLandingViewModel newInstance(MachineConnectionWrapper machineConnectionWrapper, HalManager halManager, LegacyAnalyticsMgr legacyAnalyticsMgr, NetworkStateManager networkStateManager, MusicManager musicManager, InteractionListenerManager interactionListenerManager, SessionStore sessionStore, SettingsManager settingsManager, BuildUtils buildUtils) {
        return new AccountLandingViewModel(machineConnectionWrapper, halManager, legacyAnalyticsMgr, networkStateManager, musicManager, interactionListenerManager, sessionStore, settingsManager, buildUtils);
    }

    @Override // javax.inject.Provider
    public AccountLandingViewModel get() {
        // Each provider is queried once per call, left to right in constructor order. If one
        // throws, no view model is built and the remaining providers are not called.
        return newInstance(this.connectionManagerProvider.get(), this.halManagerProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.networkStateManagerProvider.get(), this.musicManagerProvider.get(), this.interactionListenerManagerProvider.get(), this.sessionStoreProvider.get(), this.settingsManagerProvider.get(), this.buildUtilsProvider.get());
    }
}
