/*
 * Supplies the UserProfileStore straight from AmplitudeModule.provideUserPropertiesStorage, which
 * takes no arguments, so this factory holds only the module and needs no other Providers.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics2.UserProfileStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AmplitudeModule_ProvideUserPropertiesStorageFactory implements Provider<UserProfileStore> {
  private final AmplitudeModule module;

  public AmplitudeModule_ProvideUserPropertiesStorageFactory(AmplitudeModule module) {
    this.module = module;
  }

  @Override
  public UserProfileStore get() {
    // Each get() calls the module anew, and checkNotNullFromProvides throws a NullPointerException
    // rather than return null.
    return provideUserPropertiesStorage(module);
  }

  public static AmplitudeModule_ProvideUserPropertiesStorageFactory create(AmplitudeModule module) {
    return new AmplitudeModule_ProvideUserPropertiesStorageFactory(module);
  }

  public static UserProfileStore provideUserPropertiesStorage(AmplitudeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPropertiesStorage());
  }
}
