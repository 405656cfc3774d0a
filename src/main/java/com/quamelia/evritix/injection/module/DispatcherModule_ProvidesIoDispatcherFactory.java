/*
 * Hands out the CoroutineDispatcher returned by the module's providesIoDispatcher method, which
 * takes no inputs.
 */
package com.quamelia.evritix.injection.module;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Provider {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    // A null dispatcher from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesIoDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    // Calls the module on every get(), since the factory holds no dispatcher of its own.
    return providesIoDispatcher(module);
  }
}
