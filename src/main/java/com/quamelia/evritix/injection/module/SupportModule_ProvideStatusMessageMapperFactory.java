/*
 * Supplies a StatusMessageMapper created by SupportModule from a Context. get() resolves the
 * context provider and passes it through the static provideStatusMessageMapper, which guards
 * against a null mapper.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.ui.StatusMessageMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideStatusMessageMapperFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideStatusMessageMapperFactory(final SupportModule module,
                                                         final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideStatusMessageMapperFactory create(final SupportModule module,
                                                                       final Provider<Context> contextProvider) {
    return new SupportModule_ProvideStatusMessageMapperFactory(module, contextProvider);
  }


  /**
   * Preconditions.checkNotNull throws NullPointerException if the module returns null, so callers
   * never receive a null mapper from here.
   */
  public static StatusMessageMapper provideStatusMessageMapper(final SupportModule instance,
                                                               final Context context) {
    return Preconditions.checkNotNull(instance.provideStatusMessageMapper(context));
  }


  /**
   * Each call resolves the context and asks the module for a mapper again.
   */
  @Override
  public StatusMessageMapper get() {
    return provideStatusMessageMapper(module, contextProvider.get());
  }

}
