/*
 * Combines account, device and profile inputs into a UserPropertiesMapper through
 * AmplitudeModule.provideUserPropertiesMapper. Its UserDataProvider and DeviceDataProvider inputs
 * are the result types of AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory and
 * AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory. The mapper it returns is an
 * input of AmplitudeModule_ProvideAmplitudeTrackerFactory, and the same ProfileState type also
 * feeds the account factory.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics.DeviceDataProvider;
import analytics.UserDataProvider;

import analytics.mapper.UserPropertiesMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.ProfileState;

public final class AmplitudeModule_ProvideUserPropertiesMapperFactory implements Provider<UserPropertiesMapper> {
  private final AmplitudeModule module;

  private final Provider<UserDataProvider> accountPropertiesProvider;

  private final Provider<DeviceDataProvider> devicePropertiesProvider;

  /**
   * This ProfileState Provider is a separate field from the one given to the account-properties
   * factory. Whether both resolve to the same object depends on the Provider instances passed to
   * each create call.
   */
  private final Provider<ProfileState> sessionConfigurationProvider;

  public AmplitudeModule_ProvideUserPropertiesMapperFactory(AmplitudeModule module,
      Provider<UserDataProvider> accountPropertiesProvider,
      Provider<DeviceDataProvider> devicePropertiesProvider,
      Provider<ProfileState> sessionConfigurationProvider) {
    this.module = module;
    this.accountPropertiesProvider = accountPropertiesProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.sessionConfigurationProvider = sessionConfigurationProvider;
  }

  @Override
  public UserPropertiesMapper get() {
    // Each call resolves the three Providers left to right and asks the module for a mapper.
    // Nothing is cached in this class.
    return provideUserPropertiesMapper(module, accountPropertiesProvider.get(), devicePropertiesProvider.get(), sessionConfigurationProvider.get());
  }

  public static AmplitudeModule_ProvideUserPropertiesMapperFactory create(AmplitudeModule module,
      Provider<UserDataProvider> accountPropertiesProvider,
      Provider<DeviceDataProvider> devicePropertiesProvider,
      Provider<ProfileState> sessionConfigurationProvider) {
    return new AmplitudeModule_ProvideUserPropertiesMapperFactory(module, accountPropertiesProvider, devicePropertiesProvider, sessionConfigurationProvider);
  }

  /**
   * The arguments are passed straight to the module method, and its result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static UserPropertiesMapper provideUserPropertiesMapper(AmplitudeModule instance,
      UserDataProvider accountPropertiesProvider, DeviceDataProvider devicePropertiesProvider,
      ProfileState sessionConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPropertiesMapper(accountPropertiesProvider, devicePropertiesProvider, sessionConfigurationProvider));
  }
}
