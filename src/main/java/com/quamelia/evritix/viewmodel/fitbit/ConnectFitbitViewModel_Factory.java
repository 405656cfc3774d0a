/*
 * Creates ConnectFitbitViewModel in two stages. First, newInstance runs the constructor with the
 * Fitbit manager and the legacy analytics manager. Then get() sets the service authentication
 * handler through the shared ServiceAuthenticationViewModel injector. The handler is not a
 * constructor argument, so an instance has it only after get() has completed both steps.
 */
package com.quamelia.evritix.viewmodel.fitbit;

import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

public final class ConnectFitbitViewModel_Factory implements Provider {
    private final Provider<FitbitManager> fitbitManagerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public ConnectFitbitViewModel_Factory(Provider<FitbitManager> fitbitManagerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.fitbitManagerProvider = fitbitManagerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static ConnectFitbitViewModel_Factory create(Provider<FitbitManager> fitbitManagerProvider,
            Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new ConnectFitbitViewModel_Factory(fitbitManagerProvider, legacyAnalyticsMgrProvider, serviceAuthenticationHandlerProvider);
    }

    /**
     * Only runs the constructor. The view model built here has no authentication handler until one
     * is injected, for example with ConnectFitbitViewModel_MembersInjector.
     */
    public static ConnectFitbitViewModel newInstance(FitbitManager fitbitManager,
            LegacyAnalyticsMgr legacyAnalyticsMgr) {
        return new ConnectFitbitViewModel(fitbitManager, legacyAnalyticsMgr);
    }

    @Override
    public ConnectFitbitViewModel get() {
        ConnectFitbitViewModel instance = newInstance(fitbitManagerProvider.get(), legacyAnalyticsMgrProvider.get());
        // The handler is written only after the constructor has returned. Passing the instance
        // compiles because ConnectFitbitViewModel is a ServiceAuthenticationViewModel.
        ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
        return instance;
    }
}
