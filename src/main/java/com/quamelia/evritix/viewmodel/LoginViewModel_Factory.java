/*
 * Builds LoginViewModel objects from sixteen stored providers. These cover the application object,
 * app configuration, user session service and session store, device user storage, music, the API
 * wrapper, machine connection and machine profile, settings, user validation, Braze, interaction
 * listeners, a CompositeTracker, error handling and build utilities. The constructor and create
 * only keep the providers. Each get() call resolves all sixteen in order and passes them to
 * newInstance, which creates the view model. Resolution therefore happens at get() time, not when
 * the factory is built.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.managers.AppConfigManager;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

/**
 * Implements the raw Provider interface, while get() declares LoginViewModel as its return type so
 * callers of this class need no cast.
 */
public final class LoginViewModel_Factory implements Provider {
  private final Provider<AppApplication> appContextProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ValidationUserManager> validationUserManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  /**
   * CompositeTracker source kept under the name jrnyEventTrackerProvider. It fills the thirteenth
   * view model argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<MachineProfileManager> machineProfileManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Assigns each provider to the field of the same name without null checks or calls to it. The
   * parameter order here is the order used throughout the class.
   */
  public LoginViewModel_Factory(Provider<AppApplication> appContextProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<MusicManager> musicManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.validationUserManagerProvider = validationUserManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.machineProfileManagerProvider = machineProfileManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Requests one value from each provider, first to last, then builds the view model. Java
   * evaluates arguments left to right, so if the eighth provider (machine connection) throws, the
   * seven before it have already been called and the eight after it have not. No view model
   * results from that call.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(appContextProvider.get(), appConfigManagerProvider.get(), userSessionServiceProvider.get(), sessionStoreProvider.get(), deviceUsersStorageProvider.get(), musicManagerProvider.get(), apiWrapperProvider.get(), machineConnectionWrapperProvider.get(), settingsManagerProvider.get(), validationUserManagerProvider.get(), brazeManagerProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), genericErrorUtilProvider.get(), machineProfileManagerProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static factory with the same sixteen parameters as the constructor. Each call creates a
   * separate factory instance.
   */
  public static LoginViewModel_Factory create(Provider<AppApplication> appContextProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<MusicManager> musicManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new LoginViewModel_Factory(appContextProvider, appConfigManagerProvider, userSessionServiceProvider, sessionStoreProvider, deviceUsersStorageProvider, musicManagerProvider, apiWrapperProvider, machineConnectionWrapperProvider, settingsManagerProvider, validationUserManagerProvider, brazeManagerProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, genericErrorUtilProvider, machineProfileManagerProvider, buildUtilsProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies. All sixteen parameter types
   * differ, so a caller that swaps two arguments gets a compile error rather than a miswired view
   * model.
   */
  public static LoginViewModel newInstance(AppApplication appContext,
      AppConfigManager appConfigManager, UserSessionService userSessionService,
      SessionStore sessionStore, DeviceUsersStorage deviceUsersStorage, MusicManager musicManager,
      ApiWrapper apiWrapper, MachineConnectionWrapper machineConnectionWrapper,
      SettingsManager settingsManager, ValidationUserManager validationUserManager,
      BrazeManager brazeManager, InteractionListenerManager interactionListenerManager,
      CompositeTracker jrnyEventTracker, GenericErrorUtil genericErrorUtil,
      MachineProfileManager machineProfileManager, BuildUtils buildUtils) {
    return new LoginViewModel(appContext, appConfigManager, userSessionService, sessionStore, deviceUsersStorage, musicManager, apiWrapper, machineConnectionWrapper, settingsManager, validationUserManager, brazeManager, interactionListenerManager, jrnyEventTracker, genericErrorUtil, machineProfileManager, buildUtils);
  }
}
