/*
 * Sets modelFactory on an existing AppOptionalUpdateFragment under Dagger's MembersInjector
 * contract; the Provider passed to create or the constructor is stored and read only when a
 * fragment is injected.
 */
package com.quamelia.evritix.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppOptionalUpdateFragment_MembersInjector implements MembersInjector<AppOptionalUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public AppOptionalUpdateFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<AppOptionalUpdateFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new AppOptionalUpdateFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(AppOptionalUpdateFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(AppOptionalUpdateFragment instance,
      ViewModelProvider.Factory modelFactory) {
    // Direct assignment with no null check, so a null factory is stored as given.
    instance.modelFactory = modelFactory;
  }
}
