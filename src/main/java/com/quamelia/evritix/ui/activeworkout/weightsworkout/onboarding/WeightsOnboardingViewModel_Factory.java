/*
 * Builds WeightsOnboardingViewModel instances from eleven dependencies, each held behind its own
 * Provider. create and the constructor only store the providers, and nothing is resolved until get
 * runs. get asks each provider for a value in parameter order and hands the results to
 * newInstance. newInstance is the only place here that calls the view model constructor, and
 * callers that already hold the eleven objects can use it directly.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

public final class WeightsOnboardingViewModel_Factory implements Provider {
  /**
   * The factory keeps providers rather than values, so each get call resolves its dependencies
   * again. Whether that gives new or shared objects depends on how each provider is bound.
   */
  private final Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider;

  private final Provider<StartWorkoutUtils> startWorkoutUtilsProvider;

  private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * Each parameter is assigned to the field of the same name. No provider is called here, so
   * dependencies are first resolved in get.
   */
  public WeightsOnboardingViewModel_Factory(
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
      Provider<MusicManager> musicManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider,
      Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.weightsWorkoutVideoUseCasesProvider = weightsWorkoutVideoUseCasesProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.workoutPreviewUtilsProvider = workoutPreviewUtilsProvider;
    this.startWorkoutUtilsProvider = startWorkoutUtilsProvider;
    this.allowedToProceedUtilsProvider = allowedToProceedUtilsProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  /**
   * Resolves all eleven providers on every call, left to right from
   * weightsWorkoutVideoUseCasesProvider to firebaseConfigRepositoryProvider, and passes them by
   * position. If any provider throws, the later ones are not asked and no view model is built. Two
   * calls build two view models.
   */
  @Override
  public WeightsOnboardingViewModel get() {
    return newInstance(weightsWorkoutVideoUseCasesProvider.get(), musicManagerProvider.get(), apiWrapperProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), workoutPreviewUtilsProvider.get(), startWorkoutUtilsProvider.get(), allowedToProceedUtilsProvider.get(), appConfigStorageProvider.get(), genericErrorUtilProvider.get(), firebaseConfigRepositoryProvider.get());
  }

  /**
   * A static route to the constructor that returns a factory holding the same eleven providers,
   * none of them resolved yet.
   */
  public static WeightsOnboardingViewModel_Factory create(
      Provider<WeightsWorkoutVideoUseCases> weightsWorkoutVideoUseCasesProvider,
      Provider<MusicManager> musicManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider,
      Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new WeightsOnboardingViewModel_Factory(weightsWorkoutVideoUseCasesProvider, musicManagerProvider, apiWrapperProvider, sessionStoreProvider, accessManagerProvider, workoutPreviewUtilsProvider, startWorkoutUtilsProvider, allowedToProceedUtilsProvider, appConfigStorageProvider, genericErrorUtilProvider, firebaseConfigRepositoryProvider);
  }

  /**
   * Passes the eleven resolved dependencies to the WeightsOnboardingViewModel constructor in
   * parameter order. get goes through this method, so a change to the view model's constructor
   * signature needs matching changes here, in get, in create and in the constructor.
   */
  public static WeightsOnboardingViewModel newInstance(
      WeightsWorkoutVideoUseCases weightsWorkoutVideoUseCases, MusicManager musicManager,
      ApiWrapper apiWrapper, SessionStore sessionStore, AccessManager accessManager,
      WorkoutPreviewUtils workoutPreviewUtils, StartWorkoutUtils startWorkoutUtils,
      AllowedToProceedUtils allowedToProceedUtils, AppConfigStorage appConfigStorage,
      GenericErrorUtil genericErrorUtil, FirebaseConfigRepository firebaseConfigRepository) {
    return new WeightsOnboardingViewModel(weightsWorkoutVideoUseCases, musicManager, apiWrapper, sessionStore, accessManager, workoutPreviewUtils, startWorkoutUtils, allowedToProceedUtils, appConfigStorage, genericErrorUtil, firebaseConfigRepository);
  }
}
