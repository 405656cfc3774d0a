/*
 * Injects a ViewModelProvider.Factory into a PrivacyCenterPermissionsFragment, whose target field
 * is named viewModelFactory rather than modelFactory as in the other profile fragments.
 * injectMembers resolves the Provider and the static setter assigns the result.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrivacyCenterPermissionsFragment_MembersInjector implements MembersInjector<PrivacyCenterPermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrivacyCenterPermissionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyCenterPermissionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrivacyCenterPermissionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyCenterPermissionsFragment instance) {
    // There is one get() per call, so two injected fragments may receive the same factory or
    // different ones, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyCenterPermissionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
