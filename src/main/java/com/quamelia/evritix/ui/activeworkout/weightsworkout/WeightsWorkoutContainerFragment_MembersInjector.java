/*
 * Gives a WeightsWorkoutContainerFragment its ViewModelProvider.Factory through Dagger's
 * MembersInjector interface. Building the injector only stores the provider. Each injectMembers
 * call asks the provider for one factory and passes it to the static injectViewModelFactory. That
 * helper assigns the fragment's viewModelFactory field directly and can also be called without an
 * injector instance.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeightsWorkoutContainerFragment_MembersInjector implements MembersInjector<WeightsWorkoutContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutContainerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutContainerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsWorkoutContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
