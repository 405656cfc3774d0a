/*
 * Declares a @PerFragment-scoped interface holding one inject overload for each listed fragment,
 * dialog or modal type. Each overload takes one instance of its type and returns nothing. Kotlin
 * chooses the overload from the argument's compile-time type. A fragment passed through a
 * reference typed only as a general Fragment therefore matches none of them. A new screen needs
 * its own overload and import here, and deleting or moving a listed class breaks this file's
 * compilation until its entry or import is updated.
 */
package com.quamelia.evritix.injection

import com.quamelia.evritix.support.ui.SendAppDataFragment
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.WorkoutVideoTachometerFragment
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.UserPositioningFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutContainerFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPermissionsFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingContainerFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryExercisesFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryOverviewFragment
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment
import com.quamelia.evritix.ui.targets.TargetsExplanationFragment
import com.quamelia.evritix.ui.view.activity.AppForcedUpdateFragment
import com.quamelia.evritix.ui.view.activity.AppOptionalUpdateFragment
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment
import com.quamelia.evritix.ui.view.fragments.AccountLandingFragment
import com.quamelia.evritix.ui.view.fragments.AdjustRecommendationsDialogFragment
import com.quamelia.evritix.ui.view.fragments.BaseServiceConnectFragment
import com.quamelia.evritix.ui.view.fragments.ChangeUserPasswordFragment
import com.quamelia.evritix.ui.view.fragments.ChannelFragment
import com.quamelia.evritix.ui.view.fragments.CodeConfirmationFragment
import com.quamelia.evritix.ui.view.fragments.ConsoleUpdateFragment
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepOneFragment
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepTwoFragment
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment
import com.quamelia.evritix.ui.view.fragments.EulaAcceptanceFragment
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment
import com.quamelia.evritix.ui.view.fragments.FragmentGuestModeImperialUnits
import com.quamelia.evritix.ui.view.fragments.HealthDataConsentFragment
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment
import com.quamelia.evritix.ui.view.fragments.InternetRequiredFragment
import com.quamelia.evritix.ui.view.fragments.JournalFragment
import com.quamelia.evritix.ui.view.fragments.LoginFragment
import com.quamelia.evritix.ui.view.fragments.ManageMachineConnectionFragment
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragment
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment
import com.quamelia.evritix.ui.view.fragments.MetricMessageDialogFragment
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuBluetoothFragment
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuFragment
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuModalFragment
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment
import com.quamelia.evritix.ui.view.fragments.PreviewFragment
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerMachineFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerMetricsFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeFragment
import com.quamelia.evritix.ui.view.fragments.ServiceInstructionFragment
import com.quamelia.evritix.ui.view.fragments.SetFitnessGoalsFragment
import com.quamelia.evritix.ui.view.fragments.SetRunningAbilityFragment
import com.quamelia.evritix.ui.view.fragments.SplashFragment
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment
import com.quamelia.evritix.ui.view.fragments.WelcomeNoWifiFragment
import com.quamelia.evritix.ui.view.fragments.WelcomeScreenFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutNpsFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewDetailsFragment
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewFragment
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewLatestWorkoutFragment
import com.quamelia.evritix.ui.view.fragments.journal.JournalPastWorkoutsFragment
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryDetailsFragment
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryListFragment
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment
import com.quamelia.evritix.ui.view.fragments.profile.AppsAndServicesFragment
import com.quamelia.evritix.ui.view.fragments.profile.FeatureFlagFragment
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterFragment
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterPermissionsFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileDetailsFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.ui.view.modal.BiometricConsentModalFragment
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateConfirmationModal
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment
import com.quamelia.evritix.ui.view.modal.DeleteWorkoutModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.GettingMembershipModalFragment
import com.quamelia.evritix.ui.view.modal.LogoutModalFragment
import com.quamelia.evritix.ui.view.modal.MaintenanceReminderModalFragment
import com.quamelia.evritix.ui.view.modal.ManageGoalModalFragment
import com.quamelia.evritix.ui.view.modal.PairUserModalFragment
import com.quamelia.evritix.ui.view.modal.ScreenLockModalFragment
import com.quamelia.evritix.ui.view.modal.ServiceDisconnectModalFragment
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment
import com.quamelia.evritix.ui.view.modal.WorkoutInternetLostModalFragment
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment
import com.quamelia.evritix.ui.view.modal.whatsnew.VersionUpdateModal

@PerFragment
interface FragmentComponent {
    /**
     * Each parameter type appears once in this list; declaring a second inject with the same
     * parameter type would be a conflicting-overloads compile error, even with a different
     * parameter name.
     */
    fun inject(appForcedUpdateFragment: AppForcedUpdateFragment)
    fun inject(appUpdateFragment: AppOptionalUpdateFragment)

    fun inject(versionUpdateModal: VersionUpdateModal)

    fun inject(sendAppDataFragment: SendAppDataFragment)
    fun inject(journalFragment: JournalFragment)

    fun inject(modalityPickerBarFragment: ModalityPickerBarFragment)

    fun inject(troubleshootingFragment: TroubleshootingFragment)

    fun inject(cBikeWorkoutFragment: CBikeWorkoutFragment)
    fun inject(sbcTreadmillWorkoutFragment: SbcTreadmillWorkoutFragment)

    /**
     * Parameter names vary between a plain fragment and descriptive names, but only the parameter
     * type takes part in overload resolution; the names matter only to a caller passing a named
     * argument.
     */
    fun inject(fragment: WeightsWorkoutContainerFragment)
    fun inject(weightsWorkoutFragment: WeightsWorkoutFragment)
    fun inject(fragment: WeightsWorkoutChecklistFragment)
    fun inject(fragment: WeightsWorkoutReminderFragment)
    fun inject(weightsWorkoutPermissionsFragment: WeightsWorkoutPermissionsFragment)
    fun inject(weightsWorkoutSummaryFragment: WeightsWorkoutSummaryFragment)
    fun inject(weightsWorkoutSummaryOverviewFragment: WeightsWorkoutSummaryOverviewFragment)
    fun inject(weightsWorkoutSummaryExercisesFragment: WeightsWorkoutSummaryExercisesFragment)

    fun inject(entertainmentSelectionFragment: EntertainmentSelectionFragment)
    fun inject(justForYouFragment: JustForYouFragment)
    fun inject(fragment: WeightsOnboardingContainerFragment)
    fun inject(fragment: WeightsOnboardingWelcomeFragment)
    fun inject(fragment: UserPositioningFragment)

    fun inject(targetsExplanationFragment: TargetsExplanationFragment)

    fun inject(workoutVideoTachometerFragment: WorkoutVideoTachometerFragment)

    fun inject(channelFragment: ChannelFragment)

    fun inject(tachometerFragment: MaxTrainerTachometerFragment)

    fun inject(adjustRecommendationsDialogFragment: AdjustRecommendationsDialogFragment)

    fun inject(fragment: LoginFragment)
    fun inject(fragment: CodeConfirmationFragment)
    fun inject(fragment: SetFitnessGoalsFragment)
    fun inject(fragment: HealthDataConsentFragment)
    fun inject(fragment: SetRunningAbilityFragment)
    fun inject(fragment: CreateProfileStepOneFragment)
    fun inject(fragment: CreateProfileStepTwoFragment)

    /**
     * Because resolution uses the static type, a subclass of BaseServiceConnectFragment that has
     * no entry of its own still compiles against this overload; under Dagger, a members-injection
     * method fills only the fields declared on the parameter's type and its supertypes, so fields
     * added in such a subclass would stay unset.
     */
    fun inject(baseServiceConnectFragment: BaseServiceConnectFragment)
    fun inject(serviceDisconnectModalFragment: ServiceDisconnectModalFragment)
    fun inject(pairUserModalFragment: PairUserModalFragment)
    fun inject(fragment: UserSelectionFragment)
    fun inject(welcomeNoWifiFragment: WelcomeNoWifiFragment)
    fun inject(fragment: InternetRequiredFragment)
    fun inject(workoutInternetLostModalFragment: WorkoutInternetLostModalFragment)

    fun inject(fragment: SplashFragment)

    fun inject(profileFragment: ProfileFragment)
    fun inject(privacyCenterFragment: PrivacyCenterFragment)
    fun inject(workoutSummaryFragment: WorkoutSummaryFragment)
    fun inject(workoutCompleteFragment: WorkoutCompleteFragment)
    fun inject(exploreTheWorldVideoFragment: ExploreTheWorldVideoFragment)
    fun inject(fragment: ScreenLockModalFragment)
    /**
     * This class is imported from modal.screen_lock while ScreenLockModalFragment comes from
     * modal; the import, not the short name, fixes which class this overload accepts.
     */
    fun inject(fragment: ScreenLockCodeFragment)

    fun inject(membershipWebViewFragment: MembershipWebViewFragment)
    fun inject(fragment: ConsoleUpdateFragment)
    fun inject(manageYourGoalsFragment: ManageYourGoalsFragment)
    fun inject(workoutNpsFragment: WorkoutNpsFragment)
    fun inject(previewFragment: PreviewFragment)

    fun inject(infoTooltipFragment: InfoTooltipFragment)

    fun inject(filterDialogFragment: JrnyFilterDialogFragment)

    /**
     * The declaration order of these overloads has no effect on which one a call selects, so a new
     * entry can be added anywhere in the list.
     */
    fun inject(fragment: PrivacyCenterPermissionsFragment)

    fun inject(metricsSettingsMenuFragment: MetricsSettingsMenuFragment)
    fun inject(menuBluetoothFragment: MetricsSettingsMenuBluetoothFragment)

    fun inject(fragment: MetricsSettingsMenuModalFragment)

    fun inject(updateUserProfileFragment: UpdateUserProfileFragment)

    fun inject(welcomeScreenFragment: WelcomeScreenFragment)

    fun inject(fragment: FragmentGuestModeImperialUnits)

    fun inject(downloadCoachingScriptFragment: DownloadCoachingScriptFragment)

    fun inject(manageMachineConnectionFragment: ManageMachineConnectionFragment)

    fun inject(metricMessageDialogFragment: MetricMessageDialogFragment)
    fun inject(fragment: ServiceInstructionFragment)

    fun inject(fragment: FeatureFlagFragment)
    fun inject(appsAndServicesFragment: AppsAndServicesFragment)

    fun inject(fragment: EulaAcceptanceFragment)
    fun inject(fragment: AccountLandingFragment)
    fun inject(fragment: EntertainmentEtwInfoFragment)

    fun inject(changeUserPasswordFragment: ChangeUserPasswordFragment)
    fun inject(programsTabFragment: ProgramsTabFragment)
    fun inject(rightDrawerFragment: RightDrawerFragment)
    fun inject(rightDrawerMachineFragment: RightDrawerMachineFragment)
    fun inject(rightDrawerMetricsFragment: RightDrawerMetricsFragment)
    fun inject(rightDrawerVolumeFragment: RightDrawerVolumeFragment)
    fun inject(fragment: WorkoutVideoFragment)
    fun inject(journalOverviewDetailsFragment: JournalOverviewDetailsFragment)
    fun inject(journalOverviewFragment: JournalOverviewFragment)
    fun inject(journalOverviewLatestWorkoutFragment: JournalOverviewLatestWorkoutFragment)
    fun inject(journalPastWorkoutsFragment: JournalPastWorkoutsFragment)
    fun inject(workoutHistoryDetailsFragment: WorkoutHistoryDetailsFragment)
    fun inject(workoutHistoryListFragment: WorkoutHistoryListFragment)
    fun inject(musicPlayerFragment: MusicPlayerFragment)
    fun inject(profileAboutFragment: ProfileAboutFragment)
    fun inject(profileDetailsFragment: ProfileDetailsFragment)
    fun inject(videoPlayerFragment: VideoPlayerFragment)
    fun inject(biometricConsentModalFragment: BiometricConsentModalFragment)
    fun inject(consoleUpdateConfirmationModal: ConsoleUpdateConfirmationModal)
    fun inject(consoleUpdateModalFragment: ConsoleUpdateModalFragment)
    fun inject(deleteWorkoutModalFragment: DeleteWorkoutModalFragment)
    fun inject(errorModalFragment: ErrorModalFragment)
    fun inject(gettingMembershipModalFragment: GettingMembershipModalFragment)
    fun inject(logoutModalFragment: LogoutModalFragment)
    fun inject(maintenanceReminderModalFragment: MaintenanceReminderModalFragment)
    fun inject(manageGoalModalFragment: ManageGoalModalFragment)
    fun inject(fragment: SpotifyConnectModalFragment)
    fun inject(fragment: HeadphoneForgetFragment)
}
