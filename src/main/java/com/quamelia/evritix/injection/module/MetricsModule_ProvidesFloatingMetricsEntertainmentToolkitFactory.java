/*
 * Creates a FloatingMetricsEntertainmentToolkit by taking a Context, a LauncherBroadcastManager
 * and a MusicManager from their providers at get() time and passing them to
 * MetricsModule.providesFloatingMetricsEntertainmentToolkit. The constructor and create only store
 * references, so no dependency is resolved until a toolkit is requested.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsEntertainmentToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory implements Provider<FloatingMetricsEntertainmentToolkit> {
    private final MetricsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;
    /**
     * This is the last of the three providers queried in get(), after the context and launcher
     * broadcast providers.
     */
    private final Provider<MusicManager> musicManagerProvider;

    /**
     * Arguments are stored as given. A null here is not caught until get() calls through it.
     */
    public MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<MusicManager> musicManagerProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
        this.musicManagerProvider = musicManagerProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<MusicManager> musicManagerProvider) {
        return new MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory(metricsModule, contextProvider, launcherBroadcastManagerProvider, musicManagerProvider);
    }

    public static FloatingMetricsEntertainmentToolkit providesFloatingMetricsEntertainmentToolkit(MetricsModule metricsModule, Context context, LauncherBroadcastManager launcherBroadcastManager, MusicManager musicManager) {
        // Preconditions.checkNotNull makes a null module result throw NullPointerException instead
        // of returning null.
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsEntertainmentToolkit(context, launcherBroadcastManager, musicManager));
    }

    @Override
    public FloatingMetricsEntertainmentToolkit get() {
        // Each invocation asks all three providers again and reruns the module method, because the
        // factory keeps no instance of its own.
        return providesFloatingMetricsEntertainmentToolkit(this.module, this.contextProvider.get(), this.launcherBroadcastManagerProvider.get(), this.musicManagerProvider.get());
    }
}
