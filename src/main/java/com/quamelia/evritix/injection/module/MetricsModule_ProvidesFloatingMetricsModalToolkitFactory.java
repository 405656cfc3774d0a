/*
 * Yields a FloatingMetricsModalToolkit by requesting a Context and a LegacyAnalyticsMgr from their
 * providers when get() runs and handing both to MetricsModule.providesFloatingMetricsModalToolkit.
 * The constructor and create only keep references.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsModalToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsModalToolkitFactory implements Provider<FloatingMetricsModalToolkit> {
    private final MetricsModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried second in get(), after contextProvider, on every call.
     */
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    public MetricsModule_ProvidesFloatingMetricsModalToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsModalToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
        return new MetricsModule_ProvidesFloatingMetricsModalToolkitFactory(metricsModule, contextProvider, legacyAnalyticsMgrProvider);
    }

    public static FloatingMetricsModalToolkit providesFloatingMetricsModalToolkit(MetricsModule metricsModule, Context context, LegacyAnalyticsMgr legacyAnalyticsMgr) {
        // Preconditions.checkNotNull turns a null module result into a NullPointerException, so
        // callers never get a null modal toolkit.
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsModalToolkit(context, legacyAnalyticsMgr));
    }

    @Override
    public FloatingMetricsModalToolkit get() {
        // Every call resolves both dependencies again and reruns the module method. Reuse of the
        // toolkit, if any, is decided by the module, not here.
        return providesFloatingMetricsModalToolkit(this.module, this.contextProvider.get(), this.legacyAnalyticsMgrProvider.get());
    }
}
