/*
 * Builds an AssetManagerBroadcastManager from nine collaborators, spanning Bluetooth state,
 * machine and heart-rate connections, session, audio playback, context, console connection,
 * settings and build utilities. It resolves each provider and passes the results to
 * AppModule.providesAssetManagerBroadcastManager. get() gathers the instances, and the static
 * method invokes the module and rejects a null return. Because nothing is cached here, each get()
 * resolves all nine providers again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesAssetManagerBroadcastManagerFactory implements Provider<AssetManagerBroadcastManager> {
  private final AppModule module;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  /**
   * The field type is MachineConnectionWrapper; it feeds the module parameter called
   * connectionManager.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds HeartRateConnectionWrapper providers; the result is passed to the module as
   * hrDeviceWrapper.
   */
  private final Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider;

  /**
   * Despite the name, this supplies ConsoleConnectionWrapper instances, which reach the module as
   * its workoutService argument.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * The providers are only stored; none of them is asked for an instance until get().
   */
  public AppModule_ProvidesAssetManagerBroadcastManagerFactory(AppModule module,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<Context> contextProvider,
      Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.contextProvider = contextProvider;
    this.hrDeviceWrapperProvider = hrDeviceWrapperProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public AssetManagerBroadcastManager get() {
    // Provider order here mirrors the module method's parameter list, so Bluetooth state is
    // resolved first and build utilities last. An exception from any provider skips the remaining
    // ones and the module call.
    return providesAssetManagerBroadcastManager(module, bluetoothStateManagerProvider.get(), connectionManagerProvider.get(), sessionStoreProvider.get(), audioPlaybackManagerProvider.get(), contextProvider.get(), hrDeviceWrapperProvider.get(), workoutServiceProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  public static AppModule_ProvidesAssetManagerBroadcastManagerFactory create(AppModule module,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<Context> contextProvider,
      Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvidesAssetManagerBroadcastManagerFactory(module, bluetoothStateManagerProvider, connectionManagerProvider, sessionStoreProvider, audioPlaybackManagerProvider, contextProvider, hrDeviceWrapperProvider, workoutServiceProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * For callers that already hold all nine instances; the static form skips provider lookups.
   */
  public static AssetManagerBroadcastManager providesAssetManagerBroadcastManager(AppModule instance,
      BluetoothStateManager bluetoothStateManager, MachineConnectionWrapper connectionManager,
      SessionStore sessionStore, AudioPlaybackManager audioPlaybackManager, Context context,
      HeartRateConnectionWrapper hrDeviceWrapper, ConsoleConnectionWrapper workoutService,
      SettingsManager settingsManager, BuildUtils buildUtils) {
    // checkNotNullFromProvides throws NullPointerException on a null module result instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetManagerBroadcastManager(bluetoothStateManager, connectionManager, sessionStore, audioPlaybackManager, context, hrDeviceWrapper, workoutService, settingsManager, buildUtils));
  }
}
