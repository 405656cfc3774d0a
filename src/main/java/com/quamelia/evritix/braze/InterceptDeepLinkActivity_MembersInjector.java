/*
 * Fills the two injectable fields of an InterceptDeepLinkActivity from Dagger providers. The
 * static create method or the constructor keeps the two providers. injectMembers then pulls one
 * value from each provider and writes it through the static inject helpers, manager first and
 * scheduler second. The static helpers can also be called on their own to set a single field
 * without any provider.
 */
package com.quamelia.evritix.braze;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class InterceptDeepLinkActivity_MembersInjector implements MembersInjector<InterceptDeepLinkActivity> {
  public static MembersInjector<InterceptDeepLinkActivity> create(
      Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazeNotificationsPushSchedulerProvider) {
    return new com.quamelia.evritix.braze.InterceptDeepLinkActivity_MembersInjector(jrnyNotificationsManagerProvider, brazeNotificationsPushSchedulerProvider);
  }

  /**
   * A plain field write, so the target field must be reachable from this package, and no null
   * check is made.
   */
  public static void injectJrnyNotificationsManager(InterceptDeepLinkActivity instance,
      JrnyBrazeNotificationsManager jrnyNotificationsManager) {
    instance.jrnyNotificationsManager = jrnyNotificationsManager;
  }

  public static void injectBrazeNotificationsPushScheduler(InterceptDeepLinkActivity instance,
      BrazePushNotificationsScheduler brazeNotificationsPushScheduler) {
    instance.brazeNotificationsPushScheduler = brazeNotificationsPushScheduler;
  }

  private final Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider;
  private final Provider<BrazePushNotificationsScheduler> brazeNotificationsPushSchedulerProvider;

  public InterceptDeepLinkActivity_MembersInjector(
      Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider,
      Provider<BrazePushNotificationsScheduler> brazeNotificationsPushSchedulerProvider) {
    this.jrnyNotificationsManagerProvider = jrnyNotificationsManagerProvider;
    this.brazeNotificationsPushSchedulerProvider = brazeNotificationsPushSchedulerProvider;
  }

  @Override
  public void injectMembers(InterceptDeepLinkActivity instance) {
    // Each injectMembers call asks both providers again, so the values written depend on how those
    // providers are scoped.
    com.quamelia.evritix.braze.InterceptDeepLinkActivity_MembersInjector.injectJrnyNotificationsManager(instance, jrnyNotificationsManagerProvider.get());
    com.quamelia.evritix.braze.InterceptDeepLinkActivity_MembersInjector.injectBrazeNotificationsPushScheduler(instance, brazeNotificationsPushSchedulerProvider.get());
  }
}
