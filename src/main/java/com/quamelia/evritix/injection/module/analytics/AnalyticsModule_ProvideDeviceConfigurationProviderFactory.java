/*
 * Supplies a DeviceState by passing an Android Context and a SettingsManager to
 * AnalyticsModule.provideDeviceConfigurationProvider. The get() path resolves both Providers and
 * reuses the static provideDeviceConfigurationProvider, so both paths share the same null check.
 */
package com.quamelia.evritix.injection.module.analytics;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.DeviceState;

public final class AnalyticsModule_ProvideDeviceConfigurationProviderFactory implements Provider<DeviceState> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public AnalyticsModule_ProvideDeviceConfigurationProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DeviceState get() {
    // The Context is resolved before the SettingsManager on every call. If the Context Provider
    // throws, the SettingsManager is never resolved and the module is not called.
    return provideDeviceConfigurationProvider(module, contextProvider.get(), settingsManagerProvider.get());
  }

  public static AnalyticsModule_ProvideDeviceConfigurationProviderFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Construction resolves nothing; both Providers are first used by get().
    return new AnalyticsModule_ProvideDeviceConfigurationProviderFactory(module, contextProvider, settingsManagerProvider);
  }

  /**
   * The arguments are forwarded in the module's parameter order, and the result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static DeviceState provideDeviceConfigurationProvider(AnalyticsModule instance,
      Context context, SettingsManager settingsManager) {
    // A null module result becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationProvider(context, settingsManager));
  }
}
