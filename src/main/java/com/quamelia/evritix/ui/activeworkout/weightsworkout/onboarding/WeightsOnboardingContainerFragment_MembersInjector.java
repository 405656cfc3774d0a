/*
 * Gives a WeightsOnboardingContainerFragment its ViewModelProvider.Factory after the fragment has
 * been built. create wraps a provider, and injectMembers takes one factory from it and writes it
 * into the fragment's viewModelFactory field. That field stays unset until injectMembers or
 * injectViewModelFactory has run.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeightsOnboardingContainerFragment_MembersInjector implements MembersInjector<WeightsOnboardingContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsOnboardingContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsOnboardingContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsOnboardingContainerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsOnboardingContainerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsOnboardingContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible inside this package. Whatever is
    // passed, null included, is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
