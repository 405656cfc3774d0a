/*
 * Supplies AnalyzerUseCases by fetching a VayRepository and a VayMappingConfigRepository from two
 * providers and passing them with the module to providesAnalyzerUseCases, which has the module
 * build the use cases. The factory keeps only the module and its two providers and stores no
 * result, so each get means a new module call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayRepository;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory implements Provider<AnalyzerUseCases> {
  private final WeightsWorkoutModule module;

  private final Provider<VayRepository> vayRepositoryProvider;

  private final Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider;

  public WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory(WeightsWorkoutModule module,
      Provider<VayRepository> vayRepositoryProvider,
      Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    this.module = module;
    this.vayRepositoryProvider = vayRepositoryProvider;
    this.vayMappingConfigRepositoryProvider = vayMappingConfigRepositoryProvider;
  }

  @Override
  public AnalyzerUseCases get() {
    // The repository provider is asked first, then the mapping config repository provider,
    // matching the module method's parameter order; two get calls mean two module calls.
    return providesAnalyzerUseCases(module, vayRepositoryProvider.get(), vayMappingConfigRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; the providers are stored, not called, until get runs.
   */
  public static WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory create(
      WeightsWorkoutModule module, Provider<VayRepository> vayRepositoryProvider,
      Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    return new WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory(module, vayRepositoryProvider, vayMappingConfigRepositoryProvider);
  }

  /**
   * Static so a caller that already holds both repositories can build the use cases without going
   * through a factory.
   */
  public static AnalyzerUseCases providesAnalyzerUseCases(WeightsWorkoutModule instance,
      VayRepository vayRepository, VayMappingConfigRepository vayMappingConfigRepository) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so all AnalyzerUseCases built here go through that
    // call.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyzerUseCases(vayRepository, vayMappingConfigRepository));
  }
}
