/*
 * Wraps StravaModule.provideStravaAuthInteractor as a Provider. get() obtains a StravaAuthManager
 * from its provider and hands it to the module. The static provide method does the same for a
 * caller that already has the manager, and both routes reject a null interactor.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.strava.StravaAuthManager;
import com.quamelia.evritix.viewmodel.strava.StravaAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideStravaAuthInteractorFactory
        implements Provider<StravaAuthInteractor> {
    private final StravaModule module;

    private final Provider<StravaAuthManager> stravaAuthManagerProvider;

    public StravaModule_ProvideStravaAuthInteractorFactory(StravaModule module,
            Provider<StravaAuthManager> stravaAuthManagerProvider) {
        this.module = module;
        this.stravaAuthManagerProvider = stravaAuthManagerProvider;
    }

    public static StravaModule_ProvideStravaAuthInteractorFactory create(StravaModule module,
            Provider<StravaAuthManager> stravaAuthManagerProvider) {
        return new StravaModule_ProvideStravaAuthInteractorFactory(module, stravaAuthManagerProvider);
    }

    public static StravaAuthInteractor provideStravaAuthInteractor(StravaModule instance,
            StravaAuthManager stravaAuthManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideStravaAuthInteractor(stravaAuthManager));
    }

    @Override
    public StravaAuthInteractor get() {
        // Each call builds a new interactor through the module around whatever auth manager the
        // provider returns then; this class keeps no state beyond its module and provider.
        return provideStravaAuthInteractor(module, stravaAuthManagerProvider.get());
    }
}
