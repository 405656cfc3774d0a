/*
 * Dagger MembersInjector that assigns a ScreenLockModalFragment its ViewModelProvider.Factory,
 * resolving the stored provider whenever injectMembers is called.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScreenLockModalFragment_MembersInjector implements MembersInjector<ScreenLockModalFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Stores the provider and defers calling get() until injectMembers.
   */
  public ScreenLockModalFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ScreenLockModalFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ScreenLockModalFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Direct field assignment without checks, so the fragment's modelFactory field must not be
   * private. A null instance throws NullPointerException, and a null factory is kept.
   */
  public static void injectModelFactory(ScreenLockModalFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  @Override
  public void injectMembers(ScreenLockModalFragment instance) {
    // Resolves the factory through get() on every call.
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
