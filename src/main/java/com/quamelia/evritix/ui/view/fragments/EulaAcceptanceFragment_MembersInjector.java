/*
 * Injects the ViewModelProvider.Factory that EulaAcceptanceFragment keeps in modelFactory.
 * injectMembers obtains it from the provider stored at construction and delegates the assignment
 * to injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EulaAcceptanceFragment_MembersInjector implements MembersInjector<EulaAcceptanceFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public EulaAcceptanceFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<EulaAcceptanceFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new EulaAcceptanceFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(EulaAcceptanceFragment instance) {
    // Must complete before the fragment uses modelFactory, since this call is what stores the
    // factory there.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(EulaAcceptanceFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
