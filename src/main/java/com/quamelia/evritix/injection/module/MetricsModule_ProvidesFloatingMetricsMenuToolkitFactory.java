/*
 * Assembles a FloatingMetricsMenuToolkit from five dependencies: a Context, an
 * ActiveWorkoutMetricsManager, a HeartRateConnectionWrapper, a HeadphonesConnectionManager and a
 * HeadphonesManager. Each comes from its own provider when get() runs and is passed in that order
 * to MetricsModule.providesFloatingMetricsMenuToolkit. The ActiveWorkoutMetricsManager dependency
 * is the same type that the providesActiveWorkoutMetricsManager factory yields. The constructor
 * and create hold only the module and providers, so nothing is built until a toolkit is requested.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMenuToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory implements Provider<FloatingMetricsMenuToolkit> {
    private final MetricsModule module;
    private final Provider<Context> contextProvider;
    /**
     * Asked for a manager on every get(). Whether that manager is shared with other toolkits
     * depends on the provider supplied.
     */
    private final Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider;
    /**
     * This field holds HeartRateConnectionWrapper values, which get() passes as the module's
     * heartRateConnectionWrapper argument.
     */
    private final Provider<HeartRateConnectionWrapper> hrDeviceManagerProvider;
    private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;
    private final Provider<HeadphonesManager> headphonesManagerProvider;

    /**
     * The parameter order must match the field assignments and the module method's argument order.
     * Swapping the two headphone providers would not compile, because their types differ.
     */
    public MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider, Provider<HeartRateConnectionWrapper> hrDeviceManagerProvider, Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider, Provider<HeadphonesManager> headphonesManagerProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
        this.activeWorkoutMetricsManagerProvider = activeWorkoutMetricsManagerProvider;
        this.hrDeviceManagerProvider = hrDeviceManagerProvider;
        this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
        this.headphonesManagerProvider = headphonesManagerProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider, Provider<HeartRateConnectionWrapper> hrDeviceManagerProvider, Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider, Provider<HeadphonesManager> headphonesManagerProvider) {
        return new MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory(metricsModule, contextProvider, activeWorkoutMetricsManagerProvider, hrDeviceManagerProvider, headphonesConnectionManagerProvider, headphonesManagerProvider);
    }

    public static FloatingMetricsMenuToolkit providesFloatingMetricsMenuToolkit(MetricsModule metricsModule, Context context, ActiveWorkoutMetricsManager activeWorkoutMetricsManager, HeartRateConnectionWrapper heartRateConnectionWrapper, HeadphonesConnectionManager headphonesConnectionManager, HeadphonesManager headphonesManager) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null, so a
        // menu toolkit returned from here is never null.
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsMenuToolkit(context, activeWorkoutMetricsManager, heartRateConnectionWrapper, headphonesConnectionManager, headphonesManager));
    }

    @Override
    public FloatingMetricsMenuToolkit get() {
        // All five providers are queried in declaration order on every call, and the module method
        // is invoked again each time. No toolkit is kept between calls.
        return providesFloatingMetricsMenuToolkit(this.module, this.contextProvider.get(), this.activeWorkoutMetricsManagerProvider.get(), this.hrDeviceManagerProvider.get(), this.headphonesConnectionManagerProvider.get(), this.headphonesManagerProvider.get());
    }
}
