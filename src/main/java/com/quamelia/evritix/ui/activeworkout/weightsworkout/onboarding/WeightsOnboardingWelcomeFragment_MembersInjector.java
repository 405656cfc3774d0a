/*
 * Gives a WeightsOnboardingWelcomeFragment its ViewModelProvider.Factory. create wraps a provider,
 * and injectMembers takes one factory from it and assigns it through injectViewModelFactory. The
 * fragment's viewModelFactory field holds nothing from this class until one of those two methods
 * has run.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeightsOnboardingWelcomeFragment_MembersInjector implements MembersInjector<WeightsOnboardingWelcomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsOnboardingWelcomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsOnboardingWelcomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsOnboardingWelcomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsOnboardingWelcomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightsOnboardingWelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment, so the field must be reachable from this package. A later call replaces
    // the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
