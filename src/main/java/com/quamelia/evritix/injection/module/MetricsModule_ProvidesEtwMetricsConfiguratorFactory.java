/*
 * Yields a MetricsConfigurator by taking a SettingsManager from its provider and passing it to
 * MetricsModule.providesEtwMetricsConfigurator. The result is checked so that it is never null.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesEtwMetricsConfiguratorFactory implements Provider<MetricsConfigurator> {
    private final MetricsModule module;
    /**
     * Queried once per get() call. The SettingsManager is resolved lazily, not at construction.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    public MetricsModule_ProvidesEtwMetricsConfiguratorFactory(MetricsModule metricsModule, Provider<SettingsManager> settingsManagerProvider) {
        this.module = metricsModule;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MetricsModule_ProvidesEtwMetricsConfiguratorFactory create(MetricsModule metricsModule, Provider<SettingsManager> settingsManagerProvider) {
        return new MetricsModule_ProvidesEtwMetricsConfiguratorFactory(metricsModule, settingsManagerProvider);
    }

    public static MetricsConfigurator providesEtwMetricsConfigurator(MetricsModule metricsModule, SettingsManager settingsManager) {
        // NullPointerException is thrown if providesEtwMetricsConfigurator returns null.
        return Preconditions.checkNotNull(metricsModule.providesEtwMetricsConfigurator(settingsManager));
    }

    @Override
    public MetricsConfigurator get() {
        // Nothing is stored between calls, so every get() asks for a SettingsManager and builds
        // through the module again.
        return providesEtwMetricsConfigurator(this.module, this.settingsManagerProvider.get());
    }
}
