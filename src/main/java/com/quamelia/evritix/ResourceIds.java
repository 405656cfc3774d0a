package com.quamelia.evritix;

// Resource ids grouped by type: animations, animators, arrays, attributes, booleans, colors
// and dimensions.
public final class ResourceIds {
    /**
     * The private constructor keeps this holder from being instantiated. It only groups the nested
     * classes and is never meant to have instances.
     */
    private ResourceIds() {}

    /**
     * Animation ids, referenced by the names below. The fields are plain public static ints rather
     * than finals, so any code can reassign them at runtime. They are also not compile-time
     * constants, so they cannot serve as case labels in a switch. Callers read the current value
     * at each use instead of having it inlined.
     */
    public static final class anim {
        /**
         * Ids in this group rise with the alphabetical order of the names, but they are not
         * contiguous. For example, fade_out_activity is 2130771999 and in_workout_award is
         * 2130772001, skipping one value. No code should compute an id by adding an offset to a
         * neighbour.
         */
        public static int fade_in = 2130771996;
        public static int fade_in_activity = 2130771997;
        public static int fade_out = 2130771998;
        public static int fade_out_activity = 2130771999;
        public static int in_workout_award = 2130772001;
        public static int in_workout_award_fade_out = 2130772002;
        public static int shake_animation = 2130772022;
        public static int slide_in = 2130772023;
        public static int slide_out = 2130772024;
        public static int stay = 2130772025;

        /**
         * Private so the group stays a namespace of ids only.
         */
        private anim() {}
    }

    /**
     * Animator ids are a separate group from the anim ids above. A value from one group is not
     * interchangeable with a value from the other, even where the names look alike, as with
     * fade_in and fade_in_metric.
     */
    public static final class animator {
        /**
         * The gaps here are wide. For example, blink_new_target_metric is 2130837504 and
         * fade_in_metric is 2130837508. Neighbouring entries do not imply neighbouring ids.
         */
        public static int blink_new_target_metric = 2130837504;
        public static int fade_in_metric = 2130837508;
        public static int fade_out_metric = 2130837509;
        public static int green_target_metric = 2130837516;
        public static int slide_in_right_drawer = 2130837546;
        public static int slide_out_right_drawer = 2130837547;
        public static int white_target_metric = 2130837548;

        private animator() {}
    }

    /**
     * Array ids. Only two entries exist here, and their values are not adjacent: 2130903041 and
     * 2130903043.
     */
    public static final class array {
        public static int gender_array = 2130903041;
        public static int no_internet_connection_recommendations = 2130903043;

        private array() {}
    }

    /**
     * Attribute ids. The names follow the casing they are declared with, camelCase here and
     * snake_case elsewhere. Renaming a field changes every reference to it, so references must use
     * the name as it stands.
     */
    public static final class attr {
        public static int backgroundDrawable = 2130968662;
        public static int borderSize = 2130968710;
        public static int borderWidth = 2130968711;
        public static int burnRate = 2130968734;
        public static int cellBottomPadding = 2130968771;
        public static int characterSpacing = 2130968774;
        public static int circleSize = 2130968813;
        /**
         * The attribute named color shares its simple name with the nested class color below.
         * Inside this file an unqualified reference can therefore be ambiguous to the reader.
         * Qualify it as attr.color or as the color class when it matters.
         */
        public static int color = 2130968850;
        public static int columns = 2130968912;
        public static int compactMode = 2130968914;
        public static int cornerRadius = 2130968949;
        public static int count = 2130968955;
        public static int disabled = 2130969005;
        public static int dotInterval = 2130969015;
        public static int dotSize = 2130969016;
        public static int fadeColor = 2130969104;
        public static int iconSize = 2130969198;
        public static int lapDuration = 2130969272;
        public static int maxBurnRate = 2130969447;
        /**
         * The name position is generic. Look it up through this class rather than assuming a
         * meaning from the word.
         */
        public static int position = 2130969629;
        public static int searching = 2130969695;
        public static int shouldTrim = 2130969721;
        public static int showOverlay = 2130969727;
        public static int targetBurnRateColor = 2130969856;
        public static int targetBurnRateMax = 2130969857;
        public static int targetBurnRateMin = 2130969858;
        public static int useThinLine = 2130970016;

        private attr() {}
    }

    /**
     * Boolean resource ids. Each field holds the id of the value, not the boolean itself. The
     * actual true or false has to be resolved from the id at runtime.
     */
    public static final class bool {
        /**
         * is600, is720 and is940 take consecutive ids, 2131034118 through 2131034120. The
         * consecutive values are an outcome of ordering, not something to rely on.
         */
        public static int is600 = 2131034118;
        public static int is720 = 2131034119;
        public static int is940 = 2131034120;
        public static int isMultiPaneLayout = 2131034121;
        public static int isPhoneLayout = 2131034122;
        public static int isPortraitLayout = 2131034123;
        /**
         * landscape_only and portrait_only are two separate ids, 2131034126 and 2131034128.
         * Nothing here forces them to be mutually exclusive. Whatever they resolve to is decided
         * outside this class.
         */
        public static int landscape_only = 2131034126;
        public static int portrait_only = 2131034128;

        private bool() {}
    }

    /**
     * Color ids. Many names carry a numeric suffix, such as black_25 or white_70. The suffix is
     * part of the name only. The field value is an id, not a color or an alpha level, so
     * arithmetic on the suffix means nothing to the code.
     */
    public static final class color {
        public static int antiwhite = 2131099683;
        public static int antiwhite_50 = 2131099684;
        public static int antiwhite_90 = 2131099685;
        public static int background = 2131099686;
        /**
         * background_0 and background share a base name but have distinct ids, 2131099687 and
         * 2131099686. Passing one where the other is expected still compiles.
         */
        public static int background_0 = 2131099687;
        public static int background_30 = 2131099688;
        public static int background_40 = 2131099689;
        public static int background_50 = 2131099690;
        public static int background_80 = 2131099691;
        public static int background_90 = 2131099692;
        public static int biometric_radio_button = 2131099697;
        public static int black = 2131099698;
        public static int black_0 = 2131099699;
        public static int black_25 = 2131099700;
        public static int black_27 = 2131099701;
        public static int black_30 = 2131099702;
        public static int black_90 = 2131099703;
        public static int blue = 2131099704;
        public static int blue_0 = 2131099705;
        public static int blue_25 = 2131099706;
        public static int blue_40 = 2131099707;
        public static int blue_50 = 2131099708;
        public static int blue_60 = 2131099709;
        public static int charcoal_gray = 2131099728;
        public static int charcoal_gray_0 = 2131099729;
        public static int charcoal_gray_50 = 2131099730;
        public static int chart_gray = 2131099731;
        public static int create_profile_button_background = 2131099783;
        public static int dark_blue = 2131099784;
        public static int dark_blue_30 = 2131099785;
        public static int dark_blue_50 = 2131099786;
        public static int dark_blue_60 = 2131099787;
        public static int dark_blue_80 = 2131099788;
        public static int dark_blue_85 = 2131099789;
        public static int dark_blue_90 = 2131099790;
        /**
         * Names ending in _two or _three, such as dark_blue_two and gray_three, are separate
         * entries with their own ids. They are not indices into a sequence.
         */
        public static int dark_blue_two = 2131099791;
        public static int dark_gray = 2131099792;
        public static int dark_gray_two = 2131099793;
        public static int display_unit_radio_button = 2131099836;
        public static int faded_orange = 2131099847;
        public static int faded_orange_0 = 2131099848;
        public static int filter_blue = 2131099849;
        public static int filter_blue_50 = 2131099850;
        public static int filter_chip_text_tint = 2131099851;
        public static int filter_line = 2131099852;
        public static int filter_photo_text_tint = 2131099853;
        public static int filter_text = 2131099854;
        public static int garnet_stone_blue = 2131099857;
        public static int graph_gray = 2131099858;
        public static int gray = 2131099859;
        public static int gray_20 = 2131099860;
        public static int gray_three = 2131099861;
        public static int green = 2131099862;
        public static int green_bright = 2131099863;
        public static int green_bright_20 = 2131099864;
        public static int green_bright_30 = 2131099865;
        public static int inactive_green_button_above_bg = 2131099868;
        /**
         * Several color entries are selectors by name, for example
         * intensity_button_text_color_selector. They are still just int ids here, with the same
         * type as plain colors. The type system will not tell them apart.
         */
        public static int intensity_button_text_color_selector = 2131099869;
        public static int light_blue = 2131099870;
        public static int light_blue_two = 2131099871;
        public static int light_blue_two_0 = 2131099872;
        public static int light_blue_two_10 = 2131099873;
        public static int light_blue_two_30 = 2131099874;
        public static int light_blue_two_50 = 2131099875;
        public static int light_blue_two_60 = 2131099876;
        public static int light_blue_two_70 = 2131099877;
        public static int light_blue_two_90 = 2131099878;
        public static int light_blue_two_93 = 2131099879;
        public static int light_gray = 2131099880;
        public static int light_gray_50 = 2131099881;
        public static int light_green = 2131099882;
        public static int light_green_20 = 2131099883;
        public static int light_purple = 2131099884;
        /**
         * The ids jump here from 2131099884 (light_purple) to 2131100454 (medium_blue). This
         * confirms that ids within one group are not dense.
         */
        public static int medium_blue = 2131100454;
        public static int medium_blue_0 = 2131100455;
        public static int medium_blue_17 = 2131100456;
        public static int medium_blue_70 = 2131100457;
        public static int metric_element_background = 2131100458;
        public static int metrics_settings_tab_text_color = 2131100459;
        public static int orange = 2131100518;
        public static int orange_80 = 2131100519;
        public static int peach = 2131100520;
        public static int preview_background = 2131100522;
        public static int primary_text = 2131100527;
        public static int primary_text_disabled = 2131100530;
        public static int progress_bar_blue = 2131100533;
        public static int progress_bar_blue_0 = 2131100534;
        public static int progress_bar_blue_99 = 2131100535;
        public static int purple = 2131100536;
        public static int radio_icon_color_selector = 2131100549;
        public static int rating_label_color_selector = 2131100550;
        public static int red = 2131100551;
        public static int red_25 = 2131100552;
        public static int red_two = 2131100553;
        public static int red_zone = 2131100554;
        public static int right_drawer_device_icon = 2131100555;
        public static int right_drawer_device_name = 2131100556;
        public static int russet_potato = 2131100559;
        public static int selector_intensity_rating_button_text = 2131100564;
        public static int selector_modality_picker_text = 2131100565;
        public static int selector_primary_button_text = 2131100566;
        public static int selector_program_list_item_background_color = 2131100567;
        public static int sorting_item_text_color = 2131100568;
        public static int sorting_text_color = 2131100569;
        public static int white = 2131100583;
        public static int white_18 = 2131100584;
        public static int white_20 = 2131100585;
        public static int white_28 = 2131100586;
        public static int white_30 = 2131100587;
        public static int white_33 = 2131100588;
        public static int white_50 = 2131100589;
        public static int white_70 = 2131100590;
        public static int white_80 = 2131100591;
        public static int workout_menu_item_text_color = 2131100592;

        private color() {}
    }

    /**
     * Dimension ids. Unlike the other groups, this class declares no private constructor, so it
     * carries Java's implicit public no-argument constructor.
     */
    public static final class dimen {
        /**
         * As elsewhere, each value is an id, not a size. Names ending in _size, _width, _height or
         * _letter_spacing still hold ids that must be resolved before use.
         */
        public static int account_horizontal_margin = 2131165265;
        public static int account_landing_button_label_height = 2131165266;
        public static int account_landing_button_label_margin = 2131165267;
        public static int account_landing_button_label_text = 2131165268;
        public static int account_landing_guest_label_margin = 2131165269;
        public static int account_landing_login_text_min_width = 2131165270;
        public static int action_button_height = 2131165271;
        public static int action_button_min_width = 2131165272;
        public static int action_button_min_width_small = 2131165273;
        public static int action_button_modal_width = 2131165274;
        public static int activity_horizontal_margin = 2131165275;
        public static int activity_margin = 2131165276;
        public static int anchored_metric_unit_text_line_spacing_extra = 2131165277;
        public static int anchored_metric_unit_text_margin_start = 2131165278;
        public static int anchored_setting_btn_paddings = 2131165279;
        public static int anchored_static_text_bottom_padding = 2131165280;
        public static int anchored_workout_container_bottom_padding = 2131165281;
        public static int anchored_workout_text_bottom_padding = 2131165282;
        public static int app_bar_get_membership_height = 2131165283;
        public static int app_bar_get_membership_margin_end = 2131165284;
        public static int app_bar_get_membership_width = 2131165285;
        public static int app_bar_hal_circle_spacing = 2131165286;
        public static int app_bar_hal_height = 2131165287;
        public static int app_bar_hal_width = 2131165288;
        public static int app_bar_height = 2131165289;
        public static int app_bar_icon_container_margin_end = 2131165290;
        public static int app_bar_icon_width = 2131165291;
        public static int app_bar_membership_button_letter_spacing = 2131165292;
        public static int app_bar_membership_button_text_size = 2131165293;
        public static int app_bar_no_network_size = 2131165294;
        public static int app_bar_profile_name_margin_start = 2131165295;
        public static int app_icon_height = 2131165296;
        public static int app_icon_margin = 2131165297;
        public static int app_icon_width = 2131165298;
        public static int app_services_back_margin_left = 2131165299;
        public static int app_services_button_margin_top = 2131165300;
        public static int app_services_icon_margin_top = 2131165301;
        public static int app_services_icon_size = 2131165302;
        public static int app_services_list_margin_start_end = 2131165303;
        public static int app_services_list_margin_top = 2131165304;
        public static int app_services_list_space_horizontal = 2131165305;
        public static int app_services_list_space_vertical = 2131165306;
        public static int app_services_text_extra_space = 2131165307;
        public static int app_services_text_letter_spacing = 2131165308;
        public static int app_services_text_margin_horizontal = 2131165309;
        public static int app_services_text_margin_top = 2131165310;
        public static int app_services_text_size = 2131165311;
        public static int app_services_text_width = 2131165312;
        public static int app_services_title_margin_top = 2131165313;
        public static int app_update_button_margin_top = 2131165314;
        public static int app_update_button_separation = 2131165315;
        public static int app_update_forced_button_margin_top = 2131165316;
        public static int app_update_modal_close_button_margin_end = 2131165317;
        public static int app_update_modal_close_button_margin_top = 2131165318;
        public static int app_update_modal_close_button_padding = 2131165319;
        public static int app_update_modal_description_margin_horizontal = 2131165320;
        public static int app_update_modal_description_margin_top = 2131165321;
        public static int app_update_modal_icon_margin_top = 2131165322;
        public static int app_update_modal_padding_bottom = 2131165323;
        public static int app_update_modal_padding_end = 2131165324;
        public static int app_update_modal_padding_start = 2131165325;
        public static int app_update_modal_title_margin_top = 2131165326;
        public static int app_update_modal_width = 2131165327;
        public static int audio_player_letter_spacing = 2131165329;
        public static int audio_player_margin_bottom = 2131165330;
        public static int audio_player_margin_end = 2131165331;
        public static int audio_player_margin_start = 2131165332;
        public static int audio_player_margin_top = 2131165333;
        public static int audio_player_text_size = 2131165334;
        public static int audio_player_title_height = 2131165335;
        public static int auto_resistance_instruction_tooltip_dismiss_height = 2131165336;
        public static int auto_resistance_instruction_tooltip_dismiss_margin = 2131165337;
        public static int auto_resistance_instruction_tooltip_dismiss_margin_bottom = 2131165338;
        public static int auto_resistance_instruction_tooltip_dismiss_margin_top = 2131165339;
        public static int auto_resistance_instruction_tooltip_dismiss_width = 2131165340;
        public static int auto_resistance_instruction_tooltip_text_margin_end = 2131165341;
        public static int auto_resistance_instruction_tooltip_text_margin_start = 2131165342;
        public static int auto_resistance_instruction_tooltip_text_margin_top = 2131165343;
        public static int auto_resistance_metric_height = 2131165344;
        public static int auto_resistance_metric_width = 2131165345;
        public static int auto_resistance_small_label_letter_spacing = 2131165346;
        public static int auto_resistance_small_label_text_size = 2131165347;
        public static int auto_resistance_tooltip_elevation = 2131165348;
        public static int auto_resistance_tooltip_margin = 2131165349;
        public static int auto_resistance_tooltip_padding = 2131165350;
        public static int auto_resistance_tooltip_start_message_padding = 2131165351;
        public static int auto_resistance_tooltip_text_padding = 2131165352;
        public static int auto_resistance_tooltip_text_padding_bottom = 2131165353;
        public static int auto_resistance_tooltip_text_padding_top = 2131165354;
        public static int auto_resistance_tooltip_triangle_height = 2131165355;
        public static int auto_resistance_tooltip_triangle_margin_end = 2131165356;
        public static int auto_resistance_tooltip_triangle_width = 2131165357;
        public static int available_device_circle_dia = 2131165358;
        public static int available_devices_text_size = 2131165359;
        public static int back_arrow_size = 2131165360;
        public static int back_button_text_size = 2131165361;
        public static int backarrow_button_size = 2131165362;
        public static int background_circle_dia = 2131165363;
        public static int biometric_consent_bottom_padding = 2131165364;
        public static int biometric_margin_horizontal = 2131165365;
        public static int biometric_next_button_bottom_margin = 2131165366;
        public static int biometric_radio_button_letter_spacing = 2131165367;
        public static int biometric_radio_button_margin = 2131165368;
        public static int biometric_radio_button_text_size = 2131165369;
        public static int biometric_subtitle_title_margin_top = 2131165370;
        public static int biometric_text_view_width = 2131165371;
        public static int biometric_title_height = 2131165372;
        public static int biometric_title_margin_top = 2131165373;
        public static int biometric_video_policy_title_margin_top = 2131165374;
        public static int bluetooth_circle_dia = 2131165375;
        public static int bluetooth_headphones_alert_button_margin_bottom = 2131165376;
        public static int bluetooth_headphones_alert_button_margin_top = 2131165377;
        public static int bluetooth_headphones_alert_button_padding_horizontal = 2131165378;
        public static int bluetooth_headphones_alert_description_letter_spacing = 2131165379;
        public static int bluetooth_headphones_alert_description_line_height_extra = 2131165380;
        public static int bluetooth_headphones_alert_description_margin_horizontal = 2131165381;
        public static int bluetooth_headphones_alert_description_margin_top = 2131165382;
        public static int bluetooth_headphones_alert_description_text_size = 2131165383;
        public static int bluetooth_headphones_alert_height = 2131165384;
        public static int bluetooth_headphones_alert_icon_margin_top = 2131165385;
        public static int bluetooth_headphones_alert_icon_size = 2131165386;
        public static int bluetooth_headphones_alert_title_letter_spacing = 2131165387;
        public static int bluetooth_headphones_alert_title_margin_horizontal = 2131165388;
        public static int bluetooth_headphones_alert_title_margin_top = 2131165389;
        public static int bluetooth_headphones_alert_title_text_size = 2131165390;
        public static int bluetooth_headphones_alert_width = 2131165391;
        public static int bluetooth_message_width_onboarding_screen = 2131165392;
        public static int body_large_text_style_line_height = 2131165393;
        public static int body_medium_text_padding_bottom = 2131165394;
        public static int body_medium_text_padding_top = 2131165395;
        public static int body_medium_text_style_line_height = 2131165396;
        public static int body_small_text_style_line_height = 2131165397;
        public static int body_small_text_style_text_size = 2131165398;
        public static int body_text_style_letter_spacing = 2131165399;
        public static int body_text_style_line_spacing_extra = 2131165400;
        public static int bottom_navigation_height = 2131165401;
        public static int bottom_navigation_icon_size = 2131165402;
        /**
         * The ids skip from 2131165402 (bottom_navigation_icon_size) to 2131165405
         * (btc_connections_list_min_height). Gaps occur inside this group as well.
         */
        public static int btc_connections_list_min_height = 2131165405;
        public static int btc_container_height = 2131165406;
        public static int btc_disconnect_margin_end = 2131165407;
        public static int btc_disconnect_margin_start = 2131165408;
        public static int btc_disconnect_text_size = 2131165409;
        public static int btc_icon_height = 2131165410;
        public static int btc_icon_margin = 2131165411;
        public static int btc_icon_width = 2131165412;
        public static int btc_msg_text_size = 2131165413;
        public static int btc_name_text_size = 2131165414;
        public static int btc_pair_animation_margin_end = 2131165415;
        public static int btc_pair_animation_margin_start = 2131165416;
        public static int btc_pair_animation_width = 2131165417;
        public static int btc_text_letter_spacing = 2131165418;
        public static int btc_text_line_spacing_extra = 2131165419;
        public static int btx_general_instruction_subtitle_line_spacing = 2131165420;
        public static int btx_general_instruction_subtitle_size = 2131165421;
        public static int btx_general_instruction_title_line_spacing = 2131165422;
        public static int btx_general_instruction_title_size = 2131165423;
        public static int btx_instruction_border_height = 2131165424;
        public static int btx_instruction_border_width = 2131165425;
        public static int btx_instruction_subtitle_line_spacing = 2131165426;
        public static int btx_instruction_subtitle_size = 2131165427;
        public static int btx_instruction_title_line_spacing = 2131165428;
        public static int btx_instruction_title_size = 2131165429;
        public static int btx_machine_image_height = 2131165430;
        public static int btx_machine_image_width = 2131165431;
        public static int burn_rate_chart_container_height = 2131165432;
        /**
         * burn_rate_chart_container_width_percent is named as a percentage but holds a resource id
         * like every other field here. Its stored value is 2131165433, not a percent.
         */
        public static int burn_rate_chart_container_width_percent = 2131165433;
        public static int burn_rate_chart_extra_spacing = 2131165434;
        public static int burn_rate_chart_height = 2131165435;
        public static int burn_rate_chart_letter_spacing = 2131165436;
        public static int burn_rate_chart_text_margin_right = 2131165437;
        public static int burn_rate_chart_text_size = 2131165438;
        public static int burn_rate_chart_width = 2131165439;
        public static int burn_rate_extra_spacing = 2131165440;
        public static int burn_rate_letter_spacing = 2131165441;
        public static int burn_rate_padding = 2131165442;
        public static int burn_rate_text_size = 2131165443;
        public static int button_stuck_modal_description_bottom_to_padding = 2131165444;
        public static int button_stuck_modal_description_top_margin = 2131165445;
        public static int button_stuck_modal_icon_top_to_padding = 2131165446;
        public static int button_stuck_modal_padding = 2131165447;
        public static int button_stuck_modal_title_top_margin = 2131165448;
        public static int byod_treadmill_instructions_text_letter_spacing = 2131165449;
        public static int cal_min_extra_spacing = 2131165450;
        public static int cal_min_letter_spacing = 2131165451;
        public static int cal_min_text_size = 2131165452;
        public static int card_view_workout_complete_summary_details_item_height = 2131165453;
        public static int channel_members_banner_height = 2131165457;
        public static int channel_members_brickyard_height = 2131165458;
        public static int channel_members_brickyard_margin_bottom = 2131165459;
        public static int channel_new_tag_height = 2131165460;
        public static int channel_new_tag_width = 2131165461;
        public static int channel_no_content_padding = 2131165462;
        public static int channel_no_content_text_size = 2131165463;
        public static int channel_page_margin = 2131165464;
        public static int channel_section_item_spacing = 2131165465;
        public static int channel_space_at_the_end = 2131165466;
        public static int channel_volume_icon_height = 2131165467;
        public static int channel_volume_name_margin_end = 2131165468;
        public static int channel_volume_name_margin_start = 2131165469;
        public static int channel_volume_name_margin_top = 2131165470;
        public static int channel_volume_seekbar_horizontal_padding = 2131165471;
        public static int channel_weights_no_content_subtitle_font_size = 2131165472;
        public static int channel_weights_no_content_subtitle_letter_spacing = 2131165473;
        public static int channel_weights_no_content_subtitle_line_spacing_extra = 2131165474;
        public static int channel_weights_no_content_subtitle_margin_top = 2131165475;
        public static int channel_weights_no_content_title_letter_spacing = 2131165476;
        public static int channel_weights_no_content_title_line_spacing_extra = 2131165477;
        public static int channel_weights_no_content_title_margin_top = 2131165478;
        public static int check_mark_height = 2131165479;
        public static int check_mark_width = 2131165480;
        public static int check_wifi_connection_top_margin = 2131165481;
        public static int check_wifi_connection_width = 2131165482;
        public static int check_your_email_text_subtitle_width = 2131165483;
        public static int choose_workout_modal_button_container_margin_bottom = 2131165484;
        public static int choose_workout_modal_button_container_margin_top = 2131165485;
        public static int choose_workout_modal_button_margin_start_end = 2131165486;
        public static int choose_workout_modal_description_margin_top = 2131165487;
        public static int choose_workout_modal_go_to_workout_button_margin_start = 2131165488;
        public static int choose_workout_modal_title_margin_top = 2131165489;
        public static int choose_workout_modal_width = 2131165490;
        /**
         * Another jump, from 2131165490 (choose_workout_modal_width) to 2131165535
         * (confirm_code_description_horizontal_margin). Code must not iterate over ids in a
         * numeric range expecting to hit only these entries.
         */
        public static int confirm_code_description_horizontal_margin = 2131165535;
        public static int confirm_code_description_top_margin = 2131165536;
        public static int confirm_code_field_width = 2131165537;
        public static int confirm_code_label_top_margin = 2131165538;
        public static int connect_drawer_buttons_margin_bottom = 2131165539;
        public static int connect_drawer_buttons_padding_end = 2131165540;
        public static int connect_drawer_buttons_padding_start = 2131165541;
        public static int connect_your_machine_buttons_placement_radius = 2131165542;
        public static int connect_your_machine_device_icon_size = 2131165543;
        public static int connect_your_machine_device_name_text_size = 2131165544;
        public static int connect_your_machine_hal_margin = 2131165545;
        public static int connect_your_machine_label_padding = 2131165546;
    }
}
