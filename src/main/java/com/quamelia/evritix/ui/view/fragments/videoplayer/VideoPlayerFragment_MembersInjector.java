/*
 * Fills the dependency fields of a VideoPlayerFragment as a Dagger MembersInjector. The four
 * Provider fields are captured when the injector is built, and they are only queried when
 * injectMembers runs. That call resolves each dependency through get() and assigns it to the
 * fragment. The two fields the fragment inherits are set through
 * BaseWorkoutFragment_MembersInjector, before the fragment's own two fields.
 */
package com.quamelia.evritix.ui.view.fragments.videoplayer;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricManagerProvider;

  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is resolved here. A binding
   * that fails to resolve shows up at injectMembers time instead.
   */
  public VideoPlayerFragment_MembersInjector(Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.activeWorkoutMetricManagerProvider = activeWorkoutMetricManagerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new VideoPlayerFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, activeWorkoutMetricManagerProvider, modelFactoryProvider);
  }

  /**
   * Assigns the field directly, so activeWorkoutMetricManager on VideoPlayerFragment must not be
   * private. A null instance throws NullPointerException, while a null manager is stored as given.
   */
  public static void injectActiveWorkoutMetricManager(VideoPlayerFragment instance,
      ActiveWorkoutMetricsManager activeWorkoutMetricManager) {
    instance.activeWorkoutMetricManager = activeWorkoutMetricManager;
  }

  public static void injectModelFactory(VideoPlayerFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // Each get() runs on every injectMembers call. If one throws, the fields after it in this
    // sequence stay unset.
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectActiveWorkoutMetricManager(instance, activeWorkoutMetricManagerProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
