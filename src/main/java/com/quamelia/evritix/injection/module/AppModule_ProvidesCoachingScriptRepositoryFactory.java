/*
 * Yields a CoachingScriptRepository by resolving an ApiWrapper from its provider on each get() and
 * passing it to AppModule.providesCoachingScriptRepository. A null result from the module becomes
 * a NullPointerException. Nothing is cached here, so every call reaches the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesCoachingScriptRepositoryFactory implements Provider<CoachingScriptRepository> {
    private final AppModule module;
    private final Provider<ApiWrapper> apiWrapperProvider;

    public AppModule_ProvidesCoachingScriptRepositoryFactory(AppModule module, Provider<ApiWrapper> apiWrapperProvider) {
        this.module = module;
        this.apiWrapperProvider = apiWrapperProvider;
    }

    public static AppModule_ProvidesCoachingScriptRepositoryFactory create(AppModule module, Provider<ApiWrapper> apiWrapperProvider) {
        return new AppModule_ProvidesCoachingScriptRepositoryFactory(module, apiWrapperProvider);
    }

    public static CoachingScriptRepository providesCoachingScriptRepository(AppModule module, ApiWrapper apiWrapper) {
        return Preconditions.checkNotNull(module.providesCoachingScriptRepository(apiWrapper));
    }

    @Override
    public CoachingScriptRepository get() {
        // One apiWrapperProvider lookup per call, then delegation to the static method, which
        // performs the null check.
        return providesCoachingScriptRepository(module, apiWrapperProvider.get());
    }
}
