/*
 * Supplies a SettingsStore built by AppModule.providesSettingsStore from the Context provider;
 * every get call resolves the Context and runs the module method again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.settings.SettingsStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesSettingsStoreFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSettingsStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsStore get() {
    return providesSettingsStore(module, contextProvider.get());
  }

  public static AppModule_ProvidesSettingsStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSettingsStoreFactory(module, contextProvider);
  }

  /**
   * The module parameter is named instance here but has the same role as receiver of the module
   * call; a null return from that call throws a NullPointerException.
   */
  public static SettingsStore providesSettingsStore(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsStore(context));
  }
}
