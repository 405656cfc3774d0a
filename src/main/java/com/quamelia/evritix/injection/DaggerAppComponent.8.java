package com.quamelia.evritix.injection;

import androidx.lifecycle.ViewModel;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvideBluetoothConnectionErrorManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideEmailValidatorFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideForceUpdateManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideGooglePlayReviewManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideNameValidatorFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWeightValidatorFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWorkoutPreviewUtilsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesAppConfigManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBluetoothIconManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBluetoothIconProviderFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesTabTitleProviderFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesTooltipSettingAdapterFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideDeepLinkNavigationManagerFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataModule_ProvidesWorkoutGoalsManagerFactory;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.EulaModule_ProvideBiometricConsentManagerFactory;
import com.quamelia.evritix.injection.module.EulaModule_ProvideBiometricTermsInspectorImplFactory;
import com.quamelia.evritix.injection.module.EulaModule_ProvideEulaManagerFactory;
import com.quamelia.evritix.injection.module.EulaModule_ProvideEulaTermsInspectorImplFactory;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidePreviewDetailsFactoryFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidePreviewSectionsMapperFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesFavoritesManagerFactory;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.RepositoryModule_ProvideRatingsRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesLegalStorageFactory;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.SupportModule_ProvideStatusMessageMapperFactory;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.UserDetailsModule_ProvideUserDetailsInspectionFactory;
import com.quamelia.evritix.injection.module.UserDetailsModule_ProvideUserDetailsManagerFactory;
import com.quamelia.evritix.injection.module.UserDetailsModule_ProvideValidationUserManagerFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideMetricBarTabTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideProgressBarTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideRightDrawerTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator_Factory;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.support.ui.SendAppDataViewModel;
import com.quamelia.evritix.support.ui.SendAppDataViewModel_Factory;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel_Factory;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingViewModel_Factory;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeViewModel_Factory;
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserViewModel;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetViewModel;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeViewModel;
import com.quamelia.evritix.viewmodel.AccountLandingViewModel;
import com.quamelia.evritix.viewmodel.AccountLandingViewModel_Factory;
import com.quamelia.evritix.viewmodel.AppUpdateViewModel;
import com.quamelia.evritix.viewmodel.AppUpdateViewModel_Factory;
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel;
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel_Factory;
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel;
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel_Factory;
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel;
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel;
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel_Factory;
import com.quamelia.evritix.viewmodel.CreateProfileViewModel;
import com.quamelia.evritix.viewmodel.CreateProfileViewModel_Factory;
import com.quamelia.evritix.viewmodel.ETWViewModel;
import com.quamelia.evritix.viewmodel.EntertainmentEtwInfoViewModel;
import com.quamelia.evritix.viewmodel.EntertainmentEtwInfoViewModel_Factory;
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel;
import com.quamelia.evritix.viewmodel.EntryEventsViewModel;
import com.quamelia.evritix.viewmodel.EntryEventsViewModel_Factory;
import com.quamelia.evritix.viewmodel.EulaAcceptanceViewModel;
import com.quamelia.evritix.viewmodel.EulaAcceptanceViewModel_Factory;
import com.quamelia.evritix.viewmodel.FilterEtwViewModel;
import com.quamelia.evritix.viewmodel.FilterEtwViewModel_Factory;
import com.quamelia.evritix.viewmodel.ForgotPasswordViewModel;
import com.quamelia.evritix.viewmodel.ForgotPasswordViewModel_Factory;
import com.quamelia.evritix.viewmodel.FragmentGuestModeImperialUnitsViewModel;
import com.quamelia.evritix.viewmodel.FragmentGuestModeImperialUnitsViewModel_Factory;
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel;
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel_Factory;
import com.quamelia.evritix.viewmodel.HealthDataConsentViewModel;
import com.quamelia.evritix.viewmodel.HealthDataConsentViewModel_Factory;
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel;
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel_Factory;
import com.quamelia.evritix.viewmodel.InternetRequiredViewModel;
import com.quamelia.evritix.viewmodel.InternetRequiredViewModel_Factory;
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel;
import com.quamelia.evritix.viewmodel.LoginViewModel;
import com.quamelia.evritix.viewmodel.LoginViewModel_Factory;
import com.quamelia.evritix.viewmodel.ManagerMachineConnectionViewModel;
import com.quamelia.evritix.viewmodel.ManagerMachineConnectionViewModel_Factory;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuModalViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuModalViewModel_Factory;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuViewModel_Factory;
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel;
import com.quamelia.evritix.viewmodel.PairUserViewModel;
import com.quamelia.evritix.viewmodel.PairUserViewModel_Factory;
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel;
import com.quamelia.evritix.viewmodel.RightDrawerVolumeViewModel;
import com.quamelia.evritix.viewmodel.ScreenLockModalViewModel;
import com.quamelia.evritix.viewmodel.ScreenLockModalViewModel_Factory;
import com.quamelia.evritix.viewmodel.ServiceInstructionViewModel;
import com.quamelia.evritix.viewmodel.ServiceInstructionViewModel_Factory;
import com.quamelia.evritix.viewmodel.SetFitnessGoalsViewModel;
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel;
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel_Factory;
import com.quamelia.evritix.viewmodel.SplashViewModel;
import com.quamelia.evritix.viewmodel.SplashViewModel_Factory;
import com.quamelia.evritix.viewmodel.TargetsExplanationViewModel;
import com.quamelia.evritix.viewmodel.TargetsExplanationViewModel_Factory;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel_Factory;
import com.quamelia.evritix.viewmodel.TroubleshootingViewModel;
import com.quamelia.evritix.viewmodel.TroubleshootingViewModel_Factory;
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel;
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel_Factory;
import com.quamelia.evritix.viewmodel.UserSelectionViewModel;
import com.quamelia.evritix.viewmodel.UserSelectionViewModel_Factory;
import com.quamelia.evritix.viewmodel.WebViewViewModel;
import com.quamelia.evritix.viewmodel.WelcomeNoWifiViewModel;
import com.quamelia.evritix.viewmodel.WelcomeNoWifiViewModel_Factory;
import com.quamelia.evritix.viewmodel.WelcomeScreenViewModel;
import com.quamelia.evritix.viewmodel.WelcomeScreenViewModel_Factory;
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel;
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel_Factory;
import com.quamelia.evritix.viewmodel.WorkoutInternetLostViewModel;
import com.quamelia.evritix.viewmodel.WorkoutInternetLostViewModel_Factory;
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel;
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel_Factory;
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel;
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel_Factory;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepOneViewModel;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepOneViewModel_Factory;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel;
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel_Factory;
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel;
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel;
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel;
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel_Factory;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewDetailsViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewDetailsViewModel_Factory;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewLatestViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewLatestViewModel_Factory;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalOverviewViewModel_Factory;
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel_Factory;
import com.quamelia.evritix.viewmodel.journal.JournalViewModel;
import com.quamelia.evritix.viewmodel.journal.JournalViewModel_Factory;
import com.quamelia.evritix.viewmodel.preview.PreviewViewModel;
import com.quamelia.evritix.viewmodel.preview.PreviewViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel;
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel;
import com.quamelia.evritix.viewmodel.profile.FeatureFlagViewModel;
import com.quamelia.evritix.viewmodel.profile.FeatureFlagViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.LogOutModalViewModel;
import com.quamelia.evritix.viewmodel.profile.LogOutModalViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel;
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel;
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel;
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterViewModel;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ProfileAboutViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileAboutViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ProfileDetailsViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileDetailsViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel;
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel;
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel_Factory;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMachineViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMachineViewModel_Factory;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMetricsViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMetricsViewModel_Factory;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerViewModel_Factory;
import com.quamelia.evritix.viewmodel.runningability.SetRunningAbilityViewModel;
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectViewModel;
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthViewModel;
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel;
import com.quamelia.evritix.viewmodel.strava.StravaAuthViewModel;
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel_Factory;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;
import com.quamelia.evritix.viewmodel.videoplayer.VideoPlayerViewModel;
import com.quamelia.evritix.viewmodel.videoplayer.VideoPlayerViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Holds the app-wide object graph. Each field is a Provider; a provider wrapped in DoubleCheck
   * hands out one shared instance for the life of this component, while an unwrapped factory
   * builds a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * View model providers are left unscoped, so every get() returns a fresh view model. How long
     * each one lives is decided by the ViewModelStore that asks for it, not by this component.
     */
    private Provider<AccountLandingViewModel> accountLandingViewModelProvider;

    private Provider<AdjustRecommendationsViewModel> adjustRecommendationsViewModelProvider;

    private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    private Provider<AppsAndServicesViewModel> appsAndServicesViewModelProvider;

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

    /**
     * Maps each view model class to its provider. It is the only input of the view model factory,
     * so a class missing here cannot be created through that factory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MembershipWebViewViewModel> membershipWebViewViewModelProvider;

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

    /**
     * Shared by many view model and helper factories below. It has to be assigned before any of
     * them is created, because each factory keeps the provider reference it receives at create
     * time.
     */
    private Provider<AccessManager> provideAccessTokenManagerProvider;

    /**
     * Assignment order in this method matters. A factory keeps the provider references it is
     * handed, so a provider field still unassigned at that moment would be captured as null and
     * fail only when the object is first requested. Each provider therefore comes after everything
     * it depends on; moving a line above one of its dependencies breaks that.
     */
    private void initialize4(final AppModule appModuleParam, final DataModule dataModuleParam,
        final StorageModule storageModuleParam, final JrnyContentModule jrnyContentModuleParam,
        final ApiModule apiModuleParam, final DataSourceModule dataSourceModuleParam,
        final GoogleFitModule googleFitModuleParam, final MetricsModule metricsModuleParam,
        final StreamingModule streamingModuleParam, final SpotifyModule spotifyModuleParam,
        final MusicModule musicModuleParam, final LockScreenModule lockScreenModuleParam,
        final FitbitModule fitbitModuleParam, final StravaModule stravaModuleParam,
        final AppsAndServicesModule appsAndServicesModuleParam,
        final WeightsWorkoutModule weightsWorkoutModuleParam,
        final AnalyticsModule analyticsModuleParam, final HeadphonesModule headphonesModuleParam,
        final RepositoryModule repositoryModuleParam, final EulaModule eulaModuleParam,
        final UserDetailsModule userDetailsModuleParam, final SupportModule supportModuleParam,
        final BrazeModule brazeModuleParam, final DatadogModule datadogModuleParam,
        final AmplitudeModule amplitudeModuleParam, final ComparatorsModule comparatorsModuleParam,
        final VoiceSupportModule voiceSupportModuleParam,
        final CoroutineScopeModule coroutineScopeModuleParam,
        final DispatcherModule dispatcherModuleParam) {
      // Scoped so that the journal view models and the past-workouts view model all share one
      // review manager. It must come before journalOverviewViewModelProvider and
      // journalPastWorkoutsViewModelProvider, which capture it.
      this.provideGooglePlayReviewManagerProvider = DoubleCheck.provider(AppModule_ProvideGooglePlayReviewManagerFactory.create(appModuleParam,
          providesApplicationContextProvider, providesSettingsManagerProvider,
          providesAppConfigStorageProvider));
      // Unscoped: every request builds a new JournalOverviewViewModel that reuses the shared
      // review manager assigned just above.
      this.journalOverviewViewModelProvider = JournalOverviewViewModel_Factory.create(providesApiManagerProvider,
          providesLegacyAnalyticsMgrProvider, providesHalManagerProvider,
          provideInteractionListenerManagerProvider, provideGooglePlayReviewManagerProvider,
          providesPickerBarDataStoreProvider);
      // Scoped goals manager; it is shared by the journal details view model, the goal modal and
      // the goals screen, so all three see the same goals state.
      this.providesWorkoutGoalsManagerProvider = DoubleCheck.provider(DataModule_ProvidesWorkoutGoalsManagerFactory.create(dataModuleParam,
          providesApiManagerProvider, providesPickerBarDataStoreProvider, providesCacheManagerProvider));
      this.journalOverviewDetailsViewModelProvider = JournalOverviewDetailsViewModel_Factory.create(providesApiManagerProvider,
          providesLegacyAnalyticsMgrProvider, providesWorkoutGoalsManagerProvider, providesPickerBarDataStoreProvider,
          providesUserSessionManagerProvider, provideInteractionListenerManagerProvider);
      // Scoped and assigned before both journal lists below, which share this one configurator.
      this.workoutDetailsTableConfiguratorProvider = DoubleCheck.provider(WorkoutDetailsTableConfigurator_Factory.create(providesApplicationContextProvider));
      this.journalOverviewLatestViewModelProvider = JournalOverviewLatestViewModel_Factory.create(providesApplicationProvider,
          providesApiManagerProvider, providesLocalWorkoutSyncServiceProvider,
          providesHistoryDataSourceFactoryProvider, workoutDetailsTableConfiguratorProvider,
          providesUserSessionManagerProvider, provideTimeSettingsServiceProvider, provideAnalyticsSenderProvider,
          providesNetworkStateManagerProvider);
      this.journalViewModelProvider = JournalViewModel_Factory.create(provideSportAppsSyncServiceWrapperProvider,
          provideInteractionListenerManagerProvider, providesPickerBarDataStoreProvider,
          provideAnalyticsSenderProvider, providesCardioTargetsManagerProvider);
      // The favorites manager and the ratings repository are scoped and must exist before
      // journalPastWorkoutsViewModelProvider, which takes both of them.
      this.providesFavoritesManagerProvider = DoubleCheck.provider(JrnyContentModule_ProvidesFavoritesManagerFactory.create(jrnyContentModuleParam,
          providesJrnyContentManagerProvider));
      this.provideRatingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRatingsRepositoryFactory.create(repositoryModuleParam,
          providesApiManagerProvider));
      this.journalPastWorkoutsViewModelProvider = JournalPastWorkoutsViewModel_Factory.create(providesApplicationProvider,
          providesApiManagerProvider, providesFavoritesManagerProvider, providesContentUpdateNotifierProvider,
          providesLegacyAnalyticsMgrProvider, providesJrnyContentManagerProvider,
          provideInteractionListenerManagerProvider, providesHistoryDataSourceFactoryProvider,
          workoutDetailsTableConfiguratorProvider, provideTimeSettingsServiceProvider,
          providesCacheManagerProvider, providesUserSessionManagerProvider,
          provideGooglePlayReviewManagerProvider, provideAnalyticsSenderProvider, provideRatingsRepositoryProvider,
          providesGenericErrorUtilProvider);
      this.weightsWorkoutMetricViewModelProvider = WeightsWorkoutMetricViewModel_Factory.create(providesApplicationContextProvider,
          providesWeightsWorkoutManagerProvider);
      // Needs provideAccessTokenManagerProvider to be assigned already. It is scoped so that
      // onboarding and preview share one instance, and it must precede
      // weightsOnboardingViewModelProvider and previewViewModelProvider.
      this.provideWorkoutPreviewUtilsProvider = DoubleCheck.provider(AppModule_ProvideWorkoutPreviewUtilsFactory.create(appModuleParam,
          providesSettingsManagerProvider, provideAccessTokenManagerProvider,
          providesUserSessionManagerProvider, providesMachineConnectionWrapperProvider,
          providesBuildUtilsProvider));
      this.weightsOnboardingViewModelProvider = WeightsOnboardingViewModel_Factory.create(providesWeightsWorkoutVideoUseCasesProvider,
          provideMusicManagerProvider, providesApiManagerProvider, providesUserSessionManagerProvider,
          provideAccessTokenManagerProvider, provideWorkoutPreviewUtilsProvider, provideStartWorkoutUtilsProvider,
          provideAllowedToProceedUtilsProvider, providesAppConfigStorageProvider,
          providesGenericErrorUtilProvider, providesFirebaseConfigRepositoryProvider);
      // The icon provider must be built before the icon manager, which wraps it. Both are scoped,
      // so the top bar always shows the state of one shared manager.
      this.providesBluetoothIconProvider = DoubleCheck.provider(AppModule_ProvidesBluetoothIconProviderFactory.create(appModuleParam,
          providesMachineConnectionWrapperProvider));
      this.providesBluetoothIconManagerProvider = DoubleCheck.provider(AppModule_ProvidesBluetoothIconManagerFactory.create(appModuleParam,
          providesBluetoothIconProvider, providesMachineConnectionWrapperProvider,
          providesBluetoothStateManagerProvider));
      this.topBarViewModelProvider = TopBarViewModel_Factory.create(providesBluetoothIconManagerProvider,
          providesProfileIconDataProviderImplProvider);
      // The mapper is scoped and assigned before sendAppDataViewModelProvider, which captures it.
      this.provideStatusMessageMapperProvider = DoubleCheck.provider(SupportModule_ProvideStatusMessageMapperFactory.create(supportModuleParam,
          providesApplicationContextProvider));
      this.sendAppDataViewModelProvider = SendAppDataViewModel_Factory.create(provideStatusMessageMapperProvider,
          provideAppDataSyncServiceProvider);
      this.userSelectionViewModelProvider = UserSelectionViewModel_Factory.create(providesUserSessionManagerProvider,
          providesUserSessionServiceProvider, providesMachineProfileManagerProvider,
          providesNetworkStateManagerProvider, providesMachineConnectionWrapperProvider,
          providesJrnyContentManagerProvider, providesIfaStoreProvider, provideMusicManagerProvider,
          providesHeartRateServiceProvider, providesDeviceUsersStorageProvider,
          providesScreenDimmingManagerProvider, providesCacheManagerProvider, providesHalManagerProvider);
      this.membershipWebViewViewModelProvider = MembershipWebViewViewModel_Factory.create(providesUserSessionManagerProvider,
          provideAccessTokenManagerProvider, providesPickerBarDataStoreProvider,
          providesSubscriptionsManagerProvider, providesAppConfigStorageProvider,
          provideAnalyticsSenderProvider, providesUserSessionServiceProvider, providesBuildUtilsProvider,
          providesMachineConnectionWrapperProvider);
      // Scoped error manager; it must precede videoPlayerViewModelProvider, its only user in this
      // method.
      this.provideBluetoothConnectionErrorManagerProvider = DoubleCheck.provider(AppModule_ProvideBluetoothConnectionErrorManagerFactory.create(appModuleParam,
          providesBuildUtilsProvider));
      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(providesUserSessionManagerProvider,
          provideAccessTokenManagerProvider, providesConsoleConnectionWrapperProvider,
          providesAudioManagerProvider, providesApiManagerProvider, providesApplicationProvider,
          providesMachineConnectionWrapperProvider, providesActiveWorkoutDataViewModelProvider,
          providesLocalWorkoutSyncServiceProvider, provideMusicManagerProvider,
          providesWorkoutDataServiceProvider, provideSportAppsSyncServiceWrapperProvider,
          providesHeartRateServiceProvider, providesCacheManagerProvider, provideVolumeMixManagerProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesWorkoutSummaryRepositoryProvider, provideWorkoutManagerProvider,
          provideBluetoothConnectionErrorManagerProvider, providesPickerBarDataStoreProvider,
          providesCompletedManagerProvider, providesSettingsManagerProvider, providesAppConfigStorageProvider,
          provideLastSummaryIdStorageProvider);
      // The tab title provider is scoped and must come before channelViewModelProvider.
      this.providesTabTitleProvider = DoubleCheck.provider(AppModule_ProvidesTabTitleProviderFactory.create(appModuleParam,
          providesApplicationContextProvider, providesFirebaseConfigRepositoryProvider));
      this.channelViewModelProvider = ChannelViewModel_Factory.create(providesApplicationContextProvider,
          providesApiManagerProvider, providesLegacyAnalyticsMgrProvider, providesJrnyContentManagerProvider,
          provideInteractionListenerManagerProvider, provideFiltersSelectionHolderProvider,
          providesUserSessionManagerProvider, providesPickerBarDataStoreProvider,
          providesContentUpdateNotifierProvider, provideAccessTokenManagerProvider,
          providesUiWorkoutMapperProvider, provideAnalyticsSenderProvider,
          providesJrnyContentSorterFactoryProvider, providesTabTitleProvider, provideAllowedToProceedUtilsProvider);
      this.workoutCompleteViewModelProvider = WorkoutCompleteViewModel_Factory.create(provideInteractionListenerManagerProvider,
          providesHalManagerProvider, provideAccessTokenManagerProvider, providesCoachingManagerProvider,
          providesLegacyAnalyticsMgrProvider, providesAudioManagerProvider,
          providesWorkoutDataServiceProvider, provideRatingsRepositoryProvider);
      this.weightsOnboardingWelcomeViewModelProvider = WeightsOnboardingWelcomeViewModel_Factory.create(provideAnalyticsSenderProvider,
          providesFirebaseConfigRepositoryProvider);
      this.accountLandingViewModelProvider = AccountLandingViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesHalManagerProvider, providesLegacyAnalyticsMgrProvider, providesNetworkStateManagerProvider,
          provideMusicManagerProvider, provideInteractionListenerManagerProvider,
          providesUserSessionManagerProvider, providesSettingsManagerProvider, providesBuildUtilsProvider);
      this.fragmentGuestModeImperialUnitsViewModelProvider = FragmentGuestModeImperialUnitsViewModel_Factory.create(providesApplicationContextProvider,
          providesHalManagerProvider, providesUserSessionServiceProvider, provideAnalyticsSenderProvider,
          providesSettingsManagerProvider);
      this.showingManagerMachineConnectionViewModelProvider = ShowingManagerMachineConnectionViewModel_Factory.create(provideInteractionListenerManagerProvider);
      this.managerMachineConnectionViewModelProvider = ManagerMachineConnectionViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesApiManagerProvider, providesProfileIconDataProviderImplProvider,
          providesUserSessionManagerProvider, providesUserSessionServiceProvider, provideMusicManagerProvider,
          providesJrnyContentManagerProvider, providesLegacyAnalyticsMgrProvider,
          providesSettingsManagerProvider, providesMachineProfileManagerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(providesNetworkStateManagerProvider,
          providesMachineConnectionWrapperProvider);
      this.logOutModalViewModelProvider = LogOutModalViewModel_Factory.create(providesUserSessionServiceProvider,
          provideMusicManagerProvider, provideHeadphoneConnectionManagerImplProvider,
          providesProfileIconDataProviderImplProvider, providesUserSessionManagerProvider);
      this.profileDetailsViewModelProvider = ProfileDetailsViewModel_Factory.create(providesApplicationContextProvider,
          provideAnalyticsSenderProvider, provideTimeSettingsServiceProvider,
          provideAccessTokenManagerProvider, providesSubscriptionsManagerProvider,
          provideStreamingEntertainmentProvider2, providesFirebaseConfigRepositoryProvider,
          providesSettingsManagerProvider, providesMachineConnectionWrapperProvider,
          providesLegacyAnalyticsMgrProvider, providesLauncherBroadcastManagerProvider,
          provideInteractionListenerManagerProvider, providesSupportServiceProvider,
          providesUserSessionManagerProvider, providesUserSessionServiceProvider,
          providesNetworkStateManagerProvider, providesLanguageManagerProvider,
          provideVoiceSupportCacheProvider, providesBuildUtilsProvider);
      this.targetsExplanationViewModelProvider = TargetsExplanationViewModel_Factory.create(provideMusicManagerProvider,
          providesJrnyContentManagerProvider, provideStartWorkoutUtilsProvider,
          providesGenericErrorUtilProvider);
      this.featureFlagViewModelProvider = FeatureFlagViewModel_Factory.create(providesApplicationContextProvider,
          providesFirebaseConfigRepositoryProvider);
      this.profileAboutViewModelProvider = ProfileAboutViewModel_Factory.create(providesApplicationContextProvider,
          providesUserSessionManagerProvider, providesMachineConnectionWrapperProvider,
          providesSupportServiceProvider, providesLegacyAnalyticsMgrProvider,
          provideTimeSettingsServiceProvider, providesViManagerProvider, providesSettingsManagerProvider,
          providesBuildUtilsProvider);
      // The weight and name validators are stateless helpers scoped to one instance. They are
      // assigned before the profile-update and create-profile view models that reuse them.
      this.provideWeightValidatorProvider = DoubleCheck.provider(AppModule_ProvideWeightValidatorFactory.create(appModuleParam));
      this.provideNameValidatorProvider = DoubleCheck.provider(AppModule_ProvideNameValidatorFactory.create(appModuleParam));
      this.updateUserProfileViewModelProvider = UpdateUserProfileViewModel_Factory.create(providesApplicationContextProvider,
          provideWeightValidatorProvider, providesUserSessionManagerProvider,
          providesUserSessionServiceProvider, providesMachineConnectionWrapperProvider,
          providesLegacyAnalyticsMgrProvider, providesApiManagerProvider, provideNameValidatorProvider,
          provideInteractionListenerManagerProvider, providesSettingsManagerProvider);
      this.manageGoalModalViewModelProvider = ManageGoalModalViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
          providesWorkoutGoalsManagerProvider, providesPickerBarDataStoreProvider,
          providesUserSessionManagerProvider);
      this.manageYourGoalsViewModelProvider = ManageYourGoalsViewModel_Factory.create(providesApplicationContextProvider,
          providesLegacyAnalyticsMgrProvider, provideInteractionListenerManagerProvider,
          providesPickerBarDataStoreProvider, providesWorkoutGoalsManagerProvider,
          providesFitnessGoalsSaverProvider, providesApiManagerProvider,
          provideUserAdditionalDataRepositoryProvider, providesUserSessionManagerProvider);
      this.privacyCenterViewModelProvider = PrivacyCenterViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
          providesAppConfigStorageProvider, providesFirebaseConfigRepositoryProvider,
          providesMachineConnectionWrapperProvider);
      // The EULA manager is scoped, while the inspector that wraps it is not. Each request for the
      // inspector builds a new one around the same shared manager.
      this.provideEulaManagerProvider = DoubleCheck.provider(EulaModule_ProvideEulaManagerFactory.create(eulaModuleParam,
          providesApiManagerProvider, providesAppConfigStorageProvider));
      // Unscoped: this is rebuilt every time provideValidationUserManagerProvider is resolved.
      this.provideEulaTermsInspectorImplProvider = EulaModule_ProvideEulaTermsInspectorImplFactory.create(eulaModuleParam,
          provideEulaManagerProvider);
      // The user details manager is scoped; the inspection built on it below is not, and follows
      // the same pattern as the EULA inspector.
      this.provideUserDetailsManagerProvider = DoubleCheck.provider(UserDetailsModule_ProvideUserDetailsManagerFactory.create(userDetailsModuleParam,
          providesUserSessionServiceProvider, providesViManagerProvider));
      this.provideUserDetailsInspectionProvider = UserDetailsModule_ProvideUserDetailsInspectionFactory.create(userDetailsModuleParam,
          provideUserDetailsManagerProvider);
      // Legal storage must be assigned before the biometric consent manager and before the consent
      // and EULA view models, which all read the same scoped store.
      this.providesLegalStorageProvider = DoubleCheck.provider(StorageModule_ProvidesLegalStorageFactory.create(storageModuleParam,
          providesRealmManagerProvider));
      // The consent manager is scoped; the biometric terms inspector that follows is rebuilt on
      // each request.
      this.provideBiometricConsentManagerProvider = DoubleCheck.provider(EulaModule_ProvideBiometricConsentManagerFactory.create(eulaModuleParam,
          providesApiManagerProvider, providesLegalStorageProvider));
      this.provideBiometricTermsInspectorImplProvider = EulaModule_ProvideBiometricTermsInspectorImplFactory.create(eulaModuleParam,
          provideBiometricConsentManagerProvider, providesFirebaseConfigRepositoryProvider,
          providesMachineConnectionWrapperProvider);
      // Combines the three inspectors assigned just above, so it must stay after all of them. It
      // is unscoped, so the splash, login, code-confirmation, health-consent and
      // create-profile-step-two screens each get their own validation manager.
      this.provideValidationUserManagerProvider = UserDetailsModule_ProvideValidationUserManagerFactory.create(userDetailsModuleParam,
          provideEulaTermsInspectorImplProvider, provideUserDetailsInspectionProvider,
          provideBiometricTermsInspectorImplProvider);
      // Scoped force-update manager, shared by the splash and app-update view models below, so
      // both act on the same update state.
      this.provideForceUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideForceUpdateManagerFactory.create(appModuleParam,
          providesAppConfigStorageProvider, providesSettingsManagerProvider, providesBuildUtilsProvider,
          providesMachineConnectionWrapperProvider));
      this.splashViewModelProvider = SplashViewModel_Factory.create(providesUserSessionServiceProvider,
          provideValidationUserManagerProvider, providesNetworkStateManagerProvider,
          provideBrazeManagerProvider, providesUserSessionManagerProvider, provideForceUpdateManagerProvider,
          provideAnalyticsSenderProvider, providesLauncherBroadcastManagerProvider,
          provideInteractionListenerManagerProvider, providesSettingsManagerProvider,
          providesBuildUtilsProvider);
      this.welcomeScreenViewModelProvider = WelcomeScreenViewModel_Factory.create(providesHalManagerProvider,
          providesLegacyAnalyticsMgrProvider, provideInteractionListenerManagerProvider,
          providesSettingsManagerProvider, providesBuildUtilsProvider);
      this.welcomeNoWifiViewModelProvider = WelcomeNoWifiViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
          providesNetworkStateManagerProvider, provideInteractionListenerManagerProvider);
      this.internetRequiredViewModelProvider = InternetRequiredViewModel_Factory.create(providesNetworkStateManagerProvider);
      this.appUpdateViewModelProvider = AppUpdateViewModel_Factory.create(provideForceUpdateManagerProvider,
          provideAnalyticsSenderProvider, providesMachineConnectionWrapperProvider);
      this.createProfileViewModelProvider = CreateProfileViewModel_Factory.create(providesApplicationContextProvider,
          providesAssetManagerBroadcastManagerProvider, providesNetworkStateManagerProvider,
          providesUserSessionServiceProvider);
      this.updateRequiredViewModelProvider = UpdateRequiredViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesSettingsManagerProvider, providesLegacyAnalyticsMgrProvider);
      this.troubleshootingViewModelProvider = TroubleshootingViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
          provideInteractionListenerManagerProvider, providesBuildUtilsProvider);
      this.screenLockModalViewModelProvider = ScreenLockModalViewModel_Factory.create(provideStreamingEntertainmentProvider2,
          providesLegacyAnalyticsMgrProvider);
      this.serviceInstructionViewModelProvider = ServiceInstructionViewModel_Factory.create(providesLegacyAnalyticsMgrProvider);
      this.workoutInternetLostViewModelProvider = WorkoutInternetLostViewModel_Factory.create(providesAppConfigStorageProvider);
      this.biometricDataConsentViewModelProvider = BiometricDataConsentViewModel_Factory.create(providesApiManagerProvider,
          providesHalManagerProvider, providesLegacyAnalyticsMgrProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesLegalStorageProvider);
      this.pairUserViewModelProvider = PairUserViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesMachineProfileManagerProvider, providesHalManagerProvider,
          providesUserSessionServiceProvider, provideAccessTokenManagerProvider,
          providesLegacyAnalyticsMgrProvider, provideInteractionListenerManagerProvider,
          providesGenericErrorUtilProvider);
      this.eulaAcceptanceViewModelProvider = EulaAcceptanceViewModel_Factory.create(providesUserSessionServiceProvider,
          providesUserSessionManagerProvider, providesLegacyAnalyticsMgrProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesLegalStorageProvider, providesHalManagerProvider, providesMachineConnectionWrapperProvider);
      this.filterEtwViewModelProvider = FilterEtwViewModel_Factory.create(providesApplicationContextProvider,
          provideFiltersSelectionHolderProvider, providesJrnyContentSorterFactoryProvider);
      this.healthDataConsentViewModelProvider = HealthDataConsentViewModel_Factory.create(providesApplicationProvider,
          providesApiManagerProvider, providesHalManagerProvider, providesUserSessionServiceProvider,
          providesLegacyAnalyticsMgrProvider, provideValidationUserManagerProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesSettingsManagerProvider, providesLegalStorageProvider, providesGenericErrorUtilProvider,
          providesMachineConnectionWrapperProvider);
      this.codeConfirmationViewModelProvider = CodeConfirmationViewModel_Factory.create(providesApplicationProvider,
          providesUserSessionServiceProvider, providesUserSessionManagerProvider,
          providesDeviceUsersStorageProvider, providesApiManagerProvider, providesHalManagerProvider,
          providesLegacyAnalyticsMgrProvider, provideValidationUserManagerProvider,
          provideBrazeManagerProvider, provideInteractionListenerManagerProvider,
          provideAnalyticsSenderProvider, providesSettingsManagerProvider, providesGenericErrorUtilProvider);
      // The email validator is scoped and needs the API manager. It is assigned before the
      // create-profile-step-one and forgot-password view models that use it.
      this.provideEmailValidatorProvider = DoubleCheck.provider(AppModule_ProvideEmailValidatorFactory.create(appModuleParam,
          providesApiManagerProvider));
      this.createProfileStepOneViewModelProvider = CreateProfileStepOneViewModel_Factory.create(provideEmailValidatorProvider,
          providePasswordValidatorProvider, provideNameValidatorProvider,
          providesHalManagerProvider, providesUserSessionManagerProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider);
      this.createProfileStepTwoViewModelProvider = CreateProfileStepTwoViewModel_Factory.create(providesApplicationContextProvider,
          providesHalManagerProvider, provideWeightValidatorProvider, providesUserSessionServiceProvider,
          providesUserSessionManagerProvider, providesApiManagerProvider, provideUserDetailsManagerProvider,
          provideValidationUserManagerProvider, provideInteractionListenerManagerProvider,
          provideAnalyticsSenderProvider, providesSettingsManagerProvider);
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(providesApplicationProvider,
          provideEmailValidatorProvider, providePasswordValidatorProvider, providesUserSessionServiceProvider,
          providesHalManagerProvider, provideInteractionListenerManagerProvider,
          providesGenericErrorUtilProvider);
      // The tooltip adapter is scoped and shared by the tooltip and just-for-you view models, so
      // tooltip settings stay consistent between them.
      this.providesTooltipSettingAdapterProvider = DoubleCheck.provider(AppModule_ProvidesTooltipSettingAdapterFactory.create(appModuleParam,
          providesUserSessionManagerProvider, providesSettingsManagerProvider));
      this.infoTooltipViewModelProvider = InfoTooltipViewModel_Factory.create(providesTooltipSettingAdapterProvider);
      // Takes only the module, so it carries no dependency on other providers. It must still be
      // assigned before justForYouViewModelProvider captures it.
      this.provideDeepLinkNavigationManagerProvider = DoubleCheck.provider(BrazeModule_ProvideDeepLinkNavigationManagerFactory.create(brazeModuleParam));
      this.justForYouViewModelProvider = JustForYouViewModel_Factory.create(providesApplicationContextProvider,
          providesLegacyAnalyticsMgrProvider, providesApiManagerProvider,
          providesContentUpdateNotifierProvider, providesJrnyContentManagerProvider,
          providesUserSessionManagerProvider, provideMusicManagerProvider, provideAnalyticsSenderProvider,
          provideStartWorkoutUtilsProvider, provideAllowedToProceedUtilsProvider,
          providesPickerBarDataStoreProvider, provideDeepLinkNavigationManagerProvider, providesSettingsManagerProvider,
          providesGenericErrorUtilProvider, provideJustForYouFiltersStorageProvider,
          providesUiWorkoutMapperProvider, providesScreenDimmingManagerProvider,
          providesTooltipSettingAdapterProvider, provideBrazeInAppMessageManagerProvider,
          providesMachineConnectionWrapperProvider);
      // Scoped app config manager; it must precede loginViewModelProvider, which is its only user
      // in this method.
      this.providesAppConfigManagerProvider = DoubleCheck.provider(AppModule_ProvidesAppConfigManagerFactory.create(appModuleParam,
          providesApiManagerProvider, providesNetworkStateManagerProvider,
          providesMachineConnectionWrapperProvider, providesSettingsManagerProvider,
          providesFirebaseConfigRepositoryProvider, provideBrazeManagerProvider,
          provideDatadogConfiguratorProvider, providesAppConfigStorageProvider,
          provideStreamingEntertainmentProvider2));
      this.loginViewModelProvider = LoginViewModel_Factory.create(providesApplicationProvider, providesAppConfigManagerProvider,
          providesUserSessionServiceProvider, providesUserSessionManagerProvider,
          providesDeviceUsersStorageProvider, provideMusicManagerProvider, providesApiManagerProvider,
          providesMachineConnectionWrapperProvider, providesSettingsManagerProvider,
          provideValidationUserManagerProvider, provideBrazeManagerProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesGenericErrorUtilProvider, providesMachineProfileManagerProvider, providesBuildUtilsProvider);
      this.consoleUpdateViewModelProvider = ConsoleUpdateViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesConsoleConnectionWrapperProvider, providesUserSessionManagerProvider,
          providesApiManagerProvider, providesLegacyAnalyticsMgrProvider, providesApplicationContextProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesSettingsManagerProvider, providesBuildUtilsProvider);
      // Unscoped tracker: the metrics menu modal and the right drawer metrics view model each get
      // their own instance, both sending through the same analytics sender.
      this.provideMetricBarTabTrackerProvider = AnalyticsModule_ProvideMetricBarTabTrackerFactory.create(analyticsModuleParam,
          provideAnalyticsSenderProvider);
      this.metricsSettingsMenuModalViewModelProvider = MetricsSettingsMenuModalViewModel_Factory.create(providesActiveWorkoutMetricsManagerProvider,
          provideMetricBarTabTrackerProvider, providesMachineConnectionWrapperProvider);
      this.metricsSettingsMenuViewModelProvider = MetricsSettingsMenuViewModel_Factory.create(provideInteractionListenerManagerProvider,
          providesActiveWorkoutMetricsManagerProvider);
      // Unscoped; a new sections mapper is built every time a preview details factory is created.
      this.providePreviewSectionsMapperProvider = JrnyContentModule_ProvidePreviewSectionsMapperFactory.create(jrnyContentModuleParam,
          providesApplicationContextProvider, provideAccessTokenManagerProvider,
          providesAppConfigStorageProvider, providesPickerBarDataStoreProvider,
          providesCardioTargetsManagerProvider, providesUserSessionManagerProvider,
          providesFirebaseConfigRepositoryProvider, providesBuildUtilsProvider);
      // Builds on the sections mapper above and must precede both the preview and the
      // entertainment info view models, which each get their own instance.
      this.providePreviewDetailsFactoryProvider = JrnyContentModule_ProvidePreviewDetailsFactoryFactory.create(jrnyContentModuleParam,
          provideAccessTokenManagerProvider, providePreviewSectionsMapperProvider, providesUserSessionManagerProvider,
          providesPickerBarDataStoreProvider, providesBuildUtilsProvider);
      this.previewViewModelProvider = PreviewViewModel_Factory.create(providesApplicationContextProvider,
          providesApiManagerProvider, providesJrnyContentManagerProvider, providesUserSessionManagerProvider,
          provideAccessTokenManagerProvider, providesLegacyAnalyticsMgrProvider, provideMusicManagerProvider,
          provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
          providesPickerBarDataStoreProvider, providesContentUpdateNotifierProvider,
          provideWorkoutPreviewUtilsProvider, provideStartWorkoutUtilsProvider,
          provideAllowedToProceedUtilsProvider, providesGenericErrorUtilProvider, providePreviewDetailsFactoryProvider,
          provideStreamingEntertainmentProvider, providesCardioTargetsManagerProvider,
          provideVoiceSupportCacheProvider);
      this.entertainmentEtwInfoViewModelProvider = EntertainmentEtwInfoViewModel_Factory.create(providesApplicationContextProvider,
          provideInteractionListenerManagerProvider, providePreviewDetailsFactoryProvider);
      // Unscoped right drawer tracker, captured only by rightDrawerViewModelProvider below.
      this.provideRightDrawerTrackerProvider = AnalyticsModule_ProvideRightDrawerTrackerFactory.create(analyticsModuleParam,
          provideAnalyticsSenderProvider);
      this.rightDrawerViewModelProvider = RightDrawerViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
          provideInteractionListenerManagerProvider, provideRightDrawerTrackerProvider);
      this.rightDrawerMetricsViewModelProvider = RightDrawerMetricsViewModel_Factory.create(provideMetricBarTabTrackerProvider,
          provideInteractionListenerManagerProvider, providesActiveWorkoutMetricsManagerProvider,
          providesMachineConnectionWrapperProvider);
      this.rightDrawerMachineViewModelProvider = RightDrawerMachineViewModel_Factory.create(providesMachineConnectionWrapperProvider,
          providesConsoleConnectionWrapperProvider, providesBluetoothStateManagerProvider,
          providesApiManagerProvider, providesLegacyAnalyticsMgrProvider, providesApplicationContextProvider,
          providesHeartRateServiceProvider, providesUserSessionManagerProvider,
          providesProductConnectionManagerProvider, provideHeadphoneConnectionManagerImplProvider,
          provideHeadphonesManagerImplProvider, providesFirebaseConfigRepositoryProvider,
          providesSettingsManagerProvider, provideInteractionListenerManagerProvider,
          providesBuildUtilsProvider);
      this.workoutNpsViewModelProvider = WorkoutNpsViewModel_Factory.create(providesApiManagerProvider,
          providesLegacyAnalyticsMgrProvider, providesWorkoutDataServiceProvider,
          provideInteractionListenerManagerProvider);
      // Raw builder: each view model class is mapped to the provider of that view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(93))
          .put(SwitchUserViewModel.class, switchUserViewModelProvider)
          .put(ETWViewModel.class, eTWViewModelProvider)
          .put(HeadphoneForgetViewModel.class, headphoneForgetViewModelProvider)
          .put(ChangeUserPasswordViewModel.class, changeUserPasswordViewModelProvider)
          .put(ScreenLockCodeViewModel.class, screenLockCodeViewModelProvider)
          .put(JrnyFilterViewModel.class, jrnyFilterViewModelProvider)
          .put(SetFitnessGoalsViewModel.class, setFitnessGoalsViewModelProvider)
          .put(SetRunningAbilityViewModel.class, setRunningAbilityViewModelProvider)
          .put(RightDrawerVolumeViewModel.class, rightDrawerVolumeViewModelProvider)
          .put(ProgramsTabViewModel.class, programsTabViewModelProvider)
          .put(AdjustRecommendationsViewModel.class, adjustRecommendationsViewModelProvider)
          .put(AppsAndServicesViewModel.class, appsAndServicesViewModelProvider)
          .put(ConnectGoogleFitViewModel.class, connectGoogleFitViewModelProvider)
          .put(ConnectFitbitViewModel.class, connectFitbitViewModelProvider)
          .put(ConnectStravaViewModel.class, connectStravaViewModelProvider)
          .put(MetricsSettingsMenuBluetoothViewModel.class, metricsSettingsMenuBluetoothViewModelProvider)
          .put(EntertainmentSelectionViewModel.class, entertainmentSelectionViewModelProvider)
          .put(SpotifyConnectViewModel.class, spotifyConnectViewModelProvider)
          .put(MusicPlayerViewModel.class, musicPlayerViewModelProvider)
          .put(SpotifyWebAuthViewModel.class, spotifyWebAuthViewModelProvider)
          .put(FitbitAuthViewModel.class, fitbitAuthViewModelProvider)
          .put(StravaAuthViewModel.class, stravaAuthViewModelProvider)
          .put(WeightsWorkoutPermissionsViewModel.class, WeightsWorkoutPermissionsViewModel_Factory.create())
          .put(PrivacyCenterPermissionsViewModel.class, privacyCenterPermissionsViewModelProvider)
          .put(WebViewViewModel.class, webViewViewModelProvider)
          .put(WeightsWorkoutPositioningViewModel.class, weightsWorkoutPositioningViewModelProvider)
          .put(WeightsWorkoutChecklistViewModel.class, weightsWorkoutChecklistViewModelProvider)
          .put(WeightsWorkoutReminderViewModel.class, weightsWorkoutReminderViewModelProvider)
          .put(WeightsWorkoutViewModel.class, weightsWorkoutViewModelProvider)
          .put(CameraPreviewViewModel.class, cameraPreviewViewModelProvider)
          .put(JournalOverviewViewModel.class, journalOverviewViewModelProvider)
          .put(JournalOverviewDetailsViewModel.class, journalOverviewDetailsViewModelProvider)
          .put(JournalOverviewLatestViewModel.class, journalOverviewLatestViewModelProvider)
          .put(JournalViewModel.class, journalViewModelProvider)
          .put(JournalPastWorkoutsViewModel.class, journalPastWorkoutsViewModelProvider)
          .put(WeightsWorkoutMetricViewModel.class, weightsWorkoutMetricViewModelProvider)
          .put(WeightsOnboardingViewModel.class, weightsOnboardingViewModelProvider)
          .put(TopBarViewModel.class, topBarViewModelProvider)
          .put(SendAppDataViewModel.class, sendAppDataViewModelProvider)
          .put(UserSelectionViewModel.class, userSelectionViewModelProvider)
          .put(MembershipWebViewViewModel.class, membershipWebViewViewModelProvider)
          .put(VideoPlayerViewModel.class, videoPlayerViewModelProvider)
          .put(ChannelViewModel.class, channelViewModelProvider)
          .put(WorkoutCompleteViewModel.class, workoutCompleteViewModelProvider)
          .put(WeightsOnboardingWelcomeViewModel.class, weightsOnboardingWelcomeViewModelProvider)
          .put(AccountLandingViewModel.class, accountLandingViewModelProvider)
          .put(FragmentGuestModeImperialUnitsViewModel.class, fragmentGuestModeImperialUnitsViewModelProvider)
          .put(ShowingManagerMachineConnectionViewModel.class, showingManagerMachineConnectionViewModelProvider)
          .put(ManagerMachineConnectionViewModel.class, managerMachineConnectionViewModelProvider)
          .put(ProfileViewModel.class, profileViewModelProvider)
          .put(LogOutModalViewModel.class, logOutModalViewModelProvider)
          .put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider)
          .put(TargetsExplanationViewModel.class, targetsExplanationViewModelProvider)
          .put(FeatureFlagViewModel.class, featureFlagViewModelProvider)
          .put(ProfileAboutViewModel.class, profileAboutViewModelProvider)
          .put(UpdateUserProfileViewModel.class, updateUserProfileViewModelProvider)
          .put(ManageGoalModalViewModel.class, manageGoalModalViewModelProvider)
          .put(ManageYourGoalsViewModel.class, manageYourGoalsViewModelProvider)
          .put(PrivacyCenterViewModel.class, privacyCenterViewModelProvider)
          .put(GeneralEventsViewModel.class, GeneralEventsViewModel_Factory.create())
          .put(EntryEventsViewModel.class, EntryEventsViewModel_Factory.create())
          .put(SplashViewModel.class, splashViewModelProvider)
          .put(WelcomeScreenViewModel.class, welcomeScreenViewModelProvider)
          .put(WelcomeNoWifiViewModel.class, welcomeNoWifiViewModelProvider)
          .put(InternetRequiredViewModel.class, internetRequiredViewModelProvider)
          .put(AppUpdateViewModel.class, appUpdateViewModelProvider)
          .put(CreateProfileViewModel.class, createProfileViewModelProvider)
          .put(UpdateRequiredViewModel.class, updateRequiredViewModelProvider)
          .put(TroubleshootingViewModel.class, troubleshootingViewModelProvider)
          .put(ScreenLockModalViewModel.class, screenLockModalViewModelProvider)
          .put(ServiceInstructionViewModel.class, serviceInstructionViewModelProvider)
          .put(WorkoutInternetLostViewModel.class, workoutInternetLostViewModelProvider)
          .put(BiometricDataConsentViewModel.class, biometricDataConsentViewModelProvider)
          .put(PairUserViewModel.class, pairUserViewModelProvider)
          .put(EulaAcceptanceViewModel.class, eulaAcceptanceViewModelProvider)
          .put(FilterEtwViewModel.class, filterEtwViewModelProvider)
          .put(HealthDataConsentViewModel.class, healthDataConsentViewModelProvider)
          .put(CodeConfirmationViewModel.class, codeConfirmationViewModelProvider)
          .put(CreateProfileStepOneViewModel.class, createProfileStepOneViewModelProvider)
          .put(CreateProfileStepTwoViewModel.class, createProfileStepTwoViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(InfoTooltipViewModel.class, infoTooltipViewModelProvider)
          .put(JustForYouViewModel.class, justForYouViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ConsoleUpdateViewModel.class, consoleUpdateViewModelProvider)
          .put(MetricsSettingsMenuModalViewModel.class, metricsSettingsMenuModalViewModelProvider)
          .put(MetricsSettingsMenuViewModel.class, metricsSettingsMenuViewModelProvider)
          .put(PreviewViewModel.class, previewViewModelProvider)
          .put(EntertainmentEtwInfoViewModel.class, entertainmentEtwInfoViewModelProvider)
          .put(RightDrawerViewModel.class, rightDrawerViewModelProvider)
          .put(RightDrawerMetricsViewModel.class, rightDrawerMetricsViewModelProvider)
          .put(RightDrawerMachineViewModel.class, rightDrawerMachineViewModelProvider)
          .put(WorkoutNpsViewModel.class, workoutNpsViewModelProvider)
          .build();
      // Must run after the map is built, because it captures that map provider. The map holds
      // providers rather than instances, so view models are still created only when the scoped
      // factory asks for them.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Does not feed the view model map, so its position after the map does not matter to it.
      this.provideProgressBarTrackerProvider = AnalyticsModule_ProvideProgressBarTrackerFactory.create(analyticsModuleParam,
          provideAnalyticsSenderProvider);
    }
  }
}
