/*
 * Supplies a TargetsExplanationFragment with its modelFactory via Dagger's MembersInjector
 * contract: create wraps the Provider, and injectMembers takes one factory from it and assigns it.
 */
package com.quamelia.evritix.ui.targets;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TargetsExplanationFragment_MembersInjector implements MembersInjector<TargetsExplanationFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public TargetsExplanationFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<TargetsExplanationFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new TargetsExplanationFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(TargetsExplanationFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(TargetsExplanationFragment instance,
      ViewModelProvider.Factory modelFactory) {
    // Writes the field directly, replacing any factory set before; the static form lets a caller
    // that already has a factory skip the Provider.
    instance.modelFactory = modelFactory;
  }
}
