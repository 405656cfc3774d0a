package com.quamelia.evritix;

// Generated resource identifier constants.
public final class ResourceIds {

    /**
     * Identifiers for views, fragments and navigation entries all share this one int space. Values
     * rise in declaration order but with gaps (2131362932 is followed by 2131362935, for example),
     * so no code should compute one identifier from another or assume neighbours differ by one.
     */
    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as switch case labels, javac reads them at run time instead of inlining
         * them, and any code can reassign them.
         */
        public static int journal_overview_latest_info_layout  = 2131362921;
        public static int journal_overview_latest_info_list  = 2131362922;
        public static int journal_overview_latest_info_no_data_layout  = 2131362923;
        public static int journal_overview_latest_load_error_layout  = 2131362924;
        public static int journal_past  = 2131362925;
        public static int journal_past_container  = 2131362926;
        /**
         * The name is used exactly as spelled. Any lookup has to match this spelling, not the
         * corrected word.
         */
        public static int journal_past_workouts_fragrment  = 2131362927;
        public static int journal_time_goal_load_error_layout  = 2131362928;
        public static int jrny_seekbar_max_label  = 2131362929;
        public static int jrny_seekbar_mid_label  = 2131362930;
        public static int jrny_seekbar_min_label  = 2131362931;
        public static int jrny_seekbar_selected_label  = 2131362932;
        public static int just_for_you_change_time_btn  = 2131362935;
        public static int just_for_you_content_recycler_view  = 2131362936;
        public static int just_for_you_time_label  = 2131362937;
        public static int just_for_you_time_seekbar  = 2131362938;
        public static int label     = 2131362939;
        public static int labelContainer     = 2131362940;
        public static int large_iup_positioning_card  = 2131362943;
        public static int large_iup_positioning_checkmark  = 2131362944;
        public static int large_positioning_image  = 2131362945;
        public static int large_positioning_spinning_border  = 2131362946;
        public static int large_profile_image  = 2131362947;
        public static int last_name  = 2131362948;
        public static int last_name_update_profile  = 2131362949;
        public static int last_step_icon  = 2131362950;
        public static int last_week_calories  = 2131362951;
        public static int latest_workout_chart  = 2131362952;
        public static int latest_workout_details_container  = 2131362953;
        public static int laying_spinning_border  = 2131362954;
        public static int layout_code_confirmation_bottom_buttons  = 2131362956;
        public static int layout_fragment_no_connection2  = 2131362957;
        public static int layout_list_goals  = 2131362958;
        public static int layout_passive_workout_paused_overlay  = 2131362959;
        public static int layout_paused_overlay  = 2131362960;
        public static int lean_layout  = 2131362961;
        public static int lean_left_progress_bar  = 2131362962;
        public static int lean_metrics  = 2131362963;
        public static int lean_right_progress_bar  = 2131362964;
        public static int lean_text_left  = 2131362965;
        public static int lean_text_right  = 2131362966;
        /**
         * leftChip and left_container follow different naming styles but are unrelated identifiers
         * with distinct values.
         */
        public static int leftChip     = 2131362968;
        /**
         * leftProgressBar (2131362969) and left_progress_bar_bike (2131362973) are separate
         * identifiers. A lookup by one will never find a view tagged with the other.
         */
        public static int leftProgressBar  = 2131362969;
        public static int leftProgressLabel  = 2131362970;
        public static int left_container  = 2131362972;
        public static int left_progress_bar_bike  = 2131362973;
        public static int left_progress_label  = 2131362974;
        public static int left_progress_percentage  = 2131362975;
        /**
         * Very short names such as line, list, lock and label still have unique values within this
         * class. Reusing a short name elsewhere does not share its value.
         */
        public static int line      = 2131362978;
        public static int lineChips  = 2131362981;
        public static int linePhotoCell  = 2131362982;
        public static int lineTitle  = 2131362983;
        public static int linearLayout3  = 2131362985;
        public static int list      = 2131362986;
        public static int loading   = 2131362989;
        public static int local_spinner  = 2131362990;
        public static int location_icon  = 2131362992;
        public static int lock      = 2131362993;
        public static int login     = 2131362994;
        public static int login_form  = 2131362995;
        public static int login_no_connection_container  = 2131362996;
        public static int login_secret_factory_click_view  = 2131362997;
        public static int login_text  = 2131362998;
        public static int logoutFragment  = 2131362999;
        public static int looking_for_machines  = 2131363000;
        public static int lottie    = 2131363001;
        public static int lottie_checkbox  = 2131363002;
        public static int lottie_container  = 2131363003;
        public static int lottie_downloading  = 2131363004;
        public static int low_connectivity_alert  = 2131363006;
        public static int lower_left  = 2131363007;
        public static int lower_right  = 2131363008;
        public static int machine_connecting_anim  = 2131363011;
        public static int machine_drawer_error_container  = 2131363012;
        public static int machine_drawer_error_message  = 2131363013;
        public static int machine_drawer_error_title  = 2131363014;
        public static int machine_icon  = 2131363015;
        public static int machine_list_container  = 2131363016;
        public static int machine_list_top_anchor  = 2131363017;
        public static int machine_name  = 2131363018;
        public static int machine_state  = 2131363019;
        public static int main_container  = 2131363020;
        public static int maintenance_description_tv  = 2131363021;
        public static int maintenance_title_tv  = 2131363022;
        public static int manageGoalDialog  = 2131363023;
        public static int manageGoalsFragment  = 2131363024;
        public static int manageGoalsToGoalDialog  = 2131363025;
        public static int manageWifiBtn  = 2131363026;
        public static int manage_bluetooth_permissions  = 2131363027;
        public static int manage_camera_permissions  = 2131363028;
        public static int manage_goals  = 2131363029;
        public static int manage_profiles  = 2131363030;
        public static int manage_profiles_cancel  = 2131363031;
        public static int manage_profiles_description  = 2131363032;
        public static int manage_profiles_recycler_view  = 2131363033;
        public static int manage_profiles_unPair  = 2131363034;
        public static int manage_wifi  = 2131363035;
        public static int mask_tachometer_layout  = 2131363037;
        public static int max_indicator_view  = 2131363062;
        public static int max_trainer_modality_iv  = 2131363063;
        public static int max_trainer_modality_ll  = 2131363064;
        public static int max_trainer_modality_tv  = 2131363065;
        public static int members_banner  = 2131363068;
        public static int menu_item_bottom_nav_journal  = 2131363069;
        public static int menu_item_bottom_nav_profile  = 2131363070;
        public static int menu_item_bottom_nav_workouts  = 2131363071;
        public static int menu_list  = 2131363072;
        public static int message   = 2131363073;
        public static int message_label  = 2131363074;
        public static int metric_bar_container  = 2131363075;
        /**
         * The nine metric cells happen to be numbered row by row: metric_cell_r_c equals
         * 2131363076 + 3*(r-1) + (c-1). For example, metric_cell_2_3 is 2131363076 + 3 + 2 =
         * 2131363081. Nothing enforces this pattern, so look up each cell by its own field rather
         * than by arithmetic.
         */
        public static int metric_cell_1_1  = 2131363076;
        public static int metric_cell_1_2  = 2131363077;
        public static int metric_cell_1_3  = 2131363078;
        public static int metric_cell_2_1  = 2131363079;
        public static int metric_cell_2_2  = 2131363080;
        public static int metric_cell_2_3  = 2131363081;
        public static int metric_cell_3_1  = 2131363082;
        public static int metric_cell_3_2  = 2131363083;
        public static int metric_cell_3_3  = 2131363084;
        public static int metric_container  = 2131363085;
        public static int metric_layout  = 2131363086;
        public static int metric_name  = 2131363087;
        public static int metric_switch  = 2131363088;
        public static int metric_tab  = 2131363089;
        public static int metric_tab_icon  = 2131363090;
        public static int metric_tab_title  = 2131363091;
        public static int metricsContainer  = 2131363092;
        public static int metrics_settings  = 2131363095;
        public static int metrics_settings_menu_recycler_view  = 2131363096;
        public static int middle_left  = 2131363103;
        public static int middle_right  = 2131363104;
        public static int mirror    = 2131363106;
        public static int mock_treadmill_start_button  = 2131363107;
        public static int mock_treadmill_start_stop_button  = 2131363108;
        public static int mock_treadmill_stop_button  = 2131363109;
        public static int modal_button  = 2131363110;
        public static int modal_close_button  = 2131363111;
        public static int modal_description  = 2131363112;
        public static int modal_error_code  = 2131363113;
        public static int modal_icon  = 2131363114;
        public static int modal_international_description  = 2131363115;
        public static int modal_no_spotify_app_installed_instruction  = 2131363116;
        public static int modal_primary  = 2131363117;
        public static int modal_secondary  = 2131363118;
        public static int modal_title  = 2131363119;
        public static int modal_title_text_view  = 2131363120;
        public static int modality_bar_scroll_view  = 2131363121;
        public static int modality_center_icon  = 2131363122;
        public static int modality_icon  = 2131363123;
        public static int modality_left_icon  = 2131363124;
        public static int modality_picker_bar_fragment  = 2131363125;
        public static int modality_picker_filters_count  = 2131363126;
        public static int modality_picker_filters_divider  = 2131363127;
        public static int modality_picker_filters_icon  = 2131363128;
        public static int modality_picker_filters_label  = 2131363129;
        public static int modality_picker_filters_layout  = 2131363130;
        public static int modality_right_icon  = 2131363131;
        public static int modals_container  = 2131363132;
        public static int modular_tach_metric_bar  = 2131363133;
        public static int modular_video_player_tach_metric_bar  = 2131363134;
        public static int mph       = 2131363143;
        public static int muscleDemoFragment  = 2131363181;
        public static int muscleSystem  = 2131363182;
        public static int muscle_barrier  = 2131363183;
        public static int muscle_demo_back_button  = 2131363184;
        public static int muscle_engagement_list  = 2131363185;
        public static int muscle_group_list_container  = 2131363186;
        public static int muscle_group_name  = 2131363187;
        public static int muscle_guide_line  = 2131363188;
        public static int muscle_person  = 2131363189;
        public static int muscle_system_view  = 2131363190;
        public static int muscle_title  = 2131363191;
        public static int music_container  = 2131363192;
        public static int music_icon  = 2131363193;
        public static int music_sources_list  = 2131363194;
        public static int music_sources_list_wrapper  = 2131363195;
        public static int music_sources_top_divider  = 2131363196;
        public static int name      = 2131363197;
        /**
         * The navigation_* identifiers sit in the same value space as plain view identifiers, so a
         * value alone does not tell which kind of entry it names.
         */
        public static int navigation_journal  = 2131363207;
        public static int navigation_modals  = 2131363208;
        public static int navigation_ota_update  = 2131363209;
        public static int navigation_profile  = 2131363210;
        public static int navigation_profile_creation  = 2131363211;
        public static int navigation_splash  = 2131363212;
        public static int need_help  = 2131363213;
        public static int needle_view  = 2131363214;
        /**
         * nestedScroll (2131363216) and nested_scroll (2131363217) differ only in naming style,
         * yet they are distinct identifiers. Use the one the layout actually declares.
         */
        public static int nestedScroll  = 2131363216;
        public static int nested_scroll  = 2131363217;
        public static int network_error  = 2131363218;
        public static int new_flag  = 2131363222;
        public static int new_label  = 2131363223;
        public static int new_password  = 2131363224;
        public static int new_tag   = 2131363225;
        /**
         * nextButton and next_button are two different identifiers (2131363226 and 2131363227).
         * Swapping one for the other resolves to nothing or to a different view.
         */
        public static int nextButton     = 2131363226;
        public static int next_button  = 2131363227;
        public static int no_ble_device_text  = 2131363230;
        public static int no_connection2_dismiss_button  = 2131363232;
        public static int no_connection2_title  = 2131363233;
        public static int no_connection2_wifi_button  = 2131363234;
        public static int no_connection_container  = 2131363235;
        public static int no_connection_image  = 2131363236;
        public static int no_connection_layout  = 2131363237;
        public static int no_connection_modal  = 2131363238;
        public static int no_content_alert  = 2131363239;
        public static int no_internet_connection  = 2131363240;
        public static int no_internet_connection_bullet_points  = 2131363241;
        public static int no_internet_connection_label  = 2131363242;
        public static int no_internet_msg_point1  = 2131363243;
        public static int no_internet_msg_point2  = 2131363244;
        public static int no_internet_msg_point3  = 2131363245;
        public static int no_machine_found_container  = 2131363246;
        public static int no_machine_found_message  = 2131363247;
        public static int no_network_connection_msg  = 2131363248;
        public static int not_great_title  = 2131363252;
        public static int np_weight_picker_spinner  = 2131363257;
        public static int nps_best  = 2131363258;
        public static int nps_neutral  = 2131363259;
        public static int nps_title  = 2131363260;
        public static int nps_worst  = 2131363261;
        public static int okayBtn  = 2131363264;
        public static int old_password  = 2131363265;
        /**
         * Fields whose names read like openXFromLogin or profileDetailsToY are ordinary int
         * identifiers, like the view entries. Their values say nothing about source or target.
         */
        public static int openAbilityFromLogin  = 2131363271;
        public static int openBiometricsFromLogin  = 2131363272;
        public static int openCodeConfirmationFromLogin  = 2131363273;
        public static int openConfirmationScreen  = 2131363274;
        public static int openConsoleUpdateModal  = 2131363275;
        public static int openDetailsFromLogin  = 2131363276;
        public static int openErrorFromLogin  = 2131363277;
        public static int openEula  = 2131363278;
        public static int openEulaFromLogin  = 2131363279;
        public static int openGoalsScreen  = 2131363280;
        public static int openGuestModeImperialUnitsScreen  = 2131363281;
        public static int openLandingFromLogin  = 2131363282;
        public static int openLogin  = 2131363283;
        public static int openPastWorkouts  = 2131363284;
        public static int openRegistrationStepOne  = 2131363285;
        public static int openRegistrationStepTwo  = 2131363286;
        public static int openRunningAbility  = 2131363287;
        public static int openWorkoutDetails  = 2131363288;
        public static int optionsList  = 2131363304;
        public static int ota_title  = 2131363305;
        public static int outer_gesture_view  = 2131363307;
        public static int outer_layout  = 2131363308;
        /**
         * This name is kept exactly as declared. Code referring to it must use the identical
         * character sequence, or it names a different, nonexistent field.
         */
        public static int outsideСontainer  = 2131363310;
        public static int overlay_volume_bottom_arrow  = 2131363312;
        public static int overlay_volume_layout  = 2131363313;
        public static int overlay_volume_recycler_view  = 2131363314;
        public static int overlay_volume_top_arrow  = 2131363315;
        public static int overlay_volume_top_close_button  = 2131363316;
        public static int overlay_volume_top_label_layout  = 2131363317;
        public static int overview_info_container  = 2131363319;
        public static int overview_tab_content  = 2131363320;
        public static int pace_layout  = 2131363321;
        public static int page_description  = 2131363323;
        public static int page_description_bullet_points  = 2131363324;
        public static int page_indicator  = 2131363325;
        public static int page_title  = 2131363326;
        public static int pair_user_skip  = 2131363327;
        public static int pair_user_to_machine  = 2131363328;
        public static int passive_workout_instructions_guide  = 2131363334;
        public static int passive_workout_instructions_layout  = 2131363335;
        public static int passive_workout_instructions_layout_btx  = 2131363336;
        public static int passive_workout_paused_linear_layout  = 2131363337;
        public static int passive_workout_paused_linear_layout_btx  = 2131363338;
        public static int passive_workout_paused_view_btx_subtitle  = 2131363339;
        public static int passive_workout_paused_view_btx_title  = 2131363340;
        public static int passive_workout_paused_view_subtitle  = 2131363341;
        public static int passive_workout_paused_view_title  = 2131363342;
        public static int passive_workout_start_title  = 2131363343;
        public static int password  = 2131363344;
        public static int password_create_profile  = 2131363345;
        public static int past_workout_no_workouts_text  = 2131363347;
        public static int past_workout_secondary_title  = 2131363348;
        public static int past_workout_start_time  = 2131363349;
        public static int past_workout_subtitle_description  = 2131363350;
        public static int past_workout_subtitle_secondary_description  = 2131363351;
        public static int past_workout_title  = 2131363352;
        public static int permissionCloseBtn  = 2131363358;
        public static int permission_title  = 2131363359;
        public static int phone_entertainment_selection_skip_button  = 2131363360;
        public static int phone_metric_container  = 2131363361;
        public static int photoIcon  = 2131363362;
        public static int photoTitle  = 2131363363;
        public static int picker    = 2131363364;
        public static int placeholder_image  = 2131363366;
        public static int play_pause_button  = 2131363367;
        public static int playlist_back  = 2131363368;
        public static int playlist_header_panel  = 2131363369;
        public static int playlist_mode_title  = 2131363370;
        public static int playlist_nav_icon  = 2131363371;
        public static int playlist_title  = 2131363372;
        public static int playlist_topbar  = 2131363373;
        /**
         * popupArrow (2131363380) and popup_arrow (2131363381) are distinct identifiers despite
         * the similar names.
         */
        public static int popupArrow     = 2131363380;
        public static int popup_arrow  = 2131363381;
        public static int popup_log_out  = 2131363382;
        public static int popup_machine_profiles_btn_add_profile  = 2131363383;
        public static int popup_manage_profiles  = 2131363384;
        public static int popup_menu_available_machine  = 2131363385;
        public static int popup_menu_available_profile  = 2131363386;
        public static int position_clarification  = 2131363388;
        public static int positioning_clarification_button_continue  = 2131363389;
        public static int positioning_clarification_button_skip  = 2131363390;
        public static int previewLaunch  = 2131363396;
        public static int previewLaunchText  = 2131363397;
        public static int preview_change_left_button  = 2131363398;
        public static int preview_change_right_button  = 2131363399;
        public static int preview_close_button  = 2131363400;
        public static int preview_close_button_second  = 2131363401;
        public static int preview_description  = 2131363402;
        public static int preview_details_list_view  = 2131363403;
        public static int preview_favorite_button  = 2131363404;
        public static int preview_favorite_button_second  = 2131363405;
        public static int preview_image  = 2131363406;
        public static int preview_main_layout  = 2131363407;
        public static int preview_preview_button  = 2131363408;
        public static int preview_start_or_go_button  = 2131363409;
        public static int preview_subtitle  = 2131363410;
        public static int preview_title  = 2131363411;
        public static int preview_unlock_membership  = 2131363412;
        /**
         * primary_btn and primary_button are separate identifiers (2131363413 and 2131363414) and
         * are not interchangeable.
         */
        public static int primary_btn  = 2131363413;
        public static int primary_button  = 2131363414;
        public static int primary_text  = 2131363415;
        public static int privacyCenterFragment  = 2131363416;
        public static int privacyCenterPermissionsFragment  = 2131363417;
        public static int privacyPolicyToPermissionsFragment  = 2131363418;
        public static int privacy_center_back_arrow  = 2131363419;
        public static int privacy_center_title  = 2131363420;
        public static int profile1_header_layout  = 2131363421;
        public static int profile2_header_layout  = 2131363422;
        public static int profileAboutFragment  = 2131363423;
        public static int profileDetailsFragment  = 2131363424;
        public static int profileDetailsToAbout  = 2131363425;
        public static int profileDetailsToAppsAndServices  = 2131363426;
        public static int profileDetailsToChangePassword  = 2131363427;
        public static int profileDetailsToConsoleUpdate  = 2131363428;
        public static int profileDetailsToFeatureFlags  = 2131363429;
        public static int profileDetailsToLogout  = 2131363430;
        public static int profileDetailsToManageGoals  = 2131363431;
        public static int profileDetailsToMuscleDemo  = 2131363432;
        public static int profileDetailsToPrivacyCenter  = 2131363433;
        public static int profileDetailsToScreenLock  = 2131363434;
        public static int profileDetailsToTextStyles  = 2131363435;
        public static int profileDetailsToUpdateProfile  = 2131363436;
        public static int profileMenu  = 2131363437;
        public static int profile_container  = 2131363438;
        public static int profile_icon_container  = 2131363439;
        public static int profile_image  = 2131363440;
        public static int profile_list  = 2131363441;
        public static int profile_list_container  = 2131363442;
        public static int profile_name  = 2131363443;
        public static int profile_no_connection_container  = 2131363444;
        public static int profile_round_icon_background  = 2131363445;
        public static int profile_round_icon_circuit  = 2131363446;
        public static int profile_round_icon_text  = 2131363447;
        public static int profile_spinner  = 2131363448;
        public static int profile_update_image_profile  = 2131363449;
        public static int programs_no_content_container  = 2131363450;
        public static int progress_bar  = 2131363451;
        public static int progress_bar_divider  = 2131363452;
        public static int progress_bar_feedfm  = 2131363453;
        public static int progress_bar_play  = 2131363454;
        public static int progress_text  = 2131363457;
        public static int pushup_radio_buttons_layout  = 2131363458;
        public static int qr_code   = 2131363459;
        public static int qr_code_container  = 2131363460;
        /**
         * The digits inside radio_1090_selection and radio_552_selection are part of the names
         * only. They are unrelated to the identifier values.
         */
        public static int radio_1090_selection  = 2131363463;
        public static int radio_552_selection  = 2131363464;
        public static int radio_controls  = 2131363465;
        public static int radio_descr  = 2131363466;
        public static int radio_icon  = 2131363467;
        public static int radio_input  = 2131363468;
        public static int radio_other_selection  = 2131363469;
        public static int radio_player  = 2131363470;
        public static int radio_player_controls  = 2131363471;
        public static int radio_popup_container  = 2131363472;
        public static int radio_popup_gradient  = 2131363473;
        public static int radio_text  = 2131363474;
        public static int random_code  = 2131363475;
        public static int rate_workout_button  = 2131363476;
        public static int rating    = 2131363477;
        public static int rating_button  = 2131363478;
        public static int rating_container  = 2131363479;
        public static int rating_group  = 2131363480;
        public static int rating_label  = 2131363481;
        public static int ratings_container  = 2131363482;
        /**
         * recycler_view is a separate identifier from each recycler_view_* entry below it. A
         * lookup by the short name matches none of them.
         */
        public static int recycler_view  = 2131363485;
        public static int recycler_view_completed_workout_details  = 2131363486;
        public static int recycler_view_latest_workout_details  = 2131363487;
        public static int recycler_view_muscle_engagement  = 2131363488;
        public static int recycler_view_privacy_center  = 2131363489;
        public static int recycler_view_profile_about  = 2131363490;
        public static int recycler_view_profile_menu  = 2131363491;
        public static int recycler_view_workout_history_details  = 2131363492;
        public static int regionTitle    = 2131363493;
        public static int regionValue    = 2131363494;
        public static int reps       = 2131363496;
        public static int reps_count  = 2131363497;
        public static int reps_guideline  = 2131363498;
        public static int reps_label  = 2131363499;
        public static int reps_label_metric_bar  = 2131363500;
        public static int reps_target  = 2131363501;
        public static int resend_confirmation_btn_request_new_code  = 2131363502;
        public static int resend_confirmation_chronometer  = 2131363503;
        public static int resend_confirmation_layout  = 2131363504;
        public static int resend_confirmation_layout_wrapper  = 2131363505;
        public static int resend_confirmation_txt_time_remaining  = 2131363506;
        public static int resetBtn   = 2131363507;
        public static int resistance  = 2131363508;
        public static int resistance_label_metric_bar  = 2131363509;
        public static int resultBracketsTitle  = 2131363511;
        public static int results_count  = 2131363512;
        public static int results_summary  = 2131363513;
        public static int returnToLoginScreen  = 2131363514;
        /**
         * rightChip through rightProgressLabel mirror the left-side entries, but their values are
         * not at a fixed offset from the left ones. For example, leftChip is 2131362968 and
         * rightChip is 2131363518, so left and right values cannot be converted into each other.
         */
        public static int rightChip     = 2131363518;
        public static int rightProgressBar  = 2131363519;
        public static int rightProgressLabel  = 2131363520;
        public static int right_arrow  = 2131363522;
        public static int right_drawer_layout  = 2131363523;
        public static int right_drawer_left_side_overlay_layout  = 2131363524;
        public static int right_drawer_metrics_layout  = 2131363525;
        public static int right_drawer_metrics_left_side_overlay_layout  = 2131363526;
        public static int right_drawer_metrics_tabLayout  = 2131363527;
        public static int right_drawer_metrics_viewPager  = 2131363528;
        public static int right_drawer_tabLayout  = 2131363529;
        public static int right_drawer_viewPager  = 2131363530;
        public static int right_drawer_volume_recycler_view  = 2131363531;
        public static int right_progress_bar_bike  = 2131363533;
        public static int right_progress_label  = 2131363534;
        public static int right_progress_percentage  = 2131363535;
        public static int ring_background_image  = 2131363537;
        public static int rings_attempting_animation  = 2131363538;
        public static int rings_connected_animation  = 2131363539;
        public static int rings_connected_big_animation  = 2131363540;
        public static int rings_looking_animation  = 2131363541;
        public static int rings_not_connected_animation  = 2131363542;
        /**
         * root, rootContainer and root_list_view are three distinct identifiers. Each resolves
         * only to the element declared with that exact name.
         */
        public static int root      = 2131363543;
        public static int rootContainer     = 2131363544;
        public static int rootMetricsDialogLayout  = 2131363545;
        public static int root_list_view  = 2131363546;
        public static int root_switch_popup  = 2131363547;
        public static int root_video_player_overlay  = 2131363548;
        public static int round_header_divider  = 2131363549;
        public static int rounds     = 2131363551;
        public static int rounds_title_text_view  = 2131363552;
        /**
         * rpm (2131363554) and rpmData (2131363555) are adjacent here only by declaration order,
         * and nothing relies on that adjacency.
         */
        public static int rpm       = 2131363554;
        public static int rpmData     = 2131363555;
        public static int rpm_label_metric_bar  = 2131363556;
        public static int rpm_layout  = 2131363557;
    }
}
