/*
 * Builds a FitbitManager from a FitbitAuthManager through the module's provideFitbitManager
 * method, fetching the auth manager only when get() runs. Its input type is the one
 * FitbitModule_ProvideFitbitAuthManagerFactory returns.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.fitbit.FitbitManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitManagerFactory implements Provider {
  private final FitbitModule module;

  private final Provider<FitbitAuthManager> authManagerProvider;

  public FitbitModule_ProvideFitbitManagerFactory(FitbitModule module,
      Provider<FitbitAuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  public static FitbitModule_ProvideFitbitManagerFactory create(FitbitModule module,
      Provider<FitbitAuthManager> authManagerProvider) {
    return new FitbitModule_ProvideFitbitManagerFactory(module, authManagerProvider);
  }

  public static FitbitManager provideFitbitManager(FitbitModule instance,
      FitbitAuthManager authManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideFitbitManager(authManager));
  }

  @Override
  public FitbitManager get() {
    // Each call asks for the auth manager again, and whether that yields the same object depends
    // on the provider given.
    return provideFitbitManager(module, authManagerProvider.get());
  }
}
