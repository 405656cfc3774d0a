/*
 * Supplies an AndroidX ViewModelProvider.Factory to the modelFactory field of an
 * AppsAndServicesFragment. It resolves the Provider once per injectMembers call and writes the
 * value through the static injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppsAndServicesFragment_MembersInjector implements MembersInjector<AppsAndServicesFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public AppsAndServicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<AppsAndServicesFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new AppsAndServicesFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(AppsAndServicesFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Being public and static, it lets a caller set the field with any factory directly, without
   * building an injector or a Provider.
   */
  public static void injectModelFactory(AppsAndServicesFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
