/*
 * Supplies a MetricsConfigurationProvider that MetricsModule builds from four MetricsConfigurator
 * instances, each drawn from its own provider on every get(). Because all four dependencies share
 * one type, the compiler only ensures that four configurators arrive, not which is which. The
 * constructor, create, the static providesMetricsConfigurator method and get() must therefore all
 * keep the same order: floating-bar, program-tach, video, then etw configurator.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.metrics.MetricsConfigurationProvider;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesMetricsConfiguratorFactory implements Provider<MetricsConfigurationProvider> {

    private final MetricsModule module;

    /**
     * First of four providers of the same type; since the type checker cannot tell them apart,
     * swapping two of them anywhere in this class still compiles and hands the module the wrong
     * configurator.
     */
    private final Provider<MetricsConfigurator> floatingBarMetricsConfiguratorProvider;

    private final Provider<MetricsConfigurator> programTachMetricsConfiguratorProvider;

    private final Provider<MetricsConfigurator> videoMetricsConfiguratorProvider;

    private final Provider<MetricsConfigurator> etwMetricsConfiguratorProvider;

    /**
     * Stores the four providers in the order given without checking them; whoever calls this
     * constructor, or create, decides which configurator lands in which role.
     */
    public MetricsModule_ProvidesMetricsConfiguratorFactory(MetricsModule module,
                                                            Provider<MetricsConfigurator> floatingBarMetricsConfiguratorProvider,
                                                            Provider<MetricsConfigurator> programTachMetricsConfiguratorProvider,
                                                            Provider<MetricsConfigurator> videoMetricsConfiguratorProvider,
                                                            Provider<MetricsConfigurator> etwMetricsConfiguratorProvider) {
        this.module = module;
        this.floatingBarMetricsConfiguratorProvider = floatingBarMetricsConfiguratorProvider;
        this.programTachMetricsConfiguratorProvider = programTachMetricsConfiguratorProvider;
        this.videoMetricsConfiguratorProvider = videoMetricsConfiguratorProvider;
        this.etwMetricsConfiguratorProvider = etwMetricsConfiguratorProvider;
    }

    public static MetricsModule_ProvidesMetricsConfiguratorFactory create(MetricsModule module,
                                                                          Provider<MetricsConfigurator> floatingBarMetricsConfiguratorProvider,
                                                                          Provider<MetricsConfigurator> programTachMetricsConfiguratorProvider,
                                                                          Provider<MetricsConfigurator> videoMetricsConfiguratorProvider,
                                                                          Provider<MetricsConfigurator> etwMetricsConfiguratorProvider) {
        return new MetricsModule_ProvidesMetricsConfiguratorFactory(
                module,
                floatingBarMetricsConfiguratorProvider,
                programTachMetricsConfiguratorProvider,
                videoMetricsConfiguratorProvider,
                etwMetricsConfiguratorProvider
        );
    }

    /**
     * Callers that already hold the four configurators can use this directly; a null result from
     * the module becomes a NullPointerException rather than being returned.
     */
    public static MetricsConfigurationProvider providesMetricsConfigurator(
            MetricsModule instance,
            MetricsConfigurator floatingBarMetricsConfigurator,
            MetricsConfigurator programTachMetricsConfigurator,
            MetricsConfigurator videoMetricsConfigurator,
            MetricsConfigurator etwMetricsConfigurator) {
        // The arguments are passed positionally to the module method, so this order must match its
        // parameter order; the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
                instance.providesMetricsConfigurator(
                        floatingBarMetricsConfigurator,
                        programTachMetricsConfigurator,
                        videoMetricsConfigurator,
                        etwMetricsConfigurator
                )
        );
    }

    @Override
    public MetricsConfigurationProvider get() {
        // Resolves the four configurators left to right, in the order floating bar, program tach,
        // video, etw, then asks the module to combine them; a new module call is made on every
        // get().
        return providesMetricsConfigurator(
                module,
                floatingBarMetricsConfiguratorProvider.get(),
                programTachMetricsConfiguratorProvider.get(),
                videoMetricsConfiguratorProvider.get(),
                etwMetricsConfiguratorProvider.get()
        );
    }
}
