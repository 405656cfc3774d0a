/*
 * Supplies a RadioManager by resolving seven dependencies, among them a Context, a MusicMapper, a
 * VolumeFader and a PlayerStateImpl, and passing them to MusicModule.providesRadioManager. Every
 * get() queries all seven providers in a fixed order, then calls the static providesRadioManager
 * proxy, which forwards them positionally and rejects a null result. The factory stores only the
 * module and the providers, never a built RadioManager, so reuse depends on the module and on the
 * wiring around it.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeFader;
import com.quamelia.evritix.managers.music.players.common.MusicMapper;
import com.quamelia.evritix.managers.music.players.radio.RadioManager;
import com.quamelia.evritix.managers.music.states.PlayerStateImpl;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MusicModule_ProvidesRadioManagerFactory implements Provider<RadioManager> {
  /**
   * Shared by every get(); the module performs the construction each time it is called.
   */
  private final MusicModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  /**
   * MusicModule_ProvideMusicManagerFactory also takes MusicMapper and PlayerStateImpl providers,
   * so the radio and music managers get the same mapper or player state only if both factories are
   * given providers that return one instance.
   */
  private final javax.inject.Provider<MusicMapper> musicMapperProvider;

  private final javax.inject.Provider<VolumeFader> volumeFaderProvider;

  private final javax.inject.Provider<PlayerStateImpl> playerStateProvider;

  private final javax.inject.Provider<SettingsManager> settingsManagerProvider;

  /**
   * Resolved last, after the settings manager, and passed as the module's final argument.
   */
  private final javax.inject.Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Stores the seven providers in order without checking them; a null one fails with a
   * NullPointerException at the first get().
   */
  public MusicModule_ProvidesRadioManagerFactory(MusicModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      javax.inject.Provider<MusicMapper> musicMapperProvider,
      javax.inject.Provider<VolumeFader> volumeFaderProvider,
      javax.inject.Provider<PlayerStateImpl> playerStateProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.musicMapperProvider = musicMapperProvider;
    this.volumeFaderProvider = volumeFaderProvider;
    this.playerStateProvider = playerStateProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public RadioManager get() {
    // Context is resolved first and AppConfigStorage last, left to right; if a provider throws,
    // the later ones are never asked and no RadioManager is built.
    return providesRadioManager(
        module,
        contextProvider.get(),
        assetManagerBroadcastManagerProvider.get(),
        musicMapperProvider.get(),
        volumeFaderProvider.get(),
        playerStateProvider.get(),
        settingsManagerProvider.get(),
        appConfigStorageProvider.get());
  }

  /**
   * Equivalent to the constructor, with no extra checks.
   */
  public static MusicModule_ProvidesRadioManagerFactory create(MusicModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      javax.inject.Provider<MusicMapper> musicMapperProvider,
      javax.inject.Provider<VolumeFader> volumeFaderProvider,
      javax.inject.Provider<PlayerStateImpl> playerStateProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<AppConfigStorage> appConfigStorageProvider) {
    return new MusicModule_ProvidesRadioManagerFactory(
        module,
        contextProvider,
        assetManagerBroadcastManagerProvider,
        musicMapperProvider,
        volumeFaderProvider,
        playerStateProvider,
        settingsManagerProvider,
        appConfigStorageProvider);
  }

  /** Proxies {@link MusicModule#providesRadioManager}. */
  public static RadioManager providesRadioManager(MusicModule instance,
      Context context,
      AssetManagerBroadcastManager assetManagerBroadcastManager,
      MusicMapper musicMapper,
      VolumeFader volumeFader,
      PlayerStateImpl playerState,
      SettingsManager settingsManager,
      AppConfigStorage appConfigStorage) {
    // The arguments are forwarded in the module method's parameter order; the result goes through
    // Preconditions.checkNotNullFromProvides before reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRadioManager(
        context,
        assetManagerBroadcastManager,
        musicMapper,
        volumeFader,
        playerState,
        settingsManager,
        appConfigStorage));
  }
}
