/*
 * Injects a ViewModelProvider.Factory into ManageYourGoalsFragment; the injector keeps only its
 * provider and resolves it on each injectMembers call.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManageYourGoalsFragment_MembersInjector implements MembersInjector<ManageYourGoalsFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ManageYourGoalsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ManageYourGoalsFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ManageYourGoalsFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * If the provider throws, the exception reaches the caller and the fragment's modelFactory is
   * left as it was.
   */
  @Override
  public void injectMembers(ManageYourGoalsFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Direct assignment into the fragment, so renaming modelFactory or making it private breaks this
   * line.
   */
  public static void injectModelFactory(ManageYourGoalsFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
