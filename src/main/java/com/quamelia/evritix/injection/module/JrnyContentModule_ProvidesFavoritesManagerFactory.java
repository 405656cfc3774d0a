/*
 * Produces a FavoritesManager from a JrnyContentManager through JrnyContentModule, in the same
 * shape as the CompletedManager factory in this package. get() resolves the JrnyContentManager on
 * each call and passes it to the static providesFavoritesManager, which calls the module and
 * null-checks the result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.sub.FavoritesManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesFavoritesManagerFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<JrnyContentManager> jrnyContentManagerProvider;

    public JrnyContentModule_ProvidesFavoritesManagerFactory(JrnyContentModule jrnyContentModule, Provider<JrnyContentManager> jrnyContentManagerProvider) {
        this.module = jrnyContentModule;
        this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    }

    @Override
    public FavoritesManager get() {
        return providesFavoritesManager(this.module, this.jrnyContentManagerProvider.get());
    }

    public static JrnyContentModule_ProvidesFavoritesManagerFactory create(JrnyContentModule jrnyContentModule, Provider<JrnyContentManager> jrnyContentManagerProvider) {
        return new JrnyContentModule_ProvidesFavoritesManagerFactory(jrnyContentModule, jrnyContentManagerProvider);
    }

    /**
     * Static entry point for callers that already hold a JrnyContentManager. Dagger's checkNotNull
     * turns a null module result into a NullPointerException.
     */
    public static FavoritesManager providesFavoritesManager(JrnyContentModule jrnyContentModule, JrnyContentManager jrnyContentManager) {
        return Preconditions.checkNotNull(jrnyContentModule.providesFavoritesManager(jrnyContentManager));
    }
}
