/*
 * Sets the service authentication handler on an existing ConnectFitbitViewModel, such as one built
 * by newInstance alone. injectMembers resolves the provider on each call and delegates the
 * assignment to ServiceAuthenticationViewModel_MembersInjector, so the field write is kept in one
 * place.
 */
package com.quamelia.evritix.viewmodel.fitbit;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectFitbitViewModel_MembersInjector implements MembersInjector<ConnectFitbitViewModel> {
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public ConnectFitbitViewModel_MembersInjector(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static MembersInjector<ConnectFitbitViewModel> create(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new ConnectFitbitViewModel_MembersInjector(serviceAuthenticationHandlerProvider);
    }

    /**
     * Calling this again replaces the handler with a freshly resolved provider value.
     */
    @Override
    public void injectMembers(ConnectFitbitViewModel instance) {
        ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
    }
}
