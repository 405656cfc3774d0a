/*
 * Injects a ViewModelProvider.Factory into the modelFactory field of an already created
 * AppForcedUpdateFragment, keeping only the Provider until injectMembers runs.
 */
package com.quamelia.evritix.ui.view.activity;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppForcedUpdateFragment_MembersInjector implements MembersInjector<AppForcedUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public AppForcedUpdateFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<AppForcedUpdateFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new AppForcedUpdateFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(AppForcedUpdateFragment instance) {
    // One get() per call; if the Provider throws, the exception leaves this method and the
    // fragment's field keeps its previous value.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(AppForcedUpdateFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
