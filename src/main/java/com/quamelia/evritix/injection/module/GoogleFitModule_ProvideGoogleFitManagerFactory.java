/*
 * Supplies a GoogleFitManager that GoogleFitModule assembles from an auth manager, a
 * GoogleFitRepository and a GoogleFitConfigRepository. These dependencies come from the providers
 * given at construction and are fetched only inside get(), after which the module method builds
 * the manager. Since no result is stored, two get() calls produce two module calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitManagerFactory implements Provider<GoogleFitManager> {
  private final GoogleFitModule module;

  private final Provider<GoogleFitAuthManager> authManagerProvider;

  /**
   * Holds the GoogleFitRepository provider, whose value becomes the second argument to the module
   * method.
   */
  private final Provider<GoogleFitRepository> repositoryProvider;

  private final Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider;

  public GoogleFitModule_ProvideGoogleFitManagerFactory(GoogleFitModule module,
      Provider<GoogleFitAuthManager> authManagerProvider,
      Provider<GoogleFitRepository> repositoryProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.googleFitConfigRepositoryProvider = googleFitConfigRepositoryProvider;
  }

  @Override
  public GoogleFitManager get() {
    // Arguments are evaluated left to right, so the auth manager is resolved before the repository
    // and the config repository. An exception from an earlier provider stops the later ones from
    // running.
    return provideGoogleFitManager(module, authManagerProvider.get(), repositoryProvider.get(), googleFitConfigRepositoryProvider.get());
  }

  public static GoogleFitModule_ProvideGoogleFitManagerFactory create(GoogleFitModule module,
      Provider<GoogleFitAuthManager> authManagerProvider,
      Provider<GoogleFitRepository> repositoryProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider) {
    return new GoogleFitModule_ProvideGoogleFitManagerFactory(module, authManagerProvider, repositoryProvider, googleFitConfigRepositoryProvider);
  }

  /**
   * Null results are rejected here, so callers of get() never receive null.
   */
  public static GoogleFitManager provideGoogleFitManager(GoogleFitModule instance,
      GoogleFitAuthManager authManager, GoogleFitRepository repository,
      GoogleFitConfigRepository googleFitConfigRepository) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitManager(authManager, repository, googleFitConfigRepository));
  }
}
