/*
 * Creates SetRunningAbilityViewModel objects from seven providers: settings, the HalManager, the
 * API wrapper, a ViManagerWrapper, the user session service, the interaction listener manager and
 * a CompositeTracker. Construction only stores the providers. get() resolves each one and passes
 * the seven values in constructor order to newInstance. Only newInstance calls the view model
 * constructor, so each get() yields a new view model.
 */
package com.quamelia.evritix.viewmodel.runningability;

import analytics4.CompositeTracker;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

/**
 * Raw Provider implementation: the covariant get() return type is visible only to callers typed as
 * this factory.
 */
public final class SetRunningAbilityViewModel_Factory implements Provider {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<ViManagerWrapper> viManagerProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  /**
   * The CompositeTracker provider is stored under the name jrnyEventTrackerProvider and passed as
   * the last constructor argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  public SetRunningAbilityViewModel_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<HalManager> halManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider) {
    // Plain assignments with no null checks; a null provider fails only when get() dereferences
    // it.
    this.settingsManagerProvider = settingsManagerProvider;
    this.halManagerProvider = halManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.viManagerProvider = viManagerProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
  }

  public static SetRunningAbilityViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider, Provider<HalManager> halManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<ViManagerWrapper> viManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider) {
    return new SetRunningAbilityViewModel_Factory(settingsManagerProvider, halManagerProvider, apiWrapperProvider, viManagerProvider, userSessionServiceProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider);

  }

  public static SetRunningAbilityViewModel newInstance(SettingsManager settingsManager,
      HalManager halManager, ApiWrapper apiWrapper, ViManagerWrapper viManagerWrapper,
      UserSessionService userSessionService, InteractionListenerManager interactionListenerManager,
      CompositeTracker jrnyEventTracker) {
    // The viManagerWrapper argument is filled from viManagerProvider in get(). All seven arguments
    // must follow the constructor's parameter order.
    return new SetRunningAbilityViewModel(settingsManager, halManager, apiWrapper, viManagerWrapper, userSessionService, interactionListenerManager, jrnyEventTracker);
  }

  @Override
  public SetRunningAbilityViewModel get() {
    // Evaluated left to right, from settingsManagerProvider to jrnyEventTrackerProvider. An
    // exception in one provider skips the rest, and no view model is returned.
    return newInstance(settingsManagerProvider.get(), halManagerProvider.get(), apiWrapperProvider.get(), viManagerProvider.get(), userSessionServiceProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get());
  }
}
