/*
 * Builds WorkoutPreviewUtils on demand by pulling five dependencies from their providers and
 * handing them, with the AppModule instance, to that module's provideWorkoutPreviewUtils method.
 * Control runs from get() into the static provideWorkoutPreviewUtils, which calls the module and
 * rejects a null result. This class keeps no instance, so each get() call resolves all five
 * providers again and reruns the module method.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideWorkoutPreviewUtilsFactory implements Provider<WorkoutPreviewUtils> {
  /**
   * The module whose provideWorkoutPreviewUtils does the construction; it is not null-checked
   * here, so a null module fails with NullPointerException only once get() calls through it.
   */
  private final AppModule module;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Holds MachineConnectionWrapper instances even though the name says connectionManager; it fills
   * the module's connectionManager parameter.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AppModule_ProvideWorkoutPreviewUtilsFactory(
      AppModule module,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public WorkoutPreviewUtils get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: settings,
    // access, session, connection, build utils. A provider that throws stops the rest from being
    // asked.
    return provideWorkoutPreviewUtils(module, settingsManagerProvider.get(), accessManagerProvider.get(), sessionStoreProvider.get(), connectionManagerProvider.get(), buildUtilsProvider.get());
  }

  public static AppModule_ProvideWorkoutPreviewUtilsFactory create(
      AppModule module,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvideWorkoutPreviewUtilsFactory(module, settingsManagerProvider, accessManagerProvider, sessionStoreProvider, connectionManagerProvider, buildUtilsProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the object without going through
   * providers.
   */
  public static WorkoutPreviewUtils provideWorkoutPreviewUtils(AppModule instance,
      SettingsManager settingsManager, AccessManager accessManager, SessionStore sessionStore,
      MachineConnectionWrapper connectionManager, BuildUtils buildUtils) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null back.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutPreviewUtils(settingsManager, accessManager, sessionStore, connectionManager, buildUtils));
  }
}
