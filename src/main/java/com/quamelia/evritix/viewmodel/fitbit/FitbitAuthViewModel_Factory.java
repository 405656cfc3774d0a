/*
 * Builds FitbitAuthViewModel with a FitbitAuthInteractor as its only constructor argument. get()
 * then assigns the service authentication handler through
 * ServiceAuthenticationViewModel_MembersInjector. A view model produced by newInstance alone still
 * has its handler unset.
 */
package com.quamelia.evritix.viewmodel.fitbit;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

public final class FitbitAuthViewModel_Factory implements Provider {
    private final Provider<FitbitAuthInteractor> fitbitAuthInteractorProvider;
    private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

    public FitbitAuthViewModel_Factory(Provider<FitbitAuthInteractor> fitbitAuthInteractorProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        this.fitbitAuthInteractorProvider = fitbitAuthInteractorProvider;
        this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    }

    public static FitbitAuthViewModel_Factory create(
            Provider<FitbitAuthInteractor> fitbitAuthInteractorProvider,
            Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider) {
        return new FitbitAuthViewModel_Factory(fitbitAuthInteractorProvider, serviceAuthenticationHandlerProvider);
    }

    /**
     * Skips field injection. Pair it with FitbitAuthViewModel_MembersInjector when the handler is
     * needed.
     */
    public static FitbitAuthViewModel newInstance(FitbitAuthInteractor fitbitAuthInteractor) {
        return new FitbitAuthViewModel(fitbitAuthInteractor);
    }

    @Override
    public FitbitAuthViewModel get() {
        // The instance must exist before the handler can be written, so these two steps cannot be
        // reversed. The handler is therefore absent while the constructor runs.
        FitbitAuthViewModel instance = newInstance(fitbitAuthInteractorProvider.get());
        ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
        return instance;
    }
}
