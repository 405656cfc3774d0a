/*
 * Supplies a WeightsWorkoutPermissionsFragment with its ViewModelProvider.Factory as Dagger's
 * MembersInjector. The provider is only stored when the injector is created, through either the
 * constructor or the static create. At injection the provider is asked once, and the result is
 * assigned directly to the fragment's viewModelFactory field through the static helper. That
 * helper can also set the field without building an injector.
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
public final class WeightsWorkoutPermissionsFragment_MembersInjector implements MembersInjector<WeightsWorkoutPermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutPermissionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutPermissionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutPermissionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutPermissionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsWorkoutPermissionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
