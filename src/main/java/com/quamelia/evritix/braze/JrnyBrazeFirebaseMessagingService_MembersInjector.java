/*
 * Writes the single injectable field of a JrnyBrazeFirebaseMessagingService. The provider kept at
 * construction is asked for a manager each time injectMembers runs, and the value goes through the
 * static helper, which can also be called alone.
 */
package com.quamelia.evritix.braze;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class JrnyBrazeFirebaseMessagingService_MembersInjector implements MembersInjector<JrnyBrazeFirebaseMessagingService> {
  public static MembersInjector<JrnyBrazeFirebaseMessagingService> create(
      Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider) {
    return new com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService_MembersInjector(jrnyNotificationsManagerProvider);
  }

  public static void injectJrnyNotificationsManager(JrnyBrazeFirebaseMessagingService instance,
      JrnyBrazeNotificationsManager jrnyNotificationsManager) {
    // A direct assignment with no null check.
    instance.jrnyNotificationsManager = jrnyNotificationsManager;
  }

  private final Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider;

  public JrnyBrazeFirebaseMessagingService_MembersInjector(
      Provider<JrnyBrazeNotificationsManager> jrnyNotificationsManagerProvider) {
    this.jrnyNotificationsManagerProvider = jrnyNotificationsManagerProvider;
  }

  @Override
  public void injectMembers(JrnyBrazeFirebaseMessagingService instance) {
    // There is one get() per call, so a service injected twice receives whatever the provider
    // returns on the second request.
    com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService_MembersInjector.injectJrnyNotificationsManager(instance, jrnyNotificationsManagerProvider.get());
  }
}
