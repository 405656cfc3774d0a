/*
 * Supplies a TrackerPropsFactory by collecting eight analytics inputs and passing them to
 * AnalyticsModule.provideEventPropertiesProviderFactory. The constructor or create stores the
 * module and eight javax.inject Providers. Then get resolves each Provider and passes the values
 * to the static method. That method calls the module and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides. The static method can also be called directly with
 * values that are already resolved. No state is shared beyond the stored references, and nothing
 * is cached between get calls.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics.DeviceDataProvider;

import analytics4.TrackerPropsFactory;

import app.analytics3.BrazeDevicePropertiesProvider;
import javax.inject.Provider;

import analytics.config.DeviceState;
import analytics.config.MusicState;
import analytics.config.PermissionState;
import analytics.config.ProfileState;
import analytics.config.StreamingState;
import analytics.config.WorkoutState;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory implements Provider {
   /**
    * Module instance whose provide method builds the result; get reuses this same reference on
    * each call.
    */
   private final AnalyticsModule module;

   /**
    * Each input is kept as an unresolved Provider, so nothing is built when this factory is
    * constructed; resolution happens inside get.
    */
   private final Provider<DeviceDataProvider> deviceDataProvider;

   private final Provider<MusicState> musicPlayerConfigurationProvider;

   private final Provider<StreamingState> streamingConfigurationProvider;

   private final Provider<BrazeDevicePropertiesProvider> brazeDevicePropertiesProvider;

   private final Provider<ProfileState> sessionConfigurationProvider;

   private final Provider<PermissionState> permissionsConfigurationProvider;

   private final Provider<WorkoutState> workoutConfigurationProvider;

   private final Provider<DeviceState> deviceConfigurationProvider;

   /**
    * Only stores the references. No Provider is called and no argument is checked for null here,
    * so a null Provider fails later, when get dereferences it.
    */
   public AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory(AnalyticsModule module,
         Provider<DeviceDataProvider> deviceDataProvider, Provider<MusicState> musicPlayerConfigurationProvider,
         Provider<StreamingState> streamingConfigurationProvider, Provider<BrazeDevicePropertiesProvider> brazeDevicePropertiesProvider,
         Provider<ProfileState> sessionConfigurationProvider, Provider<PermissionState> permissionsConfigurationProvider,
         Provider<WorkoutState> workoutConfigurationProvider, Provider<DeviceState> deviceConfigurationProvider) {
      super();
      this.module = module;
      this.deviceDataProvider = deviceDataProvider;
      this.musicPlayerConfigurationProvider = musicPlayerConfigurationProvider;
      this.streamingConfigurationProvider = streamingConfigurationProvider;
      this.brazeDevicePropertiesProvider = brazeDevicePropertiesProvider;
      this.sessionConfigurationProvider = sessionConfigurationProvider;
      this.permissionsConfigurationProvider = permissionsConfigurationProvider;
      this.workoutConfigurationProvider = workoutConfigurationProvider;
      this.deviceConfigurationProvider = deviceConfigurationProvider;
   }

   /**
    * Static entry point with the same effect as the constructor, taking the same nine arguments in
    * the same order.
    */
   public static AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory create(
         AnalyticsModule module, Provider<DeviceDataProvider> deviceDataProvider,
         Provider<MusicState> musicPlayerConfigurationProvider, Provider<StreamingState> streamingConfigurationProvider,
         Provider<BrazeDevicePropertiesProvider> brazeDevicePropertiesProvider, Provider<ProfileState> sessionConfigurationProvider,
         Provider<PermissionState> permissionsConfigurationProvider, Provider<WorkoutState> workoutConfigurationProvider,
         Provider<DeviceState> deviceConfigurationProvider) {
      return new AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory(module, deviceDataProvider, musicPlayerConfigurationProvider, streamingConfigurationProvider, brazeDevicePropertiesProvider, sessionConfigurationProvider, permissionsConfigurationProvider, workoutConfigurationProvider, deviceConfigurationProvider);
   }

   /**
    * Parameters ending in Provider hold resolved state objects, not javax.inject Providers; pass
    * the values themselves.
    */
   public static TrackerPropsFactory provideEventPropertiesProviderFactory(AnalyticsModule instance,
         DeviceDataProvider deviceDataProvider, MusicState musicPlayerConfigurationProvider,
         StreamingState streamingConfigurationProvider, BrazeDevicePropertiesProvider brazeDevicePropertiesProvider,
         ProfileState sessionConfigurationProvider, PermissionState permissionsConfigurationProvider,
         WorkoutState workoutConfigurationProvider, DeviceState deviceConfigurationProvider) {
      // The module result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers receive what that call
      // returns, not the module value directly.
      return Preconditions.checkNotNullFromProvides(instance.provideEventPropertiesProviderFactory(deviceDataProvider, musicPlayerConfigurationProvider, streamingConfigurationProvider, brazeDevicePropertiesProvider, sessionConfigurationProvider, permissionsConfigurationProvider, workoutConfigurationProvider, deviceConfigurationProvider));
   }

   @Override
   public TrackerPropsFactory get() {
      // Each call resolves all eight Providers afresh, left to right in argument order, so any
      // side effects of resolution happen in that order. If the module returns null,
      // checkNotNullFromProvides throws NullPointerException instead of returning it.
      return provideEventPropertiesProviderFactory(module, deviceDataProvider.get(), musicPlayerConfigurationProvider.get(), streamingConfigurationProvider.get(), brazeDevicePropertiesProvider.get(), sessionConfigurationProvider.get(), permissionsConfigurationProvider.get(), workoutConfigurationProvider.get(), deviceConfigurationProvider.get());
   }
}
