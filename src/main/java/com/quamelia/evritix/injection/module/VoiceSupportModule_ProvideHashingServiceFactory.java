/*
 * Supplies a HashingService by calling the module's no-argument provideHashingService through the
 * static helper; with no dependencies, the factory holds only the module and asks it anew on each
 * get.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.HashingService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class VoiceSupportModule_ProvideHashingServiceFactory implements Provider<HashingService> {
  private final VoiceSupportModule module;

  public VoiceSupportModule_ProvideHashingServiceFactory(VoiceSupportModule module) {
    this.module = module;
  }

  @Override
  public HashingService get() {
    return provideHashingService(module);
  }

  /**
   * Each call returns a fresh factory around the given module; the module is not called until get.
   */
  public static VoiceSupportModule_ProvideHashingServiceFactory create(VoiceSupportModule module) {
    return new VoiceSupportModule_ProvideHashingServiceFactory(module);
  }

  public static HashingService provideHashingService(VoiceSupportModule instance) {
    // Each get asks the module again and passes the result through Preconditions.checkNotNullFromProvides; no instance is kept
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideHashingService());
  }
}
