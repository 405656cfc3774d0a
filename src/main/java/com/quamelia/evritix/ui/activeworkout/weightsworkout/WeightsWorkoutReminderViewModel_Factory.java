/*
 * Builds WeightsWorkoutReminderViewModel instances from two providers, one for
 * UserAdditionalDataRepository and one for UserProfileStore. get() resolves both providers and
 * passes them to newInstance, which calls the view model's constructor, so every get() returns a
 * new object. The static create wraps the two providers in a new factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

import analytics2.UserProfileStore;

import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightsWorkoutReminderViewModel_Factory implements Provider {
  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  // Supplies the UserProfileStore that is passed on as the view model's userPropertiesStorage
  // argument.
  private final Provider<UserProfileStore> userPropertiesStorageProvider;

  public WeightsWorkoutReminderViewModel_Factory(
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.userPropertiesStorageProvider = userPropertiesStorageProvider;
  }

  @Override
  public WeightsWorkoutReminderViewModel get() {
    // The repository is resolved first and the profile store second, matching newInstance's
    // parameter order.
    return newInstance(userAdditionalDataRepositoryProvider.get(), userPropertiesStorageProvider.get());
  }

  public static WeightsWorkoutReminderViewModel_Factory create(
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    return new WeightsWorkoutReminderViewModel_Factory(userAdditionalDataRepositoryProvider, userPropertiesStorageProvider);
  }

  public static WeightsWorkoutReminderViewModel newInstance(
      UserAdditionalDataRepository userAdditionalDataRepository,
      UserProfileStore userPropertiesStorage) {
    return new WeightsWorkoutReminderViewModel(userAdditionalDataRepository, userPropertiesStorage);
  }
}
