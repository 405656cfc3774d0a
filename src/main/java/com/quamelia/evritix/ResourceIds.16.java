package com.quamelia.evritix;

// Integer resource identifiers for string resources, covering troubleshooting, UI filters and
// sorting, update prompts, user and video text, visibility states, weights and workout text.
public final class ResourceIds {

    /**
     * Each field maps a name to one integer identifier, listed in name order with values rising
     * alongside. The fields are not final, so they are not compile-time constants: they cannot
     * serve as switch case labels, and any code that assigns to one changes what every later
     * reader sees.
     */
    public static final class string {
        /**
         * The identifiers here run from 2132018665 to 2132018988, a span of 324 values holding
         * fewer entries. Some values in that span, such as 2132018745 and 2132018746, belong to no
         * field in this class.
         */
        public static int troubleshooting_heart_rate_connection = 2132018665;
        public static int troubleshooting_heart_rate_connection_sbc = 2132018666;
        public static int troubleshooting_heart_rate_description = 2132018667;
        public static int troubleshooting_heart_rate_description_sbc = 2132018668;
        public static int troubleshooting_heart_rate_tip1 = 2132018669;
        public static int troubleshooting_heart_rate_tip2 = 2132018670;
        public static int troubleshooting_heart_rate_tip2a = 2132018671;
        public static int troubleshooting_heart_rate_tip3 = 2132018672;
        public static int troubleshooting_heart_rate_tip4 = 2132018673;
        public static int troubleshooting_heart_rate_tip4_sbc = 2132018674;
        public static int troubleshooting_permission_link = 2132018675;
        public static int troubleshooting_support = 2132018676;
        public static int troubleshooting_support_sbc = 2132018677;
        public static int troubleshooting_tips_1 = 2132018678;
        public static int troubleshooting_tips_2 = 2132018679;
        public static int troubleshooting_tips_3 = 2132018680;
        public static int troubleshooting_tips_4 = 2132018681;
        public static int troubleshooting_tips_header = 2132018682;
        public static int troubleshooting_tips_list_bullet = 2132018683;
        public static int ui_clear_filters_title = 2132018684;
        public static int ui_filter_activity = 2132018685;
        public static int ui_filter_brackets = 2132018686;
        public static int ui_filter_intensity = 2132018687;
        public static int ui_filter_lean_coaching = 2132018688;
        public static int ui_filter_modality_picker_enable_result = 2132018689;
        public static int ui_filter_more = 2132018690;
        public static int ui_filter_region = 2132018691;
        public static int ui_filter_scenery = 2132018692;
        public static int ui_filter_season = 2132018693;
        public static int ui_filter_season_option_fall = 2132018694;
        public static int ui_filter_season_option_spring = 2132018695;
        public static int ui_filter_season_option_summer = 2132018696;
        public static int ui_filter_season_option_winter = 2132018697;
        /**
         * The trailing underscore is part of the name and is kept as it stands. This is a separate
         * entry from ui_filter_see_all on the next line, with a value one lower.
         */
        public static int ui_filter_see_ = 2132018698;
        public static int ui_filter_see_all = 2132018699;
        public static int ui_filter_style = 2132018700;
        public static int ui_filter_style_climb = 2132018701;
        public static int ui_filter_style_endurance = 2132018702;
        public static int ui_filter_style_internal = 2132018703;
        public static int ui_filter_style_low_intensity = 2132018704;
        public static int ui_filter_style_mashup = 2132018705;
        public static int ui_filter_style_techniques = 2132018706;
        public static int ui_filter_time = 2132018707;
        public static int ui_filter_trainers = 2132018708;
        public static int ui_filter_value_lean_coaching = 2132018709;
        public static int ui_filter_value_no_lean_coaching = 2132018710;
        public static int ui_filter_value_no_vi_coaching = 2132018711;
        public static int ui_filter_value_no_weights = 2132018712;
        public static int ui_filter_value_vi_coaching = 2132018713;
        public static int ui_filter_value_weights = 2132018714;
        public static int ui_filter_vi_coaching = 2132018715;
        public static int ui_filter_weights = 2132018716;
        public static int ui_filters = 2132018717;
        public static int ui_sorted_by = 2132018718;
        public static int ui_sorting_default = 2132018719;
        public static int ui_sorting_difficulty_level = 2132018720;
        public static int ui_sorting_longest = 2132018721;
        public static int ui_sorting_newest = 2132018722;
        public static int ui_sorting_shortest = 2132018723;
        public static int ui_update_button_get_started = 2132018724;
        public static int ui_update_button_learn_more = 2132018725;
        public static int ui_update_description_adaptive_weight = 2132018726;
        public static int ui_update_description_cardio_target_zones = 2132018727;
        public static int ui_update_description_form_guidance = 2132018728;
        public static int ui_update_description_language_support = 2132018729;
        public static int ui_update_description_meet_our_trainers = 2132018730;
        public static int ui_update_description_motion_tracking_intro = 2132018731;
        public static int ui_update_description_refreshed_workouts = 2132018732;
        public static int ui_update_description_rep_tracking = 2132018733;
        public static int ui_update_description_whats_new = 2132018734;
        public static int ui_update_title_adaptive_weight = 2132018735;
        public static int ui_update_title_cardio_target_zones = 2132018736;
        public static int ui_update_title_form_guidance = 2132018737;
        public static int ui_update_title_language_support = 2132018738;
        public static int ui_update_title_meet_our_trainers = 2132018739;
        public static int ui_update_title_motion_tracking_intro = 2132018740;
        public static int ui_update_title_refreshed_workouts = 2132018741;
        public static int ui_update_title_rep_tracking = 2132018742;
        public static int ui_update_title_whats_new = 2132018743;
        /**
         * The next field jumps from 2132018744 to 2132018747, so rising order holds but the values
         * here are not strictly consecutive.
         */
        public static int ui_update_title_whats_new_bullet_points = 2132018744;
        public static int unknown = 2132018747;
        public static int unknown_machine = 2132018748;
        public static int unknown_machine_error = 2132018749;
        public static int unknown_name = 2132018750;
        public static int update_later_button_text = 2132018751;
        public static int update_now_button_text = 2132018752;
        public static int upgrade = 2132018753;
        public static int upper_body_label_calibrating = 2132018754;
        public static int upper_body_label_push_and_pull = 2132018755;
        public static int upper_body_label_slow_down = 2132018756;
        public static int upper_body_power = 2132018757;
        public static int usb_connection_error_msg = 2132018758;
        public static int usb_connection_error_title = 2132018759;
        /**
         * The value skips 2132018760 between usb_connection_error_title and this entry.
         */
        public static int user_id = 2132018761;
        public static int user_info = 2132018762;
        public static int user_slots_full_description = 2132018763;
        public static int user_slots_full_okay = 2132018764;
        public static int user_slots_full_title = 2132018765;
        public static int user_update_failed = 2132018766;
        /**
         * The value skips 2132018767 after user_update_failed.
         */
        public static int uses_metric_system = 2132018768;
        public static int utility_app = 2132018769;
        /**
         * Three values, 2132018770 through 2132018772, are skipped before this entry.
         */
        public static int vi_bxt8_instructions_1 = 2132018773;
        public static int vi_bxt8_instructions_2 = 2132018774;
        public static int vi_downloading_msg = 2132018775;
        public static int vi_files = 2132018776;
        public static int vi_instructions_1 = 2132018777;
        public static int vi_instructions_2 = 2132018778;
        public static int vi_instructions_2_auto_incline = 2132018779;
        public static int vi_instructions_3 = 2132018780;
        public static int vi_instructions_4 = 2132018781;
        public static int vi_instructions_4_bxt9 = 2132018782;
        public static int vi_instructions_label = 2132018783;
        public static int vi_instructions_number_1 = 2132018784;
        public static int vi_instructions_number_2 = 2132018785;
        public static int vi_instructions_number_3 = 2132018786;
        public static int vi_instructions_number_4 = 2132018787;
        public static int vi_sdk = 2132018788;
        public static int vi_workout_label = 2132018789;
        public static int video_category_header_explore_the_world = 2132018790;
        public static int video_info = 2132018791;
        public static int video_new = 2132018792;
        public static int video_url_missing = 2132018793;
        public static int videos_favorites_section_header = 2132018794;
        public static int view_edit_profile = 2132018795;
        /**
         * These three entries are user-facing text for the visibility states. They are not
         * themselves visibility flag values.
         */
        public static int visibility_gone = 2132018796;
        public static int visibility_invisible = 2132018797;
        public static int visibility_visible = 2132018798;
        public static int volume_channels = 2132018799;
        public static int warm_up = 2132018800;
        public static int watch_disneyplus = 2132018801;
        public static int watch_hulu = 2132018802;
        public static int watch_netflix = 2132018803;
        public static int watch_prime_video = 2132018804;
        public static int watched = 2132018805;
        public static int watts = 2132018806;
        public static int watts_metric_bar_label = 2132018807;
        public static int watts_metric_settings_menu = 2132018808;
        public static int webview_communication_error_message = 2132018809;
        public static int webview_communication_error_title = 2132018810;
        public static int webview_timeout_error_message = 2132018811;
        public static int webview_timeout_error_title = 2132018812;
        public static int weight_hint = 2132018813;
        public static int weight_label = 2132018814;
        public static int weight_picker_title = 2132018815;
        public static int weight_tag = 2132018816;
        public static int weight_units_kilograms = 2132018817;
        public static int weight_units_pounds = 2132018818;
        public static int weight_update_profile_tag = 2132018819;
        public static int weights_debug_environment_lighting = 2132018820;
        public static int weights_debug_exercise_id = 2132018821;
        public static int weights_debug_exercise_key = 2132018822;
        public static int weights_debug_exercise_key_unsupported = 2132018823;
        public static int weights_debug_feedback_label = 2132018824;
        public static int weights_debug_network_latency = 2132018825;
        public static int weights_debug_positioning = 2132018826;
        public static int weights_debug_user_id = 2132018827;
        public static int weights_debug_vay_session_id = 2132018828;
        public static int weights_hide_tracking_welcome_message = 2132018829;
        public static int weights_hide_tracking_welcome_title = 2132018830;
        public static int weights_metric_bar_interval_state_cooldown = 2132018831;
        public static int weights_metric_bar_interval_state_recover = 2132018832;
        public static int weights_metric_bar_interval_state_recover_up_next = 2132018833;
        public static int weights_metric_bar_interval_state_warmup = 2132018834;
        public static int weights_metric_bar_interval_state_work = 2132018835;
        public static int weights_metric_bar_placeholder = 2132018836;
        public static int weights_metric_bar_reps_count = 2132018837;
        public static int weights_metric_bar_reps_target_count = 2132018838;
        public static int weights_metric_bar_target_reps_label = 2132018839;
        public static int weights_no_content_link_programs = 2132018840;
        public static int weights_no_content_link_videos = 2132018841;
        public static int weights_no_content_subtitle_1 = 2132018842;
        public static int weights_onboarding_final_title = 2132018843;
        public static int weights_onboarding_header_title = 2132018844;
        public static int weights_onboarding_values_bent_row = 2132018845;
        public static int weights_onboarding_values_dont_know = 2132018846;
        public static int weights_onboarding_values_front_squat = 2132018847;
        public static int weights_onboarding_values_how_many = 2132018848;
        public static int weights_onboarding_values_how_much = 2132018849;
        public static int weights_onboarding_values_how_much_exercise = 2132018850;
        public static int weights_onboarding_values_knees_or_toes = 2132018851;
        public static int weights_onboarding_values_push_up = 2132018852;
        public static int weights_onboarding_values_reps_9_20 = 2132018853;
        public static int weights_onboarding_values_reps_less_than_9 = 2132018854;
        public static int weights_onboarding_values_reps_more_than_20 = 2132018855;
        public static int weights_onboarding_values_reverse_lunge = 2132018856;
        public static int weights_onboarding_values_title = 2132018857;
        public static int weights_onboarding_values_weight_10_20 = 2132018858;
        public static int weights_onboarding_values_weight_11_15_kg = 2132018859;
        public static int weights_onboarding_values_weight_21_30 = 2132018860;
        public static int weights_onboarding_values_weight_31_40 = 2132018861;
        public static int weights_onboarding_values_weight_5_10_kg = 2132018862;
        public static int weights_onboarding_values_weight_less_than_10 = 2132018863;
        public static int weights_onboarding_values_weight_less_than_5_kg = 2132018864;
        public static int weights_onboarding_values_weight_more_than_15_kg = 2132018865;
        public static int weights_pause_overlay_current_round_text = 2132018866;
        public static int weights_pause_overlay_end_button = 2132018867;
        public static int weights_pause_overlay_restart_button = 2132018868;
        public static int weights_pause_overlay_skip_button = 2132018869;
        public static int weights_pause_overlay_to_cool_down = 2132018870;
        public static int weights_workout_1090_selection = 2132018871;
        public static int weights_workout_552_selection = 2132018872;
        public static int weights_workout_checklist_form_tracking_button_text = 2132018873;
        public static int weights_workout_checklist_mirroring_text_phone = 2132018874;
        public static int weights_workout_checklist_navbar_title = 2132018875;
        public static int weights_workout_checklist_position_text_imperial = 2132018876;
        public static int weights_workout_checklist_position_text_metric = 2132018877;
        public static int weights_workout_checklist_position_text_phone = 2132018878;
        public static int weights_workout_checklist_position_text_tablet = 2132018879;
        public static int weights_workout_checklist_skip_warning_text = 2132018880;
        public static int weights_workout_end_of_round_title = 2132018881;
        public static int weights_workout_how_did_you_complete_push_ups = 2132018882;
        public static int weights_workout_input_label_arm = 2132018883;
        public static int weights_workout_lets_do_this_button = 2132018884;
        public static int weights_workout_log_exercises_placeholder = 2132018885;
        public static int weights_workout_other_selection = 2132018886;
        public static int weights_workout_per_dumbbell = 2132018887;
        public static int weights_workout_push_up_knees = 2132018888;
        public static int weights_workout_push_up_selection = 2132018889;
        public static int weights_workout_push_up_toes = 2132018890;
        public static int weights_workout_recommended_weight = 2132018891;
        public static int weights_workout_reminder_selection_text = 2132018892;
        public static int weights_workout_reminder_text = 2132018893;
        public static int weights_workout_reps_round_title = 2132018894;
        public static int weights_workout_skipped = 2132018895;
        public static int weights_workout_voice_assistant_text = 2132018896;
        public static int weights_workout_voice_assistant_text1 = 2132018897;
        public static int weights_workout_voice_assistant_text2 = 2132018898;
        public static int weights_workout_welcome_message = 2132018899;
        public static int weights_workout_welcome_title = 2132018900;
        public static int welcome_screen_button_title = 2132018901;
        public static int welcome_screen_sub_title = 2132018902;
        public static int welcome_screen_title = 2132018903;
        public static int which_machine = 2132018904;
        public static int whos_working_out = 2132018905;
        public static int wifi_setup = 2132018906;
        public static int workout_analytics = 2132018907;
        /**
         * The suffixes _K and _m differ only in case. Both are kept as they stand and hold
         * adjacent values, so any lookup by name must be case-sensitive.
         */
        public static int workout_card_duration_loop_K = 2132018908;
        public static int workout_card_duration_loop_m = 2132018909;
        public static int workout_card_duration_min = 2132018910;
        public static int workout_card_duration_sec = 2132018911;
        /**
         * These category names carry numbers as part of the identifier, not as data. The field
         * value for workout_category_10 is 2132018913, not anything derived from 10.
         */
        public static int workout_category_1 = 2132018912;
        public static int workout_category_10 = 2132018913;
        public static int workout_category_15 = 2132018914;
        public static int workout_category_20 = 2132018915;
        public static int workout_category_25 = 2132018916;
        public static int workout_category_30 = 2132018917;
        public static int workout_category_45 = 2132018918;
        public static int workout_category_50_plus = 2132018919;
        public static int workout_complete = 2132018920;
        public static int workout_complete_awards_title = 2132018921;
        public static int workout_complete_footer_message = 2132018922;
        public static int workout_complete_footer_message_intensity = 2132018923;
        public static int workout_complete_rate_intensity_message = 2132018924;
        public static int workout_complete_rate_message = 2132018925;
        public static int workout_complete_rating_awesome = 2132018926;
        public static int workout_complete_rating_good = 2132018927;
        public static int workout_complete_rating_just_right = 2132018928;
        public static int workout_complete_rating_not_great = 2132018929;
        public static int workout_complete_rating_too_easy = 2132018930;
        public static int workout_complete_rating_too_hard = 2132018931;
        public static int workout_complete_title = 2132018932;
        public static int workout_duration = 2132018933;
        public static int workout_goals_header = 2132018934;
        public static int workout_history_calories_burned_label = 2132018935;
        public static int workout_history_date_is_today = 2132018936;
        public static int workout_history_description_custom = 2132018937;
        public static int workout_history_description_video = 2132018938;
        public static int workout_internet_lost_message = 2132018939;
        public static int workout_interval_state_cooldown = 2132018940;
        public static int workout_interval_state_recover = 2132018941;
        public static int workout_interval_state_recover_up_next = 2132018942;
        public static int workout_interval_state_warm_up = 2132018943;
        public static int workout_metric_bar_label = 2132018944;
        public static int workout_metric_settings_menu = 2132018945;
        public static int workout_min_duration = 2132018946;
        public static int workout_nps_best = 2132018947;
        public static int workout_nps_na = 2132018948;
        public static int workout_nps_neutral = 2132018949;
        public static int workout_nps_title = 2132018950;
        public static int workout_nps_worst = 2132018951;
        public static int workout_popup_menu_delete_workout = 2132018952;
        public static int workout_popup_menu_rate_workout = 2132018953;
        public static int workout_popup_menu_rerate_workout = 2132018954;
        public static int workout_power_units = 2132018955;
        public static int workout_profile = 2132018956;
        public static int workout_rated = 2132018957;
        public static int workout_rounds = 2132018958;
        public static int workout_submenu_item_explore_the_world = 2132018959;
        public static int workout_submenu_item_favorites = 2132018960;
        public static int workout_submenu_item_just_for_you = 2132018961;
        public static int workout_submenu_item_learn = 2132018962;
        public static int workout_submenu_item_programs = 2132018963;
        public static int workout_submenu_item_videos = 2132018964;
        public static int workout_summary_continue = 2132018965;
        public static int workout_summary_tab_exercises = 2132018966;
        public static int workout_summary_tab_overview = 2132018967;
        public static int workout_summary_total_distance_imperial_unit = 2132018968;
        public static int workout_summary_total_distance_metric_unit = 2132018969;
        public static int workout_summary_weights_actual_kg_label = 2132018970;
        public static int workout_summary_weights_actual_lbs_default = 2132018971;
        public static int workout_summary_weights_actual_lbs_label = 2132018972;
        public static int workout_summary_weights_actual_reps_default = 2132018973;
        public static int workout_summary_weights_actual_reps_label = 2132018974;
        public static int workout_time_goal_modal_title = 2132018975;
        public static int workouts_no_content_for_time_range_subtitle = 2132018976;
        public static int workouts_no_content_for_time_range_title = 2132018977;
        public static int workouts_no_content_subtitle_2 = 2132018978;
        public static int workouts_no_content_subtitle_2_motion_tracking = 2132018979;
        public static int workouts_no_content_title = 2132018980;
        public static int yes = 2132018981;
        public static int your_email_label = 2132018982;
        public static int your_profile = 2132018983;
        public static int zero_percent_issue_text = 2132018984;
        public static int zero_percent_issue_text_tablet = 2132018985;
        public static int zero_percent_issue_title = 2132018986;
        public static int zone_timer_metric_bar_label = 2132018987;
        public static int zone_timer_metric_settings_menu = 2132018988;

        /**
         * The private constructor stops instantiation, so the class is only a holder for static
         * fields.
         */
        private string() {}
    }
}
