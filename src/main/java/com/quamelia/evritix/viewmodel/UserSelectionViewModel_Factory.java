/*
 * Builds UserSelectionViewModel objects from thirteen providers. These cover session state,
 * machine profile, network, machine and heart-rate connections, content, recommendations, music,
 * stored device users, screen dimming, cache and HalManager. The constructor or create only
 * records the providers. Each get() resolves all thirteen in parameter order and hands them to
 * newInstance, the one place that calls the view model constructor. Callers holding ready
 * dependencies can use newInstance and bypass the providers.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class UserSelectionViewModel_Factory implements Provider<UserSelectionViewModel> {
  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Supplies the UserSessionService that reaches the view model as sessionService, separate from
   * the SessionStore given by sessionStoreProvider.
   */
  private final Provider<UserSessionService> sessionServiceProvider;

  private final Provider<MachineProfileManager> machineProfileManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Typed as MachineConnectionWrapper despite the connectionManager name; it is the fifth
   * constructor argument.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<IfaStore> ifaStoreProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider;

  private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

  private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<HalManager> halManagerProvider;

  public UserSelectionViewModel_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> sessionServiceProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<IfaStore> ifaStoreProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<HalManager> halManagerProvider) {
    // Only assignment happens here. Providers are not called and not null-checked, so a null
    // provider fails with a NullPointerException the first time get() reaches it.
    this.sessionStoreProvider = sessionStoreProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.machineProfileManagerProvider = machineProfileManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.ifaStoreProvider = ifaStoreProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.heartRateConnectionWrapperProvider = heartRateConnectionWrapperProvider;
    this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    this.screenDimmingManagerProvider = screenDimmingManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.halManagerProvider = halManagerProvider;
  }

  /**
   * Java evaluates the thirteen arguments left to right. For example, if ifaStoreProvider, the
   * seventh, throws, the first six providers have already been asked and the remaining six never
   * are, and no view model is created. On success a new UserSelectionViewModel is returned every
   * call. Whether any dependency is shared with other callers is decided by its provider.
   */
  @Override
  public UserSelectionViewModel get() {
    return newInstance(sessionStoreProvider.get(), sessionServiceProvider.get(), machineProfileManagerProvider.get(), networkStateManagerProvider.get(), connectionManagerProvider.get(), jrnyContentManagerProvider.get(), ifaStoreProvider.get(), musicManagerProvider.get(), heartRateConnectionWrapperProvider.get(), deviceUsersStorageProvider.get(), screenDimmingManagerProvider.get(), cacheManagerProvider.get(), halManagerProvider.get());
  }

  /**
   * Same result as the constructor, taking the providers in the field order.
   */
  public static UserSelectionViewModel_Factory create(Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> sessionServiceProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<IfaStore> ifaStoreProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<HalManager> halManagerProvider) {
    return new UserSelectionViewModel_Factory(sessionStoreProvider, sessionServiceProvider, machineProfileManagerProvider, networkStateManagerProvider, connectionManagerProvider, jrnyContentManagerProvider, ifaStoreProvider, musicManagerProvider, heartRateConnectionWrapperProvider, deviceUsersStorageProvider, screenDimmingManagerProvider, cacheManagerProvider, halManagerProvider);
  }

  /**
   * Forwards the arguments unchanged, so their order must match the UserSelectionViewModel
   * constructor. Adding or removing a dependency means editing this method, get(), the fields, the
   * constructor and create together.
   */
  public static UserSelectionViewModel newInstance(SessionStore sessionStore,
      UserSessionService sessionService, MachineProfileManager machineProfileManager,
      NetworkStateManager networkStateManager, MachineConnectionWrapper connectionManager,
      JrnyContentManager jrnyContentManager, IfaStore ifaStore, MusicManager musicManager,
      HeartRateConnectionWrapper heartRateConnectionWrapper, DeviceUsersStorage deviceUsersStorage,
      ScreenDimmingManager screenDimmingManager, CacheManager cacheManager,
      HalManager halManager) {
    return new UserSelectionViewModel(sessionStore, sessionService, machineProfileManager, networkStateManager, connectionManager, jrnyContentManager, ifaStore, musicManager, heartRateConnectionWrapper, deviceUsersStorage, screenDimmingManager, cacheManager, halManager);
  }
}
