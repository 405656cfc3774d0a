/*
 * Holds the one field write used to set the handler on every service authentication view model in
 * this package. The static injectServiceAuthenticationHandler assigns the field directly, and the
 * Fitbit factories and injectors call it for their subtypes. injectMembers is the MembersInjector
 * entry point for instances typed as the base class.
 */
package com.quamelia.evritix.viewmodel.fitbit;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ServiceAuthenticationViewModel_MembersInjector implements MembersInjector<ServiceAuthenticationViewModel> {
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public ServiceAuthenticationViewModel_MembersInjector(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static MembersInjector<ServiceAuthenticationViewModel> create(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new ServiceAuthenticationViewModel_MembersInjector(serviceAuthenticationHandlerProvider);
    }

    /**
     * Writes the field directly, so the field must be accessible from this package. No check is
     * made, so a null handler is stored as it is.
     */
    public static void injectServiceAuthenticationHandler(ServiceAuthenticationViewModel instance,
            ServiceAuthenticationHandler serviceAuthenticationHandler) {
        instance.serviceAuthenticationHandler = serviceAuthenticationHandler;
    }

    @Override
    public void injectMembers(ServiceAuthenticationViewModel instance) {
        injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
    }
}
