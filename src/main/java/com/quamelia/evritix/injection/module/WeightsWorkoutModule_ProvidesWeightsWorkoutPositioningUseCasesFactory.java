/*
 * Creates WeightsWorkoutPositioningUseCases through WeightsWorkoutModule from the audio use cases,
 * the weights-workout manager, AnalyzerUseCases and a VayMappingConfigRepository. It stores the
 * module and four providers. get() resolves them and feeds them through the static method, which
 * calls the module and rejects a null result. Two of the inputs are types the module can also
 * provide, so requesting positioning use cases can mean building audio use cases and a
 * mapping-config repository first.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases;
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory implements Provider<WeightsWorkoutPositioningUseCases> {
  private final WeightsWorkoutModule module;

  /**
   * Supplies a whole use-case object rather than the raw managers, so the audio dependencies reach
   * the module already assembled.
   */
  private final Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider;

  private final Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider;

  private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

  private final Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider;

  public WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory(
      WeightsWorkoutModule module, Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider,
      Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider, Provider<AnalyzerUseCases> analyzerUseCasesProvider, Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    this.module = module;
    this.audioUseCasesProvider = audioUseCasesProvider;
    this.weightsWorkoutManagerProvider = weightsWorkoutManagerProvider;
    this.analyzerUseCasesProvider = analyzerUseCasesProvider;
    this.vayMappingConfigRepositoryProvider = vayMappingConfigRepositoryProvider;
  }

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public static WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory create(
      WeightsWorkoutModule module, Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider,
      Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider, Provider<AnalyzerUseCases> analyzerUseCasesProvider, Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    return new WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory(module, audioUseCasesProvider, weightsWorkoutManagerProvider, analyzerUseCasesProvider, vayMappingConfigRepositoryProvider);
  }

  /**
   * Static form taking already-built dependencies. The module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static WeightsWorkoutPositioningUseCases providesWeightsWorkoutPositioningUseCases(
      WeightsWorkoutModule module, WeightsWorkoutAudioUseCases audioUseCases,
      WeightsWorkoutManager weightsWorkoutManager, AnalyzerUseCases analyzerUseCases, VayMappingConfigRepository vayMappingConfigRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesWeightsWorkoutPositioningUseCases(audioUseCases, weightsWorkoutManager, analyzerUseCases, vayMappingConfigRepository));
  }

  @Override
  public WeightsWorkoutPositioningUseCases get() {
    // The providers are resolved left to right: audio use cases first, then the manager, the
    // analyzer use cases and the mapping config. If an earlier one throws, the later ones are
    // never requested and the module is not called.
    return providesWeightsWorkoutPositioningUseCases(module, audioUseCasesProvider.get(), weightsWorkoutManagerProvider.get(), analyzerUseCasesProvider.get(), vayMappingConfigRepositoryProvider.get());
  }
}
