/*
 * Assembles the UserSessionService from nine collaborators passed to
 * DataModule.providesUserSessionService. They are UserService, AudioPlaybackManager,
 * WorkoutHistoryDataSourceFactory, ProductConnectionManager, TimeSettingsService, CacheManager,
 * HalManager, MachineConnectionWrapper and HeartRateConnectionWrapper. The constructor and create
 * just keep the providers. get resolves them at call time and routes through the static
 * providesUserSessionService, which wraps the module call in a non-null check. Code that already
 * holds the nine objects can call the static method directly and skip the providers.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.service.user.UserService;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Each field matches one parameter of DataModule.providesUserSessionService. Changing that
 * method's parameters means changing the fields, the constructor, create, get and the static
 * method together.
 */
public final class DataModule_ProvidesUserSessionServiceFactory implements Provider<UserSessionService> {
  private final DataModule module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider;

  private final Provider<ProductConnectionManager> productConnectionManagerProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  private final Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider;

  /**
   * Keeping providers rather than instances means no collaborator is built when this object is
   * created, only when get runs.
   */
  public DataModule_ProvidesUserSessionServiceFactory(DataModule module,
      Provider<UserService> userServiceProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<HalManager> halManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.workoutHistoryDataSourceFactoryProvider = workoutHistoryDataSourceFactoryProvider;
    this.productConnectionManagerProvider = productConnectionManagerProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.halManagerProvider = halManagerProvider;
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
    this.heartRateConnectionWrapperProvider = heartRateConnectionWrapperProvider;
  }

  @Override
  public UserSessionService get() {
    // Java evaluates the nine get calls left to right, so the UserService is resolved first and
    // the HeartRateConnectionWrapper last. An exception from one provider leaves the later ones
    // unasked. Nothing is cached, so each get repeats all nine lookups.
    return providesUserSessionService(module, userServiceProvider.get(), audioPlaybackManagerProvider.get(), workoutHistoryDataSourceFactoryProvider.get(), productConnectionManagerProvider.get(), timeSettingsServiceProvider.get(), cacheManagerProvider.get(), halManagerProvider.get(), machineConnectionWrapperProvider.get(), heartRateConnectionWrapperProvider.get());
  }

  /**
   * Returns a new instance holding the same providers; it neither resolves nor checks them.
   */
  public static DataModule_ProvidesUserSessionServiceFactory create(DataModule module,
      Provider<UserService> userServiceProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<HalManager> halManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider) {
    return new DataModule_ProvidesUserSessionServiceFactory(module, userServiceProvider, audioPlaybackManagerProvider, workoutHistoryDataSourceFactoryProvider, productConnectionManagerProvider, timeSettingsServiceProvider, cacheManagerProvider, halManagerProvider, machineConnectionWrapperProvider, heartRateConnectionWrapperProvider);
  }

  /**
   * Accepts already built collaborators, so it can be used wherever the providers are not needed.
   */
  public static UserSessionService providesUserSessionService(DataModule instance,
      UserService userService, AudioPlaybackManager audioPlaybackManager,
      WorkoutHistoryDataSourceFactory workoutHistoryDataSourceFactory,
      ProductConnectionManager productConnectionManager,
      TimeSettingsService timeSettingsService, CacheManager cacheManager, HalManager halManager,
      MachineConnectionWrapper machineConnectionWrapper,
      HeartRateConnectionWrapper heartRateConnectionWrapper) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionService(userService, audioPlaybackManager, workoutHistoryDataSourceFactory, productConnectionManager, timeSettingsService, cacheManager, halManager, machineConnectionWrapper, heartRateConnectionWrapper));
  }
}
