/*
 * Supplies the MetricsConfigurator that MetricsModule builds from a SettingsManager, resolving the
 * SettingsManager from its provider on each get() and passing it to
 * providesProgramTachMetricsConfigurator.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory implements Provider<MetricsConfigurator> {

    private final MetricsModule module;

    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * No null checks here; a null provider fails on the first get().
     */
    public MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory(MetricsModule module, Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory create(MetricsModule module, Provider<SettingsManager> settingsManagerProvider) {
        return new MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory(module, settingsManagerProvider);
    }

    public static MetricsConfigurator providesProgramTachMetricsConfigurator(MetricsModule instance, SettingsManager settingsManager) {
        // SettingsManager is passed straight to the module, and the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providesProgramTachMetricsConfigurator(settingsManager));
    }

    @Override
    public MetricsConfigurator get() {
        // This returns the same type as the other configurator factories, so whether its result
        // fills the program-tach slot of MetricsModule_ProvidesMetricsConfiguratorFactory depends
        // on how the providers are wired, not on its type.
        return providesProgramTachMetricsConfigurator(module, settingsManagerProvider.get());
    }
}
