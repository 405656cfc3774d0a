/*
 * Fills the two field-injected dependencies of an already constructed ConnectStravaViewModel. As a
 * Dagger MembersInjector, injectMembers reads both providers. It assigns the authentication
 * handler first, through the shared ServiceAuthenticationViewModel_MembersInjector, and then the
 * analytics manager. ConnectStravaViewModel_Factory also calls the static
 * injectLegacyAnalyticsMgr.
 */
package com.quamelia.evritix.viewmodel.strava;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectStravaViewModel_MembersInjector implements MembersInjector<ConnectStravaViewModel> {
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    public ConnectStravaViewModel_MembersInjector(
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider
    ) {
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    }

    /**
     * Returns the injector typed as its MembersInjector interface; each call creates a new object.
     */
    public static MembersInjector<ConnectStravaViewModel> create(
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider
    ) {
        return new ConnectStravaViewModel_MembersInjector(
                serviceAuthenticationHandlerProvider,
                legacyAnalyticsMgrProvider
        );
    }

    /**
     * Writes the field directly, so legacyAnalyticsMgr must stay visible within this package. It
     * overwrites any earlier value, and a null argument leaves the field null.
     */
    public static void injectLegacyAnalyticsMgr(
            ConnectStravaViewModel instance, LegacyAnalyticsMgr legacyAnalyticsMgr) {
        instance.legacyAnalyticsMgr = legacyAnalyticsMgr;
    }

    @Override
    public void injectMembers(ConnectStravaViewModel instance) {
        ServiceAuthenticationViewModel_MembersInjector
                .injectServiceAuthenticationHandler(
                        instance,
                        serviceAuthenticationHandlerProvider.get()
                );
        injectLegacyAnalyticsMgr(
                instance,
                legacyAnalyticsMgrProvider.get()
        );
    }
}
