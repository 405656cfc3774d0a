/*
 * Builds VideoPlayerViewModel objects from twenty-five dependencies, each held as a javax.inject
 * Provider so that nothing is resolved until a view model is requested. The static create method
 * and the constructor only store the providers. get() then takes one value from every provider and
 * hands them to newInstance, which calls the VideoPlayerViewModel constructor with the same
 * twenty-five values in the same positional order. Because values are matched by position, the
 * parameter order of the constructor, create, get and newInstance must stay identical whenever a
 * dependency is added, removed or moved.
 */
package com.quamelia.evritix.viewmodel.videoplayer;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.sub.CompletedManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.WorkoutManager;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;

import javax.inject.Provider;

/**
 * Implementing Provider lets this object be passed wherever a Provider<VideoPlayerViewModel> is
 * expected. Each get() returns a newly constructed view model rather than a cached one.
 */
public final class VideoPlayerViewModel_Factory implements Provider<VideoPlayerViewModel> {
  /**
   * All provider fields are final and set once in the constructor, so the set of providers is
   * fixed for the factory's lifetime. Whether two view models share a dependency depends on what
   * each stored Provider returns, not on this class.
   */
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  /**
   * Despite its name, this provider supplies a ConsoleConnectionWrapper, which becomes the third
   * constructor argument.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * Supplies the AppApplication instance that newInstance passes sixth, as the context argument.
   */
  private final Provider<AppApplication> contextProvider;

  /**
   * Supplies a MachineConnectionWrapper, passed seventh as the machineConnectionManager argument.
   */
  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  /**
   * Supplies an ActiveWorkoutDataViewModel, which the video player view model receives eighth as a
   * constructor dependency.
   */
  private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;

  private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<IWorkoutDataService> workoutDataServiceProvider;

  private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

  /**
   * Supplies a HeartRateConnectionWrapper; the view model receives it thirteenth under the
   * parameter name heartRatePeripheral.
   */
  private final Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  /**
   * Supplies a CompositeTracker, passed seventeenth as the jrnyEventTracker argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<CompletedManager> completedManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Last of the twenty-five providers; its value is the final argument in get, create and
   * newInstance alike.
   */
  private final Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider;

  /**
   * Only copies each provider into its field and calls no get(), so building the factory creates
   * no dependency. A null provider goes unnoticed here and fails only when get() dereferences it
   * with a NullPointerException.
   */
  public VideoPlayerViewModel_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<AppApplication> contextProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider) {
    // Each line pairs a final field with its same-named parameter; dropping one would leave that
    // final field unassigned, which Java rejects at compile time.
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.contextProvider = contextProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    this.activeWorkoutDataViewModelProvider = activeWorkoutDataViewModelProvider;
    this.syncWorkoutsServiceProvider = syncWorkoutsServiceProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.workoutDataServiceProvider = workoutDataServiceProvider;
    this.sportAppsSyncServiceWrapperProvider = sportAppsSyncServiceWrapperProvider;
    this.heartRatePeripheralProvider = heartRatePeripheralProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.bluetoothConnectionErrorManagerProvider = bluetoothConnectionErrorManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.completedManagerProvider = completedManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.lastSummaryIdStorageProvider = lastSummaryIdStorageProvider;
  }

  /**
   * Each call resolves every provider again and builds a fresh view model from the results.
   */
  @Override
  public VideoPlayerViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in declaration order from
    // sessionStoreProvider to lastSummaryIdStorageProvider. If one throws, the later ones are
    // never called and no view model is built. Example: if cacheManagerProvider, the fourteenth,
    // throws, the first thirteen providers have already run, but volumeMixManagerProvider and the
    // eleven after it have not.
    return newInstance(sessionStoreProvider.get(), accessManagerProvider.get(), workoutServiceProvider.get(), audioPlaybackManagerProvider.get(), apiWrapperProvider.get(), contextProvider.get(), machineConnectionManagerProvider.get(), activeWorkoutDataViewModelProvider.get(), syncWorkoutsServiceProvider.get(), musicManagerProvider.get(), workoutDataServiceProvider.get(), sportAppsSyncServiceWrapperProvider.get(), heartRatePeripheralProvider.get(), cacheManagerProvider.get(), volumeMixManagerProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), workoutSummaryRepositoryProvider.get(), workoutManagerProvider.get(), bluetoothConnectionErrorManagerProvider.get(), pickerBarDataStoreProvider.get(), completedManagerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), lastSummaryIdStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. It returns a new
   * factory on each call and, like the constructor, resolves no dependency.
   */
  public static VideoPlayerViewModel_Factory create(
      Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<AppApplication> contextProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<HeartRateConnectionWrapper> heartRatePeripheralProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompletedManager> completedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<LastSummaryIdStorage> lastSummaryIdStorageProvider) {
    return new VideoPlayerViewModel_Factory(sessionStoreProvider, accessManagerProvider, workoutServiceProvider, audioPlaybackManagerProvider, apiWrapperProvider, contextProvider, machineConnectionManagerProvider, activeWorkoutDataViewModelProvider, syncWorkoutsServiceProvider, musicManagerProvider, workoutDataServiceProvider, sportAppsSyncServiceWrapperProvider, heartRatePeripheralProvider, cacheManagerProvider, volumeMixManagerProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, workoutSummaryRepositoryProvider, workoutManagerProvider, bluetoothConnectionErrorManagerProvider, pickerBarDataStoreProvider, completedManagerProvider, settingsManagerProvider, appConfigStorageProvider, lastSummaryIdStorageProvider);
  }

  /**
   * Builds a view model from values already resolved, bypassing the providers, for callers that
   * hold the dependency objects directly. get() delegates here after resolving every provider, so
   * both paths end in the same constructor call.
   */
  public static VideoPlayerViewModel newInstance(SessionStore sessionStore,
      AccessManager accessManager, ConsoleConnectionWrapper workoutService,
      AudioPlaybackManager audioPlaybackManager, ApiWrapper apiWrapper, AppApplication context,
      MachineConnectionWrapper machineConnectionManager,
      ActiveWorkoutDataViewModel activeWorkoutDataViewModel,
      SyncWorkoutsService syncWorkoutsService, MusicManager musicManager,
      IWorkoutDataService workoutDataService, SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
      HeartRateConnectionWrapper heartRatePeripheral, CacheManager cacheManager,
      VolumeMixManager volumeMixManager, InteractionListenerManager interactionListenerManager,
      CompositeTracker jrnyEventTracker, WorkoutSummaryRepository workoutSummaryRepository,
      WorkoutManager workoutManager, BluetoothConnectionErrorManager bluetoothConnectionErrorManager,
      PickerBarDataStore pickerBarDataStore, CompletedManager completedManager,
      SettingsManager settingsManager, AppConfigStorage appConfigStorage,
      LastSummaryIdStorage lastSummaryIdStorage) {
    // All twenty-five parameter types here are distinct, so keeping this order identical to the
    // VideoPlayerViewModel constructor lets the compiler reject most accidental swaps.
    return new VideoPlayerViewModel(sessionStore, accessManager, workoutService, audioPlaybackManager, apiWrapper, context, machineConnectionManager, activeWorkoutDataViewModel, syncWorkoutsService, musicManager, workoutDataService, sportAppsSyncServiceWrapper, heartRatePeripheral, cacheManager, volumeMixManager, interactionListenerManager, jrnyEventTracker, workoutSummaryRepository, workoutManager, bluetoothConnectionErrorManager, pickerBarDataStore, completedManager, settingsManager, appConfigStorage, lastSummaryIdStorage);
  }
}
