/*
 * Supplies a QualtricsScreenManager that AppModule builds from one InteractionListenerManager.
 * get() takes the current InteractionListenerManager from its Provider and passes it through the
 * static method to the module, which rejects a null return.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQualtricsScreenManagerFactory
    implements Provider<QualtricsScreenManager> {
  private final AppModule module;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  public AppModule_ProvideQualtricsScreenManagerFactory(
      AppModule module,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    this.module = module;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
  }

  public static AppModule_ProvideQualtricsScreenManagerFactory create(
      AppModule module,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    return new AppModule_ProvideQualtricsScreenManagerFactory(module, interactionListenerManagerProvider);
  }

  /**
   * Usable with an instance the caller already holds; a null return from the module method becomes
   * a NullPointerException here.
   */
  public static QualtricsScreenManager provideQualtricsScreenManager(AppModule module, InteractionListenerManager interactionListenerManager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideQualtricsScreenManager(interactionListenerManager));
  }

  @Override
  public QualtricsScreenManager get() {
    // No instance is cached, so each call asks the provider again and runs the module method anew.
    return provideQualtricsScreenManager(module, interactionListenerManagerProvider.get());
  }
}
