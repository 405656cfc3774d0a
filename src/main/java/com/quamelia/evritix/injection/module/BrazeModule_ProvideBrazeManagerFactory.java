/*
 * Supplies a BrazeManager assembled by BrazeModule from Braze, a BrazeInAppManager and a
 * BrazeConfigurator. get() resolves the in-app manager and then the configurator, but forwards the
 * Braze provider itself, so obtaining Braze is left to the module. The static helper then rejects
 * a null manager.
 */
package com.quamelia.evritix.injection.module;

import com.braze.Braze;
import com.quamelia.evritix.braze.BrazeConfigurator;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazeManagerFactory implements Provider<BrazeManager> {
  private final BrazeModule module;

  /**
   * Kept as a provider all the way into the module, unlike the other two dependencies.
   */
  private final Provider<Braze> brazeProvider;

  private final Provider<BrazeInAppManager> brazeInAppManagerProvider;

  private final Provider<BrazeConfigurator> brazeConfiguratorProvider;

  public BrazeModule_ProvideBrazeManagerFactory(BrazeModule module,
      Provider<Braze> brazeProvider, Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<BrazeConfigurator> brazeConfiguratorProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.brazeInAppManagerProvider = brazeInAppManagerProvider;
    this.brazeConfiguratorProvider = brazeConfiguratorProvider;
  }

  @Override
  public BrazeManager get() {
    // Only two of the three providers are called here; brazeProvider passes through untouched, so
    // an exception while building Braze cannot stop this call unless the module itself calls
    // brazeProvider.get().
    return provideBrazeManager(module, brazeProvider, brazeInAppManagerProvider.get(), brazeConfiguratorProvider.get());
  }

  public static BrazeModule_ProvideBrazeManagerFactory create(BrazeModule module,
      Provider<Braze> brazeProvider, Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<BrazeConfigurator> brazeConfiguratorProvider) {
    return new BrazeModule_ProvideBrazeManagerFactory(module, brazeProvider, brazeInAppManagerProvider, brazeConfiguratorProvider);
  }

  /**
   * The signature keeps Provider<Braze>, so callers must pass a provider. The module result is
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static BrazeManager provideBrazeManager(BrazeModule instance,
      Provider<Braze> brazeProvider, BrazeInAppManager brazeInAppManager,
      BrazeConfigurator brazeConfigurator) {
    // A null from the module raises a NullPointerException inside Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeManager(brazeProvider, brazeInAppManager, brazeConfigurator));
  }
}
