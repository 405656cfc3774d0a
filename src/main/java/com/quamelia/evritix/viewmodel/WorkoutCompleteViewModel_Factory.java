/*
 * Constructs WorkoutCompleteViewModel objects from eight dependencies covering interaction
 * listening, the HalManager, access control, the SprintBasedIfaCoachingManager, analytics, audio
 * playback, workout data and ratings. Each dependency is kept as a Provider and resolved only when
 * get() runs, so building the factory does not require any of them to exist yet. get() forwards
 * the resolved values to newInstance, which is also public for callers that already hold the
 * instances. create mirrors the constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.repository.RatingsRepository;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;

import javax.inject.Provider;

public final class WorkoutCompleteViewModel_Factory implements Provider<WorkoutCompleteViewModel> {
  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  /**
   * Some field names differ from their type names, such as ifaCoachingManagerProvider and
   * analyticsMgrProvider. Values are matched by parameter position and type, so renaming a field
   * changes nothing, while reordering constructor parameters does.
   */
  private final Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsMgrProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<IWorkoutDataService> workoutDataServiceProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  public WorkoutCompleteViewModel_Factory(
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<HalManager> halManagerProvider, Provider<AccessManager> accessManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.halManagerProvider = halManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.ifaCoachingManagerProvider = ifaCoachingManagerProvider;
    this.analyticsMgrProvider = analyticsMgrProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.workoutDataServiceProvider = workoutDataServiceProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public WorkoutCompleteViewModel get() {
    // Eight provider lookups happen per call, in the listed order. If any provider throws, the
    // exception propagates out of get() and no view model is created. Lookups already made are not
    // undone.
    return newInstance(interactionListenerManagerProvider.get(), halManagerProvider.get(), accessManagerProvider.get(), ifaCoachingManagerProvider.get(), analyticsMgrProvider.get(), audioPlaybackManagerProvider.get(), workoutDataServiceProvider.get(), ratingsRepositoryProvider.get());
  }

  public static WorkoutCompleteViewModel_Factory create(
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<HalManager> halManagerProvider, Provider<AccessManager> accessManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsMgrProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new WorkoutCompleteViewModel_Factory(interactionListenerManagerProvider, halManagerProvider, accessManagerProvider, ifaCoachingManagerProvider, analyticsMgrProvider, audioPlaybackManagerProvider, workoutDataServiceProvider, ratingsRepositoryProvider);
  }

  /**
   * The parameter order here must match the WorkoutCompleteViewModel constructor exactly. Because
   * all eight types differ, a mismatch fails to compile rather than silently swapping arguments.
   */
  public static WorkoutCompleteViewModel newInstance(
      InteractionListenerManager interactionListenerManager, HalManager halManager,
      AccessManager accessManager, SprintBasedIfaCoachingManager ifaCoachingManager,
      LegacyAnalyticsMgr analyticsMgr, AudioPlaybackManager audioPlaybackManager,
      IWorkoutDataService workoutDataService, RatingsRepository ratingsRepository) {
    return new WorkoutCompleteViewModel(interactionListenerManager, halManager, accessManager, ifaCoachingManager, analyticsMgr, audioPlaybackManager, workoutDataService, ratingsRepository);
  }
}
