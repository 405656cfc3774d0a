/*
 * Tells Dagger how ViewModel instances are obtained. One plain binding supplies ViewModelFactory
 * wherever ViewModelProvider.Factory is requested. Every other method adds one entry to a map
 * multibinding, keyed by the class named in @ViewModelKey, with ViewModel as the value type. None
 * of this runs at runtime: Dagger reads these abstract declarations at compile time and generates
 * code that builds each entry from the concrete class's own dependencies. A component that
 * installs this module can inject the resulting map, holding either instances or Provider values,
 * and look up a view model by its class. The methods share no state and need no call order; only
 * the set of keys matters.
 */
package com.quamelia.evritix.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.injection.ViewModelKey
import com.quamelia.evritix.support.ui.SendAppDataViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeViewModel
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserViewModel
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetViewModel
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeViewModel
import com.quamelia.evritix.viewmodel.AccountLandingViewModel
import com.quamelia.evritix.viewmodel.AppUpdateViewModel
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel
import com.quamelia.evritix.viewmodel.CreateProfileViewModel
import com.quamelia.evritix.viewmodel.ETWViewModel
import com.quamelia.evritix.viewmodel.EntertainmentEtwInfoViewModel
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel
import com.quamelia.evritix.viewmodel.EntryEventsViewModel
import com.quamelia.evritix.viewmodel.EulaAcceptanceViewModel
import com.quamelia.evritix.viewmodel.FilterEtwViewModel
import com.quamelia.evritix.viewmodel.ForgotPasswordViewModel
import com.quamelia.evritix.viewmodel.FragmentGuestModeImperialUnitsViewModel
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.HealthDataConsentViewModel
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel
import com.quamelia.evritix.viewmodel.InternetRequiredViewModel
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import com.quamelia.evritix.viewmodel.LoginViewModel
import com.quamelia.evritix.viewmodel.ManagerMachineConnectionViewModel
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuModalViewModel
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuViewModel
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import com.quamelia.evritix.viewmodel.PairUserViewModel
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel
import com.quamelia.evritix.viewmodel.RightDrawerVolumeViewModel
import com.quamelia.evritix.viewmodel.ScreenLockModalViewModel
import com.quamelia.evritix.viewmodel.ServiceInstructionViewModel
import com.quamelia.evritix.viewmodel.SetFitnessGoalsViewModel
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel
import com.quamelia.evritix.viewmodel.SplashViewModel
import com.quamelia.evritix.viewmodel.TargetsExplanationViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel
import com.quamelia.evritix.viewmodel.TroubleshootingViewModel
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel
import com.quamelia.evritix.viewmodel.UserSelectionViewModel
import com.quamelia.evritix.viewmodel.WebViewViewModel
import com.quamelia.evritix.viewmodel.WelcomeNoWifiViewModel
import com.quamelia.evritix.viewmodel.WelcomeScreenViewModel
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel
import com.quamelia.evritix.viewmodel.WorkoutInternetLostViewModel
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel
import com.quamelia.evritix.viewmodel.create.CreateProfileStepOneViewModel
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel
import com.quamelia.evritix.viewmodel.journal.JournalOverviewDetailsViewModel
import com.quamelia.evritix.viewmodel.journal.JournalOverviewLatestViewModel
import com.quamelia.evritix.viewmodel.journal.JournalOverviewViewModel
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel
import com.quamelia.evritix.viewmodel.journal.JournalViewModel
import com.quamelia.evritix.viewmodel.preview.PreviewViewModel
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel
import com.quamelia.evritix.viewmodel.profile.FeatureFlagViewModel
import com.quamelia.evritix.viewmodel.profile.LogOutModalViewModel
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterViewModel
import com.quamelia.evritix.viewmodel.profile.ProfileAboutViewModel
import com.quamelia.evritix.viewmodel.profile.ProfileDetailsViewModel
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMachineViewModel
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMetricsViewModel
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerViewModel
import com.quamelia.evritix.viewmodel.runningability.SetRunningAbilityViewModel
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectViewModel
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthViewModel
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel
import com.quamelia.evritix.viewmodel.strava.StravaAuthViewModel
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel
import com.quamelia.evritix.viewmodel.videoplayer.VideoPlayerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("TooManyFunctions")
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * Dagger does not check that the key class and the parameter type agree. If the key named
     * another class, a lookup for that class would return a WelcomeScreenViewModel, and any code
     * casting the result to the requested type would fail at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeScreenViewModel::class)
    internal abstract fun bindWelcomeScreenViewModel(viewModel: WelcomeScreenViewModel): ViewModel

    /**
     * The return type ViewModel, not the concrete class, decides which map the entry joins.
     * Declaring MetricsSettingsMenuModalViewModel as the return type would put the entry into a
     * separate map with that value type, out of reach of lookups on the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MetricsSettingsMenuModalViewModel::class)
    internal abstract fun bindMetricsSettingsMenuModalViewModel(viewModel: MetricsSettingsMenuModalViewModel): ViewModel

    /**
     * Injecting the map with Provider values keeps entries lazy: looking up
     * MetricsSettingsMenuViewModel builds only that object and its dependencies. Injecting the map
     * with plain ViewModel values would instead construct every entry in this module at injection
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MetricsSettingsMenuViewModel::class)
    internal abstract fun bindMetricsSettingsMenuViewModel(viewModel: MetricsSettingsMenuViewModel): ViewModel

    /**
     * Dagger ignores method names, so this name differing from the key class has no effect. Only
     * the return type, the key and the parameter type shape the graph, and renaming the method
     * changes nothing in it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MetricsSettingsMenuBluetoothViewModel::class)
    internal abstract fun bindMetricsSettingsBluetoothViewModel(viewModel: MetricsSettingsMenuBluetoothViewModel): ViewModel

    /**
     * Example: a request for the key LoginViewModel::class finds this entry. Its provider builds a
     * LoginViewModel by resolving whatever that class's constructor needs from the same component.
     * A class with no entry in this module has no map value, so a get on the map for it returns
     * null.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CodeConfirmationViewModel::class)
    internal abstract fun bindCodeConfirmationViewModel(viewModel: CodeConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeNoWifiViewModel::class)
    internal abstract fun bindWelcomeNoWiFiViewModel(viewModel: WelcomeNoWifiViewModel): ViewModel

    /**
     * These bindings carry no scope annotation, so each provider call creates a new
     * WebViewViewModel unless the class itself declares a scope. When the factory is used through
     * ViewModelProvider, reuse across configuration changes comes from its ViewModelStore, not
     * from Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun bindWebViewViewModel(viewModel: WebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountLandingViewModel::class)
    internal abstract fun bindAccountLandingViewModel(viewModel: AccountLandingViewModel): ViewModel

    /**
     * The parameter name, spelled out in full here unlike most entries, is irrelevant to Dagger;
     * only its type selects the implementation bound into the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetFitnessGoalsViewModel::class)
    internal abstract fun bindSetFitnessGoalsViewModel(setFitnessGoalsViewModel: SetFitnessGoalsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TargetsExplanationViewModel::class)
    internal abstract fun bindTargetsExplanationViewModel(viewModel: TargetsExplanationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetRunningAbilityViewModel::class)
    internal abstract fun bindSetRunningAbilityViewModel(setRunningAbilityViewModel: SetRunningAbilityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BiometricDataConsentViewModel::class)
    internal abstract fun bindBiometricDataConsentViewModel(viewModel: BiometricDataConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthDataConsentViewModel::class)
    internal abstract fun bindHealthDataConsentViewModel(viewModel: HealthDataConsentViewModel): ViewModel

    /**
     * ConnectFitbitViewModel here and FitbitAuthViewModel further down are two separate keys, and
     * the Strava and Spotify pairs are split the same way. A screen asking for one class of a pair
     * never receives the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectFitbitViewModel::class)
    internal abstract fun bindConnectFitbitViewModel(connectFitbitViewModel: ConnectFitbitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectStravaViewModel::class)
    internal abstract fun bindConnectStravaViewModel(connectStravaViewModel: ConnectStravaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StravaAuthViewModel::class)
    internal abstract fun bindStravaAuthViewModel(stravaAuthViewModel: StravaAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FitbitAuthViewModel::class)
    internal abstract fun bindFitbitAuthViewModel(viewModel: FitbitAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpotifyWebAuthViewModel::class)
    internal abstract fun bindSpotifyAuthViewModel(viewModel: SpotifyWebAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpotifyConnectViewModel::class)
    internal abstract fun bindSpotifyConnectViewModel(viewModel: SpotifyConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MembershipWebViewViewModel::class)
    internal abstract fun bindMembershipWebViewViewModel(membershipWebViewViewModel: MembershipWebViewViewModel): ViewModel

    /**
     * The two step classes and CreateProfileViewModel just below are three distinct keys. A lookup
     * for one step never hands back an instance of another through this map, so any sharing
     * between them has to go through their own dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateProfileStepOneViewModel::class)
    internal abstract fun bindCreateProfileStepOneViewModel(viewModel: CreateProfileStepOneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateProfileStepTwoViewModel::class)
    internal abstract fun bindCreateProfileStepTwoViewModel(viewModel: CreateProfileStepTwoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateProfileViewModel::class)
    internal abstract fun bindCreateProfileViewModel(viewModel: CreateProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileDetailsViewModel::class)
    internal abstract fun bindProfileDetailsViewModel(viewModel: ProfileDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeUserPasswordViewModel::class)
    internal abstract fun bindSChangeUserPasswordViewModel(changeUserPasswordViewModel: ChangeUserPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogOutModalViewModel::class)
    internal abstract fun bindLogOutModalViewModel(viewModel: LogOutModalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileAboutViewModel::class)
    internal abstract fun bindProfileAboutViewModel(viewModel: ProfileAboutViewModel): ViewModel

    /**
     * Entries may be listed in any order. Lookups go by key, so moving a method within the class
     * does not change which instance a screen receives.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EulaAcceptanceViewModel::class)
    internal abstract fun bindEulaAcceptanceViewModel(viewModel: EulaAcceptanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RightDrawerMachineViewModel::class)
    internal abstract fun bindRightDrawerMachineViewModel(viewModel: RightDrawerMachineViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppsAndServicesViewModel::class)
    internal abstract fun bindAppsAndServicesViewModel(appsAndServicesViewModel: AppsAndServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeatureFlagViewModel::class)
    internal abstract fun bindFeatureFlagViewModel(viewModel: FeatureFlagViewModel): ViewModel

    /**
     * JrnyFilterViewModel and FilterEtwViewModel further down are different classes, and so
     * different keys, and both entries coexist. Their method names must also stay distinct,
     * because Dagger rejects two binding methods with the same name in one module, even when their
     * parameter types differ.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JrnyFilterViewModel::class)
    internal abstract fun bindFilterViewModel(filterViewModel: JrnyFilterViewModel): ViewModel

    /**
     * This PrivacyCenterPermissionsViewModel entry is separate from the
     * WeightsWorkoutPermissionsViewModel entry near the end. The method name names neither class,
     * but keys are whole classes, so the two never collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrivacyCenterPermissionsViewModel::class)
    internal abstract fun bindPermissionsViewModel(privacyCenterPermissionsViewModel: PrivacyCenterPermissionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppUpdateViewModel::class)
    internal abstract fun bindAppUpdateViewModel(viewModel: AppUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsoleUpdateViewModel::class)
    internal abstract fun bindConsoleUpdateViewModel(viewModel: ConsoleUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectGoogleFitViewModel::class)
    internal abstract fun bindConnectGoogleFitViewModel(connectGoogleFitViewModel: ConnectGoogleFitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RightDrawerMetricsViewModel::class)
    internal abstract fun bindRightDrawerMetricsViewModel(viewModel: RightDrawerMetricsViewModel): ViewModel

    /**
     * A key may appear only once across all modules feeding the same component's map. Binding
     * TopBarViewModel again, here or in another installed module, makes Dagger report the
     * duplicate map key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopBarViewModel::class)
    internal abstract fun bindTopBarViewModel(viewModel: TopBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * Two classes with the same simple name in different packages would be different keys, because
     * the key is the class itself. The imports at the top decide which class each entry means.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RightDrawerViewModel::class)
    internal abstract fun bindRightDrawerViewModel(viewModel: RightDrawerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EntryEventsViewModel::class)
    internal abstract fun bindEntryEventsViewModel(viewModel: EntryEventsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InternetRequiredViewModel::class)
    internal abstract fun bindInternetRequiredViewModel(viewModel: InternetRequiredViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrivacyCenterViewModel::class)
    internal abstract fun bindPrivacyCenterViewModel(viewModel: PrivacyCenterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GeneralEventsViewModel::class)
    internal abstract fun bindGeneralEventsViewModel(viewModel: GeneralEventsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TroubleshootingViewModel::class)
    internal abstract fun bindTroubleshootingViewModel(viewModel: TroubleshootingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceInstructionViewModel::class)
    internal abstract fun bindServiceInstructionViewModel(viewModel: ServiceInstructionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdjustRecommendationsViewModel::class)
    internal abstract fun bindAdjustRecommendationsViewModel(adjustRecommendationsViewModel: AdjustRecommendationsViewModel): ViewModel

    /**
     * ScreenLockCodeViewModel, from the modal UI package, and ScreenLockModalViewModel below are
     * separate keys. If either class's constructor asks for a dependency the component cannot
     * supply, the build fails when the component is generated, not when the screen opens.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScreenLockCodeViewModel::class)
    internal abstract fun bindScreenLockCodeViewModel(screenLockCodeViewModel: ScreenLockCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendAppDataViewModel::class)
    internal abstract fun bindSendAppDataViewModel(viewModel: SendAppDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScreenLockModalViewModel::class)
    internal abstract fun bindScreenLockModalViewModel(viewModel: ScreenLockModalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalPastWorkoutsViewModel::class)
    internal abstract fun bindJournalPastWorkoutsViewModel(viewModel: JournalPastWorkoutsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MusicPlayerViewModel::class)
    internal abstract fun bindMusicPlayerViewModel(viewModel: MusicPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalOverviewLatestViewModel::class)
    internal abstract fun bindJournalOverviewLatestViewModel(viewModel: JournalOverviewLatestViewModel): ViewModel

    /**
     * Each journal class bound near here is its own entry. This map does not link them, so each
     * must be requested by its own key, and each lookup builds only that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JournalOverviewViewModel::class)
    internal abstract fun bindJournalOverviewViewModel(viewModel: JournalOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalViewModel::class)
    internal abstract fun bindJournalViewModel(viewModel: JournalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterEtwViewModel::class)
    internal abstract fun bindFilterEtwViewModel(viewModel: FilterEtwViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalOverviewDetailsViewModel::class)
    internal abstract fun bindJournalOverviewDetailsViewModel(viewModel: JournalOverviewDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EntertainmentEtwInfoViewModel::class)
    internal abstract fun bindEntertainmentEtwInfoViewModel(viewModel: EntertainmentEtwInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EntertainmentSelectionViewModel::class)
    internal abstract fun bindEntertainmentSelectionViewModel(viewModel: EntertainmentSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateUserProfileViewModel::class)
    internal abstract fun bindUpdateUserProfileViewModel(viewModel: UpdateUserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageYourGoalsViewModel::class)
    internal abstract fun bindManageYourGoalsViewModel(viewModel: ManageYourGoalsViewModel): ViewModel

    /**
     * The class literal appears twice, once in the key and once as the parameter type, and the two
     * must change together if the class is renamed or replaced. Otherwise the mismatch described
     * for the welcome-screen entry applies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FragmentGuestModeImperialUnitsViewModel::class)
    internal abstract fun bindFragmentGuestModeImperialUnitsViewModel(viewModel: FragmentGuestModeImperialUnitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreviewViewModel::class)
    internal abstract fun bindPreviewViewModel(viewModel: PreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ETWViewModel::class)
    internal abstract fun bindETWViewModel(etwViewModel: ETWViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InfoTooltipViewModel::class)
    internal abstract fun bindHintViewModel(viewModel: InfoTooltipViewModel): ViewModel

    /**
     * ShowingManagerMachineConnectionViewModel and ManagerMachineConnectionViewModel, the next
     * entry, are distinct classes and distinct keys. Requesting one never yields the other, even
     * though their names overlap.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShowingManagerMachineConnectionViewModel::class)
    internal abstract fun bindShowingManagerMachineConnectionViewModel(viewModel: ShowingManagerMachineConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManagerMachineConnectionViewModel::class)
    internal abstract fun bindManagerMachineConnectionViewModel(viewModel: ManagerMachineConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateRequiredViewModel::class)
    internal abstract fun bindUpdateRequiredViewModel(viewModel: UpdateRequiredViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SwitchUserViewModel::class)
    internal abstract fun bindSwitchUserViewModel(viewModel: SwitchUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageGoalModalViewModel::class)
    internal abstract fun bindManageGoalModalViewModel(viewModel: ManageGoalModalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RightDrawerVolumeViewModel::class)
    internal abstract fun bindRightDrawerVolumeViewModel(rightDrawerVolumeViewModel: RightDrawerVolumeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HeadphoneForgetViewModel::class)
    internal abstract fun bindHeadphoneForgetViewModel(headphoneForgetViewModel: HeadphoneForgetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsOnboardingWelcomeViewModel::class)
    internal abstract fun bindWeightsOnboardingWelcomeViewModel(viewModel: WeightsOnboardingWelcomeViewModel): ViewModel

    /**
     * The weights-workout entries come from two packages, ui.activeworkout.weightsworkout and
     * viewmodel.vay. The map treats them alike, since only the class key matters, not the package
     * it lives in.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutViewModel::class)
    internal abstract fun bindWeightsWorkoutViewModel(weightsWorkoutViewModel: WeightsWorkoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutMetricViewModel::class)
    internal abstract fun bindWeightsWorkoutMetricViewModel(weightsWorkoutMetricViewModel: WeightsWorkoutMetricViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutChecklistViewModel::class)
    internal abstract fun bindWeightsWorkoutChecklistViewModel(weightsWorkoutChecklistViewModel: WeightsWorkoutChecklistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutReminderViewModel::class)
    internal abstract fun bindWeightsWorkoutReminderViewModel(weightsWorkoutReminderViewModel: WeightsWorkoutReminderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CameraPreviewViewModel::class)
    internal abstract fun bindCameraPreviewViewModel(cameraPreviewViewModel: CameraPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutPermissionsViewModel::class)
    internal abstract fun bindWeightsWorkoutPermissionsViewModel(weightsWorkoutPermissionsViewModel: WeightsWorkoutPermissionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorkoutCompleteViewModel::class)
    internal abstract fun bindWorkoutCompleteViewModel(viewModel: WorkoutCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorkoutInternetLostViewModel::class)
    internal abstract fun bindWorkoutInternetLostViewModel(viewModel: WorkoutInternetLostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorkoutNpsViewModel::class)
    internal abstract fun bindWorkoutNpsViewModel(viewModel: WorkoutNpsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserSelectionViewModel::class)
    internal abstract fun bindUserSelectionViewModel(viewModel: UserSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PairUserViewModel::class)
    internal abstract fun bindPairUserViewModel(viewModel: PairUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgramsTabViewModel::class)
    internal abstract fun bindProgramsTabViewModel(programsTabViewModel: ProgramsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayerViewModel::class)
    internal abstract fun bindsVideoPlayerViewModel(videoPlayerViewModel: VideoPlayerViewModel): ViewModel

    /**
     * The method name says ChannelTab, while both the key and the parameter are ChannelViewModel.
     * Callers must look the entry up as ChannelViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChannelViewModel::class)
    internal abstract fun bindsChannelTabViewModel(channelViewModel: ChannelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JustForYouViewModel::class)
    internal abstract fun bindJustForYouViewModel(viewModel: JustForYouViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsWorkoutPositioningViewModel::class)
    internal abstract fun bindWeightsWorkoutPositioningViewModel(weightsWorkoutPositioningViewModel: WeightsWorkoutPositioningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightsOnboardingViewModel::class)
    internal abstract fun bindsWeightsWorkoutOnboardingViewModel(weightsOnboardingViewModel: WeightsOnboardingViewModel): ViewModel


}
