/*
 * Injects the androidx ViewModelProvider.Factory into an InfoTooltipFragment, using a single
 * provider that is the only thing this injector holds.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InfoTooltipFragment_MembersInjector implements MembersInjector<InfoTooltipFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public InfoTooltipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<InfoTooltipFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new InfoTooltipFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * The only work is one get and one field write. Any exception from get propagates to the caller
   * and leaves modelFactory unchanged.
   */
  @Override
  public void injectMembers(InfoTooltipFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Writes the fragment's modelFactory field directly, so that field cannot be private. It can be
   * used on its own with an already built factory.
   */
  public static void injectModelFactory(InfoTooltipFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
