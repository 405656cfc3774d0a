/*
 * Supplies a MusicMapper built by MusicModule.providesMusicMapper from an Android Context,
 * resolving that Context from its provider on every get() and rejecting a null result from the
 * module.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.music.players.common.MusicMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MusicModule_ProvidesMusicMapperFactory implements Provider<MusicMapper> {
  private final MusicModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Neither argument is checked; a null provider fails on the first get().
   */
  public MusicModule_ProvidesMusicMapperFactory(
      MusicModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicMapper get() {
    // The Context is fetched anew on each call, so the Context the mapper receives is whatever the
    // provider returns at that moment.
    return providesMusicMapper(
        module,
        contextProvider.get());
  }

  public static MusicModule_ProvidesMusicMapperFactory create(
      MusicModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new MusicModule_ProvidesMusicMapperFactory(module, contextProvider);
  }

  /** Proxies {@link MusicModule#providesMusicMapper}. */
  public static MusicMapper providesMusicMapper(
      MusicModule instance,
      Context context) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesMusicMapper(context));
  }
}
