/*
 * Builds SwitchUserViewModel objects from nine injected dependencies. The constructor only stores
 * the nine Provider objects. get() resolves every one of them in the order the view model
 * constructor takes them and passes the results to newInstance, which calls that constructor. The
 * static create method wraps the same providers in a factory, and newInstance can be called
 * directly when the dependencies are already in hand.
 */
package com.quamelia.evritix.ui.view.components.switchuser;

import android.content.Context;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

/**
 * Each call to get() builds a new view model; whether its dependencies are new or shared objects
 * is decided by the providers passed in, not here.
 */
public final class SwitchUserViewModel_Factory implements Provider<SwitchUserViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<MachineProfileManager> machineProfileManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<ProfileDataProvider> profileDataProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Providers are only stored here, not resolved, so no dependency is created until get() runs.
   */
  public SwitchUserViewModel_Factory(Provider<Context> contextProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ProfileDataProvider> profileDataProvider, Provider<BuildUtils> buildUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.machineProfileManagerProvider = machineProfileManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.profileDataProvider = profileDataProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public SwitchUserViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the
    // constructor's parameter order; if any one throws, no view model is built and the later
    // providers are not queried.
    return newInstance(contextProvider.get(), sessionStoreProvider.get(), networkStateManagerProvider.get(), connectionManagerProvider.get(), workoutServiceProvider.get(), machineProfileManagerProvider.get(), legacyAnalyticsMgrProvider.get(), profileDataProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, and lets callers obtain a factory without
   * using new.
   */
  public static SwitchUserViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ProfileDataProvider> profileDataProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new SwitchUserViewModel_Factory(contextProvider, sessionStoreProvider, networkStateManagerProvider, connectionManagerProvider, workoutServiceProvider, machineProfileManagerProvider, legacyAnalyticsMgrProvider, profileDataProvider, buildUtilsProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so get() and any caller that already holds
   * these objects share one construction path.
   */
  public static SwitchUserViewModel newInstance(Context context, SessionStore sessionStore,
      NetworkStateManager networkStateManager, MachineConnectionWrapper connectionManager,
      ConsoleConnectionWrapper workoutService, MachineProfileManager machineProfileManager,
      LegacyAnalyticsMgr legacyAnalyticsMgr, ProfileDataProvider profileDataProvider,
      BuildUtils buildUtils) {
    // Arguments are passed through unchanged and in the same order, so the parameter order here
    // must match the view model constructor.
    return new SwitchUserViewModel(context, sessionStore, networkStateManager, connectionManager, workoutService, machineProfileManager, legacyAnalyticsMgr, profileDataProvider, buildUtils);
  }
}
