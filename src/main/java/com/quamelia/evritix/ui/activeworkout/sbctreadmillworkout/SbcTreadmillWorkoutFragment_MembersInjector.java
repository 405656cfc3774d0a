/*
 * Fills the dependency fields of an SbcTreadmillWorkoutFragment through Dagger's MembersInjector
 * contract. The four providers are stored when the injector is built, and none is asked for a
 * value until injectMembers runs. The volume mix manager and build utilities are fields of the
 * base workout fragment, so they are set through BaseWorkoutFragment_MembersInjector's static
 * helpers. The presenter and view-model factory are set by this class's own static helpers, which
 * assign the fragment's fields directly and so need those fields to be reachable from this
 * package.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SbcTreadmillWorkoutFragment_MembersInjector implements MembersInjector<SbcTreadmillWorkoutFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<SbcTreadmillWorkoutContract.Presenter> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SbcTreadmillWorkoutFragment_MembersInjector(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<SbcTreadmillWorkoutContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SbcTreadmillWorkoutFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<SbcTreadmillWorkoutContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SbcTreadmillWorkoutFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, presenterProvider, viewModelFactoryProvider);
  }

  // Base-class fields are filled before the subclass's own, and each value comes from a single
  // get() on its provider during this call.
  @Override
  public void injectMembers(SbcTreadmillWorkoutFragment instance) {
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a component can set the presenter without building an injector; it assigns whatever
  // value it receives.
  public static void injectPresenter(SbcTreadmillWorkoutFragment instance,
      SbcTreadmillWorkoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SbcTreadmillWorkoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
