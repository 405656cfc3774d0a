/*
 * Supplies a PlayerStateImpl straight from MusicModule.providesPlayerStateImpl, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.music.states.PlayerStateImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MusicModule_ProvidesPlayerStateImplFactory implements Provider<PlayerStateImpl> {
  private final MusicModule module;

  public MusicModule_ProvidesPlayerStateImplFactory(MusicModule module) {
    this.module = module;
  }

  @Override
  public PlayerStateImpl get() {
    // Every get() calls the module again; whether callers share one player state depends entirely
    // on the module or on scoping applied around this provider.
    return providesPlayerStateImpl(module);
  }

  public static MusicModule_ProvidesPlayerStateImplFactory create(MusicModule module) {
    return new MusicModule_ProvidesPlayerStateImplFactory(module);
  }

  /** Proxies {@link MusicModule#providesPlayerStateImpl}. */
  public static PlayerStateImpl providesPlayerStateImpl(MusicModule instance) {
    // The result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerStateImpl());
  }
}
