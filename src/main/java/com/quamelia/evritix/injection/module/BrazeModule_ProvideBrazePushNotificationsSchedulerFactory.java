/*
 * Builds a BrazePushNotificationsScheduler on demand by resolving a ConsoleConnectionWrapper from
 * its provider and handing it to BrazeModule. The factory stores only the module and that provider
 * and keeps no result, so every get() resolves the wrapper again and asks the module again. The
 * static create and provide methods let callers build the factory, or call the module directly
 * with a wrapper they already hold, without going through get().
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazePushNotificationsSchedulerFactory implements Provider<BrazePushNotificationsScheduler> {
  private final BrazeModule module;

  /**
   * Resolved only inside get(), so constructing the factory never obtains a
   * ConsoleConnectionWrapper.
   */
  private final Provider<ConsoleConnectionWrapper> consoleApiServiceProvider;

  public BrazeModule_ProvideBrazePushNotificationsSchedulerFactory(BrazeModule module,
      Provider<ConsoleConnectionWrapper> consoleApiServiceProvider) {
    this.module = module;
    this.consoleApiServiceProvider = consoleApiServiceProvider;
  }

  public static BrazeModule_ProvideBrazePushNotificationsSchedulerFactory create(
      BrazeModule module,
      Provider<ConsoleConnectionWrapper> consoleConnectionWrapperProvider) {
    return new BrazeModule_ProvideBrazePushNotificationsSchedulerFactory(module, consoleConnectionWrapperProvider);
  }

  public static BrazePushNotificationsScheduler provideBrazePushNotificationsScheduler(
      BrazeModule module, ConsoleConnectionWrapper consoleConnectionWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method or of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideBrazePushNotificationsScheduler(consoleConnectionWrapper));
  }

  @Override
  public BrazePushNotificationsScheduler get() {
    return provideBrazePushNotificationsScheduler(module, consoleApiServiceProvider.get());
  }
}
