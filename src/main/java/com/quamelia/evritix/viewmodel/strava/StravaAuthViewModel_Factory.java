/*
 * Produces StravaAuthViewModel objects. The StravaAuthInteractor goes into the constructor, and
 * the authentication handler is assigned afterwards. That assignment uses the same
 * ServiceAuthenticationViewModel_MembersInjector routine the Strava connect factory uses. Both
 * providers are stored at creation and read only inside get.
 */
package com.quamelia.evritix.viewmodel.strava;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import javax.inject.Provider;

public final class StravaAuthViewModel_Factory implements Provider {
    private final Provider<StravaAuthInteractor> stravaAuthInteractorProvider;

    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public StravaAuthViewModel_Factory(
            Provider<StravaAuthInteractor> stravaAuthInteractorProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider
    ) {
        this.stravaAuthInteractorProvider = stravaAuthInteractorProvider;
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static StravaAuthViewModel_Factory create(
            Provider<StravaAuthInteractor> stravaAuthInteractorProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider
    ) {
        return new StravaAuthViewModel_Factory(
                stravaAuthInteractorProvider,
                serviceAuthenticationHandlerProvider
        );
    }

    /**
     * Sets only the interactor, so an instance obtained from this method alone lacks the handler
     * that get adds.
     */
    public static StravaAuthViewModel newInstance(StravaAuthInteractor stravaAuthInteractor) {
        return new StravaAuthViewModel(stravaAuthInteractor);
    }

    @Override
    public StravaAuthViewModel get() {
        // The interactor provider is read before the handler provider. The object is returned only
        // after the handler is assigned.
        StravaAuthViewModel instance = newInstance(stravaAuthInteractorProvider.get());
        ServiceAuthenticationViewModel_MembersInjector
                .injectServiceAuthenticationHandler(
                        instance,
                        serviceAuthenticationHandlerProvider.get()
                );
        return instance;
    }
}
