/*
 * Supplies a GoogleFitConfigRepository built by GoogleFitModule from a SettingsManager, a
 * FirebaseConfigRepository and BuildUtils. The three providers are stored at construction and
 * resolved only when get() runs, in the order settings manager, Firebase config repository, then
 * build utilities. Each get() call returns the result of a fresh module call, since the factory
 * keeps no copy.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory implements Provider<GoogleFitConfigRepository> {
  private final GoogleFitModule module;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * BuildUtils arrives through a provider like the other two dependencies and is passed to the
   * module unchanged as its third argument.
   */
  private final Provider<BuildUtils> buildUtilsProvider;

  public GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory(GoogleFitModule module,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public GoogleFitConfigRepository get() {
    return provideGoogleFitGoogleFitConfigRepository(module, settingsManagerProvider.get(), firebaseConfigRepositoryProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same four arguments in the same order.
   */
  public static GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory create(
      GoogleFitModule module, Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory(module, settingsManagerProvider, firebaseConfigRepositoryProvider, buildUtilsProvider);
  }

  /**
   * Callable directly with dependencies that are already built; a null result from the module is
   * rejected with an exception rather than returned.
   */
  public static GoogleFitConfigRepository provideGoogleFitGoogleFitConfigRepository(
      GoogleFitModule instance, SettingsManager settingsManager,
      FirebaseConfigRepository firebaseConfigRepository, BuildUtils buildUtils) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitGoogleFitConfigRepository(settingsManager, firebaseConfigRepository, buildUtils));
  }
}
