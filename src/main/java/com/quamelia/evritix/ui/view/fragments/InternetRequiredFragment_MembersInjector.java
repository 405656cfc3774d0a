/*
 * Sets the modelFactory field of an InternetRequiredFragment, a ViewModelProvider.Factory, by
 * asking a stored provider for a value each time injectMembers is called.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InternetRequiredFragment_MembersInjector implements MembersInjector<InternetRequiredFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public InternetRequiredFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as MembersInjector so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<InternetRequiredFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new InternetRequiredFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Nothing is cached between calls: every injection makes a new get call on the provider before
   * writing modelFactory.
   */
  @Override
  public void injectMembers(InternetRequiredFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(InternetRequiredFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
