/*
 * Sets modelFactory on a CreateProfileStepTwoFragment. Construction only stores the Provider. The
 * factory is obtained when injectMembers runs and is written by the static injectModelFactory,
 * which callers may also use with a factory they already hold.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreateProfileStepTwoFragment_MembersInjector implements MembersInjector<CreateProfileStepTwoFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public CreateProfileStepTwoFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<CreateProfileStepTwoFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new CreateProfileStepTwoFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateProfileStepTwoFragment instance) {
    // An exception from the provider propagates and leaves the fragment's field unchanged.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(CreateProfileStepTwoFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
