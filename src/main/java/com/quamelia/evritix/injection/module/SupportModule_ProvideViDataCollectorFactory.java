/*
 * Yields the DataCollector that SupportModule's provideViDataCollector builds from a Context, with
 * the context provider resolved only inside get().
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideViDataCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideViDataCollectorFactory(final SupportModule module,
                                                     final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideViDataCollectorFactory create(final SupportModule module,
                                                                   final Provider<Context> contextProvider) {
    return new SupportModule_ProvideViDataCollectorFactory(module, contextProvider);
  }


  /**
   * Forwards the context to provideViDataCollector and rejects a null result with a
   * NullPointerException via Preconditions.checkNotNull.
   */
  public static DataCollector provideViDataCollector(final SupportModule instance,
                                                     final Context context) {
    return Preconditions.checkNotNull(instance.provideViDataCollector(context));
  }


  /**
   * Repeats the context lookup and the module call on every invocation; this class holds no
   * collector.
   */
  @Override
  public DataCollector get() {
    return provideViDataCollector(module, contextProvider.get());
  }

}
