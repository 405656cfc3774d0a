/*
 * Produces a DataSender from a Context and a SettingsManager via SupportModule. Both providers are
 * stored when the factory is built and resolved only in get(), which forwards them to the static
 * provideDataSender.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.support.DataSender;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideDataSenderFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;


  public SupportModule_ProvideDataSenderFactory(final SupportModule module,
                                                final Provider<Context> contextProvider,
                                                final Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }


  public static SupportModule_ProvideDataSenderFactory create(final SupportModule module,
                                                              final Provider<Context> contextProvider,
                                                              final Provider<SettingsManager> settingsManagerProvider) {
    return new SupportModule_ProvideDataSenderFactory(module, contextProvider,
                                                      settingsManagerProvider);
  }


  /**
   * The module receives the context and then the settings manager, exactly as passed.
   * Preconditions.checkNotNull throws NullPointerException instead of returning a null sender.
   */
  public static DataSender provideDataSender(final SupportModule instance, final Context context,
                                             final SettingsManager settingsManager) {
    return Preconditions.checkNotNull(instance.provideDataSender(context, settingsManager));
  }


  /**
   * Context is resolved before the settings manager, following argument order. Each call yields
   * whatever the module returns for those freshly resolved values, with nothing cached here.
   */
  @Override
  public DataSender get() {
    return provideDataSender(module, contextProvider.get(), settingsManagerProvider.get());
  }

}
