/*
 * Fills a WeightsWorkoutFragment's dependencies for Dagger: a volume mix manager, build utilities
 * and a ViewModelProvider.Factory. All three providers are stored at construction and are resolved
 * only inside injectMembers. The first two are fields of the base workout fragment and are set
 * through BaseWorkoutFragment_MembersInjector's static helpers. This class writes only the
 * view-model factory itself, by assigning the fragment's package-visible field.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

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
public final class WeightsWorkoutFragment_MembersInjector implements MembersInjector<WeightsWorkoutFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutFragment_MembersInjector(Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, viewModelFactoryProvider);
  }

  // The two base-fragment fields are set first and the subclass field last, and each comes from a
  // single get() on its provider per call.
  @Override
  public void injectMembers(WeightsWorkoutFragment instance) {
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a component can set the factory without creating an injector.
  public static void injectViewModelFactory(WeightsWorkoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
