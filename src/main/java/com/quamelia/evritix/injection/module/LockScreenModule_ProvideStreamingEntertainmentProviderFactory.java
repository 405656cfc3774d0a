/*
 * Supplies a ScreenLockManager by resolving a FirebaseConfigRepository, a SettingsManager and a
 * BuildUtils and passing them to LockScreenModule's provideStreamingEntertainmentProvider. The
 * constructor and create only keep the references. get() resolves the providers and routes through
 * the static method, so every path applies the same non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class LockScreenModule_ProvideStreamingEntertainmentProviderFactory implements Provider<ScreenLockManager> {
  private final LockScreenModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Stores the three providers without calling them; none of the dependencies is built until get()
   * runs.
   */
  public LockScreenModule_ProvideStreamingEntertainmentProviderFactory(LockScreenModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ScreenLockManager get() {
    // Arguments resolve left to right, FirebaseConfigRepository first and BuildUtils last, and the
    // module is called afresh on every get() since nothing is cached here.
    return provideStreamingEntertainmentProvider(module, firebaseConfigRepositoryProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  public static LockScreenModule_ProvideStreamingEntertainmentProviderFactory create(
      LockScreenModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new LockScreenModule_ProvideStreamingEntertainmentProviderFactory(module, firebaseConfigRepositoryProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * Static path taking already-built dependencies. The module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ScreenLockManager provideStreamingEntertainmentProvider(LockScreenModule instance,
      FirebaseConfigRepository firebaseConfigRepository, SettingsManager settingsManager,
      BuildUtils buildUtils) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException on this
    // line.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingEntertainmentProvider(firebaseConfigRepository, settingsManager, buildUtils));
  }
}
