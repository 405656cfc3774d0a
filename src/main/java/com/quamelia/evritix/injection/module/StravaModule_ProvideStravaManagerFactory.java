/*
 * Supplies a StravaManager by passing a StravaAuthManager from its provider to
 * StravaModule.provideStravaManager, with the usual non-null check on the module's result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.strava.StravaAuthManager;
import com.quamelia.evritix.strava.StravaManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class StravaModule_ProvideStravaManagerFactory implements Provider<StravaManager> {
    private final StravaModule module;

    private final Provider<StravaAuthManager> authManagerProvider;

    public StravaModule_ProvideStravaManagerFactory(StravaModule module,
            Provider<StravaAuthManager> authManagerProvider) {
        this.module = module;
        this.authManagerProvider = authManagerProvider;
    }

    public static StravaModule_ProvideStravaManagerFactory create(StravaModule module,
            Provider<StravaAuthManager> authManagerProvider) {
        return new StravaModule_ProvideStravaManagerFactory(module, authManagerProvider);
    }

    public static StravaManager provideStravaManager(StravaModule instance,
            StravaAuthManager authManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideStravaManager(authManager));
    }

    @Override
    public StravaManager get() {
        // The auth manager is resolved at call time, so this manager depends on the whole chain
        // behind the auth manager: context and the config, preferences and auth repositories.
        return provideStravaManager(module, authManagerProvider.get());
    }
}
