/*
 * Supplies the okhttp Authenticator that ApiModule.provideFitbitAuthenticator makes from a
 * FitbitConfigRepository, a FitbitPreferencesRepository and a FitbitAuthApi. The constructor and
 * create only store the module and three Providers, and nothing is resolved until get(). That
 * method pulls one value from each Provider and hands them to the static
 * provideFitbitAuthenticator. There, Dagger's checkNotNullFromProvides turns a null Authenticator
 * from the module into a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.FitbitAuthApi;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;

import javax.inject.Provider;

import okhttp3.Authenticator;

import dagger.internal.Preconditions;

public final class ApiModule_ProvideFitbitAuthenticatorFactory implements Provider {
    private final ApiModule module;
    private final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider;
    /**
     * Named for the token repository parameter of the module method, but it yields a
     * FitbitPreferencesRepository, which fills the second argument of provideFitbitAuthenticator.
     */
    private final Provider<FitbitPreferencesRepository> tokenRepositoryProvider;
    private final Provider<FitbitAuthApi> fitbitAuthApiProvider;
    
    public ApiModule_ProvideFitbitAuthenticatorFactory(final ApiModule module, final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider, final Provider<FitbitPreferencesRepository> tokenRepositoryProvider, final Provider<FitbitAuthApi> fitbitAuthApiProvider) {
        this.module = module;
        this.fitbitConfigRepositoryProvider = fitbitConfigRepositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.fitbitAuthApiProvider = fitbitAuthApiProvider;
    }
    
    public static ApiModule_ProvideFitbitAuthenticatorFactory create(final ApiModule module, final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider, final Provider<FitbitPreferencesRepository> tokenRepositoryProvider, final Provider<FitbitAuthApi> fitbitAuthApiProvider) {
        return new ApiModule_ProvideFitbitAuthenticatorFactory(module, fitbitConfigRepositoryProvider, tokenRepositoryProvider, fitbitAuthApiProvider);
    }
    
    public static Authenticator provideFitbitAuthenticator(final ApiModule module, final FitbitConfigRepository fitbitConfigRepository, final FitbitPreferencesRepository tokenRepository, final FitbitAuthApi fitbitAuthApi) {
        return Preconditions.checkNotNullFromProvides(module.provideFitbitAuthenticator(fitbitConfigRepository, tokenRepository, fitbitAuthApi));
    }
    
    @Override
    public Authenticator get() {
        // Arguments are evaluated left to right, so the config, preferences and auth API Providers
        // are queried in that order on every call; this class keeps no Authenticator between
        // calls.
        return provideFitbitAuthenticator(module, fitbitConfigRepositoryProvider.get(), tokenRepositoryProvider.get(), fitbitAuthApiProvider.get());
    }
}
