/*
 * Injects a ViewModelProvider.Factory into ChangeUserPasswordFragment. The single stored provider
 * is asked for a value in injectMembers, and the static injectModelFactory writes that value to
 * the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangeUserPasswordFragment_MembersInjector implements MembersInjector<ChangeUserPasswordFragment> {
  /**
   * Resolved afresh on every injectMembers call; this injector does not cache the factory itself.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ChangeUserPasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ChangeUserPasswordFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ChangeUserPasswordFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeUserPasswordFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ChangeUserPasswordFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
