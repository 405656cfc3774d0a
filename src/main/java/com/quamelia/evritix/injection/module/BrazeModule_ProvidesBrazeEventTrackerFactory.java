/*
 * Yields a BrazeEventTracker by handing the Provider<Braze> itself to BrazeModule, not a resolved
 * Braze instance. Because the Braze object is never fetched here, building the tracker does not
 * require Braze to be obtained first, and the module controls when brazeProvider.get() is called.
 */
package com.quamelia.evritix.injection.module;

import com.braze.Braze;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.braze.tracker.BrazeEventTracker;

public final class BrazeModule_ProvidesBrazeEventTrackerFactory implements Provider<BrazeEventTracker> {
  private final BrazeModule module;

  private final Provider<Braze> brazeProvider;

  public BrazeModule_ProvidesBrazeEventTrackerFactory(BrazeModule module,
      Provider<Braze> brazeProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
  }

  public static BrazeModule_ProvidesBrazeEventTrackerFactory create(BrazeModule module,
      Provider<Braze> brazeProvider) {
    return new BrazeModule_ProvidesBrazeEventTrackerFactory(module, brazeProvider);
  }

  public static BrazeEventTracker providesBrazeEventTracker(BrazeModule module,
      Provider<Braze> brazeProvider) {
    // A null tracker from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesBrazeEventTracker(brazeProvider));
  }

  @Override
  public BrazeEventTracker get() {
    // The provider is forwarded unresolved, so no Braze instance is created at this point.
    return providesBrazeEventTracker(module, brazeProvider);
  }
}
