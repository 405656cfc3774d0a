/*
 * Supplies an AmplitudeConfigurator by asking AmplitudeModule to build one from the AppApplication
 * and an AmplitudeConfigProvider. The AmplitudeConfigProvider input is the type that
 * AmplitudeModule_ProvideAmplitudeConfigProviderFactory yields, so storage can feed the config
 * provider, which feeds this configurator.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.AppApplication;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeConfigurator;

import dagger.internal.Preconditions;
import jrny.analytics.amplitude.AmplitudeConfigProvider;
public final class AmplitudeModule_ProvideAmplitudeConfiguratorFactory implements Provider<AmplitudeConfigurator> {
  private final AmplitudeModule module;

  private final Provider<AppApplication> applicationProvider;

  private final Provider<AmplitudeConfigProvider> amplitudeConfigProvider;

  public AmplitudeModule_ProvideAmplitudeConfiguratorFactory(AmplitudeModule module,
      Provider<AppApplication> applicationProvider,
      Provider<AmplitudeConfigProvider> amplitudeConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.amplitudeConfigProvider = amplitudeConfigProvider;
  }

  @Override
  public AmplitudeConfigurator get() {
    // Java evaluates arguments left to right, so the application is resolved before the config
    // provider, and an exception from either Provider stops the module call from running.
    return provideAmplitudeConfigurator(module, applicationProvider.get(), amplitudeConfigProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeConfiguratorFactory create(AmplitudeModule module,
      Provider<AppApplication> applicationProvider,
      Provider<AmplitudeConfigProvider> amplitudeConfigProvider) {
    return new AmplitudeModule_ProvideAmplitudeConfiguratorFactory(module, applicationProvider, amplitudeConfigProvider);
  }

  /**
   * This static path lets callers build the configurator from instances they already hold, without
   * going through Provider objects. It uses the same Preconditions.checkNotNullFromProvides wrapping as get().
   */
  public static AmplitudeConfigurator provideAmplitudeConfigurator(AmplitudeModule instance,
      AppApplication application, AmplitudeConfigProvider amplitudeConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // configurator from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeConfigurator(application, amplitudeConfigProvider));
  }
}
