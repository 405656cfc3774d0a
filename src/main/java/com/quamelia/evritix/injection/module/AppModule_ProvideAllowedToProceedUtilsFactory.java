/*
 * Supplies AllowedToProceedUtils by resolving a context, picker bar data store, machine connection
 * wrapper, session store and console connection wrapper, then passing all five to
 * AppModule.provideAllowedToProceedUtils. Unlike a factory that forwards providers, every
 * dependency here is built before the module runs, so a failure in any provider prevents the
 * module call. create mirrors the constructor, and get() delegates to the static method so direct
 * callers share the same null check. Each get() reaches the module again, since nothing is cached
 * in this class.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideAllowedToProceedUtilsFactory implements Provider<AllowedToProceedUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Supplies the ConsoleConnectionWrapper that becomes the module's workoutService argument.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  public AppModule_ProvideAllowedToProceedUtilsFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.workoutServiceProvider = workoutServiceProvider;
  }

  @Override
  public AllowedToProceedUtils get() {
    // Providers are called in argument order, from context to console connection wrapper. That
    // order must stay aligned with the parameter list of provideAllowedToProceedUtils below.
    return provideAllowedToProceedUtils(
        module,
        contextProvider.get(),
        pickerBarDataStoreProvider.get(),
        connectionManagerProvider.get(),
        sessionStoreProvider.get(),
        workoutServiceProvider.get());
  }

  /**
   * Builds the factory without calling any provider's get(), so no dependency is resolved when the
   * factory is wired.
   */
  public static AppModule_ProvideAllowedToProceedUtilsFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider) {
    return new AppModule_ProvideAllowedToProceedUtilsFactory(
        module,
        contextProvider,
        pickerBarDataStoreProvider,
        connectionManagerProvider,
        sessionStoreProvider,
        workoutServiceProvider);
  }

  /**
   * Callers that already hold the five objects can call this directly and skip the providers
   * entirely.
   */
  public static AllowedToProceedUtils provideAllowedToProceedUtils(
      AppModule instance,
      Context context,
      PickerBarDataStore pickerBarDataStore,
      MachineConnectionWrapper connectionManager,
      SessionStore sessionStore,
      ConsoleConnectionWrapper workoutService) {
    // Same Preconditions.checkNotNullFromProvides wrap as the other factories, applied to the module's result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAllowedToProceedUtils(
            context, pickerBarDataStore, connectionManager, sessionStore, workoutService));
  }
}
