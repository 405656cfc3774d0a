/*
 * Builds a VayMetadataRepository from a VayMetadataApi, a SessionStore and a VayConfigRepository
 * by delegating to WeightsWorkoutModule. The constructor and create() only store the module and
 * three providers, and nothing is resolved until get(). get() resolves each provider once and
 * routes the values through the static method, so both entry points share the same module call and
 * null check. No result is kept between calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.VayMetadataApi;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory implements Provider<VayMetadataRepository> {
  private final WeightsWorkoutModule module;

  private final Provider<VayMetadataApi> metadataServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<VayConfigRepository> vayConfigRepositoryProvider;

  public WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory(WeightsWorkoutModule module,
      Provider<VayMetadataApi> metadataServiceProvider, Provider<SessionStore> sessionStoreProvider, Provider<VayConfigRepository> vayConfigRepositoryProvider) {
    this.module = module;
    this.metadataServiceProvider = metadataServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.vayConfigRepositoryProvider = vayConfigRepositoryProvider;
  }

  /**
   * Has the same effect as the constructor: the providers are stored but not called, so building
   * the factory triggers no dependency lookups.
   */
  public static WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory create(
      WeightsWorkoutModule module, Provider<VayMetadataApi> metadataServiceProvider, Provider<SessionStore> sessionStoreProvider, Provider<VayConfigRepository> vayConfigRepositoryProvider) {
    return new WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory(module, metadataServiceProvider, sessionStoreProvider, vayConfigRepositoryProvider);
  }

  /**
   * Static form for callers holding resolved dependencies. Arguments go to the module in the same
   * order, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static VayMetadataRepository providesVayMetadataRepository(WeightsWorkoutModule module,
      VayMetadataApi metadataService, SessionStore sessionStore, VayConfigRepository vayConfigRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesVayMetadataRepository(metadataService, sessionStore, vayConfigRepository));
  }

  @Override
  public VayMetadataRepository get() {
    // Java evaluates these get() calls left to right, so the metadata API is obtained before the
    // session store and the config repository. If an earlier provider throws, the later ones are
    // never asked and the module is not called.
    return providesVayMetadataRepository(module, metadataServiceProvider.get(), sessionStoreProvider.get(), vayConfigRepositoryProvider.get());
  }
}
