/*
 * Supplies a VayConfigRepository: get fetches an AppConfigStorage from the held provider and
 * passes it with the module to providesVayConfigRepository, which has the module build the
 * repository. Nothing is cached, so each get makes one provider call and one module call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory implements Provider<VayConfigRepository> {
  private final WeightsWorkoutModule module;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory(WeightsWorkoutModule module,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public VayConfigRepository get() {
    // The storage is fetched on every get, so a provider that creates new instances gives each
    // repository its own AppConfigStorage.
    return providesVayConfigRepository(module, appConfigStorageProvider.get());
  }

  public static WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory create(
      WeightsWorkoutModule module, Provider<AppConfigStorage> appConfigStorageProvider) {
    return new WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory(module, appConfigStorageProvider);
  }

  /**
   * Static so a caller that already has the storage can build the repository without a factory
   * instance.
   */
  public static VayConfigRepository providesVayConfigRepository(WeightsWorkoutModule instance,
      AppConfigStorage appConfigStorage) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVayConfigRepository(appConfigStorage));
  }
}
