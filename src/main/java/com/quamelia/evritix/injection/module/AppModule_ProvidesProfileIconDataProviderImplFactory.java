/*
 * Produces a ProfileDataProvider by taking a SessionStore and a ProfileIconManager from their
 * Providers in get(), feeding them to the AppModule's providesProfileIconDataProviderImpl, and
 * rejecting a null result. The declared return type is the ProfileDataProvider interface, so
 * callers do not learn which implementation the module returns.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.ProfileIconManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesProfileIconDataProviderImplFactory implements Provider {
    private final AppModule module;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<ProfileIconManager> profileIconManagerProvider;

    /**
     * Stores both Providers without querying them; resolution waits until get().
     */
    public AppModule_ProvidesProfileIconDataProviderImplFactory(AppModule module,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ProfileIconManager> profileIconManagerProvider) {
        this.module = module;
        this.sessionStoreProvider = sessionStoreProvider;
        this.profileIconManagerProvider = profileIconManagerProvider;
    }

    public static AppModule_ProvidesProfileIconDataProviderImplFactory create(AppModule module,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ProfileIconManager> profileIconManagerProvider) {
        return new AppModule_ProvidesProfileIconDataProviderImplFactory(module, sessionStoreProvider,
                profileIconManagerProvider);
    }

    /**
     * Takes resolved values, so it can be used without any Providers. A null from the module
     * becomes a NullPointerException from Preconditions.checkNotNullFromProvides rather than a
     * returned null.
     */
    public static ProfileDataProvider providesProfileIconDataProviderImpl(AppModule instance,
            SessionStore sessionStore, ProfileIconManager profileIconManager) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesProfileIconDataProviderImpl(sessionStore, profileIconManager));
    }

    @Override
    public ProfileDataProvider get() {
        // The SessionStore is obtained before the ProfileIconManager because arguments are
        // evaluated left to right. If the first lookup throws, the second is never made.
        return providesProfileIconDataProviderImpl(module, sessionStoreProvider.get(),
                profileIconManagerProvider.get());
    }
}
