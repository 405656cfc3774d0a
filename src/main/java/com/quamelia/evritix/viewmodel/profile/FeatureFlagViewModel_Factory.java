/*
 * Hands out FeatureFlagViewModel objects built from an Android Context and a
 * FirebaseConfigRepository, each obtained from its provider only when get is called.
 */
package com.quamelia.evritix.viewmodel.profile;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;

import javax.inject.Provider;

public final class FeatureFlagViewModel_Factory implements Provider<FeatureFlagViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * No null check is made here, so a null provider only fails later, when get dereferences it.
   */
  public FeatureFlagViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FeatureFlagViewModel get() {
    // The Context provider is queried before the repository provider; every call yields a separate
    // view model because newInstance always uses new.
    return newInstance(contextProvider.get(), firebaseConfigRepositoryProvider.get());
  }

  public static FeatureFlagViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new FeatureFlagViewModel_Factory(contextProvider, firebaseConfigRepositoryProvider);
  }

  public static FeatureFlagViewModel newInstance(Context context,
      FirebaseConfigRepository firebaseConfigRepository) {
    return new FeatureFlagViewModel(context, firebaseConfigRepository);
  }
}
