/*
 * Provides a CoroutineScope through CoroutineScopeModule.providesGlobalScope. get() and the static
 * providesGlobalScope take the same path, and there are no other dependencies.
 */
package com.quamelia.evritix.injection.module;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
public final class CoroutineScopeModule_ProvidesGlobalScopeFactory implements Provider<CoroutineScope> {
  private final CoroutineScopeModule module;

  public CoroutineScopeModule_ProvidesGlobalScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesGlobalScope(module);
  }

  public static CoroutineScopeModule_ProvidesGlobalScopeFactory create(CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvidesGlobalScopeFactory(module);
  }

  public static CoroutineScope providesGlobalScope(CoroutineScopeModule instance) {
    // Module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalScope());
  }
}
