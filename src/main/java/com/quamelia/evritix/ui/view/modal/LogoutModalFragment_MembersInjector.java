/*
 * Dagger MembersInjector that gives a LogoutModalFragment its ViewModelProvider.Factory, fetched
 * from the stored provider each time injectMembers runs.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogoutModalFragment_MembersInjector implements MembersInjector<LogoutModalFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public LogoutModalFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<LogoutModalFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new LogoutModalFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Plain field assignment, so the modelFactory field must not be private. A null instance throws
   * NullPointerException, and a null factory is kept.
   */
  public static void injectModelFactory(LogoutModalFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  @Override
  public void injectMembers(LogoutModalFragment instance) {
    // Resolves the provider anew on every call.
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
