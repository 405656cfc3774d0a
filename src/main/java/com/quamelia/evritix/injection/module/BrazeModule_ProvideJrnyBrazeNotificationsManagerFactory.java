/*
 * Produces a JrnyBrazeNotificationsManager from an Android Context. get() resolves the Context
 * through its provider and passes it, with the stored BrazeModule, to the static provide method,
 * which forwards to the module and rejects a null result. The static method can also be called
 * directly with a Context that is already resolved.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.braze.JrnyBrazeNotificationsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory implements Provider<JrnyBrazeNotificationsManager> {
  private final BrazeModule module;

  private final Provider<Context> contextProvider;

  public BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory(BrazeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory create(BrazeModule module,
      Provider<Context> contextProvider) {
    return new BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory(module, contextProvider);
  }

  public static JrnyBrazeNotificationsManager provideJrnyBrazeNotificationsManager(
      BrazeModule module, Context context) {
    // A null manager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideJrnyBrazeNotificationsManager(context));
  }

  @Override
  public JrnyBrazeNotificationsManager get() {
    // The Context is fetched at call time rather than at construction, so each get() uses whatever
    // the provider yields at that moment.
    return provideJrnyBrazeNotificationsManager(module, contextProvider.get());
  }
}
