/*
 * Injects the ViewModelProvider.Factory into a WeightsWorkoutReminderFragment for Dagger. The
 * provider is held from construction and is resolved once for each injectMembers call. The value
 * is then handed to the static injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly. The field must therefore be reachable from this package, and
 * the helper works without an injector instance.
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
public final class WeightsWorkoutReminderFragment_MembersInjector implements MembersInjector<WeightsWorkoutReminderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutReminderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutReminderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutReminderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutReminderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsWorkoutReminderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
