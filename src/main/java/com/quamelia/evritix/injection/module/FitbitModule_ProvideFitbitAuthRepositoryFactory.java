/*
 * Builds a FitbitAuthRepository from a FitbitAuthApi and a FitbitConfigRepository through the
 * module's provideFitbitAuthRepository method. The config repository input has the type
 * FitbitModule_ProvideFitbitConfigRepositoryFactory returns, and that factory takes four inputs,
 * so a single get() here can fan out into several provider calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.FitbitAuthApi;
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitAuthRepositoryFactory implements Provider {
  private final FitbitModule module;

  private final Provider<FitbitAuthApi> fitbitAuthApiProvider;

  private final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider;

  public FitbitModule_ProvideFitbitAuthRepositoryFactory(FitbitModule module,
      Provider<FitbitAuthApi> fitbitAuthApiProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider) {
    this.module = module;
    this.fitbitAuthApiProvider = fitbitAuthApiProvider;
    this.fitbitConfigRepositoryProvider = fitbitConfigRepositoryProvider;
  }

  public static FitbitModule_ProvideFitbitAuthRepositoryFactory create(FitbitModule module,
      Provider<FitbitAuthApi> fitbitAuthApiProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider) {
    return new FitbitModule_ProvideFitbitAuthRepositoryFactory(module, fitbitAuthApiProvider, fitbitConfigRepositoryProvider);
  }

  public static FitbitAuthRepository provideFitbitAuthRepository(FitbitModule instance,
      FitbitAuthApi fitbitAuthApi, FitbitConfigRepository fitbitConfigRepository) {
    // Throws NullPointerException if the module method returns null. The static form lets callers
    // that hold both inputs skip the providers.
    return Preconditions.checkNotNull(instance.provideFitbitAuthRepository(fitbitAuthApi, fitbitConfigRepository));
  }

  @Override
  public FitbitAuthRepository get() {
    // The FitbitAuthApi is fetched before the config repository, and both are fetched again on
    // every call.
    return provideFitbitAuthRepository(module, fitbitAuthApiProvider.get(), fitbitConfigRepositoryProvider.get());
  }
}
