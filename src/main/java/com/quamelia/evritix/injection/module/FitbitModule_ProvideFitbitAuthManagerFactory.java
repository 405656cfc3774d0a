/*
 * Builds a FitbitAuthManager by calling the module's provideFitbitAuthManager method with four
 * inputs: a Context, a FitbitConfigRepository, a FitbitPreferencesRepository and a
 * FitbitAuthRepository. All four stay behind providers until get() runs. The three repository
 * types are the ones returned by the config, preferences and auth repository factories in this
 * package. The config and auth repository factories themselves take a preferences or config
 * repository, so one get() here can reach the same repository type more than once. Whether those
 * are shared objects depends on the providers passed in.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitAuthManagerFactory implements Provider {
  private final FitbitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider;

  private final Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider;

  private final Provider<FitbitAuthRepository> fitbitAuthRepositoryProvider;

  public FitbitModule_ProvideFitbitAuthManagerFactory(FitbitModule module,
      Provider<Context> contextProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider,
      Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider,
      Provider<FitbitAuthRepository> fitbitAuthRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fitbitConfigRepositoryProvider = fitbitConfigRepositoryProvider;
    this.fitbitPreferencesRepositoryProvider = fitbitPreferencesRepositoryProvider;
    this.fitbitAuthRepositoryProvider = fitbitAuthRepositoryProvider;
  }

  public static FitbitModule_ProvideFitbitAuthManagerFactory create(FitbitModule module,
      Provider<Context> contextProvider,
      Provider<FitbitConfigRepository> fitbitConfigRepositoryProvider,
      Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider,
      Provider<FitbitAuthRepository> fitbitAuthRepositoryProvider) {
    return new FitbitModule_ProvideFitbitAuthManagerFactory(module, contextProvider, fitbitConfigRepositoryProvider, fitbitPreferencesRepositoryProvider, fitbitAuthRepositoryProvider);
  }

  public static FitbitAuthManager provideFitbitAuthManager(FitbitModule instance,
      Context context, FitbitConfigRepository fitbitConfigRepository,
      FitbitPreferencesRepository fitbitPreferencesRepository,
      FitbitAuthRepository fitbitAuthRepository) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideFitbitAuthManager(context, fitbitConfigRepository, fitbitPreferencesRepository, fitbitAuthRepository));
  }

  @Override
  public FitbitAuthManager get() {
    // Inputs are fetched left to right in parameter order: Context, config repository, preferences
    // repository, then auth repository.
    return provideFitbitAuthManager(module, contextProvider.get(), fitbitConfigRepositoryProvider.get(), fitbitPreferencesRepositoryProvider.get(), fitbitAuthRepositoryProvider.get());
  }
}
