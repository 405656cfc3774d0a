/*
 * Injects the ViewModelProvider.Factory field of ConsoleUpdateFragment. The provider is stored
 * unresolved. injectMembers gets one factory from it per call and passes it to injectModelFactory
 * for the assignment.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConsoleUpdateFragment_MembersInjector implements MembersInjector<ConsoleUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ConsoleUpdateFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ConsoleUpdateFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ConsoleUpdateFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsoleUpdateFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ConsoleUpdateFragment instance, ViewModelProvider.Factory modelFactory) {
    // Replaces whatever modelFactory held, so the last injection wins if the fragment is injected
    // more than once.
    instance.modelFactory = modelFactory;
  }
}
