/*
 * Fills the modelFactory field of an AdjustRecommendationsDialogFragment. The injector holds one
 * Provider. Each time injectMembers is called, it resolves that provider and passes the factory to
 * injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AdjustRecommendationsDialogFragment_MembersInjector implements MembersInjector<AdjustRecommendationsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public AdjustRecommendationsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<AdjustRecommendationsDialogFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new AdjustRecommendationsDialogFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(AdjustRecommendationsDialogFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set with a factory obtained elsewhere without building an
   * injector; it overwrites any value already in the field.
   */
  public static void injectModelFactory(AdjustRecommendationsDialogFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
