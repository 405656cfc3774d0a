/*
 * Creates WeightsOnboardingWelcomeViewModel objects from a CompositeTracker and a
 * FirebaseConfigRepository, each reached through a Provider. The constructor and create only keep
 * the two providers. get resolves the tracker first, then the repository, and passes both to
 * newInstance, which calls the view model constructor.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding;

import analytics4.CompositeTracker;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;

import javax.inject.Provider;

public final class WeightsOnboardingWelcomeViewModel_Factory implements Provider {
  private final Provider<CompositeTracker> jrnyTrackerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public WeightsOnboardingWelcomeViewModel_Factory(
      Provider<CompositeTracker> jrnyTrackerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.jrnyTrackerProvider = jrnyTrackerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public WeightsOnboardingWelcomeViewModel get() {
    // Both providers are asked again on each call, so two get calls run two resolutions and build
    // two separate view models. If the tracker provider throws, the repository provider is never
    // asked.
    return newInstance(jrnyTrackerProvider.get(), firebaseConfigRepositoryProvider.get());
  }

  public static WeightsOnboardingWelcomeViewModel_Factory create(
      Provider<CompositeTracker> jrnyTrackerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new WeightsOnboardingWelcomeViewModel_Factory(jrnyTrackerProvider, firebaseConfigRepositoryProvider);
  }

  public static WeightsOnboardingWelcomeViewModel newInstance(CompositeTracker jrnyTracker,
      FirebaseConfigRepository firebaseConfigRepository) {
    return new WeightsOnboardingWelcomeViewModel(jrnyTracker, firebaseConfigRepository);
  }
}
