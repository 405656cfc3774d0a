/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * the 255 layouts this mapper owns. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 255. It then reads the root view's tag and
 * passes both to one of six helper methods, chosen by (id - 1) / 50. Each helper compares the tag
 * with the folder-qualified names that layout exists in, constructs the binding class for the
 * exact match, and throws when nothing matches. getLayoutId maps a tag string back to a layout id,
 * convertBrIdToString names the 21 bindable property ids, and collectDependencies returns two
 * further mappers; every lookup table is static and filled once when the class loads.
 */
package com.quamelia.evritix;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.quamelia.evritix.databinding.AcivityAboutBindingImpl;
import com.quamelia.evritix.databinding.ActivityBiometricDataConsentBindingImpl;
import com.quamelia.evritix.databinding.ActivityBiometricDataConsentBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ActivityConsoleUpdateBindingImpl;
import com.quamelia.evritix.databinding.ActivityCreateProfileBindingImpl;
import com.quamelia.evritix.databinding.ActivityDeviceConnectionBindingImpl;
import com.quamelia.evritix.databinding.ActivityDeviceConnectionBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBindingImpl;
import com.quamelia.evritix.databinding.ActivityEmptyNavHostBindingImpl;
import com.quamelia.evritix.databinding.ActivityEntryBindingImpl;
import com.quamelia.evritix.databinding.ActivityFitbitAuthBindingImpl;
import com.quamelia.evritix.databinding.ActivityForgotPasswordBindingImpl;
import com.quamelia.evritix.databinding.ActivityHomeBindingImpl;
import com.quamelia.evritix.databinding.ActivityHomeBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ActivityPairUserFourBindingImpl;
import com.quamelia.evritix.databinding.ActivityPairUserTwoBindingImpl;
import com.quamelia.evritix.databinding.ActivityPairUserTwoBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ActivityWebViewBindingImpl;
import com.quamelia.evritix.databinding.AppForcedUpdateModalBindingImpl;
import com.quamelia.evritix.databinding.AppForcedUpdateModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.AppUpdateModalBindingImpl;
import com.quamelia.evritix.databinding.AppUpdateModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.AppbarMenuBindingImpl;
import com.quamelia.evritix.databinding.AutoResistanceTooltipContainerBindingImpl;
import com.quamelia.evritix.databinding.BiometricConsentModalBindingImpl;
import com.quamelia.evritix.databinding.BiometricConsentModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.BluetoothHeadphonesAlertBindingImpl;
import com.quamelia.evritix.databinding.ByodTreadInstructionsLayoutBindingImpl;
import com.quamelia.evritix.databinding.ByodTreadInstructionsLayoutBindingLandImpl;
import com.quamelia.evritix.databinding.CardViewListItemBindingImpl;
import com.quamelia.evritix.databinding.CardViewWorkoutHistoryListItemBindingImpl;
import com.quamelia.evritix.databinding.CardViewWorkoutHistoryListItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.CardViewWorkoutHistoryListItemBindingSw940dpImpl;
import com.quamelia.evritix.databinding.ChannelTabNavigationBindingImpl;
import com.quamelia.evritix.databinding.ChannelTabNavigationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.EmergencyStopRemovedModalBindingImpl;
import com.quamelia.evritix.databinding.ErrorBarBindingImpl;
import com.quamelia.evritix.databinding.EtwCategoryBindingImpl;
import com.quamelia.evritix.databinding.ExerciseChartListItemBindingImpl;
import com.quamelia.evritix.databinding.ExerciseChartListItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ExerciseInfoBarBindingImpl;
import com.quamelia.evritix.databinding.FeedfmPlayerControlsBindingImpl;
import com.quamelia.evritix.databinding.FeedfmPlayerControlsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FormCodeConfirmationBindingImpl;
import com.quamelia.evritix.databinding.FormFieldBindingImpl;
import com.quamelia.evritix.databinding.FormFieldPasswordBindingImpl;
import com.quamelia.evritix.databinding.FormRadioSelectBindingImpl;
import com.quamelia.evritix.databinding.FragmentAccountLandingBindingImpl;
import com.quamelia.evritix.databinding.FragmentAccountLandingBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentAdjustRecommendationDialogBindingImpl;
import com.quamelia.evritix.databinding.FragmentAdjustRecommendationDialogBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentAppsAndServicesBindingImpl;
import com.quamelia.evritix.databinding.FragmentBaseServiceConnectBindingImpl;
import com.quamelia.evritix.databinding.FragmentChangeUserPasswordBindingImpl;
import com.quamelia.evritix.databinding.FragmentChannelBindingImpl;
import com.quamelia.evritix.databinding.FragmentChannelBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentChooseWorkoutBindingImpl;
import com.quamelia.evritix.databinding.FragmentCodeConfirmationBindingImpl;
import com.quamelia.evritix.databinding.FragmentCodeConfirmationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentConsoleUpdateCompletionBindingImpl;
import com.quamelia.evritix.databinding.FragmentConsoleUpdateDownloadBindingImpl;
import com.quamelia.evritix.databinding.FragmentConsoleUpdateInstallBindingImpl;
import com.quamelia.evritix.databinding.FragmentConsoleUpdateWarningBindingImpl;
import com.quamelia.evritix.databinding.FragmentConsoleUpdateWarningBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentCreateProfileOneBindingImpl;
import com.quamelia.evritix.databinding.FragmentCreateProfileTwoBindingImpl;
import com.quamelia.evritix.databinding.FragmentDownloadViFilesBindingImpl;
import com.quamelia.evritix.databinding.FragmentEntertainmentInfoBindingImpl;
import com.quamelia.evritix.databinding.FragmentEntertainmentInfoBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentEntertainmentSelectionBindingImpl;
import com.quamelia.evritix.databinding.FragmentEntertainmentSelectionBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentEtwBindingImpl;
import com.quamelia.evritix.databinding.FragmentEulaAcceptanceBindingImpl;
import com.quamelia.evritix.databinding.FragmentFilterDialogBindingImpl;
import com.quamelia.evritix.databinding.FragmentFormCoachSummaryBindingImpl;
import com.quamelia.evritix.databinding.FragmentGuestModeImperialUnitsBindingImpl;
import com.quamelia.evritix.databinding.FragmentHeadphoneForgetBindingImpl;
import com.quamelia.evritix.databinding.FragmentHealthDataConsentBindingImpl;
import com.quamelia.evritix.databinding.FragmentInfoTooltipBindingImpl;
import com.quamelia.evritix.databinding.FragmentInternetLostBindingImpl;
import com.quamelia.evritix.databinding.FragmentInternetRequiredBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalCalorieChartBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewDetailsBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewDetailsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewLatestWorkoutBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentJournalPastWorkoutsBindingImpl;
import com.quamelia.evritix.databinding.FragmentJournalPastWorkoutsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentJustForYouBindingImpl;
import com.quamelia.evritix.databinding.FragmentJustForYouBindingSw940dpImpl;
import com.quamelia.evritix.databinding.FragmentLoginBindingImpl;
import com.quamelia.evritix.databinding.FragmentMaintenanceReminderModalBindingImpl;
import com.quamelia.evritix.databinding.FragmentManageProfilesBindingImpl;
import com.quamelia.evritix.databinding.FragmentManageProfilesBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentManageYourGoalsBindingImpl;
import com.quamelia.evritix.databinding.FragmentMembershipWebviewBindingImpl;
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuBluetoothBindingImpl;
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuDialogBindingImpl;
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuListBindingImpl;
import com.quamelia.evritix.databinding.FragmentMuscleDemoBindingImpl;
import com.quamelia.evritix.databinding.FragmentMusicPlayerBindingImpl;
import com.quamelia.evritix.databinding.FragmentNavigationHostBindingImpl;
import com.quamelia.evritix.databinding.FragmentNoConnection2BindingImpl;
import com.quamelia.evritix.databinding.FragmentNoConnectionBindingImpl;
import com.quamelia.evritix.databinding.FragmentPositioningClarificationBindingImpl;
import com.quamelia.evritix.databinding.FragmentPreviewBindingImpl;
import com.quamelia.evritix.databinding.FragmentPreviewBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentPrivacyCenterBindingImpl;
import com.quamelia.evritix.databinding.FragmentPrivacyCenterPermissionsBindingImpl;
import com.quamelia.evritix.databinding.FragmentPrivacyCenterPermissionsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentProfileAboutBindingImpl;
import com.quamelia.evritix.databinding.FragmentProfileAboutBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentProfileBindingImpl;
import com.quamelia.evritix.databinding.FragmentProfileDetailsBindingImpl;
import com.quamelia.evritix.databinding.FragmentProgramsTabBindingImpl;
import com.quamelia.evritix.databinding.FragmentProgramsTabBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentRightDrawerBindingImpl;
import com.quamelia.evritix.databinding.FragmentRightDrawerMachinesBindingImpl;
import com.quamelia.evritix.databinding.FragmentRightDrawerMetricsBindingImpl;
import com.quamelia.evritix.databinding.FragmentRightDrawerVolumeListBindingImpl;
import com.quamelia.evritix.databinding.FragmentScreenLockCodeDialogBindingImpl;
import com.quamelia.evritix.databinding.FragmentScreenLockDialogBindingImpl;
import com.quamelia.evritix.databinding.FragmentSendAppDataBindingImpl;
import com.quamelia.evritix.databinding.FragmentServiceInstructionBindingImpl;
import com.quamelia.evritix.databinding.FragmentSetFitnessGoalsBindingImpl;
import com.quamelia.evritix.databinding.FragmentSetFitnessGoalsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentSetRunningAbilityBindingImpl;
import com.quamelia.evritix.databinding.FragmentSetRunningAbilityBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentSplashBindingImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBikeBindingImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBikeBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBindingImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTargetsExplanationBindingImpl;
import com.quamelia.evritix.databinding.FragmentTargetsExplanationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTextStylesBindingImpl;
import com.quamelia.evritix.databinding.FragmentTopTabNavigationBindingImpl;
import com.quamelia.evritix.databinding.FragmentTopTabNavigationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTroubleshootingBindingImpl;
import com.quamelia.evritix.databinding.FragmentUpdateUserProfileBindingImpl;
import com.quamelia.evritix.databinding.FragmentUserPositioningBindingImpl;
import com.quamelia.evritix.databinding.FragmentUserSelectionBindingImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingContainerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingFinalBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingRecommendationsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingVideoBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingWelcomeBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingWelcomeBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutChecklistBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutChecklistBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutContainerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutPermissionsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutPermissionsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutReminderBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryExercisesBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryOverviewBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryOverviewBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWelcomeNoWifiBindingImpl;
import com.quamelia.evritix.databinding.FragmentWelcomeScreenBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutCompleteBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingSw940dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryListBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutInternetLostBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutNpsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutNpsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingSw940dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.GenericErrorScreenBindingImpl;
import com.quamelia.evritix.databinding.GenericModalBindingImpl;
import com.quamelia.evritix.databinding.GenericModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.HalCirclesBindingImpl;
import com.quamelia.evritix.databinding.HeightPickerBindingImpl;
import com.quamelia.evritix.databinding.ItemUserSelectionOptionAddProfileBindingImpl;
import com.quamelia.evritix.databinding.ItemUserSelectionOptionBindingImpl;
import com.quamelia.evritix.databinding.JrnyCustomSeekbarBindingImpl;
import com.quamelia.evritix.databinding.LayoutCodeConfirmationBottomButtonsBindingImpl;
import com.quamelia.evritix.databinding.LayoutCustomPickerBindingImpl;
import com.quamelia.evritix.databinding.LayoutDebugToolsBindingImpl;
import com.quamelia.evritix.databinding.LayoutEulaButtonsBindingImpl;
import com.quamelia.evritix.databinding.LayoutModalityPickerBarBindingImpl;
import com.quamelia.evritix.databinding.LayoutModalityPickerBarBindingSw720dpImpl;
import com.quamelia.evritix.databinding.LayoutSeekbarBindingImpl;
import com.quamelia.evritix.databinding.LayoutTransparentOverlayBindingImpl;
import com.quamelia.evritix.databinding.ListHeadphonesBindingImpl;
import com.quamelia.evritix.databinding.ListItemAvailableMachineBindingImpl;
import com.quamelia.evritix.databinding.ListItemAvailableProfileBindingImpl;
import com.quamelia.evritix.databinding.ListItemConnectionHeaderBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentEtwBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentMusicBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentPhoneFilteredBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentStreamingBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterPhotoCellBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterThreeChipBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterTwoChipBindingImpl;
import com.quamelia.evritix.databinding.ListItemFitnessGoalBindingImpl;
import com.quamelia.evritix.databinding.ListItemFitnessGoalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemFloatingChannelVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemFloatingMasterVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemLogExercisesBindingImpl;
import com.quamelia.evritix.databinding.ListItemLogExercisesBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemMetricsSettingsMenuBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDividerBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEntertainmentBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEquipmentBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEtwBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesTagBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanTagBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTrainerBindingImpl;
import com.quamelia.evritix.databinding.ListItemRecommendationCardBindingImpl;
import com.quamelia.evritix.databinding.ListItemRightDrawerChannelVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemRightDrawerMasterVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemRunningAbilityBindingImpl;
import com.quamelia.evritix.databinding.ListItemRunningAbilityBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemSettingsTableBindingImpl;
import com.quamelia.evritix.databinding.ListItemSortingValueBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingDescriptionBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingMachinesImageBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionWithImageBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingTipBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutCardBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutCardCategoryBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingSw940dpImpl;
import com.quamelia.evritix.databinding.ListJournalOverviewLatestWorkoutBindingImpl;
import com.quamelia.evritix.databinding.ListProfileMenuBindingImpl;
import com.quamelia.evritix.databinding.ListTabMenuItemBindingImpl;
import com.quamelia.evritix.databinding.ListWorkoutCompleteSummaryDetailsBindingImpl;
import com.quamelia.evritix.databinding.ManageFitnessGoalItemBindingImpl;
import com.quamelia.evritix.databinding.ManageFitnessGoalItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ManageGoalModalBindingImpl;
import com.quamelia.evritix.databinding.ManageGoalModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ManageProfilesRecyclerViewItemsBindingImpl;
import com.quamelia.evritix.databinding.MetricHeartRateBindingImpl;
import com.quamelia.evritix.databinding.MetricTabBindingImpl;
import com.quamelia.evritix.databinding.ModalStuckButtonBindingImpl;
import com.quamelia.evritix.databinding.OverlayErrorModalBindingImpl;
import com.quamelia.evritix.databinding.PopupJrnyTooltipBindingImpl;
import com.quamelia.evritix.databinding.PopupMachineProfilesBindingImpl;
import com.quamelia.evritix.databinding.PopupPlayerWorkoutBindingImpl;
import com.quamelia.evritix.databinding.PopupSortingBindingImpl;
import com.quamelia.evritix.databinding.PopupWorkoutDetailMenuBindingImpl;
import com.quamelia.evritix.databinding.RateWorkoutModalBindingImpl;
import com.quamelia.evritix.databinding.RateWorkoutModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.SpinnerBindingImpl;
import com.quamelia.evritix.databinding.SpotifyConnectionModalBindingImpl;
import com.quamelia.evritix.databinding.SpotifyConnectionModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.SupportAndFeedbackModalBindingImpl;
import com.quamelia.evritix.databinding.TabMenuBindingImpl;
import com.quamelia.evritix.databinding.TachMetricBarBindingImpl;
import com.quamelia.evritix.databinding.TachMetricBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceBindingImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBindingImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBindingImpl;
import com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBindingLandImpl;
import com.quamelia.evritix.databinding.TwoButtonFormModalBindingImpl;
import com.quamelia.evritix.databinding.TwoButtonFormModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TwoButtonModalBindingImpl;
import com.quamelia.evritix.databinding.TwoButtonModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalBindingImpl;
import com.quamelia.evritix.databinding.UiUpdateModalBindingSw940dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw720dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw940dpImpl;
import com.quamelia.evritix.databinding.UserProfileIconRoundCustomViewBindingImpl;
import com.quamelia.evritix.databinding.ViewBarFilterButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewBluetoothConnectionsBindingImpl;
import com.quamelia.evritix.databinding.ViewCameraPreviewBindingImpl;
import com.quamelia.evritix.databinding.ViewChangeServiceBindingImpl;
import com.quamelia.evritix.databinding.ViewCountdownBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingLandImpl;
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBindingImpl;
import com.quamelia.evritix.databinding.ViewIntensityRatingAnimatedBindingImpl;
import com.quamelia.evritix.databinding.ViewJfyNoContentBindingImpl;
import com.quamelia.evritix.databinding.ViewMachineButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingLandImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ViewNewSongPopupBindingImpl;
import com.quamelia.evritix.databinding.ViewPlayerControlsBindingImpl;
import com.quamelia.evritix.databinding.ViewResendCodeBindingImpl;
import com.quamelia.evritix.databinding.ViewTopNavBarBindingImpl;
import com.quamelia.evritix.databinding.ViewUserPositioningBarBindingImpl;
import com.quamelia.evritix.databinding.ViewVayDebuggerMenuBindingImpl;
import com.quamelia.evritix.databinding.ViewVoiceAssistantBindingImpl;
import com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBindingLandImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBindingLandImpl;
import com.quamelia.evritix.databinding.ViewWorkoutRatingAnimatedBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutRatingBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutsNoContentBindingImpl;
import com.quamelia.evritix.databinding.WeightPickerBindingImpl;
import com.quamelia.evritix.databinding.WeightsMetricBarBindingImpl;
import com.quamelia.evritix.databinding.WeightsMetricBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBindingImpl;
import com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBindingImpl;
import com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.WorkoutNpsRaitingItemBindingImpl;
import com.quamelia.evritix.databinding.WorkoutNpsRaitingItemBindingSw600dpImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 255, and this value is the one the static block stores for
   * acivity_about and the case number internalGetViewDataBinding0 handles. No layout may get 0,
   * because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as a missing key and returns
   * null.
   */
  private static final int LAYOUT_ACIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBIOMETRICDATACONSENT = 2;

  private static final int LAYOUT_ACTIVITYCONSOLEUPDATE = 3;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTION = 5;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTIONLOTTIECONTAINER = 6;

  private static final int LAYOUT_ACTIVITYEMPTYNAVHOST = 7;

  private static final int LAYOUT_ACTIVITYENTRY = 8;

  private static final int LAYOUT_ACTIVITYFITBITAUTH = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYPAIRUSERFOUR = 12;

  private static final int LAYOUT_ACTIVITYPAIRUSERTWO = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_APPFORCEDUPDATEMODAL = 15;

  private static final int LAYOUT_APPUPDATEMODAL = 16;

  private static final int LAYOUT_APPBARMENU = 17;

  private static final int LAYOUT_AUTORESISTANCETOOLTIPCONTAINER = 18;

  private static final int LAYOUT_BIOMETRICCONSENTMODAL = 19;

  private static final int LAYOUT_BLUETOOTHHEADPHONESALERT = 20;

  private static final int LAYOUT_BYODTREADINSTRUCTIONSLAYOUT = 21;

  private static final int LAYOUT_CARDVIEWLISTITEM = 22;

  /**
   * Internal id 23 is the first layout in the table with three folder variants, sw600dp, sw940dp
   * and the default, each with its own binding class.
   */
  private static final int LAYOUT_CARDVIEWWORKOUTHISTORYLISTITEM = 23;

  private static final int LAYOUT_CHANNELTABNAVIGATION = 24;

  private static final int LAYOUT_EMERGENCYSTOPREMOVEDMODAL = 25;

  private static final int LAYOUT_ERRORBAR = 26;

  private static final int LAYOUT_ETWCATEGORY = 27;

  private static final int LAYOUT_EXERCISECHARTLISTITEM = 28;

  private static final int LAYOUT_EXERCISEINFOBAR = 29;

  private static final int LAYOUT_FEEDFMPLAYERCONTROLS = 30;

  private static final int LAYOUT_FORMCODECONFIRMATION = 31;

  private static final int LAYOUT_FORMFIELD = 32;

  private static final int LAYOUT_FORMFIELDPASSWORD = 33;

  private static final int LAYOUT_FORMRADIOSELECT = 34;

  private static final int LAYOUT_FRAGMENTACCOUNTLANDING = 35;

  private static final int LAYOUT_FRAGMENTADJUSTRECOMMENDATIONDIALOG = 36;

  private static final int LAYOUT_FRAGMENTAPPSANDSERVICES = 37;

  private static final int LAYOUT_FRAGMENTBASESERVICECONNECT = 38;

  private static final int LAYOUT_FRAGMENTCHANGEUSERPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTCHANNEL = 40;

  private static final int LAYOUT_FRAGMENTCHOOSEWORKOUT = 41;

  private static final int LAYOUT_FRAGMENTCODECONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATECOMPLETION = 43;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEDOWNLOAD = 44;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEINSTALL = 45;

  private static final int LAYOUT_FRAGMENTCONSOLEUPDATEWARNING = 46;

  private static final int LAYOUT_FRAGMENTCREATEPROFILEONE = 47;

  private static final int LAYOUT_FRAGMENTCREATEPROFILETWO = 48;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIFILES = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTENTERTAINMENTINFO = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, which selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTENTERTAINMENTSELECTION = 51;

  private static final int LAYOUT_FRAGMENTETW = 52;

  private static final int LAYOUT_FRAGMENTEULAACCEPTANCE = 53;

  private static final int LAYOUT_FRAGMENTFILTERDIALOG = 54;

  private static final int LAYOUT_FRAGMENTFORMCOACHSUMMARY = 55;

  private static final int LAYOUT_FRAGMENTGUESTMODEIMPERIALUNITS = 56;

  private static final int LAYOUT_FRAGMENTHEADPHONEFORGET = 57;

  private static final int LAYOUT_FRAGMENTHEALTHDATACONSENT = 58;

  private static final int LAYOUT_FRAGMENTINFOTOOLTIP = 59;

  private static final int LAYOUT_FRAGMENTINTERNETLOST = 60;

  private static final int LAYOUT_FRAGMENTINTERNETREQUIRED = 61;

  private static final int LAYOUT_FRAGMENTJOURNAL = 62;

  private static final int LAYOUT_FRAGMENTJOURNALCALORIECHART = 63;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEW = 64;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEWDETAILS = 65;

  private static final int LAYOUT_FRAGMENTJOURNALOVERVIEWLATESTWORKOUT = 66;

  private static final int LAYOUT_FRAGMENTJOURNALPASTWORKOUTS = 67;

  private static final int LAYOUT_FRAGMENTJUSTFORYOU = 68;

  private static final int LAYOUT_FRAGMENTLOGIN = 69;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREMINDERMODAL = 70;

  private static final int LAYOUT_FRAGMENTMANAGEPROFILES = 71;

  private static final int LAYOUT_FRAGMENTMANAGEYOURGOALS = 72;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPWEBVIEW = 73;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENUBLUETOOTH = 74;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENUDIALOG = 75;

  private static final int LAYOUT_FRAGMENTMETRICSSETTINGSMENULIST = 76;

  private static final int LAYOUT_FRAGMENTMUSCLEDEMO = 77;

  private static final int LAYOUT_FRAGMENTMUSICPLAYER = 78;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHOST = 79;

  private static final int LAYOUT_FRAGMENTNOCONNECTION = 80;

  /**
   * Id 81 differs from 80 only by the digit in its layout name; both have their own case, tag and
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTNOCONNECTION2 = 81;

  private static final int LAYOUT_FRAGMENTPOSITIONINGCLARIFICATION = 82;

  private static final int LAYOUT_FRAGMENTPREVIEW = 83;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTER = 84;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTERPERMISSIONS = 85;

  private static final int LAYOUT_FRAGMENTPROFILE = 86;

  private static final int LAYOUT_FRAGMENTPROFILEABOUT = 87;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 88;

  private static final int LAYOUT_FRAGMENTPROGRAMSTAB = 89;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWER = 90;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERMACHINES = 91;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERMETRICS = 92;

  private static final int LAYOUT_FRAGMENTRIGHTDRAWERVOLUMELIST = 93;

  private static final int LAYOUT_FRAGMENTSCREENLOCKCODEDIALOG = 94;

  private static final int LAYOUT_FRAGMENTSCREENLOCKDIALOG = 95;

  private static final int LAYOUT_FRAGMENTSENDAPPDATA = 96;

  private static final int LAYOUT_FRAGMENTSERVICEINSTRUCTION = 97;

  private static final int LAYOUT_FRAGMENTSETFITNESSGOALS = 98;

  private static final int LAYOUT_FRAGMENTSETRUNNINGABILITY = 99;

  /**
   * Still in the second block, because (100 - 1) / 50 = 1; renumbering must keep the case inside
   * the helper that block selects.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTACHOMETER = 101;

  private static final int LAYOUT_FRAGMENTTACHOMETERBIKE = 102;

  private static final int LAYOUT_FRAGMENTTARGETSEXPLANATION = 103;

  private static final int LAYOUT_FRAGMENTTEXTSTYLES = 104;

  private static final int LAYOUT_FRAGMENTTOPTABNAVIGATION = 105;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 106;

  private static final int LAYOUT_FRAGMENTUPDATEUSERPROFILE = 107;

  private static final int LAYOUT_FRAGMENTUSERPOSITIONING = 108;

  private static final int LAYOUT_FRAGMENTUSERSELECTION = 109;

  /**
   * Id 110 accepts three tags, sw600dp, land and default, so the orientation variant and the width
   * variant each get a separate binding class.
   */
  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 110;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGCONTAINER = 111;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGFINAL = 112;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGRECOMMENDATIONS = 113;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGVIDEO = 114;

  private static final int LAYOUT_FRAGMENTWEIGHTSONBOARDINGWELCOME = 115;

  private static final int LAYOUT_FRAGMENTWEIGHTSVIDEOWORKOUT = 116;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTCHECKLIST = 117;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTCONTAINER = 118;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTPERMISSIONS = 119;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTREMINDER = 120;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARY = 121;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARYEXERCISES = 122;

  private static final int LAYOUT_FRAGMENTWEIGHTSWORKOUTSUMMARYOVERVIEW = 123;

  private static final int LAYOUT_FRAGMENTWELCOMENOWIFI = 124;

  private static final int LAYOUT_FRAGMENTWELCOMESCREEN = 125;

  private static final int LAYOUT_FRAGMENTWORKOUTCOMPLETE = 126;

  private static final int LAYOUT_FRAGMENTWORKOUTHISTORYDETAILS = 127;

  private static final int LAYOUT_FRAGMENTWORKOUTHISTORYLIST = 128;

  private static final int LAYOUT_FRAGMENTWORKOUTINTERNETLOST = 129;

  private static final int LAYOUT_FRAGMENTWORKOUTNPS = 130;

  private static final int LAYOUT_FRAGMENTWORKOUTSUMMARY = 131;

  private static final int LAYOUT_FRAGMENTWORKOUTVIDEO = 132;

  private static final int LAYOUT_FRAGMENTWORKOUTVIDEOTACHOMETER = 133;

  private static final int LAYOUT_GENERICERRORSCREEN = 134;

  private static final int LAYOUT_GENERICMODAL = 135;

  private static final int LAYOUT_HALCIRCLES = 136;

  private static final int LAYOUT_HEIGHTPICKER = 137;

  private static final int LAYOUT_ITEMUSERSELECTIONOPTION = 138;

  private static final int LAYOUT_ITEMUSERSELECTIONOPTIONADDPROFILE = 139;

  private static final int LAYOUT_JRNYCUSTOMSEEKBAR = 140;

  private static final int LAYOUT_LAYOUTCODECONFIRMATIONBOTTOMBUTTONS = 141;

  /**
   * Id 142 is one of the eleven layouts whose binding takes a View array; both getDataBinder
   * overloads build it.
   */
  private static final int LAYOUT_LAYOUTCUSTOMPICKER = 142;

  private static final int LAYOUT_LAYOUTDEBUGTOOLS = 143;

  private static final int LAYOUT_LAYOUTEULABUTTONS = 144;

  private static final int LAYOUT_LAYOUTMODALITYPICKERBAR = 145;

  private static final int LAYOUT_LAYOUTSEEKBAR = 146;

  private static final int LAYOUT_LAYOUTTRANSPARENTOVERLAY = 147;

  private static final int LAYOUT_LISTHEADPHONES = 148;

  private static final int LAYOUT_LISTITEMAVAILABLEMACHINE = 149;

  /**
   * Last id of the third block, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMAVAILABLEPROFILE = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, routed to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEMCONNECTIONHEADER = 151;

  private static final int LAYOUT_LISTITEMENTERTAINMENTETW = 152;

  private static final int LAYOUT_LISTITEMENTERTAINMENTMUSIC = 153;

  private static final int LAYOUT_LISTITEMENTERTAINMENTPHONEFILTERED = 154;

  private static final int LAYOUT_LISTITEMENTERTAINMENTSTREAMING = 155;

  private static final int LAYOUT_LISTITEMFILTERPHOTOCELL = 156;

  private static final int LAYOUT_LISTITEMFILTERTHREECHIP = 157;

  private static final int LAYOUT_LISTITEMFILTERTITLE = 158;

  private static final int LAYOUT_LISTITEMFILTERTWOCHIP = 159;

  private static final int LAYOUT_LISTITEMFITNESSGOAL = 160;

  private static final int LAYOUT_LISTITEMFLOATINGCHANNELVOLUME = 161;

  private static final int LAYOUT_LISTITEMFLOATINGMASTERVOLUME = 162;

  private static final int LAYOUT_LISTITEMLOGEXERCISES = 163;

  private static final int LAYOUT_LISTITEMMETRICSSETTINGSMENU = 164;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIFFICULTY = 165;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIFFICULTYITEM = 166;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSDIVIDER = 167;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEFFORT = 168;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEFFORTITEM = 169;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSENTERTAINMENT = 170;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSEQUIPMENT = 171;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSETW = 172;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSFEATURES = 173;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSFEATURESTAG = 174;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSOVERVIEW = 175;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSOVERVIEWBLANK = 176;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLAN = 177;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLANITEM = 178;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSPLANTAG = 179;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSTITLE = 180;

  private static final int LAYOUT_LISTITEMPREVIEWDETAILSTRAINER = 181;

  private static final int LAYOUT_LISTITEMRECOMMENDATIONCARD = 182;

  private static final int LAYOUT_LISTITEMRIGHTDRAWERCHANNELVOLUME = 183;

  private static final int LAYOUT_LISTITEMRIGHTDRAWERMASTERVOLUME = 184;

  private static final int LAYOUT_LISTITEMRUNNINGABILITY = 185;

  private static final int LAYOUT_LISTITEMSETTINGSTABLE = 186;

  private static final int LAYOUT_LISTITEMSORTINGVALUE = 187;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGDESCRIPTION = 188;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGMACHINESIMAGE = 189;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGSECTION = 190;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGSECTIONWITHIMAGE = 191;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGTIP = 192;

  private static final int LAYOUT_LISTITEMTROUBLESHOOTINGTITLE = 193;

  private static final int LAYOUT_LISTITEMWORKOUTCARD = 194;

  private static final int LAYOUT_LISTITEMWORKOUTCARDCATEGORY = 195;

  private static final int LAYOUT_LISTITEMWORKOUTHISTORY = 196;

  private static final int LAYOUT_LISTJOURNALOVERVIEWLATESTWORKOUT = 197;

  private static final int LAYOUT_LISTPROFILEMENU = 198;

  private static final int LAYOUT_LISTTABMENUITEM = 199;

  /**
   * Last id of the fourth block, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTWORKOUTCOMPLETESUMMARYDETAILS = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4, routed to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_MANAGEFITNESSGOALITEM = 201;

  private static final int LAYOUT_MANAGEGOALMODAL = 202;

  private static final int LAYOUT_MANAGEPROFILESRECYCLERVIEWITEMS = 203;

  private static final int LAYOUT_METRICHEARTRATE = 204;

  private static final int LAYOUT_METRICTAB = 205;

  private static final int LAYOUT_MODALSTUCKBUTTON = 206;

  private static final int LAYOUT_OVERLAYERRORMODAL = 207;

  private static final int LAYOUT_POPUPJRNYTOOLTIP = 208;

  private static final int LAYOUT_POPUPMACHINEPROFILES = 209;

  private static final int LAYOUT_POPUPPLAYERWORKOUT = 210;

  private static final int LAYOUT_POPUPSORTING = 211;

  private static final int LAYOUT_POPUPWORKOUTDETAILMENU = 212;

  private static final int LAYOUT_RATEWORKOUTMODAL = 213;

  private static final int LAYOUT_SPINNER = 214;

  private static final int LAYOUT_SPOTIFYCONNECTIONMODAL = 215;

  private static final int LAYOUT_SUPPORTANDFEEDBACKMODAL = 216;

  private static final int LAYOUT_TABMENU = 217;

  private static final int LAYOUT_TACHMETRICBAR = 218;

  private static final int LAYOUT_TOOLTIPAUTORESISTANCE = 219;

  private static final int LAYOUT_TOOLTIPAUTORESISTANCEINSTRUCTION = 220;

  private static final int LAYOUT_TREADMILLPASSIVEWORKOUTPAUSEDOVERLAY = 221;

  private static final int LAYOUT_TWOBUTTONFORMMODAL = 222;

  private static final int LAYOUT_TWOBUTTONMODAL = 223;

  private static final int LAYOUT_UIUPDATEMODAL = 224;

  /**
   * Id 225 has the most variants in the table: default, sw600dp, sw940dp and sw720dp each map to
   * their own binding class.
   */
  private static final int LAYOUT_UIUPDATEMODALITEM = 225;

  private static final int LAYOUT_USERPROFILEICONROUNDCUSTOMVIEW = 226;

  /**
   * Id 227 starts a run of ids in the fifth block whose bindings take a View array; the
   * single-view path wraps its one view for them.
   */
  private static final int LAYOUT_VIEWBARFILTERBUTTON = 227;

  private static final int LAYOUT_VIEWBLUETOOTHCONNECTIONS = 228;

  private static final int LAYOUT_VIEWCAMERAPREVIEW = 229;

  private static final int LAYOUT_VIEWCHANGESERVICE = 230;

  private static final int LAYOUT_VIEWCOUNTDOWN = 231;

  private static final int LAYOUT_VIEWFILTERABLECONTENT = 232;

  private static final int LAYOUT_VIEWFLOATINGMETRICSBAR = 233;

  private static final int LAYOUT_VIEWINTENSITYRATINGANIMATED = 234;

  private static final int LAYOUT_VIEWJFYNOCONTENT = 235;

  private static final int LAYOUT_VIEWMACHINEBUTTON = 236;

  private static final int LAYOUT_VIEWMETRICSBAR = 237;

  private static final int LAYOUT_VIEWNEWSONGPOPUP = 238;

  private static final int LAYOUT_VIEWPLAYERCONTROLS = 239;

  private static final int LAYOUT_VIEWRESENDCODE = 240;

  private static final int LAYOUT_VIEWTOPNAVBAR = 241;

  private static final int LAYOUT_VIEWUSERPOSITIONINGBAR = 242;

  private static final int LAYOUT_VIEWVAYDEBUGGERMENU = 243;

  private static final int LAYOUT_VIEWVOICEASSISTANT = 244;

  private static final int LAYOUT_VIEWWEIGHTSPAUSEOVERLAY = 245;

  private static final int LAYOUT_VIEWWORKOUTPLAYERRADIO = 246;

  private static final int LAYOUT_VIEWWORKOUTPLAYERSPOTIFY = 247;

  private static final int LAYOUT_VIEWWORKOUTRATING = 248;

  private static final int LAYOUT_VIEWWORKOUTRATINGANIMATED = 249;

  /**
   * Last id of the fifth block, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWWORKOUTSNOCONTENT = 250;

  /**
   * First id of the sixth block: (251 - 1) / 50 = 5, routed to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_WEIGHTPICKER = 251;

  private static final int LAYOUT_WEIGHTSMETRICBAR = 252;

  private static final int LAYOUT_WEIGHTSOVERVIEWEXERCISEBUTTONSLAYOUT = 253;

  private static final int LAYOUT_WEIGHTSVIDEOWORKOUTLOGEXERCISEMODAL = 254;

  /**
   * Highest internal id; the sixth block holds only ids 251 to 255.
   */
  private static final int LAYOUT_WORKOUTNPSRAITINGITEM = 255;

  /**
   * Maps each layout resource id from ResourceIds.layout to its internal id, and the capacity of
   * 255 equals the number of entries the static block adds. SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder relies on that to return null for layouts not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

    static {
        // Key is the layout resource id and value is the internal id, which picks both the helper
        // block and the switch case. Each value must equal the case number that builds that
        // layout's binding, or the lookup reaches the wrong constructor or falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.acivity_about, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_biometric_data_consent, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_console_update, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_create_profile, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_device_connection, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_device_connection_lottie_container, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_empty_nav_host, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_entry, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_fitbit_auth, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_forgot_password, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_home, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_pair_user_four, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_pair_user_two, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_web_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.app_forced_update_modal, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.app_update_modal, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.appbar_menu, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.auto_resistance_tooltip_container, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.biometric_consent_modal, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.bluetooth_headphones_alert, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.byod_tread_instructions_layout, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.card_view_list_item, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.card_view_workout_history_list_item, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.channel_tab_navigation, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.emergency_stop_removed_modal, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.error_bar, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.etw_category, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.exercise_chart_list_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.exercise_info_bar, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.feedfm_player_controls, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.form_code_confirmation, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.form_field, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.form_field_password, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.form_radio_select, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_account_landing, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_adjust_recommendation_dialog, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_apps_and_services, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_base_service_connect, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_change_user_password, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_channel, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_choose_workout, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_code_confirmation, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_console_update_completion, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_console_update_download, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_console_update_install, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_console_update_warning, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_create_profile_one, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_create_profile_two, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_download_vi_files, 49);
        // 50 closes block 0: (50 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_entertainment_info, 50);
        // 51 opens block 1: (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_entertainment_selection, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_etw, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_eula_acceptance, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_filter_dialog, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_form_coach_summary, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_guest_mode_imperial_units, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_headphone_forget, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_health_data_consent, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_info_tooltip, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_internet_lost, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_internet_required, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal_calorie_chart, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal_overview, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal_overview_details, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal_overview_latest_workout, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_journal_past_workouts, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_just_for_you, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_login, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_maintenance_reminder_modal, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_manage_profiles, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_manage_your_goals, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_membership_webview, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_metrics_settings_menu_bluetooth, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_metrics_settings_menu_dialog, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_metrics_settings_menu_list, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_muscle_demo, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_music_player, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_navigation_host, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_no_connection, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_no_connection2, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_positioning_clarification, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_preview, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_privacy_center, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_privacy_center_permissions, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_profile, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_profile_about, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_profile_details, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_programs_tab, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_right_drawer, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_right_drawer_machines, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_right_drawer_metrics, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_right_drawer_volume_list, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_screen_lock_code_dialog, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_screen_lock_dialog, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_send_app_data, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_service_instruction, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_set_fitness_goals, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_set_running_ability, 99);
        // 100 still falls in block 1, as (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_splash, 100);
        // 101 opens block 2, handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_tachometer, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_tachometer_bike, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_targets_explanation, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_text_styles, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_top_tab_navigation, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_troubleshooting, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_update_user_profile, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_user_positioning, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_user_selection, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_video_player, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_onboarding_container, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_onboarding_final, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_onboarding_recommendations, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_onboarding_video, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_onboarding_welcome, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_video_workout, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_checklist, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_container, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_permissions, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_reminder, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_summary, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_summary_exercises, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_weights_workout_summary_overview, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_welcome_no_wifi, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_welcome_screen, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_complete, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_history_details, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_history_list, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_internet_lost, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_nps, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_summary, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_video, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_workout_video_tachometer, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.generic_error_screen, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.generic_modal, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.hal_circles, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.height_picker, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_user_selection_option, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_user_selection_option_add_profile, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.jrny_custom_seekbar, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_code_confirmation_bottom_buttons, 141);
        // Id 142 is also listed in the View-array overload of getDataBinder, so it must stay 142
        // in both switches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_custom_picker, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_debug_tools, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_eula_buttons, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_modality_picker_bar, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_seekbar, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.layout_transparent_overlay, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_headphones, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_available_machine, 149);
        // 150 closes block 2: (150 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_available_profile, 150);
        // 151 opens block 3: (151 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_connection_header, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_entertainment_etw, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_entertainment_music, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_entertainment_phone_filtered, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_entertainment_streaming, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_filter_photo_cell, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_filter_three_chip, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_filter_title, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_filter_two_chip, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_fitness_goal, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_floating_channel_volume, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_floating_master_volume, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_log_exercises, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_metrics_settings_menu, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_difficulty, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_difficulty_item, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_divider, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_effort, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_effort_item, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_entertainment, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_equipment, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_etw, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_features, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_features_tag, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_overview, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_overview_blank, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_plan, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_plan_item, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_plan_tag, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_title, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_preview_details_trainer, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_recommendation_card, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_right_drawer_channel_volume, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_right_drawer_master_volume, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_running_ability, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_settings_table, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_sorting_value, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_description, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_machines_image, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_section, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_section_with_image, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_tip, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_troubleshooting_title, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_workout_card, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_workout_card_category, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_item_workout_history, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_journal_overview_latest_workout, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_profile_menu, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_tab_menu_item, 199);
        // 200 closes block 3: (200 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.list_workout_complete_summary_details, 200);
        // 201 opens block 4: (201 - 1) / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.manage_fitness_goal_item, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.manage_goal_modal, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.manage_profiles_recycler_view_items, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.metric_heart_rate, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.metric_tab, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.modal_stuck_button, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.overlay_error_modal, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.popup_jrny_tooltip, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.popup_machine_profiles, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.popup_player_workout, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.popup_sorting, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.popup_workout_detail_menu, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.rate_workout_modal, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.spinner, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.spotify_connection_modal, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.support_and_feedback_modal, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.tab_menu, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.tach_metric_bar, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.tooltip_auto_resistance, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.tooltip_auto_resistance_instruction, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.treadmill_passive_workout_paused_overlay, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.two_button_form_modal, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.two_button_modal, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.ui_update_modal, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.ui_update_modal_item, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.user_profile_icon_round_custom_view, 226);
        // Id 227 is one of the View-array layouts; the multi-view getDataBinder switch uses this
        // same number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_bar_filter_button, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_bluetooth_connections, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_camera_preview, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_change_service, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_countdown, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_filterable_content, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_floating_metrics_bar, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_intensity_rating_animated, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_jfy_no_content, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_machine_button, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_metrics_bar, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_new_song_popup, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_player_controls, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_resend_code, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_top_nav_bar, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_user_positioning_bar, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_vay_debugger_menu, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_voice_assistant, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_weights_pause_overlay, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_workout_player_radio, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_workout_player_spotify, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_workout_rating, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_workout_rating_animated, 249);
        // 250 closes block 4: (250 - 1) / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.view_workouts_no_content, 250);
        // 251 opens block 5: (251 - 1) / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.weight_picker, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.weights_metric_bar, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.weights_overview_exercise_buttons_layout, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.weights_video_workout_log_exercise_modal, 254);
        // 255 is the last entry, matching the capacity passed to the SparseIntArray and the final
        // case of internalGetViewDataBinding5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.workout_nps_raiting_item, 255);
    }

    /**
     * Maps layout tags to the generated binding classes for each internal layout id,
     * choosing the density- or orientation-specific variant when the tag calls for one.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // getDataBinder only sends ids 1 to 50 here, because (id - 1) / 50 is 0 for them; for
        // example, id 50 gives 49 / 50 = 0. Every case either returns a new binding or throws, so
        // control never falls from one case into the next.
        switch (internalId) {
            // acivity_about exists only in the default folder, so 'layout/acivity_about_0' is the
            // single accepted tag and any other tag value reaches the throw.
            case 1: {
                if ("layout/acivity_about_0".equals(tag)) {
                    return new AcivityAboutBindingImpl(component, view);
                }
                // The message includes the received tag so a mismatch between inflated layout and
                // id can be traced; the tag cannot be null here because getDataBinder rejects null
                // before dispatching.
                throw new IllegalArgumentException("The tag for acivity_about is invalid. Received: " + tag);
            }
            // Two variants: sw600dp is tested before the default folder. The order never changes
            // the result, because the comparison is exact string equality and a tag equals at most
            // one literal.
            case 2: {
                if ("layout-sw600dp/activity_biometric_data_consent_0".equals(tag)) {
                    return new ActivityBiometricDataConsentBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_biometric_data_consent_0".equals(tag)) {
                    return new ActivityBiometricDataConsentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_biometric_data_consent is invalid. Received: " + tag);
            }
            // Only the default-folder tag is valid for id 3; a qualified-folder tag or any
            // non-string tag object throws IllegalArgumentException.
            case 3: {
                if ("layout/activity_console_update_0".equals(tag)) {
                    return new ActivityConsoleUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_console_update is invalid. Received: " + tag);
            }
            // Single variant: anything but 'layout/activity_create_profile_0' throws, naming
            // activity_create_profile in the message.
            case 4: {
                if ("layout/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
            }
            // Default and sw600dp variants, tested in that order. For example, the tag
            // 'layout-sw600dp/activity_device_connection_0' skips the first check and builds the
            // Sw600dp class.
            case 5: {
                if ("layout/activity_device_connection_0".equals(tag)) {
                    return new ActivityDeviceConnectionBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_device_connection_0".equals(tag)) {
                    return new ActivityDeviceConnectionBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_connection is invalid. Received: " + tag);
            }
            // Only the default folder supplies this layout; no width or orientation variant is
            // accepted.
            case 6: {
                if ("layout/activity_device_connection_lottie_container_0".equals(tag)) {
                    return new ActivityDeviceConnectionLottieContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_connection_lottie_container is invalid. Received: " + tag);
            }
            // One accepted tag; String.equals returns false for a tag that is not a String, so
            // such a tag also throws.
            case 7: {
                if ("layout/activity_empty_nav_host_0".equals(tag)) {
                    return new ActivityEmptyNavHostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_empty_nav_host is invalid. Received: " + tag);
            }
            // Id 8 has a single default variant, and a mismatched tag throws rather than returning
            // null.
            case 8: {
                if ("layout/activity_entry_0".equals(tag)) {
                    return new ActivityEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
            }
            // Single default variant; the exception names activity_fitbit_auth together with the
            // tag actually found.
            case 9: {
                if ("layout/activity_fitbit_auth_0".equals(tag)) {
                    return new ActivityFitbitAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fitbit_auth is invalid. Received: " + tag);
            }
            // Only 'layout/activity_forgot_password_0' is accepted for id 10.
            case 10: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            // Default first, then sw600dp; each tag builds its own binding class, so code that
            // needs a specific variant must check the returned type.
            case 11: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            // Single-variant layout; any other tag throws.
            case 12: {
                if ("layout/activity_pair_user_four_0".equals(tag)) {
                    return new ActivityPairUserFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pair_user_four is invalid. Received: " + tag);
            }
            // Two variants, default and sw600dp. A land or sw940dp tag is not recognised and
            // throws.
            case 13: {
                if ("layout/activity_pair_user_two_0".equals(tag)) {
                    return new ActivityPairUserTwoBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_pair_user_two_0".equals(tag)) {
                    return new ActivityPairUserTwoBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pair_user_two is invalid. Received: " + tag);
            }
            // Only the default-folder tag is valid for activity_web_view.
            case 14: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            // Default and sw600dp variants; the tag decides between
            // AppForcedUpdateModalBindingImpl and its Sw600dp counterpart.
            case 15: {
                if ("layout/app_forced_update_modal_0".equals(tag)) {
                    return new AppForcedUpdateModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/app_forced_update_modal_0".equals(tag)) {
                    return new AppForcedUpdateModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_forced_update_modal is invalid. Received: " + tag);
            }
            // Same two-folder pattern as id 15: the default tag is tested first, then sw600dp.
            case 16: {
                if ("layout/app_update_modal_0".equals(tag)) {
                    return new AppUpdateModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/app_update_modal_0".equals(tag)) {
                    return new AppUpdateModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_update_modal is invalid. Received: " + tag);
            }
            // appbar_menu has one variant, so one tag is accepted.
            case 17: {
                if ("layout/appbar_menu_0".equals(tag)) {
                    return new AppbarMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appbar_menu is invalid. Received: " + tag);
            }
            // Single default variant for id 18; a mismatch throws.
            case 18: {
                if ("layout/auto_resistance_tooltip_container_0".equals(tag)) {
                    return new AutoResistanceTooltipContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for auto_resistance_tooltip_container is invalid. Received: " + tag);
            }
            // Default then sw600dp. For example, 'layout/biometric_consent_modal_0' builds
            // BiometricConsentModalBindingImpl.
            case 19: {
                if ("layout/biometric_consent_modal_0".equals(tag)) {
                    return new BiometricConsentModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/biometric_consent_modal_0".equals(tag)) {
                    return new BiometricConsentModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for biometric_consent_modal is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for bluetooth_headphones_alert.
            case 20: {
                if ("layout/bluetooth_headphones_alert_0".equals(tag)) {
                    return new BluetoothHeadphonesAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bluetooth_headphones_alert is invalid. Received: " + tag);
            }
            // The second variant here comes from an orientation folder, layout-land, not a width
            // folder. The default tag is tested first.
            case 21: {
                if ("layout/byod_tread_instructions_layout_0".equals(tag)) {
                    return new ByodTreadInstructionsLayoutBindingImpl(component, view);
                }
                if ("layout-land/byod_tread_instructions_layout_0".equals(tag)) {
                    return new ByodTreadInstructionsLayoutBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for byod_tread_instructions_layout is invalid. Received: " + tag);
            }
            // Single default variant for card_view_list_item.
            case 22: {
                if ("layout/card_view_list_item_0".equals(tag)) {
                    return new CardViewListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_view_list_item is invalid. Received: " + tag);
            }
            // Three variants in the order sw600dp, sw940dp, default. Because matching is exact, a
            // sw940dp tag still builds the Sw940dp class even though the sw600dp test comes first.
            case 23: {
                if ("layout-sw600dp/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingSw600dpImpl(component, view);
                }
                if ("layout-sw940dp/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingSw940dpImpl(component, view);
                }
                if ("layout/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_view_workout_history_list_item is invalid. Received: " + tag);
            }
            // Default and sw600dp variants of channel_tab_navigation.
            case 24: {
                if ("layout/channel_tab_navigation_0".equals(tag)) {
                    return new ChannelTabNavigationBindingImpl(component, view);
                }
                if ("layout-sw600dp/channel_tab_navigation_0".equals(tag)) {
                    return new ChannelTabNavigationBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for channel_tab_navigation is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for id 25.
            case 25: {
                if ("layout/emergency_stop_removed_modal_0".equals(tag)) {
                    return new EmergencyStopRemovedModalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emergency_stop_removed_modal is invalid. Received: " + tag);
            }
            // error_bar has one variant; any other tag throws.
            case 26: {
                if ("layout/error_bar_0".equals(tag)) {
                    return new ErrorBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for error_bar is invalid. Received: " + tag);
            }
            // Single default variant; the message names etw_category and the received tag.
            case 27: {
                if ("layout/etw_category_0".equals(tag)) {
                    return new EtwCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for etw_category is invalid. Received: " + tag);
            }
            // Default first, then sw600dp, each mapped to its own binding class.
            case 28: {
                if ("layout/exercise_chart_list_item_0".equals(tag)) {
                    return new ExerciseChartListItemBindingImpl(component, view);
                }
                if ("layout-sw600dp/exercise_chart_list_item_0".equals(tag)) {
                    return new ExerciseChartListItemBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exercise_chart_list_item is invalid. Received: " + tag);
            }
            // One accepted tag for exercise_info_bar.
            case 29: {
                if ("layout/exercise_info_bar_0".equals(tag)) {
                    return new ExerciseInfoBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exercise_info_bar is invalid. Received: " + tag);
            }
            // Default and sw600dp variants of feedfm_player_controls.
            case 30: {
                if ("layout/feedfm_player_controls_0".equals(tag)) {
                    return new FeedfmPlayerControlsBindingImpl(component, view);
                }
                if ("layout-sw600dp/feedfm_player_controls_0".equals(tag)) {
                    return new FeedfmPlayerControlsBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feedfm_player_controls is invalid. Received: " + tag);
            }
            // Single default variant for form_code_confirmation.
            case 31: {
                if ("layout/form_code_confirmation_0".equals(tag)) {
                    return new FormCodeConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_code_confirmation is invalid. Received: " + tag);
            }
            // Only 'layout/form_field_0' is valid for id 32.
            case 32: {
                if ("layout/form_field_0".equals(tag)) {
                    return new FormFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_field is invalid. Received: " + tag);
            }
            // Single default variant; form_field_password is a distinct layout with its own id,
            // not a variant of id 32.
            case 33: {
                if ("layout/form_field_password_0".equals(tag)) {
                    return new FormFieldPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_field_password is invalid. Received: " + tag);
            }
            // One accepted tag for form_radio_select.
            case 34: {
                if ("layout/form_radio_select_0".equals(tag)) {
                    return new FormRadioSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_radio_select is invalid. Received: " + tag);
            }
            // sw600dp is tested before the default folder; both build a binding for
            // fragment_account_landing.
            case 35: {
                if ("layout-sw600dp/fragment_account_landing_0".equals(tag)) {
                    return new FragmentAccountLandingBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_account_landing_0".equals(tag)) {
                    return new FragmentAccountLandingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_landing is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_adjust_recommendation_dialog.
            case 36: {
                if ("layout/fragment_adjust_recommendation_dialog_0".equals(tag)) {
                    return new FragmentAdjustRecommendationDialogBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_adjust_recommendation_dialog_0".equals(tag)) {
                    return new FragmentAdjustRecommendationDialogBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adjust_recommendation_dialog is invalid. Received: " + tag);
            }
            // Single default variant for id 37.
            case 37: {
                if ("layout/fragment_apps_and_services_0".equals(tag)) {
                    return new FragmentAppsAndServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_apps_and_services is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for fragment_base_service_connect.
            case 38: {
                if ("layout/fragment_base_service_connect_0".equals(tag)) {
                    return new FragmentBaseServiceConnectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_service_connect is invalid. Received: " + tag);
            }
            // Single variant; any other tag throws.
            case 39: {
                if ("layout/fragment_change_user_password_0".equals(tag)) {
                    return new FragmentChangeUserPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_user_password is invalid. Received: " + tag);
            }
            // Default and sw600dp variants of fragment_channel.
            case 40: {
                if ("layout/fragment_channel_0".equals(tag)) {
                    return new FragmentChannelBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_channel_0".equals(tag)) {
                    return new FragmentChannelBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_choose_workout.
            case 41: {
                if ("layout/fragment_choose_workout_0".equals(tag)) {
                    return new FragmentChooseWorkoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_workout is invalid. Received: " + tag);
            }
            // sw600dp first, then default; for example, 'layout/fragment_code_confirmation_0'
            // passes the first test by and matches the second.
            case 42: {
                if ("layout-sw600dp/fragment_code_confirmation_0".equals(tag)) {
                    return new FragmentCodeConfirmationBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_code_confirmation_0".equals(tag)) {
                    return new FragmentCodeConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_code_confirmation is invalid. Received: " + tag);
            }
            // Single default variant for id 43.
            case 43: {
                if ("layout/fragment_console_update_completion_0".equals(tag)) {
                    return new FragmentConsoleUpdateCompletionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_completion is invalid. Received: " + tag);
            }
            // Only the default tag is valid for fragment_console_update_download.
            case 44: {
                if ("layout/fragment_console_update_download_0".equals(tag)) {
                    return new FragmentConsoleUpdateDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_download is invalid. Received: " + tag);
            }
            // Single default variant for fragment_console_update_install.
            case 45: {
                if ("layout/fragment_console_update_install_0".equals(tag)) {
                    return new FragmentConsoleUpdateInstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_install is invalid. Received: " + tag);
            }
            // sw600dp then default for fragment_console_update_warning; these are the only two
            // tags accepted.
            case 46: {
                if ("layout-sw600dp/fragment_console_update_warning_0".equals(tag)) {
                    return new FragmentConsoleUpdateWarningBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_console_update_warning_0".equals(tag)) {
                    return new FragmentConsoleUpdateWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_warning is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_create_profile_one.
            case 47: {
                if ("layout/fragment_create_profile_one_0".equals(tag)) {
                    return new FragmentCreateProfileOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_profile_one is invalid. Received: " + tag);
            }
            // Single default variant for fragment_create_profile_two.
            case 48: {
                if ("layout/fragment_create_profile_two_0".equals(tag)) {
                    return new FragmentCreateProfileTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_profile_two is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for id 49.
            case 49: {
                if ("layout/fragment_download_vi_files_0".equals(tag)) {
                    return new FragmentDownloadViFilesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_download_vi_files is invalid. Received: " + tag);
            }
            // Last case of block 0: sw600dp then default.
            case 50: {
                if ("layout-sw600dp/fragment_entertainment_info_0".equals(tag)) {
                    return new FragmentEntertainmentInfoBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_entertainment_info_0".equals(tag)) {
                    return new FragmentEntertainmentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entertainment_info is invalid. Received: " + tag);
            }
            // Ids outside 1 to 50 are never routed here by getDataBinder, so this null is reached
            // only by a direct call with another id.
            default:
                return null;
        }
    }

    /**
     * Handles internal ids 51 to 100, the second block of fifty; for example, id 51 gives (51 - 1)
     * / 50 = 1. As in block 0, the tag must match exactly, and the binding class for that folder
     * is built or an IllegalArgumentException is thrown.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // sw600dp before default; each tag yields a different binding class for
            // fragment_entertainment_selection.
            case 51: {
                if ("layout-sw600dp/fragment_entertainment_selection_0".equals(tag)) {
                    return new FragmentEntertainmentSelectionBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_entertainment_selection_0".equals(tag)) {
                    return new FragmentEntertainmentSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entertainment_selection is invalid. Received: " + tag);
            }
            // Single default variant for fragment_etw.
            case 52: {
                if ("layout/fragment_etw_0".equals(tag)) {
                    return new FragmentEtwBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_etw is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for id 53.
            case 53: {
                if ("layout/fragment_eula_acceptance_0".equals(tag)) {
                    return new FragmentEulaAcceptanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eula_acceptance is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_filter_dialog.
            case 54: {
                if ("layout/fragment_filter_dialog_0".equals(tag)) {
                    return new FragmentFilterDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
            }
            // Single default variant; the message names fragment_form_coach_summary.
            case 55: {
                if ("layout/fragment_form_coach_summary_0".equals(tag)) {
                    return new FragmentFormCoachSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_form_coach_summary is invalid. Received: " + tag);
            }
            // Only 'layout/fragment_guest_mode_imperial_units_0' is valid here.
            case 56: {
                if ("layout/fragment_guest_mode_imperial_units_0".equals(tag)) {
                    return new FragmentGuestModeImperialUnitsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guest_mode_imperial_units is invalid. Received: " + tag);
            }
            // Single default variant for fragment_headphone_forget.
            case 57: {
                if ("layout/fragment_headphone_forget_0".equals(tag)) {
                    return new FragmentHeadphoneForgetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_headphone_forget is invalid. Received: " + tag);
            }
            // One accepted tag for id 58.
            case 58: {
                if ("layout/fragment_health_data_consent_0".equals(tag)) {
                    return new FragmentHealthDataConsentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_health_data_consent is invalid. Received: " + tag);
            }
            // Single default variant for fragment_info_tooltip.
            case 59: {
                if ("layout/fragment_info_tooltip_0".equals(tag)) {
                    return new FragmentInfoTooltipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_info_tooltip is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for fragment_internet_lost;
            // fragment_workout_internet_lost is a separate layout with its own id.
            case 60: {
                if ("layout/fragment_internet_lost_0".equals(tag)) {
                    return new FragmentInternetLostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_lost is invalid. Received: " + tag);
            }
            // Single default variant for fragment_internet_required.
            case 61: {
                if ("layout/fragment_internet_required_0".equals(tag)) {
                    return new FragmentInternetRequiredBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_required is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_journal.
            case 62: {
                if ("layout/fragment_journal_0".equals(tag)) {
                    return new FragmentJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
            }
            // Single default variant for fragment_journal_calorie_chart.
            case 63: {
                if ("layout/fragment_journal_calorie_chart_0".equals(tag)) {
                    return new FragmentJournalCalorieChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_calorie_chart is invalid. Received: " + tag);
            }
            // sw600dp then default for fragment_journal_overview.
            case 64: {
                if ("layout-sw600dp/fragment_journal_overview_0".equals(tag)) {
                    return new FragmentJournalOverviewBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_overview_0".equals(tag)) {
                    return new FragmentJournalOverviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview is invalid. Received: " + tag);
            }
            // sw600dp then default, the same pattern as id 64.
            case 65: {
                if ("layout-sw600dp/fragment_journal_overview_details_0".equals(tag)) {
                    return new FragmentJournalOverviewDetailsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_overview_details_0".equals(tag)) {
                    return new FragmentJournalOverviewDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview_details is invalid. Received: " + tag);
            }
            // Default first, then sw600dp, the reverse of the two ids before it; the result is the
            // same either way.
            case 66: {
                if ("layout/fragment_journal_overview_latest_workout_0".equals(tag)) {
                    return new FragmentJournalOverviewLatestWorkoutBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_journal_overview_latest_workout_0".equals(tag)) {
                    return new FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview_latest_workout is invalid. Received: " + tag);
            }
            // sw600dp then default for fragment_journal_past_workouts.
            case 67: {
                if ("layout-sw600dp/fragment_journal_past_workouts_0".equals(tag)) {
                    return new FragmentJournalPastWorkoutsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_past_workouts_0".equals(tag)) {
                    return new FragmentJournalPastWorkoutsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_past_workouts is invalid. Received: " + tag);
            }
            // The only alternative folder here is sw940dp, so a sw600dp tag for
            // fragment_just_for_you throws.
            case 68: {
                if ("layout-sw940dp/fragment_just_for_you_0".equals(tag)) {
                    return new FragmentJustForYouBindingSw940dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_just_for_you_0".equals(tag)) {
                    return new FragmentJustForYouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_just_for_you is invalid. Received: " + tag);
            }
            // Single default variant for fragment_login.
            case 69: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_maintenance_reminder_modal.
            case 70: {
                if ("layout/fragment_maintenance_reminder_modal_0".equals(tag)) {
                    return new FragmentMaintenanceReminderModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_maintenance_reminder_modal is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_manage_profiles.
            case 71: {
                if ("layout/fragment_manage_profiles_0".equals(tag)) {
                    return new FragmentManageProfilesBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_manage_profiles_0".equals(tag)) {
                    return new FragmentManageProfilesBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_profiles is invalid. Received: " + tag);
            }
            // Single default variant for id 72.
            case 72: {
                if ("layout/fragment_manage_your_goals_0".equals(tag)) {
                    return new FragmentManageYourGoalsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_your_goals is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for fragment_membership_webview.
            case 73: {
                if ("layout/fragment_membership_webview_0".equals(tag)) {
                    return new FragmentMembershipWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_membership_webview is invalid. Received: " + tag);
            }
            // Single default variant for fragment_metrics_settings_menu_bluetooth.
            case 74: {
                if ("layout/fragment_metrics_settings_menu_bluetooth_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuBluetoothBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_bluetooth is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_metrics_settings_menu_dialog.
            case 75: {
                if ("layout/fragment_metrics_settings_menu_dialog_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_dialog is invalid. Received: " + tag);
            }
            // Single default variant for fragment_metrics_settings_menu_list.
            case 76: {
                if ("layout/fragment_metrics_settings_menu_list_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_list is invalid. Received: " + tag);
            }
            // Only the default tag is valid for fragment_muscle_demo.
            case 77: {
                if ("layout/fragment_muscle_demo_0".equals(tag)) {
                    return new FragmentMuscleDemoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_muscle_demo is invalid. Received: " + tag);
            }
            // Single default variant for fragment_music_player.
            case 78: {
                if ("layout/fragment_music_player_0".equals(tag)) {
                    return new FragmentMusicPlayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_navigation_host.
            case 79: {
                if ("layout/fragment_navigation_host_0".equals(tag)) {
                    return new FragmentNavigationHostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_navigation_host is invalid. Received: " + tag);
            }
            // Single default variant for id 80.
            case 80: {
                if ("layout/fragment_no_connection_0".equals(tag)) {
                    return new FragmentNoConnectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
            }
            // Only 'layout/fragment_no_connection2_0' is accepted, so the tag of id 80 does not
            // match here.
            case 81: {
                if ("layout/fragment_no_connection2_0".equals(tag)) {
                    return new FragmentNoConnection2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_connection2 is invalid. Received: " + tag);
            }
            // Single default variant for fragment_positioning_clarification.
            case 82: {
                if ("layout/fragment_positioning_clarification_0".equals(tag)) {
                    return new FragmentPositioningClarificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_positioning_clarification is invalid. Received: " + tag);
            }
            // sw600dp then default for fragment_preview.
            case 83: {
                if ("layout-sw600dp/fragment_preview_0".equals(tag)) {
                    return new FragmentPreviewBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_preview_0".equals(tag)) {
                    return new FragmentPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_privacy_center.
            case 84: {
                if ("layout/fragment_privacy_center_0".equals(tag)) {
                    return new FragmentPrivacyCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_center is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_privacy_center_permissions.
            case 85: {
                if ("layout/fragment_privacy_center_permissions_0".equals(tag)) {
                    return new FragmentPrivacyCenterPermissionsBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_privacy_center_permissions_0".equals(tag)) {
                    return new FragmentPrivacyCenterPermissionsBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_center_permissions is invalid. Received: " + tag);
            }
            // Single default variant for fragment_profile.
            case 86: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_profile_about.
            case 87: {
                if ("layout/fragment_profile_about_0".equals(tag)) {
                    return new FragmentProfileAboutBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_profile_about_0".equals(tag)) {
                    return new FragmentProfileAboutBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_about is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for fragment_profile_details.
            case 88: {
                if ("layout/fragment_profile_details_0".equals(tag)) {
                    return new FragmentProfileDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_programs_tab.
            case 89: {
                if ("layout/fragment_programs_tab_0".equals(tag)) {
                    return new FragmentProgramsTabBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_programs_tab_0".equals(tag)) {
                    return new FragmentProgramsTabBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_programs_tab is invalid. Received: " + tag);
            }
            // Single default variant for fragment_right_drawer.
            case 90: {
                if ("layout/fragment_right_drawer_0".equals(tag)) {
                    return new FragmentRightDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_right_drawer_machines.
            case 91: {
                if ("layout/fragment_right_drawer_machines_0".equals(tag)) {
                    return new FragmentRightDrawerMachinesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_machines is invalid. Received: " + tag);
            }
            // Single default variant for fragment_right_drawer_metrics.
            case 92: {
                if ("layout/fragment_right_drawer_metrics_0".equals(tag)) {
                    return new FragmentRightDrawerMetricsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_metrics is invalid. Received: " + tag);
            }
            // Only the default tag is valid for fragment_right_drawer_volume_list.
            case 93: {
                if ("layout/fragment_right_drawer_volume_list_0".equals(tag)) {
                    return new FragmentRightDrawerVolumeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_volume_list is invalid. Received: " + tag);
            }
            // Single default variant for fragment_screen_lock_code_dialog.
            case 94: {
                if ("layout/fragment_screen_lock_code_dialog_0".equals(tag)) {
                    return new FragmentScreenLockCodeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_lock_code_dialog is invalid. Received: " + tag);
            }
            // One accepted tag for fragment_screen_lock_dialog.
            case 95: {
                if ("layout/fragment_screen_lock_dialog_0".equals(tag)) {
                    return new FragmentScreenLockDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_lock_dialog is invalid. Received: " + tag);
            }
            // Single default variant for fragment_send_app_data.
            case 96: {
                if ("layout/fragment_send_app_data_0".equals(tag)) {
                    return new FragmentSendAppDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_app_data is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for fragment_service_instruction.
            case 97: {
                if ("layout/fragment_service_instruction_0".equals(tag)) {
                    return new FragmentServiceInstructionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_instruction is invalid. Received: " + tag);
            }
            // sw600dp then default for fragment_set_fitness_goals.
            case 98: {
                if ("layout-sw600dp/fragment_set_fitness_goals_0".equals(tag)) {
                    return new FragmentSetFitnessGoalsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_set_fitness_goals_0".equals(tag)) {
                    return new FragmentSetFitnessGoalsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_fitness_goals is invalid. Received: " + tag);
            }
            // Default then sw600dp for fragment_set_running_ability.
            case 99: {
                if ("layout/fragment_set_running_ability_0".equals(tag)) {
                    return new FragmentSetRunningAbilityBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_set_running_ability_0".equals(tag)) {
                    return new FragmentSetRunningAbilityBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_running_ability is invalid. Received: " + tag);
            }
            // Last case of block 1; it has a single default variant.
            case 100: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 51 to 100, which getDataBinder never passes to this
        // method.
        return null;
    }

  // Handles internal layout ids 101-150; the tag picks the matching layout qualifier variant.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 101 to 150 arrive here because (id - 1) / 50 = 2. For example, id 150 gives 149 / 50 =
    // 2.
    switch(internalId) {
      // Default then sw600dp. For example, the tag 'layout-sw600dp/fragment_tachometer_0' builds
      // FragmentTachometerBindingSw600dpImpl.
      case  101: {
        if ("layout/fragment_tachometer_0".equals(tag)) {
          return new FragmentTachometerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_tachometer_0".equals(tag)) {
          return new FragmentTachometerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tachometer is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_tachometer_bike, a layout separate from id 101.
      case  102: {
        if ("layout/fragment_tachometer_bike_0".equals(tag)) {
          return new FragmentTachometerBikeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_tachometer_bike_0".equals(tag)) {
          return new FragmentTachometerBikeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tachometer_bike is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_targets_explanation.
      case  103: {
        if ("layout/fragment_targets_explanation_0".equals(tag)) {
          return new FragmentTargetsExplanationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_targets_explanation_0".equals(tag)) {
          return new FragmentTargetsExplanationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_targets_explanation is invalid. Received: " + tag);
      }
      // Single default variant for fragment_text_styles.
      case  104: {
        if ("layout/fragment_text_styles_0".equals(tag)) {
          return new FragmentTextStylesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_styles is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_top_tab_navigation.
      case  105: {
        if ("layout/fragment_top_tab_navigation_0".equals(tag)) {
          return new FragmentTopTabNavigationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_top_tab_navigation_0".equals(tag)) {
          return new FragmentTopTabNavigationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_tab_navigation is invalid. Received: " + tag);
      }
      // One accepted tag for fragment_troubleshooting.
      case  106: {
        if ("layout/fragment_troubleshooting_0".equals(tag)) {
          return new FragmentTroubleshootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_troubleshooting is invalid. Received: " + tag);
      }
      // Single default variant for fragment_update_user_profile.
      case  107: {
        if ("layout/fragment_update_user_profile_0".equals(tag)) {
          return new FragmentUpdateUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_user_profile is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for fragment_user_positioning.
      case  108: {
        if ("layout/fragment_user_positioning_0".equals(tag)) {
          return new FragmentUserPositioningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_positioning is invalid. Received: " + tag);
      }
      // Single default variant for fragment_user_selection.
      case  109: {
        if ("layout/fragment_user_selection_0".equals(tag)) {
          return new FragmentUserSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_selection is invalid. Received: " + tag);
      }
      // Three variants, tested as sw600dp, land, default. Width and orientation folders have
      // separate binding classes, and the tag recorded at inflation decides which one is built.
      case  110: {
        if ("layout-sw600dp/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingSw600dpImpl(component, view);
        }
        if ("layout-land/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingLandImpl(component, view);
        }
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      // One accepted tag for fragment_weights_onboarding_container.
      case  111: {
        if ("layout/fragment_weights_onboarding_container_0".equals(tag)) {
          return new FragmentWeightsOnboardingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_container is invalid. Received: " + tag);
      }
      // Single default variant for fragment_weights_onboarding_final.
      case  112: {
        if ("layout/fragment_weights_onboarding_final_0".equals(tag)) {
          return new FragmentWeightsOnboardingFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_final is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_weights_onboarding_recommendations.
      case  113: {
        if ("layout/fragment_weights_onboarding_recommendations_0".equals(tag)) {
          return new FragmentWeightsOnboardingRecommendationsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_onboarding_recommendations_0".equals(tag)) {
          return new FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_recommendations is invalid. Received: " + tag);
      }
      // Only the default tag is valid for fragment_weights_onboarding_video.
      case  114: {
        if ("layout/fragment_weights_onboarding_video_0".equals(tag)) {
          return new FragmentWeightsOnboardingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_video is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_weights_onboarding_welcome.
      case  115: {
        if ("layout/fragment_weights_onboarding_welcome_0".equals(tag)) {
          return new FragmentWeightsOnboardingWelcomeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_onboarding_welcome_0".equals(tag)) {
          return new FragmentWeightsOnboardingWelcomeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_welcome is invalid. Received: " + tag);
      }
      // sw600dp then default for fragment_weights_video_workout.
      case  116: {
        if ("layout-sw600dp/fragment_weights_video_workout_0".equals(tag)) {
          return new FragmentWeightsVideoWorkoutBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_video_workout_0".equals(tag)) {
          return new FragmentWeightsVideoWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_video_workout is invalid. Received: " + tag);
      }
      // sw600dp then default for fragment_weights_workout_checklist.
      case  117: {
        if ("layout-sw600dp/fragment_weights_workout_checklist_0".equals(tag)) {
          return new FragmentWeightsWorkoutChecklistBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_checklist_0".equals(tag)) {
          return new FragmentWeightsWorkoutChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_checklist is invalid. Received: " + tag);
      }
      // Single default variant for fragment_weights_workout_container.
      case  118: {
        if ("layout/fragment_weights_workout_container_0".equals(tag)) {
          return new FragmentWeightsWorkoutContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_container is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_weights_workout_permissions.
      case  119: {
        if ("layout/fragment_weights_workout_permissions_0".equals(tag)) {
          return new FragmentWeightsWorkoutPermissionsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_workout_permissions_0".equals(tag)) {
          return new FragmentWeightsWorkoutPermissionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_permissions is invalid. Received: " + tag);
      }
      // One accepted tag for fragment_weights_workout_reminder.
      case  120: {
        if ("layout/fragment_weights_workout_reminder_0".equals(tag)) {
          return new FragmentWeightsWorkoutReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_reminder is invalid. Received: " + tag);
      }
      // sw600dp then default for fragment_weights_workout_summary.
      case  121: {
        if ("layout-sw600dp/fragment_weights_workout_summary_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_summary_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary is invalid. Received: " + tag);
      }
      // Default then sw600dp for fragment_weights_workout_summary_exercises.
      case  122: {
        if ("layout/fragment_weights_workout_summary_exercises_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryExercisesBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_workout_summary_exercises_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary_exercises is invalid. Received: " + tag);
      }
      // sw600dp then default for fragment_weights_workout_summary_overview.
      case  123: {
        if ("layout-sw600dp/fragment_weights_workout_summary_overview_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryOverviewBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_summary_overview_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary_overview is invalid. Received: " + tag);
      }
      // Single default variant for fragment_welcome_no_wifi.
      case  124: {
        if ("layout/fragment_welcome_no_wifi_0".equals(tag)) {
          return new FragmentWelcomeNoWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_no_wifi is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for fragment_welcome_screen.
      case  125: {
        if ("layout/fragment_welcome_screen_0".equals(tag)) {
          return new FragmentWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_screen is invalid. Received: " + tag);
      }
      // Single default variant for fragment_workout_complete.
      case  126: {
        if ("layout/fragment_workout_complete_0".equals(tag)) {
          return new FragmentWorkoutCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_complete is invalid. Received: " + tag);
      }
      // Three width variants, sw600dp, sw940dp and default; there is no land folder, so a land tag
      // throws.
      case  127: {
        if ("layout-sw600dp/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingSw600dpImpl(component, view);
        }
        if ("layout-sw940dp/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingSw940dpImpl(component, view);
        }
        if ("layout/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_history_details is invalid. Received: " + tag);
      }
      // One accepted tag for fragment_workout_history_list.
      case  128: {
        if ("layout/fragment_workout_history_list_0".equals(tag)) {
          return new FragmentWorkoutHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_history_list is invalid. Received: " + tag);
      }
      // Single default variant for fragment_workout_internet_lost.
      case  129: {
        if ("layout/fragment_workout_internet_lost_0".equals(tag)) {
          return new FragmentWorkoutInternetLostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_internet_lost is invalid. Received: " + tag);
      }
      // sw600dp then default for fragment_workout_nps.
      case  130: {
        if ("layout-sw600dp/fragment_workout_nps_0".equals(tag)) {
          return new FragmentWorkoutNpsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_nps_0".equals(tag)) {
          return new FragmentWorkoutNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_nps is invalid. Received: " + tag);
      }
      // Three variants tested widest first: sw940dp, sw600dp, default. For example,
      // 'layout-sw600dp/fragment_workout_summary_0' fails the first test and builds
      // FragmentWorkoutSummaryBindingSw600dpImpl.
      case  131: {
        if ("layout-sw940dp/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingSw940dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_summary is invalid. Received: " + tag);
      }
      // Three variants in the order sw600dp, default, land; a land tag is compared last but still
      // builds FragmentWorkoutVideoBindingLandImpl.
      case  132: {
        if ("layout-sw600dp/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingImpl(component, view);
        }
        if ("layout-land/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_video is invalid. Received: " + tag);
      }
      // Same three folders as id 132, tested as land, default, sw600dp.
      case  133: {
        if ("layout-land/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingLandImpl(component, view);
        }
        if ("layout/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_video_tachometer is invalid. Received: " + tag);
      }
      // Single default variant for generic_error_screen.
      case  134: {
        if ("layout/generic_error_screen_0".equals(tag)) {
          return new GenericErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_screen is invalid. Received: " + tag);
      }
      // sw600dp then default for generic_modal.
      case  135: {
        if ("layout-sw600dp/generic_modal_0".equals(tag)) {
          return new GenericModalBindingSw600dpImpl(component, view);
        }
        if ("layout/generic_modal_0".equals(tag)) {
          return new GenericModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_modal is invalid. Received: " + tag);
      }
      // One accepted tag for hal_circles.
      case  136: {
        if ("layout/hal_circles_0".equals(tag)) {
          return new HalCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hal_circles is invalid. Received: " + tag);
      }
      // Single default variant for height_picker.
      case  137: {
        if ("layout/height_picker_0".equals(tag)) {
          return new HeightPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for height_picker is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for item_user_selection_option.
      case  138: {
        if ("layout/item_user_selection_option_0".equals(tag)) {
          return new ItemUserSelectionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selection_option is invalid. Received: " + tag);
      }
      // Single default variant for item_user_selection_option_add_profile, a layout separate from
      // id 138.
      case  139: {
        if ("layout/item_user_selection_option_add_profile_0".equals(tag)) {
          return new ItemUserSelectionOptionAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selection_option_add_profile is invalid. Received: " + tag);
      }
      // One accepted tag for jrny_custom_seekbar.
      case  140: {
        if ("layout/jrny_custom_seekbar_0".equals(tag)) {
          return new JrnyCustomSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jrny_custom_seekbar is invalid. Received: " + tag);
      }
      // Single default variant for layout_code_confirmation_bottom_buttons.
      case  141: {
        if ("layout/layout_code_confirmation_bottom_buttons_0".equals(tag)) {
          return new LayoutCodeConfirmationBottomButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_code_confirmation_bottom_buttons is invalid. Received: " + tag);
      }
      // This binding's constructor takes a View array, so the single root view is wrapped in a
      // one-element array; the View-array overload of getDataBinder passes every root instead.
      case  142: {
        if ("layout/layout_custom_picker_0".equals(tag)) {
          return new LayoutCustomPickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_custom_picker is invalid. Received: " + tag);
      }
      // Only the default tag is valid for layout_debug_tools.
      case  143: {
        if ("layout/layout_debug_tools_0".equals(tag)) {
          return new LayoutDebugToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debug_tools is invalid. Received: " + tag);
      }
      // Single default variant for layout_eula_buttons.
      case  144: {
        if ("layout/layout_eula_buttons_0".equals(tag)) {
          return new LayoutEulaButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_eula_buttons is invalid. Received: " + tag);
      }
      // The only alternative folder is sw720dp, so a sw600dp tag for layout_modality_picker_bar
      // throws.
      case  145: {
        if ("layout-sw720dp/layout_modality_picker_bar_0".equals(tag)) {
          return new LayoutModalityPickerBarBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_modality_picker_bar_0".equals(tag)) {
          return new LayoutModalityPickerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modality_picker_bar is invalid. Received: " + tag);
      }
      // One accepted tag for layout_seekbar.
      case  146: {
        if ("layout/layout_seekbar_0".equals(tag)) {
          return new LayoutSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seekbar is invalid. Received: " + tag);
      }
      // Single default variant for layout_transparent_overlay.
      case  147: {
        if ("layout/layout_transparent_overlay_0".equals(tag)) {
          return new LayoutTransparentOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transparent_overlay is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_headphones.
      case  148: {
        if ("layout/list_headphones_0".equals(tag)) {
          return new ListHeadphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_headphones is invalid. Received: " + tag);
      }
      // Single default variant for list_item_available_machine.
      case  149: {
        if ("layout/list_item_available_machine_0".equals(tag)) {
          return new ListItemAvailableMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_machine is invalid. Received: " + tag);
      }
      // Last case of block 2; it has a single default variant.
      case  150: {
        if ("layout/list_item_available_profile_0".equals(tag)) {
          return new ListItemAvailableProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Ids 151 to 200 reach this switch through block index 3; for example, id 175 gives 174 / 50 =
    // 3.
    switch(internalId) {
      // Single default variant for list_item_connection_header.
      case  151: {
        if ("layout/list_item_connection_header_0".equals(tag)) {
          return new ListItemConnectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_connection_header is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_entertainment_etw.
      case  152: {
        if ("layout/list_item_entertainment_etw_0".equals(tag)) {
          return new ListItemEntertainmentEtwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_etw is invalid. Received: " + tag);
      }
      // Single default variant for list_item_entertainment_music.
      case  153: {
        if ("layout/list_item_entertainment_music_0".equals(tag)) {
          return new ListItemEntertainmentMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_music is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_item_entertainment_phone_filtered.
      case  154: {
        if ("layout/list_item_entertainment_phone_filtered_0".equals(tag)) {
          return new ListItemEntertainmentPhoneFilteredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_phone_filtered is invalid. Received: " + tag);
      }
      // Single default variant for list_item_entertainment_streaming.
      case  155: {
        if ("layout/list_item_entertainment_streaming_0".equals(tag)) {
          return new ListItemEntertainmentStreamingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_streaming is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_filter_photo_cell.
      case  156: {
        if ("layout/list_item_filter_photo_cell_0".equals(tag)) {
          return new ListItemFilterPhotoCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_photo_cell is invalid. Received: " + tag);
      }
      // Single default variant for list_item_filter_three_chip.
      case  157: {
        if ("layout/list_item_filter_three_chip_0".equals(tag)) {
          return new ListItemFilterThreeChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_three_chip is invalid. Received: " + tag);
      }
      // Only the default tag is valid for list_item_filter_title.
      case  158: {
        if ("layout/list_item_filter_title_0".equals(tag)) {
          return new ListItemFilterTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_title is invalid. Received: " + tag);
      }
      // Single default variant for list_item_filter_two_chip, a layout separate from id 157.
      case  159: {
        if ("layout/list_item_filter_two_chip_0".equals(tag)) {
          return new ListItemFilterTwoChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_two_chip is invalid. Received: " + tag);
      }
      // Default then sw600dp for list_item_fitness_goal.
      case  160: {
        if ("layout/list_item_fitness_goal_0".equals(tag)) {
          return new ListItemFitnessGoalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/list_item_fitness_goal_0".equals(tag)) {
          return new ListItemFitnessGoalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fitness_goal is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_floating_channel_volume.
      case  161: {
        if ("layout/list_item_floating_channel_volume_0".equals(tag)) {
          return new ListItemFloatingChannelVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floating_channel_volume is invalid. Received: " + tag);
      }
      // Single default variant for list_item_floating_master_volume.
      case  162: {
        if ("layout/list_item_floating_master_volume_0".equals(tag)) {
          return new ListItemFloatingMasterVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floating_master_volume is invalid. Received: " + tag);
      }
      // sw600dp then default for list_item_log_exercises.
      case  163: {
        if ("layout-sw600dp/list_item_log_exercises_0".equals(tag)) {
          return new ListItemLogExercisesBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_log_exercises_0".equals(tag)) {
          return new ListItemLogExercisesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_log_exercises is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_item_metrics_settings_menu.
      case  164: {
        if ("layout/list_item_metrics_settings_menu_0".equals(tag)) {
          return new ListItemMetricsSettingsMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_metrics_settings_menu is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_difficulty.
      case  165: {
        if ("layout/list_item_preview_details_difficulty_0".equals(tag)) {
          return new ListItemPreviewDetailsDifficultyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_difficulty is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_preview_details_difficulty_item, which has its own id,
      // separate from id 165.
      case  166: {
        if ("layout/list_item_preview_details_difficulty_item_0".equals(tag)) {
          return new ListItemPreviewDetailsDifficultyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_difficulty_item is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_divider.
      case  167: {
        if ("layout/list_item_preview_details_divider_0".equals(tag)) {
          return new ListItemPreviewDetailsDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_divider is invalid. Received: " + tag);
      }
      // Only the default tag is valid for list_item_preview_details_effort.
      case  168: {
        if ("layout/list_item_preview_details_effort_0".equals(tag)) {
          return new ListItemPreviewDetailsEffortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_effort is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_effort_item.
      case  169: {
        if ("layout/list_item_preview_details_effort_item_0".equals(tag)) {
          return new ListItemPreviewDetailsEffortItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_effort_item is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_preview_details_entertainment.
      case  170: {
        if ("layout/list_item_preview_details_entertainment_0".equals(tag)) {
          return new ListItemPreviewDetailsEntertainmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_entertainment is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_equipment.
      case  171: {
        if ("layout/list_item_preview_details_equipment_0".equals(tag)) {
          return new ListItemPreviewDetailsEquipmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_equipment is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_item_preview_details_etw.
      case  172: {
        if ("layout/list_item_preview_details_etw_0".equals(tag)) {
          return new ListItemPreviewDetailsEtwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_etw is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_features.
      case  173: {
        if ("layout/list_item_preview_details_features_0".equals(tag)) {
          return new ListItemPreviewDetailsFeaturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_features is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_preview_details_features_tag.
      case  174: {
        if ("layout/list_item_preview_details_features_tag_0".equals(tag)) {
          return new ListItemPreviewDetailsFeaturesTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_features_tag is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_overview.
      case  175: {
        if ("layout/list_item_preview_details_overview_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_overview is invalid. Received: " + tag);
      }
      // Default then sw600dp for list_item_preview_details_overview_blank, unlike the
      // single-variant id 175.
      case  176: {
        if ("layout/list_item_preview_details_overview_blank_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBlankBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/list_item_preview_details_overview_blank_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBlankBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_overview_blank is invalid. Received: " + tag);
      }
      // sw600dp then default for list_item_preview_details_plan.
      case  177: {
        if ("layout-sw600dp/list_item_preview_details_plan_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_preview_details_plan_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_plan_item.
      case  178: {
        if ("layout/list_item_preview_details_plan_item_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan_item is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_preview_details_plan_tag.
      case  179: {
        if ("layout/list_item_preview_details_plan_tag_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan_tag is invalid. Received: " + tag);
      }
      // Only the default tag is valid for list_item_preview_details_title.
      case  180: {
        if ("layout/list_item_preview_details_title_0".equals(tag)) {
          return new ListItemPreviewDetailsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_title is invalid. Received: " + tag);
      }
      // Single default variant for list_item_preview_details_trainer.
      case  181: {
        if ("layout/list_item_preview_details_trainer_0".equals(tag)) {
          return new ListItemPreviewDetailsTrainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_trainer is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_recommendation_card.
      case  182: {
        if ("layout/list_item_recommendation_card_0".equals(tag)) {
          return new ListItemRecommendationCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommendation_card is invalid. Received: " + tag);
      }
      // Single default variant for list_item_right_drawer_channel_volume.
      case  183: {
        if ("layout/list_item_right_drawer_channel_volume_0".equals(tag)) {
          return new ListItemRightDrawerChannelVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_right_drawer_channel_volume is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_item_right_drawer_master_volume.
      case  184: {
        if ("layout/list_item_right_drawer_master_volume_0".equals(tag)) {
          return new ListItemRightDrawerMasterVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_right_drawer_master_volume is invalid. Received: " + tag);
      }
      // Default then sw600dp for list_item_running_ability.
      case  185: {
        if ("layout/list_item_running_ability_0".equals(tag)) {
          return new ListItemRunningAbilityBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/list_item_running_ability_0".equals(tag)) {
          return new ListItemRunningAbilityBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_running_ability is invalid. Received: " + tag);
      }
      // Single default variant for list_item_settings_table.
      case  186: {
        if ("layout/list_item_settings_table_0".equals(tag)) {
          return new ListItemSettingsTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_table is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_sorting_value.
      case  187: {
        if ("layout/list_item_sorting_value_0".equals(tag)) {
          return new ListItemSortingValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sorting_value is invalid. Received: " + tag);
      }
      // Single default variant for list_item_troubleshooting_description.
      case  188: {
        if ("layout/list_item_troubleshooting_description_0".equals(tag)) {
          return new ListItemTroubleshootingDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_description is invalid. Received: " + tag);
      }
      // Only the default tag is valid for list_item_troubleshooting_machines_image.
      case  189: {
        if ("layout/list_item_troubleshooting_machines_image_0".equals(tag)) {
          return new ListItemTroubleshootingMachinesImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_machines_image is invalid. Received: " + tag);
      }
      // Single default variant for list_item_troubleshooting_section.
      case  190: {
        if ("layout/list_item_troubleshooting_section_0".equals(tag)) {
          return new ListItemTroubleshootingSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_section is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_troubleshooting_section_with_image, separate from id 190.
      case  191: {
        if ("layout/list_item_troubleshooting_section_with_image_0".equals(tag)) {
          return new ListItemTroubleshootingSectionWithImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_section_with_image is invalid. Received: " + tag);
      }
      // Single default variant for list_item_troubleshooting_tip.
      case  192: {
        if ("layout/list_item_troubleshooting_tip_0".equals(tag)) {
          return new ListItemTroubleshootingTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_tip is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for list_item_troubleshooting_title.
      case  193: {
        if ("layout/list_item_troubleshooting_title_0".equals(tag)) {
          return new ListItemTroubleshootingTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_title is invalid. Received: " + tag);
      }
      // Single default variant for list_item_workout_card.
      case  194: {
        if ("layout/list_item_workout_card_0".equals(tag)) {
          return new ListItemWorkoutCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_card is invalid. Received: " + tag);
      }
      // One accepted tag for list_item_workout_card_category.
      case  195: {
        if ("layout/list_item_workout_card_category_0".equals(tag)) {
          return new ListItemWorkoutCardCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_card_category is invalid. Received: " + tag);
      }
      // Three width variants, sw600dp, sw940dp and default, the same set as id 23.
      case  196: {
        if ("layout-sw600dp/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout-sw940dp/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingSw940dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_history is invalid. Received: " + tag);
      }
      // Single default variant for list_journal_overview_latest_workout.
      case  197: {
        if ("layout/list_journal_overview_latest_workout_0".equals(tag)) {
          return new ListJournalOverviewLatestWorkoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_journal_overview_latest_workout is invalid. Received: " + tag);
      }
      // Only the default tag is valid for list_profile_menu.
      case  198: {
        if ("layout/list_profile_menu_0".equals(tag)) {
          return new ListProfileMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_menu is invalid. Received: " + tag);
      }
      // Single default variant for list_tab_menu_item.
      case  199: {
        if ("layout/list_tab_menu_item_0".equals(tag)) {
          return new ListTabMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_tab_menu_item is invalid. Received: " + tag);
      }
      // Last case of block 3; it has a single default variant.
      case  200: {
        if ("layout/list_workout_complete_summary_details_0".equals(tag)) {
          return new ListWorkoutCompleteSummaryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_workout_complete_summary_details is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

    /**
     * Creates the binding for layout ids 201 to 250, checking the tag against each
     * layout variant; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
      // The id parameter is named localizedLayoutId here but holds the same internal id as in the
      // other helpers; ids 201 to 250 arrive because (id - 1) / 50 = 4.
      switch (localizedLayoutId) {
    // sw600dp then default for manage_fitness_goal_item.
    case 201: {
      if ("layout-sw600dp/manage_fitness_goal_item_0".equals(tag)) {
        return new ManageFitnessGoalItemBindingSw600dpImpl(component, view);
      }
      if ("layout/manage_fitness_goal_item_0".equals(tag)) {
        return new ManageFitnessGoalItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for manage_fitness_goal_item is invalid. Received: " + tag);
    }
    // Default then sw600dp for manage_goal_modal.
    case 202: {
      if ("layout/manage_goal_modal_0".equals(tag)) {
        return new ManageGoalModalBindingImpl(component, view);
      }
      if ("layout-sw600dp/manage_goal_modal_0".equals(tag)) {
        return new ManageGoalModalBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for manage_goal_modal is invalid. Received: " + tag);
    }
    // Single default variant for manage_profiles_recycler_view_items.
    case 203: {
      if ("layout/manage_profiles_recycler_view_items_0".equals(tag)) {
        return new ManageProfilesRecyclerViewItemsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for manage_profiles_recycler_view_items is invalid. Received: " + tag);
    }
    // One accepted tag for metric_heart_rate.
    case 204: {
      if ("layout/metric_heart_rate_0".equals(tag)) {
        return new MetricHeartRateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for metric_heart_rate is invalid. Received: " + tag);
    }
    // Single default variant for metric_tab.
    case 205: {
      if ("layout/metric_tab_0".equals(tag)) {
        return new MetricTabBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for metric_tab is invalid. Received: " + tag);
    }
    // Only the default tag is accepted for modal_stuck_button.
    case 206: {
      if ("layout/modal_stuck_button_0".equals(tag)) {
        return new ModalStuckButtonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for modal_stuck_button is invalid. Received: " + tag);
    }
    // Single default variant for overlay_error_modal.
    case 207: {
      if ("layout/overlay_error_modal_0".equals(tag)) {
        return new OverlayErrorModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for overlay_error_modal is invalid. Received: " + tag);
    }
    // One accepted tag for popup_jrny_tooltip.
    case 208: {
      if ("layout/popup_jrny_tooltip_0".equals(tag)) {
        return new PopupJrnyTooltipBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_jrny_tooltip is invalid. Received: " + tag);
    }
    // Single default variant for popup_machine_profiles.
    case 209: {
      if ("layout/popup_machine_profiles_0".equals(tag)) {
        return new PopupMachineProfilesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_machine_profiles is invalid. Received: " + tag);
    }
    // Only the default tag is valid for popup_player_workout.
    case 210: {
      if ("layout/popup_player_workout_0".equals(tag)) {
        return new PopupPlayerWorkoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_player_workout is invalid. Received: " + tag);
    }
    // Single default variant for popup_sorting.
    case 211: {
      if ("layout/popup_sorting_0".equals(tag)) {
        return new PopupSortingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_sorting is invalid. Received: " + tag);
    }
    // One accepted tag for popup_workout_detail_menu.
    case 212: {
      if ("layout/popup_workout_detail_menu_0".equals(tag)) {
        return new PopupWorkoutDetailMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_workout_detail_menu is invalid. Received: " + tag);
    }
    // sw600dp then default for rate_workout_modal.
    case 213: {
      if ("layout-sw600dp/rate_workout_modal_0".equals(tag)) {
        return new RateWorkoutModalBindingSw600dpImpl(component, view);
      }
      if ("layout/rate_workout_modal_0".equals(tag)) {
        return new RateWorkoutModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for rate_workout_modal is invalid. Received: " + tag);
    }
    // Single default variant for spinner.
    case 214: {
      if ("layout/spinner_0".equals(tag)) {
        return new SpinnerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
    }
    // sw600dp then default for spotify_connection_modal.
    case 215: {
      if ("layout-sw600dp/spotify_connection_modal_0".equals(tag)) {
        return new SpotifyConnectionModalBindingSw600dpImpl(component, view);
      }
      if ("layout/spotify_connection_modal_0".equals(tag)) {
        return new SpotifyConnectionModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for spotify_connection_modal is invalid. Received: " + tag);
    }
    // Only the default tag is accepted for support_and_feedback_modal.
    case 216: {
      if ("layout/support_and_feedback_modal_0".equals(tag)) {
        return new SupportAndFeedbackModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for support_and_feedback_modal is invalid. Received: " + tag);
    }
    // Single default variant for tab_menu.
    case 217: {
      if ("layout/tab_menu_0".equals(tag)) {
        return new TabMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tab_menu is invalid. Received: " + tag);
    }
    // sw600dp then default for tach_metric_bar.
    case 218: {
      if ("layout-sw600dp/tach_metric_bar_0".equals(tag)) {
        return new TachMetricBarBindingSw600dpImpl(component, view);
      }
      if ("layout/tach_metric_bar_0".equals(tag)) {
        return new TachMetricBarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tach_metric_bar is invalid. Received: " + tag);
    }
    // sw600dp then default for tooltip_auto_resistance.
    case 219: {
      if ("layout-sw600dp/tooltip_auto_resistance_0".equals(tag)) {
        return new TooltipAutoResistanceBindingSw600dpImpl(component, view);
      }
      if ("layout/tooltip_auto_resistance_0".equals(tag)) {
        return new TooltipAutoResistanceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tooltip_auto_resistance is invalid. Received: " + tag);
    }
    // sw600dp then default for tooltip_auto_resistance_instruction, a layout separate from id 219.
    case 220: {
      if ("layout-sw600dp/tooltip_auto_resistance_instruction_0".equals(tag)) {
        return new TooltipAutoResistanceInstructionBindingSw600dpImpl(component, view);
      }
      if ("layout/tooltip_auto_resistance_instruction_0".equals(tag)) {
        return new TooltipAutoResistanceInstructionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tooltip_auto_resistance_instruction is invalid. Received: " + tag);
    }
    // Default then land, so the orientation folder supplies the second binding class for
    // treadmill_passive_workout_paused_overlay.
    case 221: {
      if ("layout/treadmill_passive_workout_paused_overlay_0".equals(tag)) {
        return new TreadmillPassiveWorkoutPausedOverlayBindingImpl(component, view);
      }
      if ("layout-land/treadmill_passive_workout_paused_overlay_0".equals(tag)) {
        return new TreadmillPassiveWorkoutPausedOverlayBindingLandImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for treadmill_passive_workout_paused_overlay is invalid. Received: " + tag);
    }
    // sw600dp then default for two_button_form_modal.
    case 222: {
      if ("layout-sw600dp/two_button_form_modal_0".equals(tag)) {
        return new TwoButtonFormModalBindingSw600dpImpl(component, view);
      }
      if ("layout/two_button_form_modal_0".equals(tag)) {
        return new TwoButtonFormModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for two_button_form_modal is invalid. Received: " + tag);
    }
    // Default then sw600dp for two_button_modal, a layout separate from id 222.
    case 223: {
      if ("layout/two_button_modal_0".equals(tag)) {
        return new TwoButtonModalBindingImpl(component, view);
      }
      if ("layout-sw600dp/two_button_modal_0".equals(tag)) {
        return new TwoButtonModalBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for two_button_modal is invalid. Received: " + tag);
    }
    // The alternative folder is sw940dp only; a sw600dp tag for ui_update_modal throws.
    case 224: {
      if ("layout/ui_update_modal_0".equals(tag)) {
        return new UiUpdateModalBindingImpl(component, view);
      }
      if ("layout-sw940dp/ui_update_modal_0".equals(tag)) {
        return new UiUpdateModalBindingSw940dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ui_update_modal is invalid. Received: " + tag);
    }
    // Four variants, tested as default, sw600dp, sw940dp, sw720dp. The sw720dp check sits after
    // sw940dp, but since each tag equals one literal, a sw720dp tag still builds
    // UiUpdateModalItemBindingSw720dpImpl.
    case 225: {
      if ("layout/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingImpl(component, view);
      }
      if ("layout-sw600dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw600dpImpl(component, view);
      }
      if ("layout-sw940dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw940dpImpl(component, view);
      }
      if ("layout-sw720dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw720dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ui_update_modal_item is invalid. Received: " + tag);
    }
    // Single default variant for user_profile_icon_round_custom_view.
    case 226: {
      if ("layout/user_profile_icon_round_custom_view_0".equals(tag)) {
        return new UserProfileIconRoundCustomViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for user_profile_icon_round_custom_view is invalid. Received: " + tag);
    }
    // View-array binding: the single root is wrapped in a one-element array, so the constructor
    // signature matches the multi-root path for case 227.
    case 227: {
      if ("layout/view_bar_filter_button_0".equals(tag)) {
        return new ViewBarFilterButtonBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_bar_filter_button is invalid. Received: " + tag);
    }
    // Also a View-array binding; the single view is wrapped the same way as in case 227.
    case 228: {
      if ("layout/view_bluetooth_connections_0".equals(tag)) {
        return new ViewBluetoothConnectionsBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_bluetooth_connections is invalid. Received: " + tag);
    }
    // Single default variant for view_camera_preview, built from the view itself.
    case 229: {
      if ("layout/view_camera_preview_0".equals(tag)) {
        return new ViewCameraPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_camera_preview is invalid. Received: " + tag);
    }
    // One accepted tag for view_change_service.
    case 230: {
      if ("layout/view_change_service_0".equals(tag)) {
        return new ViewChangeServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_change_service is invalid. Received: " + tag);
    }
    // Single default variant for view_countdown.
    case 231: {
      if ("layout/view_countdown_0".equals(tag)) {
        return new ViewCountdownBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
    }
    // View-array binding with default and land variants; both wrap the single view, and the
    // multi-root overload repeats the same two checks.
    case 232: {
      if ("layout/view_filterable_content_0".equals(tag)) {
        return new ViewFilterableContentBindingImpl(component, new View[]{view});
      }
      if ("layout-land/view_filterable_content_0".equals(tag)) {
        return new ViewFilterableContentBindingLandImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_filterable_content is invalid. Received: " + tag);
    }
    // View-array binding with one default variant.
    case 233: {
      if ("layout/view_floating_metrics_bar_0".equals(tag)) {
        return new ViewFloatingMetricsBarBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_floating_metrics_bar is invalid. Received: " + tag);
    }
    // Single default variant for view_intensity_rating_animated, constructed from the plain view.
    case 234: {
      if ("layout/view_intensity_rating_animated_0".equals(tag)) {
        return new ViewIntensityRatingAnimatedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_intensity_rating_animated is invalid. Received: " + tag);
    }
    // View-array binding; the single view is wrapped in an array of length one.
    case 235: {
      if ("layout/view_jfy_no_content_0".equals(tag)) {
        return new ViewJfyNoContentBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_jfy_no_content is invalid. Received: " + tag);
    }
    // View-array binding for view_machine_button with one default variant.
    case 236: {
      if ("layout/view_machine_button_0".equals(tag)) {
        return new ViewMachineButtonBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_machine_button is invalid. Received: " + tag);
    }
    // Three variants, tested as default, land, sw600dp, each with its own class; all take the
    // single view directly.
    case 237: {
      if ("layout/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingImpl(component, view);
      }
      if ("layout-land/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingLandImpl(component, view);
      }
      if ("layout-sw600dp/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_metrics_bar is invalid. Received: " + tag);
    }
    // Single default variant for view_new_song_popup.
    case 238: {
      if ("layout/view_new_song_popup_0".equals(tag)) {
        return new ViewNewSongPopupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_new_song_popup is invalid. Received: " + tag);
    }
    // One accepted tag for view_player_controls.
    case 239: {
      if ("layout/view_player_controls_0".equals(tag)) {
        return new ViewPlayerControlsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_player_controls is invalid. Received: " + tag);
    }
    // Only the default tag is accepted for view_resend_code.
    case 240: {
      if ("layout/view_resend_code_0".equals(tag)) {
        return new ViewResendCodeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_resend_code is invalid. Received: " + tag);
    }
    // View-array binding for view_top_nav_bar; the single view is wrapped.
    case 241: {
      if ("layout/view_top_nav_bar_0".equals(tag)) {
        return new ViewTopNavBarBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_top_nav_bar is invalid. Received: " + tag);
    }
    // Single default variant for view_user_positioning_bar.
    case 242: {
      if ("layout/view_user_positioning_bar_0".equals(tag)) {
        return new ViewUserPositioningBarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_user_positioning_bar is invalid. Received: " + tag);
    }
    // One accepted tag for view_vay_debugger_menu.
    case 243: {
      if ("layout/view_vay_debugger_menu_0".equals(tag)) {
        return new ViewVayDebuggerMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_vay_debugger_menu is invalid. Received: " + tag);
    }
    // View-array binding for view_voice_assistant with one default variant.
    case 244: {
      if ("layout/view_voice_assistant_0".equals(tag)) {
        return new ViewVoiceAssistantBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_voice_assistant is invalid. Received: " + tag);
    }
    // Single default variant for view_weights_pause_overlay.
    case 245: {
      if ("layout/view_weights_pause_overlay_0".equals(tag)) {
        return new ViewWeightsPauseOverlayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_weights_pause_overlay is invalid. Received: " + tag);
    }
    // Default then land for view_workout_player_radio.
    case 246: {
      if ("layout/view_workout_player_radio_0".equals(tag)) {
        return new ViewWorkoutPlayerRadioBindingImpl(component, view);
      }
      if ("layout-land/view_workout_player_radio_0".equals(tag)) {
        return new ViewWorkoutPlayerRadioBindingLandImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_player_radio is invalid. Received: " + tag);
    }
    // Land then default for view_workout_player_spotify, the reverse order of id 246 with the same
    // outcome.
    case 247: {
      if ("layout-land/view_workout_player_spotify_0".equals(tag)) {
        return new ViewWorkoutPlayerSpotifyBindingLandImpl(component, view);
      }
      if ("layout/view_workout_player_spotify_0".equals(tag)) {
        return new ViewWorkoutPlayerSpotifyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_player_spotify is invalid. Received: " + tag);
    }
    // View-array binding for view_workout_rating; the single view is wrapped.
    case 248: {
      if ("layout/view_workout_rating_0".equals(tag)) {
        return new ViewWorkoutRatingBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_workout_rating is invalid. Received: " + tag);
    }
    // Single default variant for view_workout_rating_animated, a layout separate from id 248 that
    // takes the view directly.
    case 249: {
      if ("layout/view_workout_rating_animated_0".equals(tag)) {
        return new ViewWorkoutRatingAnimatedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_rating_animated is invalid. Received: " + tag);
    }
    // Last case of block 4, a View-array binding with one default variant.
    case 250: {
      if ("layout/view_workouts_no_content_0".equals(tag)) {
        return new ViewWorkoutsNoContentBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_workouts_no_content is invalid. Received: " + tag);
    }
      }
      // Reached only for an id outside 201 to 250.
      return null;
    }


  //region Implementation

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Final block, ids 251 to 255 only; for example, id 253 gives 252 / 50 = 5.
    switch(internalId) {
      // Single default variant for weight_picker.
      case  251: {
        if ("layout/weight_picker_0".equals(tag)) {
          return new WeightPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_picker is invalid. Received: " + tag);
      }
      // sw600dp then default for weights_metric_bar.
      case  252: {
        if ("layout-sw600dp/weights_metric_bar_0".equals(tag)) {
          return new WeightsMetricBarBindingSw600dpImpl(component, view);
        }
        if ("layout/weights_metric_bar_0".equals(tag)) {
          return new WeightsMetricBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_metric_bar is invalid. Received: " + tag);
      }
      // One accepted tag for weights_overview_exercise_buttons_layout.
      case  253: {
        if ("layout/weights_overview_exercise_buttons_layout_0".equals(tag)) {
          return new WeightsOverviewExerciseButtonsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_overview_exercise_buttons_layout is invalid. Received: " + tag);
      }
      // Default then sw600dp for weights_video_workout_log_exercise_modal.
      case  254: {
        if ("layout/weights_video_workout_log_exercise_modal_0".equals(tag)) {
          return new WeightsVideoWorkoutLogExerciseModalBindingImpl(component, view);
        }
        if ("layout-sw600dp/weights_video_workout_log_exercise_modal_0".equals(tag)) {
          return new WeightsVideoWorkoutLogExerciseModalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_video_workout_log_exercise_modal is invalid. Received: " + tag);
      }
      // Highest internal id: default then sw600dp for workout_nps_raiting_item.
      case  255: {
        if ("layout/workout_nps_raiting_item_0".equals(tag)) {
          return new WorkoutNpsRaitingItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/workout_nps_raiting_item_0".equals(tag)) {
          return new WorkoutNpsRaitingItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_nps_raiting_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 255.
    return null;
  }

  /**
   * Returns two further mappers, newly created on each call and added in this order: the base
   * adapters mapper, then the mapper from com.quamelia.library.vay. The list is sized for exactly
   * these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quamelia.library.vay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, which names ids 0 to 20; SparseArray.get gives null for any
   * other id. For example, 15 yields viewModel and 21 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed: a negative or too-large id simply misses the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal id (a 0 result gives
   * null), requires a non-null tag on the view, and sends the id to the helper for its block of
   * fifty. For example, id 133 gives (133 - 1) / 50 = 2, so internalGetViewDataBinding2 runs, and
   * for tag 'layout-land/fragment_workout_video_tachometer_0' it builds
   * FragmentWorkoutVideoTachometerBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for any layoutId not added in the static block, which sends
    // control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of layouts not
      // listed here are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, not IllegalArgumentException; the helpers depend on
      // this check because they only compare the tag with string literals.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per internal lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: internal ids 1 to 50.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: ids 51 to 100; for example, id 100 gives 99 / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: ids 101 to 150.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3: ids 151 to 200; for example, id 151 gives 150 / 50 = 3.
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4: ids 201 to 250.
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5: ids 251 to 255, the only partly filled block; id 255 gives 254 / 50 = 5.
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; no block index above 5 can occur
    // because internal ids stop at 255.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as 'layout-sw600dp/activity_home_0' to the R.layout id
   * stored for it in InnerLayoutIdLookup. A null tag and an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the stored Integer, which would throw
    // NullPointerException for a tag absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose binding is built from several root views. Only the eleven internal
   * ids 142, 227, 228, 232, 233, 235, 236, 241, 244, 248 and 250 are handled, and any other id
   * returns null. The single-view overload builds these same eleven by wrapping its one view in an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which binding is built; the remaining views are passed
      // on without their tags being read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id with no block split, since only eleven ids are
      // handled; the cases are not in numeric order, which does not affect a switch.
      switch(localizedLayoutId) {
        // Passes the whole views array to LayoutCustomPickerBindingImpl; the tag check is
        // identical to case 142 of internalGetViewDataBinding2.
        case 142: {
          if ("layout/layout_custom_picker_0".equals(tag)) {
            return new LayoutCustomPickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_picker is invalid. Received: " + tag);
        }
        // Same tag rule as the single-view case 241, but every root view reaches the constructor.
        case 241: {
          if ("layout/view_top_nav_bar_0".equals(tag)) {
            return new ViewTopNavBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_top_nav_bar is invalid. Received: " + tag);
        }
        // Multi-root form of case 244; only the default tag is accepted.
        case 244: {
          if ("layout/view_voice_assistant_0".equals(tag)) {
            return new ViewVoiceAssistantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_voice_assistant is invalid. Received: " + tag);
        }
        // Multi-root form of case 248; a mismatched first-view tag throws.
        case 248: {
          if ("layout/view_workout_rating_0".equals(tag)) {
            return new ViewWorkoutRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_workout_rating is invalid. Received: " + tag);
        }
        // Multi-root form of case 250, the highest id handled here.
        case 250: {
          if ("layout/view_workouts_no_content_0".equals(tag)) {
            return new ViewWorkoutsNoContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_workouts_no_content is invalid. Received: " + tag);
        }
        // Multi-root form of case 227, with one default variant.
        case 227: {
          if ("layout/view_bar_filter_button_0".equals(tag)) {
            return new ViewBarFilterButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bar_filter_button is invalid. Received: " + tag);
        }
        // Multi-root form of case 228, with one default variant.
        case 228: {
          if ("layout/view_bluetooth_connections_0".equals(tag)) {
            return new ViewBluetoothConnectionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bluetooth_connections is invalid. Received: " + tag);
        }
        // The only case here with two variants, default and land, matching case 232 of
        // internalGetViewDataBinding4.
        case 232: {
          if ("layout/view_filterable_content_0".equals(tag)) {
            return new ViewFilterableContentBindingImpl(component, views);
          }
          if ("layout-land/view_filterable_content_0".equals(tag)) {
            return new ViewFilterableContentBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_filterable_content is invalid. Received: " + tag);
        }
        // Multi-root form of case 233.
        case 233: {
          if ("layout/view_floating_metrics_bar_0".equals(tag)) {
            return new ViewFloatingMetricsBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_floating_metrics_bar is invalid. Received: " + tag);
        }
        // Multi-root form of case 235.
        case 235: {
          if ("layout/view_jfy_no_content_0".equals(tag)) {
            return new ViewJfyNoContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_jfy_no_content is invalid. Received: " + tag);
        }
        // Multi-root form of case 236, the last case listed.
        case 236: {
          if ("layout/view_machine_button_0".equals(tag)) {
            return new ViewMachineButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_machine_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layoutId not in the table, or for a listed layout that has no View-array
    // binding.
    return null;
  }
  //endregion

  private static class InnerBrLookup {
    /**
     * Names the 21 bindable property ids, 0 to 20, for convertBrIdToString; the initial capacity
     * of 21 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is named _all; ids 1 to 20 follow one name per id with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "authorized");
      sKeys.put(2, "availableDevices");
      sKeys.put(3, "calorieSummary");
      sKeys.put(4, "checklist");
      sKeys.put(5, "circleSpacing");
      sKeys.put(6, "logExercise");
      sKeys.put(7, "lottieMargin");
      sKeys.put(8, "permissions");
      sKeys.put(9, "positioning");
      // Id 10 is the only name here with ViewModel as a suffix after a prefix; id 15 is the plain
      // viewModel.
      sKeys.put(10, "radioButtonViewModel");
      sKeys.put(11, "tachMetricBar");
      sKeys.put(12, "titleText");
      sKeys.put(13, "topBar");
      sKeys.put(14, "userDetails");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "volume");
      sKeys.put(17, "volumeIcon");
      sKeys.put(18, "weightsMetricBar");
      sKeys.put(19, "weightsWorkout");
      // Highest id; convertBrIdToString returns null for 21 and above.
      sKeys.put(20, "workoutHistoryDetail");
    }
  }

  /**
   * Maps each folder-qualified tag to its R.layout id for getLayoutId. Several tags share one
   * value, because every folder variant of a layout maps to the same id; for example, the default
   * and sw600dp tags of activity_home give one id, so this lookup cannot tell variants apart.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial HashMap capacity only; the map grows if needed, so a wrong number here affects
     * sizing, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(341);

    static {
      // Keys use the same 'folder/name_0' form that the helpers compare with the root view's tag.
      // A tag missing here makes getLayoutId return 0 even if a helper would accept it.
      sKeys.put("layout/acivity_about_0", R.layout.acivity_about);
      // Both activity_biometric_data_consent tags map to one id, matching the two branches of case
      // 2.
      sKeys.put("layout-sw600dp/activity_biometric_data_consent_0", R.layout.activity_biometric_data_consent);
      sKeys.put("layout/activity_biometric_data_consent_0", R.layout.activity_biometric_data_consent);
      sKeys.put("layout/activity_console_update_0", R.layout.activity_console_update);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout/activity_device_connection_0", R.layout.activity_device_connection);
      sKeys.put("layout-sw600dp/activity_device_connection_0", R.layout.activity_device_connection);
      sKeys.put("layout/activity_device_connection_lottie_container_0", R.layout.activity_device_connection_lottie_container);
      sKeys.put("layout/activity_empty_nav_host_0", R.layout.activity_empty_nav_host);
      sKeys.put("layout/activity_entry_0", R.layout.activity_entry);
      sKeys.put("layout/activity_fitbit_auth_0", R.layout.activity_fitbit_auth);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout-sw600dp/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_pair_user_four_0", R.layout.activity_pair_user_four);
      sKeys.put("layout/activity_pair_user_two_0", R.layout.activity_pair_user_two);
      sKeys.put("layout-sw600dp/activity_pair_user_two_0", R.layout.activity_pair_user_two);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_forced_update_modal_0", R.layout.app_forced_update_modal);
      sKeys.put("layout-sw600dp/app_forced_update_modal_0", R.layout.app_forced_update_modal);
      sKeys.put("layout/app_update_modal_0", R.layout.app_update_modal);
      sKeys.put("layout-sw600dp/app_update_modal_0", R.layout.app_update_modal);
      sKeys.put("layout/appbar_menu_0", R.layout.appbar_menu);
      sKeys.put("layout/auto_resistance_tooltip_container_0", R.layout.auto_resistance_tooltip_container);
      sKeys.put("layout/biometric_consent_modal_0", R.layout.biometric_consent_modal);
      sKeys.put("layout-sw600dp/biometric_consent_modal_0", R.layout.biometric_consent_modal);
      sKeys.put("layout/bluetooth_headphones_alert_0", R.layout.bluetooth_headphones_alert);
      // Default and land tags share one id, matching the two branches of case 21.
      sKeys.put("layout/byod_tread_instructions_layout_0", R.layout.byod_tread_instructions_layout);
      sKeys.put("layout-land/byod_tread_instructions_layout_0", R.layout.byod_tread_instructions_layout);
      sKeys.put("layout/card_view_list_item_0", R.layout.card_view_list_item);
      // Three tags map to card_view_workout_history_list_item, one for each folder that case 23
      // distinguishes.
      sKeys.put("layout-sw600dp/card_view_workout_history_list_item_0", R.layout.card_view_workout_history_list_item);
      sKeys.put("layout-sw940dp/card_view_workout_history_list_item_0", R.layout.card_view_workout_history_list_item);
      sKeys.put("layout/card_view_workout_history_list_item_0", R.layout.card_view_workout_history_list_item);
      sKeys.put("layout/channel_tab_navigation_0", R.layout.channel_tab_navigation);
      sKeys.put("layout-sw600dp/channel_tab_navigation_0", R.layout.channel_tab_navigation);
      sKeys.put("layout/emergency_stop_removed_modal_0", R.layout.emergency_stop_removed_modal);
      sKeys.put("layout/error_bar_0", R.layout.error_bar);
      sKeys.put("layout/etw_category_0", R.layout.etw_category);
      sKeys.put("layout/exercise_chart_list_item_0", R.layout.exercise_chart_list_item);
      sKeys.put("layout-sw600dp/exercise_chart_list_item_0", R.layout.exercise_chart_list_item);
      sKeys.put("layout/exercise_info_bar_0", R.layout.exercise_info_bar);
      sKeys.put("layout/feedfm_player_controls_0", R.layout.feedfm_player_controls);
      sKeys.put("layout-sw600dp/feedfm_player_controls_0", R.layout.feedfm_player_controls);
      sKeys.put("layout/form_code_confirmation_0", R.layout.form_code_confirmation);
      sKeys.put("layout/form_field_0", R.layout.form_field);
      sKeys.put("layout/form_field_password_0", R.layout.form_field_password);
      sKeys.put("layout/form_radio_select_0", R.layout.form_radio_select);
      sKeys.put("layout-sw600dp/fragment_account_landing_0", R.layout.fragment_account_landing);
      sKeys.put("layout/fragment_account_landing_0", R.layout.fragment_account_landing);
      sKeys.put("layout/fragment_adjust_recommendation_dialog_0", R.layout.fragment_adjust_recommendation_dialog);
      sKeys.put("layout-sw600dp/fragment_adjust_recommendation_dialog_0", R.layout.fragment_adjust_recommendation_dialog);
      sKeys.put("layout/fragment_apps_and_services_0", R.layout.fragment_apps_and_services);
      sKeys.put("layout/fragment_base_service_connect_0", R.layout.fragment_base_service_connect);
      sKeys.put("layout/fragment_change_user_password_0", R.layout.fragment_change_user_password);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout-sw600dp/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_choose_workout_0", R.layout.fragment_choose_workout);
      sKeys.put("layout-sw600dp/fragment_code_confirmation_0", R.layout.fragment_code_confirmation);
      sKeys.put("layout/fragment_code_confirmation_0", R.layout.fragment_code_confirmation);
      sKeys.put("layout/fragment_console_update_completion_0", R.layout.fragment_console_update_completion);
      sKeys.put("layout/fragment_console_update_download_0", R.layout.fragment_console_update_download);
      sKeys.put("layout/fragment_console_update_install_0", R.layout.fragment_console_update_install);
      sKeys.put("layout-sw600dp/fragment_console_update_warning_0", R.layout.fragment_console_update_warning);
      sKeys.put("layout/fragment_console_update_warning_0", R.layout.fragment_console_update_warning);
      sKeys.put("layout/fragment_create_profile_one_0", R.layout.fragment_create_profile_one);
      sKeys.put("layout/fragment_create_profile_two_0", R.layout.fragment_create_profile_two);
      sKeys.put("layout/fragment_download_vi_files_0", R.layout.fragment_download_vi_files);
      sKeys.put("layout-sw600dp/fragment_entertainment_info_0", R.layout.fragment_entertainment_info);
      sKeys.put("layout/fragment_entertainment_info_0", R.layout.fragment_entertainment_info);
      sKeys.put("layout-sw600dp/fragment_entertainment_selection_0", R.layout.fragment_entertainment_selection);
      sKeys.put("layout/fragment_entertainment_selection_0", R.layout.fragment_entertainment_selection);
      sKeys.put("layout/fragment_etw_0", R.layout.fragment_etw);
      sKeys.put("layout/fragment_eula_acceptance_0", R.layout.fragment_eula_acceptance);
      sKeys.put("layout/fragment_filter_dialog_0", R.layout.fragment_filter_dialog);
      sKeys.put("layout/fragment_form_coach_summary_0", R.layout.fragment_form_coach_summary);
      sKeys.put("layout/fragment_guest_mode_imperial_units_0", R.layout.fragment_guest_mode_imperial_units);
      sKeys.put("layout/fragment_headphone_forget_0", R.layout.fragment_headphone_forget);
      sKeys.put("layout/fragment_health_data_consent_0", R.layout.fragment_health_data_consent);
      sKeys.put("layout/fragment_info_tooltip_0", R.layout.fragment_info_tooltip);
      sKeys.put("layout/fragment_internet_lost_0", R.layout.fragment_internet_lost);
      sKeys.put("layout/fragment_internet_required_0", R.layout.fragment_internet_required);
      sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
      sKeys.put("layout/fragment_journal_calorie_chart_0", R.layout.fragment_journal_calorie_chart);
      sKeys.put("layout-sw600dp/fragment_journal_overview_0", R.layout.fragment_journal_overview);
      sKeys.put("layout/fragment_journal_overview_0", R.layout.fragment_journal_overview);
      sKeys.put("layout-sw600dp/fragment_journal_overview_details_0", R.layout.fragment_journal_overview_details);
      sKeys.put("layout/fragment_journal_overview_details_0", R.layout.fragment_journal_overview_details);
      sKeys.put("layout/fragment_journal_overview_latest_workout_0", R.layout.fragment_journal_overview_latest_workout);
      sKeys.put("layout-sw600dp/fragment_journal_overview_latest_workout_0", R.layout.fragment_journal_overview_latest_workout);
      sKeys.put("layout-sw600dp/fragment_journal_past_workouts_0", R.layout.fragment_journal_past_workouts);
      sKeys.put("layout/fragment_journal_past_workouts_0", R.layout.fragment_journal_past_workouts);
      // Only the sw940dp and default tags exist for fragment_just_for_you, matching case 68.
      sKeys.put("layout-sw940dp/fragment_just_for_you_0", R.layout.fragment_just_for_you);
      sKeys.put("layout/fragment_just_for_you_0", R.layout.fragment_just_for_you);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_maintenance_reminder_modal_0", R.layout.fragment_maintenance_reminder_modal);
      sKeys.put("layout/fragment_manage_profiles_0", R.layout.fragment_manage_profiles);
      sKeys.put("layout-sw600dp/fragment_manage_profiles_0", R.layout.fragment_manage_profiles);
      sKeys.put("layout/fragment_manage_your_goals_0", R.layout.fragment_manage_your_goals);
      sKeys.put("layout/fragment_membership_webview_0", R.layout.fragment_membership_webview);
      sKeys.put("layout/fragment_metrics_settings_menu_bluetooth_0", R.layout.fragment_metrics_settings_menu_bluetooth);
      sKeys.put("layout/fragment_metrics_settings_menu_dialog_0", R.layout.fragment_metrics_settings_menu_dialog);
      sKeys.put("layout/fragment_metrics_settings_menu_list_0", R.layout.fragment_metrics_settings_menu_list);
      sKeys.put("layout/fragment_muscle_demo_0", R.layout.fragment_muscle_demo);
      sKeys.put("layout/fragment_music_player_0", R.layout.fragment_music_player);
      sKeys.put("layout/fragment_navigation_host_0", R.layout.fragment_navigation_host);
      sKeys.put("layout/fragment_no_connection_0", R.layout.fragment_no_connection);
      sKeys.put("layout/fragment_no_connection2_0", R.layout.fragment_no_connection2);
      sKeys.put("layout/fragment_positioning_clarification_0", R.layout.fragment_positioning_clarification);
      sKeys.put("layout-sw600dp/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_privacy_center_0", R.layout.fragment_privacy_center);
      sKeys.put("layout/fragment_privacy_center_permissions_0", R.layout.fragment_privacy_center_permissions);
      sKeys.put("layout-sw600dp/fragment_privacy_center_permissions_0", R.layout.fragment_privacy_center_permissions);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_about_0", R.layout.fragment_profile_about);
      sKeys.put("layout-sw600dp/fragment_profile_about_0", R.layout.fragment_profile_about);
      sKeys.put("layout/fragment_profile_details_0", R.layout.fragment_profile_details);
      sKeys.put("layout/fragment_programs_tab_0", R.layout.fragment_programs_tab);
      sKeys.put("layout-sw600dp/fragment_programs_tab_0", R.layout.fragment_programs_tab);
      sKeys.put("layout/fragment_right_drawer_0", R.layout.fragment_right_drawer);
      sKeys.put("layout/fragment_right_drawer_machines_0", R.layout.fragment_right_drawer_machines);
      sKeys.put("layout/fragment_right_drawer_metrics_0", R.layout.fragment_right_drawer_metrics);
      sKeys.put("layout/fragment_right_drawer_volume_list_0", R.layout.fragment_right_drawer_volume_list);
      sKeys.put("layout/fragment_screen_lock_code_dialog_0", R.layout.fragment_screen_lock_code_dialog);
      sKeys.put("layout/fragment_screen_lock_dialog_0", R.layout.fragment_screen_lock_dialog);
      sKeys.put("layout/fragment_send_app_data_0", R.layout.fragment_send_app_data);
      sKeys.put("layout/fragment_service_instruction_0", R.layout.fragment_service_instruction);
      sKeys.put("layout-sw600dp/fragment_set_fitness_goals_0", R.layout.fragment_set_fitness_goals);
      sKeys.put("layout/fragment_set_fitness_goals_0", R.layout.fragment_set_fitness_goals);
      sKeys.put("layout/fragment_set_running_ability_0", R.layout.fragment_set_running_ability);
      sKeys.put("layout-sw600dp/fragment_set_running_ability_0", R.layout.fragment_set_running_ability);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_tachometer_0", R.layout.fragment_tachometer);
      sKeys.put("layout-sw600dp/fragment_tachometer_0", R.layout.fragment_tachometer);
      sKeys.put("layout/fragment_tachometer_bike_0", R.layout.fragment_tachometer_bike);
      sKeys.put("layout-sw600dp/fragment_tachometer_bike_0", R.layout.fragment_tachometer_bike);
      sKeys.put("layout/fragment_targets_explanation_0", R.layout.fragment_targets_explanation);
      sKeys.put("layout-sw600dp/fragment_targets_explanation_0", R.layout.fragment_targets_explanation);
      sKeys.put("layout/fragment_text_styles_0", R.layout.fragment_text_styles);
      sKeys.put("layout/fragment_top_tab_navigation_0", R.layout.fragment_top_tab_navigation);
      sKeys.put("layout-sw600dp/fragment_top_tab_navigation_0", R.layout.fragment_top_tab_navigation);
      sKeys.put("layout/fragment_troubleshooting_0", R.layout.fragment_troubleshooting);
      sKeys.put("layout/fragment_update_user_profile_0", R.layout.fragment_update_user_profile);
      sKeys.put("layout/fragment_user_positioning_0", R.layout.fragment_user_positioning);
      sKeys.put("layout/fragment_user_selection_0", R.layout.fragment_user_selection);
      // Three variants of fragment_video_player, sw600dp, land and default, share one id, matching
      // the three branches of case 110.
      sKeys.put("layout-sw600dp/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout-land/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_weights_onboarding_container_0", R.layout.fragment_weights_onboarding_container);
      sKeys.put("layout/fragment_weights_onboarding_final_0", R.layout.fragment_weights_onboarding_final);
      sKeys.put("layout/fragment_weights_onboarding_recommendations_0", R.layout.fragment_weights_onboarding_recommendations);
      sKeys.put("layout-sw600dp/fragment_weights_onboarding_recommendations_0", R.layout.fragment_weights_onboarding_recommendations);
      sKeys.put("layout/fragment_weights_onboarding_video_0", R.layout.fragment_weights_onboarding_video);
      sKeys.put("layout/fragment_weights_onboarding_welcome_0", R.layout.fragment_weights_onboarding_welcome);
      sKeys.put("layout-sw600dp/fragment_weights_onboarding_welcome_0", R.layout.fragment_weights_onboarding_welcome);
      sKeys.put("layout-sw600dp/fragment_weights_video_workout_0", R.layout.fragment_weights_video_workout);
      sKeys.put("layout/fragment_weights_video_workout_0", R.layout.fragment_weights_video_workout);
      sKeys.put("layout-sw600dp/fragment_weights_workout_checklist_0", R.layout.fragment_weights_workout_checklist);
      sKeys.put("layout/fragment_weights_workout_checklist_0", R.layout.fragment_weights_workout_checklist);
      sKeys.put("layout/fragment_weights_workout_container_0", R.layout.fragment_weights_workout_container);
      sKeys.put("layout/fragment_weights_workout_permissions_0", R.layout.fragment_weights_workout_permissions);
      sKeys.put("layout-sw600dp/fragment_weights_workout_permissions_0", R.layout.fragment_weights_workout_permissions);
      sKeys.put("layout/fragment_weights_workout_reminder_0", R.layout.fragment_weights_workout_reminder);
      sKeys.put("layout-sw600dp/fragment_weights_workout_summary_0", R.layout.fragment_weights_workout_summary);
      sKeys.put("layout/fragment_weights_workout_summary_0", R.layout.fragment_weights_workout_summary);
      sKeys.put("layout/fragment_weights_workout_summary_exercises_0", R.layout.fragment_weights_workout_summary_exercises);
      sKeys.put("layout-sw600dp/fragment_weights_workout_summary_exercises_0", R.layout.fragment_weights_workout_summary_exercises);
      sKeys.put("layout-sw600dp/fragment_weights_workout_summary_overview_0", R.layout.fragment_weights_workout_summary_overview);
      sKeys.put("layout/fragment_weights_workout_summary_overview_0", R.layout.fragment_weights_workout_summary_overview);
      sKeys.put("layout/fragment_welcome_no_wifi_0", R.layout.fragment_welcome_no_wifi);
      sKeys.put("layout/fragment_welcome_screen_0", R.layout.fragment_welcome_screen);
      sKeys.put("layout/fragment_workout_complete_0", R.layout.fragment_workout_complete);
      sKeys.put("layout-sw600dp/fragment_workout_history_details_0", R.layout.fragment_workout_history_details);
      sKeys.put("layout-sw940dp/fragment_workout_history_details_0", R.layout.fragment_workout_history_details);
      sKeys.put("layout/fragment_workout_history_details_0", R.layout.fragment_workout_history_details);
      sKeys.put("layout/fragment_workout_history_list_0", R.layout.fragment_workout_history_list);
      sKeys.put("layout/fragment_workout_internet_lost_0", R.layout.fragment_workout_internet_lost);
      sKeys.put("layout-sw600dp/fragment_workout_nps_0", R.layout.fragment_workout_nps);
      sKeys.put("layout/fragment_workout_nps_0", R.layout.fragment_workout_nps);
      // Three width variants of fragment_workout_summary map to one id, matching case 131.
      sKeys.put("layout-sw940dp/fragment_workout_summary_0", R.layout.fragment_workout_summary);
      sKeys.put("layout-sw600dp/fragment_workout_summary_0", R.layout.fragment_workout_summary);
      sKeys.put("layout/fragment_workout_summary_0", R.layout.fragment_workout_summary);
      sKeys.put("layout-sw600dp/fragment_workout_video_0", R.layout.fragment_workout_video);
      sKeys.put("layout/fragment_workout_video_0", R.layout.fragment_workout_video);
      sKeys.put("layout-land/fragment_workout_video_0", R.layout.fragment_workout_video);
      sKeys.put("layout-land/fragment_workout_video_tachometer_0", R.layout.fragment_workout_video_tachometer);
      sKeys.put("layout/fragment_workout_video_tachometer_0", R.layout.fragment_workout_video_tachometer);
      sKeys.put("layout-sw600dp/fragment_workout_video_tachometer_0", R.layout.fragment_workout_video_tachometer);
      sKeys.put("layout/generic_error_screen_0", R.layout.generic_error_screen);
      sKeys.put("layout-sw600dp/generic_modal_0", R.layout.generic_modal);
      sKeys.put("layout/generic_modal_0", R.layout.generic_modal);
      sKeys.put("layout/hal_circles_0", R.layout.hal_circles);
      sKeys.put("layout/height_picker_0", R.layout.height_picker);
      sKeys.put("layout/item_user_selection_option_0", R.layout.item_user_selection_option);
      sKeys.put("layout/item_user_selection_option_add_profile_0", R.layout.item_user_selection_option_add_profile);
      sKeys.put("layout/jrny_custom_seekbar_0", R.layout.jrny_custom_seekbar);
      sKeys.put("layout/layout_code_confirmation_bottom_buttons_0", R.layout.layout_code_confirmation_bottom_buttons);
      sKeys.put("layout/layout_custom_picker_0", R.layout.layout_custom_picker);
      sKeys.put("layout/layout_debug_tools_0", R.layout.layout_debug_tools);
      sKeys.put("layout/layout_eula_buttons_0", R.layout.layout_eula_buttons);
      // Only sw720dp and default tags exist for layout_modality_picker_bar, matching case 145.
      sKeys.put("layout-sw720dp/layout_modality_picker_bar_0", R.layout.layout_modality_picker_bar);
      sKeys.put("layout/layout_modality_picker_bar_0", R.layout.layout_modality_picker_bar);
      sKeys.put("layout/layout_seekbar_0", R.layout.layout_seekbar);
      sKeys.put("layout/layout_transparent_overlay_0", R.layout.layout_transparent_overlay);
      sKeys.put("layout/list_headphones_0", R.layout.list_headphones);
      sKeys.put("layout/list_item_available_machine_0", R.layout.list_item_available_machine);
      sKeys.put("layout/list_item_available_profile_0", R.layout.list_item_available_profile);
      sKeys.put("layout/list_item_connection_header_0", R.layout.list_item_connection_header);
      sKeys.put("layout/list_item_entertainment_etw_0", R.layout.list_item_entertainment_etw);
      sKeys.put("layout/list_item_entertainment_music_0", R.layout.list_item_entertainment_music);
      sKeys.put("layout/list_item_entertainment_phone_filtered_0", R.layout.list_item_entertainment_phone_filtered);
      sKeys.put("layout/list_item_entertainment_streaming_0", R.layout.list_item_entertainment_streaming);
      sKeys.put("layout/list_item_filter_photo_cell_0", R.layout.list_item_filter_photo_cell);
      sKeys.put("layout/list_item_filter_three_chip_0", R.layout.list_item_filter_three_chip);
      sKeys.put("layout/list_item_filter_title_0", R.layout.list_item_filter_title);
      sKeys.put("layout/list_item_filter_two_chip_0", R.layout.list_item_filter_two_chip);
      sKeys.put("layout/list_item_fitness_goal_0", R.layout.list_item_fitness_goal);
      sKeys.put("layout-sw600dp/list_item_fitness_goal_0", R.layout.list_item_fitness_goal);
      sKeys.put("layout/list_item_floating_channel_volume_0", R.layout.list_item_floating_channel_volume);
      sKeys.put("layout/list_item_floating_master_volume_0", R.layout.list_item_floating_master_volume);
      sKeys.put("layout-sw600dp/list_item_log_exercises_0", R.layout.list_item_log_exercises);
      sKeys.put("layout/list_item_log_exercises_0", R.layout.list_item_log_exercises);
      sKeys.put("layout/list_item_metrics_settings_menu_0", R.layout.list_item_metrics_settings_menu);
      sKeys.put("layout/list_item_preview_details_difficulty_0", R.layout.list_item_preview_details_difficulty);
      sKeys.put("layout/list_item_preview_details_difficulty_item_0", R.layout.list_item_preview_details_difficulty_item);
      sKeys.put("layout/list_item_preview_details_divider_0", R.layout.list_item_preview_details_divider);
      sKeys.put("layout/list_item_preview_details_effort_0", R.layout.list_item_preview_details_effort);
      sKeys.put("layout/list_item_preview_details_effort_item_0", R.layout.list_item_preview_details_effort_item);
      sKeys.put("layout/list_item_preview_details_entertainment_0", R.layout.list_item_preview_details_entertainment);
      sKeys.put("layout/list_item_preview_details_equipment_0", R.layout.list_item_preview_details_equipment);
      sKeys.put("layout/list_item_preview_details_etw_0", R.layout.list_item_preview_details_etw);
      sKeys.put("layout/list_item_preview_details_features_0", R.layout.list_item_preview_details_features);
      sKeys.put("layout/list_item_preview_details_features_tag_0", R.layout.list_item_preview_details_features_tag);
      sKeys.put("layout/list_item_preview_details_overview_0", R.layout.list_item_preview_details_overview);
      sKeys.put("layout/list_item_preview_details_overview_blank_0", R.layout.list_item_preview_details_overview_blank);
      sKeys.put("layout-sw600dp/list_item_preview_details_overview_blank_0", R.layout.list_item_preview_details_overview_blank);
      sKeys.put("layout-sw600dp/list_item_preview_details_plan_0", R.layout.list_item_preview_details_plan);
      sKeys.put("layout/list_item_preview_details_plan_0", R.layout.list_item_preview_details_plan);
      sKeys.put("layout/list_item_preview_details_plan_item_0", R.layout.list_item_preview_details_plan_item);
      sKeys.put("layout/list_item_preview_details_plan_tag_0", R.layout.list_item_preview_details_plan_tag);
      sKeys.put("layout/list_item_preview_details_title_0", R.layout.list_item_preview_details_title);
      sKeys.put("layout/list_item_preview_details_trainer_0", R.layout.list_item_preview_details_trainer);
      sKeys.put("layout/list_item_recommendation_card_0", R.layout.list_item_recommendation_card);
      sKeys.put("layout/list_item_right_drawer_channel_volume_0", R.layout.list_item_right_drawer_channel_volume);
      sKeys.put("layout/list_item_right_drawer_master_volume_0", R.layout.list_item_right_drawer_master_volume);
      sKeys.put("layout/list_item_running_ability_0", R.layout.list_item_running_ability);
      sKeys.put("layout-sw600dp/list_item_running_ability_0", R.layout.list_item_running_ability);
      sKeys.put("layout/list_item_settings_table_0", R.layout.list_item_settings_table);
      sKeys.put("layout/list_item_sorting_value_0", R.layout.list_item_sorting_value);
      sKeys.put("layout/list_item_troubleshooting_description_0", R.layout.list_item_troubleshooting_description);
      sKeys.put("layout/list_item_troubleshooting_machines_image_0", R.layout.list_item_troubleshooting_machines_image);
      sKeys.put("layout/list_item_troubleshooting_section_0", R.layout.list_item_troubleshooting_section);
      sKeys.put("layout/list_item_troubleshooting_section_with_image_0", R.layout.list_item_troubleshooting_section_with_image);
      sKeys.put("layout/list_item_troubleshooting_tip_0", R.layout.list_item_troubleshooting_tip);
      sKeys.put("layout/list_item_troubleshooting_title_0", R.layout.list_item_troubleshooting_title);
      sKeys.put("layout/list_item_workout_card_0", R.layout.list_item_workout_card);
      sKeys.put("layout/list_item_workout_card_category_0", R.layout.list_item_workout_card_category);
      sKeys.put("layout-sw600dp/list_item_workout_history_0", R.layout.list_item_workout_history);
      sKeys.put("layout-sw940dp/list_item_workout_history_0", R.layout.list_item_workout_history);
      sKeys.put("layout/list_item_workout_history_0", R.layout.list_item_workout_history);
      sKeys.put("layout/list_journal_overview_latest_workout_0", R.layout.list_journal_overview_latest_workout);
      sKeys.put("layout/list_profile_menu_0", R.layout.list_profile_menu);
      sKeys.put("layout/list_tab_menu_item_0", R.layout.list_tab_menu_item);
      sKeys.put("layout/list_workout_complete_summary_details_0", R.layout.list_workout_complete_summary_details);
      sKeys.put("layout-sw600dp/manage_fitness_goal_item_0", R.layout.manage_fitness_goal_item);
      sKeys.put("layout/manage_fitness_goal_item_0", R.layout.manage_fitness_goal_item);
      sKeys.put("layout/manage_goal_modal_0", R.layout.manage_goal_modal);
      sKeys.put("layout-sw600dp/manage_goal_modal_0", R.layout.manage_goal_modal);
      sKeys.put("layout/manage_profiles_recycler_view_items_0", R.layout.manage_profiles_recycler_view_items);
      sKeys.put("layout/metric_heart_rate_0", R.layout.metric_heart_rate);
      sKeys.put("layout/metric_tab_0", R.layout.metric_tab);
      sKeys.put("layout/modal_stuck_button_0", R.layout.modal_stuck_button);
      sKeys.put("layout/overlay_error_modal_0", R.layout.overlay_error_modal);
      sKeys.put("layout/popup_jrny_tooltip_0", R.layout.popup_jrny_tooltip);
      sKeys.put("layout/popup_machine_profiles_0", R.layout.popup_machine_profiles);
      sKeys.put("layout/popup_player_workout_0", R.layout.popup_player_workout);
      sKeys.put("layout/popup_sorting_0", R.layout.popup_sorting);
      sKeys.put("layout/popup_workout_detail_menu_0", R.layout.popup_workout_detail_menu);
      sKeys.put("layout-sw600dp/rate_workout_modal_0", R.layout.rate_workout_modal);
      sKeys.put("layout/rate_workout_modal_0", R.layout.rate_workout_modal);
      sKeys.put("layout/spinner_0", R.layout.spinner);
      sKeys.put("layout-sw600dp/spotify_connection_modal_0", R.layout.spotify_connection_modal);
      sKeys.put("layout/spotify_connection_modal_0", R.layout.spotify_connection_modal);
      sKeys.put("layout/support_and_feedback_modal_0", R.layout.support_and_feedback_modal);
      sKeys.put("layout/tab_menu_0", R.layout.tab_menu);
      sKeys.put("layout-sw600dp/tach_metric_bar_0", R.layout.tach_metric_bar);
      sKeys.put("layout/tach_metric_bar_0", R.layout.tach_metric_bar);
      sKeys.put("layout-sw600dp/tooltip_auto_resistance_0", R.layout.tooltip_auto_resistance);
      sKeys.put("layout/tooltip_auto_resistance_0", R.layout.tooltip_auto_resistance);
      sKeys.put("layout-sw600dp/tooltip_auto_resistance_instruction_0", R.layout.tooltip_auto_resistance_instruction);
      sKeys.put("layout/tooltip_auto_resistance_instruction_0", R.layout.tooltip_auto_resistance_instruction);
      sKeys.put("layout/treadmill_passive_workout_paused_overlay_0", R.layout.treadmill_passive_workout_paused_overlay);
      sKeys.put("layout-land/treadmill_passive_workout_paused_overlay_0", R.layout.treadmill_passive_workout_paused_overlay);
      sKeys.put("layout-sw600dp/two_button_form_modal_0", R.layout.two_button_form_modal);
      sKeys.put("layout/two_button_form_modal_0", R.layout.two_button_form_modal);
      sKeys.put("layout/two_button_modal_0", R.layout.two_button_modal);
      sKeys.put("layout-sw600dp/two_button_modal_0", R.layout.two_button_modal);
      // ui_update_modal has default and sw940dp tags only, matching case 224.
      sKeys.put("layout/ui_update_modal_0", R.layout.ui_update_modal);
      sKeys.put("layout-sw940dp/ui_update_modal_0", R.layout.ui_update_modal);
      // Four folders supply ui_update_modal_item, the widest set in the table, and all four keys
      // resolve to the same id.
      sKeys.put("layout/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout-sw600dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout-sw940dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout-sw720dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout/user_profile_icon_round_custom_view_0", R.layout.user_profile_icon_round_custom_view);
      sKeys.put("layout/view_bar_filter_button_0", R.layout.view_bar_filter_button);
      sKeys.put("layout/view_bluetooth_connections_0", R.layout.view_bluetooth_connections);
      sKeys.put("layout/view_camera_preview_0", R.layout.view_camera_preview);
      sKeys.put("layout/view_change_service_0", R.layout.view_change_service);
      sKeys.put("layout/view_countdown_0", R.layout.view_countdown);
      // Default and land tags of view_filterable_content share one id; both binding overloads
      // accept both tags.
      sKeys.put("layout/view_filterable_content_0", R.layout.view_filterable_content);
      sKeys.put("layout-land/view_filterable_content_0", R.layout.view_filterable_content);
      sKeys.put("layout/view_floating_metrics_bar_0", R.layout.view_floating_metrics_bar);
      sKeys.put("layout/view_intensity_rating_animated_0", R.layout.view_intensity_rating_animated);
      sKeys.put("layout/view_jfy_no_content_0", R.layout.view_jfy_no_content);
      sKeys.put("layout/view_machine_button_0", R.layout.view_machine_button);
      // Three tags, default, land and sw600dp, resolve to view_metrics_bar, matching case 237.
      sKeys.put("layout/view_metrics_bar_0", R.layout.view_metrics_bar);
      sKeys.put("layout-land/view_metrics_bar_0", R.layout.view_metrics_bar);
      sKeys.put("layout-sw600dp/view_metrics_bar_0", R.layout.view_metrics_bar);
      sKeys.put("layout/view_new_song_popup_0", R.layout.view_new_song_popup);
      sKeys.put("layout/view_player_controls_0", R.layout.view_player_controls);
      sKeys.put("layout/view_resend_code_0", R.layout.view_resend_code);
      sKeys.put("layout/view_top_nav_bar_0", R.layout.view_top_nav_bar);
      sKeys.put("layout/view_user_positioning_bar_0", R.layout.view_user_positioning_bar);
      sKeys.put("layout/view_vay_debugger_menu_0", R.layout.view_vay_debugger_menu);
      sKeys.put("layout/view_voice_assistant_0", R.layout.view_voice_assistant);
      sKeys.put("layout/view_weights_pause_overlay_0", R.layout.view_weights_pause_overlay);
      sKeys.put("layout/view_workout_player_radio_0", R.layout.view_workout_player_radio);
      sKeys.put("layout-land/view_workout_player_radio_0", R.layout.view_workout_player_radio);
      sKeys.put("layout-land/view_workout_player_spotify_0", R.layout.view_workout_player_spotify);
      sKeys.put("layout/view_workout_player_spotify_0", R.layout.view_workout_player_spotify);
      sKeys.put("layout/view_workout_rating_0", R.layout.view_workout_rating);
      sKeys.put("layout/view_workout_rating_animated_0", R.layout.view_workout_rating_animated);
      sKeys.put("layout/view_workouts_no_content_0", R.layout.view_workouts_no_content);
      sKeys.put("layout/weight_picker_0", R.layout.weight_picker);
      sKeys.put("layout-sw600dp/weights_metric_bar_0", R.layout.weights_metric_bar);
      sKeys.put("layout/weights_metric_bar_0", R.layout.weights_metric_bar);
      sKeys.put("layout/weights_overview_exercise_buttons_layout_0", R.layout.weights_overview_exercise_buttons_layout);
      sKeys.put("layout/weights_video_workout_log_exercise_modal_0", R.layout.weights_video_workout_log_exercise_modal);
      sKeys.put("layout-sw600dp/weights_video_workout_log_exercise_modal_0", R.layout.weights_video_workout_log_exercise_modal);
      sKeys.put("layout/workout_nps_raiting_item_0", R.layout.workout_nps_raiting_item);
      // Last entry; each tag that case 255 accepts has a key here.
      sKeys.put("layout-sw600dp/workout_nps_raiting_item_0", R.layout.workout_nps_raiting_item);
    }
  }
}
