/*
 * Supplies an AccountLandingFragment with the ViewModelProvider.Factory it keeps in modelFactory.
 * The provider is stored at construction and only resolved inside injectMembers, which delegates
 * the write to injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountLandingFragment_MembersInjector implements MembersInjector<AccountLandingFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public AccountLandingFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<AccountLandingFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new AccountLandingFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountLandingFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(AccountLandingFragment instance, ViewModelProvider.Factory modelFactory) {
    // This is a plain field assignment with no null check, so whatever the provider returned is
    // stored as is.
    instance.modelFactory = modelFactory;
  }
}
