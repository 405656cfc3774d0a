/*
 * Supplies a FileZipper built by SupportModule from a Context, resolving the context provider only
 * when get() is called.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.support.FileZipper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideFileZipperFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;


  public SupportModule_ProvideFileZipperFactory(final SupportModule module,
                                                final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static SupportModule_ProvideFileZipperFactory create(final SupportModule module,
                                                              final Provider<Context> contextProvider) {
    return new SupportModule_ProvideFileZipperFactory(module, contextProvider);
  }


  /**
   * Passes the context straight to the module and rejects a null FileZipper with a
   * NullPointerException through Preconditions.checkNotNull.
   */
  public static FileZipper provideFileZipper(final SupportModule instance,
                                             final Context context) {
    return Preconditions.checkNotNull(instance.provideFileZipper(context));
  }


  /**
   * Each call resolves the context and calls the module again, so this factory holds no
   * FileZipper.
   */
  @Override
  public FileZipper get() {
    return provideFileZipper(module, contextProvider.get());
  }

}
