/*
 * Dagger's MembersInjector for AppApplication: it keeps one javax.inject Provider per dependency,
 * and injectMembers asks each provider for a value and hands it to a static inject helper that
 * writes the matching field of the given application object. Building the injector creates
 * nothing; values are fetched only while injectMembers runs, and each Provider's binding decides
 * whether get() returns a shared or a new object. The helpers assign the fields directly, so those
 * fields of AppApplication must be non-private and visible from this package.
 */
package com.quamelia.evritix;

import analytics4.CompositeTracker;
import analytics.logging.DatadogConfigurator;
import app.logging2.DatadogTree;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.support.AppDataService;
import com.quamelia.evritix.util.BuildUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of AppApplication from providers, in declaration order.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  /**
   * Held for the injector's whole life and asked for a value on every injectMembers call; nothing
   * is cached here.
   */
  private final Provider<CompositeTracker> analyticTrackerProvider;
  private final Provider<AppDataService> appDataServiceProvider;
  private final Provider<BuildUtils> buildUtilsProvider;
  private final Provider<CardioTargetsManager> cardioTargetsManagerProvider;
  private final Provider<DatadogConfigurator> datadogConfiguratorProvider;
  private final Provider<DatadogTree> datadogTreeProvider;
  private final Provider<LanguageManager> languageManagerProvider;
  private final Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider;
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only stores the providers. A null provider is not checked here and shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public AppApplication_MembersInjector(Provider<CompositeTracker> analyticTrackerProvider,
      Provider<AppDataService> appDataServiceProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<DatadogTree> datadogTreeProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.appDataServiceProvider = appDataServiceProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.cardioTargetsManagerProvider = cardioTargetsManagerProvider;
    this.datadogConfiguratorProvider = datadogConfiguratorProvider;
    this.datadogTreeProvider = datadogTreeProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.qualtricsJRNYManagerProvider = qualtricsJRNYManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<AppApplication> create(Provider<CompositeTracker> analyticTrackerProvider,
      Provider<AppDataService> appDataServiceProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<DatadogTree> datadogTreeProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AppApplication_MembersInjector(analyticTrackerProvider, appDataServiceProvider, buildUtilsProvider, cardioTargetsManagerProvider, datadogConfiguratorProvider, datadogTreeProvider, languageManagerProvider, qualtricsJRNYManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Each get() runs once per call, so injecting the same object twice fetches all nine values
    // again and overwrites the fields. If one get() throws, the fields before it are already set
    // and the ones after it keep their old values.
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectAppDataService(instance, appDataServiceProvider.get());
    injectBuildUtils(instance, buildUtilsProvider.get());
    injectCardioTargetsManager(instance, cardioTargetsManagerProvider.get());
    injectDatadogConfigurator(instance, datadogConfiguratorProvider.get());
    injectDatadogTree(instance, datadogTreeProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectQualtricsJRNYManager(instance, qualtricsJRNYManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Each helper below sets exactly one field and does nothing else, so it can be called on its own
   * with a value that did not come from a provider; null is stored as given.
   */
  public static void injectAnalyticTracker(AppApplication instance, CompositeTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

  public static void injectAppDataService(AppApplication instance, AppDataService appDataService) {
    instance.appDataService = appDataService;
  }

  public static void injectBuildUtils(AppApplication instance, BuildUtils buildUtils) {
    instance.buildUtils = buildUtils;
  }

  public static void injectCardioTargetsManager(AppApplication instance, CardioTargetsManager cardioTargetsManager) {
    instance.cardioTargetsManager = cardioTargetsManager;
  }

  public static void injectDatadogConfigurator(AppApplication instance, DatadogConfigurator datadogConfigurator) {
    instance.datadogConfigurator = datadogConfigurator;
  }

  public static void injectDatadogTree(AppApplication instance, DatadogTree datadogTree) {
    instance.datadogTree = datadogTree;
  }

  public static void injectLanguageManager(AppApplication instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectQualtricsJRNYManager(AppApplication instance, QualtricsJRNYManager qualtricsJRNYManager) {
    instance.qualtricsJRNYManager = qualtricsJRNYManager;
  }

  public static void injectSettingsManager(AppApplication instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
