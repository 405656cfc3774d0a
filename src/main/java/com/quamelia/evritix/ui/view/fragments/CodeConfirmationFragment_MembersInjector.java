/*
 * Wires a ViewModelProvider.Factory into CodeConfirmationFragment. The provider kept by the
 * constructor is read in injectMembers, and injectModelFactory stores the factory in the
 * fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CodeConfirmationFragment_MembersInjector implements MembersInjector<CodeConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public CodeConfirmationFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<CodeConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new CodeConfirmationFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(CodeConfirmationFragment instance) {
    // A null instance makes the field write in injectModelFactory throw a NullPointerException,
    // but only after the provider has already been called.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(CodeConfirmationFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
