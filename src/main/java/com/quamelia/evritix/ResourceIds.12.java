package com.quamelia.evritix;

/**
 * Resource identifier constants for the id, integer, layout and menu resource types.
 */
public final class ResourceIds {

    /**
     * Each field name has to match its resource name exactly, since code looks values up by these
     * names. Renaming a field without renaming the resource breaks every reference to it.
     */
    public static final class id {
        /**
         * Within this class the values rise in name order, mostly one apart. For example,
         * workout_controls is 2131364155 and workout_controls_overlay is 2131364156. Code should
         * still treat each value as opaque and never compute one from another.
         */
        public static int workout_controls = 2131364155;
        public static int workout_controls_overlay = 2131364156;
        public static int workout_date = 2131364157;
        public static int workout_detail_menu_button = 2131364158;
        public static int workout_distance = 2131364159;
        public static int workout_distance_bottom_label = 2131364160;
        public static int workout_distance_value = 2131364161;
        public static int workout_goals = 2131364162;
        public static int workout_history_calories = 2131364163;
        public static int workout_history_container = 2131364164;
        public static int workout_history_details_container = 2131364165;
        public static int workout_history_duration = 2131364166;
        public static int workout_history_layout = 2131364167;
        public static int workout_history_list = 2131364168;
        public static int workout_history_navigation_bar = 2131364169;
        public static int workout_history_program_name = 2131364170;
        public static int workout_history_program_primary_name = 2131364171;
        public static int workout_history_program_secondary_name = 2131364172;
        public static int workout_inner_gesture_view = 2131364173;
        public static int workout_layout = 2131364174;
        public static int workout_outer_gesture_view = 2131364175;
        public static int workout_overlay = 2131364176;
        public static int workout_overlay_layout = 2131364177;
        public static int workout_programs_generic_error_container = 2131364178;
        public static int workout_programs_main_layout = 2131364179;
        public static int workout_programs_no_connection_container = 2131364180;
        public static int workout_rating = 2131364181;
        public static int workout_section_title = 2131364182;
        public static int workout_speed_control_buttons = 2131364183;
        public static int workout_submenu = 2131364184;
        public static int workout_submenu_underline = 2131364185;
        public static int workout_summary_info_layout = 2131364186;
        public static int workout_summary_scrollview = 2131364187;
        public static int workout_tach_layout = 2131364188;
        public static int workout_time_consistency = 2131364189;
        public static int workout_time_consistency_bottom_label = 2131364190;
        public static int workout_time_consistency_value = 2131364191;
        public static int workout_time_goal_bottom_label = 2131364192;
        public static int workout_time_goal_container = 2131364193;
        public static int workout_time_goal_label = 2131364194;
        public static int workout_time_goal_value = 2131364195;
        public static int workout_video_burn_rate = 2131364196;
        public static int workout_video_burn_rate_cal_min_label_text = 2131364197;
        public static int workout_video_burn_rate_cal_min_text = 2131364198;
        public static int workout_video_burn_rate_container = 2131364199;
        public static int workout_video_burn_rate_layout = 2131364200;
        public static int workout_video_peak_indicator = 2131364201;
        public static int workout_video_peak_indicator_container = 2131364202;
        public static int workout_video_peak_indicator_layout = 2131364203;
        public static int workout_video_player_container = 2131364204;
        public static int workout_video_tach_container = 2131364205;
        public static int workout_video_tach_needle = 2131364206;
        public static int workout_video_tach_needle_layout = 2131364207;
        public static int workout_video_tach_numbers = 2131364208;
        /**
         * The numbering is not gap-free. workouts_no_content_title is 2131364211 but
         * xAxisContainer is 2131364215, so no value between two listed fields is guaranteed to
         * exist here.
         */
        public static int workouts_navigation_bar = 2131364209;
        public static int workouts_no_content_subtitle = 2131364210;
        public static int workouts_no_content_title = 2131364211;
        /**
         * These names use a different casing style from the rest. They are kept as they are
         * because the field must mirror the resource name.
         */
        public static int xAxisContainer = 2131364215;
        public static int xAxisLabels = 2131364216;
        public static int y_axis_label = 2131364219;
        public static int your_average_calories = 2131364222;

        /**
         * The private constructor means this holder is never instantiated. It only groups static
         * fields.
         */
        private id() {}
    }

    /**
     * These values identify integer resources; they are not the integers themselves. Reading the
     * configured number takes a separate resource lookup with this id.
     */
    public static final class integer {
        public static int burn_rate_chart_x_offset = 2131427332;
        public static int cardio_workout_complete_summary_num_columns = 2131427334;
        /**
         * The gravity entries are ids of integer resources like every other field in this class.
         * The gravity value is whatever that resource holds, not the field's own number.
         */
        public static int gravity_bottom = 2131427342;
        public static int gravity_center = 2131427343;
        public static int gravity_center_horizontal = 2131427344;
        public static int gravity_center_vertical = 2131427345;
        public static int gravity_end = 2131427346;
        public static int gravity_left = 2131427347;
        public static int gravity_none = 2131427348;
        public static int gravity_right = 2131427349;
        public static int gravity_start = 2131427350;
        public static int gravity_top = 2131427351;
        public static int journal_tab_num_columns = 2131427353;
        public static int latest_workout_detail_num_columns = 2131427354;
        public static int manage_profile_num_columns = 2131427384;
        public static int preview_brickyard_text_delta = 2131427415;
        public static int preview_brickyard_x_margin_top = 2131427416;
        public static int preview_brickyard_y_margin = 2131427417;
        public static int preview_brickyard_y_min_width = 2131427418;
        public static int preview_brickyard_y_right = 2131427419;
        public static int profile_about_num_columns = 2131427420;
        public static int profile_avatar_name_gravity = 2131427421;
        public static int profile_menu_num_columns = 2131427422;
        public static int select_video_modal_description_max_lines = 2131427423;
        public static int select_video_modal_description_min_lines = 2131427424;
        public static int weights_metric_bar_duration_radius_ratio = 2131427427;
        public static int weights_metric_bar_duration_thickness_ratio = 2131427428;
        public static int weights_pip_border_duration = 2131427429;
        public static int weights_workout_history_detail_num_columns = 2131427430;
        public static int workout_complete_summary_num_columns = 2131427431;
        public static int workout_history_detail_num_columns = 2131427432;
        public static int workout_history_limit = 2131427433;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private integer() {}
    }

    /**
     * The values in this class also rise in name order but skip some numbers. For example,
     * activity_entry is 2131558435 and activity_forgot_password is 2131558438.
     */
    public static final class layout {
        /**
         * The spelling of this name has to stay as written, since it must match the layout
         * resource name.
         */
        public static int acivity_about = 2131558428;
        public static int activity_biometric_data_consent = 2131558429;
        public static int activity_console_update = 2131558430;
        public static int activity_create_profile = 2131558431;
        public static int activity_device_connection = 2131558432;
        public static int activity_device_connection_lottie_container = 2131558433;
        public static int activity_empty_nav_host = 2131558434;
        public static int activity_entry = 2131558435;
        public static int activity_fitbit_auth = 2131558436;
        public static int activity_forgot_password = 2131558438;
        public static int activity_home = 2131558439;
        public static int activity_pair_user_four = 2131558441;
        public static int activity_pair_user_two = 2131558442;
        public static int activity_web_view = 2131558445;
        public static int app_forced_update_modal = 2131558448;
        public static int app_update_modal = 2131558449;
        public static int appbar_menu = 2131558450;
        public static int auto_resistance_tooltip_container = 2131558451;
        public static int biometric_consent_modal = 2131558452;
        public static int bluetooth_headphones_alert = 2131558453;
        public static int byod_bxt8_instructions_layout = 2131558456;
        public static int byod_tread_instructions_layout = 2131558457;
        public static int card_view_list_item = 2131558458;
        public static int card_view_workout_history_details_item = 2131558459;
        public static int card_view_workout_history_list_item = 2131558460;
        public static int channel_tab_navigation = 2131558461;
        public static int chip_filter_btn = 2131558462;
        public static int chip_filter_item = 2131558463;
        public static int emergency_stop_removed_modal = 2131558519;
        public static int error_bar = 2131558520;
        public static int etw_category = 2131558521;
        public static int exercise_chart_list_item = 2131558522;
        public static int exercise_info_bar = 2131558523;
        public static int feedfm_player_controls = 2131558536;
        public static int floating_metrics_bar_volume = 2131558537;
        public static int form_code_confirmation = 2131558538;
        public static int form_field = 2131558539;
        public static int form_field_password = 2131558540;
        public static int form_radio_select = 2131558541;
        public static int fragment_account_landing = 2131558542;
        public static int fragment_adjust_recommendation_dialog = 2131558543;
        public static int fragment_apps_and_services = 2131558544;
        public static int fragment_base_service_connect = 2131558545;
        public static int fragment_change_user_password = 2131558546;
        public static int fragment_channel = 2131558547;
        public static int fragment_choose_workout = 2131558548;
        public static int fragment_code_confirmation = 2131558549;
        public static int fragment_console_update_completion = 2131558550;
        public static int fragment_console_update_download = 2131558551;
        public static int fragment_console_update_install = 2131558552;
        public static int fragment_console_update_warning = 2131558553;
        public static int fragment_create_profile_one = 2131558554;
        public static int fragment_create_profile_two = 2131558555;
        public static int fragment_download_vi_files = 2131558556;
        public static int fragment_entertainment_info = 2131558557;
        public static int fragment_entertainment_selection = 2131558558;
        public static int fragment_etw = 2131558559;
        public static int fragment_eula_acceptance = 2131558560;
        public static int fragment_filter_dialog = 2131558561;
        public static int fragment_form_coach_summary = 2131558562;
        public static int fragment_guest_mode_imperial_units = 2131558563;
        public static int fragment_headphone_forget = 2131558564;
        public static int fragment_health_data_consent = 2131558565;
        public static int fragment_info_tooltip = 2131558566;
        public static int fragment_internet_lost = 2131558567;
        public static int fragment_internet_required = 2131558568;
        public static int fragment_journal = 2131558569;
        public static int fragment_journal_calorie_chart = 2131558570;
        public static int fragment_journal_overview = 2131558571;
        public static int fragment_journal_overview_details = 2131558572;
        public static int fragment_journal_overview_latest_workout = 2131558573;
        public static int fragment_journal_past_workouts = 2131558574;
        public static int fragment_just_for_you = 2131558575;
        public static int fragment_login = 2131558576;
        public static int fragment_maintenance_reminder_modal = 2131558577;
        public static int fragment_manage_profiles = 2131558578;
        public static int fragment_manage_your_goals = 2131558579;
        public static int fragment_membership_webview = 2131558580;
        public static int fragment_metric_message = 2131558581;
        public static int fragment_metrics_settings_menu_bluetooth = 2131558582;
        public static int fragment_metrics_settings_menu_dialog = 2131558583;
        public static int fragment_metrics_settings_menu_list = 2131558584;
        public static int fragment_muscle_demo = 2131558585;
        public static int fragment_music_player = 2131558586;
        public static int fragment_navigation_host = 2131558587;
        public static int fragment_no_connection = 2131558588;
        public static int fragment_no_connection2 = 2131558589;
        public static int fragment_positioning_clarification = 2131558590;
        public static int fragment_preview = 2131558591;
        public static int fragment_privacy_center = 2131558592;
        public static int fragment_privacy_center_permissions = 2131558593;
        public static int fragment_profile = 2131558594;
        public static int fragment_profile_about = 2131558595;
        public static int fragment_profile_details = 2131558596;
        public static int fragment_programs_tab = 2131558597;
        public static int fragment_right_drawer = 2131558598;
        public static int fragment_right_drawer_machines = 2131558599;
        public static int fragment_right_drawer_metrics = 2131558600;
        public static int fragment_right_drawer_volume_list = 2131558601;
        public static int fragment_screen_lock_code_dialog = 2131558602;
        public static int fragment_screen_lock_dialog = 2131558603;
        public static int fragment_send_app_data = 2131558604;
        public static int fragment_service_instruction = 2131558605;
        public static int fragment_set_fitness_goals = 2131558606;
        public static int fragment_set_running_ability = 2131558607;
        public static int fragment_splash = 2131558608;
        public static int fragment_spotify_player = 2131558609;
        public static int fragment_tachometer = 2131558610;
        public static int fragment_tachometer_bike = 2131558611;
        public static int fragment_targets_explanation = 2131558612;
        public static int fragment_text_styles = 2131558613;
        public static int fragment_top_tab_navigation = 2131558614;
        public static int fragment_troubleshooting = 2131558615;
        public static int fragment_update_user_profile = 2131558616;
        public static int fragment_user_positioning = 2131558617;
        public static int fragment_user_selection = 2131558618;
        public static int fragment_video_player = 2131558619;
        public static int fragment_weights_onboarding_container = 2131558620;
        public static int fragment_weights_onboarding_final = 2131558621;
        public static int fragment_weights_onboarding_recommendations = 2131558622;
        public static int fragment_weights_onboarding_video = 2131558623;
        public static int fragment_weights_onboarding_welcome = 2131558624;
        public static int fragment_weights_video_workout = 2131558625;
        public static int fragment_weights_workout_checklist = 2131558626;
        public static int fragment_weights_workout_container = 2131558627;
        public static int fragment_weights_workout_permissions = 2131558628;
        public static int fragment_weights_workout_reminder = 2131558629;
        public static int fragment_weights_workout_summary = 2131558630;
        public static int fragment_weights_workout_summary_exercises = 2131558631;
        public static int fragment_weights_workout_summary_overview = 2131558632;
        public static int fragment_welcome_no_wifi = 2131558633;
        public static int fragment_welcome_screen = 2131558634;
        public static int fragment_workout_complete = 2131558635;
        public static int fragment_workout_history_details = 2131558636;
        public static int fragment_workout_history_list = 2131558637;
        public static int fragment_workout_internet_lost = 2131558638;
        public static int fragment_workout_nps = 2131558639;
        public static int fragment_workout_summary = 2131558640;
        public static int fragment_workout_video = 2131558641;
        public static int fragment_workout_video_tachometer = 2131558642;
        public static int generic_error_screen = 2131558643;
        public static int generic_modal = 2131558644;
        public static int hal_circles = 2131558645;
        public static int height_picker = 2131558646;
        public static int item_top_menu_bar_workout = 2131558650;
        public static int item_user_selection_option = 2131558651;
        public static int item_user_selection_option_add_profile = 2131558652;
        public static int journal_workout_muscle_name_list_item = 2131558653;
        public static int jrny_custom_seekbar = 2131558654;
        public static int layout_code_confirmation_bottom_buttons = 2131558655;
        public static int layout_custom_picker = 2131558656;
        public static int layout_debug_tools = 2131558657;
        public static int layout_eula_buttons = 2131558658;
        public static int layout_modality_picker_bar = 2131558659;
        public static int layout_seekbar = 2131558660;
        public static int layout_transparent_overlay = 2131558661;
        public static int list_headphones = 2131558662;
        public static int list_item_available_machine = 2131558663;
        public static int list_item_available_profile = 2131558664;
        public static int list_item_connection_header = 2131558665;
        public static int list_item_entertainment_etw = 2131558666;
        public static int list_item_entertainment_music = 2131558667;
        public static int list_item_entertainment_phone_filtered = 2131558668;
        public static int list_item_entertainment_streaming = 2131558669;
        public static int list_item_filter_photo_cell = 2131558670;
        public static int list_item_filter_three_chip = 2131558671;
        public static int list_item_filter_title = 2131558672;
        public static int list_item_filter_two_chip = 2131558673;
        public static int list_item_fitness_goal = 2131558674;
        public static int list_item_floating_channel_volume = 2131558675;
        public static int list_item_floating_master_volume = 2131558676;
        public static int list_item_log_exercises = 2131558677;
        public static int list_item_metrics_settings_menu = 2131558678;
        public static int list_item_no_ble_device = 2131558679;
        public static int list_item_preview_details_difficulty = 2131558680;
        public static int list_item_preview_details_difficulty_item = 2131558681;
        public static int list_item_preview_details_divider = 2131558682;
        public static int list_item_preview_details_effort = 2131558683;
        public static int list_item_preview_details_effort_item = 2131558684;
        public static int list_item_preview_details_entertainment = 2131558685;
        public static int list_item_preview_details_equipment = 2131558686;
        public static int list_item_preview_details_etw = 2131558687;
        public static int list_item_preview_details_features = 2131558688;
        public static int list_item_preview_details_features_tag = 2131558689;
        public static int list_item_preview_details_overview = 2131558690;
        public static int list_item_preview_details_overview_blank = 2131558691;
        public static int list_item_preview_details_plan = 2131558692;
        public static int list_item_preview_details_plan_item = 2131558693;
        public static int list_item_preview_details_plan_tag = 2131558694;
        public static int list_item_preview_details_title = 2131558695;
        public static int list_item_preview_details_trainer = 2131558696;
        public static int list_item_recommendation_card = 2131558697;
        public static int list_item_right_drawer_channel_volume = 2131558698;
        public static int list_item_right_drawer_master_volume = 2131558699;
        public static int list_item_running_ability = 2131558700;
        public static int list_item_settings_table = 2131558701;
        public static int list_item_sorting_value = 2131558702;
        public static int list_item_troubleshooting_description = 2131558703;
        public static int list_item_troubleshooting_machines_image = 2131558704;
        public static int list_item_troubleshooting_section = 2131558705;
        public static int list_item_troubleshooting_section_with_image = 2131558706;
        public static int list_item_troubleshooting_tip = 2131558707;
        public static int list_item_troubleshooting_title = 2131558708;
        public static int list_item_workout_card = 2131558709;
        public static int list_item_workout_card_category = 2131558710;
        public static int list_item_workout_history = 2131558711;
        public static int list_journal_overview_latest_workout = 2131558712;
        public static int list_profile_menu = 2131558713;
        public static int list_tab_menu_item = 2131558714;
        public static int list_workout_complete_summary_details = 2131558715;
        public static int list_workout_history_details = 2131558716;
        public static int manage_fitness_goal_item = 2131558722;
        public static int manage_goal_modal = 2131558723;
        public static int manage_profiles_recycler_view_items = 2131558724;
        public static int metric_burn_rate = 2131558739;
        public static int metric_burn_rate_cal_min = 2131558740;
        public static int metric_burn_rate_cal_min_floating = 2131558741;
        public static int metric_burn_rate_floating = 2131558742;
        public static int metric_cadence = 2131558743;
        public static int metric_cadence_floating = 2131558744;
        public static int metric_calories = 2131558745;
        public static int metric_calories_floating = 2131558746;
        public static int metric_distance = 2131558747;
        public static int metric_distance_floating = 2131558748;
        public static int metric_heart_rate = 2131558749;
        public static int metric_heart_rate_floating = 2131558750;
        public static int metric_incline = 2131558751;
        public static int metric_incline_floating = 2131558752;
        public static int metric_lean = 2131558753;
        public static int metric_lean_floating = 2131558754;
        public static int metric_pace = 2131558755;
        public static int metric_pace_floating = 2131558756;
        public static int metric_resistance = 2131558757;
        public static int metric_resistance_floating = 2131558758;
        public static int metric_rpm = 2131558759;
        public static int metric_rpm_floating = 2131558760;
        public static int metric_speed = 2131558761;
        public static int metric_speed_floating = 2131558762;
        public static int metric_tab = 2131558763;
        public static int metric_time = 2131558764;
        public static int metric_time_floating = 2131558765;
        public static int metric_watts = 2131558766;
        public static int metric_watts_floating = 2131558767;
        public static int metric_workout = 2131558768;
        public static int metric_workout_floating = 2131558769;
        public static int metric_zone_timer = 2131558770;
        public static int metric_zone_timer_floating = 2131558771;
        public static int modal_stuck_button = 2131558772;
        public static int music_player_error = 2131558805;
        public static int overlay_error_modal = 2131558824;
        public static int overlay_floating_metrics_bar = 2131558825;
        public static int overlay_floating_metrics_bar_placeholder = 2131558826;
        public static int overlay_floating_metrics_menu = 2131558827;
        public static int overlay_internet_connection_lost_modal = 2131558828;
        public static int overlay_metric_message = 2131558829;
        public static int overlay_modal = 2131558830;
        public static int overlay_volume_list = 2131558831;
        public static int popup_jrny_tooltip = 2131558832;
        public static int popup_machine_profiles = 2131558833;
        public static int popup_player_workout = 2131558834;
        public static int popup_sorting = 2131558835;
        public static int popup_workout_detail_menu = 2131558836;
        public static int radio_station_item = 2131558853;
        public static int rate_workout_modal = 2131558854;
        public static int share_bottom_layout = 2131558858;
        public static int spinner = 2131558859;
        public static int spotify_connection_modal = 2131558860;
        public static int spotify_player_controls = 2131558861;
        public static int summary_workout_muscle_name_list_item = 2131558862;
        public static int support_and_feedback_modal = 2131558863;
        public static int tab_menu = 2131558865;
        public static int tach_metric_bar = 2131558866;
        public static int tooltip_auto_resistance = 2131558867;
        public static int tooltip_auto_resistance_instruction = 2131558868;
        public static int treadmill_passive_workout_paused_overlay = 2131558869;
        public static int two_button_form_modal = 2131558870;
        public static int two_button_modal = 2131558871;
        public static int ui_update_modal = 2131558872;
        public static int ui_update_modal_item = 2131558873;
        public static int user_profile_icon_round_custom_view = 2131558874;
        public static int view_bar_filter_button = 2131558875;
        public static int view_bluetooth_connections = 2131558876;
        public static int view_camera_preview = 2131558877;
        public static int view_change_service = 2131558878;
        public static int view_countdown = 2131558879;
        public static int view_filterable_content = 2131558880;
        public static int view_filtered_content = 2131558881;
        public static int view_floating_metrics_bar = 2131558882;
        public static int view_intensity_rating_animated = 2131558883;
        public static int view_jfy_no_content = 2131558884;
        public static int view_machine_button = 2131558885;
        public static int view_metrics_bar = 2131558886;
        public static int view_metrics_settings_tab = 2131558887;
        public static int view_new_song_popup = 2131558888;
        public static int view_player_controls = 2131558889;
        public static int view_resend_code = 2131558890;
        public static int view_top_nav_bar = 2131558891;
        public static int view_user_positioning_bar = 2131558892;
        public static int view_vay_debugger_menu = 2131558893;
        public static int view_voice_assistant = 2131558894;
        public static int view_weights_pause_overlay = 2131558895;
        public static int view_workout_controls_overlay = 2131558896;
        public static int view_workout_player_radio = 2131558897;
        public static int view_workout_player_spotify = 2131558898;
        public static int view_workout_rating = 2131558899;
        public static int view_workout_rating_animated = 2131558900;
        public static int view_workouts_no_content = 2131558901;
        public static int weight_picker = 2131558902;
        public static int weights_metric_bar = 2131558903;
        public static int weights_overview_exercise_buttons_layout = 2131558904;
        public static int weights_video_workout_log_exercise_modal = 2131558905;
        /**
         * The spelling "raiting" has to stay as written, for the same reason. The neighbouring
         * entry uses a different spelling and is a separate resource.
         */
        public static int workout_nps_raiting_item = 2131558906;
        public static int workout_nps_rating_divider = 2131558907;
        public static int workout_submenu_tab_disabled = 2131558908;
        public static int workout_submenu_tab_fake_button = 2131558909;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private layout() {}
    }

    /**
     * This class holds one menu entry. Its value sits in a separate numeric block from the layout
     * and id values, so values from different classes are never interchangeable.
     */
    public static final class menu {
        public static int bottom_navigation = 2131689472;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private menu() {}
    }
}
