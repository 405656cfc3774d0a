/*
 * Turns a FirebaseConfigRepositoryProvider into a FirebaseConfigRepository by resolving it from
 * providerProvider and passing it to AppModule.providesFirebaseConfigRepository. The module's
 * result is null-checked. Each get() resolves the provider and calls the module again, with
 * nothing stored between calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesFirebaseConfigRepositoryFactory implements Provider<FirebaseConfigRepository> {
    private final AppModule module;

    /**
     * The value this supplies is itself of a type named FirebaseConfigRepositoryProvider, the same
     * type AppModule_ProvidesFirebaseConfigProviderFactory produces. It is resolved once per
     * get().
     */
    private final Provider<FirebaseConfigRepositoryProvider> providerProvider;

    public AppModule_ProvidesFirebaseConfigRepositoryFactory(AppModule module,
                                                             Provider<FirebaseConfigRepositoryProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static AppModule_ProvidesFirebaseConfigRepositoryFactory create(AppModule module,
                                                                           Provider<FirebaseConfigRepositoryProvider> providerProvider) {
        return new AppModule_ProvidesFirebaseConfigRepositoryFactory(module, providerProvider);
    }

    public static FirebaseConfigRepository providesFirebaseConfigRepository(AppModule module,
                                                                            FirebaseConfigRepositoryProvider provider) {
        return Preconditions.checkNotNull(module.providesFirebaseConfigRepository(provider));
    }

    @Override
    public FirebaseConfigRepository get() {
        // The provider is resolved before the module runs. Any exception it throws propagates out
        // of get() unchanged.
        return providesFirebaseConfigRepository(module, providerProvider.get());
    }
}
