/*
 * Creates RightDrawerVolumeViewModel instances from providers of a Context, an
 * AudioPlaybackManager, a VolumeMixManager and an InteractionListenerManager. get resolves the
 * four providers once per call and passes the values to newInstance, which invokes the view model
 * constructor. create is a static alias for the constructor.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class RightDrawerVolumeViewModel_Factory implements Provider {
    /**
     * The value is whatever Context the supplied provider returns; this factory performs no
     * conversion on it.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<VolumeMixManager> volumeMixManagerProvider;

    /**
     * The constructor order is context, audio playback, volume mix, then interaction listener,
     * which differs from the alphabetical field order. create, newInstance and get all follow the
     * constructor order.
     */
    public RightDrawerVolumeViewModel_Factory(Provider<Context> provider, Provider<AudioPlaybackManager> provider2, Provider<VolumeMixManager> provider3, Provider<InteractionListenerManager> provider4) {
        this.appContextProvider = provider;
        this.audioPlaybackManagerProvider = provider2;
        this.volumeMixManagerProvider = provider3;
        this.interactionListenerManagerProvider = provider4;
    }

    public static RightDrawerVolumeViewModel_Factory create(Provider<Context> provider, Provider<AudioPlaybackManager> provider2, Provider<VolumeMixManager> provider3, Provider<InteractionListenerManager> provider4) {
        return new RightDrawerVolumeViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static RightDrawerVolumeViewModel newInstance(Context context, AudioPlaybackManager audioPlaybackManager, VolumeMixManager volumeMixManager, InteractionListenerManager interactionListenerManager) {
        return new RightDrawerVolumeViewModel(context, audioPlaybackManager, volumeMixManager, interactionListenerManager);
    }

    @Override
    public RightDrawerVolumeViewModel get() {
        // Queries the four providers in constructor order and builds a new view model on each
        // call.
        return newInstance(this.appContextProvider.get(), this.audioPlaybackManagerProvider.get(), this.volumeMixManagerProvider.get(), this.interactionListenerManagerProvider.get());
    }
}
