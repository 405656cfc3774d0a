/*
 * Supplies a VayMappingConfigRepository on demand by asking the held WeightsWorkoutModule to build
 * one from an ApiWrapper. The fields keep the module and an ApiWrapper provider. get() pulls an
 * ApiWrapper and hands both to the static method, which also serves callers that already hold the
 * dependency. No instance is cached here, so every get() call runs the module method again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory implements Provider<VayMappingConfigRepository> {
  private final WeightsWorkoutModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  public WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory(
      WeightsWorkoutModule module, Provider<ApiWrapper> apiWrapperProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
  }

  public static WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory create(
      WeightsWorkoutModule module, Provider<ApiWrapper> apiWrapperProvider) {
    return new WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory(module, apiWrapperProvider);
  }

  /**
   * Static entry point for callers that already hold an ApiWrapper. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VayMappingConfigRepository providesVayMappingConfigRepository(
      WeightsWorkoutModule module, ApiWrapper apiWrapper) {
    return Preconditions.checkNotNullFromProvides(module.providesVayMappingConfigRepository(apiWrapper));
  }

  @Override
  public VayMappingConfigRepository get() {
    // The ApiWrapper provider is asked again on each call, so the module receives whatever that
    // provider returns at that moment.
    return providesVayMappingConfigRepository(module, apiWrapperProvider.get());
  }
}
