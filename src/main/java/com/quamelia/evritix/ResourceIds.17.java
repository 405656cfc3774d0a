package com.quamelia.evritix;

/*
 * Holds Android resource ID constants, including the nested style resource IDs.
 */
public final class ResourceIds {

    /**
     * Each field holds the integer ID of one style resource, and each value has to equal the ID
     * that the packaged resource table gives that style. Code that applies a style by this number
     * to a view, dialog or theme gets whatever entry sits at that ID. So an edited or mistyped
     * value quietly points at a different style or at none, and nothing here checks it.
     */
    public static final class style {
        /**
         * The fields are static but not final, so javac does not inline these numbers into the
         * classes that read them. Every use loads the current field value at run time. Any code
         * can also reassign a field, and after that every later reader sees the new number.
         */
        public static int AdjustRecommendationDialogTextStyle = 2132082688;
        public static int AdjustRecommendationDialogTitleStyle = 2132082689;
        public static int AlertWarningMessage = 2132082692;
        public static int AppBarIconStyle = 2132082702;
        public static int AppTheme = 2132082703;
        public static int AppTheme_AdjustWorkoutDialogTheme = 2132082704;
        public static int AppTheme_FilterDialog = 2132082705;
        public static int AppTheme_ProfileRadioButtonTheme = 2132082706;
        public static int AutoResistanceDismissButtonStyle = 2132082707;
        public static int AutoResistanceSmallLabelStyle = 2132082708;
        public static int AutoResistanceTextStyle = 2132082709;
        public static int BodyLargeLightTextStyle = 2132082988;
        public static int BodyLargeTextStyle = 2132082989;
        public static int BodyMediumTextStyle = 2132082990;
        public static int BodyMediumTextStyleV2 = 2132082991;
        public static int BodySmallLightTextStyle = 2132082992;
        public static int BodySmallTextStyle = 2132082993;
        public static int BodyTypographyLight = 2132082994;
        public static int ByodTreadmillInstructionsScreenTextStyle = 2132083179;
        public static int ByodTreadmillInstructionsScreenViewStyle = 2132083180;
        public static int CalorieChartYAxisLabel = 2132083181;
        public static int ChipTextAppearance = 2132083185;
        public static int ConsoleUpdateInstallText = 2132083186;
        public static int ConsoleUpdateWarningDescription = 2132083187;
        public static int ConsoleUpdateWarningInstruction = 2132083188;
        public static int CountdownTimerBig = 2132083189;
        public static int CustomBottomNavigationViewStyle = 2132083190;
        public static int DumbbellsSelectionRadioButtonStyle = 2132083191;
        public static int EntertainmentTextStyle = 2132083192;
        public static int ExerciseInfoBar = 2132083193;
        public static int ExerciseInfoBarText = 2132083194;
        public static int FeedPlayer = 2132083227;
        public static int FeedPlayer_ControlButton = 2132083228;
        public static int FeedPlayer_SongArtist = 2132083229;
        public static int FeedPlayer_SongTitle = 2132083230;
        public static int Filter = 2132083231;
        public static int Filter_Chip = 2132083232;
        /**
         * Declaration order is not ID order. Filter_ChipDlg is listed before Filter_Chip_Btn and
         * Filter_Chip_Item but has the larger ID, 2132083235 against 2132083233 and 2132083234.
         * Sorting or moving lines here must not be taken as a reason to renumber, because each
         * value belongs to its name and not to its position.
         */
        public static int Filter_ChipDlg = 2132083235;
        public static int Filter_Chip_Btn = 2132083233;
        public static int Filter_Chip_Item = 2132083234;
        public static int FloatingMetricsSettingMenuTitleText = 2132083236;
        public static int ForgotPasswordButton = 2132083237;
        public static int FormFieldErrorText = 2132083238;
        public static int FormFieldSuffixText = 2132083239;
        public static int FullScreenDialog = 2132083241;
        public static int GenericErrorDescriptionStyle = 2132083242;
        public static int Global = 2132083243;
        public static int Global_Body = 2132083244;
        public static int Global_Body_Large = 2132083245;
        public static int Global_Body_Large_Bold = 2132083246;
        public static int Global_Body_Large_Light = 2132083247;
        public static int Global_Body_Medium = 2132083248;
        public static int Global_Body_Medium_Bold = 2132083249;
        public static int Global_Body_Small = 2132083250;
        public static int Global_Body_Small_Bold = 2132083251;
        public static int Global_Button = 2132083252;
        public static int Global_Button_Primary = 2132083253;
        public static int Global_Button_Secondary = 2132083254;
        public static int Global_Header = 2132083255;
        public static int Global_Header_1 = 2132083256;
        public static int Global_Header_2 = 2132083257;
        public static int Global_Header_3 = 2132083258;
        public static int Global_Header_4 = 2132083259;
        public static int Global_Header_5 = 2132083260;
        public static int Global_Label = 2132083261;
        public static int Global_Label_Error = 2132083262;
        public static int Global_Label_Large = 2132083263;
        public static int Global_Label_Large_Bold = 2132083264;
        public static int Global_Label_Medium = 2132083265;
        public static int Global_Label_Medium_Bold = 2132083266;
        public static int Global_Label_Nav = 2132083267;
        public static int Global_Label_Small = 2132083268;
        public static int Global_Label_Small_Bold = 2132083269;
        public static int Global_Metrics = 2132083270;
        public static int Global_Timer = 2132083271;
        public static int Global_Timer_Big = 2132083272;
        public static int Global_Timer_Countdown = 2132083273;
        public static int Global_Timer_Medium = 2132083274;
        public static int H1 = 2132083275;
        public static int Header1Light = 2132083276;
        public static int Header1TextStyle = 2132083277;
        public static int Header2TextStyle = 2132083278;
        public static int Header3TextStyle = 2132083279;
        public static int Header4TextStyle = 2132083280;
        public static int Header5TextStyle = 2132083281;
        public static int HeadphonesForgetFragment = 2132083282;
        public static int HeadphonesForgetFragment_Text = 2132083283;
        public static int HeadphonesForgetFragment_Title = 2132083284;
        public static int IUTextStyle = 2132083285;
        public static int IUTextStyle_BackButton = 2132083286;
        public static int IUTextStyle_PrimaryButton = 2132083287;
        public static int IUTextStyle_RadioButton = 2132083288;
        public static int IUTextStyle_RadioGroup = 2132083289;
        public static int IUTextStyle_SubTitle = 2132083290;
        public static int IUTextStyle_Title = 2132083291;
        public static int InternetLostDialogHeader = 2132083292;
        public static int InternetLostDialogRecommendations = 2132083293;
        public static int JournalNavigationTabs = 2132083294;
        public static int JustForYou = 2132083295;
        public static int JustForYou_FilterButton = 2132083296;
        public static int JustForYou_Header = 2132083297;
        public static int JustForYou_Info = 2132083298;
        public static int JustForYou_Label = 2132083299;
        public static int JustForYou_LabelContainer = 2132083300;
        public static int JustForYou_Tooltip = 2132083301;
        /**
         * This is the same pattern as Filter_ChipDlg. JustForYou_TooltipLabel is declared before
         * the JustForYou_Tooltip_* children, yet its ID, 2132083306, follows theirs, which run
         * from 2132083302 to 2132083305. Keep each number with its own name when editing.
         */
        public static int JustForYou_TooltipLabel = 2132083306;
        public static int JustForYou_Tooltip_Button = 2132083302;
        public static int JustForYou_Tooltip_Card = 2132083303;
        public static int JustForYou_Tooltip_Container = 2132083304;
        public static int JustForYou_Tooltip_Text = 2132083305;
        public static int LabelLarge = 2132083307;
        public static int LabelMedium = 2132083308;
        public static int LabelSmall = 2132083309;
        public static int LabelStrength = 2132083310;
        public static int LatestWorkoutOverviewLabelStyle = 2132083311;
        public static int LatestWorkoutOverviewStartDateTime = 2132083312;
        public static int LatestWorkoutOverviewStyle = 2132083313;
        public static int LatestWorkoutOverviewValueStyle = 2132083314;
        public static int LatestWorkoutOverviewWorkoutSecondaryContentNameStyle = 2132083315;
        public static int LatestWorkoutOverviewWorkoutTitleStyle = 2132083316;
        public static int LatoAccountLandingButtonStyle = 2132083317;
        public static int LatoBlackTextViewStyle = 2132083318;
        public static int LatoBoldMetricBarStyle = 2132083319;
        public static int LatoBoldTextViewStyle = 2132083320;
        public static int LatoBoldWhite = 2132083321;
        public static int LatoDeviceModelStyle = 2132083322;
        public static int LatoLightLightPink = 2132083323;
        public static int LatoLightTextViewStyle = 2132083324;
        public static int LatoLightWhite = 2132083325;
        public static int LatoRegularCancelWhiteButtonStyle = 2132083326;
        public static int LatoRegularDeviceStyle = 2132083327;
        public static int LatoRegularGoalOverviewStyle = 2132083328;
        public static int LatoRegularIntensityButtonStyle = 2132083329;
        public static int LatoRegularLightBlueTwo = 2132083330;
        public static int LatoRegularMachineNameStyle = 2132083331;
        public static int LatoRegularMetricBarStyle = 2132083332;
        public static int LatoRegularOnBoardingScreenStyle = 2132083333;
        public static int LatoRegularRadioArtistStyle = 2132083334;
        public static int LatoRegularRadioProgressStyle = 2132083335;
        public static int LatoRegularRadioSongStyle = 2132083336;
        public static int LatoRegularTextViewStyle = 2132083337;
        public static int LatoRegularWhite = 2132083338;
        public static int LatoRegularWhiteBackgroundButtonStyle = 2132083339;
        public static int LatoRegularWhiteButtonStyle = 2132083340;
        public static int LatoTextViewStyle = 2132083341;
        public static int LinearLayoutTreadmillPassiveWorkoutPausedOverlay = 2132083342;
        public static int LoggedInProfile = 2132083343;
        public static int Metric = 2132083364;
        public static int Metric_Anchored = 2132083365;
        public static int Metric_Anchored_Container = 2132083366;
        public static int Metric_Anchored_StaticText = 2132083367;
        public static int Metric_Anchored_UnitText = 2132083368;
        public static int Metric_Anchored_WorkoutText = 2132083369;
        public static int Metric_Floating = 2132083370;
        public static int Metric_Floating_Container = 2132083371;
        public static int Metric_Floating_StaticText = 2132083372;
        public static int Metric_Floating_UnitText = 2132083373;
        public static int Metric_Floating_WorkoutText = 2132083374;
        public static int MetricsBarElement = 2132083375;
        public static int MetricsMenuDialog = 2132083376;
        public static int MetricsMenuScrollbarShapeStyle = 2132083377;
        public static int MetricsSettingsMenuItemNameText = 2132083378;
        public static int MetricsSettingsMenuTabLayout = 2132083379;
        public static int ModalityPickerBarBgLayoutStyle = 2132083380;
        public static int ModalityPickerBarBgLayoutStyleSmall = 2132083381;
        public static int ModalityPickerBarImageViewStyle = 2132083382;
        public static int ModalityPickerBarTextViewStyle = 2132083383;
        public static int NavBarButton = 2132083384;
        public static int NavBarButton_Back = 2132083385;
        public static int NavBarButton_Cancel = 2132083386;
        public static int NavBarButton_Skip = 2132083387;
        public static int NavigationBarButton = 2132083388;
        public static int NewSongPopUpAnimation = 2132083389;
        public static int NewTagFlagTextStyle = 2132083390;
        public static int NoBLEDevice = 2132083391;
        public static int NoBLEDevice_Icon = 2132083392;
        public static int NoBLEDevice_Text = 2132083393;
        public static int OutlinedButton = 2132083394;
        public static int PhoneBodyMediumAppearance = 2132083395;
        public static int PhoneHeader3Appearance = 2132083396;
        public static int PhoneLabelMediumAppearance = 2132083397;
        public static int PopupManageProfilesButton = 2132083412;
        public static int PopupTextFontFamily = 2132083413;
        public static int PreviewModal = 2132083445;
        public static int PreviewModal_ChangeButton = 2132083446;
        public static int PreviewModal_DescriptionText = 2132083447;
        public static int PreviewModal_DifficultyDescription = 2132083448;
        public static int PreviewModal_EffortDescription = 2132083449;
        public static int PreviewModal_EntertainmentIcon = 2132083450;
        public static int PreviewModal_EtwTitle = 2132083451;
        public static int PreviewModal_EtwValue = 2132083452;
        public static int PreviewModal_Gradient = 2132083453;
        public static int PreviewModal_HeaderButton = 2132083454;
        public static int PreviewModal_HeaderButton_CloseButton = 2132083455;
        public static int PreviewModal_HeaderButton_Favorite = 2132083456;
        public static int PreviewModal_HeaderContainer = 2132083457;
        public static int PreviewModal_HeaderTitle = 2132083458;
        public static int PreviewModal_New = 2132083459;
        public static int PreviewModal_OverviewBrickyard = 2132083460;
        public static int PreviewModal_OverviewErrorIcon = 2132083461;
        public static int PreviewModal_OverviewLabel = 2132083462;
        public static int PreviewModal_SectionTitle = 2132083463;
        public static int PreviewModal_Subtitle = 2132083464;
        public static int PreviewModal_Tag = 2132083465;
        public static int PreviewModal_Title = 2132083466;
        public static int PreviewModal_TrainerIcon = 2132083467;
        public static int PreviewModal_Watched = 2132083468;
        public static int PrimaryButton = 2132083469;
        public static int PrimaryButton_Decline = 2132083470;
        public static int PrimaryButton_InWorkout = 2132083471;
        public static int PrimaryButton_InWorkout_End = 2132083472;
        public static int PrimaryButton_InWorkout_FitnessStart = 2132083473;
        public static int PrimaryButton_InWorkout_FitnessStop = 2132083474;
        public static int PrimaryButton_Membership = 2132083475;
        public static int PrimaryButton_MinWidth = 2132083476;
        public static int PrimaryButton_MinWidth_Small = 2132083477;
        public static int PrimaryButton_ModalWidth = 2132083478;
        public static int PrimaryButton_Outline = 2132083479;
        public static int PrimaryButton_Skip = 2132083480;
        public static int PrimaryButton_Skip_Outlined = 2132083481;
        public static int ProfileDetailLabel = 2132083482;
        public static int ProfileDetailValue = 2132083483;
        public static int ProfileInitialsCircle = 2132083484;
        public static int RadioPlayerFeedFmTextStyle = 2132083488;
        public static int RateWorkoutDescriptionStyle = 2132083489;
        public static int RateWorkoutDialog = 2132083490;
        public static int RateWorkoutSectionTitleStyle = 2132083491;
        public static int RatingIconCaption = 2132083492;
        public static int RatingIconCaptionAnimated = 2132083493;
        public static int RatingIntensityCaptionAnimated = 2132083494;
        public static int RatingRadioButton = 2132083495;
        public static int RegistrationHalContainer = 2132083496;
        public static int RightDrawerConnectionSectionText = 2132083497;
        public static int RightDrawerMachineStateText = 2132083498;
        public static int RightDrawerMachineText = 2132083499;
        public static int RightDrawerMasterVolumeText = 2132083500;
        public static int RightDrawerTabLayout = 2132083501;
        public static int RightDrawerVolumeText = 2132083502;
        public static int ScreenLockModality = 2132083520;
        public static int ScreenLockModality_Description = 2132083521;
        public static int ScreenLockModality_InfoText = 2132083522;
        public static int ScreenLockModality_Title = 2132083523;
        public static int SecondaryButton = 2132083524;
        public static int SecondaryButton_MinWidth = 2132083525;
        public static int SecondaryButton_MinWidth_Small = 2132083526;
        public static int SecondaryButton_ModalWidth = 2132083527;
        public static int SettingsTableOptionStyle = 2132083528;
        public static int SettingsTableValueStyle = 2132083529;
        public static int SingleTouch = 2132083592;
        public static int SkipButton = 2132083593;
        public static int SlideNewTagFlag = 2132083594;
        public static int SpinnerDatePickerStyle = 2132083595;
        public static int SpotifyPlayer = 2132083596;
        public static int SpotifyPlayer_BrowsePlaylist = 2132083597;
        public static int SpotifyPlayer_ChangeService = 2132083598;
        public static int SpotifyPlayer_ControlButton = 2132083599;
        public static int SpotifyPlayer_ProgressText = 2132083600;
        public static int SpotifyPlayer_SongArtist = 2132083601;
        public static int SpotifyPlayer_SongArtist_Workout = 2132083602;
        public static int SpotifyPlayer_SongTitle = 2132083603;
        public static int SpotifyPlayer_SongTitle_Workout = 2132083604;
        public static int TabletHeader3AlignCenterColorLight = 2132083605;
        public static int TabletLabelLarge = 2132083606;
        public static int TargetsExplanation = 2132083607;
        public static int TargetsExplanation_Close = 2132083608;
        public static int TargetsExplanation_Description = 2132083609;
        public static int TargetsExplanation_Hint = 2132083610;
        public static int TargetsExplanation_Title = 2132083611;
        public static int TransparentStyle = 2132083954;
        public static int TreadmillInstructions = 2132083955;
        public static int TreadmillInstructions_BXT8PauseSubtitle = 2132083956;
        public static int TreadmillInstructions_BXT8jInstructions = 2132083957;
        public static int TreadmillInstructions_BXT8jInstructions_Title = 2132083958;
        public static int UserFullNameText = 2132083961;
        public static int UserInteractionEditTextStyle = 2132083962;
        public static int UserInteractionEditTextThemeOverlay = 2132083963;
        public static int UserPositioningTextStyle = 2132083964;
        public static int UserProfileRoundIconBackground = 2132083965;
        public static int UserProfileRoundIconText = 2132083966;
        public static int UserSelectionItem = 2132083967;
        /**
         * UserSelectionItemLabel, 2132083970, is listed ahead of UserSelectionItem_AddProfile,
         * 2132083968, and UserSelectionItem_InitialsLabel, 2132083969, but is numbered after both.
         * Pairs like this show that the IDs are never a running counter over the lines of this
         * file.
         */
        public static int UserSelectionItemLabel = 2132083970;
        public static int UserSelectionItem_AddProfile = 2132083968;
        public static int UserSelectionItem_InitialsLabel = 2132083969;
        public static int UserSelectionWhosWorkingOutLabel = 2132083971;
        public static int UserSlotCircleInitial = 2132083972;
        public static int UserSlotName = 2132083973;
        public static int VideoPlayerSkipButtonStyle = 2132083974;
        public static int VideoSeekbar_Timestamp = 2132083975;
        public static int VolumeSeekbarStyle = 2132083976;
        public static int VolumeSeekbarStyle_Channel = 2132083977;
        public static int VolumeSeekbarStyle_Master = 2132083978;
        public static int WebViewText = 2132083979;
        public static int WeightsOnboardingBodyText = 2132083980;
        public static int WeightsPauseOverlayButton = 2132083981;
        public static int WeightsProgressBarStyle = 2132083982;
        public static int WeightsProgressBarStyle_Left = 2132083983;
        public static int WeightsProgressBarStyle_Middle = 2132083984;
        public static int WeightsProgressBarStyle_Right = 2132083985;
        public static int WeightsRadioButtonStyle = 2132083986;
        public static int WeightsRadioButtonTheme = 2132083987;
        public static int WeightsVideoPauseOverlayIconStyle = 2132083988;
        public static int WorkoutCard = 2132084367;
        public static int WorkoutCard_Banner = 2132084368;
        public static int WorkoutCard_Card = 2132084369;
        public static int WorkoutCard_Check = 2132084370;
        public static int WorkoutCard_CheckLine = 2132084371;
        public static int WorkoutCard_Description = 2132084372;
        public static int WorkoutCard_DescriptionLabel = 2132084373;
        public static int WorkoutCard_Duration = 2132084374;
        public static int WorkoutCard_DurationLabel = 2132084375;
        public static int WorkoutCard_Favorite = 2132084376;
        public static int WorkoutCard_Header = 2132084377;
        public static int WorkoutCard_New = 2132084378;
        public static int WorkoutCard_SectionTitle = 2132084379;
        public static int WorkoutCard_Title = 2132084380;
        public static int WorkoutCompleteSkipButton = 2132084381;
        public static int WorkoutDetailsMenuButton = 2132084382;
        public static int WorkoutFilters = 2132084383;
        public static int WorkoutFilters_Container = 2132084384;
        public static int WorkoutFilters_Icon = 2132084385;
        public static int WorkoutFilters_ResultText = 2132084386;
        public static int WorkoutFilters_SubText = 2132084387;
        public static int WorkoutFilters_SubText_Blue = 2132084388;
        public static int WorkoutHistoryDetailLabelStyle = 2132084389;
        public static int WorkoutHistoryDetailStartDateTimeStyle = 2132084390;
        public static int WorkoutHistoryDetailSubtitleStyle = 2132084391;
        public static int WorkoutHistoryDetailTitleStyle = 2132084392;
        public static int WorkoutHistoryDetailValueStyle = 2132084393;
        public static int WorkoutSubmenuTextStyle = 2132084394;
        public static int WorkoutSummaryAction = 2132084395;
        /**
         * WorkoutSummaryActionButton, 2132084398, comes before WorkoutSummaryAction_Container,
         * 2132084396, and WorkoutSummaryAction_Icon, 2132084397, in the listing but after them in
         * numbering. Reordering these lines changes nothing, as long as each value stays on its
         * field.
         */
        public static int WorkoutSummaryActionButton = 2132084398;
        public static int WorkoutSummaryAction_Container = 2132084396;
        public static int WorkoutSummaryAction_Icon = 2132084397;
        public static int WorkoutSummaryFavoriteButton = 2132084399;
        public static int WorkoutSummaryTabTextStyle = 2132084400;
        /**
         * Lower-case names with underscores, such as this one and radio_popup_animation_style,
         * follow the same rule as the rest. The name has to match the resource exactly, including
         * case, because the mapping from resource name to field is a plain character match.
         */
        public static int adjust_recommendation_number_picker_style = 2132084401;
        public static int radio_popup_animation_style = 2132084403;

        /**
         * The private constructor keeps anyone from creating an instance. The class exists only as
         * a namespace for the static ID fields, and the fields are read through the class, for
         * example ResourceIds.style.AppTheme.
         */
        private style() {}
    }
}
