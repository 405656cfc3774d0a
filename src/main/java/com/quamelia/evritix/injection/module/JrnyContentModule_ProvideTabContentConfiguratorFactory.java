/*
 * Supplies a TabContentConfiguratorFactory built by JrnyContentModule from twelve dependencies.
 * The JrnyContentSorterFactory, JrnyContentDataFilter and MachineConnectionWrapper providers are
 * passed through as providers, so the module receives the Provider objects and decides itself
 * whether and when to call them. The other nine are resolved by get() before the module runs. The
 * static provideTabContentConfigurator then calls the module and null-checks its result. The
 * constructor and create only record the module and providers, and no result is cached, so every
 * get() reaches the module again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory;
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvideTabContentConfiguratorFactory implements Provider<TabContentConfiguratorFactory> {
  private final JrnyContentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the AccessManager provider despite the name accessDataProvider; it feeds the module's
   * accessData parameter.
   */
  private final Provider<AccessManager> accessDataProvider;

  private final Provider<IfaStore> ifaStoreProvider;

  /**
   * Passed on as a Provider rather than an instance, so get() never calls it. A
   * JrnyContentSorterFactory is obtained only if the module calls get() on it, possibly more than
   * once.
   */
  private final Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider;

  private final Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  /**
   * Also forwarded without being called, so building the configurator does not by itself build a
   * JrnyContentDataFilter.
   */
  private final Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider;

  /**
   * Named machineConnectionManagerProvider but typed for MachineConnectionWrapper; it is forwarded
   * without being called, like the two above.
   */
  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Only stores references; no dependency is built while the factory is constructed.
   */
  public JrnyContentModule_ProvideTabContentConfiguratorFactory(JrnyContentModule module,
      Provider<Context> contextProvider, Provider<AccessManager> accessDataProvider,
      Provider<IfaStore> ifaStoreProvider,
      Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider,
      Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessDataProvider = accessDataProvider;
    this.ifaStoreProvider = ifaStoreProvider;
    this.jrnyContentSorterFactoryProvider = jrnyContentSorterFactoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.workoutContentsRepositoryProvider = workoutContentsRepositoryProvider;
    this.guestWorkoutContentsRepositoryProvider = guestWorkoutContentsRepositoryProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.jrnyContentDataFilterProvider = jrnyContentDataFilterProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public TabContentConfiguratorFactory get() {
    // Nine providers are resolved here, left to right, while the three Provider-typed parameters
    // receive the provider fields themselves. Changing one of those parameters to an instance
    // would make get() resolve it eagerly on every call.
    return provideTabContentConfigurator(module, contextProvider.get(), accessDataProvider.get(), ifaStoreProvider.get(), jrnyContentSorterFactoryProvider, sessionStoreProvider.get(), workoutContentsRepositoryProvider.get(), guestWorkoutContentsRepositoryProvider.get(), firebaseConfigRepositoryProvider.get(), pickerBarDataStoreProvider.get(), jrnyContentDataFilterProvider, machineConnectionManagerProvider, buildUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor; its thirteen parameters mirror the constructor's in the
   * same order.
   */
  public static JrnyContentModule_ProvideTabContentConfiguratorFactory create(
      JrnyContentModule module, Provider<Context> contextProvider,
      Provider<AccessManager> accessDataProvider, Provider<IfaStore> ifaStoreProvider,
      Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider,
      Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new JrnyContentModule_ProvideTabContentConfiguratorFactory(module, contextProvider, accessDataProvider, ifaStoreProvider, jrnyContentSorterFactoryProvider, sessionStoreProvider, workoutContentsRepositoryProvider, guestWorkoutContentsRepositoryProvider, firebaseConfigRepositoryProvider, pickerBarDataStoreProvider, jrnyContentDataFilterProvider, machineConnectionManagerProvider, buildUtilsProvider);
  }

  /**
   * Mixed signature of nine ready instances plus three Provider parameters. Callers of this static
   * method must supply providers, not objects, for the sorter factory, the data filter and the
   * machine connection.
   */
  public static TabContentConfiguratorFactory provideTabContentConfigurator(JrnyContentModule instance,
      Context context, AccessManager accessData, IfaStore ifaStore,
      Provider<JrnyContentSorterFactory> jrnyContentSorterFactory, SessionStore sessionStore,
      WorkoutContentsRepository workoutContentsRepository,
      GuestWorkoutContentsRepository guestWorkoutContentsRepository,
      FirebaseConfigRepository firebaseConfigRepository, PickerBarDataStore pickerBarDataStore,
      Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider,
      Provider<MachineConnectionWrapper> machineConnectionManager, BuildUtils buildUtils) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTabContentConfigurator(context, accessData, ifaStore, jrnyContentSorterFactory, sessionStore, workoutContentsRepository, guestWorkoutContentsRepository, firebaseConfigRepository, pickerBarDataStore, jrnyContentDataFilterProvider, machineConnectionManager, buildUtils));
  }
}
