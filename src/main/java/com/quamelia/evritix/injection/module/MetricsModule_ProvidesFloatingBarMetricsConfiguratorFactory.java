/*
 * Yields a MetricsConfigurator from a SettingsManager in the same way as the Etw configurator
 * factory, but it calls providesFloatingBarMetricsConfigurator. The module method chosen is
 * therefore the only thing that separates the two configurators.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory implements Provider<MetricsConfigurator> {
    private final MetricsModule module;
    /**
     * Resolved on each get(), never during construction.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    public MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory(MetricsModule metricsModule, Provider<SettingsManager> settingsManagerProvider) {
        this.module = metricsModule;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory create(MetricsModule metricsModule, Provider<SettingsManager> settingsManagerProvider) {
        return new MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory(metricsModule, settingsManagerProvider);
    }

    public static MetricsConfigurator providesFloatingBarMetricsConfigurator(MetricsModule metricsModule, SettingsManager settingsManager) {
        // Throws NullPointerException if the module hands back null, so consumers of this
        // configurator never see null.
        return Preconditions.checkNotNull(metricsModule.providesFloatingBarMetricsConfigurator(settingsManager));
    }

    @Override
    public MetricsConfigurator get() {
        // No caching happens here. Repeated calls rerun the module method with whatever
        // SettingsManager the provider returns at that moment.
        return providesFloatingBarMetricsConfigurator(this.module, this.settingsManagerProvider.get());
    }
}
