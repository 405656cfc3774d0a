/*
 * Builds a FloatingMetricsVolumeToolkit from four dependencies: an Android Context, an
 * AudioPlaybackManager, a VolumeMixManager and a SettingsManager. Each is drawn from its own
 * provider only when get() runs, and then passed to
 * MetricsModule.providesFloatingMetricsAudioToolkit. The constructor and create simply keep the
 * module and the four providers. The static providesFloatingMetricsAudioToolkit takes already
 * resolved values, which lets other code build the toolkit without going through providers.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsVolumeToolkit;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory implements Provider<FloatingMetricsVolumeToolkit> {
    private final MetricsModule module;
    /**
     * All four provider fields are read in declaration order inside get(), because Java evaluates
     * the arguments left to right.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;
    private final Provider<VolumeMixManager> volumeMixManagerProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * No argument is checked here, so a null provider shows up only as a NullPointerException
     * during get().
     */
    public MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.module = metricsModule;
        this.contextProvider = contextProvider;
        this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
        this.volumeMixManagerProvider = volumeMixManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory create(MetricsModule metricsModule, Provider<Context> contextProvider, Provider<AudioPlaybackManager> audioPlaybackManagerProvider, Provider<VolumeMixManager> volumeMixManagerProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory(metricsModule, contextProvider, audioPlaybackManagerProvider, volumeMixManagerProvider, settingsManagerProvider);
    }

    /**
     * The module's return type is FloatingMetricsVolumeToolkit even though its method name says
     * AudioToolkit. Preconditions.checkNotNull turns a null result into a NullPointerException.
     */
    public static FloatingMetricsVolumeToolkit providesFloatingMetricsAudioToolkit(MetricsModule metricsModule, Context context, AudioPlaybackManager audioPlaybackManager, VolumeMixManager volumeMixManager, SettingsManager settingsManager) {
        return Preconditions.checkNotNull(metricsModule.providesFloatingMetricsAudioToolkit(context, audioPlaybackManager, volumeMixManager, settingsManager));
    }

    @Override
    public FloatingMetricsVolumeToolkit get() {
        // Every call requests all four dependencies again and invokes the module anew. Whether the
        // toolkit or its parts are shared depends on the providers and the module, not on this
        // class.
        return providesFloatingMetricsAudioToolkit(this.module, this.contextProvider.get(), this.audioPlaybackManagerProvider.get(), this.volumeMixManagerProvider.get(), this.settingsManagerProvider.get());
    }
}
