/*
 * Creates a FloatingMetricsErrorModalToolkit from a Context, an AppConfigStorage and a
 * GenericErrorUtil, each pulled from its provider when get() runs, by calling
 * MetricsModule.providesFloatingMetricsErrorModalToolkit. The static method of the same name
 * accepts resolved values directly, and get() delegates to it.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsErrorModalToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory implements Provider<FloatingMetricsErrorModalToolkit> {
    private final MetricsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppConfigStorage> appConfigStorageProvider;
    /**
     * Queried third in get(), after contextProvider and appConfigStorageProvider, following Java's
     * left-to-right argument evaluation.
     */
    private final Provider<GenericErrorUtil> genericErrorUtilProvider;

    /**
     * Keeps references only, with no null checks. Faults in the arguments appear on the first
     * get().
     */
    public MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<GenericErrorUtil> genericErrorUtilProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.genericErrorUtilProvider = genericErrorUtilProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<GenericErrorUtil> genericErrorUtilProvider) {
        return new MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory(metricsModule, contextProvider, appConfigStorageProvider, genericErrorUtilProvider);
    }

    public static FloatingMetricsErrorModalToolkit providesFloatingMetricsErrorModalToolkit(MetricsModule metricsModule, Context context, AppConfigStorage appConfigStorage, GenericErrorUtil genericErrorUtil) {
        // A null returned by the module raises NullPointerException here.
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsErrorModalToolkit(context, appConfigStorage, genericErrorUtil));
    }

    @Override
    public FloatingMetricsErrorModalToolkit get() {
        // Nothing is memoized. Each call resolves the three dependencies again and invokes the
        // module method again.
        return providesFloatingMetricsErrorModalToolkit(this.module, this.contextProvider.get(), this.appConfigStorageProvider.get(), this.genericErrorUtilProvider.get());
    }
}
