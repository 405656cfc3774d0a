/*
 * Supplies ContentUpdateNotifier from JrnyContentModule with no other dependencies. get() calls
 * the static providesContentUpdateNotifier, which invokes the module's no-argument method and
 * null-checks the result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesContentUpdateNotifierFactory implements Provider {
    private final JrnyContentModule module;

    public JrnyContentModule_ProvidesContentUpdateNotifierFactory(JrnyContentModule jrnyContentModule) {
        this.module = jrnyContentModule;
    }

    @Override
    public ContentUpdateNotifier get() {
        return providesContentUpdateNotifier(this.module);
    }

    public static JrnyContentModule_ProvidesContentUpdateNotifierFactory create(JrnyContentModule jrnyContentModule) {
        return new JrnyContentModule_ProvidesContentUpdateNotifierFactory(jrnyContentModule);
    }

    /**
     * Throws NullPointerException if the module returns null. No instance is cached, so each call
     * reaches the module.
     */
    public static ContentUpdateNotifier providesContentUpdateNotifier(JrnyContentModule jrnyContentModule) {
        return Preconditions.checkNotNull(jrnyContentModule.providesContentUpdateNotifier());
    }
}
