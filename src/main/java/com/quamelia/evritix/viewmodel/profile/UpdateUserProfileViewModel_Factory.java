/*
 * Builds an UpdateUserProfileViewModel from ten dependencies, including a WeightValidator and a
 * NameValidator, each held in its own javax.inject Provider. The constructor and the static create
 * method only store the providers. The get method resolves all ten and passes them to newInstance,
 * which calls the view model constructor. All of these keep the parameters in one order that must
 * match the view model constructor, so a dependency change has to be made in every one of them.
 */
package com.quamelia.evritix.viewmodel.profile;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.validator.NameValidator;
import com.quamelia.evritix.util.validator.WeightValidator;

import javax.inject.Provider;

public final class UpdateUserProfileViewModel_Factory implements Provider<UpdateUserProfileViewModel> {
  /**
   * The final fields are set only by the constructor and the factory holds no other state, so one
   * instance can serve repeated get calls.
   */
  private final Provider<Context> contextProvider;

  /**
   * The two validators are passed second and eighth, apart from each other, following the view
   * model constructor order rather than any grouping by kind.
   */
  private final Provider<WeightValidator> weightValidatorProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public UpdateUserProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<WeightValidator> weightValidatorProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The providers are stored without null checks; a null one fails only when get calls it.
    this.contextProvider = contextProvider;
    this.weightValidatorProvider = weightValidatorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public UpdateUserProfileViewModel get() {
    // Every call resolves all ten providers in parameter order and constructs a new view model.
    // The validators, session objects and API wrapper are whatever the providers supply at that
    // moment. An exception from one provider stops the rest and no view model is made.
    return newInstance(contextProvider.get(), weightValidatorProvider.get(), sessionStoreProvider.get(), userSessionServiceProvider.get(), connectionManagerProvider.get(), analyticsManagerProvider.get(), apiWrapperProvider.get(), nameValidatorProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is resolved here.
   */
  public static UpdateUserProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WeightValidator> weightValidatorProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LegacyAnalyticsMgr> analyticsManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new UpdateUserProfileViewModel_Factory(contextProvider, weightValidatorProvider, sessionStoreProvider, userSessionServiceProvider, connectionManagerProvider, analyticsManagerProvider, apiWrapperProvider, nameValidatorProvider, interactionListenerManagerProvider, settingsManagerProvider);
  }

  /**
   * Lets callers supply resolved instances directly and bypass the providers, for example a test
   * passing its own validators.
   */
  public static UpdateUserProfileViewModel newInstance(Context context,
      WeightValidator weightValidator, SessionStore sessionStore,
      UserSessionService userSessionService, MachineConnectionWrapper connectionManager,
      LegacyAnalyticsMgr analyticsManager, ApiWrapper apiWrapper, NameValidator nameValidator,
      InteractionListenerManager interactionListenerManager, SettingsManager settingsManager) {
    return new UpdateUserProfileViewModel(context, weightValidator, sessionStore, userSessionService, connectionManager, analyticsManager, apiWrapper, nameValidator, interactionListenerManager, settingsManager);
  }
}
