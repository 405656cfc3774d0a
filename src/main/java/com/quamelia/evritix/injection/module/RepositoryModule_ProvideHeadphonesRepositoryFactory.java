/*
 * Supplies a HeadphonesRepository by calling RepositoryModule.provideHeadphonesRepository, which
 * takes no dependencies, and rejects a null result with Dagger's non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideHeadphonesRepositoryFactory
        implements Provider {
    private final RepositoryModule module;

    public RepositoryModule_ProvideHeadphonesRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public HeadphonesRepository get() {
        // Nothing is cached here, so every call asks the module again. Whether callers share one
        // repository depends on the module or the enclosing scope.
        return provideHeadphonesRepository(module);
    }

    public static RepositoryModule_ProvideHeadphonesRepositoryFactory create(
            RepositoryModule module) {
        return new RepositoryModule_ProvideHeadphonesRepositoryFactory(module);
    }

    public static HeadphonesRepository provideHeadphonesRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideHeadphonesRepository());
    }
}
