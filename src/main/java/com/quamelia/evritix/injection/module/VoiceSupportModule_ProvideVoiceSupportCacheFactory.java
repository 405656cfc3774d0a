/*
 * Supplies a VoiceSupportCache by fetching a Context, a HashingService and a BuildUtils from three
 * providers on each get and passing them with the module to provideVoiceSupportCache. The module
 * constructs the cache; this factory only routes the dependencies and holds no state beyond the
 * final fields set in its constructor.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.HashingService;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class VoiceSupportModule_ProvideVoiceSupportCacheFactory implements Provider<VoiceSupportCache> {
  private final VoiceSupportModule module;

  private final Provider<Context> contextProvider;

  /**
   * The hashing service arrives through its own provider, so whatever scoping that provider
   * applies decides whether the cache shares a HashingService with its other users.
   */
  private final Provider<HashingService> hashingServiceProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public VoiceSupportModule_ProvideVoiceSupportCacheFactory(VoiceSupportModule module,
      Provider<Context> contextProvider, Provider<HashingService> hashingServiceProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hashingServiceProvider = hashingServiceProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public VoiceSupportCache get() {
    // Two get calls make two module calls, each with fresh results from all three providers.
    return provideVoiceSupportCache(module, contextProvider.get(), hashingServiceProvider.get(), buildUtilsProvider.get());
  }

  public static VoiceSupportModule_ProvideVoiceSupportCacheFactory create(
      VoiceSupportModule module, Provider<Context> contextProvider,
      Provider<HashingService> hashingServiceProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new VoiceSupportModule_ProvideVoiceSupportCacheFactory(module, contextProvider, hashingServiceProvider, buildUtilsProvider);
  }

  public static VoiceSupportCache provideVoiceSupportCache(VoiceSupportModule instance,
      Context context, HashingService hashingService, BuildUtils buildUtils) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so every cache built here goes through that call.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceSupportCache(context, hashingService, buildUtils));
  }
}
