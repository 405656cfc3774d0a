/*
 * Injects one dependency, the ViewModelProvider.Factory, into a UserPositioningFragment under
 * Dagger's MembersInjector contract. The provider is kept from construction and is asked for a
 * value only when injectMembers runs. The static helper then writes that value straight into the
 * fragment's viewModelFactory field, so the field must be visible from this package.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPositioningFragment_MembersInjector implements MembersInjector<UserPositioningFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserPositioningFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserPositioningFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserPositioningFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserPositioningFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserPositioningFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
