/*
 * Dagger MembersInjector for WorkoutInternetLostModalFragment. It holds a provider of
 * ViewModelProvider.Factory and, each time injectMembers runs, resolves it and writes the result
 * into the fragment's viewModelFactory field.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutInternetLostModalFragment_MembersInjector implements MembersInjector<WorkoutInternetLostModalFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the provider, so resolution and any failure happen in injectMembers.
   */
  public WorkoutInternetLostModalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkoutInternetLostModalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WorkoutInternetLostModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Direct field write, so the fragment's viewModelFactory must not be private. A null factory is
   * stored unchanged, and a null instance throws NullPointerException.
   */
  public static void injectViewModelFactory(WorkoutInternetLostModalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(WorkoutInternetLostModalFragment instance) {
    // Resolves the factory through get() on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
