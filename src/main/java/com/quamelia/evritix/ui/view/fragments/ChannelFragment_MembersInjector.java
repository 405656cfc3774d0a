/*
 * Gives a ChannelFragment its ViewModelProvider.Factory. injectMembers resolves the stored
 * provider and forwards the result to injectModelFactory, which assigns it to modelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ChannelFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ChannelFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ChannelFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ChannelFragment instance, ViewModelProvider.Factory modelFactory) {
    // Writing the field from this class requires modelFactory to be non-private; making it private
    // would break this assignment.
    instance.modelFactory = modelFactory;
  }
}
