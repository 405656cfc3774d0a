/*
 * Hands a MembershipWebViewFragment its ViewModelProvider.Factory by reading the held provider
 * inside injectMembers and storing the result in the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MembershipWebViewFragment_MembersInjector implements MembersInjector<MembershipWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Keeps the provider in a final field that is never replaced, so every later injection draws
   * from this same provider.
   */
  public MembershipWebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<MembershipWebViewFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new MembershipWebViewFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipWebViewFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Setter without checks; it can be called directly to place a chosen factory.
   */
  public static void injectModelFactory(MembershipWebViewFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
