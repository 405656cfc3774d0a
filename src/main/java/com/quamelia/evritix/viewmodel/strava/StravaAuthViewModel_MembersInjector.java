/*
 * Assigns the authentication handler to an already built StravaAuthViewModel. The provider is read
 * on each injectMembers call, and the write itself goes through the shared
 * ServiceAuthenticationViewModel_MembersInjector routine. The interactor is not touched here,
 * because it arrives through the constructor.
 */
package com.quamelia.evritix.viewmodel.strava;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StravaAuthViewModel_MembersInjector implements MembersInjector<StravaAuthViewModel> {
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public StravaAuthViewModel_MembersInjector(
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static MembersInjector<StravaAuthViewModel> create(
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new StravaAuthViewModel_MembersInjector(serviceAuthenticationHandlerProvider);
    }

    @Override
    public void injectMembers(StravaAuthViewModel instance) {
        ServiceAuthenticationViewModel_MembersInjector
                .injectServiceAuthenticationHandler(
                        instance,
                        serviceAuthenticationHandlerProvider.get()
                );
    }
}
