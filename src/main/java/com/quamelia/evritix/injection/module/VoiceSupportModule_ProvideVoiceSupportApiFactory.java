/*
 * Supplies a VoiceSupportApi: get fetches a Gson and an AppConfigStorage from its two providers
 * and passes them with the module to provideVoiceSupportApi, which asks the module to build the
 * API. No result is stored, so each get returns whatever a fresh module call produces.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.VoiceSupportApi;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class VoiceSupportModule_ProvideVoiceSupportApiFactory implements Provider<VoiceSupportApi> {
  private final VoiceSupportModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public VoiceSupportModule_ProvideVoiceSupportApiFactory(VoiceSupportModule module,
      Provider<Gson> gsonProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public VoiceSupportApi get() {
    // The Gson provider is asked before the config storage provider, matching the module method's
    // parameter order.
    return provideVoiceSupportApi(module, gsonProvider.get(), appConfigStorageProvider.get());
  }

  public static VoiceSupportModule_ProvideVoiceSupportApiFactory create(VoiceSupportModule module,
      Provider<Gson> gsonProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
    return new VoiceSupportModule_ProvideVoiceSupportApiFactory(module, gsonProvider, appConfigStorageProvider);
  }

  /**
   * In Dagger, checkNotNullFromProvides throws a NullPointerException when the module yields null.
   */
  public static VoiceSupportApi provideVoiceSupportApi(VoiceSupportModule instance, Gson gson,
      AppConfigStorage appConfigStorage) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceSupportApi(gson, appConfigStorage));
  }
}
