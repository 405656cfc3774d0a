/*
 * Injects WorkoutVideoTachometerFragment, a BaseWorkoutFragment subtype, for Dagger: injectMembers
 * draws a VolumeMixManager and a BuildUtils for the inherited fields via
 * BaseWorkoutFragment_MembersInjector, then a WorkoutVideoTachometerContract.Presenter for its own
 * field. Unlike the bike and MaxTrainer tachometer injectors, it takes no view-model factory.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutVideoTachometerFragment_MembersInjector implements MembersInjector<WorkoutVideoTachometerFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * The contract type comes from the activeworkout package rather than this fragment's own
   * package.
   */
  private final Provider<WorkoutVideoTachometerContract.Presenter> presenterProvider;

  public WorkoutVideoTachometerFragment_MembersInjector(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<WorkoutVideoTachometerContract.Presenter> presenterProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkoutVideoTachometerFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<WorkoutVideoTachometerContract.Presenter> presenterProvider) {
    return new WorkoutVideoTachometerFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkoutVideoTachometerFragment instance) {
    // get() is invoked on each injection, so every fragment instance receives whatever the
    // providers return at that moment.
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The only member this class sets itself; the direct write needs presenter to be non-private.
   */
  public static void injectPresenter(WorkoutVideoTachometerFragment instance,
      WorkoutVideoTachometerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
