/*
 * Provides a CoroutineScope by delegating to CoroutineScopeModule.provideApplicationScope. get()
 * and the static provideApplicationScope share that one path, and the factory has no other
 * dependencies.
 */
package com.quamelia.evritix.injection.module;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
public final class CoroutineScopeModule_ProvideApplicationScopeFactory implements Provider<CoroutineScope> {
  private final CoroutineScopeModule module;

  public CoroutineScopeModule_ProvideApplicationScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static CoroutineScopeModule_ProvideApplicationScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(CoroutineScopeModule instance) {
    // Module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
