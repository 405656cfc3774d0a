/*
 * Yields the DataCollector that SupportModule's provideLogsCollector builds from a Context. It
 * shares the DataCollector type with the other collectors, so the type alone does not identify it
 * as the logs collector.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideLogsCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideLogsCollectorFactory(final SupportModule module,
                                                   final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideLogsCollectorFactory create(final SupportModule module,
                                                                 final Provider<Context> contextProvider) {
    return new SupportModule_ProvideLogsCollectorFactory(module, contextProvider);
  }


  /**
   * Hands the context to the module and turns a null result into a NullPointerException via
   * Preconditions.checkNotNull.
   */
  public static DataCollector provideLogsCollector(final SupportModule instance,
                                                   final Context context) {
    return Preconditions.checkNotNull(instance.provideLogsCollector(context));
  }


  /**
   * The context provider is resolved freshly on each call, and the module is asked again each
   * time.
   */
  @Override
  public DataCollector get() {
    return provideLogsCollector(module, contextProvider.get());
  }

}
