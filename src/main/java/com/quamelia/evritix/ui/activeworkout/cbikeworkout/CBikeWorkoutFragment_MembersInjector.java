/*
 * Injects CBikeWorkoutFragment, a BaseWorkoutFragment subtype, for Dagger: injectMembers fills the
 * inherited volume-mix and build fields through BaseWorkoutFragment_MembersInjector's static
 * methods, then sets the presenter and the ViewModelProvider.Factory from this injector's own
 * providers.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CBikeWorkoutFragment_MembersInjector implements MembersInjector<CBikeWorkoutFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Typed by the CBikeWorkoutContract.Presenter interface, so whichever implementation the binding
   * supplies is what the fragment receives.
   */
  private final Provider<CBikeWorkoutContract.Presenter> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CBikeWorkoutFragment_MembersInjector(Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<CBikeWorkoutContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CBikeWorkoutFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<CBikeWorkoutContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CBikeWorkoutFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CBikeWorkoutFragment instance) {
    // Reuses the base injector's setters rather than repeating the assignments, so a change to how
    // BaseWorkoutFragment fields are set applies here too.
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Only stores the factory on the fragment; no view model is created during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(CBikeWorkoutFragment instance, CBikeWorkoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, a direct field write, so both presenter and viewModelFactory must be
   * visible to classes in this package.
   */
  public static void injectViewModelFactory(CBikeWorkoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
