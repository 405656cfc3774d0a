/*
 * Supplies a GoogleFitRepository by resolving a Context and GoogleFitTools and passing both to
 * GoogleFitModule.provideGoogleFitRepository. The providers are held until get() runs. Each call
 * resolves both again and invokes the module again, with no caching.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository;
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitRepositoryFactory implements Provider<GoogleFitRepository> {
  private final GoogleFitModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after the Context on each get() call, because it is the second argument.
   */
  private final Provider<GoogleFitTools> googleFitToolsProvider;

  public GoogleFitModule_ProvideGoogleFitRepositoryFactory(GoogleFitModule module,
      Provider<Context> contextProvider,
      Provider<GoogleFitTools> googleFitToolsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleFitToolsProvider = googleFitToolsProvider;
  }

  @Override
  public GoogleFitRepository get() {
    return provideGoogleFitRepository(module, contextProvider.get(), googleFitToolsProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static GoogleFitModule_ProvideGoogleFitRepositoryFactory create(GoogleFitModule module,
      Provider<Context> contextProvider, Provider<GoogleFitTools> googleFitToolsProvider) {
    return new GoogleFitModule_ProvideGoogleFitRepositoryFactory(module, contextProvider, googleFitToolsProvider);
  }

  /**
   * Static entry point that bypasses the providers; the module's result must be non-null or an
   * exception is thrown.
   */
  public static GoogleFitRepository provideGoogleFitRepository(GoogleFitModule instance,
      Context context, GoogleFitTools googleFitTools) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitRepository(context, googleFitTools));
  }
}
