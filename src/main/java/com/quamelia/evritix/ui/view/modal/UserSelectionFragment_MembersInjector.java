/*
 * Dagger MembersInjector that fills a UserSelectionFragment's modelFactory field with the
 * ViewModelProvider.Factory its provider returns when injectMembers runs.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserSelectionFragment_MembersInjector implements MembersInjector<UserSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Keeps the provider unresolved until injectMembers.
   */
  public UserSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<UserSelectionFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new UserSelectionFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Writes the field with no checks, so modelFactory must be reachable from this package. A null
   * instance throws NullPointerException, and a null factory is kept.
   */
  public static void injectModelFactory(UserSelectionFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  @Override
  public void injectMembers(UserSelectionFragment instance) {
    // Calls get() anew on every call.
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
