package com.quamelia.evritix;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables that map layout names and binding keys to their resource ids and property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each numeric binding key to the property name it stands for. Lookups by number return the
   * string used in layout expressions. A number that was never put returns null from
   * SparseArray.get, so a caller sees null rather than an exception for an unknown key.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 21 matches the 21 entries put below (keys 0 through 20), so the array never
     * has to grow while the static block runs. Adding a key means raising this number to keep that
     * true.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Key 0 is the data binding "_all" entry, which stands for every bindable property at once
      // rather than one named field, so it must stay at 0 and keep this name.
      sKeys.put(0, "_all");
      // Keys are put in strictly ascending order with no gaps. SparseArray keeps its keys sorted,
      // so each put here lands at the end and nothing already stored has to shift. A new name
      // belongs at the next free number, in the same ascending order. Renumbering an existing
      // entry changes which name every caller holding that number gets back.
      sKeys.put(1, "authorized");
      sKeys.put(2, "availableDevices");
      sKeys.put(3, "calorieSummary");
      sKeys.put(4, "checklist");
      sKeys.put(5, "circleSpacing");
      sKeys.put(6, "logExercise");
      sKeys.put(7, "lottieMargin");
      sKeys.put(8, "permissions");
      sKeys.put(9, "positioning");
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
      // This is the highest key, 20. Any entry added after it takes 21 and also needs the capacity
      // above raised.
      sKeys.put(20, "workoutHistoryDetail");
    }
  }

  /**
   * Maps a layout tag to the layout resource id it inflates. Each tag is the resource folder (with
   * any configuration qualifier), a slash, the layout file name, and a trailing "_0". A tag that
   * is not present makes HashMap.get return null, so callers must handle a missing layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are exactly 341 entries below, which is where this number comes from. HashMap treats
     * it as an initial capacity, not a final size, and with the default load factor of 0.75 it
     * resizes once the entry count passes three quarters of the table. For example, a table
     * rounded up to 512 slots holds 384 entries before growing, so 341 entries fit with no further
     * resize. Adding entries past that point triggers a rehash during class loading but does not
     * change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(341);

    static {
      // The key text must match the layout file name exactly as it is spelled, including any odd
      // spelling such as "acivity" here. The string is compared character for character, so
      // correcting the spelling in the key alone would make this layout impossible to find.
      sKeys.put("layout/acivity_about_0", R.layout.acivity_about);
      // A layout that exists in more than one resource folder gets one key per folder, and every
      // one of those keys maps to the same R.layout id. Android resolves the configuration at
      // inflation time through that single id, so the id does not differ between folders. Only the
      // tag text tells the variants apart.
      sKeys.put("layout-sw600dp/activity_biometric_data_consent_0", R.layout.activity_biometric_data_consent);
      // This is the unqualified folder version of the layout above. Both keys are needed, because
      // the tag that reaches the lookup names whichever folder the inflated file came from.
      sKeys.put("layout/activity_biometric_data_consent_0", R.layout.activity_biometric_data_consent);
      sKeys.put("layout/activity_console_update_0", R.layout.activity_console_update);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout/activity_device_connection_0", R.layout.activity_device_connection);
      // Entries for the same layout are not always listed default first. The order of puts has no
      // effect on lookups, since HashMap does not depend on insertion order.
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
      sKeys.put("layout/byod_tread_instructions_layout_0", R.layout.byod_tread_instructions_layout);
      // The "layout-land" tag covers the landscape variant. It still points at the same resource
      // id as the default folder.
      sKeys.put("layout-land/byod_tread_instructions_layout_0", R.layout.byod_tread_instructions_layout);
      sKeys.put("layout/card_view_list_item_0", R.layout.card_view_list_item);
      sKeys.put("layout-sw600dp/card_view_workout_history_list_item_0", R.layout.card_view_workout_history_list_item);
      // A layout can have several width qualifiers at once, here sw600dp and sw940dp alongside the
      // default folder. Each qualified folder needs its own key, or a tag coming from that folder
      // finds nothing.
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
      // Names that differ only by a trailing digit, such as "fragment_no_connection2" next to
      // "fragment_no_connection", are separate layouts with separate keys and ids. The "_0" suffix
      // comes after the whole file name, so the two keys never clash.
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
      // sw720dp shows up only for a few layouts. A key is listed only for folders where that
      // layout file actually exists.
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
      sKeys.put("layout/ui_update_modal_0", R.layout.ui_update_modal);
      // This layout has a default and an sw940dp tag but no sw600dp tag. A tag for a folder that
      // has no entry here makes the lookup return null.
      sKeys.put("layout-sw940dp/ui_update_modal_0", R.layout.ui_update_modal);
      sKeys.put("layout/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout-sw600dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout-sw940dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      // This layout has four configured folders. All four tags resolve to the same single id.
      sKeys.put("layout-sw720dp/ui_update_modal_item_0", R.layout.ui_update_modal_item);
      sKeys.put("layout/user_profile_icon_round_custom_view_0", R.layout.user_profile_icon_round_custom_view);
      sKeys.put("layout/view_bar_filter_button_0", R.layout.view_bar_filter_button);
      sKeys.put("layout/view_bluetooth_connections_0", R.layout.view_bluetooth_connections);
      sKeys.put("layout/view_camera_preview_0", R.layout.view_camera_preview);
      sKeys.put("layout/view_change_service_0", R.layout.view_change_service);
      sKeys.put("layout/view_countdown_0", R.layout.view_countdown);
      sKeys.put("layout/view_filterable_content_0", R.layout.view_filterable_content);
      sKeys.put("layout-land/view_filterable_content_0", R.layout.view_filterable_content);
      sKeys.put("layout/view_floating_metrics_bar_0", R.layout.view_floating_metrics_bar);
      sKeys.put("layout/view_intensity_rating_animated_0", R.layout.view_intensity_rating_animated);
      sKeys.put("layout/view_jfy_no_content_0", R.layout.view_jfy_no_content);
      sKeys.put("layout/view_machine_button_0", R.layout.view_machine_button);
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
      // As at the top of the table, the key keeps the resource name's spelling exactly, including
      // "raiting". The R.layout field and the tag must agree with the file name, not with the
      // intended word.
      sKeys.put("layout/workout_nps_raiting_item_0", R.layout.workout_nps_raiting_item);
      // This is the last of the 341 entries. If a put reuses an existing key, HashMap silently
      // replaces the earlier value, so a copied line with the wrong id would override the correct
      // mapping with no error. Every tag must therefore stay unique.
      sKeys.put("layout-sw600dp/workout_nps_raiting_item_0", R.layout.workout_nps_raiting_item);
    }
  }
}
