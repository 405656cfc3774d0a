/*
 * Supplies the Braze instance: get() resolves a Context and passes it to BrazeModule.provideBraze
 * through the static provideBraze, which rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.braze.Braze;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazeFactory implements Provider<Braze> {
  private final BrazeModule module;

  private final Provider<Context> appContextProvider;

  public BrazeModule_ProvideBrazeFactory(BrazeModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Braze get() {
    // No Braze is cached here; each call resolves the Context again and asks the module again, so
    // having a single shared instance depends on the module or the surrounding scope.
    return provideBraze(module, appContextProvider.get());
  }

  public static BrazeModule_ProvideBrazeFactory create(BrazeModule module,
      Provider<Context> appContextProvider) {
    return new BrazeModule_ProvideBrazeFactory(module, appContextProvider);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before return.
   */
  public static Braze provideBraze(BrazeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(context));
  }
}
