/*
 * Fills five fields of a VersionUpdateModal: the analytics manager, remote config repository, home
 * presenter, settings manager and build utilities. An injector instance holds one provider per
 * field. injectMembers reads each provider once, in a fixed order, and writes the result through
 * the matching static inject helper. Each static helper assigns a single field, so a caller that
 * already has a value can set one field without the injector.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VersionUpdateModal_MembersInjector implements MembersInjector<VersionUpdateModal> {
    private final Provider<BuildUtils> buildUtilsProvider;
    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<HomeContract.Presenter> presenterProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * The constructor, create and the provider reads share one order of dependencies, while the
     * fields are declared alphabetically. Keep the parameter-to-field mapping intact when adding a
     * dependency.
     */
    public VersionUpdateModal_MembersInjector(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<HomeContract.Presenter> presenterProvider, Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.presenterProvider = presenterProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    public static MembersInjector<VersionUpdateModal> create(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<HomeContract.Presenter> presenterProvider, Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new VersionUpdateModal_MembersInjector(legacyAnalyticsMgrProvider, firebaseConfigRepositoryProvider, presenterProvider, settingsManagerProvider, buildUtilsProvider);
    }

    /**
     * Each helper is a plain field assignment with no null check, so passing null leaves the
     * modal's field null.
     */
    public static void injectBuildUtils(VersionUpdateModal versionUpdateModal, BuildUtils buildUtils) {
        versionUpdateModal.buildUtils = buildUtils;
    }

    public static void injectFirebaseConfigRepository(VersionUpdateModal versionUpdateModal, FirebaseConfigRepository firebaseConfigRepository) {
        versionUpdateModal.firebaseConfigRepository = firebaseConfigRepository;
    }

    public static void injectLegacyAnalyticsMgr(VersionUpdateModal versionUpdateModal, LegacyAnalyticsMgr legacyAnalyticsMgr) {
        versionUpdateModal.legacyAnalyticsMgr = legacyAnalyticsMgr;
    }

    public static void injectPresenter(VersionUpdateModal versionUpdateModal, HomeContract.Presenter presenter) {
        versionUpdateModal.presenter = presenter;
    }

    public static void injectSettingsManager(VersionUpdateModal versionUpdateModal, SettingsManager settingsManager) {
        versionUpdateModal.settingsManager = settingsManager;
    }

    /**
     * Fields are set in the order the constructor received the providers: analytics, config,
     * presenter, settings, then build utilities. If a provider throws, the sequence stops; earlier
     * fields keep their new values and later ones are left unset.
     */
    public void injectMembers(VersionUpdateModal versionUpdateModal) {
        injectLegacyAnalyticsMgr(versionUpdateModal, this.legacyAnalyticsMgrProvider.get());
        injectFirebaseConfigRepository(versionUpdateModal, this.firebaseConfigRepositoryProvider.get());
        injectPresenter(versionUpdateModal, this.presenterProvider.get());
        injectSettingsManager(versionUpdateModal, this.settingsManagerProvider.get());
        injectBuildUtils(versionUpdateModal, this.buildUtilsProvider.get());
    }
}
