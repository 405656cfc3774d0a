/*
 * Wires a LoginFragment's ViewModelProvider.Factory: one provider, one get per injectMembers call
 * and one field assignment.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * No get happens here, so creating the injector does not touch the provider until a fragment is
   * injected.
   */
  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new LoginFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Overwrites modelFactory unconditionally, including with null.
   */
  public static void injectModelFactory(LoginFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
