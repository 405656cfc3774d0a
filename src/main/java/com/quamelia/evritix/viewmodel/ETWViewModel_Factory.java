/*
 * Builds ETWViewModel instances from eight providers covering context, headphones, heart rate,
 * workout, app config, machine connection and language dependencies. The providers are stored once
 * in final fields by the constructor or create. Each get() resolves all eight in constructor order
 * and passes them to newInstance, which calls the ETWViewModel constructor, so every call produces
 * a new view model.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.workouts.WorkoutManager;

import javax.inject.Provider;

/**
 * Two headphone types are kept apart: headphonesManagerProvider supplies a HeadphonesManager and
 * headphonesConnectionManagerProvider a HeadphonesConnectionManager. They go to the second and
 * third constructor slots respectively.
 */
public final class ETWViewModel_Factory implements Provider<ETWViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<HeadphonesManager> headphonesManagerProvider;

  private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

  /**
   * Named heartRateConnectionManagerProvider but supplies a HeartRateConnectionWrapper. The name
   * passes unchanged to newInstance's heartRateConnectionManager parameter.
   */
  private final Provider<HeartRateConnectionWrapper> heartRateConnectionManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Supplies a MachineConnectionWrapper, the seventh constructor argument, under the name
   * connectionManager.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Only stores the providers; none is invoked or null-checked until get().
   */
  public ETWViewModel_Factory(Provider<Context> contextProvider,
      Provider<HeadphonesManager> headphonesManagerProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.contextProvider = contextProvider;
    this.headphonesManagerProvider = headphonesManagerProvider;
    this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    this.heartRateConnectionManagerProvider = heartRateConnectionManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ETWViewModel get() {
    // If a provider throws, the view model is not built and the providers after it in this list
    // are not asked, while the ones before it have already run.
    return newInstance(contextProvider.get(), headphonesManagerProvider.get(), headphonesConnectionManagerProvider.get(), heartRateConnectionManagerProvider.get(), workoutManagerProvider.get(), appConfigStorageProvider.get(), connectionManagerProvider.get(), languageManagerProvider.get());
  }

  public static ETWViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HeadphonesManager> headphonesManagerProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ETWViewModel_Factory(contextProvider, headphonesManagerProvider, headphonesConnectionManagerProvider, heartRateConnectionManagerProvider, workoutManagerProvider, appConfigStorageProvider, connectionManagerProvider, languageManagerProvider);
  }

  /**
   * Direct construction from ready dependencies, also used by get(). The eight types are distinct,
   * so the compiler checks the argument order.
   */
  public static ETWViewModel newInstance(Context context, HeadphonesManager headphonesManager,
      HeadphonesConnectionManager headphonesConnectionManager,
      HeartRateConnectionWrapper heartRateConnectionManager, WorkoutManager workoutManager,
      AppConfigStorage appConfigStorage, MachineConnectionWrapper connectionManager,
      LanguageManager languageManager) {
    return new ETWViewModel(context, headphonesManager, headphonesConnectionManager, heartRateConnectionManager, workoutManager, appConfigStorage, connectionManager, languageManager);
  }
}
