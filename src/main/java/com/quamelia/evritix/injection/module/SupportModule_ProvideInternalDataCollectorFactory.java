/*
 * Yields the DataCollector that SupportModule's provideInternalDataCollector builds from a
 * Context. The context provider is held until get(), which resolves it and routes it through the
 * static method of the same name.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.DataCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideInternalDataCollectorFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideInternalDataCollectorFactory(final SupportModule module,
                                                           final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideInternalDataCollectorFactory create(final SupportModule module,
                                                                         final Provider<Context> contextProvider) {
    return new SupportModule_ProvideInternalDataCollectorFactory(module, contextProvider);
  }


  /**
   * A null from the module is rejected by Preconditions.checkNotNull with a NullPointerException,
   * so any consumer of this collector receives a non-null value.
   */
  public static DataCollector provideInternalDataCollector(final SupportModule instance,
                                                           final Context context) {
    return Preconditions.checkNotNull(instance.provideInternalDataCollector(context));
  }


  /**
   * Resolves the context on every call; no collector is cached.
   */
  @Override
  public DataCollector get() {
    return provideInternalDataCollector(module, contextProvider.get());
  }

}
