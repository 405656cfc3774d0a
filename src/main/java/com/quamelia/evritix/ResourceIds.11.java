package com.quamelia.evritix;

/**
 * Holds named integer identifiers as static members so callers can read them without creating an
 * instance. The class is final, so it cannot be subclassed to add or shadow names.
 */
public final class ResourceIds {

    /**
     * The nested class is static, so each identifier is read as ResourceIds.id.name with no
     * enclosing instance. Its name is lowercase, so it must be written exactly as "id" wherever it
     * is referenced.
     */
    public static final class id {
        /**
         * Every field is public static but not final. The values are therefore not compile-time
         * constants: they cannot be used as switch case labels, they are read at run time rather
         * than inlined into callers, and any code with access can reassign them. Values rise in
         * declaration order but with gaps. For example, running_ability_next is 2131363561 and
         * running_ability_recycler_view is 2131363562, but save_button at 2131363567 is followed
         * by sceneryTitle at 2131363572. Never derive one identifier from another by adding an
         * offset.
         */
        public static int runningAbilityScreen = 2131363559;
        public static int running_ability_back = 2131363560;
        public static int running_ability_next = 2131363561;
        public static int running_ability_recycler_view = 2131363562;
        public static int running_ability_title_container = 2131363563;
        /**
         * save, saveBtn, save_btn and save_button are four separate fields with four distinct
         * values, 2131363564 through 2131363567. A lookup that uses the wrong spelling gets a
         * different number, not the same target.
         */
        public static int save = 2131363564;
        public static int saveBtn = 2131363565;
        public static int save_btn = 2131363566;
        public static int save_button = 2131363567;
        /**
         * There is a jump of 5 here, from 2131363567 to 2131363572. A range check that assumes
         * contiguous values across this class would include numbers that no field here holds.
         */
        public static int sceneryTitle = 2131363572;
        public static int sceneryValue = 2131363573;
        public static int screen = 2131363574;
        public static int screenLockModalFragment = 2131363575;
        public static int scroll_view_set_running = 2131363581;
        public static int seasonTitle = 2131363593;
        public static int seasonValue = 2131363594;
        public static int secondary_btn = 2131363595;
        public static int secondary_text = 2131363596;
        public static int section_title = 2131363597;
        public static int seekbar = 2131363598;
        public static int seekbar_real_height = 2131363599;
        public static int seekbar_timebar = 2131363600;
        public static int seekbar_timestamp = 2131363601;
        public static int select_button = 2131363603;
        public static int selected_filters = 2131363609;
        public static int selected_label_guideline = 2131363610;
        public static int selection_line = 2131363611;
        public static int send_button = 2131363613;
        public static int serviceDisconnectModalFragment = 2131363614;
        public static int serviceInstructionFragment = 2131363615;
        public static int setFitnessGoalsScreen = 2131363616;
        public static int set_bluetooth_permissions_text = 2131363617;
        public static int set_camera_permissions = 2131363618;
        public static int set_camera_permissions_text_denied = 2131363619;
        public static int set_camera_permissions_text_enabled = 2131363620;
        public static int set_camera_permissions_text_undetermined = 2131363621;
        public static int set_title = 2131363622;
        public static int settingsBtn = 2131363623;
        public static int settings_container = 2131363624;
        public static int settings_list = 2131363625;
        public static int settings_overlay = 2131363626;
        public static int shadow = 2131363627;
        public static int share_button = 2131363628;
        /**
         * showError, showErrorModal and showErrorModalFromLanding are consecutive at 2131363633 to
         * 2131363635. 2131363636 is not assigned in this class, and showNoConnection follows at
         * 2131363637.
         */
        public static int showError = 2131363633;
        public static int showErrorModal = 2131363634;
        public static int showErrorModalFromLanding = 2131363635;
        public static int showNoConnection = 2131363637;
        public static int skip = 2131363648;
        public static int skip_button = 2131363650;
        public static int skip_warning_text = 2131363651;
        public static int skipped = 2131363652;
        public static int slots_container = 2131363656;
        public static int song = 2131363665;
        public static int song_duration = 2131363666;
        public static int song_progress = 2131363667;
        public static int song_title = 2131363668;
        public static int sortingHeaderTitle = 2131363669;
        public static int sortingIcon = 2131363670;
        public static int sortsList = 2131363671;
        public static int soundBtn = 2131363672;
        public static int sources = 2131363673;
        public static int speed = 2131363677;
        public static int speedData = 2131363678;
        public static int speedUnit = 2131363679;
        public static int speed_control_layout = 2131363680;
        public static int speed_label_metric_bar = 2131363681;
        public static int speed_layout = 2131363682;
        public static int spinner = 2131363684;
        public static int spinner_animation = 2131363685;
        public static int spinner_tachometer = 2131363686;
        public static int spinner_tachometer_container = 2131363687;
        public static int spinning_border = 2131363688;
        public static int splash = 2131363689;
        public static int splashToAppForcedUpdate = 2131363690;
        public static int splashToAppUpdate = 2131363691;
        public static int splashToNoWiFiScreen = 2131363692;
        public static int splashToWelcome = 2131363693;
        public static int spotify_icon = 2131363696;
        public static int spotify_label = 2131363697;
        public static int spotify_player = 2131363698;
        public static int spotify_player_controls = 2131363699;
        public static int sprint_label = 2131363703;
        public static int sprint_timer_container = 2131363704;
        public static int standing_spinning_border = 2131363710;
        public static int startBtn = 2131363712;
        public static int startIFA = 2131363714;
        public static int startWorkout = 2131363717;
        public static int static_circles = 2131363720;
        public static int station_image = 2131363721;
        public static int station_item_layout = 2131363722;
        public static int station_name = 2131363723;
        public static int station_name_text = 2131363724;
        public static int station_preview_icon = 2131363725;
        public static int station_preview_layout = 2131363726;
        public static int stations_container = 2131363727;
        public static int status_section = 2131363729;
        public static int status_text = 2131363730;
        public static int stop_workout_button = 2131363732;
        public static int stravaConnectFragment = 2131363733;
        /**
         * This is one of the longest names in the class. It is distinct from stravaConnectFragment
         * (2131363733) and serviceDisconnectModalFragment (2131363614), even though it combines
         * both names.
         */
        public static int stravaConnectFragmentToServiceDisconnectModalFragment = 2131363734;
        public static int streaming_icon = 2131363735;
        public static int streaming_text = 2131363736;
        public static int stuck_modal_description = 2131363738;
        public static int stuck_modal_icon = 2131363739;
        public static int stuck_modal_title = 2131363740;
        public static int subTitle = 2131363741;
        public static int successModalFragment = 2131363745;
        public static int support_modal_description = 2131363747;
        public static int support_modal_title = 2131363748;
        public static int support_title_container = 2131363749;
        public static int switch_profile_buttons = 2131363752;
        public static int tab_bluetooth = 2131363754;
        public static int tab_layout = 2131363755;
        public static int tab_menu_item = 2131363756;
        public static int tab_metrics = 2131363757;
        public static int tab_name = 2131363758;
        public static int tach_burn_rate_label = 2131363759;
        public static int tach_inner_container = 2131363760;
        public static int tach_layout = 2131363761;
        public static int tach_metric_bar_bottom = 2131363762;
        public static int tach_metric_bar_middle = 2131363763;
        public static int tach_metric_bar_top = 2131363764;
        public static int tach_needle_container = 2131363765;
        public static int tach_numbers = 2131363766;
        public static int tach_outer = 2131363767;
        public static int tach_outer_container = 2131363768;
        public static int tach_outer_ring_container = 2131363769;
        public static int tach_outer_ring_view = 2131363770;
        public static int tach_screen_hal_container = 2131363771;
        public static int tach_startup_view = 2131363772;
        public static int tach_view = 2131363773;
        public static int tag = 2131363774;
        public static int tagsList = 2131363788;
        public static int targetContainer = 2131363789;
        /**
         * text, textView and the text_view_* fields are all different values. Matching on a name
         * prefix would select more than one field.
         */
        public static int text = 2131363790;
        public static int textStylesFragment = 2131363799;
        public static int textView = 2131363801;
        public static int text_burn_rate = 2131363803;
        public static int text_view_artist = 2131363807;
        public static int text_view_change_service = 2131363808;
        public static int text_view_player_powered_by = 2131363809;
        public static int text_view_player_song_artist = 2131363810;
        public static int text_view_player_song_title = 2131363811;
        public static int text_view_song = 2131363812;
        public static int text_view_song_duration = 2131363813;
        public static int text_view_song_progress = 2131363814;
        /**
         * The spotify_* and text_view_spotify_* fields are separate entries. Changing one of them
         * does not affect the others.
         */
        public static int text_view_spotify_song_artist = 2131363815;
        public static int text_view_spotify_song_title = 2131363816;
        public static int text_view_station_name = 2131363817;
        public static int this_week_calories = 2131363826;
        public static int thumbnail = 2131363827;
        public static int ticks_tack_range = 2131363830;
        public static int ticks_tack_range_container = 2131363831;
        public static int timeElapsed = 2131363833;
        public static int timeElapsed_bottom = 2131363834;
        public static int time_goal_outer_container = 2131363835;
        public static int time_goal_progress = 2131363836;
        public static int time_goal_this_week_label = 2131363837;
        public static int time_goal_time_label = 2131363838;
        public static int time_goal_trophy = 2131363839;
        public static int time_goal_value = 2131363840;
        public static int time_label_metric_bar = 2131363841;
        public static int time_label_metric_bar_bottom = 2131363842;
        public static int time_picker = 2131363843;
        public static int time_title_tv = 2131363844;
        public static int timer_text_view = 2131363845;
        public static int title = 2131363846;
        public static int title_guideline = 2131363848;
        public static int toolbar = 2131363851;
        public static int tooltipIcon = 2131363852;
        public static int tooltipLabel = 2131363853;
        public static int tooltip_content_layout = 2131363854;
        public static int tooltip_text = 2131363855;
        public static int tooltip_triangle = 2131363856;
        public static int topBar = 2131363858;
        public static int top_bar_bluetooth_icon = 2131363860;
        public static int top_bar_music_icon = 2131363861;
        public static int top_bar_volume_icon = 2131363862;
        public static int top_divider = 2131363863;
        public static int top_gradient = 2131363864;
        public static int top_hal_container = 2131363865;
        public static int top_nav_bar = 2131363866;
        public static int top_tab_navigation_relative_layout = 2131363867;
        public static int top_tab_navigation_selected_tab = 2131363868;
        public static int transparent_overlay_fl = 2131363877;
        public static int treadmill_instruction_label = 2131363878;
        public static int treadmill_modality_iv = 2131363879;
        public static int treadmill_modality_ll = 2131363880;
        public static int treadmill_modality_tv = 2131363881;
        public static int troubleshootingList = 2131363883;
        public static int troubleshooting_close_button = 2131363884;
        public static int troubleshooting_close_button_layout = 2131363885;
        public static int troubleshooting_section_divider = 2131363886;
        public static int troubleshooting_section_with_image_divider = 2131363887;
        public static int troubleshooting_tip_bullet = 2131363888;
        public static int troubleshooting_tip_indent = 2131363889;
        public static int troubleshooting_tip_text = 2131363890;
        public static int troubleshooting_tips_description = 2131363891;
        public static int troubleshooting_tips_machines_imageview = 2131363892;
        public static int troubleshooting_tips_section_header = 2131363893;
        public static int troubleshooting_tips_section_image = 2131363894;
        public static int troubleshooting_tips_section_with_image_textview = 2131363895;
        public static int troubleshooting_tips_title = 2131363896;
        public static int try_again_button = 2131363897;
        public static int tvHRConnection = 2131363898;
        public static int tvHeartRate = 2131363899;
        public static int tvResistance = 2131363900;
        public static int tv_weight_units = 2131363901;
        public static int two_button_button_container = 2131363902;
        public static int two_button_icon_title_container = 2131363903;
        public static int two_button_international_description = 2131363904;
        public static int two_button_modal_container = 2131363905;
        public static int two_button_modal_description = 2131363906;
        public static int two_button_modal_icon = 2131363907;
        public static int two_button_modal_primary = 2131363908;
        public static int two_button_modal_secondary = 2131363909;
        public static int two_button_modal_title = 2131363910;
        public static int ui_update_pager = 2131363911;
        public static int unchecked_imageview = 2131363913;
        public static int unit = 2131363916;
        public static int units = 2131363917;
        public static int up_btn = 2131363921;
        public static int updateUserProfileFragment = 2131363922;
        public static int update_description = 2131363923;
        public static int update_download_stay_close = 2131363924;
        public static int update_install_stay_close = 2131363925;
        public static int update_page_image = 2131363926;
        public static int update_password_form = 2131363927;
        public static int upper_body_container = 2131363928;
        public static int upper_body_container_bike = 2131363929;
        public static int upperbody_label = 2131363930;
        public static int upperbody_position_label = 2131363931;
        /**
         * The per-user fields come in sets of button, initials, label and name, but the sets are
         * not spaced evenly. user_one_button is 2131363939 and user_two_button is 2131363955, a
         * gap of 16. user_three_button is 2131363951 and user_four_button is 2131363933, so
         * declaration order here is not numeric order by user number. Look each value up by its
         * full name rather than computing it from a user index.
         */
        public static int user_four_button = 2131363933;
        public static int user_four_initials = 2131363934;
        public static int user_four_label = 2131363935;
        public static int user_four_name = 2131363936;
        public static int user_initial = 2131363937;
        public static int user_name = 2131363938;
        public static int user_one_button = 2131363939;
        public static int user_one_initials = 2131363940;
        public static int user_one_label = 2131363941;
        public static int user_one_name = 2131363942;
        public static int user_positioning_bar = 2131363944;
        public static int user_positioning_bar_divider = 2131363945;
        public static int user_positioning_camera_preview = 2131363946;
        public static int user_positioning_session_environment = 2131363947;
        public static int user_positioning_session_latency = 2131363948;
        public static int user_slot = 2131363949;
        public static int user_status = 2131363950;
        public static int user_three_button = 2131363951;
        public static int user_three_initials = 2131363952;
        public static int user_three_label = 2131363953;
        public static int user_three_name = 2131363954;
        public static int user_two_button = 2131363955;
        public static int user_two_initials = 2131363956;
        public static int user_two_label = 2131363957;
        public static int user_two_name = 2131363958;
        public static int validate_code = 2131363959;
        /**
         * value and the *_value fields (sceneryValue, weight_value and others) are unrelated
         * numbers despite the shared word.
         */
        public static int value = 2131363960;
        public static int vay_debug_environment = 2131363961;
        public static int vay_debug_exercise_id = 2131363962;
        public static int vay_debug_exercise_key = 2131363963;
        public static int vay_debug_feedback = 2131363964;
        public static int vay_debug_icon = 2131363965;
        public static int vay_debug_latency = 2131363966;
        public static int vay_debug_menu_view = 2131363967;
        /**
         * The field name is spelled "postitioning". Any reference must use that exact spelling, or
         * it will not compile against this class.
         */
        public static int vay_debug_postitioning = 2131363968;
        public static int vay_debug_session_id = 2131363969;
        public static int vay_debug_user_id = 2131363970;
        public static int vertical_center_guideline = 2131363972;
        /**
         * vi_instructions_1 to _4 happen to be consecutive (2131363974 to 2131363977), and the
         * vi_instructions_number_* fields follow at 2131363979 after vi_instructions_label. Code
         * that loops over these by adding an index still depends on that spacing, which is not
         * guaranteed anywhere else in this class.
         */
        public static int vi_instructions_1 = 2131363974;
        public static int vi_instructions_2 = 2131363975;
        public static int vi_instructions_3 = 2131363976;
        public static int vi_instructions_4 = 2131363977;
        public static int vi_instructions_label = 2131363978;
        public static int vi_instructions_number_1 = 2131363979;
        public static int vi_instructions_number_2 = 2131363980;
        public static int vi_instructions_number_3 = 2131363981;
        public static int vi_instructions_number_4 = 2131363982;
        public static int video_accept = 2131363983;
        public static int video_decline = 2131363984;
        public static int video_list = 2131363986;
        public static int video_player_metric_bar = 2131363987;
        public static int video_player_metrics_spacer = 2131363988;
        public static int video_player_overlay = 2131363989;
        public static int video_player_overlay_layout = 2131363990;
        public static int video_player_seek_bar = 2131363991;
        public static int video_player_tach_metric_bar = 2131363992;
        public static int video_player_view = 2131363993;
        public static int video_player_workout_video_tach_container = 2131363994;
        public static int video_policy_title = 2131363995;
        public static int video_progress_bar = 2131363996;
        public static int video_radio_group = 2131363997;
        public static int view = 2131363998;
        public static int viewGarden = 2131363999;
        public static int view_edit_profile = 2131364000;
        public static int voice_assistant_lottie = 2131364009;
        public static int voice_assistant_view = 2131364010;
        public static int volume_container = 2131364011;
        public static int volume_dividing_line = 2131364012;
        public static int volume_icon = 2131364013;
        public static int volume_layout = 2131364014;
        public static int volume_name = 2131364015;
        public static int volume_seekBar = 2131364016;
        public static int warningToDownload = 2131364017;
        public static int watched_ic = 2131364018;
        public static int webView = 2131364019;
        public static int webview_no_connection_container = 2131364020;
        public static int weight = 2131364021;
        public static int weight_guideline = 2131364022;
        public static int weight_label = 2131364023;
        public static int weight_label_metric_bar = 2131364024;
        public static int weight_layout = 2131364025;
        public static int weight_target = 2131364026;
        public static int weight_update_profile = 2131364027;
        public static int weight_value = 2131364028;
        public static int weights_container = 2131364029;
        public static int weights_countdown_view = 2131364030;
        public static int weights_exercise_chart_layout = 2131364031;
        public static int weights_exercise_list = 2131364032;
        public static int weights_metric_bar_divider = 2131364033;
        public static int weights_metric_bar_guideline = 2131364034;
        public static int weights_modality_iv = 2131364035;
        public static int weights_modality_ll = 2131364036;
        public static int weights_modality_tv = 2131364037;
        public static int weights_onboarding_back_button = 2131364038;
        public static int weights_onboarding_container = 2131364039;
        public static int weights_onboarding_exercise_title = 2131364040;
        public static int weights_onboarding_exercise_video_player = 2131364041;
        public static int weights_onboarding_final_continue_button = 2131364042;
        public static int weights_onboarding_final_title = 2131364043;
        public static int weights_onboarding_knees_radio_button = 2131364044;
        public static int weights_onboarding_pushup_group = 2131364045;
        public static int weights_onboarding_pushup_knees_toes = 2131364046;
        public static int weights_onboarding_pushup_radio_group = 2131364047;
        /**
         * The reps radio buttons 1 to 4 run from 2131364048 to 2131364051, and the weight radio
         * buttons 1 to 5 run from 2131364063 to 2131364067. The two groups have different counts,
         * so a loop written for one would miss a button or overrun on the other.
         */
        public static int weights_onboarding_reps_radio_button_1 = 2131364048;
        public static int weights_onboarding_reps_radio_button_2 = 2131364049;
        public static int weights_onboarding_reps_radio_button_3 = 2131364050;
        public static int weights_onboarding_reps_radio_button_4 = 2131364051;
        public static int weights_onboarding_reps_radio_group = 2131364052;
        public static int weights_onboarding_reps_title = 2131364053;
        public static int weights_onboarding_skip_button = 2131364054;
        public static int weights_onboarding_title = 2131364055;
        public static int weights_onboarding_toes_radio_button = 2131364056;
        public static int weights_onboarding_values_button_container = 2131364057;
        public static int weights_onboarding_values_next_button = 2131364058;
        public static int weights_onboarding_video_pause_overlay = 2131364059;
        public static int weights_onboarding_video_pause_play_button = 2131364060;
        public static int weights_onboarding_video_player_view = 2131364061;
        public static int weights_onboarding_weight_group = 2131364062;
        public static int weights_onboarding_weight_radio_button_1 = 2131364063;
        public static int weights_onboarding_weight_radio_button_2 = 2131364064;
        public static int weights_onboarding_weight_radio_button_3 = 2131364065;
        public static int weights_onboarding_weight_radio_button_4 = 2131364066;
        public static int weights_onboarding_weight_radio_button_5 = 2131364067;
        public static int weights_onboarding_weight_radio_group = 2131364068;
        public static int weights_onboarding_weight_title = 2131364069;
        public static int weights_pause_overlay = 2131364070;
        public static int weights_pause_overlay_bluetooth_icon = 2131364071;
        public static int weights_pause_overlay_end_button = 2131364072;
        public static int weights_pause_overlay_interval_name_text_view = 2131364073;
        public static int weights_pause_overlay_music_icon = 2131364074;
        public static int weights_pause_overlay_play_button = 2131364075;
        public static int weights_pause_overlay_restart_button = 2131364076;
        public static int weights_pause_overlay_round_text_view = 2131364077;
        public static int weights_pause_overlay_skip_button = 2131364078;
        public static int weights_pause_overlay_touch_view = 2131364079;
        public static int weights_pause_overlay_volume_icon = 2131364080;
        /**
         * weights_progress_bar_1 to _5 are consecutive, 2131364081 to 2131364085.
         * weights_summary_view_pager comes right after at 2131364086, so an off-by-one loop over
         * these bars would reach that unrelated field.
         */
        public static int weights_progress_bar_1 = 2131364081;
        public static int weights_progress_bar_2 = 2131364082;
        public static int weights_progress_bar_3 = 2131364083;
        public static int weights_progress_bar_4 = 2131364084;
        public static int weights_progress_bar_5 = 2131364085;
        public static int weights_summary_view_pager = 2131364086;
        public static int weights_video_workout_cancel_button = 2131364087;
        public static int weights_video_workout_exercise_input = 2131364088;
        public static int weights_video_workout_knees_radio_button = 2131364089;
        public static int weights_video_workout_log_exercise_title = 2131364090;
        public static int weights_video_workout_log_exercises_button = 2131364091;
        public static int weights_video_workout_log_exercises_button_container = 2131364092;
        public static int weights_video_workout_log_exercises_container = 2131364093;
        public static int weights_video_workout_log_exercises_group = 2131364094;
        public static int weights_video_workout_log_exercises_info_bar = 2131364095;
        public static int weights_video_workout_log_exercises_recycler_view = 2131364096;
        public static int weights_video_workout_microphone_icon = 2131364097;
        public static int weights_video_workout_push_up_label = 2131364098;
        public static int weights_video_workout_pushup_radio_group = 2131364099;
        public static int weights_video_workout_reps_picker = 2131364100;
        public static int weights_video_workout_save_button = 2131364101;
        public static int weights_video_workout_toes_radio_button = 2131364102;
        public static int weights_video_workout_va_text = 2131364103;
        public static int weights_video_workout_va_text_group = 2131364104;
        public static int weights_video_workout_weight_picker = 2131364105;
        public static int weights_voice_assistant_view = 2131364106;
        public static int weights_welcome_header_view = 2131364107;
        public static int weights_welcome_image = 2131364108;
        public static int weights_welcome_message = 2131364109;
        public static int weights_welcome_start_button = 2131364110;
        public static int weights_welcome_text_container = 2131364111;
        public static int weights_welcome_title = 2131364112;
        public static int weights_workout_chart_title = 2131364113;
        public static int weights_workout_checklist_main_container = 2131364114;
        public static int weights_workout_container = 2131364115;
        public static int weights_workout_container_constraint_layout = 2131364116;
        public static int weights_workout_reminder_start_button = 2131364117;
        public static int weights_workout_reminder_text = 2131364118;
        public static int weights_workout_selection_text = 2131364119;
        public static int welcomeNoWiFiScreen = 2131364120;
        public static int welcomeScreen = 2131364121;
        public static int welcomeToNoWiFiScreen = 2131364122;
        public static int welcome_no_connection_container = 2131364123;
        public static int welcome_no_wifi_detail = 2131364124;
        /**
         * welcome_no_wifi_secret_factory_click_view and welcome_secret_factory_click_view are two
         * separate values, 2131364125 and 2131364134. Handling one of them does not cover the
         * other.
         */
        public static int welcome_no_wifi_secret_factory_click_view = 2131364125;
        public static int welcome_no_wifi_settings_button = 2131364126;
        public static int welcome_no_wifi_sub_title = 2131364127;
        public static int welcome_no_wifi_title = 2131364128;
        public static int welcome_no_wifi_vertical_center_guideline = 2131364129;
        public static int welcome_screen_ash_circle = 2131364130;
        public static int welcome_screen_hal_container = 2131364131;
        public static int welcome_screen_sub_title = 2131364132;
        public static int welcome_screen_title = 2131364133;
        public static int welcome_secret_factory_click_view = 2131364134;
        public static int which_machine = 2131364137;
        public static int whole_body_modality_iv = 2131364138;
        public static int whole_body_modality_ll = 2131364139;
        public static int whole_body_modality_tv = 2131364140;
        public static int workout_chart = 2131364145;
        public static int workout_chart_title = 2131364146;
        public static int workout_complete_burst = 2131364147;
        public static int workout_complete_chart = 2131364148;
        public static int workout_complete_footer_message = 2131364149;
        public static int workout_complete_profile_text = 2131364150;
        public static int workout_complete_rating_message = 2131364151;
        public static int workout_complete_title = 2131364152;
        public static int workout_complete_trophy = 2131364153;
        /**
         * This is the highest value in the class, 2131364154. It is still below Integer.MAX_VALUE
         * (2147483647) by 16329493, so every field fits in a signed int without overflow. All
         * values are positive, so a check for 0 or a negative number can tell "no identifier"
         * apart from any field here.
         */
        public static int workout_complete_trophy_layout = 2131364154;
    }
}
