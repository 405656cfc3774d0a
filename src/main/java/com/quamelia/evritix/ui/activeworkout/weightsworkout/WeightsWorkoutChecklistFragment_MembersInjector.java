/*
 * Sets the ViewModelProvider.Factory on a WeightsWorkoutChecklistFragment for Dagger. The
 * constructor and the static create method only store the provider. Each injectMembers call
 * resolves it once and passes the result to injectViewModelFactory. That helper assigns the
 * fragment's viewModelFactory field directly, and other code can also call it on its own with a
 * factory it already holds.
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
public final class WeightsWorkoutChecklistFragment_MembersInjector implements MembersInjector<WeightsWorkoutChecklistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutChecklistFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutChecklistFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutChecklistFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutChecklistFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsWorkoutChecklistFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
