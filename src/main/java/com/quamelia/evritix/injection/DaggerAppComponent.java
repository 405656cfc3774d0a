package com.quamelia.evritix.injection;

import analytics.DeviceDataProvider;
import analytics.UserDataProvider;

import analytics4.CompositeTracker;

import androidx.lifecycle.ViewModel;
import com.quamelia.evritix.api.mapper.ApiResponsesMapper;
import com.quamelia.evritix.braze.BrazeConfigurator;
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.managers.BiometricConsentManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.managers.apps.AppsAndServicesManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.support.AppDataService;
import com.quamelia.evritix.support.AssetManagerNotifier;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetViewModel;
import com.quamelia.evritix.util.BiometricTermsInspector;
import com.quamelia.evritix.viewmodel.AccountLandingViewModel;
import com.quamelia.evritix.viewmodel.AppUpdateViewModel;
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel;
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel;
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel;
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel;
import com.quamelia.evritix.viewmodel.CreateProfileViewModel;
import com.quamelia.evritix.viewmodel.ETWViewModel;
import com.quamelia.evritix.viewmodel.EntertainmentEtwInfoViewModel;
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel;
import com.quamelia.evritix.viewmodel.EulaAcceptanceViewModel;
import com.quamelia.evritix.viewmodel.FilterEtwViewModel;
import com.quamelia.evritix.viewmodel.ForgotPasswordViewModel;
import com.quamelia.evritix.viewmodel.FragmentGuestModeImperialUnitsViewModel;
import com.quamelia.evritix.viewmodel.HealthDataConsentViewModel;
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel;
import com.quamelia.evritix.viewmodel.InternetRequiredViewModel;
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel;
import com.quamelia.evritix.viewmodel.LoginViewModel;
import com.quamelia.evritix.viewmodel.ManagerMachineConnectionViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuModalViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuViewModel;
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel;
import com.quamelia.evritix.viewmodel.PairUserViewModel;
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel;
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepOneViewModel;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel;
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel;
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel;
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewDetailsViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewLatestViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalViewModel;
import com.quamelia.evritix.viewmodel.preview.PreviewViewModel;
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel;
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel;
import com.quamelia.evritix.viewmodel.profile.FeatureFlagViewModel;
import com.quamelia.evritix.viewmodel.profile.LogOutModalViewModel;
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel;
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel;
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileAboutViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileDetailsViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel;
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel;
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel;

import analytics.config.AudioState;
import analytics.config.BluetoothState;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeConfigurator;
import jrny.analytics.amplitude.AmplitudeTracker;

import properties.AmplitudeConfigProvider;
import properties.BasicUserPropertiesService;

/**
 * Entry point for the app-wide dependency graph: get a Builder from builder(), supply an
 * AppModule, optionally override other modules, then call build().
 */
public final class DaggerAppComponent {

    /**
     * Not meant to be instantiated; builder() is the only way in.
     */
    private DaggerAppComponent() {}

    /**
     * Each call returns an empty Builder with no modules set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the graph is created; only appModule is required, every
     * other field may stay null until build() fills it.
     */
    public static final class Builder {
        private AppModule appModule;
        private DataModule dataModule;
        private StorageModule storageModule;
        private JrnyContentModule jrnyContentModule;
        private ApiModule apiModule;
        private DataSourceModule dataSourceModule;
        private GoogleFitModule googleFitModule;
        private MetricsModule metricsModule;
        private StreamingModule streamingModule;
        private SpotifyModule spotifyModule;
        private MusicModule musicModule;
        private LockScreenModule lockScreenModule;
        private FitbitModule fitbitModule;
        private StravaModule stravaModule;
        private AppsAndServicesModule appsAndServicesModule;
        private WeightsWorkoutModule weightsWorkoutModule;
        private AnalyticsModule analyticsModule;
        private HeadphonesModule headphonesModule;
        private RepositoryModule repositoryModule;
        private EulaModule eulaModule;
        private UserDetailsModule userDetailsModule;
        private SupportModule supportModule;
        private BrazeModule brazeModule;
        private DatadogModule datadogModule;
        private AmplitudeModule amplitudeModule;
        private ComparatorsModule comparatorsModule;
        private VoiceSupportModule voiceSupportModule;
        private CoroutineScopeModule coroutineScopeModule;
        private DispatcherModule dispatcherModule;

        /**
         * Private so that a Builder can only be obtained through DaggerAppComponent.builder().
         */
        private Builder() {}

        /**
         * Calling a setter twice keeps only the last module, since each call overwrites the field.
         */
        public Builder appModule(AppModule module) {
            // Passing null is rejected at once rather than read as "use the default"; to get the
            // default instance, skip the call instead of passing null.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dataModule(DataModule module) {
            this.dataModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder storageModule(StorageModule module) {
            this.storageModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder jrnyContentModule(JrnyContentModule module) {
            this.jrnyContentModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder apiModule(ApiModule module) {
            this.apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dataSourceModule(DataSourceModule module) {
            this.dataSourceModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder googleFitModule(GoogleFitModule module) {
            this.googleFitModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder metricsModule(MetricsModule module) {
            this.metricsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder streamingModule(StreamingModule module) {
            this.streamingModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder spotifyModule(SpotifyModule module) {
            this.spotifyModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder musicModule(MusicModule module) {
            this.musicModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder lockScreenModule(LockScreenModule module) {
            this.lockScreenModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder fitbitModule(FitbitModule module) {
            this.fitbitModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder stravaModule(StravaModule module) {
            this.stravaModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appsAndServicesModule(AppsAndServicesModule module) {
            this.appsAndServicesModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder weightsWorkoutModule(WeightsWorkoutModule module) {
            this.weightsWorkoutModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder analyticsModule(AnalyticsModule module) {
            this.analyticsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder headphonesModule(HeadphonesModule module) {
            this.headphonesModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder repositoryModule(RepositoryModule module) {
            this.repositoryModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder eulaModule(EulaModule module) {
            this.eulaModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder userDetailsModule(UserDetailsModule module) {
            this.userDetailsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder supportModule(SupportModule module) {
            this.supportModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder brazeModule(BrazeModule module) {
            this.brazeModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder datadogModule(DatadogModule module) {
            this.datadogModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder amplitudeModule(AmplitudeModule module) {
            this.amplitudeModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder comparatorsModule(ComparatorsModule module) {
            this.comparatorsModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder voiceSupportModule(VoiceSupportModule module) {
            this.voiceSupportModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder coroutineScopeModule(CoroutineScopeModule module) {
            this.coroutineScopeModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dispatcherModule(DispatcherModule module) {
            this.dispatcherModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fills in default modules before creating the graph; the Builder's own fields are
         * updated, so later builds from it reuse these same instances.
         */
        public AppComponent build() {
            // AppModule is the only module with no default: build() fails here unless
            // appModule(...) was called, so every caller must pass one, while all the other
            // modules may be left unset.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Each module left unset is replaced by a fresh instance made with its no-argument
            // constructor, so a module only needs to be passed in when it must carry state or
            // behave differently from its default.
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            if (jrnyContentModule == null) {
                jrnyContentModule = new JrnyContentModule();
            }
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            if (dataSourceModule == null) {
                dataSourceModule = new DataSourceModule();
            }
            if (googleFitModule == null) {
                googleFitModule = new GoogleFitModule();
            }
            if (metricsModule == null) {
                metricsModule = new MetricsModule();
            }
            if (streamingModule == null) {
                streamingModule = new StreamingModule();
            }
            if (spotifyModule == null) {
                spotifyModule = new SpotifyModule();
            }
            if (musicModule == null) {
                musicModule = new MusicModule();
            }
            if (lockScreenModule == null) {
                lockScreenModule = new LockScreenModule();
            }
            if (fitbitModule == null) {
                fitbitModule = new FitbitModule();
            }
            if (stravaModule == null) {
                stravaModule = new StravaModule();
            }
            if (appsAndServicesModule == null) {
                appsAndServicesModule = new AppsAndServicesModule();
            }
            if (weightsWorkoutModule == null) {
                weightsWorkoutModule = new WeightsWorkoutModule();
            }
            if (analyticsModule == null) {
                analyticsModule = new AnalyticsModule();
            }
            if (headphonesModule == null) {
                headphonesModule = new HeadphonesModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (eulaModule == null) {
                eulaModule = new EulaModule();
            }
            if (userDetailsModule == null) {
                userDetailsModule = new UserDetailsModule();
            }
            if (supportModule == null) {
                supportModule = new SupportModule();
            }
            if (brazeModule == null) {
                brazeModule = new BrazeModule();
            }
            if (datadogModule == null) {
                datadogModule = new DatadogModule();
            }
            if (amplitudeModule == null) {
                amplitudeModule = new AmplitudeModule();
            }
            if (comparatorsModule == null) {
                comparatorsModule = new ComparatorsModule();
            }
            if (voiceSupportModule == null) {
                voiceSupportModule = new VoiceSupportModule();
            }
            if (coroutineScopeModule == null) {
                coroutineScopeModule = new CoroutineScopeModule();
            }
            if (dispatcherModule == null) {
                dispatcherModule = new DispatcherModule();
            }
            // The argument order must match the parameter order of the AppComponentImpl
            // constructor, since most modules are distinct types but a reordering here and there
            // must stay in step.
            AppComponentImpl impl = new AppComponentImpl(
                    appModule,
                    dataModule,
                    storageModule,
                    jrnyContentModule,
                    apiModule,
                    dataSourceModule,
                    googleFitModule,
                    metricsModule,
                    streamingModule,
                    spotifyModule,
                    musicModule,
                    lockScreenModule,
                    fitbitModule,
                    stravaModule,
                    appsAndServicesModule,
                    weightsWorkoutModule,
                    analyticsModule,
                    headphonesModule,
                    repositoryModule,
                    eulaModule,
                    userDetailsModule,
                    supportModule,
                    brazeModule,
                    datadogModule,
                    amplitudeModule,
                    comparatorsModule,
                    voiceSupportModule,
                    coroutineScopeModule,
                    dispatcherModule
            );
            // A new component is returned on every call, so calling build() twice on one Builder
            // yields two independent graphs that share only the module instances held by this
            // Builder.
            return impl;
        }
    }

    /**
     * The only AppComponent implementation handed out by build(); it holds one Provider per bound
     * type and is reachable only through the Builder.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each ViewModel provider below feeds the class-keyed map further down; adding a ViewModel
         * needs both its own provider and an entry in that map.
         */
        private Provider<MembershipWebViewViewModel> membershipWebViewViewModelProvider;

        private Provider<AccountLandingViewModel> accountLandingViewModelProvider;

        private Provider<AdjustRecommendationsViewModel> adjustRecommendationsViewModelProvider;

        private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

        private Provider<BiometricDataConsentViewModel> biometricDataConsentViewModelProvider;

        private Provider<CameraPreviewViewModel> cameraPreviewViewModelProvider;

        private Provider<ChangeUserPasswordViewModel> changeUserPasswordViewModelProvider;

        private Provider<ChannelViewModel> channelViewModelProvider;

        private Provider<CodeConfirmationViewModel> codeConfirmationViewModelProvider;

        private Provider<ConnectFitbitViewModel> connectFitbitViewModelProvider;

        private Provider<ConnectGoogleFitViewModel> connectGoogleFitViewModelProvider;

        private Provider<ConnectStravaViewModel> connectStravaViewModelProvider;

        private Provider<ConsoleUpdateViewModel> consoleUpdateViewModelProvider;

        private Provider<CreateProfileStepOneViewModel> createProfileStepOneViewModelProvider;

        private Provider<CreateProfileStepTwoViewModel> createProfileStepTwoViewModelProvider;

        private Provider<CreateProfileViewModel> createProfileViewModelProvider;

        private Provider<ETWViewModel> eTWViewModelProvider;

        private Provider<EntertainmentEtwInfoViewModel> entertainmentEtwInfoViewModelProvider;

        private Provider<EntertainmentSelectionViewModel> entertainmentSelectionViewModelProvider;

        private Provider<EulaAcceptanceViewModel> eulaAcceptanceViewModelProvider;

        private Provider<FeatureFlagViewModel> featureFlagViewModelProvider;

        private Provider<FilterEtwViewModel> filterEtwViewModelProvider;

        private Provider<FitbitAuthViewModel> fitbitAuthViewModelProvider;

        private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        private Provider<FragmentGuestModeImperialUnitsViewModel> fragmentGuestModeImperialUnitsViewModelProvider;

        private Provider<HeadphoneForgetViewModel> headphoneForgetViewModelProvider;

        private Provider<HealthDataConsentViewModel> healthDataConsentViewModelProvider;

        private Provider<InfoTooltipViewModel> infoTooltipViewModelProvider;

        private Provider<InternetRequiredViewModel> internetRequiredViewModelProvider;

        private Provider<JournalOverviewDetailsViewModel> journalOverviewDetailsViewModelProvider;

        private Provider<JournalOverviewLatestViewModel> journalOverviewLatestViewModelProvider;

        private Provider<JournalOverviewViewModel> journalOverviewViewModelProvider;

        private Provider<JournalPastWorkoutsViewModel> journalPastWorkoutsViewModelProvider;

        private Provider<JournalViewModel> journalViewModelProvider;

        private Provider<JrnyFilterViewModel> jrnyFilterViewModelProvider;

        private Provider<JustForYouViewModel> justForYouViewModelProvider;

        private Provider<LogOutModalViewModel> logOutModalViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ManageGoalModalViewModel> manageGoalModalViewModelProvider;

        private Provider<ManageYourGoalsViewModel> manageYourGoalsViewModelProvider;

        private Provider<ManagerMachineConnectionViewModel> managerMachineConnectionViewModelProvider;

        private Provider<MetricsSettingsMenuBluetoothViewModel> metricsSettingsMenuBluetoothViewModelProvider;

        private Provider<MetricsSettingsMenuModalViewModel> metricsSettingsMenuModalViewModelProvider;

        private Provider<MetricsSettingsMenuViewModel> metricsSettingsMenuViewModelProvider;

        private Provider<MusicPlayerViewModel> musicPlayerViewModelProvider;

        private Provider<PairUserViewModel> pairUserViewModelProvider;

        private Provider<PreviewViewModel> previewViewModelProvider;

        private Provider<PrivacyCenterPermissionsViewModel> privacyCenterPermissionsViewModelProvider;

        private Provider<PrivacyCenterViewModel> privacyCenterViewModelProvider;

        private Provider<ProfileAboutViewModel> profileAboutViewModelProvider;

        private Provider<ProfileDetailsViewModel> profileDetailsViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<ProgramsTabViewModel> programsTabViewModelProvider;

        private Provider<AppsAndServicesViewModel> appsAndServicesViewModelProvider;

        /**
         * Maps each ViewModel class to the provider that creates it, so a factory can build a
         * ViewModel from its class alone; a class with no entry cannot be produced this way.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * The providers from here on supply shared services and configuration objects that
         * ViewModels and other classes depend on.
         */
        private Provider<AccessManager> provideAccessTokenManagerProvider;

        private Provider<AlphanumericComparator> provideAlphanumericComparatorProvider;

        private Provider<AppDataService> provideAppDataSyncServiceProvider;

        private Provider<AppsAndServicesManager> provideAppsAndServicesManagerProvider;

        private Provider<ApiResponsesMapper> provideApiResponsesMapperProvider;

        private Provider<AssetManagerNotifier> provideAssetManagerNotifierProvider;

        private Provider<BiometricConsentManager> provideBiometricConsentManagerProvider;

        private Provider<BiometricTermsInspector> provideBiometricTermsInspectorImplProvider;

        private Provider<BluetoothConnectionErrorManager> provideBluetoothConnectionErrorManagerProvider;

        private Provider<AllowedToProceedUtils> provideAllowedToProceedUtilsProvider;

        private Provider<AmplitudeConfigProvider> provideAmplitudeConfigProvider;

        private Provider<AmplitudeConfigurator> provideAmplitudeConfiguratorProvider;

        private Provider<AudioState> provideAudioConfigurationProvider;

        private Provider<BasicUserPropertiesService> provideBasicUserPropertiesServiceProvider;

        private Provider<BluetoothState> provideBluetoothConfigurationProvider;

        private Provider<BrazeConfigurator> provideBrazeConfiguratorProvider;

        /**
         * CompositeTracker is exposed under the analytics sender binding, so code asking for the
         * sender gets this type.
         */
        private Provider<CompositeTracker> provideAnalyticsSenderProvider;

        /**
         * The Amplitude device and account property providers supply the
         * analytics.DeviceDataProvider and analytics.UserDataProvider types, so their type names
         * differ from their provider names.
         */
        private Provider<DeviceDataProvider> provideAmplitudeDevicePropertiesProvider;

        private Provider<UserDataProvider> provideAmplitudeJrnyAccountPropertiesProvider;

        private Provider<AmplitudeTracker> provideAmplitudeTrackerProvider;
    }
}
