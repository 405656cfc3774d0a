/*
 * Gives a JustForYouFragment its modelFactory after construction: injectMembers pulls one factory
 * from the stored Provider and passes it to the static injectModelFactory.
 */
package com.quamelia.evritix.ui.justforyoutab;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JustForYouFragment_MembersInjector implements MembersInjector<JustForYouFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public JustForYouFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<JustForYouFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new JustForYouFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(JustForYouFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Plain field assignment that overwrites any earlier value; it compiles only because
   * modelFactory is reachable from this package.
   */
  public static void injectModelFactory(JustForYouFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
