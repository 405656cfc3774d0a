/*
 * Builds a FitbitAuthInteractor from a FitbitAuthManager through the module's
 * provideFitbitAuthInteractor method. The auth manager is read from its provider only inside
 * get(), so building the factory does no work. Its type is the one
 * FitbitModule_ProvideFitbitAuthManagerFactory returns.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitAuthInteractorFactory implements Provider {
  private final FitbitModule module;

  private final Provider<FitbitAuthManager> fitbitAuthManagerProvider;

  public FitbitModule_ProvideFitbitAuthInteractorFactory(FitbitModule module,
      Provider<FitbitAuthManager> fitbitAuthManagerProvider) {
    this.module = module;
    this.fitbitAuthManagerProvider = fitbitAuthManagerProvider;
  }

  public static FitbitModule_ProvideFitbitAuthInteractorFactory create(FitbitModule module,
      Provider<FitbitAuthManager> fitbitAuthManagerProvider) {
    return new FitbitModule_ProvideFitbitAuthInteractorFactory(module, fitbitAuthManagerProvider);
  }

  public static FitbitAuthInteractor provideFitbitAuthInteractor(FitbitModule instance,
      FitbitAuthManager fitbitAuthManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideFitbitAuthInteractor(fitbitAuthManager));
  }

  @Override
  public FitbitAuthInteractor get() {
    // Nothing is cached, so every call asks for the auth manager again and re-runs the module
    // method.
    return provideFitbitAuthInteractor(module, fitbitAuthManagerProvider.get());
  }
}
