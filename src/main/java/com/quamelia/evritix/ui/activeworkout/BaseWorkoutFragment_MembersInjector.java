/*
 * Injects BaseWorkoutFragment's dependencies for Dagger: injectMembers fetches a VolumeMixManager
 * and then a BuildUtils from its two providers and assigns them to the fragment's fields. The
 * static inject methods are reused by injectors of fragments that extend BaseWorkoutFragment, so
 * inherited fields are set the same way in each.
 */
package com.quamelia.evritix.ui.activeworkout;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseWorkoutFragment_MembersInjector implements MembersInjector<BaseWorkoutFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public BaseWorkoutFragment_MembersInjector(Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  public static MembersInjector<BaseWorkoutFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new BaseWorkoutFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider);
  }

  @Override
  public void injectMembers(BaseWorkoutFragment instance) {
    // Each injectMembers call invokes get() on both providers again rather than reusing a value
    // captured at construction.
    injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    injectBuildUtils(instance, buildUtilsProvider.get());
  }

  public static void injectVolumeMixManager(BaseWorkoutFragment instance,
      VolumeMixManager volumeMixManager) {
    instance.volumeMixManager = volumeMixManager;
  }

  public static void injectBuildUtils(BaseWorkoutFragment instance, BuildUtils buildUtils) {
    instance.buildUtils = buildUtils;
  }
}
