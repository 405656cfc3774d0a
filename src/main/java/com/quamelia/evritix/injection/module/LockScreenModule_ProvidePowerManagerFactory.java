/*
 * Supplies an Android PowerManager by resolving a Context and passing it to LockScreenModule's
 * providePowerManager; the static method adds a non-null check, so a null from the module fails
 * here.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;
import android.os.PowerManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class LockScreenModule_ProvidePowerManagerFactory implements Provider<PowerManager> {
  private final LockScreenModule module;

  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvidePowerManagerFactory(LockScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // The Context is resolved on each get() and no PowerManager is kept, so every call reaches the
    // module again.
    return providePowerManager(module, contextProvider.get());
  }

  public static LockScreenModule_ProvidePowerManagerFactory create(LockScreenModule module,
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(LockScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
