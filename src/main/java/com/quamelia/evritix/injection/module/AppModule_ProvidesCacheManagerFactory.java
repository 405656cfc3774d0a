/*
 * Each get() asks for an ApiWrapper, a Context, an HttpProxyCacheServer and a SettingsManager in
 * that order and passes them to the static method. That method calls the module and throws
 * NullPointerException on a null result. The cache server is fetched before the settings manager,
 * so any work behind its provider runs first. No CacheManager is kept, so every get() builds anew.
 */
package com.quamelia.evritix.injection.module;

import com.danikula.videocache.HttpProxyCacheServer;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds a CacheManager from the API wrapper, Context, HttpProxyCacheServer and settings through
 * AppModule.providesCacheManager.
 */
public final class AppModule_ProvidesCacheManagerFactory implements Provider<CacheManager> {
  /**
   * Module whose providesCacheManager does the construction. It is stored once and reused on every
   * call.
   */
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * The HttpProxyCacheServer comes from the graph, usually AppModule_ProvidesCacheServerFactory, so this
   * factory depends on that binding being present.
   */
  private final Provider<HttpProxyCacheServer> cacheServerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public AppModule_ProvidesCacheManagerFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<Context> contextProvider,
      Provider<HttpProxyCacheServer> cacheServerProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.contextProvider = contextProvider;
    this.cacheServerProvider = cacheServerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static AppModule_ProvidesCacheManagerFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<Context> contextProvider,
      Provider<HttpProxyCacheServer> cacheServerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AppModule_ProvidesCacheManagerFactory(module, apiWrapperProvider, contextProvider, cacheServerProvider, settingsManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip the providers. Only the module's
   * result is null-checked, not the arguments.
   */
  public static CacheManager providesCacheManager(AppModule instance, ApiWrapper apiWrapper,
      Context context, HttpProxyCacheServer cacheServer, SettingsManager settingsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCacheManager(apiWrapper, context, cacheServer, settingsManager));
  }

  @Override
  public CacheManager get() {
    // If the context provider throws, neither the cache server nor the settings manager is
    // requested.
    return providesCacheManager(module, apiWrapperProvider.get(), contextProvider.get(), cacheServerProvider.get(), settingsManagerProvider.get());
  }
}
