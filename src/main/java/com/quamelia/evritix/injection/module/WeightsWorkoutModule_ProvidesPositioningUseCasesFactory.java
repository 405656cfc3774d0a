/*
 * Supplies InitialPositioningUseCases from four inputs: the application Context, AnalyzerUseCases,
 * WeightsWorkoutAudioUseCases and a VayMappingConfigRepository, each fetched from its own provider
 * on every get and handed with the module to providesPositioningUseCases. Fields are final and set
 * once in the constructor, and no result is cached here.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesPositioningUseCasesFactory implements Provider<InitialPositioningUseCases> {
  private final WeightsWorkoutModule module;

  private final Provider<Context> appContextProvider;

  /**
   * The analyzer use cases come through a provider, so whether the positioning use cases share an
   * analyzer with other code depends on that provider, not on this class.
   */
  private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

  private final Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider;

  /**
   * The same repository type is an input to the analyzer use cases factory in this package, but
   * here it is passed straight to the module as the fourth argument.
   */
  private final Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider;

  public WeightsWorkoutModule_ProvidesPositioningUseCasesFactory(WeightsWorkoutModule module,
      Provider<Context> appContextProvider,
      Provider<AnalyzerUseCases> analyzerUseCasesProvider,
      Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider,
      Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.analyzerUseCasesProvider = analyzerUseCasesProvider;
    this.weightsWorkoutAudioUseCasesProvider = weightsWorkoutAudioUseCasesProvider;
    this.vayMappingConfigRepositoryProvider = vayMappingConfigRepositoryProvider;
  }

  @Override
  public InitialPositioningUseCases get() {
    // One get makes four provider calls, context first and mapping repository last, then one
    // module call.
    return providesPositioningUseCases(module, appContextProvider.get(), analyzerUseCasesProvider.get(), weightsWorkoutAudioUseCasesProvider.get(), vayMappingConfigRepositoryProvider.get());
  }

  public static WeightsWorkoutModule_ProvidesPositioningUseCasesFactory create(
      WeightsWorkoutModule module, Provider<Context> appContextProvider,
      Provider<AnalyzerUseCases> analyzerUseCasesProvider,
      Provider<WeightsWorkoutAudioUseCases> weightsWorkoutAudioUseCasesProvider,
      Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider) {
    return new WeightsWorkoutModule_ProvidesPositioningUseCasesFactory(module, appContextProvider, analyzerUseCasesProvider, weightsWorkoutAudioUseCasesProvider, vayMappingConfigRepositoryProvider);
  }

  /**
   * Static so callers holding all four values can skip the providers; a null from the module makes
   * Dagger's checkNotNullFromProvides throw a NullPointerException.
   */
  public static InitialPositioningUseCases providesPositioningUseCases(
      WeightsWorkoutModule instance, Context appContext, AnalyzerUseCases analyzerUseCases,
      WeightsWorkoutAudioUseCases audioUseCases,
      VayMappingConfigRepository vayMappingConfigRepository) {
    // The audio use cases are passed positionally as the third argument; the module result then
    // goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesPositioningUseCases(appContext, analyzerUseCases, audioUseCases, vayMappingConfigRepository));
  }
}
