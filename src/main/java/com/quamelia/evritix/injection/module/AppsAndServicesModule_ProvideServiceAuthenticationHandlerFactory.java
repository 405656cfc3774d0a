/*
 * Supplies a ServiceAuthenticationHandler that depends on nothing but the AppsAndServicesModule:
 * get() calls the static provideServiceAuthenticationHandler, which asks the module for a handler
 * and rejects null.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory implements Provider<ServiceAuthenticationHandler> {
  private final AppsAndServicesModule module;

  public AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory(
      AppsAndServicesModule module) {
    this.module = module;
  }

  @Override
  public ServiceAuthenticationHandler get() {
    // Every get() reaches the module again; this class keeps no instance, so any sharing of one
    // handler is decided outside this class.
    return provideServiceAuthenticationHandler(module);
  }

  public static AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory create(
      AppsAndServicesModule module) {
    return new AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory(module);
  }

  public static ServiceAuthenticationHandler provideServiceAuthenticationHandler(
      AppsAndServicesModule instance) {
    // The module result is wrapped by Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAuthenticationHandler());
  }
}
