/*
 * Injects MaxTrainerTachometerFragment, a BaseWorkoutFragment subtype, for Dagger: it holds four
 * providers, and each injectMembers call draws one value from each, filling the two inherited
 * fields through BaseWorkoutFragment_MembersInjector before its own presenter and view-model
 * factory fields.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MaxTrainerTachometerFragment_MembersInjector implements MembersInjector<MaxTrainerTachometerFragment> {
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Supplies the fragment's MaxTrainerTachometerContract.Presenter; the field is typed by the
   * contract interface, not by an implementation class.
   */
  private final Provider<MaxTrainerTachometerContract.Presenter> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MaxTrainerTachometerFragment_MembersInjector(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<MaxTrainerTachometerContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MaxTrainerTachometerFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<MaxTrainerTachometerContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MaxTrainerTachometerFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MaxTrainerTachometerFragment instance) {
    // Delegating to the base injector keeps one definition of how inherited fields are assigned,
    // shared with the other injectors that call it.
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Runs last, though nothing here depends on the order, since each setter writes one
    // independent field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(MaxTrainerTachometerFragment instance,
      MaxTrainerTachometerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Receives an androidx ViewModelProvider.Factory rather than the project's own ViewModelFactory
   * type used by SendAppDataFragment's injector.
   */
  public static void injectViewModelFactory(MaxTrainerTachometerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
