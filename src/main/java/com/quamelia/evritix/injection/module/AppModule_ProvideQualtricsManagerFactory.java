/*
 * Supplies a QualtricsJRNYManager that AppModule builds from four dependencies, each held as its
 * own Provider. The constructor and create only store the providers. get() resolves all four in a
 * fixed order and hands the instances to the static method. The static method calls the module and
 * throws NullPointerException if the module returns null. The class keeps no result, so every
 * get() queries the providers again and reruns the module method.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQualtricsManagerFactory
    implements Provider<QualtricsJRNYManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<QualtricsScreenManager> qualtricsScreenManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Nothing is resolved or null-checked here, so a null module or provider only shows up as a
   * NullPointerException once get() runs.
   */
  public AppModule_ProvideQualtricsManagerFactory(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<QualtricsScreenManager> qualtricsScreenManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.qualtricsScreenManagerProvider = qualtricsScreenManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  public static AppModule_ProvideQualtricsManagerFactory create(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<QualtricsScreenManager> qualtricsScreenManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new AppModule_ProvideQualtricsManagerFactory(
        module,
        appContextProvider,
        qualtricsScreenManagerProvider,
        firebaseConfigRepositoryProvider,
        appConfigStorageProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds the dependencies can skip the Provider
   * layer. The argument order here must match the module method's parameter order.
   */
  public static QualtricsJRNYManager provideQualtricsManager(
      AppModule module,
      Context appContext,
      QualtricsScreenManager qualtricsScreenManager,
      FirebaseConfigRepository firebaseConfigRepository,
      AppConfigStorage appConfigStorage) {
    return Preconditions.checkNotNullFromProvides(
        module.provideQualtricsManager(
            appContext,
            qualtricsScreenManager,
            firebaseConfigRepository,
            appConfigStorage));
  }

  @Override
  public QualtricsJRNYManager get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order on
    // every call. If one of them throws, the later providers are not queried and the module method
    // does not run.
    return provideQualtricsManager(
        module,
        appContextProvider.get(),
        qualtricsScreenManagerProvider.get(),
        firebaseConfigRepositoryProvider.get(),
        appConfigStorageProvider.get());
  }
}
