/*
 * Produces a CompletedManager by passing a JrnyContentManager to JrnyContentModule. get() first
 * resolves the JrnyContentManager from its provider, then calls the static
 * providesCompletedManager, which wraps the module call in Dagger's null check. Nothing is cached
 * here, so each get() asks both the provider and the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.sub.CompletedManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesCompletedManagerFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<JrnyContentManager> jrnyContentManagerProvider;

    public JrnyContentModule_ProvidesCompletedManagerFactory(JrnyContentModule jrnyContentModule, Provider<JrnyContentManager> jrnyContentManagerProvider) {
        this.module = jrnyContentModule;
        this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    }

    @Override
    public CompletedManager get() {
        return providesCompletedManager(this.module, this.jrnyContentManagerProvider.get());
    }

    public static JrnyContentModule_ProvidesCompletedManagerFactory create(JrnyContentModule jrnyContentModule, Provider<JrnyContentManager> jrnyContentManagerProvider) {
        return new JrnyContentModule_ProvidesCompletedManagerFactory(jrnyContentModule, jrnyContentManagerProvider);
    }

    /**
     * Usable without a factory instance when the JrnyContentManager is already at hand. A null
     * return from the module raises NullPointerException.
     */
    public static CompletedManager providesCompletedManager(JrnyContentModule jrnyContentModule, JrnyContentManager jrnyContentManager) {
        return Preconditions.checkNotNull(jrnyContentModule.providesCompletedManager(jrnyContentManager));
    }
}
