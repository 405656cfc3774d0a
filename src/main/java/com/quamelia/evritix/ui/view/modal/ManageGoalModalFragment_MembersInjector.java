/*
 * Dagger MembersInjector that sets a ManageGoalModalFragment's modelFactory field to the
 * ViewModelProvider.Factory resolved from its provider during injectMembers.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManageGoalModalFragment_MembersInjector implements MembersInjector<ManageGoalModalFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Holds the provider unresolved until injection time.
   */
  public ManageGoalModalFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ManageGoalModalFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ManageGoalModalFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Writes straight into the field, so modelFactory must be visible to this package. A null
   * factory is stored unchanged, and a null instance throws NullPointerException.
   */
  public static void injectModelFactory(ManageGoalModalFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  @Override
  public void injectMembers(ManageGoalModalFragment instance) {
    // get() runs again on each call.
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
