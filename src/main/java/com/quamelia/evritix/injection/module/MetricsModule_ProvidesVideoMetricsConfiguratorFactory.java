/*
 * Supplies a MetricsConfigurator from MetricsModule.providesVideoMetricsConfigurator, resolving a
 * SettingsManager on every get(); apart from the module method it calls, it matches the
 * program-tach factory line for line.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Produces the same MetricsConfigurator type as the program-tach factory, so mixing up the two
 * factories during wiring compiles without error.
 */
public final class MetricsModule_ProvidesVideoMetricsConfiguratorFactory implements Provider<com.quamelia.evritix.metrics.config.MetricsConfigurator> {

    private final MetricsModule module;

    private final Provider<SettingsManager> settingsManagerProvider;

    public MetricsModule_ProvidesVideoMetricsConfiguratorFactory(MetricsModule module, Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MetricsModule_ProvidesVideoMetricsConfiguratorFactory create(MetricsModule module, Provider<SettingsManager> settingsManagerProvider) {
        return new MetricsModule_ProvidesVideoMetricsConfiguratorFactory(module, settingsManagerProvider);
    }

    public static com.quamelia.evritix.metrics.config.MetricsConfigurator providesVideoMetricsConfigurator(MetricsModule instance, SettingsManager settingsManager) {
        // Delegates to MetricsModule.providesVideoMetricsConfigurator; the result goes through
        // Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providesVideoMetricsConfigurator(settingsManager));
    }

    @Override
    public com.quamelia.evritix.metrics.config.MetricsConfigurator get() {
        // Each call reaches the module again with a freshly resolved SettingsManager; nothing is
        // cached here.
        return providesVideoMetricsConfigurator(module, settingsManagerProvider.get());
    }
}
