/*
 * Supplies an IfaStore from JrnyContentModule with no dependencies. get() delegates to the static
 * providesIfaStore, which calls the module's no-argument method and null-checks the result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesIfaStoreFactory implements Provider {
    private final JrnyContentModule module;

    public JrnyContentModule_ProvidesIfaStoreFactory(JrnyContentModule jrnyContentModule) {
        this.module = jrnyContentModule;
    }

    @Override
    public IfaStore get() {
        return providesIfaStore(this.module);
    }

    public static JrnyContentModule_ProvidesIfaStoreFactory create(JrnyContentModule jrnyContentModule) {
        return new JrnyContentModule_ProvidesIfaStoreFactory(jrnyContentModule);
    }

    /**
     * A null from the module raises NullPointerException. Each call reaches the module again,
     * since nothing is cached.
     */
    public static IfaStore providesIfaStore(JrnyContentModule jrnyContentModule) {
        return Preconditions.checkNotNull(jrnyContentModule.providesIfaStore());
    }
}
