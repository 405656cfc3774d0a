/*
 * Puts a ViewModelProvider.Factory into a JrnyFilterDialogFragment. injectMembers asks the stored
 * provider for a factory on each call and hands it to the static injectModelFactory. That method
 * writes it straight into the fragment's modelFactory field, so the field must be reachable from
 * this package.
 */
package com.quamelia.evritix.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JrnyFilterDialogFragment_MembersInjector implements MembersInjector<JrnyFilterDialogFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public JrnyFilterDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<JrnyFilterDialogFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new JrnyFilterDialogFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(JrnyFilterDialogFragment instance) {
    // Runs once per call, so injecting the same fragment twice overwrites the field again.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(JrnyFilterDialogFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
