package com.quamelia.evritix;

/**
 * Holds integer handles for app resources, grouped by resource type in nested classes. Each value
 * follows the Android packing 0xPPTTEEEE: package byte 0x7F, then a type byte, then a 16-bit entry
 * index. For example, 2131231292 is 0x7F08023C: type 0x08 and entry 0x023C. Lookups must pass
 * these values unchanged to the platform resource APIs.
 */
public final class ResourceIds {

    /**
     * Every value here shares the type byte 0x08, so the values run from 0x7F08023C to 0x7F080310.
     * The numbers are ascending but not contiguous: ic_spotify_next..list_scroll_thumb_shape run
     * 2131231292..2131231361, and the next field jumps to 2131231384. Never derive one drawable's
     * id by adding an offset to another.
     */
    public static final class drawable {
        /**
         * The fields are static but not final, so they are not compile-time constants. javac will
         * not inline them into callers, and they cannot appear as switch case labels; use if/else
         * comparisons instead. Any code that assigns to one changes the handle for every later
         * reader in the process.
         */
        public static int ic_spotify_next = 2131231292;
        public static int ic_spotify_prev = 2131231293;
        public static int ic_spotify_prev_active = 2131231294;
        public static int ic_spotify_shuffle = 2131231295;
        public static int ic_spotify_shuffle_active = 2131231296;
        public static int ic_station_back = 2131231297;
        public static int ic_station_next = 2131231298;
        public static int ic_strava = 2131231299;
        public static int ic_summary_trophysmall = 2131231300;
        public static int ic_tach_peak_indicator = 2131231301;
        public static int ic_ticks_tach_range_0_60 = 2131231302;
        public static int ic_tooltip_info = 2131231303;
        public static int ic_tooltip_triangle = 2131231304;
        public static int ic_trash_icon = 2131231305;
        public static int ic_trash_icon_light_blue_two = 2131231306;
        public static int ic_trash_icon_white = 2131231307;
        public static int ic_treadmill = 2131231308;
        public static int ic_treadmill_connected = 2131231309;
        public static int ic_treadmill_not_connected = 2131231310;
        public static int ic_treadmill_selected = 2131231311;
        public static int ic_update_complete = 2131231312;
        public static int ic_upright = 2131231313;
        public static int ic_upright_connected = 2131231314;
        public static int ic_upright_selected = 2131231315;
        public static int ic_video_not_selected = 2131231316;
        public static int ic_video_play_inverted = 2131231317;
        public static int ic_video_play_white = 2131231318;
        public static int ic_video_selected = 2131231319;
        public static int ic_video_thumbnail_edu = 2131231320;
        public static int ic_video_thumbnail_play = 2131231321;
        public static int ic_volume_high = 2131231322;
        public static int ic_volume_low = 2131231323;
        public static int ic_volume_med = 2131231324;
        public static int ic_volume_mute = 2131231325;
        public static int ic_watched = 2131231326;
        public static int ic_weights = 2131231327;
        public static int ic_weights_selected = 2131231328;
        public static int ic_welcome_bgcircle = 2131231329;
        public static int ic_whole_body = 2131231330;
        public static int ic_whole_body_not_selected = 2131231331;
        public static int ic_whole_body_selected = 2131231332;
        public static int ic_workout_rated_awesome = 2131231333;
        public static int ic_workout_rated_disliked = 2131231334;
        public static int ic_workout_rated_liked = 2131231335;
        public static int icon_checkmark_checked = 2131231336;
        public static int icon_lock = 2131231337;
        public static int image_weights_onboarding = 2131231338;
        public static int image_weights_onboarding_no_motion_tracking = 2131231339;
        /**
         * The suffixes _100, _30 and _60 are separate drawables with unrelated ids. Picking one by
         * range has to go through explicit mapping code, not arithmetic on the number.
         */
        public static int in_workout_tach_100 = 2131231340;
        public static int in_workout_tach_30 = 2131231341;
        public static int in_workout_tach_60 = 2131231342;
        public static int instructions = 2131231343;
        public static int instructions_1 = 2131231344;
        public static int instructions_2 = 2131231345;
        public static int instructions_3 = 2131231346;
        public static int instructions_4 = 2131231347;
        public static int instructions_border = 2131231348;
        public static int instructions_border_land = 2131231349;
        public static int instructions_border_tab = 2131231350;
        public static int instructions_border_tab_land = 2131231351;
        public static int intensity_button_not_selected_shape = 2131231352;
        public static int intensity_button_selected_shape = 2131231353;
        public static int journal_button_selector = 2131231354;
        public static int jrny_logo = 2131231355;
        public static int jrny_sharing_icon = 2131231356;
        public static int landing_activity_background_circle = 2131231357;
        public static int landing_activity_dark_circle = 2131231358;
        public static int latest_workout_background = 2131231359;
        public static int lean_progress_bar = 2131231360;
        public static int list_scroll_thumb_shape = 2131231361;
        public static int max_trainer_icon_workout_history_color_state_list = 2131231384;
        public static int metrics_icon = 2131231385;
        public static int metrics_menu_items_divider = 2131231386;
        public static int metrics_menu_scrollbar_thumb = 2131231387;
        public static int modal_background = 2131231388;
        public static int nav_button_text_selector = 2131231426;
        public static int netflix = 2131231430;
        public static int new_tag_background = 2131231431;
        public static int outline_button = 2131231445;
        public static int outline_button_ripple = 2131231446;
        public static int outline_button_white = 2131231447;
        public static int picker_down_arrow = 2131231448;
        public static int picker_up_arrow = 2131231449;
        public static int preview_header_button_background = 2131231451;
        public static int preview_new_background = 2131231452;
        public static int preview_tag_background = 2131231453;
        public static int preview_trainer_background = 2131231454;
        public static int primary_button = 2131231455;
        public static int prime_video = 2131231456;
        public static int profile_button_selector = 2131231457;
        public static int progress_bar = 2131231458;
        public static int progress_bar_custom_drawable = 2131231459;
        public static int progress_bar_left = 2131231460;
        public static int progress_bar_middle = 2131231461;
        public static int progress_bar_right = 2131231462;
        public static int progress_bar_vi = 2131231463;
        public static int progress_bar_vi_background = 2131231464;
        public static int progress_bar_weights_duration = 2131231465;
        public static int radio_button_background = 2131231466;
        public static int radio_button_inset = 2131231467;
        public static int radio_button_knees_background = 2131231468;
        public static int radio_button_selected = 2131231469;
        public static int radio_button_toes_background = 2131231470;
        public static int radio_button_unselected = 2131231471;
        public static int recumbent_icon_workout_history_color_state_list = 2131231472;
        public static int ripple_effect = 2131231473;
        public static int see_more_etw_background = 2131231475;
        public static int selector_border_button = 2131231476;
        public static int selector_ic_music_dislike = 2131231477;
        public static int selector_ic_music_like = 2131231478;
        public static int selector_ic_player_pause = 2131231479;
        public static int selector_ic_spotify_like = 2131231480;
        public static int selector_ic_spotify_prev = 2131231481;
        public static int selector_ic_spotify_shuffle = 2131231482;
        public static int selector_indicator_dot = 2131231483;
        public static int selector_intensity_button_background_color = 2131231484;
        public static int selector_intensity_rating_button = 2131231485;
        public static int selector_modality_picker_bg = 2131231486;
        public static int selector_primary_button = 2131231487;
        public static int selector_primary_button_no_opacity = 2131231488;
        public static int selector_program_list_item_duration_text_color = 2131231489;
        public static int selector_program_list_item_text_color = 2131231490;
        public static int selector_radio_button = 2131231491;
        public static int selector_video_play = 2131231492;
        public static int shadow_new_song_popup = 2131231493;
        public static int shape_clarification_skip_button_unfilled = 2131231494;
        public static int shape_end_button = 2131231495;
        public static int shape_end_button_circle = 2131231496;
        public static int shape_end_button_lets_do_this = 2131231497;
        public static int shape_form_coaching_button_unfilled = 2131231498;
        public static int shape_form_coaching_session_quality_background = 2131231499;
        public static int shape_get_custom_workout_button = 2131231500;
        public static int shape_secondary_light_outline = 2131231501;
        public static int shape_skip_button = 2131231502;
        public static int shape_subs_button_unfilled = 2131231503;
        public static int switch_user_add_profile = 2131231510;
        public static int tab_navigation_selected_border = 2131231511;
        public static int tab_navigation_unselected_border = 2131231512;
        public static int tab_selector_dots = 2131231513;
        public static int thin_blue_empty_circle = 2131231515;
        public static int tooltip_background = 2131231520;
        public static int treadmill_icon_workout_history_color_state_list = 2131231523;
        public static int troubleshooting_machines = 2131231524;
        public static int ui_image_fresh_adaptive_workouts = 2131231525;
        public static int ui_update_image_adaptive_weight = 2131231526;
        public static int ui_update_image_cardio_target_zones = 2131231527;
        public static int ui_update_image_form_guidance = 2131231528;
        public static int ui_update_image_fresh_adaptive_workouts = 2131231529;
        public static int ui_update_image_language_support = 2131231530;
        public static int ui_update_image_meet_our_trainers = 2131231531;
        public static int ui_update_image_motion_tracking_intro = 2131231532;
        public static int ui_update_image_rep_tracking = 2131231533;
        public static int ui_update_image_whats_new_jrny_logo = 2131231534;
        public static int ui_update_meet_our_trainers = 2131231535;
        public static int upright_icon_workout_history_color_state_list = 2131231536;
        public static int user_profile_icon_background = 2131231537;
        public static int user_profile_icon_circuit = 2131231538;
        public static int user_profile_icon_round_background = 2131231539;
        public static int video_icon_workout_history_color_state_list = 2131231540;
        public static int video_new_tag_background = 2131231541;
        public static int video_player_seek_bar_thumb = 2131231542;
        public static int video_player_seek_bar_thumb_big = 2131231543;
        public static int video_player_seek_bar_thumb_without_dot = 2131231544;
        public static int video_volume_icon_background_shape_not_selected = 2131231545;
        public static int volume_drawer_seek_bar_progress = 2131231546;
        public static int volume_drawer_seek_bar_thumb = 2131231547;
        public static int volume_drawer_seek_bar_thumb_normal = 2131231548;
        public static int volume_drawer_seek_bar_thumb_pressed = 2131231549;
        public static int weights_icon_workout_history_color_state_list = 2131231550;
        public static int whole_body_icon_workout_history_color_state_list = 2131231551;
        public static int workout_card_brickyard_gradient_background = 2131231552;
        public static int workout_card_new_background = 2131231553;
        public static int workout_card_tag_background = 2131231554;
        public static int workout_history_list_gradient = 2131231555;
        public static int workout_menu_item_background_color = 2131231556;
        public static int workout_menu_items_divider = 2131231557;
        public static int workout_summary_bottom_gradient = 2131231558;
        public static int workout_summary_top_gradient = 2131231559;
        /**
         * The phone variants carry the _port suffix and the tablet variants do not. Each is its
         * own handle, so choosing by device form or orientation has to select the field directly.
         */
        public static int workout_video_phone_tach_numbers_port = 2131231560;
        public static int workout_video_phone_tach_numbers_port_0_30 = 2131231561;
        public static int workout_video_phone_tach_numbers_port_0_60 = 2131231562;
        public static int workout_video_phone_tach_port = 2131231563;
        public static int workout_video_tablet_tach = 2131231564;
        public static int workout_video_tablet_tach_numbers = 2131231565;
        public static int workout_video_tablet_tach_numbers_0_30 = 2131231566;
        public static int workout_video_tablet_tach_numbers_0_60 = 2131231567;
        public static int workout_video_tach_container_background = 2131231568;

        /**
         * The private constructor blocks instantiation; the class exists only as a namespace for
         * the static fields.
         */
        private drawable() {}
    }

    /**
     * Font ids use type byte 0x09. lato_black is 2131296256 = 0x7F090000, entry 0, and the eight
     * entries are contiguous up to 0x7F090007. That contiguity is only what these fields show, not
     * a guarantee to rely on.
     */
    public static final class font {
        public static int lato_black = 2131296256;
        public static int lato_blackitalic = 2131296257;
        public static int lato_bold = 2131296258;
        public static int lato_bolditalic = 2131296259;
        public static int lato_italic = 2131296260;
        public static int lato_light = 2131296261;
        public static int lato_lightitalic = 2131296262;
        public static int lato_regular = 2131296263;

        /**
         * Namespace only; it has no instances, matching drawable.
         */
        private font() {}
    }

    /**
     * View and navigation ids use type byte 0x0A, starting at 2131361806 = 0x7F0A000E. These
     * values identify views in layouts and navigation actions or destinations. A lookup with an id
     * that is not present in the inflated hierarchy finds nothing rather than a different view.
     * Some fields in this class are camelCase and others snake_case; callers must use each name
     * exactly as written.
     */
    public static final class id {
        public static int about_activity_fragment_container = 2131361806;
        public static int about_app = 2131361807;
        public static int about_back = 2131361808;
        /**
         * accountLanding and account_landing_* are distinct ids with different values, 2131361843
         * vs 2131361844 onward. They are not aliases, so referencing the wrong spelling targets a
         * different element.
         */
        public static int accountLanding = 2131361843;
        public static int account_landing_circle = 2131361844;
        public static int account_landing_container = 2131361845;
        public static int account_landing_enable_simulation_button = 2131361846;
        public static int account_landing_no_connection_container = 2131361847;
        public static int account_landing_secret_factory_click_view = 2131361848;
        public static int account_landing_shifted_up_center = 2131361849;
        public static int achievements_container = 2131361850;
        public static int active_source_title = 2131361873;
        public static int additional_details = 2131361876;
        public static int additional_info_group = 2131361877;
        public static int additional_info_icon = 2131361878;
        public static int additional_info_text = 2131361879;
        public static int adjust_picker_container = 2131361881;
        public static int adjust_workout_container = 2131361883;
        public static int adjust_workout_title_tv = 2131361884;
        public static int age_label = 2131361885;
        public static int age_value = 2131361886;
        public static int anchorView = 2131361897;
        public static int appForcedUpdateScreen = 2131361903;
        public static int appUpdateScreen = 2131361904;
        public static int app_bar = 2131361905;
        public static int app_bar_entertainment_icon_container = 2131361906;
        public static int app_bar_get_membership = 2131361907;
        public static int app_bar_icon_container = 2131361908;
        public static int app_bar_music_icon_container = 2131361909;
        public static int app_bar_tachometer = 2131361910;
        public static int app_bar_usb_icon = 2131361911;
        public static int app_bar_usb_icon_container = 2131361912;
        public static int app_bar_volume_icon_container = 2131361913;
        public static int app_update_icon = 2131361914;
        public static int appbar_offline_image = 2131361915;
        public static int appbar_offline_layout = 2131361916;
        public static int appsAndServicesFragment = 2131361917;
        /**
         * Each appsAndServicesTo* field is an id of its own, as consecutive values
         * 2131361918..2131361921 show. Whatever consumes them must match on the exact field.
         */
        public static int appsAndServicesToFitbitConnect = 2131361918;
        public static int appsAndServicesToGoogleFit = 2131361919;
        public static int appsAndServicesToServiceInstruction = 2131361920;
        public static int appsAndServicesToStravaConnect = 2131361921;
        public static int arrow = 2131361923;
        public static int artist = 2131361924;
        public static int artists_cover = 2131361925;
        public static int artists_title = 2131361926;
        public static int audio_accept = 2131361930;
        public static int audio_decline = 2131361931;
        public static int audio_player_container = 2131361932;
        public static int audio_player_title_container_ll = 2131361933;
        public static int audio_policy_title = 2131361934;
        public static int audio_radio_group = 2131361935;
        public static int auto_resistance_label = 2131361940;
        public static int auto_resistance_label_text = 2131361941;
        public static int auto_resistance_tooltip = 2131361942;
        public static int auto_resistance_tooltip_instruction = 2131361943;
        public static int available_profile = 2131361945;
        public static int awesome_title = 2131361946;
        /**
         * back, back_btn_tv, back_button and back_button_icon each hold a different value. Code
         * must reference the id used by the specific layout, not a similarly named one.
         */
        public static int back = 2131361947;
        public static int back_btn_tv = 2131361948;
        public static int back_button = 2131361949;
        public static int back_button_icon = 2131361950;
        public static int back_button_manage_goals = 2131361951;
        public static int back_button_text = 2131361952;
        public static int background = 2131361953;
        public static int background_circle = 2131361954;
        public static int barContainer = 2131361955;
        public static int barContent = 2131361956;
        public static int barrier = 2131361957;
        public static int baseCategoriesContainer = 2131361958;
        public static int base_metric_bar_container = 2131361959;
        public static int benefit_time = 2131361963;
        public static int bike_modality_iv = 2131361965;
        public static int bike_modality_ll = 2131361966;
        public static int bike_modality_ll_upright_ll = 2131361967;
        public static int bike_modality_recumbent_iv = 2131361968;
        public static int bike_modality_recumbent_ll = 2131361969;
        public static int bike_modality_recumbent_tv = 2131361970;
        public static int bike_modality_tv = 2131361971;
        public static int bike_modality_upright_iv = 2131361972;
        public static int bike_modality_upright_tv = 2131361973;
        public static int biometricConsent = 2131361974;
        public static int biometric_data_consent_back = 2131361975;
        public static int biometric_data_consent_next = 2131361976;
        public static int biometric_data_consent_no_connection_container = 2131361977;
        public static int biometric_image = 2131361978;
        public static int biometric_modal_container = 2131361979;
        public static int biometric_modal_subtext = 2131361980;
        public static int biometric_modal_title = 2131361981;
        public static int biometric_sub_title = 2131361982;
        public static int biometric_title = 2131361983;
        public static int birthday_update_profile = 2131361984;
        public static int ble_connections_list = 2131361985;
        public static int ble_devices_container = 2131361986;
        public static int ble_headphones_list = 2131361987;
        public static int bluetooth_container = 2131361989;
        public static int bluetooth_error_action_button = 2131361990;
        public static int bluetooth_icon = 2131361991;
        public static int bluetooth_icon_container = 2131361992;
        public static int bluetooth_permission_container = 2131361993;
        public static int bluetooth_permissions_text_denied = 2131361994;
        public static int bluetooth_permissions_text_enabled = 2131361995;
        public static int bluetooth_text_title = 2131361996;
        public static int bottom = 2131361997;
        public static int bottom_buttons = 2131361998;
        public static int bottom_divider = 2131361999;
        public static int bottom_divider_2 = 2131362000;
        public static int bottom_gradient = 2131362001;
        public static int bottom_navigation = 2131362002;
        public static int brickyard = 2131362009;
        public static int brickyard_background = 2131362010;
        public static int brickyard_calorie_label = 2131362011;
        public static int brickyard_layout = 2131362012;
        public static int brickyard_right_y_axis_label = 2131362013;
        public static int browse_playlist = 2131362014;
        public static int btc_connected_container_rl = 2131362020;
        public static int btc_container_ll = 2131362021;
        public static int btc_content_divider = 2131362022;
        public static int btc_disconnect_tv = 2131362023;
        public static int btc_enabled_lav = 2131362024;
        public static int btc_icon_iv = 2131362025;
        public static int btc_msg_tv = 2131362026;
        public static int btc_name_tv = 2131362027;
        public static int btc_not_connected_container_rl = 2131362028;
        public static int btc_title_divider = 2131362029;
        public static int btnSkip = 2131362030;
        public static int btn_accept = 2131362031;
        public static int btn_decline = 2131362032;
        public static int btn_dismiss = 2131362033;
        /**
         * btn_first_imperial and btn_second_metric encode order in their names. Only their values,
         * 2131362034 and 2131362035, distinguish them at runtime.
         */
        public static int btn_first_imperial = 2131362034;
        public static int btn_second_metric = 2131362035;
        public static int bullet_list = 2131362036;
        public static int burnRateInCalPerMin = 2131362037;
        public static int burn_rate = 2131362038;
        public static int burn_rate_calorie_or_watts_update_profile = 2131362039;
        public static int burn_rate_chart = 2131362040;
        public static int burn_rate_chart_container = 2131362041;
        public static int burn_rate_label_metric_bar = 2131362042;
        public static int burn_rate_layout = 2131362043;
        public static int burn_rate_max = 2131362044;
        public static int burn_rate_min = 2131362045;
        public static int burn_rate_target = 2131362046;
        public static int burn_rate_top = 2131362047;
        public static int button = 2131362048;
        public static int button_cancel = 2131362050;
        public static int button_container = 2131362051;
        public static int button_dislike = 2131362052;
        public static int button_go_to_workout = 2131362053;
        public static int button_layout = 2131362054;
        public static int button_like = 2131362055;
        public static int button_next = 2131362056;
        public static int button_pause = 2131362057;
        public static int button_prev = 2131362058;
        public static int button_previous = 2131362059;
        public static int button_shuffle = 2131362060;
        public static int button_skip = 2131362061;
        public static int buttons = 2131362062;
        public static int byod_instructions_border_guide_left = 2131362063;
        public static int byod_instructions_border_guide_right = 2131362064;
        public static int cal_min = 2131362066;
        public static int cal_min_text_view = 2131362067;
        public static int cal_text = 2131362068;
        public static int calorieBurnt = 2131362070;
        public static int calories_chart = 2131362071;
        public static int calories_container = 2131362072;
        public static int calories_label_metric_bar = 2131362073;
        public static int calories_layout = 2131362074;
        public static int calories_metric_bar = 2131362075;
        public static int camera_container = 2131362076;
        public static int camera_dimen_guide = 2131362077;
        public static int camera_icon = 2131362078;
        public static int camera_overlay = 2131362079;
        public static int camera_permission = 2131362080;
        public static int camera_permission_container = 2131362081;
        public static int camera_preview = 2131362082;
        public static int camera_preview_guideline = 2131362083;
        public static int camera_text_title = 2131362084;
        public static int cancel = 2131362085;
        public static int cancel_button = 2131362087;
        public static int cancel_change_password = 2131362088;
        public static int cancel_create_profile = 2131362089;
        public static int cancel_update_profile = 2131362090;
        public static int card = 2131362091;
        public static int categories_list = 2131362093;
        public static int centerChip = 2131362095;
        public static int centimeter_picker = 2131362100;
        /**
         * The *To* fields of changePasswordTo* are separate ids from changeUserPasswordFragment,
         * 2131362106. They cannot be swapped for one another.
         */
        public static int changePasswordToErrorModal = 2131362104;
        public static int changePasswordToSuccessModal = 2131362105;
        public static int changeUserPasswordFragment = 2131362106;
        public static int change_service = 2131362107;
        public static int channel_explore_the_world = 2131362108;
        public static int channel_explore_the_world_layout = 2131362109;
        public static int channel_favorites = 2131362110;
        public static int channel_hamburger_menu_container = 2131362111;
        public static int channel_hamburger_view = 2131362112;
        public static int channel_learn = 2131362113;
        public static int channel_library = 2131362114;
        public static int channel_navigation_bar = 2131362115;
        public static int channel_no_content_container = 2131362116;
        public static int channel_selected_tab = 2131362117;
        public static int channel_tab_phone = 2131362118;
        public static int chart_axis = 2131362119;
        public static int checked_imageview = 2131362122;
        public static int checklist_animation_view_guideline = 2131362123;
        public static int checklist_button_skip = 2131362124;
        public static int checklist_items_title = 2131362125;
        public static int checklist_mirroring_text = 2131362126;
        public static int checklist_position_phone_text = 2131362127;
        public static int checklist_setup_animation = 2131362128;
        public static int checklist_setup_form_coach_button = 2131362129;
        public static int checklist_standing_position_text = 2131362130;
        public static int checklist_warning_text = 2131362131;
        /**
         * circle_1..circle_5 are consecutive here (2131362133..2131362137). Code that indexes them
         * should still list the fields explicitly, since the ordering is not guaranteed.
         */
        public static int circle_1 = 2131362133;
        public static int circle_2 = 2131362134;
        public static int circle_3 = 2131362135;
        public static int circle_4 = 2131362136;
        public static int circle_5 = 2131362137;
        public static int clearFiltersTitle = 2131362139;
        public static int clear_filters = 2131362140;
        public static int close = 2131362145;
        public static int closeBtn = 2131362146;
        public static int close_button = 2131362147;
        public static int close_button_container = 2131362148;
        public static int close_playlist = 2131362149;
        public static int codeConfirmationScreen = 2131362151;
        public static int code_confirmation_form = 2131362152;
        public static int code_confirmation_header_bar = 2131362153;
        public static int collect_internal_files = 2131362155;
        public static int collect_preferences = 2131362156;
        public static int collect_realm_data = 2131362157;
        public static int collect_vi_files = 2131362158;
        public static int collect_workout_analytics = 2131362159;
        /**
         * The values jump from 2131362159 to 2131362270, so the ids in this class are sparse. Do
         * not compute ranges or counts from the first and last values.
         */
        public static int complete_check_mark = 2131362270;
        public static int complete_marker = 2131362271;
        public static int complete_view = 2131362272;
        public static int completed_consistency_goal_time_label = 2131362273;
    }
}
