/*
 * Supplies a MusicManager by resolving six dependencies, from audio playback through player state,
 * and passing them to MusicModule.provideMusicManager, which does the construction. get() pulls
 * every provider each time it is called and goes through the static provideMusicManager proxy. The
 * null check on the module's result therefore applies both to injected use and to direct calls
 * with already-resolved values. The factory keeps no resolved object, leaving reuse to the module
 * and the providers.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.music.players.common.MusicMapper;
import com.quamelia.evritix.managers.music.players.radio.RadioManager;
import com.quamelia.evritix.managers.music.states.PlayerStateImpl;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.spotify.SpotifyPlayerManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MusicModule_ProvideMusicManagerFactory implements Provider<MusicManager> {
  /**
   * The module instance receives every call; any state it holds is shared by each MusicManager
   * made through this factory.
   */
  private final MusicModule module;

  private final javax.inject.Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final javax.inject.Provider<RadioManager> radioManagerProvider;

  private final javax.inject.Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider;

  private final javax.inject.Provider<MusicMapper> musicMapperProvider;

  private final javax.inject.Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider;

  /**
   * Provides the concrete PlayerStateImpl type; MusicModule_ProvidesRadioManagerFactory also takes
   * a provider of this type, so the music manager and the radio manager receive the same
   * PlayerStateImpl object only if the providers handed to both return one instance.
   */
  private final javax.inject.Provider<PlayerStateImpl> playerStateProvider;

  /**
   * Stores the six providers unchecked; a null one throws a NullPointerException only when get()
   * calls it.
   */
  public MusicModule_ProvideMusicManagerFactory(MusicModule module,
      javax.inject.Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      javax.inject.Provider<RadioManager> radioManagerProvider,
      javax.inject.Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider,
      javax.inject.Provider<MusicMapper> musicMapperProvider,
      javax.inject.Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
      javax.inject.Provider<PlayerStateImpl> playerStateProvider) {
    this.module = module;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.spotifyPlayerManagerProvider = spotifyPlayerManagerProvider;
    this.musicMapperProvider = musicMapperProvider;
    this.spotifyConfigRepositoryProvider = spotifyConfigRepositoryProvider;
    this.playerStateProvider = playerStateProvider;
  }

  @Override
  public MusicManager get() {
    // Arguments are evaluated left to right, so the audio playback manager is resolved first and
    // the player state last; an exception from any provider stops the remaining ones and skips the
    // module call.
    return provideMusicManager(
        module,
        audioPlaybackManagerProvider.get(),
        radioManagerProvider.get(),
        spotifyPlayerManagerProvider.get(),
        musicMapperProvider.get(),
        spotifyConfigRepositoryProvider.get(),
        playerStateProvider.get());
  }

  public static MusicModule_ProvideMusicManagerFactory create(MusicModule module,
      javax.inject.Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      javax.inject.Provider<RadioManager> radioManagerProvider,
      javax.inject.Provider<SpotifyPlayerManager> spotifyPlayerManagerProvider,
      javax.inject.Provider<MusicMapper> musicMapperProvider,
      javax.inject.Provider<SpotifyConfigRepository> spotifyConfigRepositoryProvider,
      javax.inject.Provider<PlayerStateImpl> playerStateProvider) {
    // Same as the constructor; it adds no validation or caching.
    return new MusicModule_ProvideMusicManagerFactory(
        module,
        audioPlaybackManagerProvider,
        radioManagerProvider,
        spotifyPlayerManagerProvider,
        musicMapperProvider,
        spotifyConfigRepositoryProvider,
        playerStateProvider);
  }

  /** Proxies {@link MusicModule#provideMusicManager}. */
  public static MusicManager provideMusicManager(MusicModule instance,
      AudioPlaybackManager audioPlaybackManager,
      RadioManager radioManager,
      SpotifyPlayerManager spotifyPlayerManager,
      MusicMapper musicMapper,
      SpotifyConfigRepository SpotifyConfigRepository,
      PlayerStateImpl playerState) {
    // The capitalised SpotifyConfigRepository parameter has the same name as its type but is the
    // value passed through. The result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicManager(
        audioPlaybackManager,
        radioManager,
        spotifyPlayerManager,
        musicMapper,
        SpotifyConfigRepository,
        playerState));
  }
}
