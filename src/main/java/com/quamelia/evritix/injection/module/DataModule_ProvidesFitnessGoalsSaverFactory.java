/*
 * Supplies a FitnessGoalsSaver by passing a UserAdditionalDataRepository to
 * DataModule.providesFitnessGoalsSaver. get() resolves the repository from its provider and routes
 * through the static providesFitnessGoalsSaver, which makes the module call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.goals.FitnessGoalsSaver;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesFitnessGoalsSaverFactory implements Provider<FitnessGoalsSaver> {
  private final DataModule module;

  /**
   * Resolved again on each get(), so every saver built here receives whatever repository instance
   * this provider yields at that moment.
   */
  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  public DataModule_ProvidesFitnessGoalsSaverFactory(DataModule module,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider) {
    this.module = module;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
  }

  @Override
  public FitnessGoalsSaver get() {
    return providesFitnessGoalsSaver(module, userAdditionalDataRepositoryProvider.get());
  }

  /**
   * Only stores the module and the provider. Neither is checked for null until get() dereferences
   * them.
   */
  public static DataModule_ProvidesFitnessGoalsSaverFactory create(DataModule module,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider) {
    return new DataModule_ProvidesFitnessGoalsSaverFactory(module, userAdditionalDataRepositoryProvider);
  }

  /**
   * Static form callable without a provider instance; the module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FitnessGoalsSaver providesFitnessGoalsSaver(DataModule instance,
      UserAdditionalDataRepository userAdditionalDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFitnessGoalsSaver(userAdditionalDataRepository));
  }
}
