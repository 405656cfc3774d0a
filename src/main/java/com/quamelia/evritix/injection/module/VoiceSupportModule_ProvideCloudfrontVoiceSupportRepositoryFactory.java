/*
 * Supplies a VoiceSupportRepository by gathering eight dependencies from held providers (the
 * Android Context, the voice support API, an ApiWrapper, a HashingService, app config storage, a
 * voice support cache, an outer CoroutineScope and an I/O CoroutineDispatcher) and passing them to
 * the module through provideCloudfrontVoiceSupportRepository. All fields are final and set once by
 * the constructor or create. get builds anew on each call, so any sharing of the repository has to
 * come from whatever provider hands out this factory's result, not from this class.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.api.VoiceSupportApi;
import com.quamelia.evritix.managers.HashingService;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;
import com.quamelia.evritix.voicesupport.VoiceSupportRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
public final class VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory implements Provider<VoiceSupportRepository> {
  private final VoiceSupportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VoiceSupportApi> voiceSupportApiProvider;

  private final Provider<ApiWrapper> einsteinApiWrapperProvider;

  private final Provider<HashingService> hashingServiceProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<VoiceSupportCache> voiceSupportCacheProvider;

  /**
   * Kept as a provider like the other inputs, so the scope and the dispatcher are fetched only
   * when get runs, not when the factory is made.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the module and the eight providers without calling any of them, so building the factory
   * triggers no dependency work.
   */
  public VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory(
      VoiceSupportModule module, Provider<Context> contextProvider,
      Provider<VoiceSupportApi> voiceSupportApiProvider,
      Provider<ApiWrapper> einsteinApiWrapperProvider,
      Provider<HashingService> hashingServiceProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.voiceSupportApiProvider = voiceSupportApiProvider;
    this.einsteinApiWrapperProvider = einsteinApiWrapperProvider;
    this.hashingServiceProvider = hashingServiceProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.voiceSupportCacheProvider = voiceSupportCacheProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VoiceSupportRepository get() {
    // Each get fetches all eight dependencies, context first and dispatcher last; three calls to
    // get mean three module calls and twenty-four provider calls.
    return provideCloudfrontVoiceSupportRepository(module, contextProvider.get(), voiceSupportApiProvider.get(), einsteinApiWrapperProvider.get(), hashingServiceProvider.get(), appConfigStorageProvider.get(), voiceSupportCacheProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory create(
      VoiceSupportModule module, Provider<Context> contextProvider,
      Provider<VoiceSupportApi> voiceSupportApiProvider,
      Provider<ApiWrapper> einsteinApiWrapperProvider,
      Provider<HashingService> hashingServiceProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory(module, contextProvider, voiceSupportApiProvider, einsteinApiWrapperProvider, hashingServiceProvider, appConfigStorageProvider, voiceSupportCacheProvider, externalScopeProvider, ioDispatcherProvider);
  }

  /**
   * Static so a caller that already has the eight values can skip the providers; Dagger's
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static VoiceSupportRepository provideCloudfrontVoiceSupportRepository(
      VoiceSupportModule instance, Context context, VoiceSupportApi voiceSupportApi,
      ApiWrapper einsteinApiWrapper, HashingService hashingService,
      AppConfigStorage appConfigStorage, VoiceSupportCache voiceSupportCache,
      CoroutineScope externalScope, CoroutineDispatcher ioDispatcher) {
    // The repository the module returns is passed through Preconditions.checkNotNullFromProvides, so every repository built here
    // goes through that call.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudfrontVoiceSupportRepository(context, voiceSupportApi, einsteinApiWrapper, hashingService, appConfigStorage, voiceSupportCache, externalScope, ioDispatcher));
  }
}
