/*
 * Supplies a CognitoPoolFactory by passing an Android Context, resolved from its provider on each
 * get(), to DataModule.providesCognitoPoolFactory. The result is checked by
 * Preconditions.checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.service.user.CognitoPoolFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesCognitoPoolFactoryFactory implements Provider<CognitoPoolFactory> {
  private final DataModule module;

  /**
   * Queried once per get(), so each factory the module builds receives whichever Context this
   * provider yields at that moment.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesCognitoPoolFactoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoPoolFactory get() {
    return providesCognitoPoolFactory(module, contextProvider.get());
  }

  public static DataModule_ProvidesCognitoPoolFactoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesCognitoPoolFactoryFactory(module, contextProvider);
  }

  /**
   * Static path that takes the Context directly and hands it to the module unchanged. A null
   * module result raises a NullPointerException instead of being returned.
   */
  public static CognitoPoolFactory providesCognitoPoolFactory(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCognitoPoolFactory(context));
  }
}
