package com.quamelia.evritix;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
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

/**
 * Every case builds a new binding object on each call; nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout tags to the generated binding classes for each internal layout id,
     * choosing the density- or orientation-specific variant when the tag calls for one.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The internal id picks the layout, and the tag picks which resource variant of that
        // layout was inflated. Both must agree: an id whose case has no branch for the received
        // tag throws rather than falling back to another binding class, so adding a qualified
        // variant of a layout needs a matching branch here.
        switch (internalId) {
            case 1: {
                // The literal is the receiver of equals, so a null tag never causes a
                // NullPointerException. It fails every comparison and reaches the throw, whose
                // message then reads "Received: null".
                if ("layout/acivity_about_0".equals(tag)) {
                    // The binding receives the same component and view passed in; no other state
                    // is read, so the result depends only on the id and the tag.
                    return new AcivityAboutBindingImpl(component, view);
                }
                // Only the tag is validated, never the view. An unexpected or non-String tag ends
                // inflation here with a message naming both the layout and the tag that arrived.
                throw new IllegalArgumentException("The tag for acivity_about is invalid. Received: " + tag);
            }
            case 2: {
                // The checks compare exact strings, so at most one branch can match and their
                // order does not change the result. In this case the sw600dp variant is tested
                // before the default one; in case 5 the default comes first. Either order gives
                // the same binding.
                if ("layout-sw600dp/activity_biometric_data_consent_0".equals(tag)) {
                    return new ActivityBiometricDataConsentBindingSw600dpImpl(component, view);
                }
                // The default "layout/" tag is a separate literal from the qualified one. A view
                // tagged with the sw600dp string never matches here, and a view tagged with this
                // string never gets the sw600dp class.
                if ("layout/activity_biometric_data_consent_0".equals(tag)) {
                    return new ActivityBiometricDataConsentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_biometric_data_consent is invalid. Received: " + tag);
            }
            case 3: {
                // Single-variant layouts accept exactly one tag. A qualified variant of this
                // layout added as a resource would be rejected here until it gets its own branch
                // and binding class.
                if ("layout/activity_console_update_0".equals(tag)) {
                    return new ActivityConsoleUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_console_update is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_device_connection_0".equals(tag)) {
                    return new ActivityDeviceConnectionBindingImpl(component, view);
                }
                // The sw600dp branch comes second here but is still an exact-match test, so moving
                // it first would not change which class is built.
                if ("layout-sw600dp/activity_device_connection_0".equals(tag)) {
                    return new ActivityDeviceConnectionBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_connection is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_device_connection_lottie_container_0".equals(tag)) {
                    return new ActivityDeviceConnectionLottieContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_connection_lottie_container is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_empty_nav_host_0".equals(tag)) {
                    return new ActivityEmptyNavHostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_empty_nav_host is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_entry_0".equals(tag)) {
                    return new ActivityEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_fitbit_auth_0".equals(tag)) {
                    return new ActivityFitbitAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fitbit_auth is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_pair_user_four_0".equals(tag)) {
                    return new ActivityPairUserFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pair_user_four is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_pair_user_two_0".equals(tag)) {
                    return new ActivityPairUserTwoBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_pair_user_two_0".equals(tag)) {
                    return new ActivityPairUserTwoBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pair_user_two is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/app_forced_update_modal_0".equals(tag)) {
                    return new AppForcedUpdateModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/app_forced_update_modal_0".equals(tag)) {
                    return new AppForcedUpdateModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_forced_update_modal is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/app_update_modal_0".equals(tag)) {
                    return new AppUpdateModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/app_update_modal_0".equals(tag)) {
                    return new AppUpdateModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_update_modal is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/appbar_menu_0".equals(tag)) {
                    return new AppbarMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appbar_menu is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/auto_resistance_tooltip_container_0".equals(tag)) {
                    return new AutoResistanceTooltipContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for auto_resistance_tooltip_container is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/biometric_consent_modal_0".equals(tag)) {
                    return new BiometricConsentModalBindingImpl(component, view);
                }
                if ("layout-sw600dp/biometric_consent_modal_0".equals(tag)) {
                    return new BiometricConsentModalBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for biometric_consent_modal is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/bluetooth_headphones_alert_0".equals(tag)) {
                    return new BluetoothHeadphonesAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bluetooth_headphones_alert is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/byod_tread_instructions_layout_0".equals(tag)) {
                    return new ByodTreadInstructionsLayoutBindingImpl(component, view);
                }
                // This layout's variant is keyed on orientation ("layout-land"), not on smallest
                // width. Its binding class carries the Land suffix, unlike the Sw600dp classes
                // used elsewhere.
                if ("layout-land/byod_tread_instructions_layout_0".equals(tag)) {
                    return new ByodTreadInstructionsLayoutBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for byod_tread_instructions_layout is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/card_view_list_item_0".equals(tag)) {
                    return new CardViewListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_view_list_item is invalid. Received: " + tag);
            }
            case 23: {
                // This layout has three variants: sw600dp, sw940dp and the default. Each folder
                // qualifier yields its own binding class, so a fourth width bucket would need a
                // fourth branch before the throw.
                if ("layout-sw600dp/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingSw600dpImpl(component, view);
                }
                // The sw940dp tag is matched only by exact string. It is never reached by falling
                // through from sw600dp, because a tag equals exactly one of these literals or
                // none.
                if ("layout-sw940dp/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingSw940dpImpl(component, view);
                }
                if ("layout/card_view_workout_history_list_item_0".equals(tag)) {
                    return new CardViewWorkoutHistoryListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_view_workout_history_list_item is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/channel_tab_navigation_0".equals(tag)) {
                    return new ChannelTabNavigationBindingImpl(component, view);
                }
                if ("layout-sw600dp/channel_tab_navigation_0".equals(tag)) {
                    return new ChannelTabNavigationBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for channel_tab_navigation is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/emergency_stop_removed_modal_0".equals(tag)) {
                    return new EmergencyStopRemovedModalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emergency_stop_removed_modal is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/error_bar_0".equals(tag)) {
                    return new ErrorBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for error_bar is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/etw_category_0".equals(tag)) {
                    return new EtwCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for etw_category is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/exercise_chart_list_item_0".equals(tag)) {
                    return new ExerciseChartListItemBindingImpl(component, view);
                }
                if ("layout-sw600dp/exercise_chart_list_item_0".equals(tag)) {
                    return new ExerciseChartListItemBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exercise_chart_list_item is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/exercise_info_bar_0".equals(tag)) {
                    return new ExerciseInfoBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for exercise_info_bar is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/feedfm_player_controls_0".equals(tag)) {
                    return new FeedfmPlayerControlsBindingImpl(component, view);
                }
                if ("layout-sw600dp/feedfm_player_controls_0".equals(tag)) {
                    return new FeedfmPlayerControlsBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feedfm_player_controls is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/form_code_confirmation_0".equals(tag)) {
                    return new FormCodeConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_code_confirmation is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/form_field_0".equals(tag)) {
                    return new FormFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_field is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/form_field_password_0".equals(tag)) {
                    return new FormFieldPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_field_password is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/form_radio_select_0".equals(tag)) {
                    return new FormRadioSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_radio_select is invalid. Received: " + tag);
            }
            case 35: {
                // The qualified tag is tested first. As with every case, the "_0" suffix is part
                // of the literal, so a tag with any other suffix falls to the throw.
                if ("layout-sw600dp/fragment_account_landing_0".equals(tag)) {
                    return new FragmentAccountLandingBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_account_landing_0".equals(tag)) {
                    return new FragmentAccountLandingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_landing is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_adjust_recommendation_dialog_0".equals(tag)) {
                    return new FragmentAdjustRecommendationDialogBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_adjust_recommendation_dialog_0".equals(tag)) {
                    return new FragmentAdjustRecommendationDialogBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adjust_recommendation_dialog is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_apps_and_services_0".equals(tag)) {
                    return new FragmentAppsAndServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_apps_and_services is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/fragment_base_service_connect_0".equals(tag)) {
                    return new FragmentBaseServiceConnectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_service_connect is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/fragment_change_user_password_0".equals(tag)) {
                    return new FragmentChangeUserPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_user_password is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/fragment_channel_0".equals(tag)) {
                    return new FragmentChannelBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_channel_0".equals(tag)) {
                    return new FragmentChannelBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fragment_choose_workout_0".equals(tag)) {
                    return new FragmentChooseWorkoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_workout is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout-sw600dp/fragment_code_confirmation_0".equals(tag)) {
                    return new FragmentCodeConfirmationBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_code_confirmation_0".equals(tag)) {
                    return new FragmentCodeConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_code_confirmation is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/fragment_console_update_completion_0".equals(tag)) {
                    return new FragmentConsoleUpdateCompletionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_completion is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/fragment_console_update_download_0".equals(tag)) {
                    return new FragmentConsoleUpdateDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_download is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fragment_console_update_install_0".equals(tag)) {
                    return new FragmentConsoleUpdateInstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_install is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout-sw600dp/fragment_console_update_warning_0".equals(tag)) {
                    return new FragmentConsoleUpdateWarningBindingSw600dpImpl(component, view);
                }
                // When both variants exist the classes differ only by their Sw600dp suffix. The
                // tag string names the resource folder, and the class name follows from it.
                if ("layout/fragment_console_update_warning_0".equals(tag)) {
                    return new FragmentConsoleUpdateWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_console_update_warning is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fragment_create_profile_one_0".equals(tag)) {
                    return new FragmentCreateProfileOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_profile_one is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/fragment_create_profile_two_0".equals(tag)) {
                    return new FragmentCreateProfileTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_profile_two is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fragment_download_vi_files_0".equals(tag)) {
                    return new FragmentDownloadViFilesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_download_vi_files is invalid. Received: " + tag);
            }
            case 50: {
                // This is the highest id handled. Ids are consecutive from 1, and the layouts
                // appear in alphabetical order of resource name.
                if ("layout-sw600dp/fragment_entertainment_info_0".equals(tag)) {
                    return new FragmentEntertainmentInfoBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_entertainment_info_0".equals(tag)) {
                    return new FragmentEntertainmentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entertainment_info is invalid. Received: " + tag);
            }
            // Any internal id outside 1 to 50 returns null instead of throwing, so callers must be
            // ready for a null binding. A layout added past 50 gets no binding from this method
            // until a case is added for it.
            default:
                return null;
        }
    }

}
