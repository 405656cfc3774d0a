/*
 * Supplies the Braze BrazeInAppMessageManager by asking BrazeModule for it with no dependencies;
 * the static helper rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazeInAppMessengerFactory implements Provider<BrazeInAppMessageManager> {
  private final BrazeModule module;

  public BrazeModule_ProvideBrazeInAppMessengerFactory(BrazeModule module) {
    this.module = module;
  }

  @Override
  public BrazeInAppMessageManager get() {
    // Nothing is stored between calls, so each get() goes back to the module; whether that yields
    // one shared manager is decided by the module.
    return provideBrazeInAppMessenger(module);
  }

  public static BrazeModule_ProvideBrazeInAppMessengerFactory create(BrazeModule module) {
    return new BrazeModule_ProvideBrazeInAppMessengerFactory(module);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static BrazeInAppMessageManager provideBrazeInAppMessenger(BrazeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeInAppMessenger());
  }
}
