package com.quamelia.evritix;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Maps a layout id and root-view tag to the binding class built for that layout. Each layout has
 * its own case, and the tag string picks between the default layout and a screen-width qualified
 * variant of the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles ids 51 to 100 only, and returns null for any other id. A caller that splits ids
     * across several such methods must send each id to the method that owns its range, or it gets
     * null back instead of a binding.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The tag is compared with String.equals on the literal, so a null tag never throws a
        // NullPointerException here. It simply fails every comparison and ends in the
        // IllegalArgumentException for that case.
        switch(internalId) {
            // Layouts with sw600dp or sw940dp variants accept two tags. The order of the two
            // checks does not matter, because the tags are distinct literals and at most one can
            // match.
            case 51: {
                // The tag names both the resource folder and the layout, so the same id builds a
                // different class depending on which folder the inflated view came from. Here a
                // layout-sw600dp root gets the Sw600dp binding and a layout root gets the default
                // binding.
                if ("layout-sw600dp/fragment_entertainment_selection_0".equals(tag)) {
                    return new FragmentEntertainmentSelectionBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_entertainment_selection_0".equals(tag)) {
                    return new FragmentEntertainmentSelectionBindingImpl(bindingComponent, view);
                }
                // A known id with an unexpected tag is treated as an error and throws, rather than
                // falling through to the null return below. This means a view whose tag does not
                // match its layout id fails loudly here.
                throw new IllegalArgumentException("The tag for fragment_entertainment_selection is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/fragment_etw_0".equals(tag)) {
                    return new FragmentEtwBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_etw is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/fragment_eula_acceptance_0".equals(tag)) {
                    return new FragmentEulaAcceptanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eula_acceptance is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/fragment_filter_dialog_0".equals(tag)) {
                    return new FragmentFilterDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/fragment_form_coach_summary_0".equals(tag)) {
                    return new FragmentFormCoachSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_form_coach_summary is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/fragment_guest_mode_imperial_units_0".equals(tag)) {
                    return new FragmentGuestModeImperialUnitsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guest_mode_imperial_units is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/fragment_headphone_forget_0".equals(tag)) {
                    return new FragmentHeadphoneForgetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_headphone_forget is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/fragment_health_data_consent_0".equals(tag)) {
                    return new FragmentHealthDataConsentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_health_data_consent is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/fragment_info_tooltip_0".equals(tag)) {
                    return new FragmentInfoTooltipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_info_tooltip is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/fragment_internet_lost_0".equals(tag)) {
                    return new FragmentInternetLostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_lost is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/fragment_internet_required_0".equals(tag)) {
                    return new FragmentInternetRequiredBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_required is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/fragment_journal_0".equals(tag)) {
                    return new FragmentJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/fragment_journal_calorie_chart_0".equals(tag)) {
                    return new FragmentJournalCalorieChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_calorie_chart is invalid. Received: " + tag);
            }
            case 64: {
                // The sw600dp tag is checked first here, while for some other layouts the plain
                // tag comes first. Either order gives the same result, since each tag matches only
                // one literal.
                if ("layout-sw600dp/fragment_journal_overview_0".equals(tag)) {
                    return new FragmentJournalOverviewBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_overview_0".equals(tag)) {
                    return new FragmentJournalOverviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout-sw600dp/fragment_journal_overview_details_0".equals(tag)) {
                    return new FragmentJournalOverviewDetailsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_overview_details_0".equals(tag)) {
                    return new FragmentJournalOverviewDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview_details is invalid. Received: " + tag);
            }
            case 66: {
                // The plain tag is checked before the sw600dp tag in this case. The result is the
                // same as the reverse order, because only an exact match returns.
                if ("layout/fragment_journal_overview_latest_workout_0".equals(tag)) {
                    return new FragmentJournalOverviewLatestWorkoutBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_journal_overview_latest_workout_0".equals(tag)) {
                    return new FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_overview_latest_workout is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout-sw600dp/fragment_journal_past_workouts_0".equals(tag)) {
                    return new FragmentJournalPastWorkoutsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_journal_past_workouts_0".equals(tag)) {
                    return new FragmentJournalPastWorkoutsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_past_workouts is invalid. Received: " + tag);
            }
            // This layout has a sw940dp variant rather than a sw600dp one. A tag from
            // layout-sw600dp therefore does not match and throws, even though other layouts accept
            // that folder.
            case 68: {
                // A view inflated from layout-sw940dp gets the Sw940dp binding class.
                if ("layout-sw940dp/fragment_just_for_you_0".equals(tag)) {
                    return new FragmentJustForYouBindingSw940dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_just_for_you_0".equals(tag)) {
                    return new FragmentJustForYouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_just_for_you is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/fragment_maintenance_reminder_modal_0".equals(tag)) {
                    return new FragmentMaintenanceReminderModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_maintenance_reminder_modal is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/fragment_manage_profiles_0".equals(tag)) {
                    return new FragmentManageProfilesBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_manage_profiles_0".equals(tag)) {
                    return new FragmentManageProfilesBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_profiles is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/fragment_manage_your_goals_0".equals(tag)) {
                    return new FragmentManageYourGoalsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_your_goals is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/fragment_membership_webview_0".equals(tag)) {
                    return new FragmentMembershipWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_membership_webview is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/fragment_metrics_settings_menu_bluetooth_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuBluetoothBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_bluetooth is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/fragment_metrics_settings_menu_dialog_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_dialog is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/fragment_metrics_settings_menu_list_0".equals(tag)) {
                    return new FragmentMetricsSettingsMenuListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_metrics_settings_menu_list is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/fragment_muscle_demo_0".equals(tag)) {
                    return new FragmentMuscleDemoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_muscle_demo is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/fragment_music_player_0".equals(tag)) {
                    return new FragmentMusicPlayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/fragment_navigation_host_0".equals(tag)) {
                    return new FragmentNavigationHostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_navigation_host is invalid. Received: " + tag);
            }
            // Id 80 maps to fragment_no_connection and id 81 maps to fragment_no_connection2.
            // These are separate layouts with separate binding classes, and neither accepts the
            // other's tag.
            case 80: {
                if ("layout/fragment_no_connection_0".equals(tag)) {
                    return new FragmentNoConnectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
            }
            case 81: {
                // The "2" belongs to the layout name itself, and "_0" is the suffix added after
                // it. The full tag is therefore fragment_no_connection2 followed by _0, with no
                // gap between them.
                if ("layout/fragment_no_connection2_0".equals(tag)) {
                    return new FragmentNoConnection2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_connection2 is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/fragment_positioning_clarification_0".equals(tag)) {
                    return new FragmentPositioningClarificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_positioning_clarification is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout-sw600dp/fragment_preview_0".equals(tag)) {
                    return new FragmentPreviewBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_preview_0".equals(tag)) {
                    return new FragmentPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_privacy_center_0".equals(tag)) {
                    return new FragmentPrivacyCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_center is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/fragment_privacy_center_permissions_0".equals(tag)) {
                    return new FragmentPrivacyCenterPermissionsBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_privacy_center_permissions_0".equals(tag)) {
                    return new FragmentPrivacyCenterPermissionsBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_center_permissions is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_profile_about_0".equals(tag)) {
                    return new FragmentProfileAboutBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_profile_about_0".equals(tag)) {
                    return new FragmentProfileAboutBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_about is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_profile_details_0".equals(tag)) {
                    return new FragmentProfileDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_programs_tab_0".equals(tag)) {
                    return new FragmentProgramsTabBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_programs_tab_0".equals(tag)) {
                    return new FragmentProgramsTabBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_programs_tab is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_right_drawer_0".equals(tag)) {
                    return new FragmentRightDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_right_drawer_machines_0".equals(tag)) {
                    return new FragmentRightDrawerMachinesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_machines is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_right_drawer_metrics_0".equals(tag)) {
                    return new FragmentRightDrawerMetricsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_metrics is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_right_drawer_volume_list_0".equals(tag)) {
                    return new FragmentRightDrawerVolumeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_right_drawer_volume_list is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_screen_lock_code_dialog_0".equals(tag)) {
                    return new FragmentScreenLockCodeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_lock_code_dialog is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_screen_lock_dialog_0".equals(tag)) {
                    return new FragmentScreenLockDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screen_lock_dialog is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/fragment_send_app_data_0".equals(tag)) {
                    return new FragmentSendAppDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_app_data is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/fragment_service_instruction_0".equals(tag)) {
                    return new FragmentServiceInstructionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_instruction is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout-sw600dp/fragment_set_fitness_goals_0".equals(tag)) {
                    return new FragmentSetFitnessGoalsBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_set_fitness_goals_0".equals(tag)) {
                    return new FragmentSetFitnessGoalsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_fitness_goals is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/fragment_set_running_ability_0".equals(tag)) {
                    return new FragmentSetRunningAbilityBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/fragment_set_running_ability_0".equals(tag)) {
                    return new FragmentSetRunningAbilityBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_running_ability is invalid. Received: " + tag);
            }
            // Id 100 is the highest id handled in this method. Ids above it reach the null return
            // unless the caller sends them elsewhere.
            case 100: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
        }
        // Reached only when the id matches none of the cases above. Every id that is handled
        // either returns a binding or throws, so a null result means the id belongs to no case in
        // this method.
        return null;
    }

}
