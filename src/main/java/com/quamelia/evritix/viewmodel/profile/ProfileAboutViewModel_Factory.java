/*
 * Builds a ProfileAboutViewModel from nine dependencies, each held behind its own javax.inject
 * Provider, so nothing is resolved until a view model is asked for. The constructor or the static
 * create method stores the nine providers. The get method then pulls one value from every provider
 * and passes them to newInstance, which calls the view model constructor. The argument order is
 * the same in all of these places, so adding or removing a dependency means changing the fields,
 * constructor, create, get and newInstance together.
 */
package com.quamelia.evritix.viewmodel.profile;

import android.content.Context;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.service.support.ISupportService;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class ProfileAboutViewModel_Factory implements Provider<ProfileAboutViewModel> {
  /**
   * Every field is final and set once in the constructor, so a factory keeps the same set of
   * providers for its whole life.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<ISupportService> supportServiceProvider;

  private final Provider<LegacyAnalyticsMgr> analyticsManagerProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  private final Provider<ViManagerWrapper> viManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public ProfileAboutViewModel_Factory(Provider<Context> contextProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<LegacyAnalyticsMgr> analyticsManagerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // No null check is made; a null provider is stored as is and only fails with a
    // NullPointerException when get calls it.
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.viManagerProvider = viManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ProfileAboutViewModel get() {
    // Each call resolves all nine providers again, left to right in parameter order, and returns a
    // new view model. Whether the dependencies themselves are shared depends only on what each
    // provider returns. If one provider throws, the providers after it are not called and no view
    // model is made.
    return newInstance(contextProvider.get(), sessionStoreProvider.get(), connectionManagerProvider.get(), supportServiceProvider.get(), analyticsManagerProvider.get(), timeSettingsServiceProvider.get(), viManagerProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static form of the constructor that gives callers a factory without using new; it adds no
   * checks and resolves no provider.
   */
  public static ProfileAboutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<LegacyAnalyticsMgr> analyticsManagerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new ProfileAboutViewModel_Factory(contextProvider, sessionStoreProvider, connectionManagerProvider, supportServiceProvider, analyticsManagerProvider, timeSettingsServiceProvider, viManagerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * Builds the view model straight from ready instances and skips the providers, so a caller such
   * as a test can pass its own objects.
   */
  public static ProfileAboutViewModel newInstance(Context context, SessionStore sessionStore,
      MachineConnectionWrapper connectionManager, ISupportService supportService,
      LegacyAnalyticsMgr analyticsManager, TimeSettingsService timeSettingsService,
      ViManagerWrapper viManager, SettingsManager settingsManager, BuildUtils buildUtils) {
    return new ProfileAboutViewModel(context, sessionStore, connectionManager, supportService, analyticsManager, timeSettingsService, viManager, settingsManager, buildUtils);
  }
}
