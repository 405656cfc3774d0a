/*
 * Each get() fetches a Context and passes it, through the static method, to
 * AppModule.providesCacheServer. A new HttpProxyCacheServer is therefore made per call unless the
 * module itself reuses one.
 */
package com.quamelia.evritix.injection.module;

import com.danikula.videocache.HttpProxyCacheServer;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds a HttpProxyCacheServer from Context through AppModule.providesCacheServer.
 */
public final class AppModule_ProvidesCacheServerFactory implements Provider<HttpProxyCacheServer> {
  private final AppModule module;

  /**
   * Only dependency, and its result goes straight to the module.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesCacheServerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesCacheServerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesCacheServerFactory(module, contextProvider);
  }

  public static HttpProxyCacheServer providesCacheServer(AppModule instance, Context context) {
    // A null HttpProxyCacheServer from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCacheServer(context));
  }

  @Override
  public HttpProxyCacheServer get() {
    // The Context is requested from its provider on every call, and this class holds no server
    // between calls.
    return providesCacheServer(module, contextProvider.get());
  }
}
