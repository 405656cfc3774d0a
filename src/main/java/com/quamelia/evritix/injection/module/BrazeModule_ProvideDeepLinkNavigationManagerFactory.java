/*
 * Supplies a BrazeDeepLinkNavigationManager by calling the no-argument provider method on the
 * stored BrazeModule. No dependencies are resolved, and because nothing is cached here, each get()
 * goes back to the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideDeepLinkNavigationManagerFactory implements Provider<BrazeDeepLinkNavigationManager> {
  private final BrazeModule module;

  public BrazeModule_ProvideDeepLinkNavigationManagerFactory(BrazeModule module) {
    this.module = module;
  }

  public static BrazeModule_ProvideDeepLinkNavigationManagerFactory create(BrazeModule module) {
    return new BrazeModule_ProvideDeepLinkNavigationManagerFactory(module);
  }

  public static BrazeDeepLinkNavigationManager provideDeepLinkNavigationManager(BrazeModule module) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkNavigationManager());
  }

  @Override
  public BrazeDeepLinkNavigationManager get() {
    return provideDeepLinkNavigationManager(module);
  }
}
