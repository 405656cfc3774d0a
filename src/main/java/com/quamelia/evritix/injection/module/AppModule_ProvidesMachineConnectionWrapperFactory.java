/*
 * Supplies a MachineConnectionWrapper by calling AppModule.providesMachineConnectionWrapper with
 * sixteen dependencies held as providers. get() resolves twelve of them on every call. The
 * providers for ProductConnectionManager, AccessManager, CompositeTracker and
 * AppLandingStateListener are handed to the module unresolved, so the module decides whether and
 * when those objects are obtained. The static providesMachineConnectionWrapper applies the same
 * null check to the module's result and can be called directly. Nothing is cached, so each get()
 * call invokes the module again.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.UpdateStatusStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.support.ISupportService;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesMachineConnectionWrapperFactory implements Provider {
  /**
   * Module instance that builds the wrapper; the same instance is used for every get() call.
   */
  private final AppModule module;

  /**
   * Yields a ConsoleConnectionWrapper, passed to the module as its first argument.
   */
  private final Provider<ConsoleConnectionWrapper> machineConnectionServiceProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ISupportService> supportServiceProvider;

  /**
   * Passed to the module as the Provider itself rather than resolved in get(), so no
   * ProductConnectionManager is created unless the module asks for one.
   */
  private final Provider<ProductConnectionManager> productConnectionManagerProvider;

  private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

  /**
   * Like the ProductConnectionManager provider, this one is passed through unresolved.
   */
  private final Provider<AccessManager> accessManagerProvider;

  /**
   * Passed through unresolved, so any CompositeTracker is obtained only when the module calls
   * get() on it.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<UpdateStatusStorage> updateStatusStorageProvider;

  private final Provider<RealmManager> realmManagerProvider;

  /**
   * Passed through unresolved, like the other three Provider-typed arguments.
   */
  private final Provider<AppLandingStateListener> appLandingStateListenerProvider;

  /**
   * Resolved eagerly in get(), so building a MachineConnectionWrapper also builds or fetches a
   * MachineProfileManager first.
   */
  private final Provider<MachineProfileManager> machineProfileManagerProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Stores all sixteen providers without calling any, so construction triggers no dependency
   * creation.
   */
  public AppModule_ProvidesMachineConnectionWrapperFactory(AppModule module,
      Provider<ConsoleConnectionWrapper> machineConnectionServiceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<UpdateStatusStorage> updateStatusStorageProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.machineConnectionServiceProvider = machineConnectionServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.contextProvider = contextProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.productConnectionManagerProvider = productConnectionManagerProvider;
    this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.updateStatusStorageProvider = updateStatusStorageProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.appLandingStateListenerProvider = appLandingStateListenerProvider;
    this.machineProfileManagerProvider = machineProfileManagerProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Calls get() on twelve providers in argument order and passes the remaining four fields as they
   * are. For example, productConnectionManagerProvider is passed as the field itself, while
   * settingsManagerProvider is resolved to a SettingsManager. If any eager get() throws, the
   * module method is not run.
   */
  @Override
  public MachineConnectionWrapper get() {
    return providesMachineConnectionWrapper(module, machineConnectionServiceProvider.get(), settingsManagerProvider.get(), contextProvider.get(), apiWrapperProvider.get(), sessionStoreProvider.get(), supportServiceProvider.get(), productConnectionManagerProvider, workoutSummaryRepositoryProvider.get(), accessManagerProvider, jrnyEventTrackerProvider, updateStatusStorageProvider.get(), realmManagerProvider.get(), appLandingStateListenerProvider, machineProfileManagerProvider.get(), launcherBroadcastManagerProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no extra checks.
   */
  public static AppModule_ProvidesMachineConnectionWrapperFactory create(AppModule module,
      Provider<ConsoleConnectionWrapper> machineConnectionServiceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<UpdateStatusStorage> updateStatusStorageProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<MachineProfileManager> machineProfileManagerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvidesMachineConnectionWrapperFactory(module, machineConnectionServiceProvider, settingsManagerProvider, contextProvider, apiWrapperProvider, sessionStoreProvider, supportServiceProvider, productConnectionManagerProvider, workoutSummaryRepositoryProvider, accessManagerProvider, jrnyEventTrackerProvider, updateStatusStorageProvider, realmManagerProvider, appLandingStateListenerProvider, machineProfileManagerProvider, launcherBroadcastManagerProvider, buildUtilsProvider);
  }

  /**
   * The signature mixes twelve resolved instances with four Provider parameters. A direct caller
   * must therefore supply providers for ProductConnectionManager, AccessManager, CompositeTracker
   * and AppLandingStateListener. A null result from the module ends in a NullPointerException
   * rather than a null return.
   */
  public static MachineConnectionWrapper providesMachineConnectionWrapper(AppModule instance,
      ConsoleConnectionWrapper machineConnectionService, SettingsManager settingsManager,
      Context context, ApiWrapper apiWrapper, SessionStore sessionStore,
      ISupportService supportService,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      WorkoutSummaryRepository workoutSummaryRepository, Provider<AccessManager> accessManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      UpdateStatusStorage updateStatusStorage, RealmManager realmManager,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      MachineProfileManager machineProfileManager,
      LauncherBroadcastManager launcherBroadcastManager, BuildUtils buildUtils) {
    // As with the other factories, the module's return value is passed through Preconditions.checkNotNullFromProvides before it is
    // handed back.
    return Preconditions.checkNotNullFromProvides(instance.providesMachineConnectionWrapper(machineConnectionService, settingsManager, context, apiWrapper, sessionStore, supportService, productConnectionManagerProvider, workoutSummaryRepository, accessManagerProvider, jrnyEventTrackerProvider, updateStatusStorage, realmManager, appLandingStateListenerProvider, machineProfileManager, launcherBroadcastManager, buildUtils));
  }
}
