package com.quamelia.evritix;

// Nested resource-id classes for mipmap, navigation, plurals, raw and string.
public final class ResourceIds {
    /**
     * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit entry
     * index. All mipmap ids share type byte 0x10, so ic_launcher_round at 0x7f100002 is entry 2 of
     * that type.
     */
    public static final class mipmap {
        /**
         * These fields are static but not final, so javac cannot inline them as compile-time
         * constants. Every read goes through the field, and the ids cannot serve as switch case
         * labels; compare with if/else instead.
         */
        public static int ic_launcher=0x7f100000;
        public static int ic_launcher_foreground=0x7f100001;
        public static int ic_launcher_round=0x7f100002;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private mipmap() {}
    }
    /**
     * Navigation ids all carry type byte 0x11, numbered from entry 0 in the same order as the
     * names are listed.
     */
    public static final class navigation {
        public static int navigation_journal=0x7f110000;
        public static int navigation_modals=0x7f110001;
        public static int navigation_ota_update=0x7f110002;
        public static int navigation_profile=0x7f110003;
        public static int navigation_profile_creation=0x7f110004;
        public static int navigation_splash=0x7f110005;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private navigation() {}
    }
    /**
     * Plurals ids carry type byte 0x12. Entries jump from 0x0001 to 0x0018, so an id cannot be
     * found by adding an offset to a neighbour. Always reference the named field.
     */
    public static final class plurals {
        public static int burn_rate_unit_watts_metric_bar=0x7f120000;
        public static int console_update_installing_minutes_remaining=0x7f120001;
        /**
         * Entry index 0x0018 is 24, so reps_label sits far past burn_rate_unit_watts_metric_bar at
         * entry 0 despite being listed near it.
         */
        public static int reps_label=0x7f120018;
        public static int seconds=0x7f120019;
        /**
         * The trailing underscore is part of the field name and must be kept when referencing it.
         */
        public static int tag_circuit_=0x7f12001a;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private plurals() {}
    }
    /**
     * Raw ids carry type byte 0x13. Some entries are skipped (0x001e, 0x0020, and everything from
     * 0x0034 to 0x0219), so the listed ids are not a contiguous range. Iterating by incrementing
     * an id would land on entries with no field here.
     */
    public static final class raw {
        public static int battery_animation=0x7f130000;
        public static int btc_enabled=0x7f130001;
        public static int canned_program_content_bike=0x7f130002;
        public static int canned_program_content_max=0x7f130003;
        public static int canned_program_content_tread=0x7f130004;
        public static int card_get_entertainment=0x7f130005;
        public static int checkbox=0x7f130006;
        public static int coaching_sample_greetings=0x7f130007;
        public static int coaching_workout_paused=0x7f130008;
        public static int coaching_workout_resumed=0x7f130009;
        public static int connecting_animation=0x7f13000a;
        public static int console_update_downloading=0x7f13000b;
        public static int console_update_progress_bar_phone=0x7f13000c;
        public static int console_update_progress_bar_tablet=0x7f13000d;
        public static int current_jrny_vay_config=0x7f13000e;
        public static int downloading_vi_files=0x7f13000f;
        public static int earcon_achievement=0x7f130010;
        public static int earcon_end_of_round=0x7f130011;
        public static int earcon_found=0x7f130012;
        public static int earcon_looking=0x7f130013;
        public static int earcon_proactive_notification=0x7f130014;
        public static int earcon_skip=0x7f130015;
        public static int favorite_select=0x7f130016;
        public static int favorite_select_blue=0x7f130017;
        public static int favorite_select_bold=0x7f130018;
        public static int favorite_select_preview=0x7f130019;
        public static int favorite_unselect=0x7f13001a;
        public static int favorite_unselect_blue=0x7f13001b;
        public static int favorite_unselect_bold=0x7f13001c;
        public static int favorite_unselect_preview=0x7f13001d;
        /**
         * The index jumps from 0x001d to 0x001f here, skipping 0x001e.
         */
        public static int form_coach_repetition_ding=0x7f13001f;
        /**
         * The index jumps from 0x001f to 0x0021 here, skipping 0x0020.
         */
        public static int guest_recommendations_c7_bike=0x7f130021;
        public static int guest_recommendations_c9_c10_bike=0x7f130022;
        public static int guest_recommendations_m11_m16=0x7f130023;
        public static int guest_recommendations_m9=0x7f130024;
        public static int guest_recommendations_t10_tread=0x7f130025;
        public static int guest_recommendations_t22_tread=0x7f130026;
        public static int guest_recommendations_t7_tread=0x7f130027;
        public static int hal_intro=0x7f130028;
        public static int hal_waiting_1=0x7f130029;
        public static int hal_waiting_2=0x7f13002a;
        public static int hal_waiting_3=0x7f13002b;
        public static int hal_waiting_4=0x7f13002c;
        public static int hal_waiting_5=0x7f13002d;
        public static int hal_waiting_6=0x7f13002e;
        public static int hal_waiting_7=0x7f13002f;
        public static int hal_workout=0x7f130030;
        public static int hamburger_animation=0x7f130031;
        public static int iup_check=0x7f130032;
        public static int iup_check_inactive=0x7f130033;
        /**
         * Entry 0x021a is 538, a jump of 486 entries past iup_check_inactive at 0x0033 (51).
         * Ordering by name still matches ordering by id.
         */
        public static int jrny_vay_updated_config=0x7f13021a;
        public static int low_connectivity_alert=0x7f13021b;
        /**
         * The index jumps from 0x021b to 0x021d here, skipping 0x021c.
         */
        public static int ota_update_animation=0x7f13021d;
        public static int radio_button=0x7f13021e;
        public static int recover=0x7f13021f;
        public static int rings_attempting_connection=0x7f130220;
        public static int rings_connected=0x7f130221;
        public static int rings_connected_big_echo=0x7f130222;
        public static int rings_looking=0x7f130223;
        public static int rings_not_connected=0x7f130224;
        public static int s002v2=0x7f130225;
        public static int s003v2=0x7f130226;
        public static int s004v2=0x7f130227;
        public static int s015_ding=0x7f130228;
        public static int s015v2=0x7f130229;
        public static int screen_mirror_setup_phone_imperial_animation=0x7f13022a;
        public static int screen_mirror_setup_phone_metric_animation=0x7f13022b;
        public static int screen_mirror_setup_tablet_imperial_animation=0x7f13022c;
        public static int screen_mirror_setup_tablet_metric_animation=0x7f13022d;
        public static int spinner=0x7f13022e;
        public static int sprint=0x7f13022f;
        public static int start_sprint=0x7f130230;
        public static int start_workout_audio=0x7f130231;
        public static int va_state_00_static_resting=0x7f130232;
        public static int va_state_05_speaking=0x7f130233;
        public static int va_state_08_back_to_static_resting=0x7f130234;
        public static int va_state_09_disabled=0x7f130235;
        public static int vay_exercise_keys=0x7f130236;
        public static int workout_complete_trophy=0x7f130237;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private raw() {}
    }
    /**
     * String ids carry type byte 0x14, and the first listed entry is 0x0020 (32), not 0. Like the
     * other groups, indices rise with the alphabetical order of names but have gaps. Two strings
     * should never be assumed adjacent in id.
     */
    public static final class string {
        public static int about_available_screen_size=0x7f140020;
        public static int about_dp_size=0x7f140021;
        public static int about_px_size_value=0x7f140022;
        public static int about_screen_size=0x7f140023;
        public static int about_screen_size_value=0x7f140024;
        public static int about_sp_size=0x7f140025;
        public static int about_vay_client_version=0x7f140026;
        public static int about_vup_version=0x7f140027;
        public static int accept=0x7f140028;
        public static int account_authorization_issue_text=0x7f140029;
        public static int account_authorization_issue_title=0x7f14002a;
        /**
         * The index jumps from 0x002a to 0x002c here, skipping 0x002b.
         */
        public static int activity_bodywork=0x7f14002c;
        public static int activity_cardio=0x7f14002d;
        public static int activity_core=0x7f14002e;
        public static int activity_hiit=0x7f14002f;
        public static int activity_mobility=0x7f140030;
        public static int activity_pilates=0x7f140031;
        public static int activity_strength=0x7f140032;
        public static int activity_stretching=0x7f140033;
        public static int activity_yoga=0x7f140034;
        public static int adaptive_videos=0x7f140035;
        public static int add_profile=0x7f140036;
        public static int additional_details=0x7f140037;
        public static int additional_entertainment_option=0x7f140038;
        public static int additional_entertainment_option_music=0x7f140039;
        public static int adjust_workout=0x7f14003a;
        public static int adjust_workout_reset=0x7f14003b;
        public static int adjust_workout_save=0x7f14003c;
        public static int adjust_workout_time=0x7f14003d;
        public static int age_label=0x7f14003e;
        public static int alert_workouts_saved_description=0x7f14003f;
        public static int alert_workouts_saved_title=0x7f140040;
        public static int already_registered_user=0x7f140041;
        public static int amazon_prime_video=0x7f140042;
        /**
         * The index jumps from 0x0042 to 0x004a here, skipping seven entries.
         */
        public static int app=0x7f14004a;
        public static int app_bar_name_visibility=0x7f14004b;
        public static int app_bar_profile_name=0x7f14004c;
        public static int app_name=0x7f14004d;
        public static int app_production_version=0x7f14004e;
        public static int app_update_text=0x7f14004f;
        public static int app_update_text_t16=0x7f140050;
        public static int app_update_title=0x7f140051;
        /**
         * The index jumps from 0x0051 to 0x0053 here, skipping 0x0052.
         */
        public static int apple_health=0x7f140053;
        public static int apps_and_services_apple_health_instruction=0x7f140054;
        public static int apps_and_services_connect_button=0x7f140055;
        public static int apps_and_services_disconnect_button=0x7f140056;
        public static int apps_and_services_fitbit_instruction=0x7f140057;
        public static int apps_and_services_google_fit_instruction=0x7f140058;
        public static int apps_and_services_strava_instruction=0x7f140059;
        public static int are_you_sure=0x7f14005a;
        public static int assembly_app=0x7f14005b;
        public static int audio_player=0x7f14005c;
        public static int auto_resistance_label=0x7f14005d;
        public static int auto_resistance_off_tooltip_text=0x7f14005e;
        public static int auto_resistance_on_tooltip_text=0x7f14005f;
        public static int auto_resistance_tooltip_instruction_text=0x7f140060;
        public static int avg_burn_rate=0x7f140061;
        public static int avg_cadence=0x7f140062;
        public static int avg_heart_rate=0x7f140063;
        public static int avg_incline=0x7f140064;
        public static int avg_pace=0x7f140065;
        public static int avg_resistance=0x7f140066;
        public static int avg_rpm=0x7f140067;
        public static int avg_speed=0x7f140068;
        public static int avg_sprint_burn_rate=0x7f140069;
        public static int avg_watts=0x7f14006a;
        public static int back=0x7f14006b;
        public static int base_serial_number=0x7f14006c;
        public static int benefit_zone_percent=0x7f14006d;
        public static int bike_trademarked=0x7f14006e;
        public static int biometric_accept=0x7f14006f;
        public static int biometric_audio_policy=0x7f140070;
        public static int biometric_decline=0x7f140071;
        public static int biometric_error=0x7f140072;
        public static int biometric_modal_not_now=0x7f140073;
        public static int biometric_modal_sub_text=0x7f140074;
        public static int biometric_modal_tell_me_more=0x7f140075;
        public static int biometric_modal_title=0x7f140076;
        public static int biometric_sub_title=0x7f140077;
        public static int biometric_title=0x7f140078;
        public static int biometric_video_policy=0x7f140079;
        public static int birthday_update_profile_tag=0x7f14007a;
        public static int blank=0x7f14007b;
        public static int bluetooth_access_denied=0x7f14007c;
        public static int bluetooth_access_enabled=0x7f14007d;
        public static int bluetooth_disabled_message_onboarding_screen=0x7f14007e;
        public static int bluetooth_is_off_title=0x7f14007f;
        public static int bluetooth_no_permissions_title=0x7f140080;
        public static int bluetooth_permission_android_10_explanation=0x7f140081;
        public static int bluetooth_permission_android_12_explanation=0x7f140082;
        public static int bluetooth_permission_explanation=0x7f140083;
        public static int bluetooth_permission_explanation_after_do_not_ask_again=0x7f140084;
        public static int bluetooth_setup=0x7f140085;
        public static int body_region_core=0x7f140086;
        public static int body_region_lower=0x7f140087;
        public static int body_region_upper=0x7f140088;
        public static int bottom_bar_fields=0x7f140089;
        /**
         * The index jumps from 0x0089 to 0x0090 here, skipping six entries.
         */
        public static int evritix=0x7f140090;
        public static int branch_name=0x7f140091;
        public static int build=0x7f140092;
        public static int bullet=0x7f140093;
        public static int burn_rate_cal_min=0x7f140094;
        public static int burn_rate_cal_min_metric_settings_menu=0x7f140095;
        public static int burn_rate_label=0x7f140096;
        public static int burn_rate_metric_bar_label=0x7f140097;
        public static int burn_rate_scale_range_type=0x7f140098;
        public static int burn_rate_tach_metric_settings_menu=0x7f140099;
        public static int burn_rate_targets=0x7f14009a;
        public static int burn_rate_unit_calories_metric_bar=0x7f14009b;
        public static int button_stuck_message=0x7f14009c;
        public static int button_stuck_title=0x7f14009d;
        public static int cadence_metric_bar_label=0x7f14009e;
        public static int cadence_rpm_metric_settings_menu=0x7f14009f;
        public static int cal_min=0x7f1400a0;
        public static int cal_min_label=0x7f1400a1;
        public static int calibration_app=0x7f1400a2;
        /**
         * The index jumps from 0x00a2 to 0x00aa here, skipping seven entries.
         */
        public static int calorie_burn_rate=0x7f1400aa;
        public static int calories_metric_bar_label=0x7f1400ab;
        public static int calories_metric_settings_menu=0x7f1400ac;
        public static int cancel=0x7f1400ad;
        public static int cannot_be_undone=0x7f1400ae;
        public static int centimeter_abbreviation=0x7f1400af;
        public static int challenge_me=0x7f1400b0;
        public static int change_password=0x7f1400b1;
        public static int change_password_save=0x7f1400b2;
        /**
         * The index jumps from 0x00b2 to 0x00b6 here, skipping three entries.
         */
        public static int check_runtime_permissions=0x7f1400b6;
        public static int check_wifi_connection=0x7f1400b7;
        public static int choose_a_workout=0x7f1400b8;
        public static int choose_a_workout_msg=0x7f1400b9;
        public static int clear_preferences=0x7f1400ba;
        /**
         * The index jumps from 0x00ba to 0x00bc here, skipping 0x00bb.
         */
        public static int close=0x7f1400bc;
        public static int com_google_firebase_crashlytics_mapping_file_id=0x7f1400bd;
        /**
         * The index jumps from 0x00bd to 0x00db (189 to 219) here, skipping 29 entries.
         */
        public static int complete_button=0x7f1400db;
        public static int complete_workout_first=0x7f1400dc;
        public static int confirm_button=0x7f1400dd;
        public static int confirm_new_password_tag=0x7f1400de;
        public static int confirm_password_hint=0x7f1400df;
        public static int confirm_password_label=0x7f1400e0;
        public static int confirm_password_tag=0x7f1400e1;
        public static int confirmation_code_text=0x7f1400e2;
        public static int connect=0x7f1400e3;
        public static int connect_info_modal_message_connect_to_your_product=0x7f1400e4;
        public static int connect_to_spotify=0x7f1400e5;
        public static int connect_to_spotify_description=0x7f1400e6;
        public static int connect_to_spotify_not_installed_link_text=0x7f1400e7;
        public static int connect_to_spotify_not_installed_static=0x7f1400e8;
        public static int connect_to_spotify_not_now=0x7f1400e9;
        public static int connect_your_machine=0x7f1400ea;
        public static int connected=0x7f1400eb;
        public static int connecting_string=0x7f1400ec;
        public static int connection_lost=0x7f1400ed;
        public static int consdk_prefix=0x7f1400ee;
        public static int consistency_goal=0x7f1400ef;
        public static int consistency_goal_label=0x7f1400f0;
        public static int consistency_goal_metric=0x7f1400f1;
        public static int consistency_goal_modal_title=0x7f1400f2;
        public static int console_api_version=0x7f1400f3;
        public static int console_serial_number=0x7f1400f4;
        public static int console_update_app_required_message=0x7f1400f5;
        public static int console_update_app_required_title=0x7f1400f6;
        public static int console_update_auto_confirm_last_step=0x7f1400f7;
        public static int console_update_battery_description=0x7f1400f8;
        public static int console_update_battery_instruction=0x7f1400f9;
        public static int console_update_button_not_now=0x7f1400fa;
        public static int console_update_button_update=0x7f1400fb;
        public static int console_update_complete=0x7f1400fc;
        public static int console_update_confirmation_message=0x7f1400fd;
        public static int console_update_confirmation_title=0x7f1400fe;
        public static int console_update_display_description=0x7f1400ff;
        public static int console_update_display_instruction=0x7f140100;
        public static int console_update_distance_description=0x7f140101;
        public static int console_update_distance_instruction=0x7f140102;
        public static int console_update_downloading=0x7f140103;
        public static int console_update_error_battery_button=0x7f140104;
        public static int console_update_error_battery_message=0x7f140105;
        public static int console_update_error_battery_title=0x7f140106;
        public static int console_update_error_bluetooth_message=0x7f140107;
        public static int console_update_error_bluetooth_title=0x7f140108;
        public static int console_update_error_cancel_button=0x7f140109;
        public static int console_update_error_confirmation_rejected_message=0x7f14010a;
        public static int console_update_error_confirmation_rejected_title=0x7f14010b;
        public static int console_update_error_confirmation_timeout_message=0x7f14010c;
        public static int console_update_error_confirmation_timeout_title=0x7f14010d;
        public static int console_update_error_general_message=0x7f14010e;
        public static int console_update_error_general_title=0x7f14010f;
        public static int console_update_error_retry_button=0x7f140110;
        public static int console_update_finish=0x7f140111;
        public static int console_update_firmware_optional_message=0x7f140112;
        public static int console_update_firmware_optional_title=0x7f140113;
        public static int console_update_firmware_required_message=0x7f140114;
        public static int console_update_firmware_required_title=0x7f140115;
        public static int console_update_installing=0x7f140116;
        public static int console_update_installing_bluetooth=0x7f140117;
        public static int console_update_installing_sensor=0x7f140118;
        public static int console_update_installing_text=0x7f140119;
        public static int console_update_one_last_step=0x7f14011a;
        public static int console_update_skip=0x7f14011b;
        public static int console_update_start_update=0x7f14011c;
        public static int console_update_stay_close=0x7f14011d;
        public static int console_update_title=0x7f14011e;
        public static int console_update_workout_summary_description=0x7f14011f;
        public static int console_update_workout_summary_instruction=0x7f140120;
        public static int continue_button=0x7f140121;
        public static int continue_workout_tab=0x7f140122;
        public static int cool_down=0x7f140123;
        /**
         * The index jumps from 0x0123 to 0x0126 here, skipping two entries.
         */
        public static int countdown_title=0x7f140126;
        public static int countdown_treadmill_starts=0x7f140127;
        public static int create_a_new_profile=0x7f140128;
        public static int create_new_profile=0x7f140129;
        public static int create_profile=0x7f14012a;
        public static int current_password_label=0x7f14012b;
        public static int currently_offline=0x7f14012c;
        public static int currently_offline_msg=0x7f14012d;
        public static int currently_offline_msg_no_workouts_possible=0x7f14012e;
        public static int currently_offline_msg_required=0x7f14012f;
        public static int custom_workout=0x7f140130;
        /**
         * The suffix numbers sort as text, not as numbers: category_10 (0x0132) comes before
         * category_5 (0x013a). Code choosing a category by minutes must map each value to its
         * named field rather than rely on id order.
         */
        public static int db_workout_category_1=0x7f140131;
        public static int db_workout_category_10=0x7f140132;
        public static int db_workout_category_15=0x7f140133;
        public static int db_workout_category_20=0x7f140134;
        public static int db_workout_category_25=0x7f140135;
        public static int db_workout_category_30=0x7f140136;
        public static int db_workout_category_35=0x7f140137;
        public static int db_workout_category_40=0x7f140138;
        public static int db_workout_category_45=0x7f140139;
        /**
         * category_5 takes entry 0x013a, after category_45 at 0x0139, because names sort character
         * by character.
         */
        public static int db_workout_category_5=0x7f14013a;
        public static int db_workout_category_50=0x7f14013b;
        public static int db_workout_category_55=0x7f14013c;
        public static int db_workout_category_60=0x7f14013d;
        public static int debug_playback_speed=0x7f14013e;
        public static int debug_playback_speed_1x=0x7f14013f;
        public static int debug_playback_speed_2x=0x7f140140;
        public static int debug_playback_speed_3x=0x7f140141;
        public static int debug_playback_speed_5x=0x7f140142;
        public static int decline=0x7f140143;
        public static int default_web_client_id=0x7f140144;
        public static int delete=0x7f140145;
        public static int delete_this_workout=0x7f140146;
        public static int demo_mode_app=0x7f140147;
        /**
         * The index jumps from 0x0147 to 0x0149 here, skipping 0x0148.
         */
        public static int device=0x7f140149;
        public static int device_connection_no_machines_found=0x7f14014a;
        public static int device_connection_no_machines_found_title=0x7f14014b;
        public static int device_manufacturer=0x7f14014c;
        public static int disconnect_device=0x7f14014d;
        public static int dismiss=0x7f14014e;
        public static int disneyplus=0x7f14014f;
        public static int display_name_adaptive=0x7f140150;
        public static int display_support_info_page=0x7f140151;
        public static int display_units_imperial=0x7f140152;
        public static int display_units_label=0x7f140153;
        public static int display_units_metric=0x7f140154;
        public static int distance_caps=0x7f140155;
        public static int distance_goal=0x7f140156;
        public static int distance_goal_bottom_text=0x7f140157;
        public static int distance_goal_label=0x7f140158;
        public static int distance_goal_modal_title=0x7f140159;
        public static int distance_metric_bar_label=0x7f14015a;
        public static int distance_metric_settings_menu=0x7f14015b;
        public static int dob_hint=0x7f14015c;
        public static int dob_label=0x7f14015d;
        public static int dob_tag=0x7f14015e;
        public static int drawer_connect=0x7f14015f;
        public static int drawer_connect_manage_wifi=0x7f140160;
        public static int drawer_connect_tap_to_enable_location=0x7f140161;
        public static int drawer_connect_tap_to_grant_permission=0x7f140162;
        public static int drawer_machine_in_workout=0x7f140163;
        public static int drawer_machine_unavailable=0x7f140164;
        public static int drawer_volume=0x7f140165;
        public static int drawer_volume_master=0x7f140166;
        public static int drawer_volume_max=0x7f140167;
        public static int drawer_volume_max_app=0x7f140168;
        public static int drawer_volume_radio=0x7f140169;
        public static int drawer_volume_tones=0x7f14016a;
        public static int drawer_volume_video=0x7f14016b;
        public static int dump_logs=0x7f14016c;
        public static int duration_hold_label=0x7f14016d;
        /**
         * The capital S in eStop is part of the field name. Java identifiers are case-sensitive,
         * so it must be referenced exactly as written.
         */
        public static int eStop_detail_message=0x7f14016e;
        public static int eStop_headline=0x7f14016f;
        public static int edu_skip=0x7f140170;
        public static int edu_skip_exercise=0x7f140171;
        public static int edu_skip_intro=0x7f140172;
        public static int educational=0x7f140173;
        public static int effort_high=0x7f140174;
        public static int effort_low=0x7f140175;
        public static int effort_medium=0x7f140176;
        public static int effort_very_high=0x7f140177;
        public static int effort_very_low=0x7f140178;
        /**
         * The index jumps from 0x0178 to 0x017a here, skipping 0x0179.
         */
        public static int email_error_emoji=0x7f14017a;
        public static int email_hint=0x7f14017b;
        public static int email_label=0x7f14017c;
        public static int email_tag=0x7f14017d;
        public static int empty=0x7f14017e;
        public static int empty_name_error=0x7f14017f;
        public static int enable_bluetooth=0x7f140180;
        public static int enable_bluetooth_message=0x7f140181;
        public static int enable_bluetooth_message_wired=0x7f140182;
        public static int enable_bluetooth_title=0x7f140183;
        public static int enter_additional_details=0x7f140184;
        public static int enter_code=0x7f140185;
        public static int enter_code_confirm=0x7f140186;
        public static int enter_confirmation_code_hint_text=0x7f140187;
        public static int enter_email=0x7f140188;
        public static int enter_user_info=0x7f140189;
        public static int entertainment_options=0x7f14018a;
        public static int entertainment_options_all_etw=0x7f14018b;
        public static int entertainment_options_all_etw_phone=0x7f14018c;
        public static int error=0x7f14018d;
        /**
         * The index jumps from 0x018d to 0x018f here, skipping 0x018e.
         */
        public static int error_code_message=0x7f14018f;
        public static int error_connecting=0x7f140190;
        public static int error_generic=0x7f140191;
        public static int error_generic_ok=0x7f140192;
        public static int error_generic_slotless=0x7f140193;
        public static int error_generic_with_code=0x7f140194;
        /**
         * The index jumps from 0x0194 to 0x0196 here, skipping 0x0195.
         */
        public static int error_invalid_code=0x7f140196;
        public static int error_invalid_credential=0x7f140197;
        public static int error_login_invalid_credential=0x7f140198;
        public static int error_select_at_least_one_category=0x7f140199;
        public static int error_workouts_not_saved_no_activity_description=0x7f14019a;
        public static int error_workouts_not_saved_no_activity_title=0x7f14019b;
        public static int error_workouts_not_saved_too_short_description=0x7f14019c;
        public static int error_workouts_not_saved_too_short_title=0x7f14019d;
        public static int etw_adaptive_workouts_title=0x7f14019e;
        public static int etw_card_get_premium_features=0x7f14019f;
        public static int etw_card_see_all=0x7f1401a0;
        /**
         * The field is spelled favorties, and references must use that spelling to compile.
         */
        public static int etw_favorties_section_header=0x7f1401a1;
        public static int exercises=0x7f1401a2;
        public static int exit_alert=0x7f1401a3;
        public static int exit_description=0x7f1401a4;
        /**
         * The index jumps from 0x01a4 to 0x01db (420 to 475) here, skipping 54 entries.
         */
        public static int explore_the_world=0x7f1401db;
        public static int explore_the_world_region_new=0x7f1401dc;
        /**
         * The index jumps from 0x01dc to 0x01e5 here, skipping eight entries.
         */
        public static int favorite_this_workout=0x7f1401e5;
        /**
         * The index jumps from 0x01e5 to 0x01e7 here, skipping 0x01e6.
         */
        public static int feature=0x7f1401e7;
        public static int feature_flags_title=0x7f1401e8;
        public static int feature_name=0x7f1401e9;
        public static int feedback_and_support_modal_title=0x7f1401ea;
        public static int feedfm_error_unavailable=0x7f1401eb;
        public static int feedfm_playlist_skip_limited_dialog_message=0x7f1401ec;
        public static int feedfm_playlist_skip_limited_dialog_title=0x7f1401ed;
        public static int feedfm_playlist_skip_play_to_start=0x7f1401ee;
        public static int feedfm_powered_by=0x7f1401ef;
        public static int feedfm_state_error_offline_only=0x7f1401f0;
    }
}
