/*
 * Yields a FloatingMetricsMessageToolkit by passing the Context from its provider to
 * MetricsModule.providesFloatingMetricsMessageToolkit on each get(), with a non-null check on the
 * result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMessageToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory implements Provider<FloatingMetricsMessageToolkit> {
    private final MetricsModule module;
    /**
     * This is the only dependency. It is resolved at get() time rather than when the factory is
     * built.
     */
    private final Provider<Context> contextProvider;

    public MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider) {
        return new MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory(metricsModule, contextProvider);
    }

    public static FloatingMetricsMessageToolkit providesFloatingMetricsMessageToolkit(MetricsModule metricsModule, Context context) {
        // Throws NullPointerException when the module returns null instead of a toolkit.
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsMessageToolkit(context));
    }

    @Override
    public FloatingMetricsMessageToolkit get() {
        // No instance is stored, so each call asks for a Context and runs the module method again.
        return providesFloatingMetricsMessageToolkit(this.module, this.contextProvider.get());
    }
}
