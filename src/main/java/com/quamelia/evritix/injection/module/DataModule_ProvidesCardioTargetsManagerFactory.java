/*
 * Builds a CardioTargetsManager from an ApiWrapper, a PickerBarDataStore and a SessionStore by
 * passing them to DataModule.providesCardioTargetsManager. get() resolves the three providers and
 * hands them, together with the module, to the static providesCardioTargetsManager. That method
 * rejects a null module result through Preconditions.checkNotNullFromProvides. create() and the
 * constructor only store references.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesCardioTargetsManagerFactory implements Provider<CardioTargetsManager> {
  private final DataModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public DataModule_ProvidesCardioTargetsManagerFactory(DataModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public CardioTargetsManager get() {
    return providesCardioTargetsManager(module, apiWrapperProvider.get(), pickerBarDataStoreProvider.get(), sessionStoreProvider.get());
  }

  public static DataModule_ProvidesCardioTargetsManagerFactory create(DataModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new DataModule_ProvidesCardioTargetsManagerFactory(module, apiWrapperProvider, pickerBarDataStoreProvider, sessionStoreProvider);
  }

  /**
   * Can be used without a provider instance when the three dependencies are already in hand. A
   * null from the module becomes a NullPointerException here rather than a null manager reaching
   * callers.
   */
  public static CardioTargetsManager providesCardioTargetsManager(DataModule instance,
      ApiWrapper apiWrapper, PickerBarDataStore pickerBarDataStore, SessionStore sessionStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesCardioTargetsManager(apiWrapper, pickerBarDataStore, sessionStore));
  }
}
