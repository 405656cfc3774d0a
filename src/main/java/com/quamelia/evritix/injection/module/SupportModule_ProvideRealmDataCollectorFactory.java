/*
 * Yields the DataCollector that SupportModule's provideRealmDataCollector builds from a Context,
 * deferring the context lookup until get() runs.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideRealmDataCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideRealmDataCollectorFactory(final SupportModule module,
                                                        final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideRealmDataCollectorFactory create(final SupportModule module,
                                                                      final Provider<Context> contextProvider) {
    return new SupportModule_ProvideRealmDataCollectorFactory(module, contextProvider);
  }


  /**
   * Calls provideRealmDataCollector on the given module and no other collector method, so this
   * factory's result always comes from that one method. Preconditions.checkNotNull rejects a null
   * result.
   */
  public static DataCollector provideRealmDataCollector(final SupportModule instance,
                                                        final Context context) {
    return Preconditions.checkNotNull(instance.provideRealmDataCollector(context));
  }


  /**
   * Resolves the context and delegates on each call, keeping no result between calls.
   */
  @Override
  public DataCollector get() {
    return provideRealmDataCollector(module, contextProvider.get());
  }

}
