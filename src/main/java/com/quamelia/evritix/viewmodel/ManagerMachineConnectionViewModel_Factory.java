/*
 * Builds ManagerMachineConnectionViewModel objects from ten stored providers. They cover the
 * machine connection wrapper, the API wrapper, profile data, the session store and user session
 * service, music, content, legacy analytics, settings and the machine profile manager. The
 * constructor and create only store them. get() resolves all ten in constructor order and passes
 * the results to newInstance, which constructs the view model, so every get() call triggers a
 * fresh round of provider lookups.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class ManagerMachineConnectionViewModel_Factory implements Provider {
  /**
   * Supplies the first view model argument. Unlike most other factories here, this one puts the
   * machine connection wrapper first.
   */
  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * This field name lacks the Provider suffix because the injected type is itself named
   * ProfileDataProvider. The field still holds a javax.inject.Provider of that type, so get() must
   * call get() on it to obtain the ProfileDataProvider.
   */
  private final Provider<ProfileDataProvider> profileDataProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MachineProfileManager> machineProfileManagerProvider;

  /**
   * Stores the ten providers without checking them or calling them. A null one is only noticed
   * when get() dereferences it.
   */
  public ManagerMachineConnectionViewModel_Factory(
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<ProfileDataProvider> profileDataProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider) {
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.profileDataProvider = profileDataProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.machineProfileManagerProvider = machineProfileManagerProvider;
  }

  /**
   * Evaluates the ten provider calls left to right. For example, if jrnyContentManagerProvider
   * (the seventh) throws, the first six have already supplied values and the last three are never
   * asked. No view model is produced in that case.
   */
  @Override
  public ManagerMachineConnectionViewModel get() {
    return newInstance(machineConnectionWrapperProvider.get(), apiWrapperProvider.get(), profileDataProvider.get(), sessionStoreProvider.get(), userSessionServiceProvider.get(), musicManagerProvider.get(), jrnyContentManagerProvider.get(), legacyAnalyticsMgrProvider.get(), settingsManagerProvider.get(), machineProfileManagerProvider.get());
  }

  public static ManagerMachineConnectionViewModel_Factory create(
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<ProfileDataProvider> profileDataProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider) {
    // Static equivalent of the constructor. Each call yields a new, independent factory.
    return new ManagerMachineConnectionViewModel_Factory(machineConnectionWrapperProvider, apiWrapperProvider, profileDataProvider, sessionStoreProvider, userSessionServiceProvider, musicManagerProvider, jrnyContentManagerProvider, legacyAnalyticsMgrProvider, settingsManagerProvider, machineProfileManagerProvider);
  }

  /**
   * Direct construction from resolved dependencies, also used by get(). The ten parameter types
   * are distinct, so reordered arguments fail to compile.
   */
  public static ManagerMachineConnectionViewModel newInstance(
      MachineConnectionWrapper machineConnectionWrapper, ApiWrapper apiWrapper,
      ProfileDataProvider profileDataProvider, SessionStore sessionStore,
      UserSessionService userSessionService, MusicManager musicManager,
      JrnyContentManager jrnyContentManager, LegacyAnalyticsMgr legacyAnalyticsMgr,
      SettingsManager settingsManager, MachineProfileManager machineProfileManager) {
    return new ManagerMachineConnectionViewModel(machineConnectionWrapper, apiWrapper, profileDataProvider, sessionStore, userSessionService, musicManager, jrnyContentManager, legacyAnalyticsMgr, settingsManager, machineProfileManager);
  }
}
