/*
 * Builds a FitbitConfigRepository by handing a SettingsManager, a FirebaseConfigRepository, a
 * FitbitPreferencesRepository and an AppConfigStorage to the module's
 * provideFitbitConfigRepository method. Providers are stored at construction and asked for values
 * only inside get(), which calls the static method; that method can also be called directly with
 * ready inputs. The FitbitPreferencesRepository input matches the type
 * FitbitModule_ProvideFitbitPreferencesRepositoryFactory returns, so wiring to it adds a
 * SecurePreferences and a SessionStore to the work of one get().
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitConfigRepositoryFactory implements Provider {
  private final FitbitModule module;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Holds the FirebaseConfigRepository source, which is passed to the module as its config
   * argument.
   */
  private final Provider<FirebaseConfigRepository> configProvider;

  private final Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public FitbitModule_ProvideFitbitConfigRepositoryFactory(FitbitModule module,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> configProvider,
      Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.configProvider = configProvider;
    this.fitbitPreferencesRepositoryProvider = fitbitPreferencesRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  public static FitbitModule_ProvideFitbitConfigRepositoryFactory create(FitbitModule module,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> configProvider,
      Provider<FitbitPreferencesRepository> fitbitPreferencesRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new FitbitModule_ProvideFitbitConfigRepositoryFactory(module, settingsManagerProvider, configProvider, fitbitPreferencesRepositoryProvider, appConfigStorageProvider);
  }

  public static FitbitConfigRepository provideFitbitConfigRepository(FitbitModule instance,
      SettingsManager settingsManager, FirebaseConfigRepository config,
      FitbitPreferencesRepository fitbitPreferencesRepository,
      AppConfigStorage appConfigStorage) {
    // Arguments are passed in the module method's parameter order, and a null result ends in
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideFitbitConfigRepository(settingsManager, config, fitbitPreferencesRepository, appConfigStorage));
  }

  @Override
  public FitbitConfigRepository get() {
    // Inputs are resolved left to right, settings manager first and app config storage last, with
    // nothing kept between calls.
    return provideFitbitConfigRepository(module, settingsManagerProvider.get(), configProvider.get(), fitbitPreferencesRepositoryProvider.get(), appConfigStorageProvider.get());
  }
}
