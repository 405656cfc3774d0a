/*
 * Yields the DataCollector built by SupportModule's providePreferencesDataCollector from a
 * Context. The factory holds the module and a context provider, and get() resolves the context
 * before delegating to the static method.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvidePreferencesDataCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvidePreferencesDataCollectorFactory(final SupportModule module,
                                                              final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvidePreferencesDataCollectorFactory create(final SupportModule module,
                                                                            final Provider<Context> contextProvider) {
    return new SupportModule_ProvidePreferencesDataCollectorFactory(module, contextProvider);
  }


  /**
   * Usable without providers when a Context is already at hand; Preconditions.checkNotNull makes a
   * null from the module fail with a NullPointerException.
   */
  public static DataCollector providePreferencesDataCollector(final SupportModule instance,
                                                              final Context context) {
    return Preconditions.checkNotNull(instance.providePreferencesDataCollector(context));
  }


  /**
   * Each invocation resolves the context afresh and calls the module again; nothing is stored.
   */
  @Override
  public DataCollector get() {
    return providePreferencesDataCollector(module, contextProvider.get());
  }

}
