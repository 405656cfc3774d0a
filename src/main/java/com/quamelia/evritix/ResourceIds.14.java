package com.quamelia.evritix;

/**
 * Holder for integer identifiers, one per named text entry. It is final, and it declares no
 * instance state, so only its static members are meant to be used.
 */
public final class ResourceIds {

    /**
     * Every field here is a mutable static int. None is final, so none is a compile-time constant.
     * Callers read the current value at run time instead of having it inlined into their own class
     * files, and an assignment anywhere in the program changes what every later reader sees.
     */
    public static final class string {
        /**
         * Entries are listed in alphabetical order of name, and their values rise strictly down
         * the list. Some numbers are skipped, for example 2132017669 to 2132017673 and 2132017892
         * to 2132017909. Each value appears once, so each name maps to a distinct identifier.
         * Giving two names the same number would make them indistinguishable to any code that
         * looks an entry up by value.
         */
        public static int feedfm_state_error_unavailable                                      = 2132017649;
        public static int feedfm_state_error_uninitialized                                    = 2132017650;
        public static int feet_abbreviation                                                   = 2132017651;
        public static int firebase_database_url                                               = 2132017652;
        public static int firmware_model                                                      = 2132017653;
        public static int first_name_hint                                                     = 2132017654;
        public static int first_name_label                                                    = 2132017655;
        public static int first_name_tag                                                      = 2132017656;
        public static int fitbit                                                              = 2132017657;
        public static int fitbit_connect_instruction                                          = 2132017658;
        public static int fitbit_disconnect_instruction                                       = 2132017659;
        public static int fitbit_is_connected_instruction                                     = 2132017660;
        public static int fitness_apps                                                        = 2132017661;
        public static int fitness_goal_next                                                   = 2132017662;
        public static int fitness_goal_save                                                   = 2132017663;
        public static int fitness_goals_header                                                = 2132017664;
        public static int fitness_goals_long                                                  = 2132017665;
        public static int fitness_goals_max                                                    = 2132017666;
        public static int fitness_goals_short                                                 = 2132017667;
        public static int fitness_machine_api_version                                         = 2132017668;
        public static int fmsdk_prefix                                                        = 2132017669;
        /**
         * Jumps from 2132017669 to 2132017673, so three values in between belong to no name in
         * this class.
         */
        public static int forced_update_text                                                  = 2132017673;
        public static int forced_update_text_t16                                              = 2132017674;
        public static int forced_update_title                                                 = 2132017675;
        public static int forgot_password                                                     = 2132017676;
        public static int forgot_password_change_button                                       = 2132017679;
        public static int form_coach_camera_permissions_title                                 = 2132017682;
        public static int form_coach_microphone_permissions_title                             = 2132017683;
        public static int form_coach_positioning_feedback_default                             = 2132017684;
        public static int form_coach_positioning_front                                        = 2132017685;
        public static int form_coach_positioning_success                                      = 2132017686;
        public static int form_coach_session_quality_environment                              = 2132017687;
        public static int form_coach_session_quality_latency                                  = 2132017688;
        public static int form_coaching_camera_not_enabled                                    = 2132017689;
        public static int form_coaching_change_permissions_text                               = 2132017690;
        public static int form_coaching_device_button_continue                                = 2132017691;
        public static int form_coaching_device_camera                                         = 2132017692;
        public static int form_coaching_device_camera_explanation                             = 2132017693;
        public static int form_coaching_device_microphone                                     = 2132017694;
        public static int form_coaching_device_permissions_title                              = 2132017695;
        public static int form_coaching_microphone_not_enabled                                = 2132017696;
        public static int form_coaching_permissions_camera_enabled                            = 2132017697;
        public static int form_coaching_permissions_default_camera                            = 2132017698;
        public static int form_coaching_permissions_default_microphone                        = 2132017699;
        public static int form_coaching_permissions_microphone_enabled                        = 2132017700;
        public static int formatted_user_slot                                                 = 2132017701;
        public static int full_product_name_bxt101                                            = 2132017702;
        public static int full_product_name_bxt116                                            = 2132017703;
        public static int full_product_name_bxt118                                            = 2132017704;
        public static int full_product_name_bxt128                                            = 2132017705;
        public static int full_product_name_bxt16                                             = 2132017706;
        public static int full_product_name_bxt216                                            = 2132017707;
        public static int full_product_name_bxt218                                            = 2132017708;
        public static int full_product_name_bxt318                                            = 2132017709;
        public static int full_product_name_bxt6                                              = 2132017710;
        public static int full_product_name_bxt8                                              = 2132017711;
        public static int full_product_name_bxt9                                              = 2132017712;
        public static int full_product_name_c10                                               = 2132017713;
        public static int full_product_name_c6                                                = 2132017714;
        public static int full_product_name_c7                                                = 2132017715;
        public static int full_product_name_c9                                                 = 2132017716;
        public static int full_product_name_coach_console                                      = 2132017717;
        public static int full_product_name_human_body                                        = 2132017718;
        public static int full_product_name_ic_bike_se                                        = 2132017719;
        public static int full_product_name_lateral_x                                         = 2132017720;
        public static int full_product_name_max_11                                            = 2132017721;
        public static int full_product_name_max_6                                             = 2132017722;
        public static int full_product_name_max_8                                             = 2132017723;
        public static int full_product_name_max_9                                             = 2132017724;
        public static int full_product_name_max_se                                            = 2132017725;
        public static int full_product_name_other_barbell                                     = 2132017726;
        public static int full_product_name_other_curlbar                                     = 2132017727;
        public static int full_product_name_other_dumbbells                                   = 2132017728;
        public static int full_product_name_other_kettlebell                                  = 2132017729;
        public static int full_product_name_sch190                                            = 2132017730;
        public static int full_product_name_sch290                                            = 2132017731;
        public static int full_product_name_sch490                                            = 2132017732;
        public static int full_product_name_select_1090                                       = 2132017733;
        public static int full_product_name_select_2080                                       = 2132017734;
        public static int full_product_name_select_552                                        = 2132017735;
        public static int full_product_name_select_840                                        = 2132017736;
        public static int game_view_content_description                                       = 2132017737;
        public static int gcm_defaultSenderId                                                 = 2132017738;
        public static int gender_female                                                       = 2132017739;
        public static int gender_hint                                                         = 2132017740;
        public static int gender_label                                                        = 2132017741;
        public static int gender_male                                                         = 2132017742;
        public static int gender_non_conforming                                               = 2132017743;
        public static int gender_other                                                        = 2132017744;
        public static int gender_picker_title                                                 = 2132017745;
        public static int gender_tag                                                          = 2132017746;
        public static int gender_update_profile_tag                                           = 2132017747;
        public static int generic_error_title                                                 = 2132017748;
        public static int generic_error_try_again_button                                      = 2132017749;
        public static int generic_modal_error_message                                         = 2132017750;
        public static int get_confirmation_code                                               = 2132017751;
        public static int get_free_trial                                                      = 2132017752;
        /**
         * Skips 2132017753. Code that walks the range by incrementing from one value to the next
         * will hit an identifier with no field here.
         */
        public static int go                                                                  = 2132017754;
        public static int go_to_workouts                                                      = 2132017755;
        public static int go_to_your_device_bluetooth_settings_msg                            = 2132017756;
        public static int google_api_key                                                      = 2132017757;
        public static int google_app_id                                                       = 2132017758;
        public static int google_crash_reporting_api_key                                      = 2132017759;
        public static int google_fit                                                          = 2132017760;
        public static int google_fit_connect_button                                           = 2132017761;
        public static int google_fit_connect_instruction                                      = 2132017762;
        public static int google_fit_is_connected_instruction                                 = 2132017763;
        public static int google_storage_bucket                                               = 2132017764;
        public static int guest_mode_button                                                   = 2132017765;
        public static int guest_mode_user_first_name                                          = 2132017766;
        public static int hal_permission_explanation                                          = 2132017767;
        public static int headphone_forget_negative_button                                    = 2132017768;
        public static int headphone_forget_positive_button                                    = 2132017769;
        public static int headphone_forget_text                                               = 2132017770;
        public static int headphone_forget_title                                              = 2132017771;
        public static int headphone_header                                                    = 2132017772;
        public static int headphones_connection_error_missing_name                            = 2132017773;
        public static int headphones_error_connecting                                         = 2132017774;
        public static int headphones_no_devices                                               = 2132017775;
        public static int heart_rate_bpm_metric_settings_menu                                 = 2132017776;
        public static int heart_rate_connection_error_missing_name                            = 2132017777;
        public static int heart_rate_connection_error_msg                                     = 2132017778;
        public static int heart_rate_metric_bar_label                                         = 2132017779;
        public static int heart_rate_monitor_name                                             = 2132017780;
        public static int heart_rate_monitors                                                 = 2132017781;
        public static int heart_rate_unit_metric_bar                                          = 2132017782;
        public static int height_hint                                                         = 2132017783;
        public static int height_label                                                        = 2132017784;
        public static int height_picker_title                                                 = 2132017785;
        public static int height_tag                                                          = 2132017786;
        public static int height_update_profile_tag                                           = 2132017787;
        public static int horizon                                                             = 2132017789;
        public static int hulu                                                                = 2132017790;
        public static int hyphen_with_space                                                   = 2132017791;
        public static int inch_abbreviation                                                   = 2132017793;
        public static int incline_brickyard_label                                             = 2132017794;
        public static int incline_metric_bar_label                                            = 2132017795;
        public static int incline_settings_menu                                               = 2132017796;
        public static int intermediate                                                        = 2132017798;
        public static int internal_files                                                      = 2132017799;
        public static int interval_metric_bar_label                                           = 2132017800;
        public static int invalid_birthdate                                                   = 2132017801;
        public static int invalid_confirm_password                                            = 2132017802;
        public static int invalid_email_address                                               = 2132017803;
        public static int invalid_fields_not_correct                                          = 2132017804;
        public static int invalid_fields_on_click_next                                        = 2132017805;
        public static int invalid_first_name                                                  = 2132017806;
        public static int invalid_gender                                                      = 2132017807;
        public static int invalid_height                                                      = 2132017808;
        public static int invalid_last_name                                                   = 2132017809;
        public static int invalid_length_first_name                                           = 2132017810;
        public static int invalid_length_last_name                                            = 2132017811;
        public static int invalid_limit_exceeded                                              = 2132017812;
        public static int invalid_password_format                                             = 2132017813;
        public static int invalid_password_input_has_whitespace                                = 2132017814;
        public static int invalid_weight                                                      = 2132017815;
        public static int is_byod_treadmill                                                   = 2132017816;
        public static int iu_kilometers                                                       = 2132017818;
        public static int iu_miles                                                            = 2132017819;
        public static int iu_subtitle                                                         = 2132017820;
        public static int iu_title                                                            = 2132017821;
        public static int iup_modal_primary_button                                            = 2132017822;
        public static int iup_modal_title                                                     = 2132017823;
        public static int jfy_tooltip_description                                             = 2132017824;
        public static int jht                                                                 = 2132017825;
        public static int journal_achievements                                                = 2132017830;
        public static int journal_calories_burned                                             = 2132017831;
        public static int journal_chart_today                                                 = 2132017832;
        public static int journal_goal_consistency_goal_text                                  = 2132017833;
        public static int journal_goal_consistency_progress                                   = 2132017834;
        public static int journal_goal_couldnt_load                                           = 2132017835;
        public static int journal_goal_distance_goal_progress_imperial                        = 2132017836;
        public static int journal_goal_distance_goal_progress_metric                          = 2132017837;
        public static int journal_goal_distance_goal_text_imperial                            = 2132017838;
        public static int journal_goal_distance_goal_text_metric                              = 2132017839;
        public static int journal_goal_distance_goal_text_not_set                             = 2132017840;
        public static int journal_goal_loading_text                                           = 2132017841;
        public static int journal_goal_time_goal_text                                         = 2132017842;
        public static int journal_goals_no_past_workouts                                      = 2132017843;
        public static int journal_goals_no_recent_workouts                                    = 2132017844;
        public static int journal_last_week                                                   = 2132017845;
        public static int journal_this_week                                                   = 2132017846;
        public static int journal_workout_display_name_adaptive                               = 2132017847;
        public static int journal_workout_display_name_adaptive_program                       = 2132017848;
        public static int journal_workout_display_name_explore_the_world                      = 2132017849;
        public static int journal_workout_display_name_standard                               = 2132017850;
        public static int journal_workout_display_name_trainer_video                          = 2132017851;
        public static int journal_workout_display_name_video                                  = 2132017852;
        public static int journal_workout_display_name_whole_body                             = 2132017853;
        public static int journal_workout_subtitle_display_name_standard                      = 2132017854;
        public static int journal_your_average                                                = 2132017855;
        public static int just_for_you_difficulty_tooltip                                     = 2132017856;
        public static int just_for_you_time_tooltip                                           = 2132017857;
        public static int km                                                                  = 2132017858;
        public static int km_caps                                                             = 2132017859;
        public static int kph_caps                                                            = 2132017860;
        public static int large_burn_rate_tach_metric_settings_menu                           = 2132017861;
        public static int last_connection_status_failed                                       = 2132017862;
        public static int last_connection_status_success                                      = 2132017863;
        public static int last_machine_connection_attempt                                     = 2132017864;
        public static int last_machine_connection_status                                      = 2132017865;
        public static int last_machine_not_paired_to                                          = 2132017866;
        public static int last_name_hint                                                      = 2132017867;
        public static int last_name_label                                                     = 2132017868;
        public static int last_name_tag                                                       = 2132017869;
        public static int latest_workout_no_data                                              = 2132017870;
        public static int latest_workout_title                                                = 2132017871;
        public static int launch                                                              = 2132017872;
        public static int leak_canary_test_class_name                                         = 2132017873;
        public static int lean_bike_core_engagement                                           = 2132017874;
        public static int lean_bike_left                                                      = 2132017875;
        public static int lean_bike_right                                                     = 2132017876;
        public static int lean_bike_trademarked                                               = 2132017877;
        public static int lean_progress_percentage                                            = 2132017878;
        public static int learn_favorites_section_header                                      = 2132017879;
        public static int learn_left_right_metric_settings_menu                               = 2132017880;
        public static int loading                                                             = 2132017881;
        public static int location_access_denied                                              = 2132017882;
        public static int location_access_enabled                                             = 2132017883;
        public static int location_services_explanation                                       = 2132017884;
        public static int log_in_with_existing_profile                                        = 2132017885;
        public static int log_out                                                             = 2132017886;
        public static int login                                                               = 2132017887;
        public static int logout_alert                                                        = 2132017889;
        public static int logout_no                                                           = 2132017890;
        public static int logout_yes                                                          = 2132017891;
        public static int looking_for_machines                                                = 2132017892;
        /**
         * Gap of sixteen: 2132017892 is followed by 2132017909. Inserting a new name
         * alphabetically between these two would need a value inside that gap to keep the
         * ascending order.
         */
        public static int mac_address                                                         = 2132017909;
        public static int machine_connection_error_cancel                                     = 2132017910;
        public static int machine_connection_error_connection_lost_message                    = 2132017911;
        public static int machine_connection_error_connection_lost_title                      = 2132017912;
        public static int machine_connection_error_connection_lost_workout_message            = 2132017913;
        public static int machine_connection_error_connection_lost_workout_message_etw        = 2132017914;
        /**
         * This name is longer than the padding column, so its '=' sits further right. The value
         * still follows the ordering rule: 2132017915 lies between its neighbours.
         */
        public static int machine_connection_error_connection_lost_workout_message_when_too_short = 2132017915;
        public static int machine_connection_error_connection_lost_workout_title             = 2132017916;
        public static int machine_connection_error_connection_reconnect_button                = 2132017917;
        public static int machine_connection_error_connection_reconnect_message               = 2132017918;
        public static int machine_connection_error_connection_reconnect_title                 = 2132017919;
        public static int machine_connection_error_message                                   = 2132017920;
        public static int machine_connection_error_okay                                       = 2132017921;
        public static int machine_connection_error_title                                      = 2132017922;
        public static int machine_connection_error_troubleshooting_link_text                  = 2132017923;
        public static int machine_connection_error_try_again                                   = 2132017924;
        public static int machine_connection_error_unknown_user_placeholder                    = 2132017925;
        public static int machine_connection_error_user_connected_message                     = 2132017926;
        public static int machine_connection_error_user_connected_title                       = 2132017927;
        public static int machine_connection_error_user_workout_message                       = 2132017928;
        public static int machine_connection_error_user_workout_title                         = 2132017929;
        public static int machines                                                             = 2132017930;
        public static int maintenance_description                                              = 2132017931;
        public static int maintenance_title                                                    = 2132017932;
        public static int make_sure_your_app                                                  = 2132017933;
        public static int manage_goals_card_container_orientation                              = 2132017934;
        public static int manage_goals_header                                                  = 2132017935;
        public static int manage_goals_set_fitness                                             = 2132017936;
        public static int manage_machine_connections                                           = 2132017937;
        public static int manage_profile_error_general_message                                 = 2132017938;
        public static int manage_profile_error_general_title                                   = 2132017939;
        public static int manage_profile_error_no_machine_message                              = 2132017940;
        public static int manage_profile_no_machine_title                                      = 2132017941;
        public static int manage_profiles                                                      = 2132017942;
        public static int manage_profiles_active                                               = 2132017943;
        public static int manage_profiles_cancel                                               = 2132017944;
        public static int manage_profiles_connect                                              = 2132017945;
        public static int manage_profiles_description                                          = 2132017946;
        public static int manage_profiles_description_no_machine_connected                     = 2132017947;
        public static int manage_profiles_not_now                                              = 2132017948;
        public static int manage_profiles_skip                                                 = 2132017949;
        public static int manage_profiles_unPair                                               = 2132017950;
        public static int manage_wifi                                                          = 2132017951;
        public static int manufacturer                                                        = 2132017952;
        /**
         * Gap of twenty-two after 2132017952. Numbering resumes at 2132017975.
         */
        public static int max_trainer_trademarked                                              = 2132017975;
        public static int membership_logout_modal_button                                       = 2132017976;
        public static int membership_logout_modal_message                                      = 2132017977;
        public static int membership_logout_modal_title                                        = 2132017978;
        public static int membership_status                                                    = 2132017979;
        public static int menu_item_about                                                     = 2132017980;
        public static int menu_item_apps_and_services                                         = 2132017981;
        public static int menu_item_biometric_data_consent                                    = 2132017982;
        public static int menu_item_ca_privacy_notice                                         = 2132017983;
        public static int menu_item_change_language                                           = 2132017984;
        public static int menu_item_change_password                                           = 2132017985;
        public static int menu_item_clear_coaching_cache                                      = 2132017986;
        public static int menu_item_consent_declaration                                       = 2132017987;
        public static int menu_item_date_and_time                                             = 2132017988;
        public static int menu_item_disable_simulation                                        = 2132017989;
        public static int menu_item_enable_simulation                                         = 2132017990;
        public static int menu_item_explore_the_world                                         = 2132017991;
        public static int menu_item_favorites                                                 = 2132017992;
        public static int menu_item_feature_flag_statuses                                     = 2132017993;
        public static int menu_item_feature_text_styles                                       = 2132017994;
        public static int menu_item_feedback_support                                          = 2132017995;
        public static int menu_item_force_crash                                               = 2132017996;
        public static int menu_item_learn                                                     = 2132017997;
        public static int menu_item_library                                                   = 2132017998;
        public static int menu_item_log_out                                                   = 2132017999;
        public static int menu_item_manage_device_permissions                                 = 2132018000;
        public static int menu_item_manage_goals                                              = 2132018001;
        public static int menu_item_membership                                                = 2132018002;
        public static int menu_item_muscle_demo                                               = 2132018003;
        public static int menu_item_overview                                                  = 2132018004;
        public static int menu_item_past_workouts                                             = 2132018005;
        public static int menu_item_privacy_center                                            = 2132018006;
        public static int menu_item_privacy_do_not_sell_info                                  = 2132018007;
        public static int menu_item_privacy_policy                                            = 2132018008;
        public static int menu_item_restart_tablet                                            = 2132018009;
        public static int menu_item_terms_of_use                                              = 2132018010;
        public static int menu_item_time_format                                               = 2132018011;
        public static int menu_item_treadmill_screen_lock                                     = 2132018012;
        public static int message                                                             = 2132018013;
        public static int metric_heart_rate_default_disconnect_value                          = 2132018014;
        public static int metrics_setting_menu_bluetooth_title                                 = 2132018015;
        public static int metrics_setting_menu_metric_title                                   = 2132018016;
        public static int mi                                                                  = 2132018021;
        public static int mi_caps                                                             = 2132018022;
        public static int modality_bike                                                        = 2132018023;
        public static int modality_elliptical                                                  = 2132018024;
        public static int modality_max_trainer                                                 = 2132018025;
        public static int modality_picker_bike                                                 = 2132018026;
        public static int modality_picker_dumbbells                                            = 2132018027;
        public static int modality_picker_elliptical                                           = 2132018028;
        public static int modality_picker_filter_label                                         = 2132018029;
        public static int modality_picker_max_trainer                                          = 2132018030;
        public static int modality_picker_recumbent                                            = 2132018031;
        public static int modality_picker_treadmill                                            = 2132018032;
        public static int modality_picker_upright                                              = 2132018033;
        public static int modality_picker_whole_body                                           = 2132018034;
        public static int modality_recumbent                                                   = 2132018035;
        public static int modality_treadmill                                                   = 2132018036;
        public static int modality_upright                                                     = 2132018037;
        public static int modality_weights                                                     = 2132018038;
        public static int modality_whole_body                                                  = 2132018039;
        public static int motion_tracking_error_modal_message                                  = 2132018040;
        public static int motion_tracking_error_modal_title                                    = 2132018041;
        public static int mph_caps                                                             = 2132018042;
        /**
         * Largest gap in the list: 2132018042 is followed by 2132018105, a difference of
         * sixty-three.
         */
        public static int muscle_engagement_title                                              = 2132018105;
        public static int muscles_engaged_title                                                = 2132018106;
        public static int music                                                               = 2132018107;
        public static int music_browse_playlists                                              = 2132018108;
        public static int music_player_change_service                                         = 2132018109;
        public static int nautilus                                                            = 2132018110;
        public static int need_help                                                           = 2132018113;
        public static int netflix                                                             = 2132018115;
        public static int new_password_label                                                 = 2132018116;
        public static int new_password_tag                                                    = 2132018117;
        public static int new_target_incline                                                  = 2132018118;
        public static int new_target_speed                                                    = 2132018119;
        public static int newbie                                                              = 2132018120;
        public static int next_button                                                         = 2132018121;
        public static int no                                                                  = 2132018122;
        public static int no_connection_connect                                               = 2132018123;
        public static int no_connection_details                                               = 2132018124;
        public static int no_connection_error_modal_okay                                      = 2132018125;
        public static int no_connection_error_modal_title                                     = 2132018126;
        public static int no_connection_messgae                                               = 2132018127;
        public static int no_connection_text                                                  = 2132018128;
        public static int no_connection_title                                                 = 2132018129;
        public static int no_connection_video_workout_error_modal_description                 = 2132018130;
        public static int no_connection_workout_error_modal_description                       = 2132018131;
        public static int no_content_yet                                                      = 2132018132;
        public static int no_favorites_yet                                                    = 2132018133;
        public static int no_files_found                                                      = 2132018134;
        public static int no_fitness_goal_error                                               = 2132018135;
        public static int no_internet_connection                                              = 2132018136;
        public static int no_internet_msg_point1                                              = 2132018137;
        public static int no_internet_msg_point2                                              = 2132018138;
        public static int no_internet_msg_point3                                              = 2132018139;
        public static int no_machine_connected                                                = 2132018140;
        public static int no_machine_connected_modal_message                                  = 2132018141;
        public static int no_machine_connected_modal_title                                    = 2132018142;
        public static int no_settings_app                                                     = 2132018143;
        public static int none                                                                = 2132018144;
        /**
         * Skips 2132018145 and 2132018146 after none at 2132018144.
         */
        public static int notifications_permission_android_13                                 = 2132018147;
        public static int octane                                                              = 2132018148;
        public static int off_product_video_header                                            = 2132018149;
        public static int okay_caps                                                           = 2132018150;
        public static int old_password_tag                                                    = 2132018151;
        public static int open_android_permissions_settings                                   = 2132018152;
        public static int open_android_settings                                               = 2132018153;
        public static int open_settings                                                       = 2132018154;
        public static int open_settings_to_enable_bluetooth_message                           = 2132018155;
        public static int open_settings_to_grant_bluetooth_permissions_message                 = 2132018156;
        public static int or_seperator                                                        = 2132018157;
        public static int orientation_horizontal                                              = 2132018158;
        public static int orientation_vertical                                                = 2132018159;
        public static int os_version                                                          = 2132018160;
        public static int overall                                                             = 2132018161;
        public static int pace_metric_bar_label                                               = 2132018162;
        public static int pace_metric_default_value                                           = 2132018163;
        public static int pace_metric_km_caps                                                 = 2132018164;
        public static int pace_metric_mi_caps                                                 = 2132018165;
        public static int pace_metric_settings_menu                                           = 2132018166;
        /**
         * Skips 2132018167. The pair_user entries follow alphabetical order, not numeric word
         * order: four, manage_profiles, modal entries, one, three, to_machine, too_many, two.
         * Their values therefore do not run one, two, three, four.
         */
        public static int pair_user_four                                                      = 2132018168;
        public static int pair_user_manage_profiles                                           = 2132018169;
        public static int pair_user_modal_cancel                                              = 2132018170;
        public static int pair_user_modal_confirm                                             = 2132018171;
        public static int pair_user_modal_description                                         = 2132018172;
        public static int pair_user_modal_title                                               = 2132018173;
        public static int pair_user_one                                                       = 2132018174;
        public static int pair_user_three                                                     = 2132018175;
        public static int pair_user_to_machine                                                = 2132018176;
        public static int pair_user_too_many_machines_message                                 = 2132018177;
        public static int pair_user_too_many_machines_title                                   = 2132018178;
        public static int pair_user_two                                                       = 2132018179;
        public static int paired_with                                                         = 2132018180;
        public static int passive_workout_instructions_enabled_auto_incline                   = 2132018181;
        public static int passive_workout_not_started                                         = 2132018182;
        public static int passive_workout_not_started_instructions                            = 2132018183;
        public static int passive_workout_not_started_instructions_btx8                       = 2132018184;
        public static int passive_workout_paused                                              = 2132018185;
        public static int passive_workout_paused_bike_instructions                           = 2132018186;
        public static int passive_workout_paused_treadmill_instructions                      = 2132018187;
        /**
         * Skips 2132018188 to 2132018190, and later 2132018195, 2132018196 and 2132018199. Among
         * the password entries only the values shown here have names.
         */
        public static int password_create_profile_hint                                       = 2132018191;
        public static int password_hide                                                      = 2132018192;
        public static int password_hint                                                      = 2132018193;
        public static int password_label                                                     = 2132018194;
        public static int password_show                                                      = 2132018197;
        public static int password_tag                                                       = 2132018198;
        public static int password_updated_message                                           = 2132018200;
    }
}
