/*
 * Fills in the service authentication handler on a FitbitAuthViewModel that already exists, such
 * as one made by FitbitAuthViewModel_Factory.newInstance. It holds only the handler provider and
 * reuses the static setter from ServiceAuthenticationViewModel_MembersInjector, which accepts
 * FitbitAuthViewModel because it is a ServiceAuthenticationViewModel.
 */
package com.quamelia.evritix.viewmodel.fitbit;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FitbitAuthViewModel_MembersInjector implements MembersInjector<FitbitAuthViewModel> {
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public FitbitAuthViewModel_MembersInjector(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static MembersInjector<FitbitAuthViewModel> create(Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new FitbitAuthViewModel_MembersInjector(serviceAuthenticationHandlerProvider);
    }

    /**
     * Resolves the provider once per call. Repeated calls overwrite the handler set by earlier
     * ones.
     */
    @Override
    public void injectMembers(FitbitAuthViewModel instance) {
        ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
    }
}
