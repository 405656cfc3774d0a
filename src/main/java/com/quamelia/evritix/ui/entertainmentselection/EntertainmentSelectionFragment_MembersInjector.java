/*
 * Sets the modelFactory field of an already created EntertainmentSelectionFragment through
 * Dagger's MembersInjector contract; the constructor and create only keep the Provider, which is
 * read at injection time.
 */
package com.quamelia.evritix.ui.entertainmentselection;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EntertainmentSelectionFragment_MembersInjector implements MembersInjector<EntertainmentSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public EntertainmentSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<EntertainmentSelectionFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new EntertainmentSelectionFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(EntertainmentSelectionFragment instance) {
    // Provider.get() runs once per call, so each injected fragment receives whatever the Provider
    // returns at that moment.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(EntertainmentSelectionFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
