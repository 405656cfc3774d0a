/*
 * Supplies a WorkoutManager that AppModule builds from five dependencies. These are a
 * PickerBarDataStore and four equipment-specific workout managers, each held as its own Provider.
 * get() resolves the five providers in field order and hands the instances to the static method.
 * The static method calls the module and throws NullPointerException if the module returns null.
 * The factory keeps no result, so every get() asks all five providers again. Even when the caller
 * needs only one workout kind, all four equipment managers are requested on each call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.managers.workouts.WorkoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkoutManagerFactory implements Provider<WorkoutManager> {
  private final AppModule module;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  /**
   * Yields the CBikeWorkoutManager passed to the module as bikeWorkoutManager.
   */
  private final Provider<CBikeWorkoutManager> bikeWorkoutManagerProvider;

  private final Provider<SbcTreadmillWorkoutManager> sbcTreadmillWorkoutManagerProvider;

  /**
   * Named for a tachometer manager but yields a MaxTrainerWorkoutManager, which is passed in that
   * slot.
   */
  private final Provider<MaxTrainerWorkoutManager> maxTrainerTachometerManagerProvider;

  private final Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider;

  /**
   * The five provider types all differ, so a swapped argument fails to compile. No argument is
   * null-checked here, and nothing is resolved until get().
   */
  public AppModule_ProvideWorkoutManagerFactory(AppModule module,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CBikeWorkoutManager> bikeWorkoutManagerProvider,
      Provider<SbcTreadmillWorkoutManager> sbcTreadmillWorkoutManagerProvider,
      Provider<MaxTrainerWorkoutManager> maxTrainerTachometerManagerProvider,
      Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider) {
    this.module = module;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.bikeWorkoutManagerProvider = bikeWorkoutManagerProvider;
    this.sbcTreadmillWorkoutManagerProvider = sbcTreadmillWorkoutManagerProvider;
    this.maxTrainerTachometerManagerProvider = maxTrainerTachometerManagerProvider;
    this.weightsWorkoutManagerProvider = weightsWorkoutManagerProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static AppModule_ProvideWorkoutManagerFactory create(AppModule module,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CBikeWorkoutManager> bikeWorkoutManagerProvider,
      Provider<SbcTreadmillWorkoutManager> sbcTreadmillWorkoutManagerProvider,
      Provider<MaxTrainerWorkoutManager> maxTrainerTachometerManagerProvider,
      Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider) {
    return new AppModule_ProvideWorkoutManagerFactory(module, pickerBarDataStoreProvider, bikeWorkoutManagerProvider, sbcTreadmillWorkoutManagerProvider, maxTrainerTachometerManagerProvider, weightsWorkoutManagerProvider);
  }

  /**
   * Usable by callers that already hold all five instances. The argument order matches the module
   * method, and a null result is rejected before it is returned.
   */
  public static WorkoutManager provideWorkoutManager(AppModule module,
      PickerBarDataStore pickerBarDataStore, CBikeWorkoutManager bikeWorkoutManager,
      SbcTreadmillWorkoutManager sbcTreadmillWorkoutManager,
      MaxTrainerWorkoutManager maxTrainerTachometerManager,
      WeightsWorkoutManager weightsWorkoutManager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWorkoutManager(pickerBarDataStore, bikeWorkoutManager, sbcTreadmillWorkoutManager, maxTrainerTachometerManager, weightsWorkoutManager));
  }

  @Override
  public WorkoutManager get() {
    // Arguments are evaluated left to right: the picker bar store first, then the bike, treadmill,
    // max trainer and weights managers. If any provider throws, the ones after it are not called
    // and the module method does not run.
    return provideWorkoutManager(module, pickerBarDataStoreProvider.get(), bikeWorkoutManagerProvider.get(), sbcTreadmillWorkoutManagerProvider.get(), maxTrainerTachometerManagerProvider.get(), weightsWorkoutManagerProvider.get());
  }
}
