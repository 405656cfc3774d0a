/*
 * Supplies a ConnectivityStateManager by resolving a Context and passing it to
 * AppModule.provideConnectivityStateManager. The static method performs both the module call and
 * the null check for get() and for direct callers.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.ConnectivityStateManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideConnectivityStateManagerFactory
    implements Provider<ConnectivityStateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectivityStateManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStateManager get() {
    // No result is kept here, so each get() runs the module method again with a freshly resolved
    // Context.
    return provideConnectivityStateManager(module, contextProvider.get());
  }

  public static AppModule_ProvideConnectivityStateManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectivityStateManagerFactory(module, contextProvider);
  }

  public static ConnectivityStateManager provideConnectivityStateManager(
      AppModule instance, Context context) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConnectivityStateManager(context));
  }
}
