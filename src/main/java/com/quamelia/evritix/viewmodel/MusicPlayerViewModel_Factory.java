/*
 * Creates MusicPlayerViewModel objects from six providers: a MusicManager, a MusicMapper, a
 * NetworkStateManager, a SpotifyAuthenticationHandler, a LegacyAnalyticsMgr and an
 * InteractionListenerManager. The factory only holds the providers, and get resolves all six in
 * one pass and hands them to newInstance, which calls the view model constructor. Callers either
 * obtain the factory through create and call get once per view model, or call newInstance with
 * dependencies they already have.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.music.players.common.MusicMapper;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler;

import javax.inject.Provider;

public final class MusicPlayerViewModel_Factory implements Provider {
    /**
     * The fields are declared alphabetically, unlike the constructor parameters. Only the
     * constructor's parameter order decides which argument feeds which field.
     */
    private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<MusicManager> musicManagerProvider;
    private final Provider<MusicMapper> musicMapperProvider;
    private final Provider<NetworkStateManager> networkStateManagerProvider;
    private final Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider;

    /**
     * The parameter order is music manager, mapper, network state, Spotify handler, analytics,
     * then interaction listener, and create, newInstance and get repeat it. All six types differ,
     * so a reordering that mismatches types fails to compile instead of silently mixing
     * dependencies.
     */
    public MusicPlayerViewModel_Factory(Provider<MusicManager> provider, Provider<MusicMapper> provider2, Provider<NetworkStateManager> provider3, Provider<SpotifyAuthenticationHandler> provider4, Provider<LegacyAnalyticsMgr> provider5, Provider<InteractionListenerManager> provider6) {
        this.musicManagerProvider = provider;
        this.musicMapperProvider = provider2;
        this.networkStateManagerProvider = provider3;
        this.spotifyAuthenticationHandlerProvider = provider4;
        this.analyticsMgrProvider = provider5;
        this.interactionListenerManagerProvider = provider6;
    }

    public static MusicPlayerViewModel_Factory create(Provider<MusicManager> provider, Provider<MusicMapper> provider2, Provider<NetworkStateManager> provider3, Provider<SpotifyAuthenticationHandler> provider4, Provider<LegacyAnalyticsMgr> provider5, Provider<InteractionListenerManager> provider6) {
        return new MusicPlayerViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MusicPlayerViewModel newInstance(MusicManager musicManager, MusicMapper musicMapper, NetworkStateManager networkStateManager, SpotifyAuthenticationHandler spotifyAuthenticationHandler, LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager) {
        return new MusicPlayerViewModel(musicManager, musicMapper, networkStateManager, spotifyAuthenticationHandler, legacyAnalyticsMgr, interactionListenerManager);
    }

    @Override
    public MusicPlayerViewModel get() {
        // Makes six provider lookups per call, evaluated left to right, then builds one new view
        // model. This factory caches no instance between calls.
        return newInstance(this.musicManagerProvider.get(), this.musicMapperProvider.get(), this.networkStateManagerProvider.get(), this.spotifyAuthenticationHandlerProvider.get(), this.analyticsMgrProvider.get(), this.interactionListenerManagerProvider.get());
    }
}
