/*
 * Produces ConnectStravaViewModel objects in two stages: the constructor takes only the
 * StravaManager, and the remaining dependencies are assigned on the finished object. get builds
 * the instance through newInstance. It then sets the authentication handler through
 * ServiceAuthenticationViewModel_MembersInjector and the analytics manager through
 * ConnectStravaViewModel_MembersInjector before returning the object. All three providers are read
 * only inside get.
 */
package com.quamelia.evritix.viewmodel.strava;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.strava.StravaManager;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import javax.inject.Provider;

public final class ConnectStravaViewModel_Factory implements Provider {
    private final Provider<StravaManager> stravaManagerProvider;

    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    /**
     * Read only after construction, during the assignment step that follows newInstance.
     */
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    public ConnectStravaViewModel_Factory(
            Provider<StravaManager> stravaManagerProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider
    ) {
        this.stravaManagerProvider = stravaManagerProvider;
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    }

    public static ConnectStravaViewModel_Factory create(
            Provider<StravaManager> stravaManagerProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider
    ) {
        return new ConnectStravaViewModel_Factory(
                stravaManagerProvider,
                serviceAuthenticationHandlerProvider,
                legacyAnalyticsMgrProvider
        );
    }

    /**
     * Neither the authentication handler nor the analytics manager is assigned here. A caller that
     * uses this method directly must make both assignments itself, as get does.
     */
    public static ConnectStravaViewModel newInstance(StravaManager stravaManager) {
        return new ConnectStravaViewModel(stravaManager);
    }

    @Override
    public ConnectStravaViewModel get() {
        // Providers are queried in a fixed order: StravaManager, then handler, then analytics
        // manager. The object is returned only after both assignments below have finished.
        ConnectStravaViewModel instance = newInstance(stravaManagerProvider.get());
        // Uses the same handler-assignment routine that StravaAuthViewModel_Factory calls, from
        // the fitbit package.
        ServiceAuthenticationViewModel_MembersInjector
                .injectServiceAuthenticationHandler(
                        instance,
                        serviceAuthenticationHandlerProvider.get()
                );
        // Shares this static method with injectMembers in the members injector, so both paths set
        // the analytics field the same way.
        ConnectStravaViewModel_MembersInjector
                .injectLegacyAnalyticsMgr(
                        instance,
                        legacyAnalyticsMgrProvider.get()
                );
        return instance;
    }
}
